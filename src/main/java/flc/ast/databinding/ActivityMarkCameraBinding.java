/*
 * Holds final references to 48 views of the watermark camera: the CameraView, an album thumbnail,
 * seven control buttons, a seek bar, a countdown text, and eight watermark templates held in one
 * container. Each template has its own set of text fields, and the sets differ in which of time,
 * date, week, weather, address or city they carry. Every field is set once by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityMarkCameraBinding extends ViewDataBinding {
  /**
   * The live camera preview; it comes first in the binding indices.
   */
  public final CameraView cameraView;

  /**
   * A RoundImageView, while the other buttons are plain ImageViews.
   */
  public final RoundImageView ivAlbum;

  public final ImageView ivSwitchCamera;

  public final ImageView ivMark;

  public final ImageView ivBack;

  public final ImageView ivShoot;

  public final ImageView ivFlash;

  public final ImageView ivSettingTiming;

  public final ImageView ivBrightness;

  /**
   * The parent of markLayout1 to markLayout8, which hold the per-template text views declared
   * below.
   */
  public final StkRelativeLayout markContainer;

  public final StkRelativeLayout markLayout1;

  public final StkRelativeLayout markLayout2;

  public final StkRelativeLayout markLayout3;

  public final StkRelativeLayout markLayout4;

  public final StkRelativeLayout markLayout5;

  public final StkRelativeLayout markLayout6;

  public final StkRelativeLayout markLayout7;

  public final StkRelativeLayout markLayout8;

  /**
   * The only slider on this screen, together with the countdown text that follows it.
   */
  public final SeekBar seekBar;

  public final TextView tvCountdown;

  /**
   * Template 1 has time, address and date fields; template 2 adds a weather field to the same
   * three.
   */
  public final TextView tvMark1Time;

  public final TextView tvMark1Address;

  public final TextView tvMark1Date;

  public final TextView tvMark2Weather;

  public final TextView tvMark2Time;

  public final TextView tvMark2Date;

  public final TextView tvMark2Address;

  /**
   * Template 3 has time, date and city fields, and it is the only template with no field named
   * address.
   */
  public final TextView tvMark3Time;

  public final TextView tvMark3Date;

  public final TextView tvMark3City;

  /**
   * Template 4 is the only one with a week field, next to weather, address and time.
   */
  public final TextView tvMark4Week;

  public final TextView tvMark4Weather;

  public final TextView tvMark4Address;

  public final TextView tvMark4Time;

  /**
   * Template 5 carries date, time, weather and address, while template 6 drops the weather field.
   */
  public final TextView tvMark5Date;

  public final TextView tvMark5Time;

  public final TextView tvMark5Weather;

  public final TextView tvMark5Address;

  public final TextView tvMark6Date;

  public final TextView tvMark6Time;

  public final TextView tvMark6Address;

  public final TextView tvMark7Time;

  /**
   * Template 7 puts date and weather into one TextView instead of two.
   */
  public final TextView tvMark7DateWeather;

  public final TextView tvMark7Address;

  /**
   * Template 8 has four separate fields for time, date, weather and address.
   */
  public final TextView tvMark8Time;

  public final TextView tvMark8Date;

  public final TextView tvMark8Weather;

  public final TextView tvMark8Address;

  /**
   * 48 views, in the order of their binding indices; markLayout1..8 are the watermark templates inside markContainer.
   */
  public ActivityMarkCameraBinding(DataBindingComponent _bindingComponent, View _root,
      CameraView cameraView, RoundImageView ivAlbum, ImageView ivSwitchCamera, ImageView ivMark, ImageView ivBack, ImageView ivShoot, ImageView ivFlash, ImageView ivSettingTiming, ImageView ivBrightness, StkRelativeLayout markContainer, StkRelativeLayout markLayout1, StkRelativeLayout markLayout2, StkRelativeLayout markLayout3, StkRelativeLayout markLayout4, StkRelativeLayout markLayout5, StkRelativeLayout markLayout6, StkRelativeLayout markLayout7, StkRelativeLayout markLayout8, SeekBar seekBar, TextView tvCountdown, TextView tvMark1Time, TextView tvMark1Address, TextView tvMark1Date, TextView tvMark2Weather, TextView tvMark2Time, TextView tvMark2Date, TextView tvMark2Address, TextView tvMark3Time, TextView tvMark3Date, TextView tvMark3City, TextView tvMark4Week, TextView tvMark4Weather, TextView tvMark4Address, TextView tvMark4Time, TextView tvMark5Date, TextView tvMark5Time, TextView tvMark5Weather, TextView tvMark5Address, TextView tvMark6Date, TextView tvMark6Time, TextView tvMark6Address, TextView tvMark7Time, TextView tvMark7DateWeather, TextView tvMark7Address, TextView tvMark8Time, TextView tvMark8Date, TextView tvMark8Weather, TextView tvMark8Address) {
    // The 0 means no observable fields, so none of these 48 views is bound to a watched value.
    super((Object) _bindingComponent, _root, 0);
    this.cameraView = cameraView;
    this.ivAlbum = ivAlbum;
    this.ivSwitchCamera = ivSwitchCamera;
    this.ivMark = ivMark;
    this.ivBack = ivBack;
    this.ivShoot = ivShoot;
    this.ivFlash = ivFlash;
    this.ivSettingTiming = ivSettingTiming;
    this.ivBrightness = ivBrightness;
    this.markContainer = markContainer;
    this.markLayout1 = markLayout1;
    this.markLayout2 = markLayout2;
    this.markLayout3 = markLayout3;
    this.markLayout4 = markLayout4;
    this.markLayout5 = markLayout5;
    this.markLayout6 = markLayout6;
    this.markLayout7 = markLayout7;
    this.markLayout8 = markLayout8;
    this.seekBar = seekBar;
    this.tvCountdown = tvCountdown;
    this.tvMark1Time = tvMark1Time;
    this.tvMark1Address = tvMark1Address;
    this.tvMark1Date = tvMark1Date;
    this.tvMark2Weather = tvMark2Weather;
    this.tvMark2Time = tvMark2Time;
    this.tvMark2Date = tvMark2Date;
    this.tvMark2Address = tvMark2Address;
    this.tvMark3Time = tvMark3Time;
    this.tvMark3Date = tvMark3Date;
    this.tvMark3City = tvMark3City;
    this.tvMark4Week = tvMark4Week;
    this.tvMark4Weather = tvMark4Weather;
    this.tvMark4Address = tvMark4Address;
    this.tvMark4Time = tvMark4Time;
    this.tvMark5Date = tvMark5Date;
    this.tvMark5Time = tvMark5Time;
    this.tvMark5Weather = tvMark5Weather;
    this.tvMark5Address = tvMark5Address;
    this.tvMark6Date = tvMark6Date;
    this.tvMark6Time = tvMark6Time;
    this.tvMark6Address = tvMark6Address;
    this.tvMark7Time = tvMark7Time;
    this.tvMark7DateWeather = tvMark7DateWeather;
    this.tvMark7Address = tvMark7Address;
    this.tvMark8Time = tvMark8Time;
    this.tvMark8Date = tvMark8Date;
    this.tvMark8Weather = tvMark8Weather;
    this.tvMark8Address = tvMark8Address;
  }
}
