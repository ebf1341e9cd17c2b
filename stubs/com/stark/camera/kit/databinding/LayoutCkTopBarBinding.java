// Stand-in for the camera kit's binding of its top bar (never inflated here).
package com.stark.camera.kit.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class LayoutCkTopBarBinding extends ViewDataBinding {
    public final View toolsLayout;

    public LayoutCkTopBarBinding(Object bindingComponent, View root, View toolsLayout) {
        super(bindingComponent, root, 0);
        this.toolsLayout = toolsLayout;
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false in this stub, whereas a generated binding answers true while dirty, as it
        // is right after construction.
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
