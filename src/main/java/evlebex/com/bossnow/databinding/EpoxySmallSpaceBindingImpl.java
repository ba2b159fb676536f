package evlebex.com.bossnow.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Slots: 0 root, 1 included background.
 */
public class EpoxySmallSpaceBindingImpl extends EpoxySmallSpaceBinding {

    public EpoxySmallSpaceBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        super(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, includes(2), null));
    }

    @Override
    protected void bindRow() {
    }
}
