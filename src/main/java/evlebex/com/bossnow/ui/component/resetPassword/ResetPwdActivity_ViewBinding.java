/*
 * Connects the @BindView fields of ResetPwdActivity to the views of its layout, and releases them
 * again. The one-argument constructor searches the activity window's decor view. unbind clears the
 * fields and may be called only once.
 */
package evlebex.com.bossnow.ui.component.resetPassword;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import evlebex.com.bossnow.R;
import evlebex.com.bossnow.ui.base.BaseActivity_ViewBinding;

public class ResetPwdActivity_ViewBinding extends BaseActivity_ViewBinding {
    private ResetPwdActivity target;

    public ResetPwdActivity_ViewBinding(ResetPwdActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ResetPwdActivity_ViewBinding(ResetPwdActivity target, View source) {
        // The parent binding runs first; after it, the fields declared on this activity are
        // filled.
        super(target, source);

        this.target = target;
        // Bind each @BindView attribute in target
        target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tvAccount, "field 'tvAccount'", TextView.class);
        // Each lookup throws if the id is missing from the layout or the view is not of the stated
        // class; the quoted field name appears in that message.
        target.tvErr = Utils.findRequiredViewAsType(source, R.id.tvErr, "field 'tvErr'", TextView.class);
        target.btSend = Utils.findRequiredViewAsType(source, R.id.buttonSend, "field 'btSend'", Button.class);
        target.etOldPwd = Utils.findRequiredViewAsType(source, R.id.etOldPwd, "field 'etOldPwd'", EditText.class);
        target.etNewPwd = Utils.findRequiredViewAsType(source, R.id.etNewPwd, "field 'etNewPwd'", EditText.class);
        target.etNewPwdAgain = Utils.findRequiredViewAsType(source, R.id.etNewPwdAgain, "field 'etNewPwdAgain'", EditText.class);
    }

    @Override
    public void unbind() {
        ResetPwdActivity target = this.target;
        // A second unbind fails at once instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are nulled so the activity holds no references to its views after unbinding;
        // the parent's bindings are released last.
        target.tvAccount = null;
        target.tvErr = null;
        target.btSend = null;
        target.etOldPwd = null;
        target.etNewPwd = null;
        target.etNewPwdAgain = null;

        super.unbind();
    }
}
