/*
 * Drives the account screen. It fills the account and branch name from stored preferences, starts
 * logout through LogoutInteractor and gets the result back in onSuccess. It also fetches the
 * current branch from the API, saves it and passes it to the view's chat button. The fragment
 * injects the view and the data interactor before initView is called.
 */
package evlebex.com.bossnow.ui.component.main.account;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import evlebex.com.bossnow.data.DataInteractorImpl;
import evlebex.com.bossnow.data.entity.Branch;
import evlebex.com.bossnow.data.entity.response.CommonResp;
import evlebex.com.bossnow.data.interactor.ICommonFinishListener;
import evlebex.com.bossnow.data.interactor.LogoutInteractor;
import evlebex.com.bossnow.data.prefs.PreferenceManagerImpl;
import evlebex.com.bossnow.di.Injection;
import evlebex.com.bossnow.ui.base.BasePresenter;
import evlebex.com.bossnow.util.BranchUtil;
import evlebex.com.bossnow.util.LangUtils;

public class AccountPresenter extends BasePresenter<AccountContract.View> implements AccountContract.Presenter, ICommonFinishListener {

	@Override
	public void initView() {
		// Loads only when the account text is blank, so a view that already shows an account is
		// left as it is.
		if(LangUtils.isBlank(getView().getAccount())){
			setBranchInfo();
		}
	}



	@Override
	public void clickLogout() {

		LogoutInteractor logoutInteractor = new LogoutInteractor(getDataInteractor(), this);
		logoutInteractor.logout();
		addInteractor(logoutInteractor);
	}

	@Override
	public void clickResetPwd() {
		getView().navigationToResetPwd();
	}

	@Override
	public void clickContactService() {
		getView().navigationToContactService();
	}

	@Override
	public void clickBranch() {
		getView().navigationToBranchList();
	}

	@Override
	public void restore() {
		setBranchInfo();
	}

	@Override
	public Disposable fetchBranchInfo() {
		PreferenceManagerImpl spManager = getDataInteractor().getSharePreferencesManager();
		String bid = spManager.getBid();
		// Without a stored branch id, no request is made and null is returned, so the caller gets
		// no subscription.
		if (bid != null && !bid.isEmpty()) {
			return getDataInteractor().getApiClient().getCookieService(spManager.getCookie())
					.getBranch(bid)
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(branchResp -> {
						Branch branch = branchResp.getBranch();
						// A response with no branch is ignored; otherwise the branch is saved to
						// preferences and its user properties tracked before the view shows the
						// chat button.
						if (branch != null) {
							spManager.saveBranch(branch);
							Injection.freshchatManager.trackBranchUserProperties(branch);
							getView().showFreshchat(branch);
						}
					}, Throwable::printStackTrace);
		}
		return null;
	}

	@Override
	public void onSuccess(CommonResp resp) {
		// Only code 0 counts as a successful logout: stored session data and the header-bearing
		// client are dropped before going to login, and any other code leaves the session in
		// place.
		if (resp.getCode() == 0) {
			getDataInteractor().getSharePreferencesManager().logout();
			getDataInteractor().getApiClient().removeRetrofitWithHeader();
			getView().navigationToLogin();
		}
	}

	@Override
	public void onError(int code, String msg) {

	}

//region private method

	/**
	 * Get branch disposable
	 * @return DisposableObserver
	 */
	private DisposableObserver<String> getDisposable(){
		return new DisposableObserver<String>() {
			@Override
			public void onNext(String name) {
				// Receives each branch name that BranchUtil emits; completion and errors change
				// nothing on screen.
				getView().setBranchName(name);
			}

			@Override
			public void onComplete() {

			}

			@Override
			public void onError(Throwable e) {

			}
		};
	}

	/**
	 * Show account and branch name from sharePrefManager
	 */
	private void setBranchInfo() {
		DataInteractorImpl dataInteractor = getDataInteractor();
		// Both checks turn this into a silent no-op when the interactor or its preferences are not
		// set yet.
		if (dataInteractor == null) {
			return;
		}
		PreferenceManagerImpl sharePreferencesManager = dataInteractor.getSharePreferencesManager();
		if (sharePreferencesManager == null) {
			return;
		}
		getView().setAccount(sharePreferencesManager.getAccount());
		BranchUtil.getBranchName(sharePreferencesManager, getDisposable());
	}
	//endregion
}
