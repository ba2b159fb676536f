/*
 * Extends the child row model of the pause-resource list with chained setters and listener hooks
 * for Epoxy. Each setter calls onMutation before writing and returns this. The four listener
 * fields are set through onBind, onUnbind and the two visibility setters, and the matching
 * lifecycle hooks below call them. equals and hashCode compare the data fields and onClick by
 * value but only check whether each listener is set, so Epoxy's diffing re-binds a row when its
 * data changes and not when one listener is swapped for another.
 */
package evlebex.com.bossnow.ui.component.pause.models;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import evlebex.com.bossnow.R;

public class PauseResChildModel_ extends PauseResChildModel
    implements GeneratedModel<PauseResChildModel.PauseResChildHolder>,
    PauseResChildModelBuilder {
  /**
   * Each listener stays null until its setter is called; every hook below skips a null listener,
   * and equals and hashCode only look at whether it is set.
   */
  private OnModelBoundListener<PauseResChildModel_, PauseResChildModel.PauseResChildHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<PauseResChildModel_, PauseResChildModel.PauseResChildHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<PauseResChildModel_, PauseResChildModel.PauseResChildHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<PauseResChildModel_, PauseResChildModel.PauseResChildHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // addWithDebugValidation lets the controller record the model's state, so the validate calls
    // in handlePreBind and handlePostBind can tell whether the model changed after being added.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final PauseResChildModel.PauseResChildHolder object, final int position) {
    // Fails with this message if the model no longer matches the state recorded when it was added;
    // position is passed along for the report.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final PauseResChildModel.PauseResChildHolder object, int position) {
    // The bound listener runs before the second check, so a listener that changes the model during
    // bind is also reported.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public PauseResChildModel_ onBind(
      OnModelBoundListener<PauseResChildModel_, PauseResChildModel.PauseResChildHolder> listener) {
    // onMutation lets Epoxy flag a change made after the model was added to a controller, so
    // listeners should be set while the model is being built.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(PauseResChildModel.PauseResChildHolder object) {
    // Base unbind runs before the unbound listener, the reverse of bind, where the base bind comes
    // first and the listener follows in handlePostBind.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public PauseResChildModel_ onUnbind(
      OnModelUnboundListener<PauseResChildModel_, PauseResChildModel.PauseResChildHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final PauseResChildModel.PauseResChildHolder object) {
    // The listener sees the new visibility state before the base class handles it; the same order
    // holds in onVisibilityChanged.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PauseResChildModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PauseResChildModel_, PauseResChildModel.PauseResChildHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth,
      final PauseResChildModel.PauseResChildHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public PauseResChildModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PauseResChildModel_, PauseResChildModel.PauseResChildHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Unlike the listeners, onClick is compared with equals, so passing a new lambda on each build
   * makes two otherwise equal models differ and the row is bound again.
   */
  @Override
  public PauseResChildModel_ onClick(Function2<? super Integer, ? super Integer, Unit> onClick) {
    onMutation();
    this.onClick = onClick;
    return this;
  }

  /**
   * Plain getter with no onMutation call, so reading is allowed at any time.
   */
  public Function2<? super Integer, ? super Integer, Unit> onClick() {
    return onClick;
  }

  @Override
  public PauseResChildModel_ rgIdx(int rgIdx) {
    onMutation();
    super.setRgIdx(rgIdx);
    return this;
  }

  public int rgIdx() {
    return super.getRgIdx();
  }

  @Override
  public PauseResChildModel_ childIdx(int childIdx) {
    onMutation();
    super.setChildIdx(childIdx);
    return this;
  }

  public int childIdx() {
    return super.getChildIdx();
  }

  @Override
  public PauseResChildModel_ name(String name) {
    onMutation();
    super.setName(name);
    return this;
  }

  public String name() {
    return super.getName();
  }

  @Override
  public PauseResChildModel_ bgType(int bgType) {
    onMutation();
    super.setBgType(bgType);
    return this;
  }

  public int bgType() {
    return super.getBgType();
  }

  @Override
  public PauseResChildModel_ checked(boolean checked) {
    onMutation();
    super.setChecked(checked);
    return this;
  }

  public boolean checked() {
    return super.getChecked();
  }

  @Override
  public PauseResChildModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PauseResChildModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PauseResChildModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public PauseResChildModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PauseResChildModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public PauseResChildModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PauseResChildModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PauseResChildModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public PauseResChildModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PauseResChildModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PauseResChildModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected PauseResChildModel.PauseResChildHolder createNewHolder() {
    return new PauseResChildModel.PauseResChildHolder();
  }

  @Override
  public PauseResChildModel_ reset() {
    // Restores every field to its default: listeners and onClick to null, numbers to 0, name to
    // "", checked to false. The base reset runs last.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    this.onClick = null;
    super.setRgIdx(0);
    super.setChildIdx(0);
    super.setName("");
    super.setBgType(0);
    super.setChecked(false);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    // Only another child model can match, and the base comparison runs before any of this class's
    // fields are checked.
    if (!(o instanceof PauseResChildModel_)) return false;
    if (!super.equals(o)) return false;
    PauseResChildModel_ that = (PauseResChildModel_) o;
    // Only presence is compared: two models that each hold a different bound listener are still
    // equal here.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;
    if (onClick != null ? !onClick.equals(that.onClick) : that.onClick != null) return false;
    if (getRgIdx() != that.getRgIdx()) return false;
    if (getChildIdx() != that.getChildIdx()) return false;
    // Name is compared null-safely; reset sets it to "" rather than null, so a reset model and one
    // with a null name are not equal.
    if (getName() != null ? !getName().equals(that.getName()) : that.getName() != null) return false;
    if (getBgType() != that.getBgType()) return false;
    if (getChecked() != that.getChecked()) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds only 1 or 0, matching equals, so models equal there also hash the same;
    // for example two models differing only in which bound listener they hold get the same hash.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onClick != null ? onClick.hashCode() : 0);
    // The int fields are added directly and the 31-based sum may overflow and wrap, which only
    // changes the hash value.
    result = 31 * result + getRgIdx();
    result = 31 * result + getChildIdx();
    result = 31 * result + (getName() != null ? getName().hashCode() : 0);
    result = 31 * result + getBgType();
    result = 31 * result + (getChecked() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Listeners and onClick are left out; the base class text follows the closing brace.
    return "PauseResChildModel_{" +
        "rgIdx=" + getRgIdx() +
        ", childIdx=" + getChildIdx() +
        ", name=" + getName() +
        ", bgType=" + getBgType() +
        ", checked=" + getChecked() +
        "}" + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Epoxy uses this layout unless layout() was called with another resource.
    return R.layout.item_pause_res_child;
  }
}
