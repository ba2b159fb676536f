/*
 * Looks up the item-name and count text views inside one order-item row and stores them on the row
 * holder, and unbind nulls both fields along with the held target.
 */
package evlebex.com.bossnow.ui.component.verification;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import evlebex.com.bossnow.R;

public class VerificationActivity$OrderItemView_ViewBinding implements Unbinder {
  private VerificationActivity.OrderItemView target;

  public VerificationActivity$OrderItemView_ViewBinding(VerificationActivity.OrderItemView target, View source) {
    this.target = target;

    // Each typed lookup throws if the id is missing from the row or the view found is not a
    // TextView, so a row layout lacking either view fails while the holder is being built.
    target.tvItem = Utils.findRequiredViewAsType(source, R.id.tvItem, "field 'tvItem'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
  }

  @Override
  public void unbind() {
    VerificationActivity.OrderItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItem = null;
    target.tvCount = null;
  }
}
