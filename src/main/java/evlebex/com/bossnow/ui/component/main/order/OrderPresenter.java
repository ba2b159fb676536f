/*
 * Loads one day's orders through DailyOrderInteractor and keeps them with that day's header counts
 * and the per-day counts for the date strip. loadOrders resets the list and the cursor and sends
 * the first request. onSuccess appends each page, merges counts into the strip and refreshes the
 * list. currentPosition asks for the next page, keyed by the last order's id, once the end of the
 * list is visible. The chosen filter index survives day changes and refreshes.
 */
package evlebex.com.bossnow.ui.component.main.order;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import evlebex.com.bossnow.annotation.GroupOrderStatus;
import evlebex.com.bossnow.data.entity.DailyOrderCount;
import evlebex.com.bossnow.data.entity.DailyOrders;
import evlebex.com.bossnow.data.entity.Order;
import evlebex.com.bossnow.data.entity.rquest.annotation.Constants;
import evlebex.com.bossnow.data.interactor.DailyOrderInteractor;
import evlebex.com.bossnow.ui.base.BasePresenter;
import evlebex.com.bossnow.ui.base.listeners.IRecyclerItemListener;
import evlebex.com.bossnow.util.DateUtil;
import evlebex.com.bossnow.util.LangUtils;

/**
 * Holds one day's orders, paged by the id of the last order, with the day's counts for the header
 * and the date strip.
 */
public class OrderPresenter extends BasePresenter<OrderContract.View> implements OrderContract.Presenter,
        IRecyclerItemListener, DailyOrderInteractor.OnDailyOrderListener<DailyOrders> {
    /** The backend sends at most this many orders a page (DailyOrderInteractor asks for 200). */
    private static final int PAGE = 200;
    /** Days the date strip shows, from today. */
    private static final int DAYS = 30;
    /**
     * Indexed by filter; the null entry sends no status filter, for all orders.
     */
    private static final String[] FILTERS = {null, Constants.UNREDEEM, Constants.REDEEMED, Constants.REFUND};

    private DailyOrderInteractor interactor = null;
    private final List<Order> orders = new ArrayList<>();
    /**
     * Insertion-ordered map from day to count, shared with the date strip. It is cleared only when
     * today is loaded anew; otherwise onSuccess merges into it.
     */
    private final LinkedHashMap<String, Integer> days = new LinkedHashMap<>();
    private String date;
    /**
     * Index into FILTERS; 0 is all.
     */
    private int filter = 0;
    /** Paging cursor already requested, so a page is asked for once. */
    private String lastOrderId = null;
    /**
     * total and unRedeem are the header counts, taken from the first count entry of the latest
     * response that carries counts.
     */
    private int total = 0;
    private int unRedeem = 0;

    @Override
    public void loadOrders(String date) {
        // Created lazily because the data interactor is set after construction; addInteractor
        // hands it to the base presenter.
        if (interactor == null) {
            interactor = new DailyOrderInteractor(getDataInteractor(), this);
            addInteractor(interactor);
        }
        if (date == null) {
            days.clear();
            // Only a null date resets the strip, so a tapped day keeps the 30-day counts.
            date = DateUtil.formatDate(System.currentTimeMillis(), DateUtil.FORMAT_DAY_ONLY);
        }
        this.date = date;
        // The list and the cursor start empty, so the first page fills from scratch and paging can
        // start again for this day.
        orders.clear();
        lastOrderId = null;
        getView().setLoadingIndicator(true);
        // Refreshed at once so the previous day's rows disappear while loading.
        getView().refreshList();
        getView().setDays(days, date);
        // The strip's counts come with the first load; later loads ask only for their own day.
        interactor.getDailyOrder(date, days.isEmpty() ? DAYS : 1, FILTERS[filter], null);
    }

    @Override
    public int getOrderListCount() {
        return orders.size();
    }

    @Override
    public void bindViewHolder(OrderContract.OrderItemView viewHolder, int position) {
        // position - 1 skips the header row at adapter position 0.
        Order order = orders.get(position - 1);
        int status = order.getStatus();
        if (status == 11) {
            viewHolder.setRedeem();
        } else if (status == 12) {
            // Status 12 splits on the original time: null shows unredeemed, otherwise rescheduled.
            // Every status other than 11 and 12 reaches setRefund unchanged.
            if (order.getOriginalTime() == null) {
                viewHolder.setUnRedeem();
            } else {
                viewHolder.setRescheduled();
            }
        } else {
            viewHolder.setRefund(status);
        }
        viewHolder.setOrderNumber(String.valueOf(order.getId()));
        viewHolder.setBookingDate(DateUtil.getDateWithWeekDaysStr(order.getBookingTime()));
        viewHolder.setBookingTime(DateUtil.getTime(order.getBookingTime()));
        viewHolder.setPerson(order.getOccupationCount());
        // The person count shows only when isCustNum holds and the order is not a child of a group
        // order.
        viewHolder.setPersonVisible(order.isCustNum() && order.getGroupOrderStatus() != GroupOrderStatus.CHILD_ORDER);
        viewHolder.setGroup(order);
    }

    @Override
    public void bindViewHolder(OrderContract.OrderTopView viewHolder) {
        viewHolder.setTotal(total);
        viewHolder.setUnRedeem(unRedeem);
    }

    @Override
    public void clickFilterOrders() {
        getView().showFilterMenu(filter);
    }

    @Override
    public void selectFilter(int index) {
        filter = index;
        loadOrders(date);
    }

    @Override
    public void currentPosition(int totalItem, int lastVisibleItem) {
        // A full last page means more may follow; the header row counts in totalItem.
        if (!orders.isEmpty() && orders.size() % PAGE == 0 && lastVisibleItem == totalItem - 1) {
            // Example: 200 orders plus the header give totalItem 201. When position 200 is the
            // last visible one, the request goes out with the 200th order's id. With 350 orders,
            // 350 % 200 is 150, so nothing more is asked for.
            String id = String.valueOf(orders.get(orders.size() - 1).getId());
            // If a reply adds no orders, the same last id comes up again and this check stops a
            // repeat request; loadOrders clears lastOrderId so a new day can page.
            if (!id.equals(lastOrderId)) {
                lastOrderId = id;
                getView().setLoadingIndicator(true);
                interactor.getDailyOrder(date, 1, FILTERS[filter], id);
            }
        }
    }

    @Override
    public void onItemSelected(int position, Object value) {
        getView().openOrderDetail(orders.get(position));
    }

    @Override
    public void onSuccess(DailyOrders dailyOrders) {
        getView().setLoadingIndicator(false);
        // A day already present gets its newer count; the header counts come from the first entry.
        if (dailyOrders.getDailyOrderCounts() != null && !dailyOrders.getDailyOrderCounts().isEmpty()) {
            for (DailyOrderCount count : dailyOrders.getDailyOrderCounts()) {
                days.put(count.getDate(), count.getCount());
            }
            total = dailyOrders.getDailyOrderCounts().get(0).getCount();
            unRedeem = dailyOrders.getDailyOrderCounts().get(0).getUnRedeemed();
            getView().setDays(days, date);
        }
        if (dailyOrders.getOrders() != null) {
            // Pages are appended, so after paging the list holds every page in arrival order.
            orders.addAll(dailyOrders.getOrders());
        }
        getView().refreshList();
    }

    @Override
    public void onError(int code, String msg) {
        getView().setLoadingIndicator(false);
        // A blank message only turns off the loading indicator.
        if (!LangUtils.isBlank(msg))
            getView().showError(msg);
    }
}
