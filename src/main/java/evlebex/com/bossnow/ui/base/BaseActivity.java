package evlebex.com.bossnow.ui.base;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import evlebex.com.bossnow.R;
import evlebex.com.bossnow.data.DataInteractorImpl;
import evlebex.com.bossnow.di.Injection;
import evlebex.com.bossnow.ui.base.listeners.IActionBarView;
import evlebex.com.bossnow.ui.base.listeners.IBaseView;
import evlebex.com.bossnow.util.ViewUtils_;

/**
 * Base for activities, the twin of BaseFragment. It binds views that a layout may or may not
 * contain, runs the presenter's lifecycle hooks, and hides the keyboard when the root view is
 * touched.
 */
public abstract class BaseActivity extends AppCompatActivity implements IBaseView, IActionBarView, View.OnClickListener, View.OnTouchListener {

	protected BasePresenter presenter;
	protected DataInteractorImpl dataInteractor;

	@BindView(R.id.main) public View main;
	@BindView(R.id.toolbar) Toolbar toolbar;
	@BindView(R.id.rlv) public RecyclerView rlv;
	@BindView(R.id.llLoading) LinearLayout llLoading;

	private Unbinder unbinder;
	private Snackbar snackbar;
	private long lastClickTime = 0;
	private final CompositeDisposable disposable = new CompositeDisposable();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(getLayoutId());
		unbinder = ButterKnife.bind(this);
		if (toolbar != null) {
			setSupportActionBar(toolbar);
		}

		// The subclass reads dataInteractor inside initializePresenter.
		dataInteractor = Injection.getDataInteractor();
		initializePresenter();
		if (presenter != null) {
			presenter.initialize(getIntent().getExtras());
		}
		initializeViewListener();
	}

	@Override
	protected void onStart() {
		super.onStart();
		if (presenter != null) {
			presenter.start();
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		if (presenter != null) {
			presenter.finishView();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		disposable.dispose();
		if (unbinder != null) {
			unbinder.unbind();
		}
	}

	public abstract int getLayoutId();

	protected abstract void initializePresenter();

	public void initializeViewListener() {
		if (main != null) {
			main.setOnTouchListener(this);
		}
	}

	public DataInteractorImpl getDataInteractor() {
		return dataInteractor;
	}

	@Override
	public void onClick(View v) {
		// Ignore clicks within one second of the previous one
		if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
			return;
		}
		lastClickTime = SystemClock.elapsedRealtime();
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (main == v) {
			hideKeyboard();
		}
		return false;
	}

	@Override
	public void setLoadingIndicator(boolean active) {
		if (llLoading == null)
			return;
		llLoading.setVisibility(active ? View.VISIBLE : View.GONE);
	}

	@Override
	public boolean isChangeTextScale() {
		Configuration configuration = getResources().getConfiguration();
		return (configuration.fontScale > 1.0f);
	}

	@Override
	public void hideKeyboard() {
		ViewUtils_.hideKeyboard(this);
	}

	@Override
	public void setTitle(int resId) {
		setTitle(getString(resId));
	}

	@Override
	public void setTitle(String title) {
		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.setTitle(title);
		} else {
			super.setTitle(title);
		}
	}

	@Override
	public void setUpIconVisibility(boolean isVisibility) {
		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.setDisplayHomeAsUpEnabled(isVisibility);
		}
	}

	@Override
	public void setUpIcon(int resId) {
		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.setHomeAsUpIndicator(resId);
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			onBackPressed();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	public void initSnackBar(View view, int resId) {
		initSnackBar(view, getString(resId));
	}

	public void initSnackBar(View view, String msg) {
		snackbar = Snackbar.make(view, msg, Snackbar.LENGTH_SHORT);
	}

	public void setSnackbarCallback(Snackbar.Callback callback) {
		if (snackbar != null) {
			snackbar.addCallback(callback);
		}
	}

	public void showSnackBar() {
		if (snackbar != null) {
			snackbar.show();
		}
	}

	public void showDialogFragment(DialogFragment dialogFragment) {
		dialogFragment.show(getSupportFragmentManager(), dialogFragment.getClass().getSimpleName());
	}

	public void disposeOnDestroy(Disposable disposable) {
		// Null disposables are skipped.
		if (disposable != null) {
			this.disposable.add(disposable);
		}
	}
}
