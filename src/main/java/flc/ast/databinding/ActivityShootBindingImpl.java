/*
 * Completes ActivityShootBinding for a screen built around a CameraView, with a static table of
 * ten layout view ids at indices 1 to 10 and a dirty flag guarded by the instance lock.
 * invalidateAll sets the flag and requests a rebind, hasPendingBindings reports it, and
 * executeBindings clears it without updating any of the ten views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.otaliastudios.cameraview.CameraView;

import flc.ast.R;

public class ActivityShootBindingImpl extends ActivityShootBinding {
  public static final SparseIntArray sViewsWithIds;

  /**
   * Holds 0 or 1 only; its Java default of 0 means nothing is pending on a new instance.
   */
  public long mDirtyFlags;

  static {
    // View ids of the layout mapped to their binding indices
    sViewsWithIds = new SparseIntArray();
    // R.id.ivSwitchCamera and R.id.ivBack also appear in the mark camera table, at indices 3 and 5. Each
    // table is independent.
    sViewsWithIds.put(R.id.ivSwitchCamera, 1);
    // Ids with the i_shoot_ prefix take indices 4 to 8, and the brightness seek bar and countdown
    // text take 9 and 10.
    sViewsWithIds.put(R.id.iv_album, 2);
    sViewsWithIds.put(R.id.ivBack, 3);
    sViewsWithIds.put(R.id.i_shoot_switch, 4);
    sViewsWithIds.put(R.id.i_shoot_brightness, 5);
    sViewsWithIds.put(R.id.i_shoot_shoot, 6);
    sViewsWithIds.put(R.id.i_shoot_delay, 7);
    sViewsWithIds.put(R.id.i_shoot_flash, 8);
    sViewsWithIds.put(R.id.sbShootBrightness, 9);
    sViewsWithIds.put(R.id.tvShootCountdown, 10);
  }

  public ActivityShootBindingImpl(DataBindingComponent _bindingComponent, View _root, CameraView camera,
      ImageView ivAlbum, ImageView ivBack, ImageView ivReverse, ImageView ivSet,
      ImageView ivShot, ImageView ivTimer, ImageView ivTorch,
      SeekBar seekBarZoom, TextView tvFrame) {
    // Forwards ten views unchanged and in the order received: a CameraView, seven ImageViews, a
    // SeekBar and a TextView. The count equals the ten table entries.
    super(_bindingComponent, _root, camera, ivAlbum, ivBack, ivReverse, ivSet, ivShot, ivTimer, ivTorch, seekBarZoom, tvFrame);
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
    // Requested after the lock is released, so the lock covers only the flag write. Trace:
    // invalidateAll leaves 1, hasPendingBindings returns true, and executeBindings returns it to
    // 0.
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, Object object, final int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
      // Returns true for any id and value but stores nothing, so there is never a variable to
      // apply.
      return true;
  }
}
