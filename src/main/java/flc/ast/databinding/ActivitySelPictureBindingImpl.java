/*
 * Completes the picture-picker binding with its view-id table and a dirty flag. The binding has no
 * variables, so invalidateAll only sets the flag and requests a rebind, and executeBindings only
 * clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.container.StkRecycleView;

/**
 * The picture grid, its empty state and the back button.
 */
public class ActivitySelPictureBindingImpl extends ActivitySelPictureBinding {
  public static final SparseIntArray sViewsWithIds;

  /**
   * Nonzero only between invalidateAll and the next executeBindings, and accessed only under this
   * object's lock.
   */
  public long mDirtyFlags;

  static {
    // View ids of the layout mapped to their binding indices
    sViewsWithIds = new SparseIntArray();
    // Field names differ from the ids: ivBack is bound to ivSelBack, recyclerView to rvSelPicture
    // and tvNoData to tvSelEmpty, at indices 1 to 3.
    sViewsWithIds.put(R.id.ivSelBack, 1);
    sViewsWithIds.put(R.id.rvSelPicture, 2);
    sViewsWithIds.put(R.id.tvSelEmpty, 3);
  }

  public ActivitySelPictureBindingImpl(DataBindingComponent _bindingComponent, View _root, ImageView ivBack, StkRecycleView recyclerView, TextView tvNoData) {
    super(_bindingComponent, _root, ivBack, recyclerView, tvNoData);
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
