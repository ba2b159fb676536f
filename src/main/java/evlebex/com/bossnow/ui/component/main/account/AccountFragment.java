/*
 * Shows the signed-in account and the current branch, and routes taps on its rows and menu items
 * to AccountPresenter, which calls back into the navigation and setter methods here. The presenter
 * is created in initializePresenter, and it has to exist before onViewCreated asks it to fill the
 * view. Each onResume fetches the branch again. When the branch arrives, showFreshchat shows or
 * hides the chat button and, once per view, subscribes to the unread count to swap the button's
 * icon. onDestroyView disposes that subscription and clears it, so a recreated view subscribes
 * again.
 */
package evlebex.com.bossnow.ui.component.main.account;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.freshchat.consumer.sdk.ConversationOptions;
import com.freshchat.consumer.sdk.Freshchat;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.Locale;

import timber.log.Timber;

import evlebex.com.bossnow.R;
import evlebex.com.bossnow.data.entity.Branch;
import evlebex.com.bossnow.di.Injection;
import evlebex.com.bossnow.ui.base.BaseFragment;
import evlebex.com.bossnow.ui.component.branchList.BranchActivity;
import evlebex.com.bossnow.ui.component.contactService.ContactServiceActivity;
import evlebex.com.bossnow.ui.component.login.LoginActivity;
import evlebex.com.bossnow.ui.component.main.MainActivity;
import evlebex.com.bossnow.ui.component.resetPassword.ResetPwdActivity;
import evlebex.com.bossnow.util.FreshchatManager;

public class AccountFragment extends BaseFragment implements AccountContract.View {
    /**
     * Assigned in initializePresenter and also stored in the base class's presenter field; clicks,
     * menu items and lifecycle hooks all reach the presenter through this field.
     */
    private AccountPresenter accountPresenter = null;

	@BindView(R.id.tvContactService)
	TextView tvContactService;

	@BindView(R.id.tvQA)
	TextView tvQA;

	@BindView(R.id.tvBranch)
	TextView tvBranch;

	@BindView(R.id.tvAccount)
	TextView tvAccount;

	@BindView(R.id.clBranch)
	ConstraintLayout clBranch;

	@BindView(R.id.buttonFreshchat)
	FloatingActionButton fabFreshchat;

	/**
	 * Holds the unread-count subscription for the chat button; null means the current view has not
	 * subscribed yet, which is what showFreshchat checks.
	 */
	private Disposable freshchatUnreadCountDisposable = null;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_account;
    }

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		setTitle(R.string.settingAccount);
		// The presenter fills account and branch only while the account text is blank, so a view
		// that already shows them keeps its text.
		accountPresenter.initView();
	}

	@Override
    protected void initializePresenter() {
        accountPresenter = new AccountPresenter();
        accountPresenter.setView(this);
        accountPresenter.setDataInteractor(Injection.getDataInteractor());
        this.presenter = accountPresenter;
    }

	@Override
	public void onResume() {
		super.onResume();
		// Fetches the branch on every resume so the chat button follows the latest channel; the
		// request is handed to the activity's disposeOnDestroy.
		getBaseActivity().disposeOnDestroy(accountPresenter.fetchBranchInfo());
	}

	@Override
	public void onDestroyView() {
		// Disposing and nulling the stream lets the next view of this fragment subscribe again,
		// instead of leaving updates aimed at a destroyed button.
		if (freshchatUnreadCountDisposable != null && !freshchatUnreadCountDisposable.isDisposed()) {
			freshchatUnreadCountDisposable.dispose();
		}
		freshchatUnreadCountDisposable = null;
		super.onDestroyView();
	}

	@Override
	public void showFreshchat(Branch branch) {
		Timber.tag(FreshchatManager.LOG_TAG).d("showFreshchat %s", branch);
		// Hide and return early if branch does not have channel
		if (TextUtils.isEmpty(branch.getCsChannel())) {
			fabFreshchat.setVisibility(View.GONE);
			return;
		}

		fabFreshchat.setVisibility(View.VISIBLE);
		final FreshchatManager freshchatManager = Injection.freshchatManager;

		// Event to display Conversation and Channel list view
		fabFreshchat.setOnClickListener(v -> {
			Timber.tag(FreshchatManager.LOG_TAG).d("Filter tags %s", Branch.getFreshchatTags(branch));
			if (getActivity() != null) {
				ConversationOptions conversationOptions = new ConversationOptions();
				conversationOptions.filterByTags(Branch.getFreshchatTags(branch), "");
				Freshchat.showConversations(getActivity(), conversationOptions);
			}
		});

		// Subscribes once per view; later calls keep the existing stream.
		if (freshchatUnreadCountDisposable == null) {
			freshchatUnreadCountDisposable = freshchatManager.getUnreadCount()
					.observeOn(AndroidSchedulers.mainThread())
					.doOnNext(integer -> {
						// Counts can arrive after detach, so icon updates are skipped without an
						// activity; for example, a count of 3 shows the unread icon and 0 shows
						// the plain one.
						if (getActivity() != null) {
							if (integer > 0) {
								fabFreshchat.setImageResource(R.drawable.chat_unread);
							} else {
								fabFreshchat.setImageResource(R.drawable.chat);
							}
						}
					})
					.subscribe();
		}
	}

	@Override
	public void initializeViewListener() {
		super.initializeViewListener();
		tvContactService.setOnClickListener(this);
		tvQA.setOnClickListener(this);
		clBranch.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
			case R.id.tvContactService:
				accountPresenter.clickContactService();
				break;

			case R.id.tvQA:
				// Picks the manual by device locale. English and Japanese match on language alone,
				// while both Chinese variants also need the country. For example, zh-CN gets the
				// simplified manual, but zh-HK matches neither variant and falls back to
				// traditional.
				String manualUrl;
				Locale locale = Locale.getDefault();
				if (locale.getLanguage().equals(Locale.ENGLISH.getLanguage())) {
					manualUrl = "https://cdn.example/files/manual_en.pdf";
				} else if (locale.getLanguage().equals(Locale.JAPAN.getLanguage())) {
					manualUrl = "https://cdn.example/files/manual_ja.pdf";
				} else if (locale.getLanguage().equals(Locale.SIMPLIFIED_CHINESE.getLanguage()) && locale.getCountry().equals(Locale.SIMPLIFIED_CHINESE.getCountry())) {
					manualUrl = "https://cdn.example/files/manual_zhcn.pdf";
				} else if (locale.getLanguage().equals(Locale.TRADITIONAL_CHINESE.getLanguage()) && locale.getCountry().equals(Locale.TRADITIONAL_CHINESE.getCountry())) {
					manualUrl = "https://cdn.example/files/manual_zhtw.pdf";
				} else {
					// Fall back to zh-TW
					manualUrl = "https://cdn.example/files/manual_zhtw.pdf";
				}
				CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
				// Opens the PDF in a Custom Tab; requireActivity throws if the fragment is no
				// longer attached.
				customTabsIntent.launchUrl(requireActivity(), Uri.parse(manualUrl));
				break;

			case R.id.clBranch:
				accountPresenter.clickBranch();
				break;
		}
	}

	@Override
	public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
		inflater.inflate(R.menu.menu_system, menu);
	}

	@Override
	public boolean onOptionsItemSelected(@NonNull MenuItem item) {
		switch (item.getItemId()) {
			case R.id.actionChangePwd:
				accountPresenter.clickResetPwd();
				break;

			case R.id.actionLogout:
				accountPresenter.clickLogout();
				break;
		}
		// The return value comes from the base class, even for the two items handled above.
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void navigationToResetPwd() {
        startActivity(new Intent(getActivity(), ResetPwdActivity.class));
	}

	@Override
	public void navigationToLogin() {
        startActivity(new Intent(getActivity(), LoginActivity.class));
		// Finishing the host means Back does not lead to the account screen after logout.
		getActivity().finish();
	}

	@Override
	public void navigationToContactService() {
		startActivity(new Intent(getActivity(), ContactServiceActivity.class));
	}



	@Override
	public void setAccount(String account) {
        tvAccount.setText(account);
	}

	@Override
	public String getAccount() {
		// The presenter's initView reads this to decide whether the view still needs filling.
		return tvAccount.getText().toString();
	}

	@Override
    public void setBranchName(String name) {
        tvBranch.setText(name);
    }

	@Override
	public void navigationToBranchList() {
        Intent branchIntent = new Intent(getActivity(), BranchActivity.class);
        // Started from the activity with request code REQ_BRANCH, so the result goes to the
        // activity's onActivityResult, not this fragment's.
        getActivity().startActivityForResult(branchIntent, MainActivity.REQ_BRANCH);
	}

	@Override
	public void restore() {
		// Delegates to the presenter, which reloads account and branch name from preferences even
		// when they are already shown.
		accountPresenter.restore();
	}
}
