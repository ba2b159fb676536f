/*
 * Adds the name value to the base model for a child-name row. Its setter chains and marks the
 * change, and equality pairs the name with the base model's own comparison.
 */
package evlebex.com.bossnow.ui.component.main.resource.model;

import java.util.Objects;

import evlebex.com.bossnow.R;

/**
 * Generated-style model of {@link ResChildNameModel}: the setters its controller calls (each marks the
 * change first), the holder and the layout.
 * Rows with other attribute values differ, so a changed row is bound again.
 */
public class ResChildNameModel_ extends ResChildNameModel implements ResChildNameModelBuilder {
  /**
   * Forwards to EpoxyModel and returns this, typed as the subclass, without its own onMutation
   * call.
   */
  public ResChildNameModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  public ResChildNameModel_ name(String name) {
    onMutation();
    super.setName(name);
    return this;
  }

  @Override
  protected ResChildNameModel.ResChildNameHolder createNewHolder() {
    return new ResChildNameModel.ResChildNameHolder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_res_child_name;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ResChildNameModel_) || !super.equals(o)) return false;
    ResChildNameModel_ that = (ResChildNameModel_) o;
    // Objects.equals treats two null names as equal.
    return Objects.equals(getName(), that.getName());
  }

  @Override
  public int hashCode() {
    // Mirrors equals: the same name and the same base state give the same hash.
    return 31 * super.hashCode() + Objects.hash(getName());
  }
}
