/*
 * Calls that every presenter's view type must support.
 */
package evlebex.com.bossnow.ui.base.listeners;

public interface IBaseView {
	void setLoadingIndicator(boolean active);

	boolean isChangeTextScale();

	void hideKeyboard();
}
