/*
 * Declares the chainable calls for the empty-package row: its key and the PackageClickListener it
 * holds.
 */
package evlebex.com.bossnow.ui.component.packages.list.models;

import evlebex.com.bossnow.ui.component.packages.list.PackageClickListener;

/**
 * Builder for {@link PackageEmptyModel_}.
 */
public interface PackageEmptyModelBuilder {
  PackageEmptyModelBuilder id(CharSequence key);

  PackageEmptyModelBuilder clickListener(PackageClickListener clickListener);
}
