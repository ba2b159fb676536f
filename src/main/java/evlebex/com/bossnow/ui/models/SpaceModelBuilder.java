package evlebex.com.bossnow.ui.models;

/**
 * Receiver of the {@code ModelCollector} builder function for {@link SpaceModel}.
 */
public interface SpaceModelBuilder {
}
