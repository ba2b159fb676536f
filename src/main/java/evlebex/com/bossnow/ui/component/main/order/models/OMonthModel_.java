/*
 * Extends OMonthModel with a month setter and optional bind, unbind and visibility listeners. It
 * also adds id, layout and span overrides, all returning this so calls chain. Each state-changing
 * setter calls onMutation first. The model records its hash when added to a controller and checks
 * it again before and after binding, so a change after adding is reported. equals and hashCode
 * cover the month and which listeners are set, which is what Epoxy diffs on.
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

import evlebex.com.bossnow.R;

/**
 * Chainable setters over OMonthModel; equals and hashCode cover the month and the presence of each
 * listener.
 */
public class OMonthModel_ extends OMonthModel
        implements GeneratedModel<OMonthModel.OMonthHolder>, OMonthModelBuilder {
  /**
   * Optional; called after each bind and set through onBind.
   */
  private OnModelBoundListener<OMonthModel_, OMonthModel.OMonthHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Optional; called after the base class has unbound the holder.
   */
  private OnModelUnboundListener<OMonthModel_, OMonthModel.OMonthHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * The two visibility listeners are optional and run before the base class handlers.
   */
  private OnModelVisibilityStateChangedListener<OMonthModel_, OMonthModel.OMonthHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  private OnModelVisibilityChangedListener<OMonthModel_, OMonthModel.OMonthHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state at add time for the checks in handlePreBind and handlePostBind.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, OMonthModel.OMonthHolder object,
      final int position) {
    // Throws if the current hash differs from the one taken when the model was added, meaning it
    // changed after adding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final OMonthModel.OMonthHolder object, int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      // Runs before the post-bind check, so a listener that changes this model fails that check.
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public OMonthModel_ onBind(
      OnModelBoundListener<OMonthModel_, OMonthModel.OMonthHolder> onModelBoundListener_epoxyGeneratedModel) {
    // onMutation reports a change made after the model was added to a controller, and it runs
    // while the old listener is still in place.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void unbind(OMonthModel.OMonthHolder object) {
    // The base unbind runs first, so the listener gets the holder after it.
    super.unbind(object);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
    }
  }

  @Override
  public OMonthModel_ onUnbind(
      OnModelUnboundListener<OMonthModel_, OMonthModel.OMonthHolder> onModelUnboundListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, OMonthModel.OMonthHolder object) {
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      // The listener runs first, then the base handler; onVisibilityChanged below uses the same
      // order.
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public OMonthModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<OMonthModel_, OMonthModel.OMonthHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, OMonthModel.OMonthHolder object) {
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public OMonthModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<OMonthModel_, OMonthModel.OMonthHolder> onModelVisibilityChangedListener_epoxyGeneratedModel) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener_epoxyGeneratedModel;
    return this;
  }

  @Override
  public OMonthModel_ month(String month) {
    onMutation();
    // Goes through onMutation because equals and hashCode depend on the month, so a month change
    // after adding is caught.
    super.setMonth(month);
    return this;
  }

  public String month() {
    // Plain getter, with no mutation check.
    return super.getMonth();
  }

  @Override
  public OMonthModel_ id(long id) {
    // The id overloads forward to EpoxyModel and only narrow the return type for chaining.
    super.id(id);
    return this;
  }

  @Override
  public OMonthModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public OMonthModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public OMonthModel_ id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public OMonthModel_ id(CharSequence id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public OMonthModel_ id(CharSequence id, CharSequence... otherIds) {
    super.id(id, otherIds);
    return this;
  }

  @Override
  public OMonthModel_ layout(int layoutRes) {
    // Replaces the layout that getDefaultLayout would give.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public OMonthModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // Forwarded unchanged; it only affects span sizes in a grid.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  protected OMonthModel.OMonthHolder createNewHolder() {
    // A new holder for each view Epoxy creates for this row.
    return new OMonthModel.OMonthHolder();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof OMonthModel_)) return false;
    if (!super.equals(o)) return false;
    OMonthModel_ that = (OMonthModel_) o;
    // Listeners compare only by whether they are set. Swapping one set listener for another keeps
    // the models equal, so Epoxy does not bind again for that.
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
    // A null month equals only another null month.
    return getMonth() != null ? getMonth().equals(that.getMonth()) : that.getMonth() == null;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, mirroring equals, so equal models hash alike.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (getMonth() != null ? getMonth().hashCode() : 0);
    return result;
  }

  @Override
  protected int getDefaultLayout() {
    // Used unless layout(int) was called.
    return R.layout.item_odate_month;
  }
}
