/*
 * Looks up a selectable row's checkbox and main layout in its inflated view, stores them into the
 * holder's fields, and clears them again on unbind. The other row bindings extend this one, so
 * their constructors and unbind calls pass through it.
 */
package evlebex.com.bossnow.ui.component.selecttime;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import evlebex.com.bossnow.R;

public class SelectTimeRecyclerAdapter$CurrentViewHolder_ViewBinding implements Unbinder {
  private SelectTimeRecyclerAdapter.CurrentViewHolder target;

  @UiThread
  public SelectTimeRecyclerAdapter$CurrentViewHolder_ViewBinding(
      SelectTimeRecyclerAdapter.CurrentViewHolder target, View source) {
    this.target = target;

    target.cbSelect = Utils.findRequiredViewAsType(source, R.id.cbSelect, "field 'cbSelect'", CheckBox.class);
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    SelectTimeRecyclerAdapter.CurrentViewHolder target = this.target;
    // A second unbind fails here instead of doing nothing, because target is cleared first so any
    // later call sees null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbSelect = null;
    target.main = null;
  }
}
