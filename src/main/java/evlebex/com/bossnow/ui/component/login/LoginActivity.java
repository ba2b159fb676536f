/*
 * Login screen that binds the account, password, forgot-password link, login button and error
 * text, and passes user actions on to a LoginPresenter. The presenter answers through the
 * LoginContract.View methods here. Clicking login hides the keyboard and passes both current field
 * texts to the presenter. Focus changes on either field clear the error. After a successful login,
 * the presenter asks for the Firebase instance token, which is sent back to it asynchronously.
 */
package evlebex.com.bossnow.ui.component.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.google.firebase.iid.FirebaseInstanceId;

import timber.log.Timber;

import evlebex.com.bossnow.R;
import evlebex.com.bossnow.ui.base.BaseActivity;
import evlebex.com.bossnow.ui.component.forgetPassword.ForgetPasswordActivity;
import evlebex.com.bossnow.ui.component.main.MainActivity;
import evlebex.com.bossnow.ui.widgets.InputText;

public class LoginActivity extends BaseActivity implements LoginContract.View, View.OnFocusChangeListener{
    private LoginPresenter loginPresenter;
    @BindView(R.id.inputAccount) InputText etAcc;
    @BindView(R.id.inputPassword) InputText etPwd;
    @BindView(R.id.tvForgetPassword)  TextView tvForgetPassword;
    @BindView(R.id.btLogin) Button btLogin;
    @BindView(R.id.tvErr) TextView tvErr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // loginPresenter is assigned only in initializePresenter, so that method must already have
        // run during super.onCreate. This call puts a saved account into the account field if one
        // is stored.
        loginPresenter.checkHasAccount();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }


    @Override
    public void initializeViewListener() {
        Timber.d("in initializeViewListener");
        super.initializeViewListener();
        // The activity is the click listener for both views; onClick tells them apart by id.
        tvForgetPassword.setOnClickListener(this);
        btLogin.setOnClickListener(this);
        etPwd.setOnFocusChangeListener(this);
        etAcc.setOnFocusChangeListener(this);
    }

    @Override
    protected void initializePresenter() {
        Timber.d("in initializePresenter");
        // The same object is also stored in the base field presenter, while this typed field is
        // used for the login-specific calls.
        loginPresenter = new LoginPresenter();
        loginPresenter.setView(this);
        loginPresenter.setDataInteractor(dataInteractor);
        presenter = loginPresenter;
    }

    @Override
    public void clearFocusAndHideSoftKeyboard() {
        hideKeyboard();
        View focusView = this.getCurrentFocus();
        // With no focused view, only the keyboard is hidden.
        if (focusView == null) return;
        focusView.clearFocus();
    }

    @Override
    public void clearAllText() {
         etAcc.setText("");
         etPwd.setText("");
    }

    @Override
    public String getAcc() {
        return etAcc.getText();
    }

    @Override
    public String getPass() {
        return etPwd.getText();
    }

    @Override
    public void setAcc(String acc) {
        etAcc.setText(acc);
    }

    @Override
    public void navigateToForgetPassword() {
        Intent intent = new Intent(this, ForgetPasswordActivity.class);
        startActivity(intent);
    }

    @Override
    public void navigateToMainPage() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        // Finishing removes the login screen, so pressing back on the main page does not return to
        // it.
        finish();
    }

    @Override
    public void onClick(View v) {
        // The base handler runs first; ids other than these two do nothing more here.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btLogin:
                loginPresenter.hideKeyboard();
                loginPresenter.login(getAcc(), getPass());
                break;
            case R.id.tvForgetPassword:
                loginPresenter.clickForgetPassword();
                break;
        }
    }

    @Override
    public void showErrMsg(int strId) {
        tvErr.setText(strId);
        Timber.e("err text : " + tvErr.getText().toString());
    }

    @Override
    public void showErrMsg(String errMsg) {
        tvErr.setText(errMsg);
        Timber.e("err text : " + tvErr.getText().toString());
    }

    @Override
    public void showAccountInvalid() {
        etAcc.displayError(getString(R.string.invalidMail));
    }

    @Override
    public void showEnterAccount() {
        // Missing account and missing password show the same general message in tvErr, while an
        // invalid account or password shows its error on the input itself.
        showErrMsg(R.string.inputInfo);
    }

    @Override
    public void showPwdInvalid() {
        etPwd.displayError(getString(R.string.invalidPwd));
    }

    @Override
    public void showEnterPwd() {
        showErrMsg(R.string.inputInfo);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // For a view whose background has no constant state, the presenter is not told about the
        // focus change.
        if (v.getBackground().getConstantState() == null) {
            return;
        }
        // hasFocus is not checked, so both gaining and losing focus clear the error message.
        if (v == etAcc) {
            loginPresenter.focusAccount();
        } else if (v == etPwd) {
            loginPresenter.focusPwd();
        }
    }
    @Override
    public void hideErrMsg() {
        tvErr.setText("");
    }
    @Override
    public void getPushToken() {
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnSuccessListener(LoginActivity.this, instanceIdResult -> {
                    String newToken = instanceIdResult.getToken();
                    loginPresenter.setPushToken(newToken);
                });
    }

}
