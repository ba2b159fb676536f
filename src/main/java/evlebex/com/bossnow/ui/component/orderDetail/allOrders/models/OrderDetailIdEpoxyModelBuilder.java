/*
 * Declares the two chainable calls a controller uses to set up the order id row: its key and the
 * order shown.
 */
package evlebex.com.bossnow.ui.component.orderDetail.allOrders.models;

import evlebex.com.bossnow.data.entity.Order;

/**
 * A builder interface for {@link OrderDetailIdEpoxyModel_}
 */
public interface OrderDetailIdEpoxyModelBuilder {
  OrderDetailIdEpoxyModelBuilder id(CharSequence key);

  OrderDetailIdEpoxyModelBuilder order(Order order);
}
