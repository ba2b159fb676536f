package evlebex.com.bossnow.ui.component.pause.models;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface for creating {@link PauseTitleModel}s.
 */
public interface PauseTitleModelBuilder {

  /**
   * Set this before the model is added to a controller. A later change fails the bind-time check
   * because the value counts in equals and hashCode. Reset returns it to 0.
   */
  PauseTitleModelBuilder titleType(int titleType);

  /**
   * Counts in equals and hashCode, so a different value makes the model differ from its previous
   * copy. Reset returns it to false.
   */
  PauseTitleModelBuilder err(boolean err);

  /**
   * Follows the same rule as titleType. Reset returns it to 0.
   */
  PauseTitleModelBuilder remarkLen(int remarkLen);

  PauseTitleModelBuilder id(CharSequence key);

  PauseTitleModelBuilder id(long id);

  PauseTitleModelBuilder id(long id1, long id2);

  PauseTitleModelBuilder id(CharSequence key, long id);

  PauseTitleModelBuilder id(CharSequence key1, CharSequence... keys);

  PauseTitleModelBuilder id(Number... ids);

  /**
   * Overrides the default item_pause_title layout.
   */
  PauseTitleModelBuilder layout(int layoutRes);

  /**
   * Set a OnModelBoundListener to listen for when this model is bound to a view.
   */
  PauseTitleModelBuilder onBind(OnModelBoundListener<PauseTitleModel_, PauseTitleModel.PauseTitleHolder> onModelBoundListener);

  /**
   * Set a OnModelUnboundListener to listen for when this model is unbound from a view.
   */
  PauseTitleModelBuilder onUnbind(OnModelUnboundListener<PauseTitleModel_, PauseTitleModel.PauseTitleHolder> onModelUnboundListener);

  /**
   * Set a OnModelVisibilityStateChangedListener to listen for when this model view is visible on screen or
   * no longer visible.
   */
  PauseTitleModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<PauseTitleModel_, PauseTitleModel.PauseTitleHolder> onModelVisibilityStateChangedListener);

  /**
   * Set a OnModelVisibilityChangedListener to listen for when this model view is visible on screen
   * and its percent visibility changes.
   */
  PauseTitleModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<PauseTitleModel_, PauseTitleModel.PauseTitleHolder> onModelVisibilityChangedListener);

  /**
   * Set a callback to override span sizes for this model.
   */
  PauseTitleModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
