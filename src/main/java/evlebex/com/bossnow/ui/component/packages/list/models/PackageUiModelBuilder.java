/*
 * Declares the chainable set-up of a package row: four Epoxy lifecycle callbacks typed to
 * PackageUiModel_ and its Holder, the PackageModel, values for duration, currency, price and
 * limit, the lowerThanRefPrice flag, and a click listener.
 */
package evlebex.com.bossnow.ui.component.packages.list.models;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import evlebex.com.bossnow.data.entity.PackageModel;
import evlebex.com.bossnow.ui.component.packages.list.PackageClickListener;

/**
 * Builder for {@link PackageUiModel_}.
 */
public interface PackageUiModelBuilder {
  /**
   * Every call returns the builder, so listeners and values can be chained in any order.
   */
  PackageUiModelBuilder onBind(OnModelBoundListener<PackageUiModel_, PackageUiModel.Holder> listener);

  PackageUiModelBuilder onUnbind(OnModelUnboundListener<PackageUiModel_, PackageUiModel.Holder> listener);

  PackageUiModelBuilder onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<PackageUiModel_, PackageUiModel.Holder> listener);

  PackageUiModelBuilder onVisibilityChanged(
      OnModelVisibilityChangedListener<PackageUiModel_, PackageUiModel.Holder> listener);

  PackageUiModelBuilder packageModel(PackageModel packageModel);

  PackageUiModelBuilder duration(String duration);

  PackageUiModelBuilder lowerThanRefPrice(boolean lowerThanRefPrice);

  PackageUiModelBuilder currency(String currency);

  PackageUiModelBuilder price(double price);

  PackageUiModelBuilder limit(int limit);

  PackageUiModelBuilder clickListener(PackageClickListener clickListener);
}
