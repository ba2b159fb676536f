/*
 * Adds the day value to the base model for an all-day row. Its setter chains and marks the change,
 * and equality pairs the day with the base model's own comparison.
 */
package evlebex.com.bossnow.ui.component.main.resource.model;

import java.util.Objects;

import evlebex.com.bossnow.R;

/**
 * Generated-style model of {@link ResAllDayModel}: the setters its controller calls (each marks the
 * change first), the holder and the layout.
 * Rows with other attribute values differ, so a changed row is bound again.
 */
public class ResAllDayModel_ extends ResAllDayModel implements ResAllDayModelBuilder {
  public ResAllDayModel_ id(CharSequence key) {
    // Forwards to EpoxyModel and returns this, typed as the subclass, without its own onMutation
    // call.
    super.id(key);
    return this;
  }

  public ResAllDayModel_ day(String day) {
    onMutation();
    super.setDay(day);
    return this;
  }

  @Override
  protected ResAllDayModel.ResAllDayHolder createNewHolder() {
    return new ResAllDayModel.ResAllDayHolder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_res_all_day;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ResAllDayModel_) || !super.equals(o)) return false;
    ResAllDayModel_ that = (ResAllDayModel_) o;
    // Objects.equals treats two null days as equal.
    return Objects.equals(getDay(), that.getDay());
  }

  @Override
  public int hashCode() {
    // Mirrors equals: the same day and the same base state give the same hash.
    return 31 * super.hashCode() + Objects.hash(getDay());
  }
}
