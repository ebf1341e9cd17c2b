/*
 * Declares the view holder for an album screen: an ImageView, a StkRecycleView and two TextViews,
 * kept as public final fields and set only by the constructor. ActivityAlbumBindingImpl extends it
 * and supplies the rebinding methods, which operate on a dirty flag rather than on these views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityAlbumBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final StkRecycleView recyclerView;

  public final TextView titleView;

  public final TextView tvNoData;

  /**
   * Holds four views. The cast selects the Object-typed ViewDataBinding constructor, and 0 means
   * no observable fields are tracked.
   */
  public ActivityAlbumBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView imageView, StkRecycleView recyclerView, TextView titleView, TextView tvNoData) {
    super((Object) _bindingComponent, _root, 0);
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.tvNoData = tvNoData;
  }
}
