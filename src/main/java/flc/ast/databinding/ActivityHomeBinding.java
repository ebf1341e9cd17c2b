/*
 * Holds final references to the home screen's five views: a FrameLayout that hosts the pages,
 * three tab TextViews and a settings ImageView, each set once in the constructor.
 * ActivityHomeBindingImpl adds the rebinding methods.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  public final FrameLayout fragmentContainer;

  public final TextView tvTabMark;

  public final TextView tvTabFace;

  public final TextView tvTabFrame;

  public final ImageView ivSettings;

  /**
   * Views in the order of their binding indices.
   */
  public ActivityHomeBinding(DataBindingComponent _bindingComponent, View _root,
      FrameLayout fragmentContainer, TextView tvTabMark, TextView tvTabFace, TextView tvTabFrame, ImageView ivSettings) {
    // The 0 means no observable fields are tracked.
    super((Object) _bindingComponent, _root, 0);
    this.fragmentContainer = fragmentContainer;
    this.tvTabMark = tvTabMark;
    this.tvTabFace = tvTabFace;
    this.tvTabFrame = tvTabFrame;
    this.ivSettings = ivSettings;
  }
}
