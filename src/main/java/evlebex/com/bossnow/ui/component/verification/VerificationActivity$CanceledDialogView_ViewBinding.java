/*
 * Binds the canceled-order dialog holder's order-number text view from the inflated dialog layout.
 * Its unbind method drops that reference and the held target, so the holder no longer points at
 * the view.
 */
package evlebex.com.bossnow.ui.component.verification;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import evlebex.com.bossnow.R;

public class VerificationActivity$CanceledDialogView_ViewBinding implements Unbinder {
  private VerificationActivity.CanceledDialogView target;

  public VerificationActivity$CanceledDialogView_ViewBinding(VerificationActivity.CanceledDialogView target,
                                                             View source) {
    this.target = target;

    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tvOrderNumber, "field 'tvOrderNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    VerificationActivity.CanceledDialogView target = this.target;
    // A second unbind fails here because the first call already nulled the target, so each binding
    // can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOrderNumber = null;
  }
}
