/*
 * Declares the chainable setters a caller uses to fill in a package detail row: an id in several
 * forms, the title, content and warning texts, the layout, span size, and bind, unbind and
 * visibility listeners. Each method returns the builder so calls can be chained.
 * PackageDetailModel_ implements it and returns itself from each one.
 */
package evlebex.com.bossnow.ui.component.packages.detail;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder interface for {@link PackageDetailModel_}.
 */
public interface PackageDetailModelBuilder {
  PackageDetailModelBuilder id(CharSequence key);

  PackageDetailModelBuilder id(CharSequence key, long _value);

  PackageDetailModelBuilder title(String value);

  PackageDetailModelBuilder content(String value);

  PackageDetailModelBuilder warning(String value);

  PackageDetailModelBuilder id(CharSequence key, CharSequence... _otherKeys);

  PackageDetailModelBuilder id(long id);

  PackageDetailModelBuilder id(long id1, long id2);

  PackageDetailModelBuilder id(Number... _ids);

  PackageDetailModelBuilder layout(int layoutRes);

  /**
   * The listener types are tied to PackageDetailModel_ and its Holder, so callbacks receive the
   * concrete model and holder.
   */
  PackageDetailModelBuilder onBind(
      OnModelBoundListener<PackageDetailModel_, PackageDetailModel.Holder> onModelBoundListener);

  PackageDetailModelBuilder onUnbind(
      OnModelUnboundListener<PackageDetailModel_, PackageDetailModel.Holder> onModelUnboundListener);

  PackageDetailModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PackageDetailModel_, PackageDetailModel.Holder> onModelVisibilityStateChangedListener);

  PackageDetailModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PackageDetailModel_, PackageDetailModel.Holder> onModelVisibilityChangedListener);

  PackageDetailModelBuilder spanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);
}
