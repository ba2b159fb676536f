/*
 * Lets a screen set its toolbar title by resource or text and control the up icon.
 */
package evlebex.com.bossnow.ui.base.listeners;

public interface IActionBarView {

	void setTitle(int resId);
	void setTitle(String title);

	void setUpIconVisibility(boolean isVisibility);
	void setUpIcon(int resId);


}
