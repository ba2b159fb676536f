package evlebex.com.bossnow.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import evlebex.com.bossnow.BR;

/**
 * Dirty bits: 0x1 isGroup, 0x2 full refresh. The single root sits in slot 0 and shows only for
 * group rows.
 */
public class LayoutGroupBackgroundBindingImpl extends LayoutGroupBackgroundBinding {

    private long mDirtyFlags;

    public LayoutGroupBackgroundBindingImpl(DataBindingComponent dataBindingComponent, View[] root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 1, null, null));
    }

    private LayoutGroupBackgroundBindingImpl(DataBindingComponent dataBindingComponent, View[] root, Object[] objects) {
        super(dataBindingComponent, root[0], 0);
        ((View) objects[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.isGroup == variableId) {
            setIsGroup((Boolean) variable);
            return true;
        }
        return false;
    }

    public void setIsGroup(@Nullable Boolean isGroup) {
        this.mIsGroup = isGroup;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isGroup);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            getRoot().setVisibility(safeUnbox(mIsGroup) ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
