/*
 * Epoxy model for a package header that stores the name through a chainable setter and inflates
 * item_package_header into a new Holder. It also checks, when Epoxy's debug validation is on, that
 * nothing changes between being added and being bound.
 */
package evlebex.com.bossnow.ui.component.packages.list.models;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import evlebex.com.bossnow.R;

/**
 * Product header bound to R.layout.item_package_header; equals and hashCode cover the name.
 */
public class PackageHeaderModel_ extends PackageHeaderModel
    implements GeneratedModel<PackageHeaderModel.Holder>, PackageHeaderModelBuilder {

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, Holder object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final Holder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public PackageHeaderModel_ packageName(String packageName) {
    // onMutation runs before the write, giving Epoxy's checks a chance to object to a model that
    // was already added.
    onMutation();
    super.setPackageName(packageName);
    return this;
  }

  @Override
  public PackageHeaderModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected Holder createNewHolder() {
    return new Holder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_package_header;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof PackageHeaderModel_) || !super.equals(o)) return false;
    // The name must be set before the model is compared or hashed: a null name throws
    // NullPointerException here and in hashCode.
    return getPackageName().equals(((PackageHeaderModel_) o).getPackageName());
  }

  @Override
  public int hashCode() {
    return 31 * super.hashCode() + getPackageName().hashCode();
  }
}
