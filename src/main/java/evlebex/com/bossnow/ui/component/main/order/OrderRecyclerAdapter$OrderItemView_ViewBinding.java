/*
 * Looks up the two text views of an order item row in the source view and stores them on the
 * target holder. Unbind nulls them again and may run only once, because a second call finds the
 * target already cleared and throws IllegalStateException.
 */
package evlebex.com.bossnow.ui.component.main.order;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import evlebex.com.bossnow.R;

public class OrderRecyclerAdapter$OrderItemView_ViewBinding implements Unbinder {
  private OrderRecyclerAdapter.OrderItemView target;

  public OrderRecyclerAdapter$OrderItemView_ViewBinding(OrderRecyclerAdapter.OrderItemView target,
      View source) {
    this.target = target;

    target.tvItem = Utils.findRequiredViewAsType(source, R.id.tvItem, "field 'tvItem'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderRecyclerAdapter.OrderItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItem = null;
    target.tvCount = null;
  }
}
