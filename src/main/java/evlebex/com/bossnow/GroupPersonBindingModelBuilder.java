/*
 * Declares the fluent builder contract for GroupPersonBindingModel_, with every method returning
 * the builder so calls can be chained. The id overloads take longs, character sequences or numbers
 * to form a model's identity, and layout picks the layout resource. The four listener setters take
 * bind, unbind and visibility callbacks typed to GroupPersonBindingModel_ and its
 * DataBindingHolder, and spanSizeOverride supplies a span-size callback.
 */
package evlebex.com.bossnow;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A builder interface for {@link GroupPersonBindingModel_}
 */
public interface GroupPersonBindingModelBuilder {

  GroupPersonBindingModelBuilder id(long id);

  GroupPersonBindingModelBuilder id(long id1, long id2);

  GroupPersonBindingModelBuilder id(CharSequence id);

  GroupPersonBindingModelBuilder id(CharSequence id1, long id2);

  GroupPersonBindingModelBuilder id(CharSequence id, CharSequence... otherIds);

  GroupPersonBindingModelBuilder id(Number... ids);

  GroupPersonBindingModelBuilder layout(int layoutRes);

  GroupPersonBindingModelBuilder onBind(
      OnModelBoundListener<GroupPersonBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  GroupPersonBindingModelBuilder onUnbind(
      OnModelUnboundListener<GroupPersonBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  GroupPersonBindingModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<GroupPersonBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  GroupPersonBindingModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<GroupPersonBindingModel_, DataBindingEpoxyModel.DataBindingHolder> listener);

  /**
   * isGroup and person take boxed types, so null is a legal argument, and they match the BR fields
   * of the same names.
   */
  GroupPersonBindingModelBuilder isGroup(Boolean isGroup);

  GroupPersonBindingModelBuilder person(Integer person);

  GroupPersonBindingModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
