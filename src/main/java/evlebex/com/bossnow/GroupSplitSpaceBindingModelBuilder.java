package evlebex.com.bossnow;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface for creating data bound view models.
 */
public interface GroupSplitSpaceBindingModelBuilder {
  /**
   * Chainable setters for GroupSplitSpaceBindingModel_. Every method returns the builder, so calls
   * can follow one another in a single expression.
   */
  GroupSplitSpaceBindingModelBuilder id(long id);

  GroupSplitSpaceBindingModelBuilder id(long id1, long id2);

  GroupSplitSpaceBindingModelBuilder id(CharSequence id);

  GroupSplitSpaceBindingModelBuilder id(CharSequence key, CharSequence... otherKeys);

  GroupSplitSpaceBindingModelBuilder id(CharSequence key, long id);

  GroupSplitSpaceBindingModelBuilder id(Number... ids);

  /**
   * @param layoutRes R.layout for this view
   */
  GroupSplitSpaceBindingModelBuilder layout(int layoutRes);

  /**
   * The listener type parameters fix the model class. Each callback therefore receives the
   * concrete GroupSplitSpaceBindingModel_ and its data binding holder, with no cast needed.
   */
  GroupSplitSpaceBindingModelBuilder onBind(
      OnModelBoundListener<GroupSplitSpaceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  GroupSplitSpaceBindingModelBuilder onUnbind(
      OnModelUnboundListener<GroupSplitSpaceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  GroupSplitSpaceBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GroupSplitSpaceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  GroupSplitSpaceBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<GroupSplitSpaceBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * @param spanSizeOverride A callback to override the span size of this object when it's being
   *                         laid out in a grid.
   */
  GroupSplitSpaceBindingModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
