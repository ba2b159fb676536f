/*
 * Fills an order row holder's nine view fields from its inflated layout when the binding is
 * constructed, and clears them in unbind. Each lookup is required, so a layout lacking any of
 * these ids fails at construction rather than later at bind time. Unbind drops the target
 * reference first, so a repeated call throws.
 */
package evlebex.com.bossnow.ui.component.main.order;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import evlebex.com.bossnow.R;

public class OrderRecyclerAdapter$OrderRecordViewHolder_ViewBinding implements Unbinder {
  private OrderRecyclerAdapter.OrderRecordViewHolder target;

  public OrderRecyclerAdapter$OrderRecordViewHolder_ViewBinding(
      OrderRecyclerAdapter.OrderRecordViewHolder target, View source) {
    this.target = target;

    // Fetched with no type check, matching the holder's plain View field, whose background colour
    // is all that the holder changes.
    target.vStatusLine = Utils.findRequiredView(source, R.id.viewStatusLine, "field 'vStatusLine'");
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tvOrderNumber, "field 'tvOrderNumber'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tvOrderStatus, "field 'tvOrderStatus'", TextView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tvStartDate, "field 'tvStartDate'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tvStartTime, "field 'tvStartTime'", TextView.class);
    target.clMultipleDay = Utils.findRequiredViewAsType(source, R.id.clMultipleDay, "field 'clMultipleDay'", ConstraintLayout.class);
    target.tvPerson = Utils.findRequiredViewAsType(source, R.id.tvPerson, "field 'tvPerson'", TextView.class);
    target.textOrderTotal = Utils.findRequiredViewAsType(source, R.id.textOrderTotal, "field 'textOrderTotal'", TextView.class);
    // Typed only as ViewGroup, so any layout container with this id satisfies the cast.
    target.layoutGroupLabel = Utils.findRequiredViewAsType(source, R.id.layoutGroupLabel, "field 'layoutGroupLabel'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    OrderRecyclerAdapter.OrderRecordViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the null check above rejects a second unbind.
    this.target = null;

    target.vStatusLine = null;
    target.tvOrderNumber = null;
    target.tvOrderStatus = null;
    target.tvStartDate = null;
    target.tvStartTime = null;
    target.clMultipleDay = null;
    target.tvPerson = null;
    target.textOrderTotal = null;
    target.layoutGroupLabel = null;
  }
}
