/*
 * Holds the checked flag of the pause-all row and a no-argument click callback, creates a
 * PauseAllHolder and uses item_pause_all.
 */
package evlebex.com.bossnow.ui.component.pause.models;

import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import evlebex.com.bossnow.R;

/**
 * Generated-style model of {@link PauseAllModel}: the setters its controller calls (each marks the
 * change first), the holder and the layout.
 * Rows with other attribute values differ, so a changed row is bound again.
 */
public class PauseAllModel_ extends PauseAllModel implements PauseAllModelBuilder {
  public PauseAllModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  public PauseAllModel_ checked(boolean checked) {
    onMutation();
    super.setChecked(checked);
    return this;
  }

  /**
   * The callback is set on the field directly and takes no part in equals or hashCode, so only a
   * change of checked makes two rows differ.
   */
  public PauseAllModel_ onClick(Function0<Unit> onClick) {
    onMutation();
    this.onClick = onClick;
    return this;
  }

  @Override
  protected PauseAllModel.PauseAllHolder createNewHolder() {
    return new PauseAllModel.PauseAllHolder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_pause_all;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PauseAllModel_) || !super.equals(o)) return false;
    PauseAllModel_ that = (PauseAllModel_) o;
    // Objects.equals compares the boxed booleans, and Objects.hash boxes the flag the same way,
    // keeping hashCode consistent with equals.
    return Objects.equals(getChecked(), that.getChecked());
  }

  @Override
  public int hashCode() {
    return 31 * super.hashCode() + Objects.hash(getChecked());
  }
}
