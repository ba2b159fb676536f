package evlebex.com.bossnow.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Only the root is bound, in slot 0; with no variables a pass only clears the flags.
 */
public class ItemGroupOrderBindingImpl extends ItemGroupOrderBinding {

    public ItemGroupOrderBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        super(dataBindingComponent, view);
        view.setTag(null);
        setRootTag(view);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
        takeDirtyFlags();
    }
}
