/*
 * Lists the operation history in a RecyclerView. The adapter is built around HistoryPresenter,
 * which is handed the adapter through initAdapter and notifies it when pages arrive. Every scroll
 * reports the item count and visible range to the presenter, which decides whether to fetch the
 * next page. Errors appear as snackbars anchored to the list.
 */
package evlebex.com.bossnow.ui.component.history;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import timber.log.Timber;

import evlebex.com.bossnow.R;
import evlebex.com.bossnow.di.Injection;
import evlebex.com.bossnow.ui.base.BaseActivity;
import evlebex.com.bossnow.util.ViewUtils_;

public class HistoryActivity extends BaseActivity implements HistoryContract.View {
    @BindView(R.id.rlv)
    public RecyclerView rlv;


    private HistoryPresenter historyPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_history;
    }

    @Override
    protected void initializePresenter() {
        historyPresenter = new HistoryPresenter();
        historyPresenter.setView(this);
        historyPresenter.setDataInteractor(Injection.getDataInteractor());
        presenter = historyPresenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.history);
        setUpIconVisibility(true);
        setUpIcon(R.drawable.btn_cancle);
        // The scroll listener casts the list's layout manager to LinearLayoutManager, so the
        // manager set here has to be of that type.
        setRecyclerView();
        HistoryRecyclerAdapter adapter = new HistoryRecyclerAdapter(historyPresenter);
        rlv.setAdapter(adapter);
        // initAdapter has to come before loadHistory, because onSuccess calls notifyDataSetChanged
        // on the stored adapter.
        historyPresenter.initAdapter(adapter);
        historyPresenter.loadHistory();

    }

    public void setRecyclerView() {
        if (rlv != null) {

            RecyclerView.LayoutManager mLayoutManager = ViewUtils_
                    .getLayoutManager(this, LinearLayoutManager.VERTICAL);

            ViewUtils_.setRecyclerView(rlv, mLayoutManager);
            Timber.tag(this.getClass().getSimpleName()).d("set recycler view");
            rlv.addOnScrollListener(scrollListener);
        }
    }


    @Override
    public void showNoBIDErr() {
        initSnackBar(rlv, R.string.errorBid);
        showSnackBar();
    }

    @Override
    public void showErrMsg(String msg) {
        initSnackBar(rlv, msg);
        showSnackBar();
    }

    RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

            // For example, with 10 items and positions 4 to 9 visible, first is 4, last is 9 and
            // total is 10. The presenter treats this as the end of a full page.
            int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
            int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
            int totalItemCount = layoutManager.getItemCount();

            historyPresenter.currentPosition(totalItemCount, firstVisibleItemPosition, lastVisibleItemPosition);
        }
    };
}
