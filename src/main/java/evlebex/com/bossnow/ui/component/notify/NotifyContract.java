/*
 * Groups the three interfaces of the notification screen: the View that the activity implements,
 * the Presenter that feeds the list and handles paging and clicks, and NotiItemView, through which
 * the presenter fills one list row without touching Android widgets.
 */
package evlebex.com.bossnow.ui.component.notify;

import evlebex.com.bossnow.data.entity.Order;
import evlebex.com.bossnow.ui.base.listeners.IBaseView;

public class NotifyContract {
    interface View extends IBaseView {
        void navigationOrderDetail(Order order);
        void showError(String msg);
    }

    interface Presenter{
        void loadNotifyData();
        void initAdapter(NotifyRecyclerAdapter adapter);
        int getNoticeCount();
        void bindViewHolder(NotiItemView viewHolder, int position);
        void currentPosition(int totalItem, int firstVisibleItem, int lastVisibleItem);
    }

    /**
     * The setters change only what they name, so a row is started with clearAll, and the status
     * colour is applied before the status text.
     */
    interface NotiItemView{
        void setNotiDate(String notiDate);
        void setStartDate(String startdate);
        void setStartTime(String startTime);

        void setHasEndDate(boolean hasEnd);
        void setOccupationCount(Integer occupationCount);
        void setEndDate(String endDate);
        void setEndTime(String endTime);
        void setOrderId(String orderId);
        void setStatusNewOrder();
        void setUpdated();
        void setStatusRefundColor();
        void setFullRefundText();
        void setSeventyRefundText();
        void setTransformText();
        void clearAll();
        void setReaded(boolean flag);
        void setGroup(Long groupId);
    }
}
