/*
 * Describes one list item for an Epoxy controller that inflates the epoxy_group_split_space layout
 * and binds no data variables to it. Callers chain the builder setters to set ids, layout, span
 * size, visibility and up to four optional listeners, then call addTo to place the model in a
 * controller. The four listener fields are the model's only own state, and Epoxy drives
 * handlePreBind, the base bind, handlePostBind, the visibility callbacks and unbind, each
 * forwarding to its listener when one is set. After addTo, the base class compares the current
 * hash code with the one recorded when the model was added and reports any change as an error.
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
 * Equality and hashing add only whether each listener is set, so the base class state plus four
 * null flags decide when Epoxy treats two instances as the same item.
 */
public class GroupSplitSpaceBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, GroupSplitSpaceBindingModelBuilder {
  /**
   * Called from handlePostBind after each bind; null means no callback.
   */
  private OnModelBoundListener<GroupSplitSpaceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;

  /**
   * Called at the end of unbind, after the base class has unbound the holder; null means no
   * callback.
   */
  private OnModelUnboundListener<GroupSplitSpaceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;

  /**
   * Receives visibility state changes before the base class handles them; null means none.
   */
  private OnModelVisibilityStateChangedListener<GroupSplitSpaceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

  /**
   * Receives visible size and percentage changes before the base class handles them; null means
   * none.
   */
  private OnModelVisibilityChangedListener<GroupSplitSpaceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;


  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the hash code at the moment of adding, after super.addTo has run, so the validate
    // calls in handlePreBind and handlePostBind can detect later changes.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final DataBindingEpoxyModel.DataBindingHolder dataBindingHolder, final int position) {
    // Fails through the base class check if anything that feeds hashCode, including whether a
    // listener is set, changed after addTo; position goes into the report.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder holder,
      final int position) {
    if (onModelBoundListener_epoxyGeneratedModel != null) {
      onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    // Runs after the bound listener, so a listener that changes this model during the bind call is
    // caught here as well.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public GroupSplitSpaceBindingModel_ onBind(
      OnModelBoundListener<GroupSplitSpaceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // Lets the base class reject the change if the model is already held by a controller; passing
    // null removes the listener, and the return of this keeps the builder chain going.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void unbind(final DataBindingEpoxyModel.DataBindingHolder holder) {
    // Base unbind runs first, so the listener sees the holder after the base class has finished
    // with it.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public GroupSplitSpaceBindingModel_ onUnbind(
      OnModelUnboundListener<GroupSplitSpaceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelUnboundListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(final int visibilityState,
      final DataBindingEpoxyModel.DataBindingHolder holder) {
    // The listener is told of the new state before the base class handles it.
    if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, holder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, holder);
  }

  @Override
  public GroupSplitSpaceBindingModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GroupSplitSpaceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(final float percentVisibleHeight,
      final float percentVisibleWidth, final int visibleHeight, final int visibleWidth,
      final DataBindingEpoxyModel.DataBindingHolder holder) {
    // The listener gets the raw sizes and percentages before the base class handles them.
    if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
      onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, holder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, holder);
  }

  @Override
  public GroupSplitSpaceBindingModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<GroupSplitSpaceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
    return this;
  }

  @Override
  public GroupSplitSpaceBindingModel_ id(long id) {
    // Each id overload delegates to the base class and returns this model's own type, so a chain
    // keeps access to the other setters.
    super.id(id);
    return this;
  }

  @Override
  public GroupSplitSpaceBindingModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public GroupSplitSpaceBindingModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public GroupSplitSpaceBindingModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GroupSplitSpaceBindingModel_ id(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }

  @Override
  public GroupSplitSpaceBindingModel_ id(CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
  }

  @Override
  public GroupSplitSpaceBindingModel_ layout(int layoutRes) {
    // Replaces the resource returned by getDefaultLayout for this model.
    super.layout(layoutRes);
    return this;
  }

  @Override
  public GroupSplitSpaceBindingModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
  }

  @Override
  public GroupSplitSpaceBindingModel_ show() {
    super.show();
    return this;
  }

  @Override
  public GroupSplitSpaceBindingModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public GroupSplitSpaceBindingModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A previous model of another class gives nothing to compare against, so the full binding path
    // runs instead.
    if (!(previousModel instanceof GroupSplitSpaceBindingModel_)) {
      setDataBindingVariables(binding);
      return;
    }
    GroupSplitSpaceBindingModel_ that = (GroupSplitSpaceBindingModel_) previousModel;
  }

  @Override
  public GroupSplitSpaceBindingModel_ reset() {
    // Clears every listener before the base reset, so a reused instance carries no callbacks and
    // hashes as if none had been set.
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
    if (!(o instanceof GroupSplitSpaceBindingModel_)) return false;
    // Listeners are compared only by whether they are set: two models with different non-null
    // bound listeners are equal when the base state matches.
    if (!super.equals(o)) return false;
    GroupSplitSpaceBindingModel_ that = (GroupSplitSpaceBindingModel_) o;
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
    // Each step multiplies by 31 and adds 1 for a set listener: with base hash h and only the
    // bound listener set, the result is 923521h + 29791, wrapping on int overflow.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // The braces stay empty because the model holds no fields to show; the base class string
    // follows.
    return "GroupSplitSpaceBindingModel_{}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Inflated unless layout(int) has set another resource.
    return R.layout.epoxy_group_split_space;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
  }
}
