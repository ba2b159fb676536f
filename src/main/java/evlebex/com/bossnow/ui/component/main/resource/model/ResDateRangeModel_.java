/*
 * Adds four text values, a start and an end date and time, to the base model for a date-range row.
 * Each setter chains and marks the change. Equality needs all four values and the base state to
 * match.
 */
package evlebex.com.bossnow.ui.component.main.resource.model;

import java.util.Objects;

import evlebex.com.bossnow.R;

/**
 * Generated-style model of {@link ResDateRangeModel}: the setters its controller calls (each marks the
 * change first), the holder and the layout.
 * Rows with other attribute values differ, so a changed row is bound again.
 */
public class ResDateRangeModel_ extends ResDateRangeModel implements ResDateRangeModelBuilder {
  /**
   * Forwards to EpoxyModel and returns this, typed as the subclass, without its own onMutation
   * call.
   */
  public ResDateRangeModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  public ResDateRangeModel_ startDate(String startDate) {
    onMutation();
    super.setStartDate(startDate);
    return this;
  }

  public ResDateRangeModel_ startTime(String startTime) {
    onMutation();
    super.setStartTime(startTime);
    return this;
  }

  public ResDateRangeModel_ endDate(String endDate) {
    onMutation();
    super.setEndDate(endDate);
    return this;
  }

  public ResDateRangeModel_ endTime(String endTime) {
    onMutation();
    super.setEndTime(endTime);
    return this;
  }

  @Override
  protected ResDateRangeModel.ResDateRangeHolder createNewHolder() {
    return new ResDateRangeModel.ResDateRangeHolder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_res_date_range;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ResDateRangeModel_) || !super.equals(o)) return false;
    ResDateRangeModel_ that = (ResDateRangeModel_) o;
    // Every field counts: two ranges with the same start but different end times are unequal, so
    // that row is bound again. Two nulls compare equal.
    return Objects.equals(getStartDate(), that.getStartDate())
        && Objects.equals(getStartTime(), that.getStartTime())
        && Objects.equals(getEndDate(), that.getEndDate())
        && Objects.equals(getEndTime(), that.getEndTime());
  }

  @Override
  public int hashCode() {
    // Hashes the four values in the same order equals compares them, on top of the base hash.
    return 31 * super.hashCode() + Objects.hash(getStartDate(), getStartTime(), getEndDate(), getEndTime());
  }
}
