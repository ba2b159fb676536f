package evlebex.com.bossnow.ui.component.main.resource.model;

/**
 * Receiver of the {@code ModelCollector} builder function for {@link ResChildNameModel}.
 */
public interface ResChildNameModelBuilder {
}
