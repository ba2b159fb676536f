/*
 * Chainable setters carry the controller's values for a reopen row into the inherited state, and
 * createNewHolder and getDefaultLayout supply the holder and item_res_reopen for binding. equals
 * and hashCode read the same four values, so both must change together whenever an attribute is
 * added.
 */
package evlebex.com.bossnow.ui.component.main.resource.model;

import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import evlebex.com.bossnow.R;

/**
 * Generated-style model of {@link ResReOpenModel}: the setters its controller calls (each marks the
 * change first), the holder and the layout.
 * Rows with other attribute values differ, so a changed row is bound again.
 */
public class ResReOpenModel_ extends ResReOpenModel implements ResReOpenModelBuilder {
  public ResReOpenModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  public ResReOpenModel_ rgIdx(int rgIdx) {
    onMutation();
    super.setRgIdx(rgIdx);
    return this;
  }

  public ResReOpenModel_ rsIdx(int rsIdx) {
    onMutation();
    super.setRsIdx(rsIdx);
    return this;
  }

  public ResReOpenModel_ sIdx(int sIdx) {
    onMutation();
    super.setSIdx(sIdx);
    return this;
  }

  public ResReOpenModel_ remark(String remark) {
    onMutation();
    super.setRemark(remark);
    return this;
  }

  /**
   * The callback is written straight into the field and is left out of equals and hashCode, so a
   * new lambda alone never makes a row differ from the old one.
   */
  public ResReOpenModel_ onClick(Function3<? super Integer, ? super Integer, ? super Integer, Unit> onClick) {
    onMutation();
    this.onClick = onClick;
    return this;
  }

  @Override
  protected ResReOpenModel.ResReOpenHolder createNewHolder() {
    return new ResReOpenModel.ResReOpenHolder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_res_reopen;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ResReOpenModel_) || !super.equals(o)) return false;
    ResReOpenModel_ that = (ResReOpenModel_) o;
    // The ints are boxed for Objects.equals; remark may be null, and two null remarks count as
    // equal.
    return Objects.equals(getRgIdx(), that.getRgIdx())
        && Objects.equals(getRsIdx(), that.getRsIdx())
        && Objects.equals(getSIdx(), that.getSIdx())
        && Objects.equals(getRemark(), that.getRemark());
  }

  @Override
  public int hashCode() {
    return 31 * super.hashCode() + Objects.hash(getRgIdx(), getRsIdx(), getSIdx(), getRemark());
  }
}
