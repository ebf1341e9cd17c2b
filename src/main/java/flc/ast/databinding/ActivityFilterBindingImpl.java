/*
 * Completes ActivityFilterBinding with a static table of five layout view ids at indices 1 to 5
 * and a dirty flag protected by the instance lock. The flag goes to 1 in invalidateAll, which then
 * requests a rebind; hasPendingBindings tests it, and executeBindings resets it to 0 without
 * changing any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

import flc.ast.R;

public class ActivityFilterBindingImpl extends ActivityFilterBinding {
  public static final SparseIntArray sViewsWithIds;

  /**
   * Only the values 0 and 1 are written; the Java default of 0 means no pending bindings until
   * invalidateAll is called.
   */
  public long mDirtyFlags;

  static {
    // View ids of the layout mapped to their binding indices
    sViewsWithIds = new SparseIntArray();
    // Id R.id.saveView maps to index 4 here, as it does in the fair and tone tables.
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.imgFilter, 2);
    sViewsWithIds.put(R.id.ivFilterBack, 3);
    sViewsWithIds.put(R.id.saveView, 4);
    sViewsWithIds.put(R.id.rvFilter, 5);
  }

  public ActivityFilterBindingImpl(DataBindingComponent _bindingComponent, View _root, StkEvent1Container container,
      ImageViewTouch imgViewMenu, ImageView ivBack, ImageView ivSave, StkRecycleView rv) {
    // Passes the container, image views and list straight to the superclass, five views in all,
    // equal to the table's five entries.
    super(_bindingComponent, _root, container, imgViewMenu, ivBack, ivSave, rv);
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
    // Issued outside the synchronized block, so the lock is held just for the flag write.
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, Object object, final int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
      // Every variable id counts as handled although nothing is kept, so setting a variable never
      // marks the binding dirty.
      return true;
  }
}
