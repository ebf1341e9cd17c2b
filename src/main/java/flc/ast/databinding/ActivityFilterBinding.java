/*
 * Holds final references to five views: a container, a zoomable ImageViewTouch, back and save
 * buttons, and a StkRecycleView list. Each is set once by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityFilterBinding extends ViewDataBinding {
  public final StkEvent1Container statView;

  public final ImageViewTouch imageView;

  public final ImageView backView;

  public final ImageView saveView;

  public final StkRecycleView recyclerView;

  /**
   * Five views, in the order of their binding indices.
   */
  public ActivityFilterBinding(DataBindingComponent _bindingComponent, View _root,
      StkEvent1Container statView, ImageViewTouch imageView, ImageView backView, ImageView saveView, StkRecycleView recyclerView) {
    // The 0 means no observable fields, so this binding registers no change listeners.
    super((Object) _bindingComponent, _root, 0);
    this.statView = statView;
    this.imageView = imageView;
    this.backView = backView;
    this.saveView = saveView;
    this.recyclerView = recyclerView;
  }
}
