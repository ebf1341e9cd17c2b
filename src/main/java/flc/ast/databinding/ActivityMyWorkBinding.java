/*
 * Holds final references to the five views of the saved-works list: a container, a back button,
 * the StkRecycleView of works, a clear action and a no-data text. Each is set once in the
 * constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityMyWorkBinding extends ViewDataBinding {
  public final StkEvent1Container event1Container;

  public final ImageView ivBack;

  public final StkRecycleView rvMyWork;

  public final TextView tvClear;

  public final TextView tvNoData;

  /**
   * Five views, in the order of their binding indices.
   */
  public ActivityMyWorkBinding(DataBindingComponent _bindingComponent, View _root,
      StkEvent1Container event1Container, ImageView ivBack, StkRecycleView rvMyWork, TextView tvClear, TextView tvNoData) {
    // The 0 means no observable fields are watched.
    super((Object) _bindingComponent, _root, 0);
    this.event1Container = event1Container;
    this.ivBack = ivBack;
    this.rvMyWork = rvMyWork;
    this.tvClear = tvClear;
    this.tvNoData = tvNoData;
  }
}
