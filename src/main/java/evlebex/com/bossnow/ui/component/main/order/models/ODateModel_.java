/*
 * ODateModel_ is an Epoxy model for one date cell, built on ODateModel, that holds dayOfMonth,
 * weedDay, haveOrder, checked, today, dotDrawableRes, an onClicked callback taking a String, a
 * key, and four optional lifecycle listeners. Each setter of these values calls onMutation before
 * writing and returns this, so calls chain and Epoxy's debug validation can flag a change made
 * after the model was added. equals and hashCode cover the same values in the same order, and
 * Epoxy uses them to diff models and to check around binding that state has not changed since
 * addTo. Bind, unbind and visibility callbacks forward to whichever listeners were set.
 */
package evlebex.com.bossnow.ui.component.main.order.models;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import evlebex.com.bossnow.R;

public class ODateModel_ extends ODateModel
        implements GeneratedModel<ODateModel.ODateHolder>, ODateModelBuilder {
  /**
   * Each listener stays null until its setter runs; every callback checks for null before calling
   * it, and equals and hashCode look only at whether it is null.
   */
  private OnModelBoundListener<ODateModel_, ODateModel.ODateHolder> onModelBoundListener_epoxyGeneratedModel;

  private OnModelUnboundListener<ODateModel_, ODateModel.ODateHolder> onModelUnboundListener_epoxyGeneratedModel;

  private OnModelVisibilityStateChangedListener<ODateModel_, ODateModel.ODateHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<ODateModel_, ODateModel.ODateHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // When debug validation is on, this records the model's state at add time, which handlePreBind
    // and handlePostBind later compare against; that only works because hashCode covers every
    // bound value.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, ODateModel.ODateHolder object,
      final int position) {
    // Runs before the holder is bound: if hashCode no longer matches the value recorded in addTo,
    // Epoxy reports this message with the position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ODateModel.ODateHolder object, int position) {
    // The bound listener runs after binding, and the state is checked again afterwards, so a
    // listener or bind code that changes a field is caught here.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ODateModel_ onBind(
      OnModelBoundListener<ODateModel_, ODateModel.ODateHolder> onModelBoundListener_epoxyGeneratedModel) {
    // onMutation comes before the write, so a model that is already added fails the check before
    // anything is changed.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void unbind(ODateModel.ODateHolder object) {
    // The base unbind runs first, and only then does the unbound listener get the holder.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public ODateModel_ onUnbind(
      OnModelUnboundListener<ODateModel_, ODateModel.ODateHolder> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, ODateModel.ODateHolder object) {
    // Here the listener runs before super, the reverse of the order used in unbind.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public ODateModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<ODateModel_, ODateModel.ODateHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, ODateModel.ODateHolder object) {
    // Same order as above: the listener first, then the base handling, with the model and holder
    // passed ahead of the four sizes.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public ODateModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<ODateModel_, ODateModel.ODateHolder> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public ODateModel_ dayOfMonth(int dayOfMonth) {
    onMutation();
    // The value is stored through ODateModel's setter, and the no-argument dayOfMonth() below
    // reads it back through the matching getter; the other display fields follow the same pattern.
    super.setDayOfMonth(dayOfMonth);
    return this;
  }

  public int dayOfMonth() {
    return super.getDayOfMonth();
  }

  @Override
  public ODateModel_ weedDay(String weedDay) {
    onMutation();
    super.setWeedDay(weedDay);
    return this;
  }

  public String weedDay() {
    return super.getWeedDay();
  }

  @Override
  public ODateModel_ haveOrder(boolean haveOrder) {
    onMutation();
    super.setHaveOrder(haveOrder);
    return this;
  }

  public boolean haveOrder() {
    return super.getHaveOrder();
  }

  @Override
  public ODateModel_ checked(boolean checked) {
    onMutation();
    super.setChecked(checked);
    return this;
  }

  public boolean checked() {
    return super.getChecked();
  }

  @Override
  public ODateModel_ today(boolean today) {
    onMutation();
    super.setToday(today);
    return this;
  }

  public boolean today() {
    return super.getToday();
  }

  @Override
  public ODateModel_ dotDrawableRes(int dotDrawableRes) {
    onMutation();
    super.setDotDrawableRes(dotDrawableRes);
    return this;
  }

  public int dotDrawableRes() {
    return super.getDotDrawableRes();
  }

  @Override
  public ODateModel_ onClicked(Function1<?super String, Unit> onClicked) {
    onMutation();
    // onClicked and key are inherited fields written directly rather than through a super setter.
    this.onClicked = onClicked;
    return this;
  }

  public Function1<?super String, Unit> onClicked() {
    return this.onClicked;
  }

  @Override
  public ODateModel_ key(String key) {
    onMutation();
    this.key = key;
    return this;
  }

  public String key() {
    return this.key;
  }

  @Override
  public ODateModel_ id(long id) {
    // The id overloads, layout, spanSizeOverride, show and hide only pass through to the base
    // model and return this typed as ODateModel_, so a chain keeps access to the date setters;
    // none of them calls onMutation here.
    super.id(id);
    return this;
  }

  @Override
  public ODateModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public ODateModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ODateModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public ODateModel_ id(CharSequence id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public ODateModel_ id(CharSequence id, CharSequence... otherIds) {
    super.id(id, otherIds);
    return this;
  }

  @Override
  public ODateModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public ODateModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public ODateModel_ show() {
    super.show();
    return this;
  }

  @Override
  public ODateModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public ODateModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected ODateModel.ODateHolder createNewHolder() {
    // Epoxy asks for a fresh holder for each view it creates; ODateHolder is built with its
    // no-argument constructor.
    return new ODateModel.ODateHolder();
  }

  /**
   * Returns this, so a model that has been reset can be filled again in the same chain.
   */
  @Override
  public ODateModel_ reset() {
    // Every listener and field goes back to its default: 0 for ints, false for flags, "" for
    // weedDay and null for other references. Only then does super.reset run.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.setDayOfMonth(0);
    super.setWeedDay("");
    super.setHaveOrder(false);
    super.setChecked(false);
    super.setToday(false);
    super.setDotDrawableRes(0);
    this.onClicked = null;
    this.key = null;
    super.reset();
    return this;
  }


  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ODateModel_)) return false;
    // Base model state is compared first, so two models that differ there are unequal before any
    // date field is checked.
    if (!super.equals(o)) return false;
    ODateModel_ that = (ODateModel_) o;
    // Listeners count only by presence: two models holding different listener objects compare
    // equal, so swapping a listener alone is not seen as a change.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if (getDayOfMonth() != that.getDayOfMonth()) {
      return false;
    }
    // weedDay and key are compared null-safely; after reset weedDay is "" while key is null, so a
    // reset model and one with weedDay set to null are unequal.
    if (getWeedDay() != null ? !getWeedDay().equals(that.getWeedDay()) : that.getWeedDay() != null) {
      return false;
    }
    if (getHaveOrder() != that.getHaveOrder()) {
      return false;
    }
    if (getChecked() != that.getChecked()) {
      return false;
    }
    if (getToday() != that.getToday()) {
      return false;
    }
    if (getDotDrawableRes() != that.getDotDrawableRes()) {
      return false;
    }
    // onClicked is compared with equals, which for a plain lambda means identity, so a new lambda
    // created on each build makes otherwise matching models unequal and Epoxy rebinds them.
    if (onClicked != null ? !onClicked.equals(that.onClicked) : that.onClicked != null) {
      return false;
    }
    if (key != null ? !key.equals(that.key) : that.key != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 31 and adds the next value, in the same order as equals; with base
    // hash h and no listeners, the four listener steps give h·31⁴, and dayOfMonth 5 then gives
    // h·31⁵ + 5, with int overflow wrapping silently.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + getDayOfMonth();
    result = 31 * result + (getWeedDay() != null ? getWeedDay().hashCode() : 0);
    result = 31 * result + (getHaveOrder() ? 1 : 0);
    result = 31 * result + (getChecked() ? 1 : 0);
    result = 31 * result + (getToday() ? 1 : 0);
    result = 31 * result + getDotDrawableRes();
    result = 31 * result + (onClicked != null ? onClicked.hashCode() : 0);
    result = 31 * result + (key != null ? key.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // onClicked and the listeners are left out of the text, and the base model's own toString is
    // appended after the closing brace.
    return "ODateModel_{"
        + "dayOfMonth=" + getDayOfMonth()
        + ", weedDay=" + getWeedDay()
        + ", haveOrder=" + getHaveOrder()
        + ", checked=" + getChecked()
        + ", today=" + getToday()
        + ", dotDrawableRes=" + getDotDrawableRes()
        + ", key=" + key
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Used when no layout was given through layout(int), so every date cell inflates item_odate by
    // default.
    return R.layout.item_odate;
  }
}
