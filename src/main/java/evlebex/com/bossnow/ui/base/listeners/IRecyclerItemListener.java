/*
 * Callback that reports the selected list item's position and its value.
 */
package evlebex.com.bossnow.ui.base.listeners;

public interface IRecyclerItemListener {
	void onItemSelected(int position, Object value);
}
