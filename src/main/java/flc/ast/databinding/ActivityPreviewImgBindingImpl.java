/*
 * Completes ActivityPreviewImgBinding with a static table of four layout view ids at indices 1 to
 * 4 and a dirty flag under the instance lock. The constructor's parameter names differ from the
 * superclass field names, and views are assigned by position. The three lifecycle methods only
 * set, test and clear the flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.PhotoModelView;
import stark.common.basic.view.container.StkRecycleView;

import flc.ast.R;

public class ActivityPreviewImgBindingImpl extends ActivityPreviewImgBinding {
  public static final SparseIntArray sViewsWithIds;

  /**
   * Written only as 0 or 1; starts at 0, so hasPendingBindings is false until invalidateAll.
   */
  public long mDirtyFlags;

  static {
    // View ids of the layout mapped to their binding indices
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.i_preview_img_save, 1);
    sViewsWithIds.put(R.id.ivPreviewBack, 2);
    sViewsWithIds.put(R.id.photoView, 3);
    sViewsWithIds.put(R.id.rvPreviewImg, 4);
  }

  public ActivityPreviewImgBindingImpl(DataBindingComponent _bindingComponent, View _root, ImageView ivCheck,
      ImageView ivClose, PhotoModelView photoView, StkRecycleView recyclerView) {
    // The fourth argument, named recyclerView here, fills the superclass field rvPreviewImg
    // because arguments bind by position.
    super(_bindingComponent, _root, ivCheck, ivClose, photoView, recyclerView);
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
    // Runs after leaving the synchronized block; a later executeBindings resets the flag to 0.
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, Object object, final int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
      // Accepts every variable id without storing its value.
      return true;
  }
}
