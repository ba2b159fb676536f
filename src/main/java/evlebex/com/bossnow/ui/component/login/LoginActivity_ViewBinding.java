/*
 * Binds the five login views to LoginActivity fields after the base activity binding has run, and
 * clears them on unbind before calling the base unbind. The one-argument constructor uses the
 * window's decor view as the root for the lookups. Each lookup throws if its id is missing from
 * the layout or the view has another type.
 */
package evlebex.com.bossnow.ui.component.login;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.Utils;

import evlebex.com.bossnow.R;
import evlebex.com.bossnow.ui.base.BaseActivity_ViewBinding;
import evlebex.com.bossnow.ui.widgets.InputText;

public class LoginActivity_ViewBinding extends BaseActivity_ViewBinding {
  private LoginActivity target;

  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    super(target, source);

    // Kept separately because the base binding holds its own reference, typed as the base
    // activity.
    this.target = target;

    target.etAcc = Utils.findRequiredViewAsType(source, R.id.inputAccount, "field 'etAcc'", InputText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.inputPassword, "field 'etPwd'", InputText.class);
    target.tvForgetPassword = Utils.findRequiredViewAsType(source, R.id.tvForgetPassword, "field 'tvForgetPassword'", TextView.class);
    target.btLogin = Utils.findRequiredViewAsType(source, R.id.btLogin, "field 'btLogin'", Button.class);
    target.tvErr = Utils.findRequiredViewAsType(source, R.id.tvErr, "field 'tvErr'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A repeated unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAcc = null;
    target.etPwd = null;
    target.tvForgetPassword = null;
    target.btLogin = null;
    target.tvErr = null;

    super.unbind();
  }
}
