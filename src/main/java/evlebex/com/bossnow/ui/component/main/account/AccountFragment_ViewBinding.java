/*
 * Binds AccountFragment's view fields to their layout views by id after the base binding runs, and
 * clears them again on unbind.
 */
package evlebex.com.bossnow.ui.component.main.account;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import evlebex.com.bossnow.R;
import evlebex.com.bossnow.ui.base.BaseFragment_ViewBinding;

public class AccountFragment_ViewBinding extends BaseFragment_ViewBinding {
  private AccountFragment target;

  @UiThread
  public AccountFragment_ViewBinding(AccountFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view has a
    // different type.
    target.tvContactService = Utils.findRequiredViewAsType(source, R.id.tvContactService, "field 'tvContactService'", TextView.class);
    target.tvQA = Utils.findRequiredViewAsType(source, R.id.tvQA, "field 'tvQA'", TextView.class);
    target.tvBranch = Utils.findRequiredViewAsType(source, R.id.tvBranch, "field 'tvBranch'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tvAccount, "field 'tvAccount'", TextView.class);
    target.clBranch = Utils.findRequiredViewAsType(source, R.id.clBranch, "field 'clBranch'", ConstraintLayout.class);
    target.fabFreshchat = Utils.findRequiredViewAsType(source, R.id.buttonFreshchat, "field 'fabFreshchat'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    AccountFragment target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContactService = null;
    target.tvQA = null;
    target.tvBranch = null;
    target.tvAccount = null;
    target.clBranch = null;
    target.fabFreshchat = null;

    // This class's own fields are cleared first, then the base binding clears its fields.
    super.unbind();
  }
}
