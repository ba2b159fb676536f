/*
 * Defines the two sides of the login screen: View gives field access, navigation, error display
 * and token lookup, and Presenter takes user actions and the push token. Both interfaces are
 * package-private, so only classes in this package can implement or call them.
 */
package evlebex.com.bossnow.ui.component.login;

import evlebex.com.bossnow.ui.base.listeners.IBaseView;

public class LoginContract {
    interface View extends IBaseView{
        String getAcc();
        String getPass();
        void clearFocusAndHideSoftKeyboard();
        void clearAllText();
        void navigateToMainPage();
        void setAcc(String acc);
        void navigateToForgetPassword();
        void hideErrMsg();
        void showErrMsg(String errMsg);
        void showErrMsg(int strId);
        void showAccountInvalid();
        void showEnterAccount();
        void showPwdInvalid();
        void showEnterPwd();
        /**
         * Returns nothing; the token arrives later through Presenter.setPushToken.
         */
        void getPushToken();

    }
    interface Presenter{
        void checkHasAccount();
        void focusAccount();
        void focusPwd();
        void login(String account,String password);
        void clickForgetPassword();
        void hideKeyboard();
        void clear();
        void setPushToken(String token);
    }
}
