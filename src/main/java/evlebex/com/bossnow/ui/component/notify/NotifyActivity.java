/*
 * Hosts the notification list screen: it builds a NotifyPresenter wired to the shared data
 * interactor, gives a vertical RecyclerView an adapter that reads everything from that presenter,
 * and asks the presenter for the first batch. Scroll positions go to the presenter, which decides
 * when to fetch more, and the presenter calls back into navigationOrderDetail and showError.
 */
package evlebex.com.bossnow.ui.component.notify;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import evlebex.com.bossnow.R;
import evlebex.com.bossnow.data.entity.Order;
import evlebex.com.bossnow.di.Injection;
import evlebex.com.bossnow.ui.base.BaseActivity;
import evlebex.com.bossnow.ui.base.listeners.IErrorView;
import evlebex.com.bossnow.ui.component.orderDetail.OrderDetailActivity;
import evlebex.com.bossnow.util.ViewUtils_;

public class NotifyActivity extends BaseActivity implements NotifyContract.View, IErrorView {

    private NotifyPresenter mNotifyPresenter = null;

    @Override
    protected void initializePresenter() {
        // The same instance is kept as mNotifyPresenter for the typed calls below and in the
        // inherited presenter field.
        mNotifyPresenter = new NotifyPresenter();
        mNotifyPresenter.setView(this);
        mNotifyPresenter.setDataInteractor(Injection.getDataInteractor());
        presenter = mNotifyPresenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.notify);
        setUpIconVisibility(true);

        // init recycler view
        RecyclerView.LayoutManager layoutManager = ViewUtils_.getLayoutManager(this, LinearLayoutManager.VERTICAL);
        ViewUtils_.setRecyclerView(rlv, layoutManager);

        NotifyRecyclerAdapter adapter = new NotifyRecyclerAdapter(mNotifyPresenter);
        // initAdapter must run before loadNotifyData, because loading calls notifyDataSetChanged
        // on the adapter stored here.
        mNotifyPresenter.initAdapter(adapter);

        rlv.setAdapter(adapter);
        rlv.addOnScrollListener(scrollListener);

        mNotifyPresenter.loadNotifyData();
    }

    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // The cast requires the layout manager set in onCreate to be a LinearLayoutManager.
            // Every scroll event passes the total and the visible range on, and the presenter
            // itself filters out the events that should not fetch.
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
            int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            int totalItem = linearLayoutManager.getItemCount();
            mNotifyPresenter.currentPosition(totalItem, firstVisibleItem, lastVisibleItem);
        }
    };

    @Override
    public void navigationOrderDetail(Order order) {
        // Only the order's id, as a string, is passed on; the id must be non-null or toString
        // throws.
        OrderDetailActivity.start(this, order.getId().toString(), null);
    }

    @Override
    public void showError(String msg) {
        initSnackBar(rlv, msg);
        showSnackBar();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_notify;
    }
}
