/*
 * Lists the chainable calls for the order items row: key and order, plus a LayoutInflater handed
 * in as an attribute.
 */
package evlebex.com.bossnow.ui.component.orderDetail.allOrders.models;

import android.view.LayoutInflater;

import evlebex.com.bossnow.data.entity.Order;

/**
 * A builder interface for {@link OrderDetailProductEpoxyModel_}
 */
public interface OrderDetailProductEpoxyModelBuilder {
  OrderDetailProductEpoxyModelBuilder id(CharSequence key);

  OrderDetailProductEpoxyModelBuilder order(Order order);

  OrderDetailProductEpoxyModelBuilder layoutInflater(LayoutInflater layoutInflater);
}
