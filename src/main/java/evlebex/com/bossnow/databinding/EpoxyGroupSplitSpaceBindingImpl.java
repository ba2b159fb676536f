/*
 * Binding for a layout with only a root ConstraintLayout and no variables or includes. The single
 * dirty flag lets the usual rebind cycle run: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reports it.
 */
package evlebex.com.bossnow.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EpoxyGroupSplitSpaceBindingImpl extends EpoxyGroupSplitSpaceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags;

    // views
    @NonNull
    private final ConstraintLayout boundView0;

    public EpoxyGroupSplitSpaceBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // One bound object, the root at index 0, with no includes or id lookups.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 1, sIncludes, sViewsWithIds));
    }

    private EpoxyGroupSplitSpaceBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objects) {
        super(dataBindingComponent, view, 0
        );
        this.mDirtyFlags = -1L;


        this.boundView0 = (ConstraintLayout) objects[0];
        this.boundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only one bit is needed, since there are no variables to track separately.
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
            // Reports any variable id as handled and ignores the value.
            return true;
    }


    @Override
    protected void executeBindings() {


        // There is nothing to update, so clearing the flag is all that binding does here.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


}
