package evlebex.com.bossnow.ui.models;

/**
 * Receiver of the {@code ModelCollector} builder function for {@link Space5Model}.
 */
public interface Space5ModelBuilder {
}
