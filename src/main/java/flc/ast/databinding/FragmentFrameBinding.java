/*
 * Holds final references to the frame page's five views: a container, three StkRelativeLayout
 * picture areas and a StkRecycleView list. Each is set once by the constructor.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class FragmentFrameBinding extends ViewDataBinding {
  public final StkEvent1Container container;

  /**
   * pictureLayout1 to pictureLayout3 are separate fields, so each one is reached by its own name
   * rather than by position.
   */
  public final StkRelativeLayout pictureLayout1;

  public final StkRelativeLayout pictureLayout2;

  public final StkRelativeLayout pictureLayout3;

  public final StkRecycleView recyclerView;

  /**
   * Five views, in the order of their binding indices.
   */
  public FragmentFrameBinding(DataBindingComponent _bindingComponent, View _root,
      StkEvent1Container container, StkRelativeLayout pictureLayout1, StkRelativeLayout pictureLayout2, StkRelativeLayout pictureLayout3, StkRecycleView recyclerView) {
    // The 0 means no observable fields.
    super((Object) _bindingComponent, _root, 0);
    this.container = container;
    this.pictureLayout1 = pictureLayout1;
    this.pictureLayout2 = pictureLayout2;
    this.pictureLayout3 = pictureLayout3;
    this.recyclerView = recyclerView;
  }
}
