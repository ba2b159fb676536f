/*
 * Declares the chainable setters a caller uses to configure a PauseTimeModel_ row: each returns
 * the builder, so ids, layout, an error flag, a type value, a click callback and lifecycle
 * listeners can all be set in one expression.
 */
package evlebex.com.bossnow.ui.component.pause.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface PauseTimeModelBuilder {
  PauseTimeModelBuilder id(long id);

  PauseTimeModelBuilder id(long id1, long id2);

  PauseTimeModelBuilder id(CharSequence key);

  PauseTimeModelBuilder id(CharSequence key1, CharSequence... keys);

  PauseTimeModelBuilder id(CharSequence key, long id);

  PauseTimeModelBuilder id(Number... ids);

  PauseTimeModelBuilder layout(int layoutRes);

  /**
   * A null callback may be passed here.
   */
  PauseTimeModelBuilder spanSizeOverride(@androidx.annotation.Nullable
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

  PauseTimeModelBuilder error(boolean error);

  PauseTimeModelBuilder onBind(
      OnModelBoundListener<PauseTimeModel_, PauseTimeModel.PauseTimeHolder> onModelBoundListener);

  PauseTimeModelBuilder onUnbind(
      OnModelUnboundListener<PauseTimeModel_, PauseTimeModel.PauseTimeHolder> onModelUnboundListener);

  PauseTimeModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PauseTimeModel_, PauseTimeModel.PauseTimeHolder> onModelVisibilityStateChangedListener);

  PauseTimeModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PauseTimeModel_, PauseTimeModel.PauseTimeHolder> onModelVisibilityChangedListener);

  /**
   * This click callback takes no argument, unlike the Int-taking callbacks of PauseResGroupModel_.
   */
  PauseTimeModelBuilder onClick(Function0<Unit> onClick);

  PauseTimeModelBuilder type(int type);
}
