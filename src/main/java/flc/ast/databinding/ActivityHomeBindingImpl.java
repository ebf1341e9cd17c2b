/*
 * Completes the home binding with a table of view ids and a dirty flag. No variables or observed
 * fields exist, so invalidateAll only raises the flag and requests a rebind, executeBindings only
 * clears it, and hasPendingBindings reports it in between.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

/**
 * The page container, its three tabs and the settings button.
 */
public class ActivityHomeBindingImpl extends ActivityHomeBinding {
  /**
   * Maps the five view ids to indices 1 to 5 in constructor order; it is filled once when the
   * class loads.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Set to 1 by invalidateAll and reset to 0 by executeBindings, always under this object's lock.
   */
  public long mDirtyFlags;

  static {
    // View ids of the layout mapped to their binding indices
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fragmentContainer, 1);
    sViewsWithIds.put(R.id.tvTabMark, 2);
    sViewsWithIds.put(R.id.tvTabFace, 3);
    sViewsWithIds.put(R.id.tvTabFrame, 4);
    sViewsWithIds.put(R.id.ivSettings, 5);
  }

  public ActivityHomeBindingImpl(DataBindingComponent _bindingComponent, View _root, FrameLayout fragmentContainer, TextView tvTabMark, TextView tvTabFace, TextView tvTabFrame, ImageView ivSettings) {
    super(_bindingComponent, _root, fragmentContainer, tvTabMark, tvTabFace, tvTabFrame, ivSettings);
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
    // No observable field is registered, so no change can trigger a rebind.
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
      return true;
  }
}
