/*
 * Describes one list item for an Epoxy controller that inflates the epoxy_group_title layout
 * without binding any data variables. Its setters return this model's own type and match
 * GroupTitleBindingModelBuilder, so callers can chain ids, layout, span size, visibility and
 * listeners before addTo. Only the four optional listener fields belong to the model itself; Epoxy
 * calls handlePreBind, the base bind, handlePostBind, the visibility callbacks and unbind, and
 * each of these forwards to its listener when one is set. The hash code recorded by addTo is
 * checked again around binding, so changing the model after adding it is reported as an error.
 */
package evlebex.com.bossnow;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * The base class state plus four listener null flags decide equality and hashing, which Epoxy uses
 * to tell whether an item changed between builds.
 */
public class GroupTitleBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, GroupTitleBindingModelBuilder {
  /**
   * Called from handlePostBind after each bind; null means no callback.
   */
  private OnModelBoundListener<GroupTitleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Called at the end of unbind, after the base class work; null means no callback.
   */
  private OnModelUnboundListener<GroupTitleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Notified of visibility state changes ahead of the base class; null means none.
   */
  private OnModelVisibilityStateChangedListener<GroupTitleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Notified of visible sizes and percentages ahead of the base class; null means none.
   */
  private OnModelVisibilityChangedListener<GroupTitleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;


  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Stores the hash code as it is once super.addTo has run; the later validate calls compare
    // against this value.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, final int position) {
    // Reports an error through the base class if anything feeding hashCode, such as whether a
    // listener is set, changed between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder holder,
      final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    // Placed after the bound listener so that a listener which changes the model during the bind
    // call is also caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public GroupTitleBindingModel_ onBind(
      OnModelBoundListener<GroupTitleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // Lets the base class refuse the change if a controller already holds this model; null clears
    // the listener, and returning this continues the chain.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(final DataBindingEpoxyModel.DataBindingHolder holder) {
    // The base class unbinds the holder before the listener is told.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public GroupTitleBindingModel_ onUnbind(
      OnModelUnboundListener<GroupTitleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(final int visibilityState,
      final DataBindingEpoxyModel.DataBindingHolder holder) {
    // The listener hears the new state before the base class acts on it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public GroupTitleBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GroupTitleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(final float percentVisibleHeight,
      final float percentVisibleWidth, final int visibleHeight, final int visibleWidth,
      final DataBindingEpoxyModel.DataBindingHolder holder) {
    // The listener hears the raw sizes and percentages before the base class acts on them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public GroupTitleBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<GroupTitleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public GroupTitleBindingModel_ id(long id) {
    // Every id overload hands its arguments to the base class and returns this model's own type so
    // chained setters stay available.
    super.id(id);
    return this;
  }

  @Override
  public GroupTitleBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public GroupTitleBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public GroupTitleBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GroupTitleBindingModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public GroupTitleBindingModel_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public GroupTitleBindingModel_ layout(int layoutRes) {
    // Overrides the resource from getDefaultLayout for this model only.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public GroupTitleBindingModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public GroupTitleBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public GroupTitleBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public GroupTitleBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // With a previous model of another class there is nothing to compare, so the full binding path
    // runs.
    if (!(previousModel instanceof GroupTitleBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    GroupTitleBindingModel_ that = (GroupTitleBindingModel_) previousModel;
  }

  @Override
  public GroupTitleBindingModel_ reset() {
    // All listeners are cleared before the base reset, leaving a reused instance with no callbacks
    // and the same hash as a fresh one.
    this.onModelBoundListener_epoxyGeneratedModel = null;
    this.onModelUnboundListener_epoxyGeneratedModel = null;
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof GroupTitleBindingModel_)) return false;
    // Listeners count only by whether they are set, so two models holding different non-null
    // unbound listeners still compare equal when the base state matches.
    if (!super.equals(o)) return false;
    GroupTitleBindingModel_ that = (GroupTitleBindingModel_) o;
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // With base hash h and only the unbound listener set, the steps give 31h, then 961h + 1, then
    // 29791h + 31, then 923521h + 961; int arithmetic wraps on overflow.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The braces stay empty since the model has no fields to list; the base class string is
    // appended.
    return "GroupTitleBindingModel_{}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Inflated unless layout(int) has set another resource.
    return R.layout.epoxy_group_title;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
  }
}
