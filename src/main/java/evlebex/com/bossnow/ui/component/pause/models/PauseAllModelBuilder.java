package evlebex.com.bossnow.ui.component.pause.models;

/**
 * Receiver of the {@code ModelCollector} builder function for {@link PauseAllModel}.
 */
public interface PauseAllModelBuilder {
}
