/*
 * Carries one date string for a pause date row into a PauseDateHolder inflated from
 * item_pause_date.
 */
package evlebex.com.bossnow.ui.component.pause.models;

import java.util.Objects;

import evlebex.com.bossnow.R;

/**
 * Generated-style model of {@link PauseDateModel}: the setters its controller calls (each marks the
 * change first), the holder and the layout.
 * Rows with other attribute values differ, so a changed row is bound again.
 */
public class PauseDateModel_ extends PauseDateModel implements PauseDateModelBuilder {
  public PauseDateModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  public PauseDateModel_ date(String date) {
    onMutation();
    // The string is stored as given; no parsing or formatting happens here.
    super.setDate(date);
    return this;
  }

  @Override
  protected PauseDateModel.PauseDateHolder createNewHolder() {
    return new PauseDateModel.PauseDateHolder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_pause_date;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PauseDateModel_) || !super.equals(o)) return false;
    PauseDateModel_ that = (PauseDateModel_) o;
    // Null-tolerant: two rows with null dates are equal, and Objects.hash(null) is always 31, so
    // equals and hashCode agree.
    return Objects.equals(getDate(), that.getDate());
  }

  @Override
  public int hashCode() {
    return 31 * super.hashCode() + Objects.hash(getDate());
  }
}
