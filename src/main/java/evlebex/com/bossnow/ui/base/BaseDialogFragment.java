package evlebex.com.bossnow.ui.base;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import evlebex.com.bossnow.ui.base.listeners.IBaseView;
import evlebex.com.bossnow.util.ViewUtils_;

/**
 * Base for dialog fragments: the presenter gets the arguments in onCreate, and the views are bound
 * each time the view is created.
 */
public abstract class BaseDialogFragment extends DialogFragment implements IBaseView, View.OnClickListener {

	protected BasePresenter presenter;
	private Unbinder unbinder;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initializePresenter();
		if (presenter != null) {
			presenter.initialize(getArguments());
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(getLayoutId(), container, false);
		unbinder = ButterKnife.bind(this, view);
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
		if (unbinder != null) {
			unbinder.unbind();
		}
	}

	public abstract int getLayoutId();

	protected abstract void initializePresenter();

	public void initializeViewListener() {
	}

	@Override
	public void onClick(View v) {
	}

	@Override
	public void setLoadingIndicator(boolean active) {
	}

	@Override
	public boolean isChangeTextScale() {
		Configuration configuration = getResources().getConfiguration();
		return (configuration.fontScale > 1.0f);
	}

	@Override
	public void hideKeyboard() {
		ViewUtils_.hideKeyboard(getActivity());
	}
}
