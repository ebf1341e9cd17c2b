package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;

/**
 * Sixteen views. Bright, contrast and saturation each have an icon, layout, seek bar and label,
 * plus the container, image, back and save views.
 */
public class ActivityToneBindingImpl extends ActivityToneBinding {
  public static final SparseIntArray sViewsWithIds;

  public long mDirtyFlags;

  static {
    // View ids of the layout mapped to their binding indices
    sViewsWithIds = new SparseIntArray();
    // Sixteen entries with indices 1 to 16, matching the sixteen views passed to the constructor.
    // Put order is irrelevant because SparseIntArray sorts its keys.
    sViewsWithIds.put(2131361992, 1);
    sViewsWithIds.put(2131362341, 2);
    sViewsWithIds.put(2131362345, 3);
    sViewsWithIds.put(2131362253, 4);
    sViewsWithIds.put(2131363079, 5);
    sViewsWithIds.put(2131362344, 6);
    sViewsWithIds.put(2131363606, 7);
    sViewsWithIds.put(2131363077, 8);
    sViewsWithIds.put(2131362342, 9);
    sViewsWithIds.put(2131363604, 10);
    sViewsWithIds.put(2131363078, 11);
    sViewsWithIds.put(2131362343, 12);
    sViewsWithIds.put(2131363605, 13);
    sViewsWithIds.put(2131363328, 14);
    sViewsWithIds.put(2131363326, 15);
    sViewsWithIds.put(2131363327, 16);
  }

  /**
   * The three groups use repeated types. A misordered pair, say seekBarBright and seekBarContrast,
   * compiles and binds the wrong control.
   */
  public ActivityToneBindingImpl(DataBindingComponent _bindingComponent, View _root, StkEvent1Container container,
      ImageViewTouch imgViewProfile, ImageView ivBack, ImageView ivBright, ImageView ivContrast,
      ImageView ivSaturation, ImageView ivSave, StkLinearLayout llBright, StkLinearLayout llContrast,
      StkLinearLayout llSaturation, SeekBar seekBarBright, SeekBar seekBarContrast,
      SeekBar seekBarSaturation, TextView tvBright, TextView tvContrast, TextView tvSaturation) {
    super(_bindingComponent, _root, container, imgViewProfile, ivBack, ivBright, ivContrast, ivSaturation, ivSave, llBright, llContrast, llSaturation, seekBarBright, seekBarContrast, seekBarSaturation, tvBright, tvContrast, tvSaturation);
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, Object object, final int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
      return true;
  }
}
