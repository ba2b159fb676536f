/*
 * Drives the login screen: turns clicks and focus changes into view calls, starts a new
 * LoginInteractor for each login attempt, and handles its success or error callback. On success it
 * saves the cookie, uid, branches, first bid and account in preferences. It then asks the view for
 * the push token and opens the main page. On error it maps known codes to field-specific messages
 * and otherwise shows the message text. The account saved with saveAccountTmp is what
 * checkHasAccount puts back into the field later.
 */
package evlebex.com.bossnow.ui.component.login;

import android.os.Bundle;

import com.crashlytics.android.Crashlytics;

import timber.log.Timber;

import evlebex.com.bossnow.data.entity.Branch;
import evlebex.com.bossnow.data.entity.response.LoginResponse;
import evlebex.com.bossnow.data.interactor.FcmInteractor;
import evlebex.com.bossnow.data.interactor.LoginInteractor;
import evlebex.com.bossnow.data.prefs.PreferenceManagerImpl;
import evlebex.com.bossnow.ui.base.BasePresenter;
import evlebex.com.bossnow.util.ErrorCode;
import evlebex.com.bossnow.util.LangUtils;

public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter, LoginInteractor.OnLoginFinishedListener{
    @Override
    public void initialize(Bundle args) {
        super.initialize(args);
    }

    @Override
    public void clickForgetPassword() {
        getView().navigateToForgetPassword();
    }

    @Override
    public void focusAccount() {
        getView().hideErrMsg();
    }

    @Override
    public void focusPwd() {
        getView().hideErrMsg();
    }

    @Override
    public void login(String mail, String pass) {
        // The error is cleared and loading is shown before the request starts.
        getView().hideErrMsg();
        getView().setLoadingIndicator(true);
        // Every attempt creates a new interactor and registers it through addInteractor.
        LoginInteractor loginInteractor = new LoginInteractor(getDataInteractor(),this);
        loginInteractor.login(mail,pass);
        addInteractor(loginInteractor);
    }

    @Override
    public void checkHasAccount() {
        PreferenceManagerImpl sPrefsImpl = getDataInteractor().getSharePreferencesManager();
        // If the stored temporary account is blank, the account field is left as it is.
        if(!LangUtils.isBlank(sPrefsImpl.getAccountTmp())){
            getView().setAcc(sPrefsImpl.getAccountTmp());
        }
    }

    @Override
    public void hideKeyboard() {
        getView().clearFocusAndHideSoftKeyboard();
    }

    @Override
    public void clear() {
        getView().clearAllText();
    }

    @Override
    public void setPushToken(String token) {
        // With a null listener, the outcome of the token update is not reported back here.
        FcmInteractor fcmInteractor = new FcmInteractor(getDataInteractor(),null);
        fcmInteractor.updateToken(token);
    }

    @Override
    public void onSuccess(LoginResponse resp) {
        // Both callbacks turn the loading indicator off first.
        getView().setLoadingIndicator(false);
        // This only starts the token lookup; the token comes back later through setPushToken.
        getView().getPushToken();
        String cookie = resp.getCookie();
        PreferenceManagerImpl sPrefsImpl = getDataInteractor().getSharePreferencesManager();
        sPrefsImpl.setLoginCookie(cookie);
        sPrefsImpl.saveUid(resp.getUid());
        if(resp.getBranchs()!=null) {
            for (Branch b : resp.getBranchs()) {
                Timber.d("name is : " + b.getName());
            }
            sPrefsImpl.saveBranches(resp.getBranchs());
        }
        if(resp.getBids()!=null){
            // Only the first bid of the list is saved.
            sPrefsImpl.saveBid(resp.getBids().get(0));
        }
        sPrefsImpl.saveAccount(resp.getAccount());
        // Saved a second time under the temporary key that checkHasAccount reads.
        sPrefsImpl.saveAccountTmp(resp.getAccount());
        getView().navigateToMainPage();
        Crashlytics.setUserIdentifier(resp.getAccount());
    }

    @Override
    public void onError(int errCode, String errMsg) {
        getView().setLoadingIndicator(false);
        // Known codes are checked in this order. An unknown code with a blank message shows
        // nothing, and the error text stays empty because login cleared it.
        if (errCode == ErrorCode.EMAIL_INVALID) {
            getView().showAccountInvalid();
        } else if (errCode == ErrorCode.ENTER_EMAIL) {
            getView().showEnterAccount();
        } else if (errCode == ErrorCode.ENTER_PASS) {
            getView().showEnterPwd();
        } else if (errCode == ErrorCode.PASS_INVALID) {
            getView().showPwdInvalid();
        } else if(!LangUtils.isBlank(errMsg)){
                getView().showErrMsg(errMsg);
        }
    }

}
