/*
 * Lets a view show an error message given as text.
 */
package evlebex.com.bossnow.ui.base.listeners;

public interface IErrorView {
	void showError(String errorMessage);
}
