/*
 * Completes ActivityLookBinding with a static table of four layout view ids and a dirty flag
 * guarded by the instance lock. Unlike most tables in this package, it has no container entry and
 * starts with the back button id. invalidateAll sets the flag and requests a rebind,
 * hasPendingBindings reads it, and executeBindings clears it without touching the views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.youth.banner.Banner;

import stark.common.basic.view.container.StkRelativeLayout;

import flc.ast.R;

public class ActivityLookBindingImpl extends ActivityLookBinding {
  public static final SparseIntArray sViewsWithIds;

  /**
   * Only 0 or 1 is ever written here, and a new instance starts at 0.
   */
  public long mDirtyFlags;

  static {
    // View ids of the layout mapped to their binding indices
    sViewsWithIds = new SparseIntArray();
    // Indices 1 to 4 are used once each, matching the four views the constructor forwards.
    sViewsWithIds.put(R.id.ivLookBack, 1);
    sViewsWithIds.put(R.id.banner, 2);
    sViewsWithIds.put(R.id.deleteView, 3);
    sViewsWithIds.put(R.id.tvLookTitle, 4);
  }

  public ActivityLookBindingImpl(DataBindingComponent _bindingComponent, View _root, ImageView imageView,
      Banner banner, StkRelativeLayout layout, TextView titleView) {
    super(_bindingComponent, _root, imageView, banner, layout, titleView);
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
    // Called after the lock is released. Example: invalidateAll leaves 1 so hasPendingBindings is
    // true, and the next executeBindings resets it to 0.
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, Object object, final int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
      // Reports success for any id or value but stores nothing.
      return true;
  }
}
