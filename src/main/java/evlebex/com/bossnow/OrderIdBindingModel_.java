package evlebex.com.bossnow;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;

/**
 * Epoxy model for an order id in a list: it binds orderId into epoxy_order_id
 * through data binding.
 */
public class OrderIdBindingModel_ extends DataBindingEpoxyModel implements OrderIdBindingModelBuilder {
  private String orderId;

  @Override
  public OrderIdBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OrderIdBindingModel_ orderId(String orderId) {
    onMutation();
    this.orderId = orderId;
    return this;
  }

  @Override
  protected void setDataBindingVariables(final ViewDataBinding binding) {
    binding.setVariable(BR.orderId, orderId);
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_order_id;
  }
}
