/*
 * Extends the shared row binding with the llFrame container of whole-day rows; the superclass
 * binds the five shared views first.
 */
package evlebex.com.bossnow.ui.component.history;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import evlebex.com.bossnow.R;

public class HistoryRecyclerAdapter$ShelfDaysViewHolder_ViewBinding extends HistoryRecyclerAdapter$ShelfBaseViewHolder_ViewBinding {
  private HistoryRecyclerAdapter.ShelfDaysViewHolder target;

  public HistoryRecyclerAdapter$ShelfDaysViewHolder_ViewBinding(
      HistoryRecyclerAdapter.ShelfDaysViewHolder target, View source) {
    super(target, source);

    // Kept in its own field, typed as the whole-day holder, because the superclass field only sees
    // the base holder type.
    this.target = target;

    target.llFrame = Utils.findRequiredViewAsType(source, R.id.llFrame, "field 'llFrame'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HistoryRecyclerAdapter.ShelfDaysViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llFrame = null;

    // Own field cleared first, then the superclass clears the shared views and runs its own repeat
    // check.
    super.unbind();
  }
}
