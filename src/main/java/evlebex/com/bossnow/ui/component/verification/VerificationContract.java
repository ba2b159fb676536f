/*
 * Groups the interfaces through which the verification screen and its presenter talk. Presenter
 * takes keypad presses, a code check and the dialog buttons; View receives digits, clears, error
 * messages and dialog requests, and gets loading-state control through IBaseView. View also
 * creates an IRedeemView or an ICanceledView, which the presenter fills before asking View to open
 * the matching dialog.
 */
package evlebex.com.bossnow.ui.component.verification;

import evlebex.com.bossnow.data.entity.Order;
import evlebex.com.bossnow.ui.base.listeners.IBaseView;

public class VerificationContract {

    /**
     * The presenter may call setOrderItem several times for one order, once for each line item.
     */
    interface IRedeemView{
        void setOrderNumber(String orderNumber);
        void setPlatinumItem(String item);
        void setConfirmTitle();
        void setRemark(String remark);
        void setOrderItem(String item, int quanty);
        void setStartDay(String date);
        void setStartTime(String time);
        void setEndDay(String date);
        void setEndTime(String time);
        void setNoAddition();
        void setHasAddition();
        void setOrderStatus(int status);
        void setOrderDetail(Order order);
    }

    interface ICanceledView{
        void setOrderNumber(String orderNumber);
    }

    interface View extends IBaseView{
        /**
         * The presenter only passes single digits, 0 through 9.
         */
        void setIntegerToEditText(int number);
        void clearAll();
        void clearDel();
        void openRedeemDialog();
        void openCanceledDialog();
        void showErrMsg(String errMsg);
        /**
         * The int overload takes a string resource id, not a code.
         */
        void showErrMsg(int idRes);
        IRedeemView createRedeemDialogView();
        ICanceledView createCanceledView();
        void showOrderDetail(Order order);
        void showRedeemSuccessMsg();
    }

    interface Presenter {
        void clickOne();
        void clickTwo();
        void clickThree();
        void clickFour();
        void clickFive();
        void clickSix();
        void clickSeven();
        void clickEight();
        void clickNine();
        void click0();
        void clickClear();
        void clickDel();
        /**
         * The result is not returned; it comes back later through the presenter's callbacks.
         */
        void checkRedeemCode(String redeemCode);
        void clickDialogRedeem();
        void clickDialogCancel();
        void clickDialogShowOrder();
    }
}
