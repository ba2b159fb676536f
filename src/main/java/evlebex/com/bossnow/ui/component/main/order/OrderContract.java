/*
 * Defines the calls between the order tab and its presenter, and the two row views the presenter
 * fills. The view passes user actions and scroll positions to the presenter. The presenter answers
 * with list refreshes, the date strip, the filter menu or an error. It also binds the header and
 * each order row when the adapter asks.
 */
package evlebex.com.bossnow.ui.component.main.order;

import java.util.LinkedHashMap;

import evlebex.com.bossnow.data.entity.Order;
import evlebex.com.bossnow.ui.base.listeners.IBaseView;

/**
 * Contract between the order tab, its presenter, the list header and one order row.
 */
public class OrderContract {
    /**
     * Implemented by the fragment; every call here comes from the presenter after a load, a filter
     * choice or a row tap.
     */
    interface View extends IBaseView {
        /**
         * days: "yyyy-MM-dd" to the day's order count, from today on; checked is the shown day.
         */
        void setDays(LinkedHashMap<String, Integer> days, String checked);

        void refreshList();

        void showFilterMenu(int checked);

        void openOrderDetail(Order order);

        void showError(String msg);
    }

    interface Presenter {
        /**
         * Loads the first page of the day's orders; a null date means today, with the date strip
         * built anew.
         */
        void loadOrders(String date);

        int getOrderListCount();

        /**
         * position counts the header row, so order position - 1 is bound.
         */
        void bindViewHolder(OrderItemView viewHolder, int position);

        void bindViewHolder(OrderTopView viewHolder);

        void clickFilterOrders();

        /**
         * index into the filters: all, unredeemed, redeemed, refund.
         */
        void selectFilter(int index);

        /**
         * Called on each scroll with the adapter's item count and the last visible position; it
         * may request the next page.
         */
        void currentPosition(int totalItem, int lastVisibleItem);
    }

    interface OrderItemView {
        void setUnRedeem();

        void setRescheduled();

        void setRedeem();

        /**
         * Receives the raw status of any order not shown as redeemed, unredeemed or rescheduled.
         */
        void setRefund(int status);

        void setOrderNumber(String orderNumber);

        void setBookingDate(String date);

        void setBookingTime(String time);

        void setPerson(int count);

        void setPersonVisible(boolean visible);

        void setGroup(Order order);
    }

    /**
     * The header row above the orders, filled with the day's total and unredeemed counts.
     */
    interface OrderTopView {
        void setTotal(int total);

        void setUnRedeem(int count);
    }
}
