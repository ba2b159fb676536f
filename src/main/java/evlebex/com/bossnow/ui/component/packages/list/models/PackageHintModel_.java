/*
 * Epoxy model for the hint row, typed on a plain View because it has no holder; it adds the same
 * debug add and bind checks as the other package rows.
 */
package evlebex.com.bossnow.ui.component.packages.list.models;

import android.view.View;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import evlebex.com.bossnow.R;

/**
 * The hint row, R.layout.item_pacakge_hint as inflated; it has no attributes.
 */
public class PackageHintModel_ extends PackageHintModel
    implements GeneratedModel<View>, PackageHintModelBuilder {

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, View object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final View object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public PackageHintModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // With no holder override, the inflated view itself is what the bind hooks receive.
    return R.layout.item_pacakge_hint;
  }
}
