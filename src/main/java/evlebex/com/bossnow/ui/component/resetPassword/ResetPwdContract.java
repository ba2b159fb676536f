/*
 * Defines both sides of the password-reset screen. The View methods are the calls the presenter
 * makes to show the account, field errors, restored borders and success. The Presenter methods are
 * what the view calls on submit and when an invalid field is focused.
 */
package evlebex.com.bossnow.ui.component.resetPassword;

import evlebex.com.bossnow.ui.base.listeners.IBaseView;

public class ResetPwdContract {
    public interface View extends IBaseView {
        void setAccount(String account);
        void showEnterOldPwdErr();
        void showEnterNewPwdErr();
        void showEnterNewPwdAgainErr();
        void showNewPwdNotSameErr();
        void showResetPwdErr(String msg);
        void clearErrMsg();
        void setOldPwdGeneralBg();
        void setNewPwdGeneralBg();
        void setNewPwdAgainGeneralBg();
        void clearAllEditTextFocus();

        void success();
    }
    public interface Presenter {
        void resetPwd(String oldPwd, String newPwd, String newPwdAgain);
        void focusOldPwd();
        void focusNewPwd();
        void focusNewPwdAgain();
    }
}
