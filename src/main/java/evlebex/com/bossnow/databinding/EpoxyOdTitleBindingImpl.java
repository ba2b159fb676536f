package evlebex.com.bossnow.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import evlebex.com.bossnow.BR;
import evlebex.com.bossnow.util.TextViewBinding;

/**
 * Slots: 0 root, 1 title text, 2 included background.
 */
public class EpoxyOdTitleBindingImpl extends EpoxyOdTitleBinding {

    private final TextView boundView1;

    public EpoxyOdTitleBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, includes(3), null));
    }

    private EpoxyOdTitleBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objects) {
        super(dataBindingComponent, view, objects);
        this.boundView1 = (TextView) objects[1];
        this.boundView1.setTag(null);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.textResId == variableId) {
            this.mTextResId = (Integer) variable;
            markDirty(0x1L, BR.textResId);
            return true;
        }
        return super.setVariable(variableId, variable);
    }

    @Override
    protected void bindRow() {
        TextViewBinding.setTextResId(boundView1, safeUnbox(mTextResId));
    }
}
