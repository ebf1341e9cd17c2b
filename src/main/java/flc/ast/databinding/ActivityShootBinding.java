/*
 * Holds final references to the ten views of the plain shooting screen: the CameraView, seven
 * ImageView buttons, a SeekBar and a countdown TextView. Each is set once by the constructor, and
 * the screen drives the camera through cameraView.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

public abstract class ActivityShootBinding extends ViewDataBinding {
  public final CameraView cameraView;

  public final ImageView ivAlbum;

  public final ImageView ivBack;

  public final ImageView ivReverse;

  public final ImageView ivBrightness;

  public final ImageView ivShoot;

  public final ImageView ivDelay;

  public final ImageView ivFlash;

  /**
   * The screen's single slider, listed after all the image buttons in index order.
   */
  public final SeekBar seekBar;

  public final TextView tvCountdown;

  /**
   * Ten views, in the order of their binding indices.
   */
  public ActivityShootBinding(DataBindingComponent _bindingComponent, View _root,
      CameraView cameraView, ImageView ivAlbum, ImageView ivBack, ImageView ivReverse, ImageView ivBrightness, ImageView ivShoot, ImageView ivDelay, ImageView ivFlash, SeekBar seekBar, TextView tvCountdown) {
    // The 0 means no observable fields, so no change listener is attached.
    super((Object) _bindingComponent, _root, 0);
    this.cameraView = cameraView;
    this.ivAlbum = ivAlbum;
    this.ivBack = ivBack;
    this.ivReverse = ivReverse;
    this.ivBrightness = ivBrightness;
    this.ivShoot = ivShoot;
    this.ivDelay = ivDelay;
    this.ivFlash = ivFlash;
    this.seekBar = seekBar;
    this.tvCountdown = tvCountdown;
  }
}
