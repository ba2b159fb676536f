package evlebex.com.bossnow.ui.component.main;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import evlebex.com.bossnow.R;
import evlebex.com.bossnow.ui.base.BaseActivity;
import evlebex.com.bossnow.ui.base.BaseFragment;
import evlebex.com.bossnow.ui.component.login.LoginActivity;
import evlebex.com.bossnow.ui.component.main.order.OrderFragment;
import evlebex.com.bossnow.ui.component.main.account.AccountFragment;
import evlebex.com.bossnow.ui.component.main.resource.ResourceFragment;
import evlebex.com.bossnow.ui.component.packages.list.PackageListFragment;
import evlebex.com.bossnow.util.LangUtils;

/**
 * The main screen: one tab for each of the orders, resources, packages and the account. Without a
 * session it sends the user to the login screen. A push's "bid" extra makes that branch current.
 */
public class MainActivity extends BaseActivity {

    /** Request code of the branch list, started from the account tab. */
    public static final int REQ_BRANCH = 2;

    private Fragment current;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (LangUtils.isBlank(dataInteractor.getSharePreferencesManager().getCookie())) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
            return;
        }
        takeBranch(getIntent());
        BottomNavigationView navigation = findViewById(R.id.bottomNavigation);
        navigation.setOnNavigationItemSelectedListener(item -> showTab(item.getItemId()));
        showTab(R.id.tabOrder);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (takeBranch(intent)) {
            refreshTabs();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initializePresenter() {
    }

    private boolean takeBranch(Intent intent) {
        long bid = intent.getLongExtra("bid", 0);
        if (bid != 0) {
            dataInteractor.getSharePreferencesManager().saveBid(String.valueOf(bid));
        }
        return bid != 0;
    }

    /**
     * The tab of each navigation item.
     */
    private Fragment createTab(int itemId) {
        switch (itemId) {
            case R.id.tabOrder:
                return new OrderFragment();
            case R.id.tabAccount:
                return new AccountFragment();
            case R.id.tabResource:
                return new ResourceFragment();
            case R.id.tabPackage:
                return new PackageListFragment();
            default:
                return null;
        }
    }

    private boolean showTab(int itemId) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        String tag = "tab" + itemId;
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (fragment == null) {
            fragment = createTab(itemId);
            if (fragment == null) {
                return false;
            }
            // The tabs' menus show only through this.
            fragment.setHasOptionsMenu(true);
            transaction.add(R.id.flContent, fragment, tag);
        }
        if (current != null && current != fragment) {
            transaction.hide(current);
        }
        transaction.show(fragment).commitNow();
        current = fragment;
        setToolbar();
        return true;
    }

    /**
     * Makes the current tab's toolbar the action bar, so its title and menu show.
     */
    public void setToolbar() {
        if (current instanceof BaseFragment) {
            Toolbar toolbar = ((BaseFragment) current).getToolbar();
            if (toolbar != null) {
                setSupportActionBar(toolbar);
            }
        }
        invalidateOptionsMenu();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_BRANCH && resultCode == RESULT_OK) {
            refreshTabs();
        }
    }

    /**
     * After a branch change, every tab that exists loads the new branch's data.
     */
    private void refreshTabs() {
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof OrderFragment) ((OrderFragment) fragment).refresh();
            if (fragment instanceof AccountFragment) ((AccountFragment) fragment).restore();
            if (fragment instanceof ResourceFragment) ((ResourceFragment) fragment).reloadPage();
        }
    }
}
