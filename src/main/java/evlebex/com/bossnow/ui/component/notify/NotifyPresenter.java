/*
 * Holds the notification list and drives the screen: loadNotifyData resets the list and requests
 * the first batch, currentPosition requests the next batch when the view reaches the bottom, and
 * onSuccess(NotifyResp) appends each batch and refreshes the adapter. The adapter reads its count
 * and row contents through getNoticeCount and bindViewHolder. Tapping a row fetches its order,
 * then onSuccess(OrderResp) opens the detail screen and marks that notification read. initAdapter
 * must come before loadNotifyData, which uses the adapter.
 */
package evlebex.com.bossnow.ui.component.notify;

import android.os.Bundle;
import android.util.LongSparseArray;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

import evlebex.com.bossnow.annotation.NotificationStatus;
import evlebex.com.bossnow.data.entity.OrderNotify;
import evlebex.com.bossnow.data.entity.response.NotifyResp;
import evlebex.com.bossnow.data.entity.response.OrderResp;
import evlebex.com.bossnow.data.interactor.NotifyInteractor;
import evlebex.com.bossnow.data.interactor.OrderInteractor;
import evlebex.com.bossnow.data.interactor.SetReadInteractor;
import evlebex.com.bossnow.ui.base.BasePresenter;
import evlebex.com.bossnow.ui.base.listeners.IRecyclerItemListener;
import evlebex.com.bossnow.util.DateUtil;
import evlebex.com.bossnow.util.LangUtils;

public class NotifyPresenter extends BasePresenter<NotifyContract.View> implements NotifyContract.Presenter, IRecyclerItemListener
        , NotifyInteractor.OnNotifyListener
    , OrderInteractor.OnOrderListener {

    /**
     * Stays null until the first loadNotifyData; getNoticeCount treats null as an empty list.
     */
    private List<OrderNotify> mOrderNotifies = null;
    /**
     * aId of the last item a follow-up batch was requested for, and null after a reload; it stops
     * repeated scroll events at the bottom from sending the same request twice.
     */
    private String lastAId = null;
    private NotifyInteractor interactor = null;
    private OrderInteractor orderInteractor = null;
    private NotifyRecyclerAdapter adapter;
    private SetReadInteractor readInteractor = null;
    /**
     * Row tapped most recently, or -1 before any tap; read when the order for that tap arrives.
     */
    private int clickPosition = -1;

    private LongSparseArray<Object> sparseOrderArr = null;

    @Override
    public void initialize(Bundle bundle) {
        super.initialize(bundle);
        sparseOrderArr = new LongSparseArray<>();
    }

    @Override
    public void loadNotifyData() {
        getView().setLoadingIndicator(true);
        // The interactors are created on the first load and registered with the base presenter;
        // later reloads reuse them.
        if (orderInteractor == null) {
            orderInteractor = new OrderInteractor(getDataInteractor(), this);
            addInteractor(orderInteractor);
        }

        if (interactor == null) {
            interactor = new NotifyInteractor(getDataInteractor(), this);
            addInteractor(interactor);
        }

        if (readInteractor == null) {
            // No listener is given, so the result of marking a notification read is not reported
            // back here.
            readInteractor = new SetReadInteractor(getDataInteractor(), null);
            addInteractor(readInteractor);
        }

        // The list is replaced and the adapter told at once, so no stale rows show while the first
        // batch loads; getNotify gets no aId here, unlike follow-up requests.
        mOrderNotifies = new ArrayList<>();
        adapter.notifyDataSetChanged();
        lastAId = null;
        interactor.getNotify(null);
    }

    @Override
    public void initAdapter(NotifyRecyclerAdapter adapter) {
        this.adapter = adapter;
        this.adapter.setRecyclerItemClickListener(this);
    }

    @Override
    public int getNoticeCount() {
        return mOrderNotifies == null ? 0 : mOrderNotifies.size();
    }

    @Override
    public void bindViewHolder(NotifyContract.NotiItemView viewHolder, int position) {
        // Rows are recycled, so the previous row's texts are cleared and its person count hidden
        // before anything is filled in.
        viewHolder.clearAll();
        OrderNotify orderNotify = mOrderNotifies.get(position);
        if (orderNotify != null) {
            //show order id
            if (orderNotify.mainOrdersId != null) {
                // A grouped notification shows its main order id in place of its own order id.
                viewHolder.setOrderId(String.valueOf(orderNotify.mainOrdersId));
            } else {
                viewHolder.setOrderId(String.valueOf(orderNotify.getOrderId()));
            }

            //show noti date
            if (orderNotify.getSendTime() != null)
                viewHolder.setNotiDate(DateUtil.getDateWithMinute(orderNotify.getSendTime()));

            Timber.e("order id : " + orderNotify.getOrderId() + ",order status : " + orderNotify.getOrderStatus());
            // Order matters: setStatusNewOrder applies the green colour and default text, and
            // UPDATED and CHANGED_TIME then replace only the text. Every other status gets the
            // refund colour, and one not named below keeps the empty text left by clearAll.
            if (orderNotify.annStatus == NotificationStatus.NEW_ORDER) {
                viewHolder.setStatusNewOrder();
            } else if (orderNotify.annStatus == NotificationStatus.UPDATED) {
                viewHolder.setStatusNewOrder();
                viewHolder.setUpdated();
            } else if (orderNotify.annStatus == NotificationStatus.CHANGED_TIME) {
                viewHolder.setStatusNewOrder();
                viewHolder.setTransformText();
            } else {
                viewHolder.setStatusRefundColor();
                if (orderNotify.annStatus == NotificationStatus.CANCEL_REFUND_ALL) {
                    //全額退款
                    viewHolder.setFullRefundText();
                } else if (orderNotify.annStatus == NotificationStatus.CANCEL_REFUND_PARTIAL) {
                    //70%退款
                    viewHolder.setSeventyRefundText();
                }
            }

            viewHolder.setReaded(orderNotify.isReaded());
            if (orderNotify.getBookingTime() != null) {
                viewHolder.setStartDate(DateUtil.getDateWithWeekDaysStr(orderNotify.getBookingTime()));
                viewHolder.setStartTime(DateUtil.getTime(orderNotify.getBookingTime()));
            }
            // A group's main count is shown when above zero; otherwise a single order's count is
            // shown only if isCustNum holds and it is above zero, else the person label stays
            // hidden.
            if (orderNotify.mainOccupationCount != null && orderNotify.mainOccupationCount > 0) {//group
                viewHolder.setOccupationCount(orderNotify.mainOccupationCount);
            }else if(orderNotify.isCustNum() && orderNotify.getOccupationCount() > 0){//single
                viewHolder.setOccupationCount(orderNotify.getOccupationCount());
            }

            viewHolder.setGroup(orderNotify.mainOrdersId);
        }
    }

    @Override
    public void currentPosition(int totalItem, int firstVisibleItem, int lastVisibleItem) {
        // A total that is a multiple of 10 is taken as a sign that more may exist, so a shorter
        // last batch ends paging. pos equals lastVisibleItem + 1: with 20 items showing 12 to 19,
        // pos is 20, so the last item's aId is requested as the next cursor unless it was already
        // sent.
        if (totalItem != 0 && totalItem % 10 == 0) {//表示可能尚有資料
            int pos = firstVisibleItem + (lastVisibleItem - firstVisibleItem + 1);
            if (pos == totalItem) {//到底部了
                OrderNotify orderNotify = mOrderNotifies.get(mOrderNotifies.size() - 1);
                //假如目前不等於指定的AID，則說明可以再call api取得後續Notify
                if (lastAId == null || !lastAId.equals(String.valueOf(orderNotify.getaId()))) {
                    lastAId = String.valueOf(orderNotify.getaId());
                    interactor.getNotify(lastAId);
                }
            }
        }
    }

    @Override
    public void onItemSelected(int pos, Object object) {
        OrderNotify orderNotify = mOrderNotifies.get(pos);
        // The tap is remembered for onSuccess(OrderResp), and the order is fetched by the main id
        // for grouped notifications, otherwise by the notification's own order id.
        clickPosition = pos;
        adapter.notifyItemChanged(pos);
        getView().setLoadingIndicator(true);
        if (orderNotify.mainOrdersId != null) {
            orderInteractor.getOrder(orderNotify.mainOrdersId.toString());
        } else {
            orderInteractor.getOrder(orderNotify.getOrderId().toString());
        }
    }

    @Override
    public void onSuccess(NotifyResp notifyResp) {
        getView().setLoadingIndicator(false);
        // Appends instead of replacing, so batches accumulate; the list must already exist, which
        // loadNotifyData ensures.
        mOrderNotifies.addAll(notifyResp.getNotifies());
        Timber.d("size : " + mOrderNotifies.size());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onSuccess(OrderResp orderResp) {
        getView().setLoadingIndicator(false);
        getView().navigationOrderDetail(orderResp.getData());
        // After the detail screen opens, the tapped row is marked read locally, its aId is sent
        // on, and only that row is redrawn.
        if (clickPosition != -1) {
            OrderNotify notify = mOrderNotifies.get(clickPosition);
            notify.setReaded(true);
            readInteractor.setRead(notify.getaId());
            adapter.notifyItemChanged(clickPosition);
        }
    }

    @Override
    public void onError(int code, String msg) {
        getView().setLoadingIndicator(false);
        // Blank messages are dropped, so no empty snackbar is shown.
        if (!LangUtils.isBlank(msg))
            getView().showError(msg);
    }

}
