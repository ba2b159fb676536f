package evlebex.com.bossnow.ui.component.main;

import android.content.Intent;
import android.os.Bundle;

import evlebex.com.bossnow.R;
import evlebex.com.bossnow.ui.base.BaseActivity;
import evlebex.com.bossnow.ui.component.login.LoginActivity;
import evlebex.com.bossnow.util.LangUtils;

/**
 * The main screen. Without a session it sends the user to the login screen.
 */
public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (LangUtils.isBlank(dataInteractor.getSharePreferencesManager().getCookie())) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initializePresenter() {
    }
}
