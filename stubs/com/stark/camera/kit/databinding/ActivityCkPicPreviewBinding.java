// Stand-in for the camera kit's binding of its picture preview screen (never inflated here).
package com.stark.camera.kit.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public class ActivityCkPicPreviewBinding extends ViewDataBinding {
    public final ImageView a;

    public ActivityCkPicPreviewBinding(Object bindingComponent, View root, ImageView a) {
        super(bindingComponent, root, 0);
        this.a = a;
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false in this stub, whereas generated bindings report true until their first
        // binding pass runs.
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
