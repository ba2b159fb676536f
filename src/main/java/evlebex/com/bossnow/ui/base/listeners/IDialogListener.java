/*
 * Callback for a dialog button press, with the dialog id, the button and optional string values.
 */
package evlebex.com.bossnow.ui.base.listeners;

public interface IDialogListener {
	void onDialogClick(int dialogId, int whichButton, String... values);
}
