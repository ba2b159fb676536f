/*
 * Stores the controller's order and LayoutInflater in the inherited model and returns this so
 * calls chain, then inflates partial_order_detail_product into a fresh Holder.
 */
package evlebex.com.bossnow.ui.component.orderDetail.allOrders.models;

import android.view.LayoutInflater;

import evlebex.com.bossnow.R;
import evlebex.com.bossnow.data.entity.Order;

/**
 * Chainable setters over OrderDetailProductEpoxyModel, the items row of an order on the all-orders
 * page.
 */
public class OrderDetailProductEpoxyModel_ extends OrderDetailProductEpoxyModel implements OrderDetailProductEpoxyModelBuilder {
  @Override
  public OrderDetailProductEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OrderDetailProductEpoxyModel_ order(Order order) {
    onMutation();
    super.setOrder(order);
    return this;
  }

  @Override
  public OrderDetailProductEpoxyModel_ layoutInflater(LayoutInflater layoutInflater) {
    // The inflater is treated like any other attribute, so setting it goes through the same
    // onMutation step as the order.
    onMutation();
    super.setLayoutInflater(layoutInflater);
    return this;
  }

  @Override
  protected Holder createNewHolder() {
    return new Holder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.partial_order_detail_product;
  }
}
