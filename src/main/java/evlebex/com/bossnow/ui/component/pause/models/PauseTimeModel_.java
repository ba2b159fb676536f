/*
 * Wraps PauseTimeModel as an Epoxy list model for the item_pause_time layout. Its type, error flag
 * and onClick handler are set through chained setters that each return this. Each of those
 * setters, and each listener setter, calls onMutation() before writing, so Epoxy can flag changes
 * made after the model is added to a controller. Epoxy's bind, unbind and visibility callbacks go
 * to the matching optional listener and to the base class. equals and hashCode cover the type, the
 * error flag, onClick and whether each listener is set; they drive Epoxy's diffing and the state
 * checks in handlePreBind and handlePostBind.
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
import kotlin.jvm.functions.Function0;

import evlebex.com.bossnow.R;

/**
 * Generated file. Do not modify! */
public class PauseTimeModel_ extends PauseTimeModel implements GeneratedModel<PauseTimeModel.PauseTimeHolder>, PauseTimeModelBuilder {
  /**
   * Optional callback run after each bind. Only whether it is null takes part in equals and
   * hashCode, so swapping one listener for another does not make two models differ.
   */
  private OnModelBoundListener<PauseTimeModel_, PauseTimeModel.PauseTimeHolder> onModelBoundListener_epoxyGeneratedModel;
  /**
   * Runs after the base unbind work, as ordered in unbind below.
   */
  private OnModelUnboundListener<PauseTimeModel_, PauseTimeModel.PauseTimeHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<PauseTimeModel_, PauseTimeModel.PauseTimeHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  /**
   * Receives the visible percentages and pixel sizes in the order onVisibilityChanged below passes
   * them.
   */
  private OnModelVisibilityChangedListener<PauseTimeModel_, PauseTimeModel.PauseTimeHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public PauseTimeModel_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    // The base call puts the model into the controller's list. addWithDebugValidation then records
    // the model's state so later checks can tell whether it changed.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final PauseTimeModel.PauseTimeHolder object, final int position) {
    // Checks that the model's state, as seen by hashCode, is the same as when it was added.
    // Position is passed so an error can name the item.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final PauseTimeModel.PauseTimeHolder object, int position) {
    // The listener runs before the check on the next line, so a change this listener makes to the
    // model during binding can be caught there.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public PauseTimeModel_ onBind(
      OnModelBoundListener<PauseTimeModel_, PauseTimeModel.PauseTimeHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(PauseTimeModel.PauseTimeHolder object) {
    // The base unbind runs first and the listener after it, the reverse of the order used in the
    // visibility callbacks below.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public PauseTimeModel_ onUnbind(
      OnModelUnboundListener<PauseTimeModel_, PauseTimeModel.PauseTimeHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final PauseTimeModel.PauseTimeHolder object) {
    // The listener is told first, then the base class handles the new visibility state.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PauseTimeModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PauseTimeModel_, PauseTimeModel.PauseTimeHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final PauseTimeModel.PauseTimeHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public PauseTimeModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PauseTimeModel_, PauseTimeModel.PauseTimeHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PauseTimeModel_ type(int type) {
    onMutation();
    super.setType(type);
    return this;
  }

  public int type() {
    return super.getType();
  }

  @Override
  public PauseTimeModel_ onClick(Function0<Unit> onClick) {
    onMutation();
    // onClick is a base-class field written directly. Unlike the listeners, equals compares it
    // with its own equals, so a new function object that is not equal to the old one makes the
    // model differ and gets it rebound through Epoxy's diffing.
    this.onClick = onClick;
    return this;
  }

  public Function0<Unit> onClick() {
    return onClick;
  }

  @Override
  public PauseTimeModel_ error(boolean error) {
    onMutation();
    super.setError(error);
    return this;
  }

  public boolean error() {
    return super.getError();
  }

  @Override
  public PauseTimeModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public PauseTimeModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PauseTimeModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PauseTimeModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PauseTimeModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public PauseTimeModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PauseTimeModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PauseTimeModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public PauseTimeModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PauseTimeModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PauseTimeModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected PauseTimeModel.PauseTimeHolder createNewHolder() {
    return new PauseTimeModel.PauseTimeHolder();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when no layout has been set through layout(int).
    return R.layout.item_pause_time;
  }

  /**
   * Restores the defaults: no listeners, type -1 (none), no click handler and error false.
   * super.reset() then clears the base model state.
   */
  @Override
  public PauseTimeModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setType(-1);
    onClick = null;
    super.setError(false);
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Epoxy treats equal models as unchanged, so each property compared here must also feed
    // hashCode below.
    if (this == o) return true;
    if (!(o instanceof PauseTimeModel_)) return false;
    if (!super.equals(o)) return false;

    PauseTimeModel_ that = (PauseTimeModel_) o;

    // Listeners count only as set or unset. A model with an onBind listener never equals one
    // without, but two models with different listeners can be equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;

    if (getType() != that.getType()) return false;
    if (onClick != null ? !onClick.equals(that.onClick) : that.onClick != null) return false;
    if (getError() != that.getError()) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 31 and adds the next property. Since error is added last, two models
    // that differ only in error end with hashes that differ by exactly 1: 31*r + 0 against 31*r +
    // 1.
    int result = super.hashCode();
    // Each listener adds 1 or 0, matching equals, which looks only at whether it is set.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + getType();
    result = 31 * result + (onClick != null ? onClick.hashCode() : 0);
    result = 31 * result + (getError() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the type and error flag before the base model's own text; onClick and the listeners
    // are left out.
    return "PauseTimeModel_{" +
        "type=" + getType() +
        ", error=" + getError() +
        "}" + super.toString();
  }
}
