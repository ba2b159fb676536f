/*
 * Forwards each contact click straight back to the view's matching method and keeps no state of
 * its own. Each call goes through getView, so setView must have been called and the view must not
 * have been collected yet.
 */
package evlebex.com.bossnow.ui.component.contactService;

import evlebex.com.bossnow.ui.base.BasePresenter;

public class ContactServicePresenter extends BasePresenter<ContactServiceContract.View> implements ContactServiceContract.Presenter {

	@Override
	public void clickLine() {
		getView().openLineAtPage();
	}

	@Override
	public void clickLineJapan() {
		getView().openLineAtJapanPage();
	}

	@Override
	public void clickWhatsApp() {
		getView().openWhatsAppPage();
	}

	@Override
	public void notInstallWhatsApp() {
		getView().showErrWithNotInstallWhatsApp();

	}
}
