/*
 * Completes ActivityFairBinding with a static table that maps six layout view ids to indices 1 to
 * 6, and a dirty flag read and written under the instance lock. invalidateAll sets the flag and
 * requests a rebind, hasPendingBindings reports whether it is set, and executeBindings clears it
 * without updating any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.databinding.DataBindingComponent;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkEvent1Container;

import flc.ast.R;

public class ActivityFairBindingImpl extends ActivityFairBinding {
  public static final SparseIntArray sViewsWithIds;

  /**
   * Holds only 0 or 1 in this class; it starts at 0, so a fresh binding reports nothing pending.
   */
  public long mDirtyFlags;

  static {
    // View ids of the layout mapped to their binding indices
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.imgFair, 2);
    sViewsWithIds.put(R.id.ivFairBack, 3);
    sViewsWithIds.put(R.id.saveView, 4);
    sViewsWithIds.put(R.id.seekBarSmooth, 5);
    sViewsWithIds.put(R.id.seekBarWhite, 6);
  }

  public ActivityFairBindingImpl(DataBindingComponent _bindingComponent, View _root, StkEvent1Container container,
      ImageViewTouch imgViewPeak, ImageView ivLeft, ImageView ivRight, SeekBar seekBarLeft,
      SeekBar seekBarRight) {
    // Forwards the six views unchanged and in the order received; the count matches the six table
    // entries.
    super(_bindingComponent, _root, container, imgViewPeak, ivLeft, ivRight, seekBarLeft, seekBarRight);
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
    // Requested only after the lock is released. A call to executeBindings afterwards drops the
    // flag back to 0.
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, Object object, final int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
      // Accepts any variable id and value without storing it, so rebinding has nothing to apply.
      return true;
  }
}
