// Stand-in for the camera kit's binding of its shoot button bar (never inflated here).
package com.stark.camera.kit.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public class LayoutCkShootBinding extends ViewDataBinding {
    public final ImageView ivShoot;

    public LayoutCkShootBinding(Object bindingComponent, View root, ImageView ivShoot) {
        super(bindingComponent, root, 0);
        this.ivShoot = ivShoot;
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    /**
     * Does nothing in this stub, whereas a generated binding marks itself dirty and requests a
     * rebind.
     */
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
