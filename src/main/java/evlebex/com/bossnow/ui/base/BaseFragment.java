/*
 * Serves as the common parent for the app's fragments. It inflates the subclass layout, binds
 * optional views through ButterKnife and drives a presenter through the fragment lifecycle.
 * onCreate calls initializePresenter, where a subclass sets presenter, then passes the fragment
 * arguments to presenter.initialize. onStart calls presenter.start and onStop calls
 * presenter.finishView. Subscriptions registered with disposeOnDestroy are cleared and the
 * bindings released in onDestroyView, while touching the root view hides the soft keyboard.
 */
package evlebex.com.bossnow.ui.base;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import evlebex.com.bossnow.R;
import evlebex.com.bossnow.ui.base.listeners.IActionBarView;
import evlebex.com.bossnow.ui.base.listeners.IBaseView;
import evlebex.com.bossnow.util.ViewUtils_;

public abstract class BaseFragment extends Fragment implements IBaseView, android.view.View.OnClickListener, View.OnTouchListener,IActionBarView {

	/**
	 * Assigned by the subclass inside initializePresenter; every lifecycle call on it checks for
	 * null, so a fragment without a presenter still works.
	 */
	protected BasePresenter presenter;
	/**
	 * These views are bound as optional, so each stays null when the layout lacks its id, and the
	 * methods that use them check for null first.
	 */
	@BindView(R.id.main) public View main;
	@BindView(R.id.toolbar) Toolbar toolbar;

	@BindView(R.id.rlv) public RecyclerView rlv;
	@BindView(R.id.llLoading) LinearLayout llLoading;

	/**
	 * Taken from the host activity in onCreate and left null if no activity is attached at that
	 * point.
	 */
	public FragmentManager fragmentManager;
	/**
	 * Set only when the host is a BaseActivity; otherwise getBaseActivity returns null.
	 */
	private BaseActivity mActivity;
	private Unbinder unbinder;

	/**
	 * Cached root view: onCreateView inflates only while this is null, and otherwise returns the
	 * same view and binds it again.
	 */
	private View view;
	/**
	 * Time of the last accepted click, in milliseconds from SystemClock.elapsedRealtime.
	 */
	private long lastClickTime = 0;

	/**
	 * Holds subscriptions added by disposeOnDestroy; onDestroyView clears it rather than disposing
	 * it, so it can take new subscriptions when the view is created again.
	 */
	private CompositeDisposable disposable = new CompositeDisposable();
	@Override
	public void setLoadingIndicator(boolean active) {
		if (llLoading == null)
			return;
		if (active) {
			llLoading.setVisibility(View.VISIBLE);
		}else{
			llLoading.setVisibility(View.GONE);
		}
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		if (context instanceof BaseActivity) {
			mActivity = (BaseActivity) context;
		}
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// getActivity can be null here, in which case fragmentManager stays null.
		if (getActivity() != null) {
			fragmentManager = getActivity().getSupportFragmentManager();
		}

		// This must run before the null check so the subclass can assign presenter; getArguments
		// may pass null when the fragment has no arguments.
		initializePresenter();
		if (presenter != null) {
			presenter.initialize(getArguments());
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		if (view == null) {
			view = inflater.inflate(getLayoutId(), container, false);
		}

		// Binding runs on every onCreateView, including when the cached view is reused, and the
		// Unbinder is released in onDestroyView.
		unbinder = ButterKnife.bind(this, view);

		// Called after binding so that overrides can attach listeners to the bound views.
		initializeViewListener();
		return view;
	}

	@Override
	public void onStart() {
		super.onStart();

		if (presenter != null) {
			presenter.start();
		}
	}

	@Override
	public void onStop() {
		super.onStop();
		if (presenter != null) {
			presenter.finishView();
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		disposable.clear();
		if (unbinder != null) {
			unbinder.unbind();
		}
	}

	@Override
	public void hideKeyboard() {
		ViewUtils_.hideKeyboard(this.getActivity());
	}

	@Override
	public void setUpIconVisibility(boolean isVisibility) {

	}

	@Override
	public void setUpIcon(int resId) {

	}

	public abstract int getLayoutId();

	protected abstract void initializePresenter();

	public void initializeViewListener() {
		if (main != null) {
			main.setOnTouchListener(this);
		}
	}

	@Override
	public void onClick(View v) {
		// Ignore clicks within one second of the previous one
		if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
			return;
		}
		// Example: with clicks at 5000 and 5600 ms, the second is under 1000 ms apart and leaves
		// lastClickTime at 5000, while a click at 6100 ms is accepted and stored.
		lastClickTime = SystemClock.elapsedRealtime();
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (main == v) {
			hideKeyboard();
		}
		// Returning false leaves the touch to the view's normal handling.
		return false;
	}

	public Toolbar getToolbar() {
		return toolbar;
	}

	@Override
	public void setTitle(int resId) {
		if (toolbar != null) {
			// Resolves the string resource and defers to setTitle(String).
			setTitle(getString(resId));
		}
	}

	@Override
	public void setTitle(String title) {
		if (toolbar != null) {
			toolbar.setTitle(title);
		}
	}

	protected BaseActivity getBaseActivity() {
		return mActivity;
	}
	@Override
	public boolean isChangeTextScale() {
		Configuration configuration = this.getResources().getConfiguration();
		// For example, a font scale of 1.15 returns true, while 1.0 returns false.
		return (configuration.fontScale > 1.0f);
	}

	public void disposeOnDestroy(Disposable disposable) {
		if (disposable != null) {
			this.disposable.add(disposable);
		}
	}
}
