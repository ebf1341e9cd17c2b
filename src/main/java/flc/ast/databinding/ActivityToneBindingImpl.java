/*
 * Completes ActivityToneBinding for a screen with brightness, contrast and saturation controls,
 * mapping sixteen layout view ids to indices 1 to 16. A dirty flag read and written under the
 * instance lock drives the lifecycle: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without writing to the views.
 */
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

import flc.ast.R;

public class ActivityToneBindingImpl extends ActivityToneBinding {
  public static final SparseIntArray sViewsWithIds;

  /**
   * Only 0 or 1 is stored; a new instance starts at 0, so it reports no pending bindings.
   */
  public long mDirtyFlags;

  static {
    // View ids of the layout mapped to their binding indices
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.imgTone, 2);
    sViewsWithIds.put(R.id.ivToneBack, 3);
    sViewsWithIds.put(R.id.saveView, 4);
    sViewsWithIds.put(R.id.ivContrast, 5);
    sViewsWithIds.put(R.id.ivSaturation, 6);
    // iv_save is a distinct id from saveView at index 4, so both get entries.
    sViewsWithIds.put(R.id.iv_save, 7);
    // Indices 8 to 16 form three trios in the same brightness, contrast, saturation order: i_tone_
    // ids at 8 to 10, seek bars at 11 to 13, text views at 14 to 16.
    sViewsWithIds.put(R.id.i_tone_brightness, 8);
    sViewsWithIds.put(R.id.i_tone_contrast, 9);
    sViewsWithIds.put(R.id.i_tone_saturation, 10);
    sViewsWithIds.put(R.id.sbBrightness, 11);
    sViewsWithIds.put(R.id.sbContrast, 12);
    sViewsWithIds.put(R.id.sbSaturation, 13);
    sViewsWithIds.put(R.id.tvBrightness, 14);
    sViewsWithIds.put(R.id.tvContrast, 15);
    sViewsWithIds.put(R.id.tvSaturation, 16);
  }

  public ActivityToneBindingImpl(DataBindingComponent _bindingComponent, View _root, StkEvent1Container container,
      ImageViewTouch imgViewProfile, ImageView ivBack, ImageView ivBright, ImageView ivContrast,
      ImageView ivSaturation, ImageView ivSave, StkLinearLayout llBright, StkLinearLayout llContrast,
      StkLinearLayout llSaturation, SeekBar seekBarBright, SeekBar seekBarContrast,
      SeekBar seekBarSaturation, TextView tvBright, TextView tvContrast, TextView tvSaturation) {
    // Forwards sixteen views unchanged and in the order received: one StkEvent1Container, one
    // ImageViewTouch, five ImageViews, three StkLinearLayouts, three SeekBars and three TextViews.
    // Together they match the sixteen table entries.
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
    // Issued after the synchronized block ends. The next executeBindings sets the flag back to 0,
    // and hasPendingBindings then returns false.
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, Object object, final int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
      // Every variable id is reported as handled but nothing is kept, so rebinding applies no
      // values.
      return true;
  }
}
