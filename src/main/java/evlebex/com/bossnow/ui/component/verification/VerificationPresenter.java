/*
 * Drives the code-entry screen. Keypad presses go to the view as digits or as clear and delete
 * commands. checkRedeemCode starts an OrderInteractor lookup whose result comes back through
 * onSuccess(OrderResp) or onError. The fetched order is kept in a field: a refunded order opens
 * the canceled dialog, and any other order fills and opens the redeem dialog. Redeeming runs a
 * RedeemInteractor with the stored order's code and ends in onSuccess(CommonResp) or onError. Each
 * request turns the loading indicator on, and each of these callbacks turns it off.
 */
package evlebex.com.bossnow.ui.component.verification;

import java.util.List;

import timber.log.Timber;

import evlebex.com.bossnow.R;
import evlebex.com.bossnow.data.entity.Addition;
import evlebex.com.bossnow.data.entity.Order;
import evlebex.com.bossnow.data.entity.Upgrade;
import evlebex.com.bossnow.data.entity.response.CommonResp;
import evlebex.com.bossnow.data.entity.response.OrderResp;
import evlebex.com.bossnow.data.interactor.ICommonFinishListener;
import evlebex.com.bossnow.data.interactor.OrderInteractor;
import evlebex.com.bossnow.data.interactor.RedeemInteractor;
import evlebex.com.bossnow.ui.base.BasePresenter;
import evlebex.com.bossnow.util.DateUtil;
import evlebex.com.bossnow.util.ErrorCode;
import evlebex.com.bossnow.util.LangUtils;

public class VerificationPresenter extends BasePresenter<VerificationContract.View> implements VerificationContract.Presenter, OrderInteractor.OnOrderListener, ICommonFinishListener {

    /**
     * Set only by a successful lookup and replaced by the next one; the redeem and show-order
     * actions read it.
     */
    private Order order;

    @Override
    public void clickOne() {
        // Each digit key maps to the same view call with its own value; clickOne passes 1.
        getView().setIntegerToEditText(1);
    }

    @Override
    public void clickTwo() {
        getView().setIntegerToEditText(2);
    }

    @Override
    public void clickThree() {
        getView().setIntegerToEditText(3);
    }

    @Override
    public void clickFour() {
        getView().setIntegerToEditText(4);
    }

    @Override
    public void clickFive() {
        getView().setIntegerToEditText(5);
    }

    @Override
    public void clickSix() {
        getView().setIntegerToEditText(6);
    }

    @Override
    public void clickSeven() {
        getView().setIntegerToEditText(7);
    }

    @Override
    public void clickEight() {
        getView().setIntegerToEditText(8);
    }

    @Override
    public void clickNine() {
        getView().setIntegerToEditText(9);
    }

    @Override
    public void click0() {
        getView().setIntegerToEditText(0);
    }

    @Override
    public void clickClear() {
        getView().clearAll();
    }

    @Override
    public void clickDel() {
        getView().clearDel();
    }

    @Override
    public void checkRedeemCode(String redeemCode) {
        getView().setLoadingIndicator(true);
        Timber.d("in checkRedeemCode to check : "+redeemCode);

        // The presenter is the listener, so the lookup ends in onSuccess(OrderResp) or onError.
        OrderInteractor interactor = new OrderInteractor(getDataInteractor(), this);
        interactor.getRedeemInfo(redeemCode);
        addInteractor(interactor);

    }

    @Override
    public void clickDialogRedeem() {
        getView().setLoadingIndicator(true);
        // The presenter is passed as an ICommonFinishListener, so the redeem ends in
        // onSuccess(CommonResp) or onError.
        RedeemInteractor interactor = new RedeemInteractor(getDataInteractor(), this);
        // This needs an earlier successful lookup, since order is read here with no null check.
        interactor.redeem(order.getRedeemCode());
        addInteractor(interactor);
    }

    @Override
    public void clickDialogCancel() {
        getView().clearAll();
    }

    @Override
    public void clickDialogShowOrder() {
        // Does nothing until a lookup has stored an order.
        if(order != null) getView().showOrderDetail(order);
    }

    @Override
    public void onSuccess(OrderResp orderResp) {
        getView().setLoadingIndicator(false);
        order = orderResp.getData();
        // A refunded order shows only its number; the item and time details below are skipped.
        if(order.isRefund()){
            getView().createCanceledView().setOrderNumber(String.valueOf(order.getId()));
            getView().openCanceledDialog();
        }else{
            VerificationContract.IRedeemView view = getView().createRedeemDialogView();
            view.setOrderNumber(String.valueOf(order.getId()));
            // The platinum line appears only for VIP orders that have a non-blank reward.
            if(order.isVip() && !LangUtils.isBlank(order.getVipReward())){
                view.setPlatinumItem(order.getVipReward());
            }

            // Only status 12 switches the dialog to its confirm title.
            if(order.getStatus() == 12){
                view.setConfirmTitle();
            }

            view.setRemark(order.getMemberNote());

            // Upgrades replace the base product line. With two upgrades and one addition,
            // setOrderItem runs three times and the product name is never shown.
            if(order.upgrades != null && !order.upgrades.isEmpty()){
                for(Upgrade upgrade : order.upgrades){
                    view.setOrderItem(upgrade.getUpgradeName(), upgrade.getUpgradeQty());
                }
            }else if(!LangUtils.isBlank(order.getProductName())){
                view.setOrderItem(order.getProductName(), order.getQuanty());
            }

            List<Addition> additions = order.getAdditions();
            if(additions != null && additions.size() >0){
                for(Addition addition : additions){
                    view.setOrderItem(addition.getProductName(), addition.getQuanty());
                }
            }


            String startDay = DateUtil.getDateWithWeekDaysStr(order.getBookingTime());
            String startTime = DateUtil.getTime(order.getBookingTime());
            view.setStartDay(startDay);
            view.setStartTime(startTime);

            // An exact end time fills both the end day and end time. Otherwise any non-blank text
            // goes into the end day only, and if there is neither, no end is shown.
            if(order.getBookingEndTime() != null){
                String endDay = DateUtil.getDateWithWeekDaysStr(order.getBookingEndTime());
                String endTime = DateUtil.getTime(order.getBookingEndTime());
                view.setEndDay(endDay);
                view.setEndTime(endTime);
            }else if(!LangUtils.isBlank(order.getBookingEndTimeText())){
                view.setEndDay(order.getBookingEndTimeText());
            }

            view.setOrderStatus(order.getStatus());
            view.setOrderDetail(order);
            getView().openRedeemDialog();
        }

    }

    @Override
    public void onSuccess(CommonResp commonResp) {
        getView().setLoadingIndicator(false);
        getView().showRedeemSuccessMsg();
        // Clearing after the success message empties the entered code for the next one.
        getView().clearAll();
    }


    @Override
    public void onError(int code, String msg) {
        getView().setLoadingIndicator(false);
        // NO_BID keeps the entered digits, while NO_DATA_FOUND and every other code clear them; in
        // the default case a message appears only if the server sent non-blank text.
        switch (code){
            case ErrorCode.NO_BID:
                getView().showErrMsg(R.string.errorBid);
                break;
            case ErrorCode.NO_DATA_FOUND:
                getView().showErrMsg(R.string.noOrderFoundErr);
                getView().clearAll();
                break;
            default:
                getView().clearAll();
                if(!LangUtils.isBlank(msg)){
                    getView().showErrMsg(msg);
                }
        }

    }
}
