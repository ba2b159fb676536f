/*
 * Tests order details, group orders and redeeming against the stub backend by reading whole
 * screens as text. screen() flattens the visible text of the open dialog, or else the top
 * activity, into a '|'-separated string for assertions to search. tapRow finds list rows by their
 * first text, type() presses keypad digits with a second of looper time between them, and
 * dialogAfter waits for a newly shown AlertDialog. Each test signs in first, directly or through
 * open(), and each redeem test uses its own order.
 */
package evlebex.com.bossnow.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import evlebex.com.bossnow.AppTestSupport;
import evlebex.com.bossnow.R;
import evlebex.com.bossnow.ui.component.main.MainActivity;
import evlebex.com.bossnow.ui.component.orderDetail.OrderDetailActivity;
import evlebex.com.bossnow.ui.component.orderDetail.allOrders.AllOrdersActivity;
import evlebex.com.bossnow.ui.component.verification.VerificationActivity;

/**
 * J18-J21: an order's detail, group orders, redeeming from the detail and by code. Redeemed here:
 * the seed's generated orders 5221 (code 300221) and 5222 (code 300222).
 */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailTest {
    private final AppTestSupport.Host host = new AppTestSupport.Host();

    /** Signs in and opens an order's detail as the order tab does; waits for its number. */
    private OrderDetailActivity open(String id) {
        MainActivity main = host.signIn();
        // The wait also needs the order number on screen, since the detail fills it in after
        // loading.
        OrderDetailActivity.start(main, id, null);
        assertTrue(host.until(() -> host.top() instanceof OrderDetailActivity && text(R.id.tvOrderNumber).equals(id)));
        return (OrderDetailActivity) host.top();
    }

    private String text(int id) {
        // Always reads from the current top, so after a screen change it follows the new activity.
        return ((TextView) host.top().findViewById(id)).getText().toString();
    }

    /** The texts shown on the screen (or the open dialog), each followed by '|'. */
    private String screen() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog is read only while it shows; once it is dismissed, screen() falls back to the
        // top activity even though getLatestDialog still returns it.
        return texts(dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : host.top().getWindow().getDecorView());
    }

    private static String texts(View view) {
        StringBuilder out = new StringBuilder();
        // An invisible or gone view drops its whole subtree, so hidden panels never match.
        if (view.getVisibility() != View.VISIBLE) return "";
        // A TextView's own text comes before its children's; a row holding "1011" then
        // "Unredeemed" yields "1011|Unredeemed|".
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('|');
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }

    /** Taps the row of a list that starts with the given text. */
    private void tapRow(int listId, String first) {
        ViewGroup list = host.top().findViewById(listId);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Matching on first + "|" keeps "101" from matching a row that starts with "1011".
            if (texts(list.getChildAt(i)).startsWith(first + "|")) {
                list.getChildAt(i).performClick();
                return;
            }
        }
        // The message lists the whole list's text, to show what was there instead.
        throw new AssertionError("no row " + first + " in " + texts(list));
    }

    /** Types a code on the keypad, a second apart (the screen ignores quicker clicks). */
    private void type(String code) {
        for (char digit : code.toCharArray()) {
            // Advances only the looper's clock, one second per digit and with no step() pass, so
            // the keypad's click guard lets each digit through without waiting in real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // Each key is found by the resource name "tv" followed by the digit.
            host.top().findViewById(host.top().getResources().getIdentifier("tv" + digit, "id", host.top().getPackageName())).performClick();
        }
    }

    /** Waits for a dialog other than the given one and returns it. */
    private AlertDialog dialogAfter(Dialog before) {
        // With null, any shown dialog qualifies; with an earlier dialog, only a newer one does.
        // The latest dialog must be an AlertDialog, or the cast fails.
        assertTrue(host.until(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing()));
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void detailShowsTheOrder() {
        host.signIn();
        // Waits for more than two children in the order tab's list before searching it for 1002.
        assertTrue(host.until(() -> ((ViewGroup) host.top().findViewById(R.id.rlv)).getChildCount() > 2));
        tapRow(R.id.rlv, "1002"); // a row of the order tab
        assertTrue(host.until(() -> host.top() instanceof OrderDetailActivity && text(R.id.tvOrderNumber).equals("1002")));
        // The whole screen text is the assertion message, so a failure shows what was on screen.
        assertTrue(screen(), screen().contains("|13:00|") && screen().contains("|14:30|Extra 30 minutes|1x|Foot spa 30 min|1x|"
                + "Free herbal tea|Prefers strong pressure|TWD 2,600|TWD 600|TWD 3,200|Platinum member|Jason Wu|jason@example.com|"));
        // An unredeemed order shows the redeem button and hides the status line.
        assertTrue(host.top().findViewById(R.id.btRedeem).isShown());
        assertFalse(host.top().findViewById(R.id.tvOrderStatus).isShown());

        // open() signs in again on the same Host, pushing a new login screen above the earlier
        // detail.
        open("1005");
        assertTrue(screen(), screen().contains("|10:00|") && screen().contains("|11:00|Rescheduled|"));
        // The rescheduled order shows its original times in their own fields.
        assertEquals("16:00", text(R.id.tvOriginStartTime));
        assertEquals("17:00", text(R.id.tvOriginEndTime));
        open("1003");
        assertEquals("Cancelled, full refund", text(R.id.tvOrderStatus));
        // A cancelled order shows its status and hides the redeem button.
        assertFalse(host.top().findViewById(R.id.btRedeem).isShown());
    }

    @Test
    public void groupOrdersLeadToEachOther() {
        OrderDetailActivity parent = open("1010");
        assertTrue(screen(), screen().contains("|Group order|3 orders in this group|"));
        assertTrue(screen(), screen().contains("|People|3|"));
        assertTrue(screen(), screen().contains("|Child orders|1011|Unredeemed|1012|Unredeemed|All orders|Group details|3 people|"
                + "All packages|1x Hot stone massage 90 min|1x Aroma massage 60 min|1x Foot spa 30 min|"
                + "Platinum member|10% off next visit|Remarks|Anniversary group|Birthday guest|"));

        tapRow(R.id.listGroupOrder, "1011");
        // The child opens in a new detail screen; tapping the parent's row there must bring back
        // the existing parent screen rather than a new one.
        assertTrue(host.until(() -> host.top() != parent && text(R.id.tvOrderNumber).equals("1011")));
        assertTrue(screen(), screen().contains("|Parent order|1010|Unredeemed|"));
        tapRow(R.id.listGroupOrder, "1010");
        assertTrue(host.until(() -> host.top() == parent));

        parent.findViewById(R.id.buttonExpendAllOrders).performClick();
        assertTrue(host.until(() -> host.top() instanceof AllOrdersActivity && screen().contains("|Child order number|1011|")));
        assertTrue(screen(), screen().startsWith("All orders (3)|Parent order number|1010|Group order|Hot stone massage 90 min|1x|"));
        assertTrue(screen(), screen().contains("|Child order number|1011|Group order|Aroma massage 60 min|1x|"));
        RecyclerView list = host.top().findViewById(R.id.listOrder);
        // Three orders with two rows each give 6 items.
        assertEquals(6, list.getAdapter().getItemCount()); // an id row and a product row per order
    }

    @Test
    @Config(qualifiers = "w400dp-h200dp")
    public void allOrdersShowsThePremiumPanelOnlyOnItsOwnOrder() {
        open("1010").findViewById(R.id.buttonExpendAllOrders).performClick();
        assertTrue(host.until(() -> host.top() instanceof AllOrdersActivity && screen().contains("|10% off next visit|")));
        RecyclerView list = host.top().findViewById(R.id.listOrder);
        // With no view cache, holders scrolled away go straight to the recycled pool and are
        // rebound to later rows.
        list.setItemViewCacheSize(0); // rows scrolled away go straight to be used again
        // Scrolls 50 px at a time, up to 20 times (1000 px in all), until position 5, the last
        // row, is bound.
        for (int i = 0; i < 20 && list.findViewHolderForAdapterPosition(5) == null; i++) {
            list.scrollBy(0, 50); // the rows of 1011 and 1012, non-VIP, take the holders scrolled away
            host.settle(50);
        }
        // Once the parent's rows are gone, no reused holder may still show the parent's premium
        // panel.
        assertFalse(screen(), screen().contains("|10% off next visit|"));
    }

    @Test
    public void redeemFromDetail() {
        OrderDetailActivity detail = open("5221");
        detail.findViewById(R.id.btRedeem).performClick();
        assertTrue(host.until(() -> host.top() instanceof VerificationActivity));
        type("300221");
        // No dialog was shown earlier in this test, so any shown dialog is the confirmation.
        AlertDialog dialog = dialogAfter(null);
        assertTrue(screen(), screen().contains("Redeem this order?|") && screen().contains("|5221|"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // Confirming closes the verification screen; the detail, back on top, must show the new
        // status.
        assertTrue(host.until(() -> host.top() == detail && text(R.id.tvOrderStatus).equals("Redeemed")));
        assertFalse(detail.findViewById(R.id.btRedeem).isShown());
    }

    @Test
    public void redeemByCode() {
        MainActivity main = host.signIn();
        shadowOf(main).clickMenuItem(R.id.actionRedeem); // the order tab's menu
        assertTrue(host.until(() -> host.top() instanceof VerificationActivity));
        type("300222");
        dialogAfter(null).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(host.until(() -> host.top() == main));

        // A second verification screen is started directly to enter the same, already redeemed
        // code.
        host.start(VerificationActivity.class, null);
        type("300222");
        // Before typing, the latest dialog is the earlier confirmation, so the wait is for a
        // different one.
        AlertDialog again = dialogAfter(ShadowDialog.getLatestDialog());
        assertTrue(screen(), screen().contains("|Redeemed|5222|"));
        again.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming an order that was already redeemed must bring the server's message.
        assertTrue(host.until(() -> screen().contains("Order 5222 was already redeemed")));

        // Another code on the same screen, this time for a cancelled order.
        type("100003");
        AlertDialog canceled = dialogAfter(again);
        assertTrue(screen(), screen().contains("This order was cancelled.|Order number: 1003|"));
        canceled.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // A code that matches no order must show the not-found message.
        type("999999");
        assertTrue(host.until(() -> screen().contains("No order found for this code.")));
    }
}
