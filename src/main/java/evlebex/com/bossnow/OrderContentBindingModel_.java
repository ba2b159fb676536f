package evlebex.com.bossnow;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;

/**
 * Epoxy model for a line of a group section: it binds description and isGroup into
 * epoxy_order_content through data binding.
 */
public class OrderContentBindingModel_ extends DataBindingEpoxyModel implements OrderContentBindingModelBuilder {
  private String description;

  private Boolean isGroup;

  @Override
  public OrderContentBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OrderContentBindingModel_ description(String description) {
    onMutation();
    this.description = description;
    return this;
  }

  @Override
  public OrderContentBindingModel_ isGroup(Boolean isGroup) {
    onMutation();
    this.isGroup = isGroup;
    return this;
  }

  @Override
  protected void setDataBindingVariables(final ViewDataBinding binding) {
    binding.setVariable(BR.description, description);
    binding.setVariable(BR.isGroup, isGroup);
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_order_content;
  }
}
