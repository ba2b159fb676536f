/*
 * Extends the shared row binding with the start and end date and time views of a range row. The
 * constructor binds the shared views through the superclass before its own four. On unbind, the
 * own fields are nulled first and the superclass unbind runs last.
 */
package evlebex.com.bossnow.ui.component.history;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import evlebex.com.bossnow.R;

public class HistoryRecyclerAdapter$ShelfRangeViewHolder_ViewBinding extends HistoryRecyclerAdapter$ShelfBaseViewHolder_ViewBinding {
  private HistoryRecyclerAdapter.ShelfRangeViewHolder target;

  public HistoryRecyclerAdapter$ShelfRangeViewHolder_ViewBinding(
      HistoryRecyclerAdapter.ShelfRangeViewHolder target, View source) {
    super(target, source);

    this.target = target;

    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tvStartDate, "field 'tvStartDate'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tvStartTime, "field 'tvStartTime'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tvEndDate, "field 'tvEndDate'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
  }

  @Override
  public void unbind() {
    HistoryRecyclerAdapter.ShelfRangeViewHolder target = this.target;
    // Guards against a repeated unbind of this subclass binding; the superclass keeps a separate
    // target and checks it again itself.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStartDate = null;
    target.tvStartTime = null;
    target.tvEndDate = null;
    target.tvEndTime = null;

    super.unbind();
  }
}
