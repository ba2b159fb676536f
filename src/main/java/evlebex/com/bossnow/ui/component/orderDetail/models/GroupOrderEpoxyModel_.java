/*
 * Holds one Order and an item-click function for an Epoxy list row, and adds the chainable
 * setters, listener hooks, holder creation and default layout that Epoxy needs to show it. Each
 * value setter calls onMutation() before storing through the parent's setter, so Epoxy can check
 * the model was not changed after it was added to a controller. addTo records the model's state,
 * and the pre- and post-bind hooks compare that record with hashCode(). This is why equals and
 * hashCode cover every stored value. reset() clears all listeners and both values before the
 * parent resets the rest.
 */
package evlebex.com.bossnow.ui.component.orderDetail.models;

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
import evlebex.com.bossnow.data.entity.Order;

public class GroupOrderEpoxyModel_ extends GroupOrderEpoxyModel
    implements GeneratedModel<GroupOrderEpoxyModel.GroupOrderHolder>, GroupOrderEpoxyModelBuilder {
  /**
   * Called after each bind with this model, its holder and the adapter position. It is set through
   * onBind and cleared by reset().
   */
  private OnModelBoundListener<GroupOrderEpoxyModel_, GroupOrderHolder> boundListener;

  private OnModelUnboundListener<GroupOrderEpoxyModel_, GroupOrderHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<GroupOrderEpoxyModel_, GroupOrderHolder> visibilityStateChangedListener;

  private OnModelVisibilityChangedListener<GroupOrderEpoxyModel_, GroupOrderHolder> visibilityChangedListener;

  /**
   * Joining the controller and then calling addWithDebugValidation lets Epoxy remember the state
   * this model had when added. handlePreBind and handlePostBind compare against that state later.
   */
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * Runs before binding. The check fails if any value feeding hashCode() changed after addTo, for
   * example an order(...) call made on a model that is already in the controller.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final GroupOrderHolder dataBindingHolder,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * The bound listener runs before the check, so a listener that changes the model is caught by
   * the "during the bind call" validation.
   */
  @Override
  public void handlePostBind(final GroupOrderHolder object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Only whether a listener is set reaches equals and hashCode, so replacing one non-null listener
   * with another does not count as a model change.
   */
  @Override
  public GroupOrderEpoxyModel_ onBind(
      OnModelBoundListener<GroupOrderEpoxyModel_, GroupOrderHolder> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  /**
   * The unbound listener is told only after the parent's unbind has returned.
   */
  @Override
  public void unbind(GroupOrderHolder object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public GroupOrderEpoxyModel_ onUnbind(
      OnModelUnboundListener<GroupOrderEpoxyModel_, GroupOrderHolder> listener) {
    onMutation();
    this.unboundListener = listener;
    return this;
  }

  /**
   * The listener is called before the parent's handling, and receives the visibility state as its
   * last argument.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, GroupOrderHolder dataBindingHolder) {
    if (visibilityStateChangedListener != null) {
      visibilityStateChangedListener.onVisibilityStateChanged(this, dataBindingHolder, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, dataBindingHolder);
  }

  @Override
  public GroupOrderEpoxyModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GroupOrderEpoxyModel_, GroupOrderHolder> listener) {
    onMutation();
    this.visibilityStateChangedListener = listener;
    return this;
  }

  /**
   * Forwards the visible percentages and pixel sizes unchanged, first to the listener and then to
   * the parent.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, GroupOrderHolder dataBindingHolder) {
    if (visibilityChangedListener != null) {
      visibilityChangedListener.onVisibilityChanged(this, dataBindingHolder, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, dataBindingHolder);
  }

  @Override
  public GroupOrderEpoxyModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<GroupOrderEpoxyModel_, GroupOrderHolder> listener) {
    onMutation();
    this.visibilityChangedListener = listener;
    return this;
  }

  /**
   * Stores the order through setOrder after onMutation(). Null is accepted and is what reset()
   * leaves behind; equals treats two null orders as equal.
   */
  @Override
  public GroupOrderEpoxyModel_ order(Order order) {
    onMutation();
    super.setOrder(order);
    return this;
  }

  public Order order() {
    return super.getOrder();
  }

  /**
   * The function receives the clicked Order. equals compares it with equals(), so a function
   * object that does not override equals only matches itself, and passing a fresh one marks the
   * model as changed.
   */
  @Override
  public GroupOrderEpoxyModel_ itemClickListener(
      Function1<? super Order, Unit> itemClickListener) {
    onMutation();
    super.setItemClickListener(itemClickListener);
    return this;
  }

  public Function1<? super Order, Unit> itemClickListener() {
    return super.getItemClickListener();
  }

  /**
   * The id, layout, span and show/hide overloads pass straight to the parent and only narrow the
   * return type, so chains keep this class. Any mutation check is left to the parent.
   */
  @Override
  public GroupOrderEpoxyModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public GroupOrderEpoxyModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public GroupOrderEpoxyModel_ id(long key1, long key2) {
    super.id(key1, key2);
    return this;
  }

  @Override
  public GroupOrderEpoxyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public GroupOrderEpoxyModel_ id(CharSequence key1, CharSequence... otherKeys) {
    super.id(key1, otherKeys);
    return this;
  }

  @Override
  public GroupOrderEpoxyModel_ id(CharSequence key, long value) {
    super.id(key, value);
    return this;
  }

  @Override
  public GroupOrderEpoxyModel_ layout(int layoutRes) {
    super.layout(layoutRes);
    return this;
  }

  @Override
  public GroupOrderEpoxyModel_ spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public GroupOrderEpoxyModel_ show() {
    super.show();
    return this;
  }

  @Override
  public GroupOrderEpoxyModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public GroupOrderEpoxyModel_ hide() {
    super.hide();
    return this;
  }

  /**
   * Returns a fresh, empty holder for a row. The row uses item_group_order unless layout(...) set
   * another resource.
   */
  @Override
  protected GroupOrderHolder createNewHolder() {
    return new GroupOrderHolder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_group_order;
  }

  /**
   * Listeners are cleared first. Then the order and click function are set to null through the
   * parent's setters, and super.reset() runs last to restore the parent's own state.
   */
  @Override
  public GroupOrderEpoxyModel_ reset() {
    boundListener = null;
    unboundListener = null;
    visibilityStateChangedListener = null;
    visibilityChangedListener = null;
    super.setOrder(null);
    super.setItemClickListener(null);
    super.reset();
    return this;
  }

  /**
   * Two models are equal only when they are the same class and parent-equal, agree on which of the
   * four listeners are set, and have equal order and click function, with null matching only null.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof GroupOrderEpoxyModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    GroupOrderEpoxyModel_ that = (GroupOrderEpoxyModel_) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
      return false;
    }
    if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
      return false;
    }
    if (getOrder() != null ? !getOrder().equals(that.getOrder()) : that.getOrder() != null) {
      return false;
    }
    if (getItemClickListener() != null ? !getItemClickListener().equals(that.getItemClickListener()) : that.getItemClickListener() != null) {
      return false;
    }
    return true;
  }

  /**
   * Follows equals: each listener adds 1 or 0 and each value adds its own hash. With parent hash
   * h, no listeners, no order and no click function, the result is h·31^6; setting only the bound
   * listener adds 31^5 to that.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (getOrder() != null ? getOrder().hashCode() : 0);
    result = 31 * result + (getItemClickListener() != null ? getItemClickListener().hashCode() : 0);
    return result;
  }

  /**
   * Shows only the order, leaving out listeners and the click function, and then appends the
   * parent's text.
   */
  @Override
  public String toString() {
    return "GroupOrderEpoxyModel_{"
        + "order="
        + getOrder()
        + "}"
        + super.toString();
  }
}
