/*
 * Holds final references to six views: a container, a zoomable ImageViewTouch for the picture,
 * back and save buttons, and two seek bars named smooth and white. Each is set once by the
 * constructor and read by the screen as a plain field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkEvent1Container;

public abstract class ActivityFairBinding extends ViewDataBinding {
  public final StkEvent1Container statView;

  public final ImageViewTouch imageView;

  public final ImageView backView;

  public final ImageView saveView;

  public final SeekBar seekBarSmooth;

  public final SeekBar seekBarWhite;

  /**
   * Six views, in the order of their binding indices.
   */
  public ActivityFairBinding(DataBindingComponent _bindingComponent, View _root,
      StkEvent1Container statView, ImageViewTouch imageView, ImageView backView, ImageView saveView, SeekBar seekBarSmooth, SeekBar seekBarWhite) {
    // The 0 means no observable fields, so nothing in this binding is watched for changes.
    super((Object) _bindingComponent, _root, 0);
    this.statView = statView;
    this.imageView = imageView;
    this.backView = backView;
    this.saveView = saveView;
    this.seekBarSmooth = seekBarSmooth;
    this.seekBarWhite = seekBarWhite;
  }
}
