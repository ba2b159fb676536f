/*
 * The hint row's builder offers only its chainable key.
 */
package evlebex.com.bossnow.ui.component.packages.list.models;

/**
 * Builder for {@link PackageHintModel_}.
 */
public interface PackageHintModelBuilder {
  PackageHintModelBuilder id(CharSequence key);
}
