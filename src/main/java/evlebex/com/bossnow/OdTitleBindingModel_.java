package evlebex.com.bossnow;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;

/**
 * Epoxy model for a group section title: it binds textResId and isGroup into epoxy_od_title
 * through data binding.
 */
public class OdTitleBindingModel_ extends DataBindingEpoxyModel implements OdTitleBindingModelBuilder {
  private Integer textResId;

  private Boolean isGroup;

  @Override
  public OdTitleBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public OdTitleBindingModel_ textResId(Integer textResId) {
    onMutation();
    this.textResId = textResId;
    return this;
  }

  @Override
  public OdTitleBindingModel_ isGroup(Boolean isGroup) {
    onMutation();
    this.isGroup = isGroup;
    return this;
  }

  @Override
  protected void setDataBindingVariables(final ViewDataBinding binding) {
    binding.setVariable(BR.textResId, textResId);
    binding.setVariable(BR.isGroup, isGroup);
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_od_title;
  }
}
