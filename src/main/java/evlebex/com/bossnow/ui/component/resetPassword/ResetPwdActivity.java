/*
 * Screen for changing the password of the stored account: it collects the old password and the new
 * one twice, and on the send button it hands them to ResetPwdPresenter. It then shows whatever the
 * presenter reports back. Validation errors arrive as calls that paint a field with the invalid
 * border and put text into tvErr. Focusing a field that shows that border asks the presenter to
 * restore the normal border and clear the message. On success it shows a short toast and closes.
 */
package evlebex.com.bossnow.ui.component.resetPassword;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import timber.log.Timber;

import evlebex.com.bossnow.R;
import evlebex.com.bossnow.di.Injection;
import evlebex.com.bossnow.ui.base.BaseActivity;

public class ResetPwdActivity extends BaseActivity implements ResetPwdContract.View, View.OnFocusChangeListener {
    @BindView(R.id.tvAccount)
    TextView tvAccount;
    @BindView(R.id.tvErr)
    TextView tvErr;
    @BindView(R.id.etOldPwd)
    EditText etOldPwd;
    @BindView(R.id.etNewPwd)
    EditText etNewPwd;
    @BindView(R.id.etNewPwdAgain)
    EditText etNewPwdAgain;
    @BindView(R.id.buttonSend)
    Button btSend;
    /**
     * The concrete presenter, kept next to the base presenter field so that resetPwd and the focus
     * calls can be made without casting; it is assigned in initializePresenter.
     */
    ResetPwdPresenter rpPresenter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpIconVisibility(true);
        setTitle(R.string.resetPwd);
    }

    @Override
    protected void initializePresenter() {
        // The presenter gets its view and data interactor before it is published to the base
        // class's presenter field.
        rpPresenter = new ResetPwdPresenter();
        rpPresenter.setView(this);
        rpPresenter.setDataInteractor(Injection.getDataInteractor());
        presenter = rpPresenter;
    }

    @Override
    public void initializeViewListener() {
        super.initializeViewListener();

        // All three fields share this activity as their focus listener; onFocusChange tells them
        // apart by identity.
        etOldPwd.setOnFocusChangeListener(this);
        etNewPwd.setOnFocusChangeListener(this);
        etNewPwdAgain.setOnFocusChangeListener(this);

        // Clicks reach onClick below, which filters them by id.
        btSend.setOnClickListener(this);
    }

    @Override
    public void setAccount(String account) {
        tvAccount.setText(account);
    }

    @Override
    public void showEnterOldPwdErr() {
        etOldPwd.setBackgroundResource(R.drawable.border_login_invalid);
        showResetPwdErr(getString(R.string.inputOldPwd));
    }

    @Override
    public void showEnterNewPwdErr() {
        etNewPwd.setBackgroundResource(R.drawable.border_login_invalid);
        showResetPwdErr(getString(R.string.inputNewPwd));
    }

    @Override
    public void showEnterNewPwdAgainErr() {
        etNewPwdAgain.setBackgroundResource(R.drawable.border_login_invalid);
        showResetPwdErr(getString(R.string.inputNewPwdAgain));
    }

    @Override
    public void showNewPwdNotSameErr() {
        // A mismatch marks both new-password fields, since either one may hold the wrong text.
        etNewPwd.setBackgroundResource(R.drawable.border_login_invalid);
        etNewPwdAgain.setBackgroundResource(R.drawable.border_login_invalid);
        showResetPwdErr(getString(R.string.newPwdNotSame));
    }

    @Override
    public void showResetPwdErr(String msg) {
        tvErr.setText(msg);
    }

    @Override
    public void clearErrMsg() {
        tvErr.setText("");
    }

    @Override
    public void setOldPwdGeneralBg() {
        etOldPwd.setBackgroundResource(R.drawable.et_border_login);
    }

    @Override
    public void setNewPwdGeneralBg() {
        etNewPwd.setBackgroundResource(R.drawable.et_border_login);
    }

    @Override
    public void setNewPwdAgainGeneralBg() {
        etNewPwdAgain.setBackgroundResource(R.drawable.et_border_login);
    }

    @Override
    public void clearAllEditTextFocus() {
        // The presenter calls this before each submit, so a field that is then marked invalid gets
        // a fresh focus gain when touched, and that focus gain is what triggers the border reset
        // in onFocusChange.
        etOldPwd.clearFocus();
        etNewPwd.clearFocus();
        etNewPwdAgain.clearFocus();
    }

    @Override
    public void success() {
        Toast.makeText(ResetPwdActivity.this, R.string.resetPwdOk, Toast.LENGTH_SHORT).show();
        // Closes the screen once the presenter reports success.
        finish();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        Timber.d("in onFocusChange is f : " + hasFocus);
        // A view whose background has no constant state is ignored, both when it gains focus and
        // when it loses it.
        if (v.getBackground().getConstantState() == null) {
            return;
        }
        if (hasFocus) {
            // Only reset the field when it currently shows the invalid border
            Drawable vDrawable = v.getBackground();
            Drawable invalidDrawable = getResources().getDrawable(R.drawable.border_login_invalid);
            // Backgrounds are compared by ConstantState because each getDrawable call returns a
            // new Drawable object, while drawables loaded from the same resource share an equal
            // constant state; this detects the invalid border without keeping a separate flag.
            if (vDrawable == null || vDrawable.getConstantState() == null || !vDrawable.getConstantState().equals(invalidDrawable.getConstantState())) {
                return;
            }

            if (v == etOldPwd) {
                rpPresenter.focusOldPwd();
            } else if (v == etNewPwd) {
                rpPresenter.focusNewPwd();
            } else if (v == etNewPwdAgain) {
                rpPresenter.focusNewPwdAgain();
            }
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);

        if (view.getId() == R.id.buttonSend) {
            // The raw text is passed on unchecked; empty fields and a mismatch are detected behind
            // the presenter and come back through the showEnter...Err and showNewPwdNotSameErr
            // methods.
            String oldPwd = etOldPwd.getText().toString();
            String newPwd = etNewPwd.getText().toString();
            String newPwdAgain = etNewPwdAgain.getText().toString();
            rpPresenter.resetPwd(oldPwd, newPwd, newPwdAgain);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_resrt_pwd;
    }
}
