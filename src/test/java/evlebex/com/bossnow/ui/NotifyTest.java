/*
 * Opens the announcements list from the main screen's menu and checks its rows, paging and read
 * state against the stub backend. open() clicks the menu item, waits for a first page of 10 rows
 * and returns the RecyclerView; scrolling then brings in the remaining 3 of the seed's 13. Opening
 * a row starts the order detail. Finishing back out and opening the list again shows the read
 * state the backend recorded.
 */
package evlebex.com.bossnow.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import evlebex.com.bossnow.AppTestSupport;
import evlebex.com.bossnow.R;
import evlebex.com.bossnow.ui.component.main.MainActivity;
import evlebex.com.bossnow.ui.component.notify.NotifyActivity;
import evlebex.com.bossnow.ui.component.orderDetail.OrderDetailActivity;

/** J22: the announcements of branch 101 (13 in the seed, the newest unread), from the main screen. */
@RunWith(RobolectricTestRunner.class)
public class NotifyTest {
    private final AppTestSupport.Host host = new AppTestSupport.Host();

    @Test
    public void announcementsPageAndTurnReadWhenOpened() {
        MainActivity main = host.signIn();
        RecyclerView list = open(main);
        View newest = list.getChildAt(0);
        assertEquals("1007", text(newest, R.id.tvOrderNumber));
        assertEquals("Cancelled, 70% refund", text(newest, R.id.tvOrderStatus));
        assertEquals(ContextCompat.getColor(main, R.color.greenFruit), ((TextView) newest.findViewById(R.id.tvOrderStatus)).getCurrentTextColor());
        assertEquals(ContextCompat.getColor(main, R.color.notifyReaded), background(newest));

        // Scrolling near the end of the first page of 10 makes the list load the next page,
        // raising the count to 13.
        list.scrollToPosition(9);
        assertTrue(host.until(() -> list.getAdapter().getItemCount() == 13));

        list.scrollToPosition(0);
        // Back at the top, the rows are laid out again before the first one is tapped.
        host.settle(200);
        list.getChildAt(0).performClick();
        assertTrue(host.until(() -> host.top() instanceof OrderDetailActivity));
        assertTrue(host.until(() -> "1007".contentEquals(((TextView) host.top().findViewById(R.id.tvOrderNumber)).getText())));
        // Each screen is finished by hand; step() pops it and resumes the one below.
        host.top().finish();
        assertTrue(host.until(() -> host.top() instanceof NotifyActivity));
        host.top().finish();
        assertTrue(host.until(() -> host.top() == main));
        // the backend recorded it: a new list shows it read
        assertEquals(ContextCompat.getColor(main, android.R.color.white), background(open(main).getChildAt(0)));
    }

    @Test
    public void aTapBeforeTheChangedListIsLaidOutOpensNothing() {
        RecyclerView list = open(host.signIn());
        View row = list.getChildAt(0);
        // The adapter is marked changed with no layout pass after it, so the attached row has no
        // valid adapter position; the tap must be ignored and no detail screen started.
        list.getAdapter().notifyDataSetChanged(); // as a page load does
        row.performClick();
        host.settle(500);
        assertTrue(host.top() instanceof NotifyActivity);
    }

    private RecyclerView open(MainActivity main) {
        // Pauses so that the menu click clears the main screen's one-second click guard.
        host.settle(1000);
        shadowOf(main).clickMenuItem(R.id.actionNotify);
        assertTrue(host.until(() -> host.top() instanceof NotifyActivity));
        RecyclerView list = host.top().findViewById(R.id.rlv);
        assertTrue(host.until(() -> list.getChildCount() > 0 && list.getAdapter().getItemCount() == 10));
        return list;
    }

    private static int background(View row) {
        // The row background must be a ColorDrawable, or the cast fails.
        return ((ColorDrawable) row.findViewById(R.id.clParent).getBackground()).getColor();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
