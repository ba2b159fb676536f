package evlebex.com.bossnow.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import evlebex.com.bossnow.BR;

/**
 * The single root sits in slot 0 and shows only for group rows. Dirty bit: 0x1 isGroup.
 */
public class LayoutGroupBackgroundBindingImpl extends LayoutGroupBackgroundBinding {

    public LayoutGroupBackgroundBindingImpl(DataBindingComponent dataBindingComponent, View[] root) {
        super(dataBindingComponent, root[0]);
        ((View) mapBindings(dataBindingComponent, root, 1, null, null)[0]).setTag(null);
        setRootTag(root);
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
        markDirty(0x1L, BR.isGroup);
    }

    @Override
    protected void executeBindings() {
        if ((takeDirtyFlags() & 0x1L) != 0) {
            getRoot().setVisibility(safeUnbox(mIsGroup) ? View.VISIBLE : View.GONE);
        }
    }
}
