/*
 * Loads one order's detail through OrderDetailInteractor and turns the result into calls on the
 * view. initialize must run before loadData, because it creates the interactor with this presenter
 * as its finish listener. The interactor reports back through onSuccess or onError. onSuccess
 * fills dates, times, item lines, amounts, member data and rescheduling info, then
 * parseGroupOrdersToDisplay picks which related group orders to show.
 */
package evlebex.com.bossnow.ui.component.orderDetail;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import evlebex.com.bossnow.annotation.GroupOrderStatus;
import evlebex.com.bossnow.data.entity.Addition;
import evlebex.com.bossnow.data.entity.Order;
import evlebex.com.bossnow.data.entity.Upgrade;
import evlebex.com.bossnow.data.entity.response.OrderResp;
import evlebex.com.bossnow.data.interactor.IBaseFinishListener;
import evlebex.com.bossnow.data.interactor.OrderDetailInteractor;
import evlebex.com.bossnow.ui.base.BasePresenter;
import evlebex.com.bossnow.util.CommonUtils;
import evlebex.com.bossnow.util.DateUtil;
import evlebex.com.bossnow.util.LangUtils;

public class OrderDetailPresenter extends BasePresenter<OrderDetailContract.View>
        implements OrderDetailContract.Presenter, IBaseFinishListener<OrderResp> {

    /**
     * Only assigned in initialize, so calling loadData before initialize throws a
     * NullPointerException.
     */
    private OrderDetailInteractor interactor;

    @Override
    public void initialize(Bundle bundle) {
        super.initialize(bundle);
        // Passing this as the listener routes the fetch result back to onSuccess and onError.
        interactor = new OrderDetailInteractor(getDataInteractor(), this);
    }

    @Override
    public void loadData(String orderId) {
        // Nothing is returned; the outcome reaches the view only through the listener callbacks.
        interactor.fetchOrderDetail(orderId);
    }

    @Override
    public void onSuccess(OrderResp resp) {
        Order orderDetail = resp.getData();

        // A response with no data draws nothing and shows no error.
        if (orderDetail != null) {

            // The redeem button is only ever made visible here, never hidden, so for other
            // statuses it keeps whatever visibility it already had.
            if (orderDetail.getStatus() == 12) {
                getView().setRedeemButtonVisible(true);
            }

            getView().setOrderStatus(orderDetail.getStatus());

            getView().setOrderNumber(String.valueOf(orderDetail.getId()));

            // The start date and start time both come from the booking time, split into a dated
            // string with weekday and a time string.
            String orderDate = DateUtil.getDateWithWeekDaysStr(orderDetail.getBookingTime());
            getView().setOrderDateStart(orderDate);

            String orderTime = DateUtil.getTime(orderDetail.getBookingTime());
            getView().setOrderTimeStart(orderTime);

            // When upgrades exist, they replace the product line: each upgrade becomes one item,
            // with quantity 1 if its quantity is null. Only without upgrades is the product itself
            // listed with its quantity.
            if (orderDetail.upgrades != null && !orderDetail.upgrades.isEmpty()) {

                for (Upgrade upgrade : orderDetail.upgrades) {

                    getView().setOrderItem(upgrade.getUpgradeName(),
                            (upgrade.getUpgradeQty() != null) ? upgrade.getUpgradeQty().intValue() : 1);
                }

            } else {
                getView().setOrderItem(orderDetail.getProductName(), orderDetail.getQuanty());
            }

            // Additions are appended after whichever of the two branches ran.
            if (orderDetail.getAdditions() != null) {

                for (Addition addition : orderDetail.getAdditions()) {
                    getView().setOrderItem(addition.getProductName(), addition.getQuanty());
                }
            }

            getView().setRemark(orderDetail.getMemberNote().trim());

            String currency = orderDetail.getCurrency();
            String productAmount = CommonUtils.doubleToStringWithSeparators(orderDetail.getPrice());
            getView().setAmountOfProduct(String.format("%s %s", currency, productAmount));

            // The upgrade amount is derived, not read: total 1500 with price 1200 gives 300. Each
            // amount is shown as the currency, one space, then the separated number.
            String upgradeAmount = CommonUtils.doubleToStringWithSeparators(orderDetail.getTotalAmount() - orderDetail.getPrice());
            getView().setAmountOfUpgrade(String.format("%s %s", currency, upgradeAmount));

            String totalAmount = CommonUtils.doubleToStringWithSeparators(orderDetail.getTotalAmount());
            getView().setTotalAmount(String.format("%s %s", currency, totalAmount));

            getView().setMemberNickName(orderDetail.getNickName());
            getView().setMemberMail(orderDetail.getMemberEmail());

            getView().setMemberType(orderDetail.isVip());

            // The promo line is set only for VIP orders with a non-blank reward; otherwise it is
            // left untouched.
            if (orderDetail.isVip() && !LangUtils.isBlank(orderDetail.getVipReward())) {
                getView().setMemberPromoInfo(orderDetail.getVipReward());
            }

            getView().setNotifyDate(DateUtil.getDateWithMinute(orderDetail.getCreatedAt()));

            // A real end timestamp is preferred. Without one, the fallback text goes into the end
            // date slot only, and the end time is never set.
            if (orderDetail.getBookingEndTime() != null) {
                String orderEndDate = DateUtil.getDateWithWeekDaysStr(orderDetail.getBookingEndTime());
                String orderEndTime = DateUtil.getTime(orderDetail.getBookingEndTime());
                getView().setOrderDateEnd(orderEndDate);
                getView().setOrderTimeEnd(orderEndTime);
            } else {
                if (!LangUtils.isBlank(orderDetail.getBookingEndTimeText())) {
                    getView().setOrderDateEnd(
                            orderDetail.getBookingEndTimeText());
                }
            }

            // The person count is shown only for orders flagged by isCustNum, and never for a
            // child order of a group.
            if (orderDetail.isCustNum() && orderDetail.getGroupOrderStatus() != GroupOrderStatus.CHILD_ORDER) {
                getView().setPerson(orderDetail.getOccupationCount());
            }

            // Only the original start time marks the order as rescheduled; the original end time
            // below is filled independently, even without it.
            if (orderDetail.getOriginalTime() != null) {
                getView().setIsRescheduled();
                String originStartDate = DateUtil.getDateWithWeekDaysStr(orderDetail.getOriginalTime());
                String originStartTime = DateUtil.getTime(orderDetail.getOriginalTime());

                getView().setOriginOrderDateStart(originStartDate);
                getView().setOriginOrderTimeStart(originStartTime);
            }

            if (orderDetail.getOriginalEndTime() != null) {
                String originOrderDate = DateUtil.getDateWithWeekDaysStr(orderDetail.getOriginalEndTime());
                String originOrderTime = DateUtil.getTime(orderDetail.getOriginalEndTime());
                getView().setOriginOrderDateEnd(originOrderDate);
                getView().setOriginOrderTimeEnd(originOrderTime);
            } else {
                if (!LangUtils.isBlank(orderDetail.getOriginalEndTimeText())) {
                    getView().setOriginOrderDateEnd(
                            orderDetail.getOriginalEndTimeText());
                }
            }
            // Group orders are handled last, after every single-order field is set.
            parseGroupOrdersToDisplay(orderDetail);
        }
    }

    /**
     * Remove the order which is displayed already to avoid repeat displaying
     */
    private void parseGroupOrdersToDisplay(Order parentOrder) {

        List<Order> groupOrders = parentOrder.getGroupOrders();

        // For normal orders or a missing list, the view gets null, and the title and expand button
        // are left as they were.
        if (parentOrder.getGroupOrderStatus() == GroupOrderStatus.NORMAL_ORDER
                || groupOrders == null) {

            getView().displayGroupOrders(parentOrder, null);

            return;
        }

        ArrayList<Order> displayOrders = new ArrayList<>();

        for (Order groupOrder : groupOrders) {

            // Skips the order being viewed, since the fields above already show it; ids are
            // compared by value with equals.
            if (groupOrder.getId().equals(parentOrder.getId())) {
                continue;
            }

            // A parent shows only the non-parent orders of its group, and a child shows only the
            // non-child ones. For example, viewing child C1 of the group [P, C1, C2] shows just P.
            if (parentOrder.getGroupOrderStatus() == GroupOrderStatus.PARENT_ORDER
                    && groupOrder.getGroupOrderStatus() == GroupOrderStatus.PARENT_ORDER) {
                continue;
            }

            if (parentOrder.getGroupOrderStatus() == GroupOrderStatus.CHILD_ORDER
                    && groupOrder.getGroupOrderStatus() == GroupOrderStatus.CHILD_ORDER) {
                continue;
            }

            displayOrders.add(groupOrder);
        }

        // The expand button is configured from the viewed order before the list is handed over.
        getView().setExpandAllOrdersButton(parentOrder);
        getView().displayGroupOrders(parentOrder, displayOrders);

        getView().displayGroupOrderTitle(parentOrder.getGroupOrderStatus());

        // The expand-all button appears only when a parent order is being viewed.
        getView().showExpandAllOrdersButton(parentOrder.getGroupOrderStatus() == GroupOrderStatus.PARENT_ORDER);
    }

    /**
     * Intentionally empty: a transfer-check click currently triggers nothing.
     */
    @Override
    public void clickToCheckTransfer() {
    }

    @Override
    public void clickRedeem() {
        getView().navigationToRedeemPage();
    }

    @Override
    public void onError(int errorCode, String msg) {
        // The error code is dropped; only the message reaches the view.
        getView().showError(msg);
    }
}
