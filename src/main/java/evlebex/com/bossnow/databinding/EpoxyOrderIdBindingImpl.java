package evlebex.com.bossnow.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import evlebex.com.bossnow.BR;

/**
 * Slot 0 is the root, which is the text itself. Dirty bit: 0x1 orderId.
 */
public class EpoxyOrderIdBindingImpl extends EpoxyOrderIdBinding {

    private final TextView boundView0;

    public EpoxyOrderIdBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        super(dataBindingComponent, view);
        this.boundView0 = (TextView) mapBindings(dataBindingComponent, view, 1, null, null)[0];
        this.boundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.orderId != variableId) {
            return false;
        }
        this.mOrderId = (String) variable;
        markDirty(0x1L, BR.orderId);
        return true;
    }

    @Override
    protected void executeBindings() {
        if ((takeDirtyFlags() & 0x1L) != 0) {
            TextViewBindingAdapter.setText(this.boundView0, mOrderId);
        }
    }
}
