// Stand-in for the camera kit's binding of its camera screen (the screen itself is never shown here).
package com.stark.camera.kit.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class ActivityCkCameraBinding extends ViewDataBinding {
    public final View watermarkView;
    public final FrameLayout cameraContainer;
    public final LayoutCkShootBinding shootLayout;
    public final LayoutCkTopBarBinding topBar;
    public final TextView recordTimeView;
    public final View optionPanel;

    public ActivityCkCameraBinding(Object bindingComponent, View root, View watermarkView,
                                   FrameLayout cameraContainer, LayoutCkShootBinding shootLayout,
                                   LayoutCkTopBarBinding topBar, TextView recordTimeView, View optionPanel) {
        super(bindingComponent, root, 0);
        this.watermarkView = watermarkView;
        this.cameraContainer = cameraContainer;
        this.shootLayout = shootLayout;
        this.topBar = topBar;
        this.recordTimeView = recordTimeView;
        this.optionPanel = optionPanel;
    }

    /**
     * Does nothing in this stub, whereas a generated binding writes its bound values and then runs
     * the bindings of included layouts such as shootLayout and topBar.
     */
    @Override
    public void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
