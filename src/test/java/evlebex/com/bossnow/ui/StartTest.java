/*
 * Runs the app's splash screen under Robolectric and checks where it leads: with no session it
 * ends on the login screen with its login button shown, and a splash torn down at once starts no
 * further screen.
 */
package evlebex.com.bossnow.ui;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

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

    @Test
    public void splashClosedBeforeItsDelayOpensNothing() throws Exception {
        AppTestSupport.backend();
        Robolectric.buildActivity(SplashActivity.class).setup(); // a run's first screen is slow to build
        Thread.sleep(2000);
        // getNextStartedActivity removes one recorded start on each call, so looping until null
        // empties the queue; without this, the first splash's starts would make the final
        // assertNull fail.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // what the first splash started
        }
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        splash.pause().stop().destroy(); // Back at once
        Thread.sleep(2500);
        // The queue was emptied before the second splash was built, so any start found here came
        // from that splash after it was destroyed.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
