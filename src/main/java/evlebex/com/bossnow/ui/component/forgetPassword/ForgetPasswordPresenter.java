/*
 * Runs the forgotten-password request. clickSend hides the keyboard and clears focus from the
 * account field, then starts a ForgetPwdInteractor with this presenter as its listener. The
 * listener callbacks turn the result into view calls: success shows the snackbar, and error codes
 * become messages.
 */
package evlebex.com.bossnow.ui.component.forgetPassword;

import timber.log.Timber;

import evlebex.com.bossnow.data.entity.response.CommonResp;
import evlebex.com.bossnow.data.interactor.ForgetPwdInteractor;
import evlebex.com.bossnow.ui.base.BasePresenter;
import evlebex.com.bossnow.util.ErrorCode;
import evlebex.com.bossnow.util.LangUtils;

public class ForgetPasswordPresenter extends BasePresenter<ForgetPasswordContract.View> implements ForgetPasswordContract.Presenter,
        ForgetPwdInteractor.OnForgetPwdFinishedListener {

    private ForgetPwdInteractor interactor;

    @Override
    public void clickSend(String acc) {
        getView().hideKeyboard();
        getView().clearAccountFocus();
        Timber.d("in forgetPassword : " + acc);
        // A new interactor is made for each send. It is registered with the base presenter through
        // addInteractor after forgetPwd has been called.
        interactor = new ForgetPwdInteractor(getDataInteractor(), this);
        interactor.forgetPwd(acc);
        addInteractor(interactor);
    }

    @Override
    public void focusAccount() {
        getView().hideErrMsg();
    }

    @Override
    public void dismissSnackbar() {
        getView().backToLoginPage();
    }

    @Override
    public void onSuccess(CommonResp resp) {
        getView().success();
    }

    @Override
    public void onError(int errCode, String msg) {
        // ENTER_EMAIL and EMAIL_INVALID show fixed strings. Any other code shows the message
        // passed in, and a blank message shows nothing.
        if (errCode == ErrorCode.ENTER_EMAIL) {
            getView().showEnterAccount();
        } else if (errCode == ErrorCode.EMAIL_INVALID) {
            getView().showAccountInvalid();
        } else if (!LangUtils.isBlank(msg)) {
            getView().showErrMsg(msg);
        }
    }

    @Override
    public void clear() {

    }
}
