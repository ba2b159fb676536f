package evlebex.com.bossnow.ui;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import evlebex.com.bossnow.AppTestSupport;
import evlebex.com.bossnow.ui.component.login.LoginActivity;
import evlebex.com.bossnow.ui.component.splash.SplashActivity;

/** J1: the splash, then the login screen without a session. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void withoutSessionSplashEndsOnLogin() {
        AppTestSupport.Host host = new AppTestSupport.Host();
        host.start(SplashActivity.class, null);
        assertTrue(host.until(() -> host.top() instanceof LoginActivity));
        assertTrue(host.top().findViewById(evlebex.com.bossnow.R.id.btLogin).isShown());
    }
}
