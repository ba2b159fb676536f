/*
 * Runs the forgotten-password screen: the user types an account and taps send, and
 * ForgetPasswordPresenter makes the request and tells this view what to show. Error text goes to a
 * TextView that stays hidden until a message arrives. Focusing the account field hides it again.
 * On success a snackbar appears, and its dismissal makes the presenter send the user back through
 * onBackPressed.
 */
package evlebex.com.bossnow.ui.component.forgetPassword;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.google.android.material.snackbar.Snackbar;

import evlebex.com.bossnow.R;
import evlebex.com.bossnow.ui.base.BaseActivity;
import evlebex.com.bossnow.ui.widgets.InputText;

public class ForgetPasswordActivity extends BaseActivity implements ForgetPasswordContract.View, View.OnFocusChangeListener {
    @BindView(R.id.inputAccount)
    InputText etAcc;
    @BindView(R.id.buttonForgetPassword)
    Button btSend;
    @BindView(R.id.tvErr)
    TextView tvErr;
    @BindView(R.id.viewSeparator)
    View separator;
    private ForgetPasswordPresenter forgetPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.forgetPwd);

        setUpIconVisibility(true);
        separator.setVisibility(View.GONE);

    }

    @Override
    public void initializeViewListener() {
        super.initializeViewListener();
        // The activity is the click listener, and onClick passes only the send button on to the
        // presenter.
        btSend.setOnClickListener(this);
        etAcc.setOnFocusChangeListener(this);
    }

    @Override
    protected void initializePresenter() {
        // The presenter is stored in the inherited presenter field and also in forgetPresenter,
        // which keeps the concrete type needed for clickSend, focusAccount and dismissSnackbar.
        forgetPresenter = new ForgetPasswordPresenter();
        forgetPresenter.setDataInteractor(this.dataInteractor);
        forgetPresenter.setView(this);
        presenter = forgetPresenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forgetpassword;
    }

    @Override
    public void setLoadingIndicator(boolean active) {

    }


    public String getAcc() {
        return etAcc.getText();
    }

    @Override
    public void showErrMsg(String errMsg) {
        tvErr.setVisibility(View.VISIBLE);
        tvErr.setText(errMsg);
    }

    @Override
    public void showErrMsg(int resId) {
        tvErr.setVisibility(View.VISIBLE);
        tvErr.setText(resId);
    }

    @Override
    public void showAccountInvalid() {
        showErrMsg(R.string.invalidMail);
    }

    @Override
    public void showEnterAccount() {
        showErrMsg(R.string.inputInfo);
    }

    @Override
    public void success() {

        // The snackbar is anchored to the send button. The callback is set between initSnackBar
        // and showSnackBar so that it is in place when the snackbar shows, and its dismissal leads
        // to backToLoginPage.
        initSnackBar(btSend, R.string.forgetPwdSuccess);
        setSnackbarCallback(new Snackbar.Callback() {
            @Override
            public void onDismissed(Snackbar snackbar, int event) {
                super.onDismissed(snackbar, event);
                forgetPresenter.dismissSnackbar();
            }
        });
        showSnackBar();
    }

    @Override
    public void onClick(View v) {
        // The base class gets the click first. Here only the send button is acted on, and other
        // ids fall through the switch.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.buttonForgetPassword:
                forgetPresenter.clickSend(getAcc());
                break;
        }

    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (v.getBackground().getConstantState() == null) {
            return;
        }

        // Only gaining focus on the account field clears the error. Losing focus, or focus on any
        // other view, does nothing.
        if (v == etAcc && hasFocus) {
            forgetPresenter.focusAccount();
        }
    }

    @Override
    public void hideErrMsg() {
        // The text is emptied as well as hidden, so the next showErrMsg starts from a blank view.
        tvErr.setText("");
        tvErr.setVisibility(View.GONE);
    }

    @Override
    public void clearAccountFocus() {
        etAcc.clearFocus();
    }

    @Override
    public void backToLoginPage() {
        onBackPressed();
    }
}
