package evlebex.com.bossnow.ui.models;

/**
 * Receiver of the {@code ModelCollector} builder function for {@link Space10Model}.
 */
public interface Space10ModelBuilder {
}
