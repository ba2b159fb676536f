/*
 * Binds the order detail screen's views to the activity's fields and later clears them again. The
 * one-argument constructor searches under the activity window's decor view. The two-argument
 * constructor first lets the base binding do its own lookups, then fills each field by resource
 * id. Lookup fails at once if a view is missing or has the wrong type. unbind reverses this: it
 * may run once per binding, nulls every field the constructor set, and then calls the base class's
 * unbind.
 */
package evlebex.com.bossnow.ui.component.orderDetail;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import com.airbnb.epoxy.EpoxyRecyclerView;

import evlebex.com.bossnow.R;
import evlebex.com.bossnow.ui.base.BaseActivity_ViewBinding;

public class OrderDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Kept only so unbind can reach the activity. Being null after unbind is what marks the binding
   * as already cleared.
   */
  private OrderDetailActivity target;

  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's content layout
    // can be found under it.
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
    // The base binding runs first, so its fields are in place before this class binds its own;
    // unbind later undoes the two in the opposite order.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType looks up the id under source and casts the view to the given class.
    // The quoted field description goes into the exception message when the view is absent or of
    // another type, so a layout lacking one of these ids fails here at bind time, not later as a
    // null field.
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tvOrderNumber, "field 'tvOrderNumber'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tvOrderStatus, "field 'tvOrderStatus'", TextView.class);
    // Only this field is bound as a plain View with no cast, so the layout may use any view type
    // for it.
    target.vStatusLine = Utils.findRequiredView(source, R.id.vStatusLine, "field 'vStatusLine'");
    target.btRedeem = Utils.findRequiredViewAsType(source, R.id.btRedeem, "field 'btRedeem'", Button.class);
    target.clMultipleDay = Utils.findRequiredViewAsType(source, R.id.clMultipleDay, "field 'clMultipleDay'", ConstraintLayout.class);
    target.clRescheduleTime = Utils.findRequiredViewAsType(source, R.id.clRescheduleTime, "field 'clRescheduleTime'", ConstraintLayout.class);
    target.clOriginMultipleDay = Utils.findRequiredViewAsType(source, R.id.clOriginMultipleDay, "field 'clOriginMultipleDay'", ConstraintLayout.class);
    target.tvOriginStartDate = Utils.findRequiredViewAsType(source, R.id.tvOriginStartDate, "field 'tvOriginStartDate'", TextView.class);
    target.tvOriginStartTime = Utils.findRequiredViewAsType(source, R.id.tvOriginStartTime, "field 'tvOriginStartTime'", TextView.class);
    target.tvOriginEndDate = Utils.findRequiredViewAsType(source, R.id.tvOriginEndDate, "field 'tvOriginEndDate'", TextView.class);
    target.tvOriginEndTime = Utils.findRequiredViewAsType(source, R.id.tvOriginEndTime, "field 'tvOriginEndTime'", TextView.class);
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tvStartDate, "field 'tvStartDate'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tvStartTime, "field 'tvStartTime'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tvEndDate, "field 'tvEndDate'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
    target.llOrderItems = Utils.findRequiredViewAsType(source, R.id.llOrderItems, "field 'llOrderItems'", LinearLayout.class);
    target.tvMemberType = Utils.findRequiredViewAsType(source, R.id.tvMemberType, "field 'tvMemberType'", TextView.class);
    target.clMemberPlatinumPromo = Utils.findRequiredViewAsType(source, R.id.clMemberPlatinumPromo, "field 'clMemberPlatinumPromo'", ConstraintLayout.class);
    target.tvMemberPromo = Utils.findRequiredViewAsType(source, R.id.tvMemberPromo, "field 'tvMemberPromo'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
    target.tvAmountOfProduct = Utils.findRequiredViewAsType(source, R.id.tvAmountOfProduct, "field 'tvAmountOfProduct'", TextView.class);
    target.tvAmountOfUpgrade = Utils.findRequiredViewAsType(source, R.id.tvAmountOfUpgrade, "field 'tvAmountOfUpgrade'", TextView.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tvTotalAmount, "field 'tvTotalAmount'", TextView.class);
    target.tvMemberNickName = Utils.findRequiredViewAsType(source, R.id.tvMemberNickName, "field 'tvMemberNickName'", TextView.class);
    target.tvPerson = Utils.findRequiredViewAsType(source, R.id.tvPerson, "field 'tvPerson'", TextView.class);
    target.tvPersonTitle = Utils.findRequiredViewAsType(source, R.id.tvPersonTitle, "field 'tvPersonTitle'", TextView.class);
    target.tvMemberMail = Utils.findRequiredViewAsType(source, R.id.tvMemberMail, "field 'tvMemberMail'", TextView.class);
    target.tvNotifyDate = Utils.findRequiredViewAsType(source, R.id.tvNotifyDate, "field 'tvNotifyDate'", TextView.class);
    target.btCheckTransfer = Utils.findRequiredViewAsType(source, R.id.btCheckTransfer, "field 'btCheckTransfer'", Button.class);
    target.tvTransferOrderNumber = Utils.findRequiredViewAsType(source, R.id.tvTransferOrderNumber, "field 'tvTransferOrderNumber'", TextView.class);
    target.clTransfer = Utils.findRequiredViewAsType(source, R.id.clTransfer, "field 'clTransfer'", ConstraintLayout.class);
    target.textGroupOrderTotal = Utils.findRequiredViewAsType(source, R.id.textGroupOrderTotal, "field 'textGroupOrderTotal'", TextView.class);
    // Both group layouts are bound as ViewGroup, so the layout may use any container type for them
    // without breaking the cast.
    target.layoutGroupLabel = Utils.findRequiredViewAsType(source, R.id.layoutGroupLabel, "field 'layoutGroupLabel'", ViewGroup.class);
    target.layoutGroupOrder = Utils.findRequiredViewAsType(source, R.id.layoutGroupOrder, "field 'layoutGroupOrder'", ViewGroup.class);
    target.textGroupOrder = Utils.findRequiredViewAsType(source, R.id.textGroupOrder, "field 'textGroupOrder'", TextView.class);
    // listGroupOrder and viewGroupDetail must be EpoxyRecyclerView instances in the layout; a
    // plain RecyclerView there would fail the cast.
    target.listGroupOrder = Utils.findRequiredViewAsType(source, R.id.listGroupOrder, "field 'listGroupOrder'", EpoxyRecyclerView.class);
    target.buttonExpendAllOrders = Utils.findRequiredViewAsType(source, R.id.buttonExpendAllOrders, "field 'buttonExpendAllOrders'", TextView.class);
    target.viewGroupDetail = Utils.findRequiredViewAsType(source, R.id.viewGroupDetail, "field 'viewGroupDetail'", EpoxyRecyclerView.class);
  }

  @Override
  public void unbind() {
    OrderDetailActivity target = this.target;
    // A second unbind throws instead of doing nothing, which surfaces double-release bugs.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so any later call on this binding
    // fails the check above.
    this.target = null;

    // Nulling every field leaves the activity holding no view references after unbind. This list
    // must match the constructor's list; a field added to one and not the other is left either
    // unbound or uncleared.
    target.tvOrderNumber = null;
    target.tvOrderStatus = null;
    target.vStatusLine = null;
    target.btRedeem = null;
    target.clMultipleDay = null;
    target.clRescheduleTime = null;
    target.clOriginMultipleDay = null;
    target.tvOriginStartDate = null;
    target.tvOriginStartTime = null;
    target.tvOriginEndDate = null;
    target.tvOriginEndTime = null;
    target.tvStartDate = null;
    target.tvStartTime = null;
    target.tvEndDate = null;
    target.tvEndTime = null;
    target.llOrderItems = null;
    target.tvMemberType = null;
    target.clMemberPlatinumPromo = null;
    target.tvMemberPromo = null;
    target.tvRemark = null;
    target.tvAmountOfProduct = null;
    target.tvAmountOfUpgrade = null;
    target.tvTotalAmount = null;
    target.tvMemberNickName = null;
    target.tvPerson = null;
    target.tvPersonTitle = null;
    target.tvMemberMail = null;
    target.tvNotifyDate = null;
    target.btCheckTransfer = null;
    target.tvTransferOrderNumber = null;
    target.clTransfer = null;
    target.textGroupOrderTotal = null;
    target.layoutGroupLabel = null;
    target.layoutGroupOrder = null;
    target.textGroupOrder = null;
    target.listGroupOrder = null;
    target.buttonExpendAllOrders = null;
    target.viewGroupDetail = null;

    // The base class clears its own fields last, the reverse of the constructor's order.
    super.unbind();
  }
}
