/*
 * Binds the frame screen's layout: an event container, three relative layouts and one recycler
 * view, with no bound variables. Its single piece of state, mDirtyFlags, is set to 0x1 by
 * invalidateAll before a rebind is requested, checked by hasPendingBindings and reset to 0 by
 * executeBindings, which has no expressions to evaluate.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

import flc.ast.R;

public class FragmentFrameBindingImpl extends FragmentFrameBinding  {

// view ids mapped to their binding indices
public static final SparseIntArray viewsWithIds = new SparseIntArray();
/**
 * Any nonzero value means a rebind is pending; only 0x1 is ever written.
 */
public long mDirtyFlags;
static {
        // Five view ids are mapped, to indices 1 through 5, once when the class loads.
        viewsWithIds.put(R.id.container, 1);
        viewsWithIds.put(R.id.rlFair, 2);
        viewsWithIds.put(R.id.rlFilter, 3);
        viewsWithIds.put(R.id.rlTone, 4);
        viewsWithIds.put(R.id.rvFrame, 5);
        }

public FragmentFrameBindingImpl(DataBindingComponent component, View view, StkEvent1Container container,
        StkRelativeLayout layout, StkRelativeLayout layout1, StkRelativeLayout layout2, StkRecycleView view1) {
        super(component, view, container, layout, layout1, layout2, view1);
        }

@Override
public final void invalidateAll() {
synchronized(this) {
        mDirtyFlags = 0x1L;
        }
        requestRebind();
        }

@Override
public final boolean hasPendingBindings() {
synchronized(this) {
        if (mDirtyFlags != 0) {
        return true;
        }
        }
        return false;
        }

@Override
public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
    return variableSet;
        }

        @Override
        public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never triggers a rebind.
        return false;
        }

@Override
public final void executeBindings() {
synchronized(this) {
    mDirtyFlags = 0;
}
}
}
