/*
 * Drives the package tab of the main screen and the package detail screen through their views
 * under Robolectric, on a 360 by 640 dp screen. Each test opens the tab after sign-in and waits
 * for the date strip; it then picks a day from the strip or the date picker, reads the package
 * list back as text lines, opens a row's detail, and fills, saves or deletes through the edit form
 * and its dialogs. The helpers read whichever activity host reports on top and the latest dialog
 * Robolectric recorded, so each must run while the screen it reads is showing.
 */
package evlebex.com.bossnow.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.text.InputFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;
import com.wdullaer.materialdatetimepicker.time.Timepoint;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import evlebex.com.bossnow.AppTestSupport;
import evlebex.com.bossnow.R;
import evlebex.com.bossnow.ui.component.main.MainActivity;
import evlebex.com.bossnow.ui.component.packages.detail.PackageDetailActivity;
import evlebex.com.bossnow.ui.component.packages.detail.PackageEditFragment;
import evlebex.com.bossnow.util.DateUtil;
import evlebex.com.bossnow.util.ext.DecimalPrecisionInputFilter;

/** J27-J31: the package tab of the main screen and its detail screen, against the backend (branch 101), on a phone's screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class PackagesTest {
    /**
     * One host per test instance; it signs in, reports the top activity and waits, and every
     * helper here goes through it.
     */
    private final AppTestSupport.Host host = new AppTestSupport.Host();
    /**
     * The package tab's root view, set in openTab; the strip, calendar, list and create button are
     * all looked up under it.
     */
    private View tab;

    @Before
    public void openTab() {
        MainActivity main = host.signIn();
        main.findViewById(R.id.tabPackage).performClick();
        // The tab's fragment is found by the tag "tab" plus the tab button's id, and requireView
        // throws if it has no view yet.
        tab = main.getSupportFragmentManager().findFragmentByTag("tab" + R.id.tabPackage).requireView();
        // More than one strip child means the strip has its days before any test looks for one.
        assertTrue(host.until(() -> ((ViewGroup) tab.findViewById(R.id.listDate)).getChildCount() > 1));
    }

    /** J27: the strip marks days with packages; a day from the strip or the calendar lists them by product; an empty day offers "create". */
    @Test
    public void aDayFromTheStripOrTheCalendarListsItsPackages() {
        // The has-package dot is a sibling of the chip, so it is looked up from the chip's parent.
        assertEquals(View.VISIBLE, ((View) day(1).getParent()).findViewById(R.id.item_odate_v_has_order).getVisibility());
        day(1).performClick();
        // A product's header line comes before its rows, each row as time, price and limit joined
        // by spaces.
        List<String> day1 = Arrays.asList("Aroma massage 60 min", "14:00-16:00 TWD 1,200 Limit 4", "Hot stone massage 90 min", "20:00-22:00 TWD 1,900 Limit 2");
        // containsAll lets the day show more lines than these, in any order.
        assertTrue(host.until(() -> lines().containsAll(day1)));
        // The calendar moves the list to day 3 and back to day 1, checking that a later pick
        // replaces the earlier one.
        pickOnCalendar(3);
        assertTrue(host.until(() -> lines().contains("10:00-12:00 TWD 1,300 Limit 3")));
        pickOnCalendar(1);
        assertTrue(host.until(() -> lines().containsAll(day1)));
        // The tab's date label follows the last pick, in month/day form.
        assertEquals(DateUtil.formatDate(date(1).getTime(), "MM/dd"), text(tab, R.id.tvDate));
        pickOnCalendar(10);
        // A day with no packages leaves only the empty state's button as a line.
        assertTrue(host.until(() -> lines().equals(Arrays.asList("Create"))));
    }

    /** J28: a tap on a row opens its detail: name, time, reference and promo price, limit. */
    @Test
    public void aTapOnAPackageOpensItsDetail() {
        openDetail(3, "10:00-12:00 TWD 1,300 Limit 3");
        // Each detail row is read as its title and content joined by a space; the available time
        // joins the date and the row's time range.
        assertEquals(Arrays.asList("Package Aroma massage 60 min",
                "Available time " + DateUtil.formatDate(date(3).getTime(), "yyyy-MM-dd") + " 10:00-12:00",
                "Reference price TWD 1,800", "Promo price TWD 1,300", "Limit 3"), detail());
    }

    /** J29: create with a product, a custom start and end, a price and a limit; without a price Save stays off. */
    @Test
    public void aCreatedPackageIsListed() {
        tab.findViewById(R.id.buttonCreatePackage).performClick();
        // The form counts as ready only when the detail screen is on top and its loading view is
        // hidden.
        assertTrue(host.until(() -> host.top() instanceof PackageDetailActivity && !form().findViewById(R.id.llLoading).isShown()));
        View form = form();
        form.findViewById(R.id.inputPackage).performClick();
        // The product is chosen in the dialog the field opens, by the option's text.
        tap(dialog(), "Foot spa 30 min");
        form.findViewById(R.id.inputTime).performClick();
        tap(dialog(), "Custom start and end");
        form.findViewById(R.id.textStartDate).performClick();
        // textStartDate opens a date picker; pickDate sets it to today plus four and confirms.
        pickDate(4);
        pickTime(R.id.textStartTime, 15);
        pickTime(R.id.textEndTime, 18);
        // The start hour 15 set on the dial shows as "15:00".
        assertEquals("15:00", text(form, R.id.textStartTime));
        ((TextView) form.findViewById(R.id.inputSellLimit)).setText("5");
        host.settle(100);
        // A limit without a promo price keeps Save disabled; the short settle gives the form time
        // to react before the check.
        assertFalse(form.findViewById(R.id.buttonSave).isEnabled());
        ((TextView) form.findViewById(R.id.inputDiscountPrice)).setText("700");
        // Entering the price is what enables Save.
        assertTrue(host.until(() -> form.findViewById(R.id.buttonSave).isEnabled()));
        form.findViewById(R.id.buttonSave).performClick();
        assertTrue(host.until(() -> host.top() instanceof MainActivity));
        day(4).performClick();
        // The new package is the only one on that day, so the list must equal its product line and
        // its row exactly.
        assertTrue(host.until(() -> lines().equals(Arrays.asList("Foot spa 30 min", "15:00-18:00 TWD 700 Limit 5"))));
    }

    /** J29: a limit too large for a number of the app leaves Save off, as a blank one does. */
    @Test
    public void aLimitTooLargeLeavesSaveOff() {
        tab.findViewById(R.id.buttonCreatePackage).performClick();
        assertTrue(host.until(() -> host.top() instanceof PackageDetailActivity && !form().findViewById(R.id.llLoading).isShown()));
        form().findViewById(R.id.inputPackage).performClick();
        tap(dialog(), "Foot spa 30 min");
        ((TextView) form().findViewById(R.id.inputDiscountPrice)).setText("700");
        ((TextView) form().findViewById(R.id.inputSellLimit)).setText("5");
        // The form is first made valid, so the later disabling can come from the limit alone.
        assertTrue(host.until(() -> form().findViewById(R.id.buttonSave).isEnabled()));
        ((TextView) form().findViewById(R.id.inputSellLimit)).setText("3000000000");
        assertTrue(host.until(() -> !form().findViewById(R.id.buttonSave).isEnabled()));
    }

    /** J28: a detail screen made again (as on turning the phone) shows the detail once. */
    @Test
    public void aRecreatedDetailShowsOnce() {
        openDetail(3, "10:00-12:00 TWD 1,300 Limit 3");
        // recreate rebuilds the detail activity as a configuration change would.
        host.top().recreate();
        assertTrue(host.until(() -> detail().size() == 5));
        // One child in the container means the detail fragment was not added a second time.
        assertEquals(1, ((ViewGroup) host.top().findViewById(R.id.fragmentContainer)).getChildCount());
    }

    /** J30: an edit saved from the detail shows in the detail and in the list. */
    @Test
    public void anEditShowsInTheDetailAndTheList() {
        openDetail(5, "13:00-17:00 TWD 2,000 Limit 2");
        // The edit button swaps the detail for the edit form in the same container.
        host.top().findViewById(R.id.buttonEditPackage).performClick();
        assertTrue(host.until(() -> form() != null && !form().findViewById(R.id.llLoading).isShown()));
        ((TextView) form().findViewById(R.id.inputDiscountPrice)).setText("1500");
        ((TextView) form().findViewById(R.id.inputSellLimit)).setText("5");
        host.settle(100);
        form().findViewById(R.id.buttonSave).performClick();
        // form() returns null once the edit fragment has left the container, so this waits for the
        // return to the detail with the new price.
        assertTrue(host.until(() -> form() == null && detail().contains("Promo price TWD 1,500")));
        assertTrue(detail().contains("Limit 5"));
        // The second detail row reads like "Available time 2027-02-05 13:00-17:00"; after the
        // prefix, the first 10 characters are the date and the text from index 11 is the time
        // range.
        String time = detail().get(1).substring("Available time ".length());
        host.top().findViewById(R.id.buttonClose).performClick();
        assertTrue(host.until(() -> host.top() instanceof MainActivity));
        // The parsed date goes to the Calendar overload of day, which finds that date's cell on
        // the strip.
        day(DateUtil.getCalendarByString(time.substring(0, 10), "yyyy-MM-dd")).performClick();
        assertTrue(host.until(() -> row(time.substring(11) + " TWD 1,500 Limit 5") != null));
    }

    /** J31: a package deleted after the confirmation is gone from the list. */
    @Test
    public void aDeletedPackageIsGone() {
        openDetail(2, "09:00-11:30 TWD 500 Limit 6");
        host.top().findViewById(R.id.buttonDeletePackage).performClick();
        // The confirmation message names the product of the package being deleted.
        assertTrue(text(dialog(), R.id.md_text_message).contains("Foot spa 30 min"));
        tap(dialog(), "Delete");
        assertTrue(host.until(() -> host.top() instanceof MainActivity && lines().equals(Arrays.asList("Create"))));
        // With its only package gone, day 2 loses its dot: the view is INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, ((View) day(2).getParent()).findViewById(R.id.item_odate_v_has_order).getVisibility());
    }

    /** Opens the detail of the row of today + offset that shows the line. */
    private void openDetail(int offset, String line) {
        // Picks the day on the strip, waits for the row to load, taps it, then waits for all five
        // detail rows.
        day(offset).performClick();
        assertTrue(host.until(() -> row(line) != null));
        row(line).performClick();
        assertTrue(host.until(() -> detail().size() == 5));
    }

    /** Sets the hour on the time picker that the field opens, as a turn of its dial, and confirms. */
    private void pickTime(int field, int hour) {
        // The field opens the time picker as a fragment on the top activity, found below by its
        // tag.
        form().findViewById(field).performClick();
        host.settle(100);
        TimePickerDialog picker = (TimePickerDialog) ((FragmentActivity) host.top()).getSupportFragmentManager().findFragmentByTag("TimePicker");
        ((RadialPickerLayout) picker.requireView().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_time_picker)).setTime(new Timepoint(hour, 0));
        picker.requireView().findViewById(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick();
        // The settle lets the confirmed time reach the form before the next step.
        host.settle(100);
    }

    /**
     * The fragment in the detail screen's container, as a view only while it is the edit fragment;
     * otherwise null.
     */
    private View form() {
        Fragment edit = ((FragmentActivity) host.top()).getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        return edit instanceof PackageEditFragment ? edit.getView() : null;
    }

    /** The detail's rows as "title content". */
    private List<String> detail() {
        List<String> rows = new ArrayList<>();
        ViewGroup list = host.top().findViewById(R.id.listPackageDetail);
        // A missing detail list gives an empty list, so size checks can be polled before the
        // detail shows.
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            rows.add(text(list.getChildAt(i), R.id.textTitle) + " " + text(list.getChildAt(i), R.id.textContent));
        }
        return rows;
    }

    /**
     * The decor view of the latest dialog Robolectric recorded, which may be one already closed.
     */
    private static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Clicks what shows the text (or its clickable parent). */
    private void tap(View root, String label) {
        // Waits until the label is on screen, then climbs from its view to the nearest clickable
        // ancestor and clicks that.
        assertTrue(host.until(() -> find(root, label) != null));
        View view = find(root, label);
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
    }

    /**
     * Depth-first search for the first TextView whose whole text equals label; hidden views are
     * searched too.
     */
    private static View find(View view, String label) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(label)) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), label);
            if (found != null) return found;
        }
        return null;
    }

    private void pickOnCalendar(int offset) {
        // The settle lets an earlier pick finish before the calendar is opened again.
        host.settle(1000);
        tab.findViewById(R.id.layoutCalendar).performClick();
        pickDate(offset);
    }

    /** Sets today + offset on the open date picker and confirms. */
    private static void pickDate(int offset) {
        // The cast fails if the latest dialog is not the date picker the calendar just opened.
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar date = date(offset);
        dialog.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * Today moved by offset days, keeping the current time of day.
     */
    private static Calendar date(int offset) {
        Calendar date = Calendar.getInstance();
        date.add(Calendar.DAY_OF_MONTH, offset);
        return date;
    }

    /** The strip's cell of today + offset. */
    private View day(int offset) {
        return day(date(offset));
    }

    private View day(Calendar date) {
        // Today's cell shows the today string filled with the day of month; any other day shows
        // the short weekday, a line break and the day of month.
        String label = DateUtil.formatDate(date.getTime(), "yyyy-MM-dd").equals(DateUtil.formatDate(new Date(), "yyyy-MM-dd"))
                ? tab.getContext().getString(R.string.today, date.get(Calendar.DAY_OF_MONTH))
                : DateUtil.formatDate(date.getTimeInMillis(), "EEE") + "\n" + date.get(Calendar.DAY_OF_MONTH);
        // The scroll position is the whole days from now to the date, rounded up: date(3), made a
        // few milliseconds earlier, lies just under 3 × 86,400,000 ms ahead, so ceil gives 3; a
        // past date clamps to 0.
        RecyclerView strip = tab.findViewById(R.id.listDate);
        // the day's cell (after at most one month header) first on the strip
        ((LinearLayoutManager) strip.getLayoutManager()).scrollToPositionWithOffset(
                Math.max(0, (int) Math.ceil((date.getTimeInMillis() - System.currentTimeMillis()) / 86_400_000.0)), 0);
        // The settle lets the strip lay out its new children before they are searched.
        host.settle(100);
        for (int i = 0; i < strip.getChildCount(); i++) {
            TextView cell = strip.getChildAt(i).findViewById(R.id.item_odate_chip);
            if (cell != null && cell.getText().toString().equals(label)) return cell;
        }
        // Raised when no laid-out cell shows the label.
        throw new AssertionError("no day " + label);
    }

    /** A promo price with two decimals: a paste of three is refused; the whole part can still be edited. */
    @Test
    public void aPriceKeepsTheBranchsDecimals() {
        EditText price = new EditText(tab.getContext());
        // The filter allows at most two digits after the point.
        price.setFilters(new InputFilter[]{new DecimalPrecisionInputFilter(2)});
        price.getText().replace(0, 0, "1.234");
        // The whole paste of "1.234" is refused, not cut to two decimals, so the field stays
        // empty.
        assertEquals("", price.getText().toString());
        price.getText().replace(0, 0, "12.34");
        price.getText().insert(0, "3");
        // Inserting before the point leaves two decimals, so "12.34" becomes "312.34".
        assertEquals("312.34", price.getText().toString());
    }

    /** The package list as lines: a header's product name, a row's time, price and limit, the empty state's button. */
    private List<String> lines() {
        // Each list child is read by its kind: a row with a duration gives its line, a
        // product-name header gives its text, the empty state gives its button's text; anything
        // else is skipped.
        List<String> lines = new ArrayList<>();
        ViewGroup list = tab.findViewById(R.id.listPackage);
        for (int i = 0; i < list.getChildCount(); i++) {
            View item = list.getChildAt(i);
            if (item.findViewById(R.id.textDuration) != null) {
                lines.add(line(item));
            } else if (item instanceof TextView && item.getId() == R.id.textPackageName) {
                lines.add(((TextView) item).getText().toString());
            } else if (item.findViewById(R.id.buttonCreatePackage) != null) {
                lines.add(text(item, R.id.buttonCreatePackage));
            }
        }
        return lines;
    }

    /**
     * The laid-out row whose line equals the given one, or null, which the waits poll for.
     */
    private View row(String line) {
        ViewGroup list = tab.findViewById(R.id.listPackage);
        for (int i = 0; i < list.getChildCount(); i++) {
            View item = list.getChildAt(i);
            if (item.findViewById(R.id.textDuration) != null && line.equals(line(item))) return item;
        }
        return null;
    }

    /**
     * A row's duration, price and limit texts joined by single spaces, the form the tests'
     * expected lines use.
     */
    private static String line(View row) {
        return text(row, R.id.textDuration) + " " + text(row, R.id.textPrice) + " " + text(row, R.id.textLimit);
    }

    /**
     * Fails with an exception when the id is missing under root or is not a TextView.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
