package evlebex.com.bossnow;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;

/**
 * Epoxy model for a gap between group rows: it binds isGroup into epoxy_small_space
 * through data binding.
 */
public class SmallSpaceBindingModel_ extends DataBindingEpoxyModel implements SmallSpaceBindingModelBuilder {
  private Boolean isGroup;

  @Override
  public SmallSpaceBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SmallSpaceBindingModel_ isGroup(Boolean isGroup) {
    onMutation();
    this.isGroup = isGroup;
    return this;
  }

  @Override
  protected void setDataBindingVariables(final ViewDataBinding binding) {
    binding.setVariable(BR.isGroup, isGroup);
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_small_space;
  }
}
