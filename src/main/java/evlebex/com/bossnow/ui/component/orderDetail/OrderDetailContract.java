/*
 * Declares the two sides of the order detail screen's view-presenter pair. The presenter takes an
 * order id through loadData and the user's clicks. The view receives each displayed value through
 * its own setter, and also inherits the shared IBaseView contract.
 */
package evlebex.com.bossnow.ui.component.orderDetail;

import java.util.ArrayList;

import evlebex.com.bossnow.annotation.GroupOrderStatus;
import evlebex.com.bossnow.data.entity.Order;
import evlebex.com.bossnow.ui.base.listeners.IBaseView;

public class OrderDetailContract {

    /**
     * Most setters take strings the presenter has already formatted, so the view only places text
     * and toggles visibility.
     */
    interface View extends IBaseView {

        void setOrderNumber(String orderNumber);
        void setOrderStatus(int status);

        void setMemberNickName(String nickName);
        void setMemberMail(String memberMail);

        void setNotifyDate(String orderDate);

        void setMemberType(boolean isPlatinum);
        void setMemberPromoInfo(String promoInfo);

        void setOrderDateStart(String orderDate);
        void setOrderTimeStart(String orderTime);

        void setOriginOrderDateStart(String orderDate);
        void setOriginOrderTimeStart(String orderTime);

        void setOrderDateEnd(String orderDate);
        void setOrderTimeEnd(String orderTime);

        void setOriginOrderDateEnd(String orderDate);
        void setOriginOrderTimeEnd(String orderTime);

        /**
         * Carries no data; the presenter calls it before it sets the original start date and time.
         */
        void setIsRescheduled();

        void setPerson(int person);
        /**
         * Called once per item line, so one load may call it several times, and the view has to
         * add lines rather than replace them.
         */
        void setOrderItem(String productName, int count);

        void setRemark(String remark);

        void setRedeemButtonVisible(boolean visible);

        void setAmountOfProduct(String amount);
        void setAmountOfUpgrade(String amount);
        void setTotalAmount(String amount);

        void showError(String message);

        void navigationToRedeemPage();

        void displayGroupOrderTitle(GroupOrderStatus status);
        /**
         * The presenter passes null for orders with no group list or with NORMAL_ORDER status, so
         * implementations must accept null here.
         */
        void displayGroupOrders(Order parentOrder, ArrayList<Order> orders);
        void setExpandAllOrdersButton(Order order);
        /**
         * Boxed Boolean; the presenter shown passes true only for parent orders.
         */
        void showExpandAllOrdersButton(Boolean show);
    }

    interface Presenter {
        void loadData(String orderId);
        void clickToCheckTransfer();
        void clickRedeem();
    }
}
