package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.PhotoModelView;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityPreviewImgBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final ImageView imageView2;

  public final PhotoModelView photoView;

  public final StkRecycleView recyclerView;

  /**
   * The fields keep generic names. The Impl passes its ivCheck view as imageView and ivClose as
   * imageView2.
   */
  public ActivityPreviewImgBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView imageView, ImageView imageView2, PhotoModelView photoView,
      StkRecycleView recyclerView) {
    // 0: no observable fields are tracked.
    super((Object) _bindingComponent, _root, 0);
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.photoView = photoView;
    this.recyclerView = recyclerView;
  }
}
