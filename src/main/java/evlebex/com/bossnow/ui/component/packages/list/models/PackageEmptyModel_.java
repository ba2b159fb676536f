/*
 * Epoxy model for the empty-package row that wraps its lifecycle in debug checks: addTo records
 * the model with the controller, and the pre- and post-bind hooks verify it was not altered after
 * that point or during binding.
 */
package evlebex.com.bossnow.ui.component.packages.list.models;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import evlebex.com.bossnow.R;
import evlebex.com.bossnow.ui.component.packages.list.PackageClickListener;

/**
 * Empty-state model bound to R.layout.item_empty_package; the click listener counts in equals by
 * presence only.
 */
public class PackageEmptyModel_ extends PackageEmptyModel
    implements GeneratedModel<PackageEmptyModel.Holder>, PackageEmptyModelBuilder {

  @Override
  public void addTo(EpoxyController controller) {
    // Runs after super.addTo, recording the state that the later bind checks compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, Holder object, final int position) {
    // The check goes through hashCode, so swapping one non-null listener for another does not trip
    // it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final Holder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public PackageEmptyModel_ clickListener(PackageClickListener clickListener) {
    onMutation();
    super.setClickListener(clickListener);
    return this;
  }

  @Override
  public PackageEmptyModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected Holder createNewHolder() {
    return new Holder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.item_empty_package;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof PackageEmptyModel_) || !super.equals(o)) return false;
    // Example: old listener A, new listener B, both non-null, gives true == true, so the rows are
    // equal and diffing skips a rebind; null against non-null gives false.
    return (getClickListener() == null) == (((PackageEmptyModel_) o).getClickListener() == null);
  }

  @Override
  public int hashCode() {
    return 31 * super.hashCode() + (getClickListener() != null ? 1 : 0);
  }
}
