/*
 * Binds the mark screen's layout, whose views are the event container, the camera image view and
 * the recycler view, with no variables. mDirtyFlags is shared by the three lifecycle methods:
 * invalidateAll sets it to 0x1 and requests a rebind, hasPendingBindings tests it for nonzero, and
 * executeBindings resets it to 0.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkRecycleView;

import flc.ast.R;

public class FragmentMarkBindingImpl extends FragmentMarkBinding  {

// view ids mapped to their binding indices
public static final SparseIntArray viewsWithIds = new SparseIntArray();
public long mDirtyFlags;
static {
        // Ids container, ivCamera and rvMark get indices 1, 2 and 3 when the class loads.
        viewsWithIds.put(R.id.container, 1);
        viewsWithIds.put(R.id.ivCamera, 2);
        viewsWithIds.put(R.id.rvMark, 3);
        }

public FragmentMarkBindingImpl(DataBindingComponent component, View view, StkEvent1Container container,
        ImageView view1, StkRecycleView view2) {
        super(component, view, container, view1, view2);
        }

@Override
public final void invalidateAll() {
synchronized(this) {
        // Any nonzero value counts as pending in hasPendingBindings.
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
        return false;
        }

@Override
public final void executeBindings() {
synchronized(this) {
    // No expressions exist, so a rebind only marks the binding clean.
    mDirtyFlags = 0;
}
}
}
