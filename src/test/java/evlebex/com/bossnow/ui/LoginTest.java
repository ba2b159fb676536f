/*
 * Tests the login and password-recovery screens against the stub backend. Each test starts
 * LoginActivity on a Host, fills the InputText fields and clicks, then reads either the shared
 * error line or a field's own error text. Checks made by the screen are asserted right after
 * tryLogin's short settle, while server messages are waited for with host.until. One test detaches
 * and re-attaches a field, and builds an InputText in code, to check its error display and default
 * colours.
 */
package evlebex.com.bossnow.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import evlebex.com.bossnow.AppTestSupport;
import evlebex.com.bossnow.R;
import evlebex.com.bossnow.ui.component.forgetPassword.ForgetPasswordActivity;
import evlebex.com.bossnow.ui.component.login.LoginActivity;
import evlebex.com.bossnow.ui.widgets.InputText;

/** J2 log in, J3 recover the password, through the real screens against the local backend. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private final AppTestSupport.Host host = new AppTestSupport.Host();

    @Test
    public void logsInWithTheSeedAccount() {
        // signIn already asserts that the main screen appeared, so only a non-null value is
        // checked here.
        assertTrue(host.signIn().getSupportFragmentManager() != null);
    }

    @Test
    public void loginErrorsShowTheAppsAndTheServersMessages() {
        AppTestSupport.backend();
        LoginActivity login = host.start(LoginActivity.class, null);
        TextView error = login.findViewById(R.id.tvErr);

        // Blank fields fill the shared error line, while a malformed address or a short password
        // is shown under the field itself.
        tryLogin(login, "", "");
        assertEquals(login.getString(R.string.inputInfo), error.getText().toString());
        tryLogin(login, "not-an-email", "secret123");
        assertEquals(login.getString(R.string.invalidMail), shownError(login, R.id.inputAccount));
        tryLogin(login, AppTestSupport.ACCOUNT, "123");
        assertEquals(login.getString(R.string.invalidPwd), shownError(login, R.id.inputPassword));
        tryLogin(login, AppTestSupport.ACCOUNT, "wrong-password");
        assertTrue(host.until(() -> "Wrong e-mail or password".contentEquals(error.getText())));
        // The login screen is still on top, so a failed login started nothing.
        assertTrue(host.top() == login);
    }

    @Test
    public void recoversThePasswordByEmail() {
        AppTestSupport.backend();
        LoginActivity login = host.start(LoginActivity.class, null);
        host.settle(1000);
        login.findViewById(R.id.tvForgetPassword).performClick();
        assertTrue(host.until(() -> host.top() instanceof ForgetPasswordActivity));
        Activity forget = host.top();
        TextView error = forget.findViewById(R.id.tvErr);

        send(forget, "nobody@example.com");
        assertTrue(host.until(() -> "No account uses nobody@example.com".contentEquals(error.getText())));
        send(forget, AppTestSupport.ACCOUNT);
        // An accepted address makes the screen finish itself, and step() pops it, leaving the
        // login screen on top.
        assertTrue(host.until(() -> forget.isFinishing()));
        assertTrue(host.top() == login);
    }

    @Test
    public void inputFieldShowsErrorsAfterItIsAttachedAgainAndInItsOwnColours() {
        AppTestSupport.backend();
        LoginActivity login = host.start(LoginActivity.class, null);
        InputText account = login.findViewById(R.id.inputAccount);
        ViewGroup parent = (ViewGroup) account.getParent();
        int index = parent.indexOfChild(account);
        // Removing the field and re-adding it at the same index keeps the layout unchanged but
        // detaches and attaches the view before the error is set.
        parent.removeView(account);
        parent.addView(account, index);
        tryLogin(login, "not-an-email", "secret123");
        assertEquals(login.getString(R.string.invalidMail), shownError(login, R.id.inputAccount));

        // With no attribute set, the title must fall back to the default colour, then turn red
        // once an error is shown.
        InputText plain = new InputText(login); // made in code, without attributes
        TextView title = plain.findViewById(R.id.textTitle);
        assertEquals(ContextCompat.getColor(login, R.color.orange_50), title.getCurrentTextColor());
        plain.displayError("Wrong");
        assertEquals(ContextCompat.getColor(login, R.color.red_50), title.getCurrentTextColor());
    }

    private void tryLogin(LoginActivity login, String account, String password) {
        // The one-second settle keeps the click clear of the screen's click guard; the 200 ms
        // afterwards lets the screen's own checks update the text.
        host.settle(1000);
        ((InputText) login.findViewById(R.id.inputAccount)).setText(account);
        ((InputText) login.findViewById(R.id.inputPassword)).setText(password);
        login.findViewById(R.id.btLogin).performClick();
        host.settle(200);
    }

    private void send(Activity forget, String email) {
        host.settle(1000);
        ((InputText) forget.findViewById(R.id.inputAccount)).setText(email);
        forget.findViewById(R.id.buttonForgetPassword).performClick();
    }

    private static String shownError(Activity activity, int inputId) {
        // The lookup is scoped to the given field's textError child, so the two fields' errors are
        // never mixed up.
        return ((TextView) activity.findViewById(inputId).findViewById(R.id.textError)).getText().toString();
    }
}
