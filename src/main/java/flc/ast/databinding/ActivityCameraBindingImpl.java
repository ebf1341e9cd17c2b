/*
 * Completes the camera binding with a view-id table and a dirty flag; with no variables and no
 * observed fields, rebinding only raises and clears that flag. invalidateAll sets the flag and
 * asks for a rebind, executeBindings clears it, and hasPendingBindings reports true in between.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import com.otaliastudios.cameraview.CameraView;

/**
 * Nine views for the photo and video camera.
 */
public class ActivityCameraBindingImpl extends ActivityCameraBinding {
  /**
   * Maps each view id to its index, 1 to 9 in the same order as the constructor's view parameters;
   * it is filled once when the class loads.
   */
  public static final SparseIntArray sViewsWithIds;

  /**
   * Nonzero from invalidateAll until the next executeBindings; every read and write happens while
   * holding this object's lock.
   */
  public long mDirtyFlags;

  static {
    // View ids of the layout mapped to their binding indices
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cameraView, 1);
    sViewsWithIds.put(R.id.ivBack, 2);
    sViewsWithIds.put(R.id.ivShoot, 3);
    sViewsWithIds.put(R.id.ivRecord, 4);
    sViewsWithIds.put(R.id.ivDelay, 5);
    sViewsWithIds.put(R.id.ivThumbnail, 6);
    sViewsWithIds.put(R.id.seekBar, 7);
    sViewsWithIds.put(R.id.tvCountdown, 8);
    sViewsWithIds.put(R.id.tvRecordTime, 9);
  }

  public ActivityCameraBindingImpl(DataBindingComponent _bindingComponent, View _root, CameraView cameraView, ImageView ivBack, ImageView ivShoot, ImageView ivRecord, ImageView ivDelay, ImageView ivThumbnail, SeekBar seekBar, TextView tvCountdown, TextView tvRecordTime) {
    super(_bindingComponent, _root, cameraView, ivBack, ivShoot, ivRecord, ivDelay, ivThumbnail, seekBar, tvCountdown, tvRecordTime);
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
      // Every variable id is accepted and the value is dropped, because executeBindings writes
      // nothing to any view.
      return true;
  }
}
