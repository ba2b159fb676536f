/*
 * Runs a six-digit redeem-code entry screen, where taps on an on-screen keypad go to the
 * presenter. The view-contract methods setIntegerToEditText, clearDel and clearAll fill, erase and
 * clear six single-digit boxes. Once the sixth box is filled the digits are joined in order and
 * sent to the presenter to check. Result dialogs are built in two steps: createRedeemDialogView or
 * createCanceledView inflates a layout, keeps it in a field and returns a holder whose setters
 * fill it, then openRedeemDialog or openCanceledDialog shows a dialog around that kept layout, so
 * the create call must come first. A finished redeem returns RESULT_OK with status 11 and closes
 * the screen.
 */
package evlebex.com.bossnow.ui.component.verification;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.epoxy.EpoxyRecyclerView;

import java.util.ArrayList;
import java.util.List;

import evlebex.com.bossnow.R;
import evlebex.com.bossnow.annotation.GroupOrderStatus;
import evlebex.com.bossnow.data.entity.Order;
import evlebex.com.bossnow.di.Injection;
import evlebex.com.bossnow.ui.base.BaseActivity;
import evlebex.com.bossnow.ui.component.orderDetail.GroupDetailController;
import evlebex.com.bossnow.ui.component.orderDetail.OrderDetailActivity;

public class VerificationActivity extends BaseActivity implements VerificationContract.View {

    /**
     * Digit keys of the keypad: onClick forwards each one to the presenter method for the same
     * digit, with tv0 going to click0.
     */
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv5)
    TextView tv5;
    @BindView(R.id.tv6)
    TextView tv6;
    @BindView(R.id.tv7)
    TextView tv7;
    @BindView(R.id.tv8)
    TextView tv8;
    @BindView(R.id.tv9)
    TextView tv9;
    @BindView(R.id.tv0)
    TextView tv0;
    /**
     * tvClear and llDel send the clear and delete taps to the presenter, and the view side of
     * those actions is clearAll and clearDel.
     */
    @BindView(R.id.tvClear)
    TextView tvClear;
    @BindView(R.id.llDel)
    LinearLayout llDel;
    /**
     * Six boxes that hold the code one digit each, left to right; the methods below treat any box
     * with text as filled and an empty one as free.
     */
    @BindView(R.id.et1)
    EditText et1;
    @BindView(R.id.et2)
    EditText et2;
    @BindView(R.id.et3)
    EditText et3;
    @BindView(R.id.et4)
    EditText et4;
    @BindView(R.id.et5)
    EditText et5;
    @BindView(R.id.et6)
    EditText et6;
    @BindView(R.id.tvErr)
    TextView tvErr;

    /**
     * Kept with its concrete type so the activity can call verification-specific methods; the same
     * object is also stored in the base class's presenter field.
     */
    private VerificationPresenter mVerificationPresenter;
    private AlertDialog redeemDialog;
    private AlertDialog canceledDialog;
    /**
     * Layouts inflated by the create methods and reused by the matching open methods. Each stays
     * null until its create method runs, and each new create call replaces it.
     */
    private View redeemView = null;
    private View canceledView = null;

    /**
     * Builds a fresh presenter, registers it with the base class, then hands it its data source
     * and this activity as its view.
     */
    @Override
    protected void initializePresenter() {
        mVerificationPresenter = new VerificationPresenter();
        presenter = mVerificationPresenter;
        mVerificationPresenter.setDataInteractor(Injection.getDataInteractor());
        mVerificationPresenter.setView(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.verificationOrder);
        setUpIconVisibility(true);
    }

    /**
     * Registers this activity as the click listener of every keypad key; super runs first so
     * listeners set up by the base class are added before these.
     */
    @Override
    public void initializeViewListener() {
        super.initializeViewListener();
        tv1.setOnClickListener(this);
        tv2.setOnClickListener(this);
        tv3.setOnClickListener(this);
        tv4.setOnClickListener(this);
        tv5.setOnClickListener(this);
        tv6.setOnClickListener(this);
        tv7.setOnClickListener(this);
        tv8.setOnClickListener(this);
        tv9.setOnClickListener(this);
        tv0.setOnClickListener(this);
        tvClear.setOnClickListener(this);
        llDel.setOnClickListener(this);
    }

    /**
     * Maps the tapped view's id to one presenter call. Ids not listed here get only the base class
     * handling from super.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.llDel:
                mVerificationPresenter.clickDel();
                break;
            case R.id.tvClear:
                mVerificationPresenter.clickClear();
                break;
            case R.id.tv0:
                mVerificationPresenter.click0();
                break;
            case R.id.tv1:
                mVerificationPresenter.clickOne();
                break;
            case R.id.tv2:
                mVerificationPresenter.clickTwo();
                break;
            case R.id.tv3:
                mVerificationPresenter.clickThree();
                break;
            case R.id.tv4:
                mVerificationPresenter.clickFour();
                break;
            case R.id.tv5:
                mVerificationPresenter.clickFive();
                break;
            case R.id.tv6:
                mVerificationPresenter.clickSix();
                break;
            case R.id.tv7:
                mVerificationPresenter.clickSeven();
                break;
            case R.id.tv8:
                mVerificationPresenter.clickEight();
                break;
            case R.id.tv9:
                mVerificationPresenter.clickNine();
                break;
        }
    }

    /**
     * Writes digit i into the first empty box, scanning from et1 to et6. If all six are already
     * full, the presenter's clickClear is called first, and when that empties the boxes the new
     * digit lands in et1 and starts a fresh code.
     */
    @Override
    public void setIntegerToEditText(int i) {
        if (et1.getText().length() != 0 && et2.getText().length() != 0 && et3.getText().length() != 0 && et4.getText().length() != 0
                && et5.getText().length() != 0 && et6.getText().length() != 0) {
            mVerificationPresenter.clickClear();
        }
        String digit = String.valueOf(i);
        if (et1.getText().length() == 0) {
            et1.setText(digit);
        } else if (et2.getText().length() == 0) {
            et2.setText(digit);
        } else if (et3.getText().length() == 0) {
            et3.setText(digit);
        } else if (et4.getText().length() == 0) {
            et4.setText(digit);
        } else if (et5.getText().length() == 0) {
            et5.setText(digit);
        } else if (et6.getText().length() == 0) {
            et6.setText(digit);
            // Only filling the last box can complete a code, so the completeness check runs only
            // in this branch. Example: the boxes hold 1,2,3,4,5 and the tap is 6, so et6 becomes
            // 6, all six are non-empty, and checkRedeemCode receives "123456".
            if (et1.getText().length() != 0 && et2.getText().length() != 0 && et3.getText().length() != 0 && et4.getText().length() != 0
                    && et5.getText().length() != 0 && et6.getText().length() != 0) {
                // The boxes are joined et1 through et6, so the order of the boxes on screen is the
                // order of the digits in the code.
                StringBuilder builderText = new StringBuilder(et1.getText().toString()).append(et2.getText().toString());
                builderText.append(et3.getText().toString()).append(et4.getText().toString());
                builderText.append(et5.getText().toString()).append(et6.getText().toString());
                mVerificationPresenter.checkRedeemCode(builderText.toString());
            }
        }
    }

    /**
     * Empties all six boxes unconditionally; boxes that are already empty stay empty.
     */
    @Override
    public void clearAll() {
        et1.setText("");
        et2.setText("");
        et3.setText("");
        et4.setText("");
        et5.setText("");
        et6.setText("");
    }

    /**
     * Acts as backspace: it empties the last filled box, scanning from et6 back to et1, so each
     * call removes one digit and a call with every box empty changes nothing.
     */
    @Override
    public void clearDel() {
        if (et6.getText().length() != 0)
            et6.setText("");
        else if (et5.getText().length() != 0)
            et5.setText("");
        else if (et4.getText().length() != 0)
            et4.setText("");
        else if (et3.getText().length() != 0)
            et3.setText("");
        else if (et2.getText().length() != 0)
            et2.setText("");
        else if (et1.getText().length() != 0)
            et1.setText("");
    }

    /**
     * Wraps the layout from the last createRedeemDialogView call, so a redeemView that is still
     * null gives a dialog with no custom content. Because the dialog is not cancelable, back and
     * outside taps do not close it, and both buttons pass the user's choice to the presenter.
     */
    @Override
    public void openRedeemDialog() {

        redeemDialog = new AlertDialog.Builder(VerificationActivity.this)
                .setView(redeemView)
                .setPositiveButton(R.string.redeem, (dialog, which) -> {
                    mVerificationPresenter.clickDialogRedeem();
                })
                .setNegativeButton(R.string.noRedeem, (dialog, which) -> {
                    mVerificationPresenter.clickDialogCancel();
                })
                .setCancelable(false)
                .create();
        redeemDialog.show();
    }

    /**
     * Follows the same pattern for the canceled-order layout. The positive button reuses
     * clickDialogCancel, the same call as the redeem dialog's negative button, while the negative
     * button calls clickDialogShowOrder.
     */
    @Override
    public void openCanceledDialog() {
        canceledDialog = new AlertDialog.Builder(VerificationActivity.this)
                .setView(canceledView)
                .setPositiveButton(R.string.reinput, (dialog, which) -> {
                    mVerificationPresenter.clickDialogCancel();
                })
                .setNegativeButton(R.string.chkOrder, (dialog, which) -> {
                    mVerificationPresenter.clickDialogShowOrder();
                })
                .setCancelable(false).create();
        canceledDialog.show();
    }

    /**
     * Passes tv0 and the text to the base class's snackbar helpers. The same path shows both
     * errors and the redeem success text.
     */
    @Override
    public void showErrMsg(String err) {
        initSnackBar(tv0, err);
        showSnackBar();
    }

    /**
     * Reports a finished redeem to the caller as RESULT_OK with 11 under the orderStatus extra,
     * then finishes the screen. setOrderStatus treats the same value 11 as already redeemed.
     */
    @Override
    public void showRedeemSuccessMsg() {
        showErrMsg(R.string.redeemSuccess);
        Intent intent = new Intent();
        intent.putExtra("orderStatus", 11);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Resolves the string resource and reuses the String overload, so both overloads show the
     * message the same way.
     */
    @Override
    public void showErrMsg(@StringRes int stringRes) {
        showErrMsg(getString(stringRes));
    }

    /**
     * Inflates the redeem layout with no parent, keeps its root for openRedeemDialog, and returns
     * a holder bound to that same root.
     */
    @Override
    public VerificationContract.IRedeemView createRedeemDialogView() {
        redeemView = getLayoutInflater().inflate(R.layout.dialog_verify_order, null);
        return new RedeemDialogView(redeemView);
    }

    /**
     * Does the same for the canceled-order layout; the root is kept in canceledView for
     * openCanceledDialog.
     */
    @Override
    public VerificationContract.ICanceledView createCanceledView() {
        canceledView = getLayoutInflater().inflate(R.layout.dialog_canceled_order, null);
        return new CanceledDialogView(canceledView);
    }

    /**
     * Opens order detail using the order id as text and null as the third argument; an order whose
     * getId() returns null throws here.
     */
    @Override
    public void showOrderDetail(Order order) {
        OrderDetailActivity.start(this, order.getId().toString(), null);
    }


    /**
     * Holder for one inflated order-item row; getOrderItem creates one per row and sets its two
     * texts right away.
     */
    class OrderItemView {
        @BindView(R.id.tvItem)
        TextView tvItem;
        @BindView(R.id.tvCount)
        TextView tvCount;

        OrderItemView(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder over the canceled-order dialog layout; its one setter formats the order number
     * through the orderNumberWithContent string resource.
     */
    class CanceledDialogView implements VerificationContract.ICanceledView {
        @BindView(R.id.tvOrderNumber)
        TextView tvOrderNumber;

        CanceledDialogView(View itemView) {
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setOrderNumber(String orderNumber) {
            tvOrderNumber.setText(getString(R.string.orderNumberWithContent, orderNumber));
        }


    }

    /**
     * Holder over the redeem dialog layout, filled through the IRedeemView setters. Several
     * setters only reveal or append content, and nothing here hides it again, so a holder keeps
     * whatever earlier calls showed.
     */
    class RedeemDialogView implements VerificationContract.IRedeemView {
        @BindView(R.id.llOrderInfo)
        ViewGroup layoutOrderInfo;
        @BindView(R.id.llOrderItems)
        LinearLayout llOrderItems;
        @BindView(R.id.tvOrderNumber)
        TextView tvOrderNumber;
        @BindView(R.id.tvOrderStatus)
        TextView tvOrderStatus;
        @BindView(R.id.tvTop)
        TextView tvTop;
        @BindView(R.id.tvRemark)
        TextView tvRemark;
        @BindView(R.id.tvStartDate)
        TextView tvStartDate;
        @BindView(R.id.tvStartTime)
        TextView tvStartTime;

        @BindView(R.id.clMultipleDay)
        ConstraintLayout clMultipleDay;
        @BindView(R.id.tvPerson)
        TextView tvPerson;
        @BindView(R.id.tvPersonTitle)
        TextView tvPersonTitle;
        @BindView(R.id.tvPlatinumDesc)
        TextView tvPlatinumDesc;
        @BindView(R.id.tvPlatinumTitle)
        TextView tvPlatinumTitle;
        @BindView(R.id.platinumSplitLine)
        View platinumSplitLine;
        @BindView(R.id.tvEndDate)
        TextView tvEndDate;
        @BindView(R.id.tvEndTime)
        TextView tvEndTime;
        @BindView(R.id.vStatusLine)
        View vStatusLine;
        @BindView(R.id.textChildGroupOrderIds)
        TextView textChildGroupOrderIds;
        @BindView(R.id.listChildOrderIds)
        EpoxyRecyclerView listChildOrderIds;
        @BindView(R.id.textGroupOrderTotal)
        TextView textGroupOrderTotal;
        @BindView(R.id.viewGroupDetail)
        EpoxyRecyclerView viewGroupDetail;
        @BindView(R.id.layoutGroupLabel)
        ViewGroup layoutGroupLabel;

        /**
         * Whether the child-order id list is expanded; it starts collapsed, flips on each header
         * tap, and keeps its value across later setOrderDetail calls.
         */
        private Boolean expandChildIds = false;

        RedeemDialogView(View itemView) {
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void setOrderDetail(Order orderDetail) {
            // A non-null group order list marks a group order. In that case the single-order info
            // block is hidden and only entries whose status is CHILD_ORDER contribute their ids.
            if (orderDetail.getGroupOrders() != null) {
                layoutOrderInfo.setVisibility(View.GONE);

                List<Long> childIds = new ArrayList<>();
                for (int index = 0; index < orderDetail.getGroupOrders().size(); index++) {
                    Order childOrder = orderDetail.getGroupOrders().get(index);
                    if (childOrder.getGroupOrderStatus() == GroupOrderStatus.CHILD_ORDER) {
                        childIds.add(childOrder.getId());
                    }
                }
                // The header and list appear only when at least one child id exists, and the list
                // is first drawn in its current expand state. Example: three group orders with two
                // marked CHILD_ORDER give a two-id list that stays hidden until the header is
                // tapped.
                if (!childIds.isEmpty()) {
                    textChildGroupOrderIds.setVisibility(View.VISIBLE);
                    listChildOrderIds.setLayoutManager(new LinearLayoutManager(listChildOrderIds.getContext(), RecyclerView.VERTICAL, false));
                    listChildOrderIds.setControllerAndBuildModels(new ChildOrderIdController(childIds));

                    expandChildId();

                    // Each setOrderDetail call installs a new listener that replaces the previous
                    // one; the toggle reads and writes the holder's expandChildIds.
                    textChildGroupOrderIds.setOnClickListener((view) -> {
                        expandChildIds = !expandChildIds;
                        expandChildId();
                    });
                } else {
                    textChildGroupOrderIds.setVisibility(View.GONE);
                }
            } else {
                layoutOrderInfo.setVisibility(View.VISIBLE);
                textChildGroupOrderIds.setVisibility(View.GONE);
            }

            // groupOrderCount is boxed and may be null, and only a positive count shows the total
            // line; null or zero hides it.
            if (orderDetail.groupOrderCount != null && orderDetail.groupOrderCount > 0) {
                textGroupOrderTotal.setVisibility(View.VISIBLE);
                textGroupOrderTotal.setText(getString(R.string.redeem_detail_booking_detail, orderDetail.groupOrderCount.toString()));
            } else {
                textGroupOrderTotal.setVisibility(View.GONE);
            }

            // The detail list gets a controller built from the whole order, and it is shown only
            // when groupDetail is present.
            if (orderDetail.groupDetail != null) {
                viewGroupDetail.setVisibility(View.VISIBLE);
                viewGroupDetail.setLayoutManager(new LinearLayoutManager(viewGroupDetail.getContext(), RecyclerView.VERTICAL, false));
                viewGroupDetail.setControllerAndBuildModels(new GroupDetailController(orderDetail));
            } else {
                viewGroupDetail.setVisibility(View.GONE);
            }

            // The group label shows for parent and child orders; the null check runs before the
            // two status comparisons.
            if (orderDetail.getGroupOrderStatus() != null && (orderDetail.getGroupOrderStatus() == GroupOrderStatus.PARENT_ORDER || orderDetail.getGroupOrderStatus() == GroupOrderStatus.CHILD_ORDER)) {
                layoutGroupLabel.setVisibility(View.VISIBLE);
            } else {
                layoutGroupLabel.setVisibility(View.GONE);
            }

            //多人諮詢
            if (orderDetail.isCustNum() && orderDetail.getGroupOrderStatus() != GroupOrderStatus.CHILD_ORDER) {
                // Only the title's visibility changes here, and tvPerson just gets the count as
                // text. In every other case both views keep their layout defaults.
                tvPersonTitle.setVisibility(View.VISIBLE);
                tvPerson.setText(String.valueOf(orderDetail.getOccupationCount()));
            }
        }

        /**
         * Applies expandChildIds to the screen: the list is shown with an up arrow at the header's
         * end, or hidden with a down arrow.
         */
        private void expandChildId() {
            if (expandChildIds) {
                listChildOrderIds.setVisibility(View.VISIBLE);
                textChildGroupOrderIds.setCompoundDrawablesWithIntrinsicBounds(null, null, getDrawable(R.drawable.icon_arrow_up), null);
            } else {
                listChildOrderIds.setVisibility(View.GONE);
                textChildGroupOrderIds.setCompoundDrawablesWithIntrinsicBounds(null, null, getDrawable(R.drawable.icon_arrow_down), null);
            }
        }

        /**
         * Leaves the layout unchanged; this holder shows no addition state.
         */
        @Override
        public void setHasAddition() {

        }

        /**
         * Also leaves the layout unchanged.
         */
        @Override
        public void setNoAddition() {

        }

        @Override
        public void setConfirmTitle() {
            tvTop.setText(R.string.confirmToVerifyOrder);
        }

        /**
         * Status 11 shows the already-redeemed label and paints both the status line and the label
         * text greenBlue. Status 12 hides the label and colors the line with a fixed hex color,
         * and any other value leaves both untouched.
         */
        @Override
        public void setOrderStatus(int orderStatus) {
            if (orderStatus == 11) {
                int color = ContextCompat.getColor(tvOrderStatus.getContext(), R.color.greenBlue);
                tvOrderStatus.setText(R.string.redeemAlready);
                tvOrderStatus.setVisibility(View.VISIBLE);
                vStatusLine.setBackgroundColor(color);
                tvOrderStatus.setTextColor(color);
            } else if (orderStatus == 12) {
                tvOrderStatus.setVisibility(View.GONE);
                vStatusLine.setBackgroundColor(Color.parseColor("#efb843"));
            }
        }

        /**
         * Reveals the split line, title and description together and writes the text; nothing on
         * this holder hides them again.
         */
        @Override
        public void setPlatinumItem(String platinumItem) {
            platinumSplitLine.setVisibility(View.VISIBLE);
            tvPlatinumDesc.setVisibility(View.VISIBLE);
            tvPlatinumTitle.setVisibility(View.VISIBLE);
            tvPlatinumDesc.setText(platinumItem);
        }

        @Override
        public void setRemark(String remark) {
            tvRemark.setText(remark);
        }

        /**
         * Appends one row per call, so rows pile up in call order and repeating the same item adds
         * a duplicate row.
         */
        @Override
        public void setOrderItem(String name, int count) {
            llOrderItems.addView(getOrderItem(name, count));
        }

        /**
         * Setting an end day also reveals the multi-day block, while setEndTime only writes the
         * time and does not change visibility.
         */
        @Override
        public void setEndDay(String date) {
            clMultipleDay.setVisibility(View.VISIBLE);
            tvEndDate.setText(date);
        }

        @Override
        public void setEndTime(String time) {
            tvEndTime.setText(time);
        }

        @Override
        public void setStartDay(String date) {
            tvStartDate.setText(date);
        }

        @Override
        public void setStartTime(String time) {
            tvStartTime.setText(time);
        }

        @Override
        public void setOrderNumber(String orderNumber) {
            tvOrderNumber.setText(orderNumber);
        }


        /**
         * Inflates a row with no parent and fills it. A count of 0 shows "-", and any other count
         * shows the number followed by "x ", so 3 becomes "3x ".
         */
        private View getOrderItem(String item, int count) {
            View view = getLayoutInflater().inflate(R.layout.partial_order_item, null);
            OrderItemView orderItemView = new OrderItemView(view);
            orderItemView.tvItem.setText(item);
            if (count == 0) {
                orderItemView.tvCount.setText("-");
            } else {
                orderItemView.tvCount.setText(String.format("%sx ", count));
            }
            return view;
        }
    }

    /**
     * Supplies this screen's layout resource to the base activity.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_verification;
    }

}
