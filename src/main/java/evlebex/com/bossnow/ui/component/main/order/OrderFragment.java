/*
 * Shows the order tab: a horizontal date strip, then a vertical list whose first row is a header.
 * OrderPresenter holds all the state. The fragment sets it as the presenter, the list's data
 * source and the row click listener. It forwards date taps, scroll positions and filter choices to
 * it, and renders what comes back. The first load, for today, starts when the view is created, and
 * refresh repeats it.
 */
package evlebex.com.bossnow.ui.component.main.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.snackbar.Snackbar;

import java.util.LinkedHashMap;

import kotlin.Unit;

import evlebex.com.bossnow.R;
import evlebex.com.bossnow.data.entity.Order;
import evlebex.com.bossnow.di.Injection;
import evlebex.com.bossnow.ui.base.BaseFragment;
import evlebex.com.bossnow.ui.component.main.MainActivity;
import evlebex.com.bossnow.ui.component.notify.NotifyActivity;
import evlebex.com.bossnow.ui.component.orderDetail.OrderDetailActivity;
import evlebex.com.bossnow.ui.component.verification.VerificationActivity;
import evlebex.com.bossnow.util.ViewUtils_;

/**
 * The order tab: the date strip, then the chosen day's orders under a header with its counts.
 */
public class OrderFragment extends BaseFragment implements OrderContract.View {
    /**
     * The same object as the base class's presenter field, kept with its own type for the calls
     * below.
     */
    private OrderPresenter orderPresenter = null;
    private OrderRecyclerAdapter adapter;
    /**
     * Owns the date strip; setDays hands it the day counts and the checked day.
     */
    private DateListController dateListController;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order;
    }

    @Override
    protected void initializePresenter() {
        orderPresenter = new OrderPresenter();
        orderPresenter.setView(this);
        // Must be set before the first loadOrders, which builds the DailyOrderInteractor from this
        // data interactor.
        orderPresenter.setDataInteractor(Injection.getDataInteractor());
        this.presenter = orderPresenter;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setTitle(R.string.tabOrder);
        ((MainActivity) requireActivity()).setToolbar();

        // A tapped day reloads only that day and keeps the strip's counts; returning Unit.INSTANCE
        // satisfies the Kotlin function type of the callback.
        dateListController = new DateListController(R.drawable.circle_have_order, date -> {
            orderPresenter.loadOrders(date);
            return Unit.INSTANCE;
        });
        EpoxyRecyclerView listDate = view.findViewById(R.id.listDate);
        listDate.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        listDate.setController(dateListController);

        ViewUtils_.setRecyclerView(rlv, ViewUtils_.getLayoutManager(getContext(), LinearLayoutManager.VERTICAL));
        // The presenter is both the adapter's data source and its click listener, so row positions
        // reach it as adapter positions.
        adapter = new OrderRecyclerAdapter(orderPresenter);
        adapter.setRecyclerItemClickListener(orderPresenter);
        rlv.setAdapter(adapter);
        rlv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // The presenter alone decides whether a page is due, so this passes the positions
                // on every scroll event, even when nothing new is needed.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                orderPresenter.currentPosition(layoutManager.getItemCount(), layoutManager.findLastVisibleItemPosition());
            }
        });
        // A null date loads today and rebuilds the 30-day strip.
        orderPresenter.loadOrders(null);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.menu_order, menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.actionNotify) {
            startActivity(new Intent(getContext(), NotifyActivity.class));
        } else if (item.getItemId() == R.id.actionRedeem) {
            startActivity(new Intent(getContext(), VerificationActivity.class));
        }
        // Both handled items still fall through to the superclass, whose result is returned.
        return super.onOptionsItemSelected(item);
    }

    /**
     * After a branch change: today's orders of the new branch.
     */
    public void refresh() {
        // Resets to today and rebuilds the strip; the filter chosen earlier stays, since
        // loadOrders does not reset it.
        orderPresenter.loadOrders(null);
    }

    @Override
    public void setDays(LinkedHashMap<String, Integer> days, String checked) {
        dateListController.setCurrentChecked(checked);
        dateListController.setDaysMap(days);
    }

    @Override
    public void refreshList() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showFilterMenu(int checked) {
        // The menu is anchored to the adapter's filter view in the header.
        PopupMenu popup = new PopupMenu(getContext(), adapter.getFilterView());
        String[] labels = getResources().getStringArray(R.array.order_filter);
        for (int i = 0; i < labels.length; i++) {
            // Each item's id is its index in the label array, and selectFilter uses that id as the
            // index into the presenter's filter list. The array must therefore follow the same
            // order: all, unredeemed, redeemed, refund.
            popup.getMenu().add(0, i, i, labels[i]);
        }
        // One exclusive checkable group, so only the current filter shows a check;
        // getItem(checked) needs checked to be below the label count.
        popup.getMenu().setGroupCheckable(0, true, true);
        popup.getMenu().getItem(checked).setChecked(true);
        popup.setOnMenuItemClickListener(item -> {
            orderPresenter.selectFilter(item.getItemId());
            return true;
        });
        popup.show();
    }

    @Override
    public void openOrderDetail(Order order) {
        // Opens the detail screen by the order's id as text; the second argument is left null.
        OrderDetailActivity.start(getContext(), String.valueOf(order.getId()), null);
    }

    @Override
    public void showError(String msg) {
        // A short message anchored to the order list.
        Snackbar.make(rlv, msg, Snackbar.LENGTH_SHORT).show();
    }
}
