/*
 * Holds final references to the nine views of the camera screen, each set once by the constructor,
 * so callers reach every view through a field. ActivityCameraBindingImpl extends it with the id
 * table and the rebinding methods.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

public abstract class ActivityCameraBinding extends ViewDataBinding {
  public final CameraView cameraView;

  public final ImageView ivBack;

  public final ImageView ivShoot;

  public final ImageView ivRecord;

  public final ImageView ivDelay;

  public final ImageView ivThumbnail;

  public final SeekBar seekBar;

  public final TextView tvCountdown;

  public final TextView tvRecordTime;

  /**
   * Views in the order of their binding indices.
   */
  public ActivityCameraBinding(DataBindingComponent _bindingComponent, View _root,
      CameraView cameraView, ImageView ivBack, ImageView ivShoot, ImageView ivRecord, ImageView ivDelay, ImageView ivThumbnail, SeekBar seekBar, TextView tvCountdown, TextView tvRecordTime) {
    // The 0 tells ViewDataBinding that this binding watches no observable fields, so no
    // field-change listeners are ever registered for it.
    super((Object) _bindingComponent, _root, 0);
    this.cameraView = cameraView;
    this.ivBack = ivBack;
    this.ivShoot = ivShoot;
    this.ivRecord = ivRecord;
    this.ivDelay = ivDelay;
    this.ivThumbnail = ivThumbnail;
    this.seekBar = seekBar;
    this.tvCountdown = tvCountdown;
    this.tvRecordTime = tvRecordTime;
  }
}
