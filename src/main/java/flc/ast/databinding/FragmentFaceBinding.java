/*
 * Declares a fragment binding that keeps a StkEvent1Container and two StkRecycleView lists as
 * public final fields, assigned once by its only constructor. The constructor hands
 * ViewDataBinding a local field count of 0.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentFaceBinding extends ViewDataBinding {
  public final StkEvent1Container container;

  public final StkRecycleView recyclerView;

  public final StkRecycleView recyclerView2;

  public FragmentFaceBinding(DataBindingComponent _bindingComponent, View _root,
      StkEvent1Container container, StkRecycleView recyclerView, StkRecycleView recyclerView2) {
    super((Object) _bindingComponent, _root, 0);
    this.container = container;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
  }
}
