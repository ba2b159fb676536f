/*
 * Fills HistoryActivity's RecyclerView field from the layout with ButterKnife's Utils lookup,
 * after the base binding, and clears it on unbind. By default the window's decor view is searched.
 */
package evlebex.com.bossnow.ui.component.history;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import evlebex.com.bossnow.R;
import evlebex.com.bossnow.ui.base.BaseActivity_ViewBinding;

public class HistoryActivity_ViewBinding extends BaseActivity_ViewBinding {
  private HistoryActivity target;

  public HistoryActivity_ViewBinding(HistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HistoryActivity_ViewBinding(HistoryActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rlv = Utils.findRequiredViewAsType(source, R.id.rlv, "field 'rlv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HistoryActivity target = this.target;
    // A second unbind throws, because the target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlv = null;

    super.unbind();
  }
}
