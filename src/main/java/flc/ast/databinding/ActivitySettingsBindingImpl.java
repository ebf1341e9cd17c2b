/*
 * Completes the settings binding with a two-entry view-id table and a dirty flag. invalidateAll
 * raises the flag and requests a rebind, and executeBindings clears it without touching any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

/**
 * The back button and the my-works entry.
 */
public class ActivitySettingsBindingImpl extends ActivitySettingsBinding {
  public static final SparseIntArray sViewsWithIds;

  /**
   * Written only under this object's lock; hasPendingBindings is true while the flag is nonzero.
   */
  public long mDirtyFlags;

  static {
    // View ids of the layout mapped to their binding indices
    sViewsWithIds = new SparseIntArray();
    // The ivBack field is bound to the id ivSettingsBack, not to an id named ivBack; tvMyWork
    // keeps its own name.
    sViewsWithIds.put(R.id.ivSettingsBack, 1);
    sViewsWithIds.put(R.id.tvMyWork, 2);
  }

  public ActivitySettingsBindingImpl(DataBindingComponent _bindingComponent, View _root, ImageView ivBack, TextView tvMyWork) {
    super(_bindingComponent, _root, ivBack, tvMyWork);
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
