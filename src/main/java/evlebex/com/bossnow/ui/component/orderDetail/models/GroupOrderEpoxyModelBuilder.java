/*
 * Declares the chainable set-up of a grouped order row: the four Epoxy lifecycle callbacks typed
 * to GroupOrderEpoxyModel_ and its GroupOrderHolder, then the order and a click callback.
 */
package evlebex.com.bossnow.ui.component.orderDetail.models;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import evlebex.com.bossnow.data.entity.Order;

/**
 * A builder interface for {@link GroupOrderEpoxyModel_}
 */
public interface GroupOrderEpoxyModelBuilder {
  /**
   * Listeners are typed to the concrete model and holder, so a callback receives both without
   * casting.
   */
  GroupOrderEpoxyModelBuilder onBind(
      OnModelBoundListener<GroupOrderEpoxyModel_, GroupOrderEpoxyModel.GroupOrderHolder> listener);

  GroupOrderEpoxyModelBuilder onUnbind(
      OnModelUnboundListener<GroupOrderEpoxyModel_, GroupOrderEpoxyModel.GroupOrderHolder> listener);

  GroupOrderEpoxyModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GroupOrderEpoxyModel_, GroupOrderEpoxyModel.GroupOrderHolder> listener);

  GroupOrderEpoxyModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<GroupOrderEpoxyModel_, GroupOrderEpoxyModel.GroupOrderHolder> listener);

  GroupOrderEpoxyModelBuilder order(Order order);

  /**
   * The callback is a Kotlin Function1 that takes the clicked Order and returns Unit, so Java
   * callers must return Unit.INSTANCE.
   */
  GroupOrderEpoxyModelBuilder itemClickListener(Function1<? super Order, Unit> itemClickListener);
}
