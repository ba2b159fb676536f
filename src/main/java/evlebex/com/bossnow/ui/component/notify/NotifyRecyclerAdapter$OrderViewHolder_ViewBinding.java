/*
 * Connects an OrderViewHolder to the views of one inflated row: the constructor finds each view by
 * id inside source and stores it in the matching holder field, and unbind drops those references
 * again. A missing view, or one of the wrong type, makes the lookup fail, and the quoted field
 * name goes into that error message. unbind can run once per binding; a second call throws because
 * target is already null.
 */
package evlebex.com.bossnow.ui.component.notify;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import evlebex.com.bossnow.R;

public class NotifyRecyclerAdapter$OrderViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null, which is how a second unbind is detected.
   */
  private NotifyRecyclerAdapter.OrderViewHolder target;

  public NotifyRecyclerAdapter$OrderViewHolder_ViewBinding(
      NotifyRecyclerAdapter.OrderViewHolder target, View source) {
    this.target = target;

    target.clParent = Utils.findRequiredViewAsType(source, R.id.clParent, "field 'clParent'", ConstraintLayout.class);
    target.clMultipleDay = Utils.findRequiredViewAsType(source, R.id.clMultipleDay, "field 'clMultipleDay'", ConstraintLayout.class);
    // Fetched without a type check, matching the holder's plain View field.
    target.vStatusLine = Utils.findRequiredView(source, R.id.vStatusLine, "field 'vStatusLine'");
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tvOrderNumber, "field 'tvOrderNumber'", TextView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tvStartDate, "field 'tvStartDate'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tvStartTime, "field 'tvStartTime'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tvEndDate, "field 'tvEndDate'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tvOrderStatus, "field 'tvOrderStatus'", TextView.class);
    target.tvNotiDate = Utils.findRequiredViewAsType(source, R.id.tvNotiDate, "field 'tvNotiDate'", TextView.class);
    target.tvPerson = Utils.findRequiredViewAsType(source, R.id.tvPerson, "field 'tvPerson'", TextView.class);
    target.layoutGroupLabel = Utils.findRequiredViewAsType(source, R.id.layoutGroupLabel, "field 'layoutGroupLabel'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    NotifyRecyclerAdapter.OrderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeat call reaches the exception above.
    this.target = null;

    // Nulling every field stops the holder from referring to the row's views.
    target.clParent = null;
    target.clMultipleDay = null;
    target.vStatusLine = null;
    target.tvOrderNumber = null;
    target.tvStartDate = null;
    target.tvStartTime = null;
    target.tvEndDate = null;
    target.tvEndTime = null;
    target.tvOrderStatus = null;
    target.tvNotiDate = null;
    target.tvPerson = null;
    target.layoutGroupLabel = null;
  }
}
