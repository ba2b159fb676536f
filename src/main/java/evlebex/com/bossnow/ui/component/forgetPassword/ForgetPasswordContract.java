/*
 * Declares the actions the forgotten-password presenter can ask its view for, such as showing or
 * hiding errors, reporting success and leaving the screen. It also declares the user actions the
 * view forwards to the presenter.
 */
package evlebex.com.bossnow.ui.component.forgetPassword;

import evlebex.com.bossnow.ui.base.listeners.IBaseView;

/**
 * This specifies the contract between the view and the presenter.
 */
public class ForgetPasswordContract {

    interface View extends IBaseView {

        void setLoadingIndicator(boolean active);

        String getAcc();

        void showErrMsg(String errMsg);

        void showErrMsg(int resId);

        void showAccountInvalid();

        void showEnterAccount();

        void success();

        void hideErrMsg();

        void clearAccountFocus();

        void backToLoginPage();

    }

    interface Presenter {

        void clickSend(String acc);

        void focusAccount();

        void dismissSnackbar();

        void clear();

    }
}
