/*
 * Wraps PauseTimeRangeModel as an Epoxy list model for the item_pause_time_range layout, with
 * start and end strings set through chained setters that return this. Each start, end and listener
 * setter calls onMutation() first, so Epoxy can flag changes made once the model is in a
 * controller. Epoxy's bind, unbind and visibility callbacks reach the matching optional listener
 * as well as the base class. equals and hashCode compare start, end and whether each listener is
 * set; Epoxy uses them to diff lists and, in handlePreBind and handlePostBind, to check that the
 * model was not changed after being added.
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

import evlebex.com.bossnow.R;

/**
 * Generated file. Do not modify! */
public class PauseTimeRangeModel_ extends PauseTimeRangeModel implements GeneratedModel<PauseTimeRangeModel.PauseTimeRangeHolder>, PauseTimeRangeModelBuilder {
  /**
   * Only the null-ness of this listener and the three below enters equals and hashCode.
   */
  private OnModelBoundListener<PauseTimeRangeModel_, PauseTimeRangeModel.PauseTimeRangeHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener<PauseTimeRangeModel_, PauseTimeRangeModel.PauseTimeRangeHolder> onModelUnboundListener_epoxyGeneratedModel;
  private OnModelVisibilityStateChangedListener<PauseTimeRangeModel_, PauseTimeRangeModel.PauseTimeRangeHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
  private OnModelVisibilityChangedListener<PauseTimeRangeModel_, PauseTimeRangeModel.PauseTimeRangeHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  public PauseTimeRangeModel_() {
  }

  @Override
  public void addTo(EpoxyController controller) {
    // Adds the model to the controller, then records the state that the bind-time checks compare
    // against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final PauseTimeRangeModel.PauseTimeRangeHolder object, final int position) {
    // Runs before the bind. A change to start or end made after addTo alters hashCode and can fail
    // this check; position goes into the message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final PauseTimeRangeModel.PauseTimeRangeHolder object, int position) {
    // Listener first, check second, so edits the listener makes to this model are seen by the
    // check.
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public PauseTimeRangeModel_ onBind(
      OnModelBoundListener<PauseTimeRangeModel_, PauseTimeRangeModel.PauseTimeRangeHolder> listener) {
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(PauseTimeRangeModel.PauseTimeRangeHolder object) {
    // The base unbind finishes before the listener hears of it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public PauseTimeRangeModel_ onUnbind(
      OnModelUnboundListener<PauseTimeRangeModel_, PauseTimeRangeModel.PauseTimeRangeHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      final PauseTimeRangeModel.PauseTimeRangeHolder object) {
    // The listener sees the new state before the base class acts on it; onVisibilityChanged below
    // keeps the same order.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public PauseTimeRangeModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PauseTimeRangeModel_, PauseTimeRangeModel.PauseTimeRangeHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final PauseTimeRangeModel.PauseTimeRangeHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public PauseTimeRangeModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<PauseTimeRangeModel_, PauseTimeRangeModel.PauseTimeRangeHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public PauseTimeRangeModel_ start(String start) {
    onMutation();
    // equals compares start by content, so setting an equal string again on a rebuilt model leaves
    // it equal to the previous build.
    super.setStart(start);
    return this;
  }

  public String start() {
    return super.getStart();
  }

  @Override
  public PauseTimeRangeModel_ end(String end) {
    onMutation();
    // Same rule as start: a change counts as a mutation, and the value is compared by content.
    super.setEnd(end);
    return this;
  }

  public String end() {
    return super.getEnd();
  }

  @Override
  public PauseTimeRangeModel_ id(long id) {
    // The id overloads, layout, spanSizeOverride, show and hide only delegate to the base model
    // and return this class so chaining can continue.
    super.id(id);
    return this;
  }

  @Override
  public PauseTimeRangeModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public PauseTimeRangeModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public PauseTimeRangeModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public PauseTimeRangeModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public PauseTimeRangeModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public PauseTimeRangeModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public PauseTimeRangeModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public PauseTimeRangeModel_ show() {
    super.show();
    return this;
  }

  @Override
  public PauseTimeRangeModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public PauseTimeRangeModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected PauseTimeRangeModel.PauseTimeRangeHolder createNewHolder() {
    // Returns a fresh empty holder on each call; Epoxy fills it from the inflated view.
    return new PauseTimeRangeModel.PauseTimeRangeHolder();
  }

  @Override
  protected int getDefaultLayout() {
    // The layout used unless layout(int) sets another.
    return R.layout.item_pause_time_range;
  }

  /**
   * Restores the defaults: no listeners, and start and end "". super.reset() then clears the
   * base model state.
   */
  @Override
  public PauseTimeRangeModel_ reset() {
    onModelBoundListener_epoxyGeneratedModel = null;
    onModelUnboundListener_epoxyGeneratedModel = null;
    onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    // start and end go back to empty strings rather than null, so equals and hashCode take their
    // non-null branches after a reset.
    super.setStart("");
    super.setEnd("");
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Identity shortcut first, then the class check, then the base model's own fields, before this
    // class's properties are compared.
    if (this == o) return true;
    if (!(o instanceof PauseTimeRangeModel_)) return false;
    if (!super.equals(o)) return false;

    PauseTimeRangeModel_ that = (PauseTimeRangeModel_) o;

    // A set listener never matches an unset one, but any two set listeners match.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) return false;
    if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) return false;

    // Compared by content, with null equal only to null. Two separately built models both with
    // start "09:00" and the same end are equal, so Epoxy leaves that item alone.
    if (getStart() != null ? !getStart().equals(that.getStart()) : that.getStart() != null) return false;
    if (getEnd() != null ? !getEnd().equals(that.getEnd()) : that.getEnd() != null) return false;

    return true;
  }

  @Override
  public int hashCode() {
    // Folds the properties in the same order equals checks them. At each listener step, a set
    // listener gives 31*h + 1 and an unset one gives 31*h, where h is the result so far.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    // A null value adds 0, matching equals, where null is equal only to null.
    result = 31 * result + (getStart() != null ? getStart().hashCode() : 0);
    result = 31 * result + (getEnd() != null ? getEnd().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints start and end ahead of the base model's text; the listeners are not shown.
    return "PauseTimeRangeModel_{" +
        "start=" + getStart() +
        ", end=" + getEnd() +
        "}" + super.toString();
  }
}
