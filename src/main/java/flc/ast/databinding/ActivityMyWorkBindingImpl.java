/*
 * Completes ActivityMyWorkBinding with a static table mapping five layout view ids to indices 1 to
 * 5, and one dirty flag guarded by the instance lock. invalidateAll raises the flag and then
 * requests a rebind, hasPendingBindings reports the flag, and executeBindings lowers it; none of
 * these methods write to the bound views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

import flc.ast.R;

public class ActivityMyWorkBindingImpl extends ActivityMyWorkBinding {
  public static final SparseIntArray sViewsWithIds;

  /**
   * Takes only 0 or 1, and starts at 0, so a fresh binding has no pending work.
   */
  public long mDirtyFlags;

  static {
    // View ids of the layout mapped to their binding indices
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.ivMyWorkBack, 2);
    sViewsWithIds.put(R.id.rvMyWork, 3);
    sViewsWithIds.put(R.id.tv_clear, 4);
    sViewsWithIds.put(R.id.tvNoData, 5);
  }

  public ActivityMyWorkBindingImpl(DataBindingComponent _bindingComponent, View _root, StkEvent1Container container,
      ImageView ivCheck, StkRecycleView rvMyWork, TextView tvCancel, TextView tvDelete) {
    // Forwards the container, an ImageView, the list and two TextViews unchanged, five views for
    // five table entries.
    super(_bindingComponent, _root, container, ivCheck, rvMyWork, tvCancel, tvDelete);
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
    // Kept outside the synchronized block so the lock guards only the flag write.
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, Object object, final int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
      // Returns true for every variable while keeping none, so later rebinding applies nothing.
      return true;
  }
}
