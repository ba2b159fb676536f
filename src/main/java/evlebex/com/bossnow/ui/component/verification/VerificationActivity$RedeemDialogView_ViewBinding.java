/*
 * Wires every view that the redeem dialog holder reads or writes to the matching view in the
 * inflated dialog layout, and clears those references again on unbind. The constructor runs from
 * the holder's own constructor, so all twenty-two fields are set before any of the holder's
 * setters can run. unbind nulls the held target before touching the fields, which makes a repeat
 * call throw instead of passing silently.
 */
package evlebex.com.bossnow.ui.component.verification;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.epoxy.EpoxyRecyclerView;

import evlebex.com.bossnow.R;

public class VerificationActivity$RedeemDialogView_ViewBinding implements Unbinder {
  private VerificationActivity.RedeemDialogView target;

  public VerificationActivity$RedeemDialogView_ViewBinding(VerificationActivity.RedeemDialogView target,
                                                           View source) {
    this.target = target;

    // Here the field name and the view id differ: layoutOrderInfo is filled from llOrderInfo. The
    // description string carries the Java field name, so a failed lookup reports which field could
    // not be bound.
    target.layoutOrderInfo = Utils.findRequiredViewAsType(source, R.id.llOrderInfo, "field 'layoutOrderInfo'", ViewGroup.class);
    target.llOrderItems = Utils.findRequiredViewAsType(source, R.id.llOrderItems, "field 'llOrderItems'", LinearLayout.class);
    target.tvPlatinumTitle = Utils.findRequiredViewAsType(source, R.id.tvPlatinumTitle, "field 'tvPlatinumTitle'", TextView.class);
    target.tvTop = Utils.findRequiredViewAsType(source, R.id.tvTop, "field 'tvTop'", TextView.class);
    target.tvPlatinumDesc = Utils.findRequiredViewAsType(source, R.id.tvPlatinumDesc, "field 'tvPlatinumDesc'", TextView.class);
    // platinumSplitLine and vStatusLine are only used as plain View, so they are looked up without
    // a type cast and any view class in the layout is accepted.
    target.platinumSplitLine = Utils.findRequiredView(source, R.id.platinumSplitLine, "field 'platinumSplitLine'");
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
    target.vStatusLine = Utils.findRequiredView(source, R.id.vStatusLine, "field 'vStatusLine'");
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tvOrderNumber, "field 'tvOrderNumber'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tvOrderStatus, "field 'tvOrderStatus'", TextView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tvStartDate, "field 'tvStartDate'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tvStartTime, "field 'tvStartTime'", TextView.class);
    // clMultipleDay must be a ConstraintLayout in the layout, because its field has that type and
    // the typed lookup fails on any other class.
    target.clMultipleDay = Utils.findRequiredViewAsType(source, R.id.clMultipleDay, "field 'clMultipleDay'", ConstraintLayout.class);
    target.tvPerson = Utils.findRequiredViewAsType(source, R.id.tvPerson, "field 'tvPerson'", TextView.class);
    target.tvPersonTitle = Utils.findRequiredViewAsType(source, R.id.tvPersonTitle, "field 'tvPersonTitle'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tvEndDate, "field 'tvEndDate'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
    target.textChildGroupOrderIds = Utils.findRequiredViewAsType(source, R.id.textChildGroupOrderIds, "field 'textChildGroupOrderIds'", TextView.class);
    // Both lists, listChildOrderIds here and viewGroupDetail below, must be EpoxyRecyclerView
    // instances, because the holder later attaches Epoxy controllers to them.
    target.listChildOrderIds = Utils.findRequiredViewAsType(source, R.id.listChildOrderIds, "field 'listChildOrderIds'", EpoxyRecyclerView.class);
    target.textGroupOrderTotal = Utils.findRequiredViewAsType(source, R.id.textGroupOrderTotal, "field 'textGroupOrderTotal'", TextView.class);
    target.viewGroupDetail = Utils.findRequiredViewAsType(source, R.id.viewGroupDetail, "field 'viewGroupDetail'", EpoxyRecyclerView.class);
    target.layoutGroupLabel = Utils.findRequiredViewAsType(source, R.id.layoutGroupLabel, "field 'layoutGroupLabel'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    VerificationActivity.RedeemDialogView target = this.target;
    // Checking for and clearing the target first is what stops a second unbind from running the
    // field resets again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is reset in the same order it was bound, so after unbind the holder keeps no
    // reference to any view of the dialog.
    target.layoutOrderInfo = null;
    target.llOrderItems = null;
    target.tvPlatinumTitle = null;
    target.tvTop = null;
    target.tvPlatinumDesc = null;
    target.platinumSplitLine = null;
    target.tvRemark = null;
    target.vStatusLine = null;
    target.tvOrderNumber = null;
    target.tvOrderStatus = null;
    target.tvStartDate = null;
    target.tvStartTime = null;
    target.clMultipleDay = null;
    target.tvPerson = null;
    target.tvPersonTitle = null;
    target.tvEndDate = null;
    target.tvEndTime = null;
    target.textChildGroupOrderIds = null;
    target.listChildOrderIds = null;
    target.textGroupOrderTotal = null;
    target.viewGroupDetail = null;
    target.layoutGroupLabel = null;
  }
}
