/*
 * Shows one order's details. It reads an order id from its launch intent and asks the presenter to
 * load it. The presenter then pushes each value back through the View setters, which fill text
 * views and reveal sections that stay hidden until called. Redeeming goes through a verification
 * screen started for a result, and the status it returns repaints the status banner. Group orders
 * are listed through Epoxy controllers. Tapping one either opens another instance of this screen,
 * passing the current order as the "order" extra, or goes back when the tapped order is the one
 * this screen was opened from.
 */
package evlebex.com.bossnow.ui.component.orderDetail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyRecyclerView;

import java.text.MessageFormat;
import java.util.ArrayList;

import evlebex.com.bossnow.R;
import evlebex.com.bossnow.annotation.GroupOrderStatus;
import evlebex.com.bossnow.data.entity.Order;
import evlebex.com.bossnow.di.Injection;
import evlebex.com.bossnow.ui.base.BaseActivity;
import evlebex.com.bossnow.ui.component.orderDetail.allOrders.AllOrdersActivity;
import evlebex.com.bossnow.ui.component.verification.VerificationActivity;

public class OrderDetailActivity extends BaseActivity implements OrderDetailContract.View {
    /**
     * Shared by navigationToRedeemPage and onActivityResult, so only results from the verification
     * screen are acted on.
     */
    private static final int REQUEST_REDEEM = 123;

    @BindView(R.id.tvOrderStatus)
    TextView tvOrderStatus;
    @BindView(R.id.tvOrderNumber)
    TextView tvOrderNumber;
    @BindView(R.id.tvStartDate)
    TextView tvStartDate;
    @BindView(R.id.tvStartTime)
    TextView tvStartTime;
    @BindView(R.id.tvEndDate)
    TextView tvEndDate;
    @BindView(R.id.tvEndTime)
    TextView tvEndTime;
    @BindView(R.id.clMultipleDay)
    ConstraintLayout clMultipleDay;
    @BindView(R.id.tvMemberType)
    TextView tvMemberType;
    @BindView(R.id.tvMemberPromo)
    TextView tvMemberPromo;
    @BindView(R.id.clMemberPlatinumPromo)
    ConstraintLayout clMemberPlatinumPromo;
    @BindView(R.id.vStatusLine)
    View vStatusLine;
    @BindView(R.id.llOrderItems)
    LinearLayout llOrderItems;
    @BindView(R.id.btRedeem)
    Button btRedeem;
    @BindView(R.id.tvRemark)
    TextView tvRemark;
    @BindView(R.id.tvAmountOfProduct)
    TextView tvAmountOfProduct;
    @BindView(R.id.tvAmountOfUpgrade)
    TextView tvAmountOfUpgrade;
    @BindView(R.id.tvTotalAmount)
    TextView tvTotalAmount;
    @BindView(R.id.tvMemberNickName)
    TextView tvMemberNickName;
    @BindView(R.id.tvMemberMail)
    TextView tvMemberMail;
    @BindView(R.id.tvNotifyDate)
    TextView tvNotifyDate;
    @BindView(R.id.tvPersonTitle)
    TextView tvPersonTitle;
    @BindView(R.id.tvPerson)
    TextView tvPerson;
    @BindView(R.id.clRescheduleTime)
    ConstraintLayout clRescheduleTime;
    @BindView(R.id.tvOriginStartTime)
    TextView tvOriginStartTime;
    @BindView(R.id.tvOriginStartDate)
    TextView tvOriginStartDate;
    @BindView(R.id.tvOriginEndTime)
    TextView tvOriginEndTime;
    @BindView(R.id.tvOriginEndDate)
    TextView tvOriginEndDate;
    @BindView(R.id.clOriginMultipleDay)
    ConstraintLayout clOriginMultipleDay;
    @BindView(R.id.viewGroupDetail)
    EpoxyRecyclerView viewGroupDetail;
    @BindView(R.id.btCheckTransfer)
    Button btCheckTransfer;
    @BindView(R.id.tvTransferOrderNumber)
    TextView tvTransferOrderNumber;
    @BindView(R.id.clTransfer)
    ConstraintLayout clTransfer;
    @BindView(R.id.layoutGroupOrder)
    ViewGroup layoutGroupOrder;
    @BindView(R.id.listGroupOrder)
    EpoxyRecyclerView listGroupOrder;
    @BindView(R.id.textGroupOrder)
    TextView textGroupOrder;
    @BindView(R.id.layoutGroupLabel)
    ViewGroup layoutGroupLabel;
    @BindView(R.id.textGroupOrderTotal)
    TextView textGroupOrderTotal;
    @BindView(R.id.buttonExpendAllOrders)
    TextView buttonExpendAllOrders;

    /**
     * Set in initializePresenter and also stored in the base class's presenter field, so both
     * refer to the same instance.
     */
    private OrderDetailPresenter mOrderDetailPresenter = null;

    /**
     * The optional order is the order whose screen opened this one. onGroupOrderClicked reads it
     * back to choose between going back and opening a new screen, so pass null when starting from
     * anywhere else.
     */
    public static void start(Context context, String id, Order order) {
        Intent starter = new Intent(context, OrderDetailActivity.class);
        starter.putExtra("id", id);

        if (order != null) {
            starter.putExtra("order", order);
        }
        context.startActivity(starter);
    }

    @Override
    protected void initializePresenter() {
        mOrderDetailPresenter = new OrderDetailPresenter();
        mOrderDetailPresenter.setDataInteractor(Injection.getDataInteractor());
        mOrderDetailPresenter.setView(this);
        presenter = mOrderDetailPresenter;
    }

    @Override
    public void initializeViewListener() {
        super.initializeViewListener();

        // The activity itself is the listener for both buttons; onClick below dispatches by view
        // id.
        btRedeem.setOnClickListener(this);
        btCheckTransfer.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The base class sees every click first; ids other than the two buttons fall through the
        // switch unhandled.
        super.onClick(view);

        switch (view.getId()) {
            case R.id.btRedeem:
                mOrderDetailPresenter.clickRedeem();
                break;
            case R.id.btCheckTransfer:
                mOrderDetailPresenter.clickToCheckTransfer();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setTitle(R.string.orderDetails);
        setUpIconVisibility(true);

        // The id comes only from the intent; a missing extra passes null to loadData.
        String id = getIntent().getStringExtra("id");
        // Relies on initializePresenter having already set the presenter during super.onCreate,
        // otherwise this call throws a NullPointerException.
        mOrderDetailPresenter.loadData(id);
    }

    @Override
    public void setOrderNumber(String orderNumber) {
        tvOrderNumber.setText(orderNumber);
    }

    @Override
    public void setOrderStatus(int status) {
        if (status == 11) {
            int linearGreenBlue = ContextCompat.getColor(this, R.color.greenBlue);
            tvOrderStatus.setText(R.string.redeemAlready);
            tvOrderStatus.setVisibility(View.VISIBLE);
            vStatusLine.setBackgroundColor(linearGreenBlue);
            tvOrderStatus.setTextColor(linearGreenBlue);
            // Hiding the redeem button here also covers the case where status 11 comes back from
            // the verification screen.
            setRedeemButtonVisible(false);
        } else if (status == 12) {
            // This branch hides the label and only recolours the line; the text colour set by an
            // earlier call is left as it was.
            tvOrderStatus.setVisibility(View.GONE);
            vStatusLine.setBackgroundColor(Color.parseColor("#efb843"));
        } else {
            int linearInvalidColor = ContextCompat.getColor(this, R.color.invalidColor);

            tvOrderStatus.setTextColor(linearInvalidColor);

            tvOrderStatus.setVisibility(View.VISIBLE);
            vStatusLine.setBackgroundColor(linearInvalidColor);

            switch (status) {
                case 6:
                case 9:
                    tvOrderStatus.setText(R.string.cancelFullRefund);
                    break;
                case 7:
                case 10:
                    tvOrderStatus.setText(R.string.cancelSeventyRefund);
                    break;
                case 8:
                    tvOrderStatus.setText(R.string.cancelTransferred);
                    break;
            }
        }
    }

    @Override
    public void setRedeemButtonVisible(boolean isVisible) {
        if (isVisible) {
            btRedeem.setVisibility(View.VISIBLE);
        } else {
            btRedeem.setVisibility(View.GONE);
        }
    }

    @Override
    public void setOrderDateStart(String date) {
        tvStartDate.setText(date);
    }

    @Override
    public void setOrderTimeStart(String time) {
        tvStartTime.setText(time);
    }

    @Override
    public void setOrderDateEnd(String date) {
        // Setting an end date is what reveals the multi-day block; without this call it stays
        // hidden and the order shows as a single day.
        clMultipleDay.setVisibility(View.VISIBLE);
        tvEndDate.setText(date);
    }

    @Override
    public void setOrderTimeEnd(String time) {
        tvEndTime.setText(time);
    }

    @Override
    public void setOrderItem(String item, int count) {
        LayoutInflater inflater = getLayoutInflater();
        // Each call inflates a new row and appends it, so items accumulate in call order; calling
        // again for the same order adds rows rather than replacing them.
        View orderItem = inflater.inflate(R.layout.partial_order_item, null);
        OrderItemView orderItemView = new OrderItemView(orderItem);

        orderItemView.tvItem.setText(item);
        // A count of zero shows "-" instead of "0x"; a count of 2 shows "2x".
        if(count == 0) {
            orderItemView.tvCount.setText("-");
        } else {
            orderItemView.tvCount.setText(MessageFormat.format("{0}x", count));
        }
        llOrderItems.addView(orderItem);

    }

    @Override
    public void setMemberType(boolean isPlatinum) {
        if (isPlatinum) {
            tvMemberType.setText(R.string.platinum);
        } else {
            tvMemberType.setText(R.string.generalMember);
        }
    }

    @Override
    public void setMemberPromoInfo(String content) {
        // The promo container is revealed on every call, even for empty content.
        clMemberPlatinumPromo.setVisibility(View.VISIBLE);
        tvMemberPromo.setText(content);
    }

    @Override
    public void setRemark(String remark) {
        tvRemark.setText(remark);
    }

    @Override
    public void setAmountOfProduct(String amount) {
        tvAmountOfProduct.setText(amount);
    }

    @Override
    public void setAmountOfUpgrade(String amount) {
        tvAmountOfUpgrade.setText(amount);
    }

    @Override
    public void setTotalAmount(String amount) {
        tvTotalAmount.setText(amount);
    }

    @Override
    public void setMemberNickName(String nickName) {
        tvMemberNickName.setText(nickName);
    }

    @Override
    public void setMemberMail(String email) {
        tvMemberMail.setText(email);
    }

    @Override
    public void setNotifyDate(String lineNotifyDate) {
        // The date is inserted as the argument of the notifyTimeIs format string.
        final String notifyTimeIs =
                this.getString(R.string.notifyTimeIs, lineNotifyDate);
        tvNotifyDate.setText(notifyTimeIs);
    }

    @Override
    public void navigationToRedeemPage() {
        Intent intent = new Intent(this, VerificationActivity.class);
        startActivityForResult(intent, REQUEST_REDEEM);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful return carrying data is handled; a cancelled result or missing data
        // leaves the current status as shown.
        if (requestCode == REQUEST_REDEEM
                && resultCode == RESULT_OK
                && data != null) {
            int orderStatus = data.getIntExtra("orderStatus", 0);
            // 0 is the default for a missing extra, so it is treated as no status change.
            if (orderStatus != 0) {
                setOrderStatus(orderStatus);
            }
        }
    }

    @Override
    public void setPerson(int person) {
        // The person title stays hidden until a count is set.
        tvPersonTitle.setVisibility(View.VISIBLE);
        tvPerson.setText(String.valueOf(person));
    }

    @Override
    public void setIsRescheduled() {
        // Only reveals the original-schedule block; the setOrigin setters below fill its contents.
        clRescheduleTime.setVisibility(View.VISIBLE);
    }

    @Override
    public void setOriginOrderDateStart(String originOrderDateStart) {
        tvOriginStartDate.setText(originOrderDateStart);
    }

    @Override
    public void setOriginOrderTimeStart(String originOrderTimeStart) {
        tvOriginStartTime.setText(originOrderTimeStart);
    }

    @Override
    public void setOriginOrderDateEnd(String originOrderDateEnd) {
        // Like setOrderDateEnd, an original end date switches the original schedule to its
        // multi-day block.
        clOriginMultipleDay.setVisibility(View.VISIBLE);
        tvOriginEndDate.setText(originOrderDateEnd);
    }

    @Override
    public void setOriginOrderTimeEnd(String originOrderTimeEnd) {
        tvOriginEndTime.setText(originOrderTimeEnd);
    }

    @Override
    public void displayGroupOrders(Order currentOrder, ArrayList<Order> groupOrders) {
        // A null list hides the whole group section; an empty list still shows it, with no rows.
        if (groupOrders == null) {
            layoutGroupOrder.setVisibility(View.GONE);
        } else {
            layoutGroupOrder.setVisibility(View.VISIBLE);
            // The lambda returns null because the controller's callback type expects a return
            // value. It captures currentOrder so the click handler can compare order roles.
            GroupOrderController controller = new GroupOrderController(groupOrders,  ((order) -> {
                onGroupOrderClicked(currentOrder, order);
                return null;
            }));
            listGroupOrder.setLayoutManager(
                    new LinearLayoutManager(listGroupOrder.getContext(), RecyclerView.VERTICAL, false));
            listGroupOrder.setController(controller);
            listGroupOrder.setItemSpacingRes(R.dimen.padding_tiny);
            // Models are built only after the layout manager and controller are attached.
            controller.requestModelBuild();
        }

        // The group detail list is filled only for a parent order that has groupDetail.
        // currentOrder must be non-null here and below.
        if (currentOrder.groupDetail != null && currentOrder.getGroupOrderStatus() == GroupOrderStatus.PARENT_ORDER) {
            viewGroupDetail.setLayoutManager(
                    new LinearLayoutManager(listGroupOrder.getContext(), RecyclerView.VERTICAL, false));
            viewGroupDetail.setControllerAndBuildModels(new GroupDetailController(currentOrder));
        }

        // The label shows only for parent or child orders; a null or any other status hides it.
        if (currentOrder.getGroupOrderStatus() != null
                && (currentOrder.getGroupOrderStatus() == GroupOrderStatus.PARENT_ORDER || currentOrder.getGroupOrderStatus() == GroupOrderStatus.CHILD_ORDER)) {
            layoutGroupLabel.setVisibility(View.VISIBLE);
        } else {
            layoutGroupLabel.setVisibility(View.GONE);
        }

        // groupOrderCount is boxed, so it is null-checked before the comparison. A count of 3
        // shows the total with "3"; 0 or null hides it.
        if (currentOrder.groupOrderCount != null && currentOrder.groupOrderCount > 0) {
            textGroupOrderTotal.setVisibility(View.VISIBLE);
            textGroupOrderTotal.setText(getString(R.string.redeem_detail_booking_detail, currentOrder.groupOrderCount.toString()));
        } else {
            textGroupOrderTotal.setVisibility(View.GONE);
        }
    }

    @Override
    public void displayGroupOrderTitle(GroupOrderStatus orderStatus) {
        // The titles are crossed: a parent order gets the child-order title and a child order gets
        // the parent-order title. Any other status keeps the current text.
        if (orderStatus == GroupOrderStatus.PARENT_ORDER) {
            textGroupOrder.setText(R.string.order_detail_page_title_child_order);
        } else if (orderStatus == GroupOrderStatus.CHILD_ORDER) {
            textGroupOrder.setText(R.string.order_detail_page_title_parent_order);
        }
    }

    @Override
    public void setExpandAllOrdersButton(Order currentOrder) {
        // Captures currentOrder at call time; each call replaces the previous listener.
        buttonExpendAllOrders.setOnClickListener((view) -> {
            AllOrdersActivity.start(OrderDetailActivity.this, currentOrder);
        });
    }

    @Override
    public void showExpandAllOrdersButton(Boolean isVisible) {
        // isVisible is a Boolean object, so a null value throws on unboxing.
        if (isVisible) {
            buttonExpendAllOrders.setVisibility(View.VISIBLE);
        } else {
            buttonExpendAllOrders.setVisibility(View.GONE);
        }
    }

    @Override
    public void showError(String errorMessage) {
        // Null or empty messages are dropped without a toast.
        if (!TextUtils.isEmpty(errorMessage)) {
            Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    /**
     * Chooses the navigation from three orders: this screen's order, the tapped one, and the
     * "order" extra. Without the extra, only a parent-to-child or child-to-parent tap opens a new
     * screen. With the extra, a child screen opened from a parent goes back on any tap. A parent
     * screen opened from a child goes back if the tapped order is that child, and otherwise opens
     * the tapped order. For example, parent P opens child C with extra P, and tapping anything on
     * C returns to P.
     */
    private void onGroupOrderClicked(Order currentOrder, Order clickedOrder) {
        Order upperOrder = getIntent().getParcelableExtra("order");

        // No linked order was passed in when this page was started
        if (upperOrder == null) {
            if ((currentOrder.getGroupOrderStatus() == GroupOrderStatus.PARENT_ORDER && clickedOrder.getGroupOrderStatus() == GroupOrderStatus.CHILD_ORDER)
                    || (currentOrder.getGroupOrderStatus() == GroupOrderStatus.CHILD_ORDER && clickedOrder.getGroupOrderStatus() == GroupOrderStatus.PARENT_ORDER)) {
                // currentOrder becomes the new screen's extra, so that screen knows which order it
                // came from.
                start(this, clickedOrder.getId().toString(), currentOrder);
            }
        } else {
            if (currentOrder.getGroupOrderStatus() == GroupOrderStatus.CHILD_ORDER && upperOrder.getGroupOrderStatus() == GroupOrderStatus.PARENT_ORDER) {
                onBackPressed();
            } else if (currentOrder.getGroupOrderStatus() == GroupOrderStatus.PARENT_ORDER && upperOrder.getGroupOrderStatus() == GroupOrderStatus.CHILD_ORDER) {
                // Going back here avoids stacking another copy of the screen that is already below
                // this one.
                if (upperOrder.getId().equals(clickedOrder.getId())) {
                    onBackPressed();
                } else {
                    start(this, clickedOrder.getId().toString(), currentOrder);
                }
            }
        }
    }

    /**
     * Holder for one inflated order row; setOrderItem fills both fields right after the
     * constructor binds them.
     */
    public class OrderItemView {
        @BindView(R.id.tvItem)
        TextView tvItem;
        @BindView(R.id.tvCount)
        TextView tvCount;

        public OrderItemView(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
