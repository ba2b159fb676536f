/*
 * Minimal Epoxy model for a spacer row: id returns this so it chains, and with nothing else to
 * set, createNewHolder makes a fresh Space10Holder and the layout is the shared view_space.
 */
package evlebex.com.bossnow.ui.models;

import evlebex.com.bossnow.R;

/**
 * Generated-style model of {@link Space10Model}: its id, holder and layout.
 */
public class Space10Model_ extends Space10Model implements Space10ModelBuilder {
  public Space10Model_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected Space10Model.Space10Holder createNewHolder() {
    return new Space10Model.Space10Holder();
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.view_space;
  }

  /**
   * The three space models share view_space: 0 gives each class a view type of its own, so Epoxy
   * never hands one class's holder to another.
   */
  @Override
  protected int getViewType() {
    return 0;
  }
}
