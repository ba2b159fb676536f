/*
 * Pairs the contact screen's view and presenter interfaces: the presenter receives click events,
 * and the view opens each chat page or shows the missing WhatsApp error.
 */
package evlebex.com.bossnow.ui.component.contactService;

import evlebex.com.bossnow.ui.base.listeners.IBaseView;

public class ContactServiceContract {

	public interface View extends IBaseView{
		void openLineAtPage();
		void openLineAtJapanPage();
		void openWhatsAppPage();
		void showErrWithNotInstallWhatsApp();
	}

	public interface Presenter{
		void clickLine();
		void clickLineJapan();
		void clickWhatsApp();
		void notInstallWhatsApp();
	}

}
