/*
 * Drives the password-reset screen: it loads the stored account name into the view, runs each
 * submit through a new ResetPwdInteractor, and turns the interactor's success or error callback
 * into view calls. The last error code is kept between submits so that a mismatch marking on both
 * new-password fields can be cleared before the next attempt.
 */
package evlebex.com.bossnow.ui.component.resetPassword;

import android.os.Bundle;

import evlebex.com.bossnow.data.entity.response.CommonResp;
import evlebex.com.bossnow.data.interactor.ResetPwdInteractor;
import evlebex.com.bossnow.ui.base.BasePresenter;
import evlebex.com.bossnow.util.ErrorCode;
import evlebex.com.bossnow.util.LangUtils;

public class ResetPwdPresenter extends BasePresenter<ResetPwdContract.View> implements ResetPwdContract.Presenter, ResetPwdInteractor.OnResetPwdFinishedListener {
    /**
     * The most recent code passed to onError; it is -1 until an error arrives, and -1 is also the
     * code for a plain message error.
     */
    private int errorCode = -1;

    @Override
    public void initialize(Bundle savedInstanceState) {
        super.initialize(savedInstanceState);

        String account = getDataInteractor().getSharePreferencesManager().getAccount();
        // A blank stored account leaves the account label untouched.
        if (!LangUtils.isBlank(account)) {
            getView().setAccount(account);
        }
    }

    @Override
    public void resetPwd(String oldPwd, String newPwd, String newPwdAgain) {
        getView().clearAllEditTextFocus();
        getView().hideKeyboard();

        // A mismatch marks two fields, but focusing resets only the field that was focused, so
        // both are reset here before resubmitting.
        if (errorCode == ErrorCode.NEW_PWD_NOT_SAME) {
            getView().setNewPwdGeneralBg();
            getView().setNewPwdAgainGeneralBg();
        }

        // A fresh interactor is created for each submit and registered through addInteractor; this
        // presenter is its listener for onSuccess and onError.
        ResetPwdInteractor interactor = new ResetPwdInteractor(getDataInteractor(), this);
        interactor.resetPwd(oldPwd, newPwd, newPwdAgain);
        addInteractor(interactor);
    }

    @Override
    public void focusOldPwd() {
        getView().setOldPwdGeneralBg();
        getView().clearErrMsg();
    }

    @Override
    public void focusNewPwd() {
        getView().setNewPwdGeneralBg();
        getView().clearErrMsg();
    }

    @Override
    public void focusNewPwdAgain() {
        getView().setNewPwdAgainGeneralBg();
        getView().clearErrMsg();
    }

    @Override
    public void onSuccess(CommonResp resp) {
        getView().success();
    }

    @Override
    public void onError(int errorCode, String msg) {
        // The code is stored before dispatch, so even an unhandled code replaces the previous one
        // and switches off the mismatch reset in resetPwd.
        this.errorCode = errorCode;
        switch (errorCode) {
            // Code -1 carries free text; a blank message shows nothing and leaves any earlier text
            // in tvErr.
            case -1:
                if (!LangUtils.isBlank(msg)) {
                    getView().showResetPwdErr(msg);
                }
                break;
            case ErrorCode.ENTER_OLD_PWD:
                getView().showEnterOldPwdErr();
                break;
            case ErrorCode.ENTER_NEW_PWD:
                getView().showEnterNewPwdErr();
                break;
            case ErrorCode.ENTER_NEW_PWD_AGAIN:
                getView().showEnterNewPwdAgainErr();
                break;
            case ErrorCode.NEW_PWD_NOT_SAME:
                getView().showNewPwdNotSameErr();
                break;
            // Any other code produces no view change.
            default: break;
        }
    }
}
