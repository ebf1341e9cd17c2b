/*
 * Completes ActivityAlbumBinding with a static table of layout view ids and a single dirty flag
 * guarded by the instance lock. invalidateAll raises the flag and requests a rebind,
 * hasPendingBindings reports it, and executeBindings lowers it without writing to any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;

import flc.ast.R;

public class ActivityAlbumBindingImpl extends ActivityAlbumBinding {
  public static final SparseIntArray sViewsWithIds;

  /**
   * 0 means nothing is pending and 1 means invalidated; a new instance starts at the Java default
   * of 0.
   */
  public long mDirtyFlags;

  static {
    // View ids of the layout mapped to their binding indices
    sViewsWithIds = new SparseIntArray();
    // The four ids take indices 1 to 4 with no gaps or repeats, one entry for each view the
    // constructor receives.
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.rvAlbum, 2);
    sViewsWithIds.put(R.id.tvAlbumTitle, 3);
    sViewsWithIds.put(R.id.tvAlbumEmpty, 4);
  }

  public ActivityAlbumBindingImpl(DataBindingComponent _bindingComponent, View _root, ImageView imageView,
      StkRecycleView recyclerView, TextView titleView, TextView tvNoData) {
    super(_bindingComponent, _root, imageView, recyclerView, titleView, tvNoData);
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
    // Runs after the synchronized block, so the lock covers only the flag write. Trace:
    // invalidateAll sets 1, hasPendingBindings returns true, executeBindings sets 0, and
    // hasPendingBindings returns false again.
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, Object object, final int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
      // Returns true for every id and value while storing nothing, so executeBindings never has a
      // variable to apply.
      return true;
  }
}
