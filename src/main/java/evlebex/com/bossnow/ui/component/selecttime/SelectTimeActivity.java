/*
 * Screen for picking a time span: it has a list shown through SelectTimeRecyclerAdapter, a label
 * with today's date and a done button. The presenter's initialize passes the selection type to
 * setSelectType, which builds the adapter. On done, the adapter's current type goes to the
 * presenter, which sends back a Bundle; this activity returns that Bundle as its RESULT_OK data
 * and closes.
 */
package evlebex.com.bossnow.ui.component.selecttime;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import timber.log.Timber;

import evlebex.com.bossnow.R;
import evlebex.com.bossnow.ui.base.BaseActivity;

public class SelectTimeActivity extends BaseActivity implements SelectTimeContract.View {
    @BindView(R.id.tvCurrentDate)
    TextView tvCurrentDate;

    @BindView(R.id.btDone)
    Button btDone;

    @BindView(R.id.rlv)
    RecyclerView rlv;

    /**
     * Created in setSelectType, not in onCreate; it stays null until the presenter has called
     * setSelectType.
     */
    private SelectTimeRecyclerAdapter adapter;
    private SelectTimePresenter selectTimePresenter;

    @Override
    protected void initializePresenter() {
        selectTimePresenter = new SelectTimePresenter();
        selectTimePresenter.setView(this);
        presenter = selectTimePresenter;
    }

    @Override
    public void initializeViewListener() {
        super.initializeViewListener();

        btDone.setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.customTime);
        setUpIconVisibility(true);
        setRecyclerView();
        // Precondition: setSelectType must already have been called by the presenter, because that
        // call creates adapter.
        rlv.setAdapter(adapter);
        // The presenter writes today's date into tvCurrentDate and fills a default range if none
        // was restored.
        selectTimePresenter.setCurrentDate();
        selectTimePresenter.initCalendar();
    }

    @Override
    public void setSelectType(int type) {
        // Each call replaces the adapter; the new adapter reads its data from the presenter
        // through setDataProvider.
        adapter = new SelectTimeRecyclerAdapter(getSupportFragmentManager());
        adapter.setDataProvider(selectTimePresenter);
        adapter.setType(type);
    }

    @Override
    public void showCurrentDate(String today) {
        tvCurrentDate.setText(getString(R.string.todayIs, today));
    }

    @Override
    public void finishSelectTimeRange(Bundle bd) {
        Intent intent = new Intent();
        intent.putExtras(bd);
        // The Bundle keys are the ones written by SelectTimePresenter.clickDoneButton.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        switch (view.getId()) {
            case R.id.btDone:
                // The adapter's current type decides which result is built, not the type the
                // presenter started with.
                int type = adapter.getTypeCurrent();
                selectTimePresenter.clickDoneButton(type);
                break;
        }
    }

    private void setRecyclerView() {
        Timber.d("set recycler view");
        rlv.setLayoutManager(new LinearLayoutManager(this));
        rlv.setHasFixedSize(true);
        rlv.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_time;
    }
}
