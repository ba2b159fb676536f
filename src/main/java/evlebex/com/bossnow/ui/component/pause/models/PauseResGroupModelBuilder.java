/*
 * Declares the chained-setter contract for the pause-resource group row: every method returns the
 * builder, covering Epoxy's id, layout, listener and span settings plus the group's own fields and
 * two click callbacks.
 */
package evlebex.com.bossnow.ui.component.pause.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface PauseResGroupModelBuilder {
  PauseResGroupModelBuilder id(long id);

  PauseResGroupModelBuilder id(long id1, long id2);

  PauseResGroupModelBuilder id(CharSequence key);

  PauseResGroupModelBuilder id(CharSequence key1, CharSequence... otherKeys);

  PauseResGroupModelBuilder id(CharSequence key, long id);

  PauseResGroupModelBuilder id(Number... ids);

  PauseResGroupModelBuilder layout(int layoutRes);

  /**
   * The listener types are bound to PauseResGroupModel_ and its holder, so a listener written for
   * the child model does not fit here.
   */
  PauseResGroupModelBuilder onBind(
      OnModelBoundListener<PauseResGroupModel_, PauseResGroupModel.PauseResGroupHolder> onModelBoundListener);

  PauseResGroupModelBuilder onUnbind(
      OnModelUnboundListener<PauseResGroupModel_, PauseResGroupModel.PauseResGroupHolder> onModelUnboundListener);

  PauseResGroupModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PauseResGroupModel_, PauseResGroupModel.PauseResGroupHolder> onModelVisibilityStateChangedListener);

  PauseResGroupModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PauseResGroupModel_, PauseResGroupModel.PauseResGroupHolder> onModelVisibilityChangedListener);

  PauseResGroupModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  PauseResGroupModelBuilder idx(int idx);

  PauseResGroupModelBuilder childVisible(boolean childVisible);

  PauseResGroupModelBuilder name(String name);

  PauseResGroupModelBuilder bgType(int bgType);

  PauseResGroupModelBuilder state(int state);

  /**
   * Both group click callbacks take a single Integer, while the child model's onClick takes two.
   */
  PauseResGroupModelBuilder onToggleVisibleClick(
      Function1<? super Integer, Unit> onToggleVisibleClick);

  PauseResGroupModelBuilder onToggleCheckedClick(
      Function1<? super Integer, Unit> onToggleCheckedClick);
}
