/*
 * Declares the two chainable calls for a package header row: key and package name.
 */
package evlebex.com.bossnow.ui.component.packages.list.models;

/**
 * Builder for {@link PackageHeaderModel_}.
 */
public interface PackageHeaderModelBuilder {
  PackageHeaderModelBuilder id(CharSequence key);

  PackageHeaderModelBuilder packageName(String packageName);
}
