package evlebex.com.bossnow;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface to generate readable code for instantiating a model in a chain style, and
 * without having to reference the type at the end of the chain.
 */
public interface GroupTitleBindingModelBuilder {
  /**
   * Add an identifier to this model
   */
  GroupTitleBindingModelBuilder id(long id);

  /**
   * Add an identifier to this model
   */
  GroupTitleBindingModelBuilder id(long id1, long id2);

  /**
   * Add an identifier to this model
   */
  GroupTitleBindingModelBuilder id(CharSequence key);

  /**
   * Add an identifier to this model
   */
  GroupTitleBindingModelBuilder id(CharSequence key1, CharSequence... keys);

  /**
   * Add an identifier to this model
   */
  GroupTitleBindingModelBuilder id(CharSequence key1, long id2);

  /**
   * Add an identifier to this model
   */
  GroupTitleBindingModelBuilder id(Number... ids);

  /**
   * Layout resource used for the generated model
   */
  GroupTitleBindingModelBuilder layout(int layoutRes);

  /**
   * Each listener's presence is part of the model's equality, so setting one, or clearing it with
   * null, makes the model differ from an otherwise identical one. Replacing one listener with
   * another does not.
   */
  GroupTitleBindingModelBuilder onBind(
      OnModelBoundListener<GroupTitleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  GroupTitleBindingModelBuilder onUnbind(
      OnModelUnboundListener<GroupTitleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Receives the new visibility state before the model's own handling of it runs.
   */
  GroupTitleBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GroupTitleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  GroupTitleBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<GroupTitleBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * Override the span size lookup for this model. The span size is used for layout managers that
   * support a variable number of spans. The span size dictates how many spans the view for this
   * model will take up.
   */
  GroupTitleBindingModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
