/*
 * Declares a binding that keeps an ImageView, a Banner, a StkRelativeLayout and a TextView as
 * public final fields, each assigned once in the constructor. It gives ViewDataBinding a local
 * field count of 0, and ActivityLookBindingImpl supplies the lifecycle methods.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityLookBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final Banner banner;

  public final StkRelativeLayout layout;

  public final TextView titleView;

  public ActivityLookBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView imageView, Banner banner, StkRelativeLayout layout, TextView titleView) {
    super((Object) _bindingComponent, _root, 0);
    this.imageView = imageView;
    this.banner = banner;
    this.layout = layout;
    this.titleView = titleView;
  }
}
