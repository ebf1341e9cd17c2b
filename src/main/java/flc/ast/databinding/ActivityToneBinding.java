/*
 * Holds final references to the sixteen views of the tone editor: a container, a zoomable
 * ImageViewTouch showing the picture, back and save buttons, and three parallel sets of views for
 * brightness, contrast and saturation. Each value has its own icon, row layout, SeekBar and
 * TextView, and every field is set once by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;

public abstract class ActivityToneBinding extends ViewDataBinding {
  public final StkEvent1Container event1Container;

  public final ImageViewTouch imgView;

  public final ImageView ivBack;

  /**
   * These three icons pair by name with the llX rows, sbX sliders and tvX labels below, one set
   * for each adjustment.
   */
  public final ImageView ivBrightness;

  public final ImageView ivContrast;

  public final ImageView ivSaturation;

  public final ImageView ivSave;

  public final StkLinearLayout llBrightness;

  public final StkLinearLayout llContrast;

  public final StkLinearLayout llSaturation;

  /**
   * One slider per adjustment, in the same brightness, contrast, saturation order as the icons and
   * rows.
   */
  public final SeekBar sbBrightness;

  public final SeekBar sbContrast;

  public final SeekBar sbSaturation;

  public final TextView tvBrightness;

  public final TextView tvContrast;

  public final TextView tvSaturation;

  /**
   * Sixteen views, in the order of their binding indices.
   */
  public ActivityToneBinding(DataBindingComponent _bindingComponent, View _root,
      StkEvent1Container event1Container, ImageViewTouch imgView, ImageView ivBack, ImageView ivBrightness, ImageView ivContrast, ImageView ivSaturation, ImageView ivSave, StkLinearLayout llBrightness, StkLinearLayout llContrast, StkLinearLayout llSaturation, SeekBar sbBrightness, SeekBar sbContrast, SeekBar sbSaturation, TextView tvBrightness, TextView tvContrast, TextView tvSaturation) {
    // The 0 means no observable fields are tracked by this binding.
    super((Object) _bindingComponent, _root, 0);
    this.event1Container = event1Container;
    this.imgView = imgView;
    this.ivBack = ivBack;
    this.ivBrightness = ivBrightness;
    this.ivContrast = ivContrast;
    this.ivSaturation = ivSaturation;
    this.ivSave = ivSave;
    this.llBrightness = llBrightness;
    this.llContrast = llContrast;
    this.llSaturation = llSaturation;
    this.sbBrightness = sbBrightness;
    this.sbContrast = sbContrast;
    this.sbSaturation = sbSaturation;
    this.tvBrightness = tvBrightness;
    this.tvContrast = tvContrast;
    this.tvSaturation = tvSaturation;
  }
}
