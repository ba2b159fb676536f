/*
 * Fills the date label, done button and list fields of SelectTimeActivity from its layout, and
 * clears them again on unbind. The one-argument constructor searches the window's decor view.
 */
package evlebex.com.bossnow.ui.component.selecttime;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import evlebex.com.bossnow.R;
import evlebex.com.bossnow.ui.base.BaseActivity_ViewBinding;

public class SelectTimeActivity_ViewBinding extends BaseActivity_ViewBinding {
    private SelectTimeActivity target;

    public SelectTimeActivity_ViewBinding(SelectTimeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SelectTimeActivity_ViewBinding(SelectTimeActivity target, View source) {
        super(target, source);

        this.target = target;

        // Bind each @BindView attribute in target
        target.tvCurrentDate = Utils.findRequiredViewAsType(source, R.id.tvCurrentDate, "field 'tvCurrentDate'", TextView.class);
        // Each lookup throws if the id is absent or the view is of another class.
        target.btDone = Utils.findRequiredViewAsType(source, R.id.btDone, "field 'btDone'", Button.class);
        target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SelectTimeActivity target = this.target;
        // Unbinding twice fails with an IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's fields are cleared before the parent binding is released.
        target.tvCurrentDate = null;
        target.btDone = null;
        target.rlv = null;

        super.unbind();
    }
}
