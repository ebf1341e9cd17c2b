/*
 * Holds final references to the three views of the picture picker, a back button, the picture list
 * and an empty-state text, each set once by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivitySelPictureBinding extends ViewDataBinding {
  public final ImageView ivBack;

  public final StkRecycleView recyclerView;

  public final TextView tvNoData;

  /**
   * Views in the order of their binding indices.
   */
  public ActivitySelPictureBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView ivBack, StkRecycleView recyclerView, TextView tvNoData) {
    // The 0 means this binding tracks no observable fields.
    super((Object) _bindingComponent, _root, 0);
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.tvNoData = tvNoData;
  }
}
