/*
 * Declares the typed view references for the mark screen's layout: an event container, a camera
 * image button and a recycler view. Each is set once in the constructor and read by MarkFragment.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentMarkBinding extends ViewDataBinding {

    public final StkEvent1Container eventContainer;

    public final ImageView cameraButton;

    public final StkRecycleView markRecycler;

    public FragmentMarkBinding(DataBindingComponent _bindingComponent, View _root
        , StkEvent1Container eventContainer
        , ImageView cameraButton
        , StkRecycleView markRecycler
    ) {
        // The 0 tells ViewDataBinding that no observable fields are tracked.
        super((Object) _bindingComponent, _root, 0);
        this.eventContainer = eventContainer;
        this.cameraButton = cameraButton;
        this.markRecycler = markRecycler;
    }

}
