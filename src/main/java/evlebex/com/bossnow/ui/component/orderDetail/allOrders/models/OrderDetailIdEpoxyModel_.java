/*
 * Each setter returns this so calls chain; order runs onMutation before storing, while id goes
 * straight to the inherited id call. The row inflates partial_order_detail_id into a fresh Holder.
 */
package evlebex.com.bossnow.ui.component.orderDetail.allOrders.models;

import evlebex.com.bossnow.R;
import evlebex.com.bossnow.data.entity.Order;

/**
 * Chainable setters over OrderDetailIdEpoxyModel, the id row of an order on the all-orders page.
 */
public class OrderDetailIdEpoxyModel_ extends OrderDetailIdEpoxyModel implements OrderDetailIdEpoxyModelBuilder {
  @Override
  public OrderDetailIdEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OrderDetailIdEpoxyModel_ order(Order order) {
    onMutation();
    super.setOrder(order);
    return this;
  }

  @Override
  protected Holder createNewHolder() {
    return new Holder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.partial_order_detail_id;
  }
}
