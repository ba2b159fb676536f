/*
 * Tests the account tab and the screens it opens against the stub backend. Each test signs in
 * through the real login screen on its own Host, usually switches to the account tab with
 * accountTab, then clicks views and waits with host.until. Results are checked on screen and also
 * behind it: in the preference store reached through Injection, by calling the API client directly
 * with a saved cookie, and in the backend's recorded push tokens. Push handling is tested by
 * building FcmService directly, feeding it messages or tokens, and reading notifications from the
 * shadow NotificationManager.
 */
package evlebex.com.bossnow.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsIntent;

import com.freshchat.consumer.sdk.ConversationsActivity;
import com.freshchat.consumer.sdk.Freshchat;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import evlebex.com.bossnow.AppTestSupport;
import evlebex.com.bossnow.R;
import evlebex.com.bossnow.data.entity.response.BranchResponse;
import evlebex.com.bossnow.data.prefs.PreferenceManagerImpl;
import evlebex.com.bossnow.di.Injection;
import evlebex.com.bossnow.ui.component.branchList.BranchActivity;
import evlebex.com.bossnow.ui.component.contactService.ContactServiceActivity;
import evlebex.com.bossnow.ui.component.login.LoginActivity;
import evlebex.com.bossnow.ui.component.main.MainActivity;
import evlebex.com.bossnow.ui.component.resetPassword.ResetPwdActivity;
import evlebex.com.bossnow.ui.component.service.FcmService;
import evlebex.com.bossnow.ui.component.splash.SplashActivity;
import evlebex.com.bossnow.util.ErrorCode;
import evlebex.com.bossnow.util.LangUtils;

/** J4-J13: the account tab, its screens, and the push and chat services, against the local backend. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * A new Host per test instance, so each test starts with an empty activity stack; only the
     * backend server is shared between tests.
     */
    private final AppTestSupport.Host host = new AppTestSupport.Host();

    @Test
    public void changesThePasswordAndLogsInWithTheNewOne() {
        // Uses its own account, so changing its password leaves the seed-account logins of the
        // other tests untouched.
        MainActivity main = accountTab("staff@example.com", "staff123");
        main.findViewById(R.id.actionChangePwd).performClick();
        assertTrue(host.until(() -> host.top() instanceof ResetPwdActivity));
        Activity reset = host.top();
        send(reset, "wrong-password", "newpass1", "newpass1");
        // The wrong old password is rejected by the server, so that message arrives later and is
        // waited for. The mismatch below is caught by the screen itself and is compared at once.
        assertTrue(host.until(() -> "The old password is wrong".equals(text(reset, R.id.tvErr))));
        send(reset, "staff123", "newpass1", "newpass2");
        assertEquals(reset.getString(R.string.newPwdNotSame), text(reset, R.id.tvErr));
        send(reset, "staff123", "newpass1", "newpass1");
        // On success the screen finishes itself; the toast is then read as the latest one shown.
        assertTrue(host.until(reset::isFinishing));
        assertEquals(reset.getString(R.string.resetPwdOk), ShadowToast.getTextOfLatestToast());
        // Logging in with the new password shows the server stored it; signIn pushes a new login
        // screen onto the same Host.
        host.signIn("staff@example.com", "newpass1");
    }

    @Test
    public void logOutReturnsToLoginAndEndsTheSession() {
        MainActivity main = accountTab(AppTestSupport.ACCOUNT, AppTestSupport.PASSWORD);
        // The cookie is kept before logout so it can be replayed afterwards.
        String cookie = prefs().getCookie();
        main.findViewById(R.id.actionLogout).performClick();
        assertTrue(host.until(() -> host.top() instanceof LoginActivity && main.isFinishing()));
        assertTrue(LangUtils.isBlank(prefs().getCookie()));
        // Replaying the old cookie straight against the API shows the server ended the session,
        // not only that the app cleared it.
        assertEquals(ErrorCode.AUTH_FAILED, branch(cookie, "101").getCode());
    }

    @Test
    public void showsTheAccountAndTheCurrentBranch() {
        MainActivity main = accountTab(AppTestSupport.ACCOUNT, AppTestSupport.PASSWORD);
        assertEquals(AppTestSupport.ACCOUNT, text(main, R.id.tvAccount));
        assertEquals("Harbor View Spa", text(main, R.id.tvBranch));
    }

    @Test
    public void switchesBranchFromTheFilteredList() {
        MainActivity main = accountTab(AppTestSupport.ACCOUNT, AppTestSupport.PASSWORD);
        // The resource tab is loaded before the switch so the end of the test can check that its
        // groups are replaced.
        main.findViewById(R.id.tabResource).performClick();
        assertTrue(host.until(() -> shows(main, "Massage rooms")));
        main.findViewById(R.id.tabAccount).performClick();
        main.findViewById(R.id.clBranch).performClick();
        assertTrue(host.until(() -> host.top() instanceof BranchActivity));
        BranchActivity list = (BranchActivity) host.top();
        EditText filter = list.findViewById(R.id.activity_branch_et);
        assertTrue(filter.isShown());
        // Lower-case input still matches the branch name, so the filter ignores case; one child
        // left means exactly one branch matched.
        filter.setText("lantern");
        assertTrue(host.until(() -> list.rlv.getChildCount() == 1));
        // Picking the row closes the list. The main screen's account tab must then show the new
        // name, and the preference store must hold the new bid.
        list.rlv.getChildAt(0).performClick();
        assertTrue(host.until(() -> "Lantern Escape Rooms".equals(text(main, R.id.tvBranch))));
        assertEquals("102", prefs().getBid());
        assertTrue(host.until(() -> !main.findViewById(R.id.buttonFreshchat).isShown())); // no support channel
        // the other tabs show the new branch too: today's orders of branch 102 (1102 first)
        host.settle(1000);
        main.findViewById(R.id.tabOrder).performClick();
        ViewGroup orders = main.findViewById(R.id.rlv);
        // The check reads child 1, so at least two children must exist before the order number is
        // compared.
        assertTrue(host.until(() -> orders.getChildCount() > 1 && "1102".contentEquals(((TextView) orders.getChildAt(1).findViewById(R.id.tvOrderNumber)).getText())));
        // and the resource tab opened before the switch no longer shows branch 101's groups
        main.findViewById(R.id.tabResource).performClick();
        assertTrue(host.until(() -> !shows(main, "Massage rooms")));
    }

    @Test
    public void supportEntriesStartLineAndWhatsApp() {
        MainActivity main = accountTab(AppTestSupport.ACCOUNT, AppTestSupport.PASSWORD);
        main.findViewById(R.id.tvContactService).performClick();
        assertTrue(host.until(() -> host.top() instanceof ContactServiceActivity));
        Activity contact = host.top();
        contact.findViewById(R.id.ivLine).performClick();
        // viewed() consumes the started intent, so each following tap's intent is the next one
        // read.
        assertEquals("https://line.me/ti/p/%40examplesupport", viewed(contact));
        contact.findViewById(R.id.ivLineTokyo).performClick();
        assertEquals("https://line.me/R/ti/p/%40examplejapan", viewed(contact));
        contact.findViewById(R.id.ivWhatsApp).performClick();
        assertEquals("whatsapp://send?phone=+85200000000", viewed(contact));

        // With checkActivities on, Robolectric throws ActivityNotFoundException for intents no
        // activity resolves. The next tap therefore takes the app's not-installed path, shown in a
        // snackbar.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true); // no app takes the link
        contact.findViewById(R.id.ivWhatsApp).performClick();
        assertTrue(host.until(() -> contact.getString(R.string.notInstallWhatsApp).equals(text(contact, R.id.snackbar_text))));
    }

    @Test
    public void manualOpensTheLocalesPdfInACustomTab() {
        MainActivity main = accountTab(AppTestSupport.ACCOUNT, AppTestSupport.PASSWORD);
        main.findViewById(R.id.tvQA).performClick();
        // Read straight after the click, with no host.until pass in between.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals("https://cdn.example/files/manual_en.pdf", intent.getDataString());
        // CustomTabsIntent adds this session extra, which marks a custom-tab launch rather than a
        // plain view intent.
        assertTrue(intent.hasExtra(CustomTabsIntent.EXTRA_SESSION));
    }

    @Test
    public void chatButtonOpensTheBranchsConversation() {
        MainActivity main = accountTab(AppTestSupport.ACCOUNT, AppTestSupport.PASSWORD);
        View chat = main.findViewById(R.id.buttonFreshchat);
        // The button may not be visible yet, so it is waited for before the click.
        assertTrue(host.until(chat::isShown));
        chat.performClick();
        assertTrue(host.until(() -> host.top() instanceof ConversationsActivity));
        // The conversation must be opened with exactly one tag, the current branch's.
        assertEquals(Collections.singletonList("spa-taipei"),
                host.top().getIntent().getStringArrayListExtra(ConversationsActivity.EXTRA_TAGS));
    }

    @Test
    public void pushTokenIsSentAfterLoginAndWhenItChanges() {
        // The splash screen is started directly rather than through signIn, so the backend is
        // started here.
        AppTestSupport.backend();
        host.start(SplashActivity.class, null);
        // Besides reaching the login screen, the wait needs the stored device id, which is later
        // part of the key of the token record.
        assertTrue(host.until(() -> host.top() instanceof LoginActivity && !LangUtils.isBlank(prefs().getAId())));
        host.signIn();
        String device = prefs().getAId();
        long uid = prefs().getUid();
        String token = FirebaseInstanceId.getInstance().getInstanceId().getResult().getToken();
        // The backend keys push tokens by user id and device id, and the token must reach it after
        // login without any further action.
        assertTrue(host.until(() -> token.equals(AppTestSupport.backend().pushToken(uid, device))));

        // The service is built outside the Host, and onNewToken is called on it directly.
        Robolectric.buildService(FcmService.class).create().get().onNewToken("refreshed-token");
        assertTrue(host.until(() -> "refreshed-token".equals(AppTestSupport.backend().pushToken(uid, device))));
    }

    @Test
    public void orderPushPostsANotificationThatOpensItsBranch() throws Exception {
        host.signIn();
        Map<String, String> data = new HashMap<>();
        data.put("title", "New order");
        data.put("body", "Order 9001 was booked");
        data.put("branch_id", "102");
        // Only data fields are sent, so the service itself must turn title, body and branch_id
        // into a notification.
        Robolectric.buildService(FcmService.class).create().get().onMessageReceived(new RemoteMessage(data));
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // get(0) is the only notification posted in this test.
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("New order", notification.extras.getString(Notification.EXTRA_TITLE));

        // Sending the pending intent starts the main screen through the normal start queue, so
        // step() pushes a new MainActivity carrying the bid extra.
        notification.contentIntent.send();
        assertTrue(host.until(() -> host.top() instanceof MainActivity && host.top().getIntent().hasExtra("bid")));
        MainActivity main = (MainActivity) host.top();
        main.findViewById(R.id.tabAccount).performClick();
        // The new screen's account tab must show branch 102's name, which shows the extra switched
        // the branch.
        assertTrue(host.until(() -> "Lantern Escape Rooms".equals(text(main, R.id.tvBranch))));
    }

    @Test
    public void eachOrderPushOpensItsOwnBranch() throws Exception {
        host.signIn();
        // Two pushes are posted first, so opening one notification must carry that notification's
        // branch and not the other's.
        for (String bid : new String[] {"101", "102"}) {
            Map<String, String> data = new HashMap<>();
            data.put("title", "New order");
            data.put("body", "A new order for " + bid);
            data.put("branch_id", bid);
            Robolectric.buildService(FcmService.class).create().get().onMessageReceived(new RemoteMessage(data));
        }
        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // The notification is picked by its body text, not by its position in the list.
        for (Notification notification : shadowOf(manager).getAllNotifications()) {
            if ("A new order for 102".equals(notification.extras.getString(Notification.EXTRA_TEXT))) {
                notification.contentIntent.send();
            }
        }
        assertTrue(host.until(() -> host.top() instanceof MainActivity && host.top().getIntent().hasExtra("bid")));
        // The bid arrives as a long extra; the default 0 would stand for a missing one.
        assertEquals(102L, host.top().getIntent().getLongExtra("bid", 0));
    }

    @Test
    public void restoreIdBroadcastIsStoredOnTheBranch() {
        MainActivity main = host.signIn();
        Freshchat chat = Freshchat.getInstance(main);
        chat.identifyUser("101", null); // the chat SDK makes a restore id and broadcasts it
        String restoreId = chat.getUser().getRestoreId();
        String cookie = prefs().getCookie();
        // The app must pass the broadcast restore id to the server, which stores it on branch 101;
        // the branch is read back with the session cookie.
        assertTrue(host.until(() -> restoreId.equals(branch(cookie, "101").getBranch().getRestoreId())));
    }

    /**
     * A non-empty branch name is the sign that the account tab has loaded.
     */
    private MainActivity accountTab(String account, String password) {
        MainActivity main = host.signIn(account, password);
        main.findViewById(R.id.tabAccount).performClick();
        assertTrue(host.until(() -> text(main, R.id.tvBranch).length() > 0));
        host.settle(1000); // the screen ignores clicks within a second
        return main;
    }

    /**
     * Each call settles for a second first so the click clears the screen's click guard; all three
     * fields are overwritten every time.
     */
    private void send(Activity reset, String oldPwd, String newPwd, String again) {
        host.settle(1000);
        ((EditText) reset.findViewById(R.id.etOldPwd)).setText(oldPwd);
        ((EditText) reset.findViewById(R.id.etNewPwd)).setText(newPwd);
        ((EditText) reset.findViewById(R.id.etNewPwdAgain)).setText(again);
        reset.findViewById(R.id.buttonSend).performClick();
    }

    /** The address of the view intent just started. */
    private static String viewed(Activity activity) {
        // Consumes the next started intent and fails if the tap started something other than a
        // view intent.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }

    private static boolean shows(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        // Collects the views in the decor view's tree whose text contains the given text, ignoring
        // case; rows of a list count only while attached.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }

    private static String text(Activity activity, int id) {
        TextView view = activity.findViewById(id);
        // A missing view reads as empty, so until() conditions keep polling instead of throwing
        // while a view such as the snackbar text does not exist yet.
        return view == null ? "" : view.getText().toString();
    }

    private static PreferenceManagerImpl prefs() {
        return Injection.getDataInteractor().getSharePreferencesManager();
    }

    private static BranchResponse branch(String cookie, String bid) {
        // Calls the API synchronously with the given cookie, bypassing the session stored by the
        // app.
        return Injection.getDataInteractor().getApiClient().getCookieService(cookie).getBranch(bid).blockingGet();
    }
}
