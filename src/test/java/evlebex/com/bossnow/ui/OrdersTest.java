/*
 * Drives the order tab of the main screen through its views under Robolectric. Each test starts
 * signed in, with the order list and the date strip found and the first data loaded; it then taps
 * a day, filters or scrolls, and waits through host.until for the list to show what the backend
 * serves. The helpers read the screen back from views: rows() keeps the list's laid-out children
 * that carry an order number, row() picks one of them by number, and day() finds a strip cell by
 * its label. Only laid-out children are searched, so a row or day that is off screen is never
 * found.
 */
package evlebex.com.bossnow.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;

import com.airbnb.epoxy.EpoxyModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import kotlin.Unit;

import evlebex.com.bossnow.AppTestSupport;
import evlebex.com.bossnow.R;
import evlebex.com.bossnow.di.Injection;
import evlebex.com.bossnow.ui.component.main.MainActivity;
import evlebex.com.bossnow.ui.component.main.order.DateListController;
import evlebex.com.bossnow.util.DateUtil;

/** J14-J17: the order tab of the main screen, against the backend (branch 101 of the seed). */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {
    /**
     * One host per test instance; it signs in, starts screens and waits, and every helper here
     * goes through it.
     */
    private final AppTestSupport.Host host = new AppTestSupport.Host();
    /**
     * Set in signIn before each test and read by rows(), row() and the header checks.
     */
    private RecyclerView list;
    /**
     * Set in signIn; day() searches its children for a cell whose label matches.
     */
    private ViewGroup strip;

    @Before
    public void signIn() {
        // Both views are looked up under the main container of the activity that signIn returns.
        View main = host.signIn().findViewById(R.id.main);
        list = main.findViewById(R.id.rlv);
        strip = main.findViewById(R.id.listDate);
        // Waiting for more than one adapter item means every test begins only after the day's data
        // has arrived, not on an empty list.
        assertTrue(host.until(() -> list.getAdapter().getItemCount() > 1));
    }

    /** J14: today's rows with number, date, time, status and people; the header's totals. */
    @Test
    public void todayShowsItsOrdersAndTotals() {
        View row = row("1001");
        // The expected date is today in the same pattern, so the check follows the clock; on
        // January 31, 2027 it reads "2027/01/31 (Sun)" in an English locale.
        assertEquals(DateUtil.formatDate(System.currentTimeMillis(), "yyyy/MM/dd (EEE)"), text(row, R.id.tvStartDate));
        assertEquals("10:00", text(row, R.id.tvStartTime));
        assertEquals("Redeemed", text(row, R.id.tvOrderStatus));
        assertEquals("2 people", text(row, R.id.tvPerson));
        assertEquals("Cancelled, full refund", text(row("1003"), R.id.tvOrderStatus));
        // The header total counts all three of today's orders, including the cancelled one.
        assertEquals("3", text(list, R.id.tvTotalOrderCount));
        // The expected unredeemed count is counted from the laid-out rows rather than fixed, so
        // this check holds only while all of today's rows fit on the screen.
        long unredeemed = rows().stream().filter(r -> text(r, R.id.tvOrderStatus).equals("Unredeemed")).count();
        assertEquals(String.valueOf(unredeemed), text(list, R.id.tvUnCancellation));
    }

    /** J15: days with orders are marked; a tap on one shows that day. */
    @Test
    public void aTapOnAnotherDayShowsIt() {
        View day = day(2);
        // The has-order dot is a sibling of the chip, so it is looked up from the chip's parent
        // view.
        assertEquals(View.VISIBLE, ((View) day.getParent()).findViewById(R.id.item_odate_v_has_order).getVisibility());
        day.performClick();
        // Both the header total and the row count must change, so the wait does not pass early on
        // today's rows, which number three.
        assertTrue(host.until(() -> text(list, R.id.tvTotalOrderCount).equals("2") && rows().size() == 2));
        assertEquals(DateUtil.formatDate(date(2).getTimeInMillis(), "yyyy/MM/dd (EEE)"), text(row("1005"), R.id.tvStartDate));
        assertEquals("Cancelled, full refund", text(row("1006"), R.id.tvOrderStatus));
        // The cell is looked up again rather than reusing day, so the check reads the strip as it
        // stands after the reload.
        assertTrue(((RadioButton) day(2)).isChecked());
    }

    /** J16: the filter shows refunded orders only, then all again. */
    @Test
    public void theFilterShowsOneStatusOrAll() {
        // The menu action is performed by id: with 3 only order 1003, cancelled with a full
        // refund, remains; with 0 all three rows return.
        filter(3);
        assertTrue(host.until(() -> rows().size() == 1));
        assertEquals("1003", text(rows().get(0), R.id.tvOrderNumber));
        filter(0);
        assertTrue(host.until(() -> rows().size() == 3));
    }

    /** J17: the day of more than 200 orders loads its next page at the end of the list. */
    @Test
    public void scrollingToTheEndLoadsTheNextPage() {
        day(1).performClick();
        // 201 items against a total of 234 means only the first page of 200 rows plus one other
        // item is in; after the next page, 235 items hold all 234 rows and that other item.
        assertTrue(host.until(() -> text(list, R.id.tvTotalOrderCount).equals("234") && list.getAdapter().getItemCount() == 201));
        // Bringing the last loaded position on screen is what starts the next page's load.
        list.scrollToPosition(200);
        assertTrue(host.until(() -> list.getAdapter().getItemCount() == 235));
        list.scrollToPosition(234);
        // row() sees order 5230 only once the last position is laid out, since it searches
        // laid-out children only.
        assertTrue(host.until(() -> row("5230") != null));
    }

    /** A day asked for after the session ended: the server's message is shown once, on the main thread. */
    @Test
    public void aRefusedDayShowsTheServersMessage() {
        // With this cookie the next request for a day is refused, and the server's reply carries
        // the message checked below.
        Injection.getDataInteractor().getSharePreferencesManager().setLoginCookie("sid=ended");
        day(2).performClick();
        // The set keeps each distinct snackbar text seen during the window.
        Set<String> shown = new HashSet<>();
        long end = System.currentTimeMillis() + 2000;
        // The condition returns true only after the two-second end time, so the wait polls the
        // root view for the whole window and records any snackbar text it finds.
        host.until(() -> {
            if (list.getRootView().findViewById(R.id.snackbar_text) != null) shown.add(text(list.getRootView(), R.id.snackbar_text));
            return System.currentTimeMillis() > end;
        });
        assertEquals(Collections.singleton("Please log in again"), shown);
    }

    /** A tap on a row between a page load's change notice and the next layout opens nothing. */
    @Test
    public void aTapBeforeTheChangedListIsLaidOutOpensNothing() {
        View row = row("1002");
        // notifyDataSetChanged leaves the held positions invalid until the next layout pass; the
        // click on the old row falls in that gap.
        list.getAdapter().notifyDataSetChanged(); // as a page load does
        row.performClick();
        host.settle(500);
        // After settling, the main screen must still be on top, so no detail screen was started.
        assertTrue(host.top() instanceof MainActivity);
    }

    /** A strip of 30 days from January 31 shows February and March headers, each with its own id. */
    @Test
    public void aStripOverThreeMonthsGivesEachMonthHeaderItsOwnId() {
        // The controller is built directly, with no screen; its callback ignores the picked date.
        DateListController strip = new DateListController(R.drawable.circle_have_order, date -> Unit.INSTANCE);
        LinkedHashMap<String, Integer> days = new LinkedHashMap<>();
        // 2027 is not a leap year, so January 31 plus 29 days reaches March 1 and the 30 days span
        // January, February and March.
        Calendar day = new GregorianCalendar(2027, Calendar.JANUARY, 31);
        for (int i = 0; i < 30; i++, day.add(Calendar.DATE, 1)) {
            days.put(DateUtil.formatDate(day.getTimeInMillis(), "yyyy-MM-dd"), 0);
        }
        strip.setDaysMap(days);
        // 32 items are the 30 days plus the February and March headers.
        assertTrue(host.until(() -> strip.getAdapter().getItemCount() == 32));
        Set<Long> ids = new HashSet<>();
        for (EpoxyModel<?> model : strip.getAdapter().getCopyOfModels()) ids.add(model.id());
        // A set as large as the model list means no two models share an id.
        assertEquals(32, ids.size());
    }

    /**
     * Opens the filter popup, then performs the item whose id is index on the latest popup
     * Robolectric recorded.
     */
    private void filter(int index) {
        list.findViewById(R.id.ivFilter).performClick();
        ShadowPopupMenu.getLatestPopupMenu().getMenu().performIdentifierAction(index, 0);
    }

    /**
     * Today moved by offset days, keeping the current time of day.
     */
    private static Calendar date(int offset) {
        Calendar date = Calendar.getInstance();
        date.add(Calendar.DAY_OF_MONTH, offset);
        return date;
    }

    /** The date strip's cell of today + offset. */
    private View day(int offset) {
        Calendar date = date(offset);
        // A cell's label is the short weekday, a line break and the day of month, such as
        // "Tue\n3", so a cell showing other text never matches.
        String label = DateUtil.formatDate(date.getTimeInMillis(), "EEE") + "\n" + date.get(Calendar.DAY_OF_MONTH);
        for (int i = 0; i < strip.getChildCount(); i++) {
            View cell = strip.getChildAt(i).findViewById(R.id.item_odate_chip);
            if (cell != null && text(cell, R.id.item_odate_chip).equals(label)) return cell;
        }
        // Raised when no laid-out cell matches, including when the day is scrolled off the strip.
        throw new AssertionError("no day " + label);
    }

    /**
     * The list's laid-out children that hold an order number, which leaves out the header and any
     * item without that view.
     */
    private List<View> rows() {
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(R.id.tvOrderNumber) != null) rows.add(list.getChildAt(i));
        }
        return rows;
    }

    /**
     * Returns null when no laid-out row shows the number, which the wait in the paging test relies
     * on.
     */
    private View row(String number) {
        for (View row : rows()) {
            if (text(row, R.id.tvOrderNumber).equals(number)) return row;
        }
        return null;
    }

    /**
     * Fails with an exception when the id is missing under root or is not a TextView.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
