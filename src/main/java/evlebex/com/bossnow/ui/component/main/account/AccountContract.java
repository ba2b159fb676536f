/*
 * Defines what the account screen and its presenter ask of each other: the view offers navigation
 * targets and text accessors, while the presenter takes click events and loads branch data.
 */
package evlebex.com.bossnow.ui.component.main.account;

import io.reactivex.disposables.Disposable;

import evlebex.com.bossnow.data.entity.Branch;
import evlebex.com.bossnow.ui.base.listeners.IBaseView;

public class AccountContract {
    public interface View extends IBaseView {
		void navigationToResetPwd();

        void navigationToLogin();

		void navigationToContactService();

        void setAccount(String account);

		String getAccount();

		void setBranchName(String name);

		void navigationToBranchList();

		void restore();

		void showFreshchat(Branch branch);
    }

    public interface Presenter {
		void initView();

		void clickLogout();

        void clickResetPwd();

        void clickContactService();

        void clickBranch();

        void restore();

		/**
		 * The caller owns the returned subscription and decides when to dispose it.
		 */
		Disposable fetchBranchInfo();
    }
}
