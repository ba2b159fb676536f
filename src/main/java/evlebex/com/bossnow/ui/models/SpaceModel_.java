/*
 * Minimal Epoxy model for a spacer row: id returns this so it chains, and with nothing else to
 * set, createNewHolder makes a fresh SpaceHolder and the layout is the shared view_space.
 */
package evlebex.com.bossnow.ui.models;

import evlebex.com.bossnow.R;

/**
 * Generated-style model of {@link SpaceModel}: its id, holder and layout.
 */
public class SpaceModel_ extends SpaceModel implements SpaceModelBuilder {
  public SpaceModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  protected SpaceModel.SpaceHolder createNewHolder() {
    return new SpaceModel.SpaceHolder();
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
