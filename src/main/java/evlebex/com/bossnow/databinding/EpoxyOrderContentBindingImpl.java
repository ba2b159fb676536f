package evlebex.com.bossnow.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import evlebex.com.bossnow.BR;

/**
 * Slots: 0 root, 1 description text, 2 included background.
 */
public class EpoxyOrderContentBindingImpl extends EpoxyOrderContentBinding {

    private final TextView boundView1;

    public EpoxyOrderContentBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, includes(3), null));
    }

    private EpoxyOrderContentBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objects) {
        super(dataBindingComponent, view, objects);
        this.boundView1 = (TextView) objects[1];
        this.boundView1.setTag(null);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.description == variableId) {
            this.mDescription = (String) variable;
            markDirty(0x1L, BR.description);
            return true;
        }
        return super.setVariable(variableId, variable);
    }

    @Override
    protected void bindRow() {
        TextViewBindingAdapter.setText(boundView1, mDescription);
    }
}
