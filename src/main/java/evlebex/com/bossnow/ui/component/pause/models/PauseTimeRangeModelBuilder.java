/*
 * Lists the chained setters that PauseTimeRangeModel_ provides: start and end text, Epoxy ids,
 * layout, span size, and bind, unbind and visibility listeners. Each method returns the builder,
 * so a model can be configured in one expression.
 */
package evlebex.com.bossnow.ui.component.pause.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public interface PauseTimeRangeModelBuilder {
  PauseTimeRangeModelBuilder start(String start);

  PauseTimeRangeModelBuilder end(String end);

  /**
   * The six id overloads build the model's Epoxy id from one number, several numbers, or text
   * keys, optionally combined with a number.
   */
  PauseTimeRangeModelBuilder id(long id);

  PauseTimeRangeModelBuilder id(Number... ids);

  PauseTimeRangeModelBuilder id(long id1, long id2);

  PauseTimeRangeModelBuilder id(CharSequence key);

  PauseTimeRangeModelBuilder id(CharSequence key, CharSequence... otherKeys);

  PauseTimeRangeModelBuilder id(CharSequence key, long id);

  PauseTimeRangeModelBuilder layout(int layoutRes);

  PauseTimeRangeModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

  /**
   * The listener types name PauseTimeRangeModel_ and its holder, so callbacks receive the concrete
   * model rather than this interface.
   */
  PauseTimeRangeModelBuilder onBind(
      OnModelBoundListener<PauseTimeRangeModel_, PauseTimeRangeModel.PauseTimeRangeHolder> listener);

  PauseTimeRangeModelBuilder onUnbind(
      OnModelUnboundListener<PauseTimeRangeModel_, PauseTimeRangeModel.PauseTimeRangeHolder> listener);

  PauseTimeRangeModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PauseTimeRangeModel_, PauseTimeRangeModel.PauseTimeRangeHolder> listener);

  PauseTimeRangeModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PauseTimeRangeModel_, PauseTimeRangeModel.PauseTimeRangeHolder> listener);
}
