/*
 * Binds an OrderItemView holder's two text views from an inflated row, and clears them again in
 * unbind.
 */
package evlebex.com.bossnow.ui.component.orderDetail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import evlebex.com.bossnow.R;

public class OrderDetailActivity$OrderItemView_ViewBinding implements Unbinder {
  private OrderDetailActivity.OrderItemView target;

  public OrderDetailActivity$OrderItemView_ViewBinding(OrderDetailActivity.OrderItemView target,
      View source) {
    this.target = target;

    // ButterKnife throws if either id is missing from the row or is not a TextView.
    target.tvItem = Utils.findRequiredViewAsType(source, R.id.tvItem, "field 'tvItem'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderDetailActivity.OrderItemView target = this.target;
    // Clearing target first makes a second unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItem = null;
    target.tvCount = null;
  }
}
