/*
 * Fills ForgetPasswordActivity's four view fields from the layout using ButterKnife's Utils
 * lookups, and clears them on unbind. The one-argument constructor searches the window's decor
 * view. The base binding handles the inherited views before these are set.
 */
package evlebex.com.bossnow.ui.component.forgetPassword;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.Utils;

import evlebex.com.bossnow.R;
import evlebex.com.bossnow.ui.base.BaseActivity_ViewBinding;
import evlebex.com.bossnow.ui.widgets.InputText;

public class ForgetPasswordActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ForgetPasswordActivity target;

  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing from source. The typed lookups also check the view's
    // class, and the quoted field name is used in the error message.
    target.separator = Utils.findRequiredView(source, R.id.viewSeparator, "field 'separator'");
    target.etAcc = Utils.findRequiredViewAsType(source, R.id.inputAccount, "field 'etAcc'", InputText.class);
    target.btSend = Utils.findRequiredViewAsType(source, R.id.buttonForgetPassword, "field 'btSend'", Button.class);
    target.tvErr = Utils.findRequiredViewAsType(source, R.id.tvErr, "field 'tvErr'", TextView.class);
  }

  @Override
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    // A binding can be unbound only once. The target is nulled on the first call, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.separator = null;
    target.etAcc = null;
    target.btSend = null;
    target.tvErr = null;

    super.unbind();
  }
}
