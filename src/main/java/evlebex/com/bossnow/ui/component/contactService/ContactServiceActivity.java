/*
 * Shows a contact screen whose four icons open external chat pages through ACTION_VIEW intents. A
 * click reaches onClick, which forwards it to ContactServicePresenter, and the presenter calls
 * back the matching open method on this activity. Two of the icons lead to the same Japan page. If
 * no app handles the WhatsApp link, the presenter is told and calls back to show a snackbar, while
 * any other failure is only logged.
 */
package evlebex.com.bossnow.ui.component.contactService;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import timber.log.Timber;

import evlebex.com.bossnow.R;
import evlebex.com.bossnow.ui.base.BaseActivity;

public class ContactServiceActivity extends BaseActivity implements ContactServiceContract.View{

	/**
	 * These are required bindings, so activity_contact_service must contain all four ids.
	 */
	@BindView(R.id.ivLine) ImageView ivLine;
	@BindView(R.id.ivLineOkinawa) ImageView ivLineOkinawa;
	@BindView(R.id.ivLineTokyo) ImageView ivLineTokyo;
	@BindView(R.id.ivWhatsApp) ImageView ivWhatsApp;

	/**
	 * Same object as the inherited presenter, kept with its concrete type for the click calls.
	 */
	private ContactServicePresenter contactServicePresenter = null;
	private static final String LINE_URL = "https://line.me/ti/p/%40examplesupport";
	private static final String LINE_JAPAN_URL = "https://line.me/R/ti/p/%40examplejapan";
	private static final String WHATSAPP_URL ="whatsapp://send?phone=+85200000000";


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitle(R.string.contactService);
		setUpIconVisibility(true);
	}

	@Override
	protected void initializePresenter() {
		contactServicePresenter = new ContactServicePresenter();
		// setView must come first because every presenter method calls getView.
		contactServicePresenter.setView(this);
		this.presenter = contactServicePresenter;
	}

	@Override
	public void initializeViewListener() {
		// Keeps the base listener setup before adding click listeners to the icons.
		super.initializeViewListener();
		ivLine.setOnClickListener(this);
		ivLineOkinawa.setOnClickListener(this);
		ivLineTokyo.setOnClickListener(this);
		ivWhatsApp.setOnClickListener(this);
	}

	@Override
	public void openLineAtPage() {
		Uri uri = Uri.parse(LINE_URL);
		startActivity(new Intent(Intent.ACTION_VIEW, uri));
	}

	@Override
	public void openLineAtJapanPage() {
		Uri uri = Uri.parse(LINE_JAPAN_URL);
		startActivity(new Intent(Intent.ACTION_VIEW, uri));
	}

	@Override
	public void openWhatsAppPage() {
		// ActivityNotFoundException means no installed app handles the link and is caught before
		// the general Exception, which is only logged.
		try{
			Uri uri = Uri.parse(WHATSAPP_URL);
			startActivity(new Intent(Intent.ACTION_VIEW, uri));
		} catch (ActivityNotFoundException e) {
			contactServicePresenter.notInstallWhatsApp();
		} catch (Exception e) {
			Timber.e(e);
		}
	}

	@Override
	public void showErrWithNotInstallWhatsApp() {
		initSnackBar(ivWhatsApp, R.string.notInstallWhatsApp);
		showSnackBar();
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
			case R.id.ivLine:
				contactServicePresenter.clickLine();
				break;

			// Both regional icons open the same Japan page.
			case R.id.ivLineOkinawa:
			case R.id.ivLineTokyo:
				contactServicePresenter.clickLineJapan();
				break;

			case R.id.ivWhatsApp:
				contactServicePresenter.clickWhatsApp();
				break;

			default:
				break;
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_contact_service;
	}
}
