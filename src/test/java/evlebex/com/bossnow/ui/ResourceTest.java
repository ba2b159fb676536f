/*
 * Drives the resource tab, the pause and time-choice screens it opens, and the history screen, by
 * finding views by their shown text and clicking them under Robolectric, on a tall 400 by 1400 dp
 * screen that two history tests shorten to 600 dp. Each test signs in, stores a branch id in the
 * shared preferences and then opens the tab, and waits through host.until for each screen change.
 * Lookups go through root(), which takes a showing dialog's window before the top activity's, and
 * skip any view that is not visible, so a text counts only while it can be seen.
 */
package evlebex.com.bossnow.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyControllerAdapter;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout;
import com.wdullaer.materialdatetimepicker.time.Timepoint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;

import evlebex.com.bossnow.AppTestSupport;
import evlebex.com.bossnow.R;
import evlebex.com.bossnow.data.entity.rquest.SetResourceReq;
import evlebex.com.bossnow.di.Injection;
import evlebex.com.bossnow.ui.component.history.HistoryActivity;
import evlebex.com.bossnow.ui.component.main.MainActivity;
import evlebex.com.bossnow.ui.component.pause.PauseActivity;
import evlebex.com.bossnow.ui.component.selecttime.SelectTimeActivity;
import evlebex.com.bossnow.util.DateUtil;

/**
 * J23 history, J24 the paused slots, J25 reopen, J26 pause: the resource tab and the screens it
 * opens, against the local backend. Branch 101 is paused and read, 102 is reopened.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h1400dp")
public class ResourceTest {
    /**
     * One host per test instance; it signs in, starts screens, reports the top activity and waits.
     */
    private final AppTestSupport.Host host = new AppTestSupport.Host();

    @Test
    public void listsPausedSlotsByGroupAndExpandsAndCollapsesAGroup() {
        // Branch 101 holds paused slots; its tab lists them grouped.
        openTab(host.signIn(), "101");
        // The pause runs from today to today plus 29, so the expected range covers 30 days
        // counting both ends.
        Calendar last = Calendar.getInstance();
        last.add(Calendar.DATE, 29);
        assertTrue(host.until(() -> shows("Foot spa chairs")));
        assertTrue(shows("Paused from " + DateUtil.formatDate(Calendar.getInstance().getTime(), "yyyy/MM/dd")
                + " to " + DateUtil.formatDate(last.getTime(), "yyyy/MM/dd")));
        // A group starts collapsed, so its slot remarks are not shown.
        assertFalse(shows("Staff training"));

        // Tapping the group's name expands it, showing the slot starting three days ahead at 00:00
        // with its resource and remark.
        tap("Foot spa chairs");
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DATE, 3);
        assertTrue(host.until(() -> shows("Staff training")));
        assertTrue(shows("Chair 1") && shows(DateUtil.getDateWithWeekDaysStr(start.getTime())) && shows("00:00"));
        // A second tap on the name collapses the group again.
        tap("Foot spa chairs");
        assertTrue(host.until(() -> !shows("Staff training")));
    }

    @Test
    public void reopeningSlotsRemovesThemShowsTheResultAndThenNoPause() {
        MainActivity main = host.signIn();
        // Branch 102 holds the slots this test reopens.
        openTab(main, "102");
        reopen("Game rooms", "Space Station");
        reopen("Game masters", "Amy");
        String none = main.getString(R.string.fragment_resource_no_pause);
        // With both slots reopened the tab falls back to its no-pause text.
        assertTrue(host.until(() -> shows(none)));
        // A fresh main screen loads the tab from the backend again, so the empty state is not kept
        // only on screen.
        openTab(host.start(MainActivity.class, null), "102"); // loads again from the backend
        assertTrue(host.until(() -> shows(none)));
    }

    @Test
    public void pausesOneResourceForACustomTimeWithARemark() {
        MainActivity main = host.signIn();
        openTab(main, "101");
        openPause();
        click(R.id.activity_pause_bt_pause);
        // Pausing with neither a time nor a resource chosen shows both prompts.
        assertTrue(host.until(() -> shows("Please choose a time") && shows("Please choose a resource")));

        chooseTime("Other time");
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, 10);
        pick(R.id.cvStartDate, day, 10, 0);
        pick(R.id.cvEndDate, day, 12, 30);
        click(R.id.btDone);
        String date = DateUtil.formatDate(day.getTime(), "yyyy/MM/dd");
        // The chosen start and end show back on the pause screen as date and time.
        assertTrue(host.until(() -> shows(date + " 10:00") && shows(date + " 12:30")));
        // From the group's name the code climbs to the group's container, whose toggle expands it
        // to show the rooms.
        View group = find("Massage rooms");
        while (group.getId() != R.id.item_pause_res_group_cl) group = (View) group.getParent();
        group.findViewById(R.id.item_pause_res_group_toggle).performClick();
        tap("Room B");
        ((TextView) host.top().findViewById(R.id.item_pause_remark_cet_remark)).setText("Painting");
        click(R.id.activity_pause_bt_pause);
        // 10:00 to 12:30 gives the shown length of 2 h 30 min.
        assertTrue(host.until(() -> shows("Paused") && shows("Room B") && shows("10:00") && shows("2 h 30 min")));

        tap("OK");
        host.top().onBackPressed();
        assertTrue(host.until(() -> host.top() == main));
        tap("Massage rooms");
        // Back on the tab, the expanded group shows the new slot's day and its remark.
        assertTrue(host.until(() -> shows("Painting") && shows(DateUtil.getDateWithWeekDaysStr(day.getTime()))));
    }

    @Test
    public void pausesWholeDaysForAGroupAndTheNextThreeHoursForAllWithoutARemark() throws Exception {
        MainActivity main = host.signIn();
        openTab(main, "101");
        openPause();
        chooseTime("Whole days");
        // ivNext moves the month grid one month on, where day 1 is tapped.
        click(R.id.ivNext);
        tap("1");
        AppTestSupport.screenshot(host.top(), "month-grid"); // lays the grid out again, at another size
        // A cell showing "0" would be one of the cells before day 1.
        assertFalse(shows("0")); // it still hides the cells before day 1
        click(R.id.btDone);
        Calendar first = Calendar.getInstance();
        // One month on, then day 1: from January 31 the add gives February 28 and the set gives
        // February 1.
        first.add(Calendar.MONTH, 1);
        first.set(Calendar.DATE, 1);
        assertTrue(host.until(() -> shows(DateUtil.formatDate(first.getTime(), "yyyy/MM/dd"))));
        tap("Foot spa chairs");
        click(R.id.activity_pause_bt_pause);
        // A whole-day pause of the group shows "All Day" and each of its chairs on that date.
        assertTrue(host.until(() -> shows("Paused") && shows("All Day") && shows("Chair 2")
                && shows(DateUtil.getDateWithWeekDaysStr(first.getTime()))));
        tap("OK");

        chooseTime("The next 3 hours");
        click(R.id.btDone);
        assertTrue(host.until(() -> shows("The next 3 hours")));
        tap("All resources");
        click(R.id.activity_pause_bt_pause);
        // The next three hours for all resources list rooms and chairs alike, each as 3 h 0 min.
        assertTrue(host.until(() -> shows("Paused") && shows("Room C") && shows("Chair 1") && shows("3 h 0 min")));

        tap("OK");
        host.top().onBackPressed();
        assertTrue(host.until(() -> host.top() == main));
        tap("Foot spa chairs"); // its slots paused without a remark show on the tab
        // Today's date and a Reopen action on the expanded group show the three-hour slots.
        String today = DateUtil.getDateWithWeekDaysStr(Calendar.getInstance().getTime());
        assertTrue(host.until(() -> shows(today) && shows("Reopen")));
    }

    @Test
    public void aPauseWithoutAResourceIsNotSentAndARemarkEditedBackIsKept() {
        openTab(host.signIn(), "101");
        openPause();
        TextView remark = host.top().findViewById(R.id.item_pause_remark_cet_remark);
        remark.setText("Painting");
        // The remark is typed and then cleared, so the counter must read 0 of 100 again.
        remark.setText("");
        chooseTime("The next 3 hours");
        click(R.id.btDone);
        assertTrue(host.until(() -> shows("The next 3 hours") && shows("Remark (0/100)")));
        click(R.id.activity_pause_bt_pause);
        assertTrue(host.until(() -> shows("Please choose a resource")));
        // The wait is expected to run out: until gives false when no snackbar appears, which shows
        // no request went out.
        assertFalse(host.until(() -> host.top().findViewById(R.id.snackbar_text) != null)); // no request, no reply
        // The chosen time is still on screen after the refused pause.
        assertTrue(shows("The next 3 hours"));
    }

    @Test
    @Config(qualifiers = "w400dp-h600dp")
    public void historyListsOperationsNewestFirstAndLoadsTheNextPage() {
        RecyclerView list = openHistory();
        // "9" sorts after any time text that starts with a lower digit, so the first row always
        // passes the order check.
        String newer = "9";
        boolean days = false;
        // getItemCount is read on every pass, so rows that the next page adds while scrolling are
        // checked as well.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            host.settle(100);
            // The row's holder exists only once its position is laid out, which the scroll and the
            // settle make sure of.
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            String time = ((TextView) row.findViewById(R.id.tvOperatorTime)).getText().toString();
            // Each row's time must not sort after the one before it, which gives newest first as
            // string order.
            assertTrue(time.compareTo(newer) <= 0);
            newer = time;
            assertTrue(shows(row, "Operator: boss@example.com"));
            assertTrue(((TextView) ((ViewGroup) row.findViewById(R.id.llResources)).getChildAt(0)).getText().toString().contains(" : "));
            View frame = row.findViewById(R.id.llFrame);
            // The flag is set once any row's frame holds exactly two children and shows "All day".
            days |= frame != null && ((ViewGroup) frame).getChildCount() == 2 && shows(frame, "All day");
        }
        // More than the first page of 10 means the next page loaded during the scroll.
        assertTrue(list.getAdapter().getItemCount() > 10);
        assertTrue(days);
    }

    @Test
    public void twoResourcesPausedForTheSameTimeGetRowsOfTheirOwn() {
        MainActivity main = host.signIn();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, 20);
        String date = DateUtil.formatDate(day.getTime(), "yyyy-MM-dd");
        SetResourceReq req = new SetResourceReq();
        req.setAction("unavailable");
        req.setStartTime(date + " 10:00");
        req.setEndTime(date + " 11:00");
        // One request pauses both chairs for the same hour on today plus 20.
        req.setResourceIds(Arrays.asList(3111L, 3112L)); // Chair 1 and Chair 2
        // The call goes straight to the backend with the saved cookie; blockingFirst waits for its
        // reply before the tab is opened.
        Injection.getDataInteractor().getApiClient().getCookieService(Injection.getDataInteractor().getSharePreferencesManager().getCookie())
                .setResourceAct("bossnow/resources/unavailable-slots", req).blockingFirst();
        openTab(main, "101");
        assertTrue(host.until(() -> shows("Foot spa chairs")));
        tap("Foot spa chairs");
        assertTrue(host.until(() -> shows("Chair 2")));
        EpoxyControllerAdapter rows = (EpoxyControllerAdapter) ((EpoxyRecyclerView) main.findViewById(R.id.fragment_resource_erlv)).getAdapter();
        Set<Long> ids = new HashSet<>();
        for (EpoxyModel<?> row : rows.getCopyOfModels()) ids.add(row.id());
        // As many distinct ids as rows means the two chairs' rows for the same time do not share
        // an id.
        assertEquals(rows.getItemCount(), ids.size());
    }

    @Test
    public void monthGridPagesBackToTheStartingMonth() {
        openTab(host.signIn(), "101");
        openPause();
        chooseTime("Whole days");
        String month = ((TextView) root().findViewById(R.id.tvMonthYear)).getText().toString();
        click(R.id.ivNext);
        // The previous-month button shows once the grid has moved past the starting month.
        assertTrue(host.until(() -> root().findViewById(R.id.ivPrevious).isShown())); // in December, into a new year too
        click(R.id.ivPrevious);
        // Paging back shows the starting month's title again.
        assertTrue(host.until(() -> shows(month)));
    }

    @Test
    @Config(qualifiers = "w400dp-h600dp")
    public void historyLoadsAPageThatFailedOnTheNextScrollAndBlanksTheTimesOfAnEntryWithout() {
        RecyclerView list = openHistory();
        String url = System.getProperty("bossnow.baseUrl");
        // Requests made while the property points here fail, since nothing answers on port 1.
        System.setProperty("bossnow.baseUrl", "http://127.0.0.1:1/v2/"); // nothing answers there
        list.scrollToPosition(9);
        host.settle(1000);
        System.setProperty("bossnow.baseUrl", url);
        // The failed page adds nothing, and the property is restored before the check.
        assertEquals(10, list.getAdapter().getItemCount());

        // Scrolling away and back to the end is what makes the list ask for the failed page again.
        list.scrollToPosition(0);
        host.settle(200);
        list.scrollToPosition(9);
        assertTrue(host.until(() -> list.getAdapter().getItemCount() > 10));
        int last = list.getAdapter().getItemCount() - 1; // the seed's entry 8000, with no times
        list.scrollToPosition(last);
        assertTrue(host.until(() -> list.findViewHolderForAdapterPosition(last) != null));
        TextView start = list.findViewHolderForAdapterPosition(last).itemView.findViewById(R.id.tvStartDate);
        // An entry without times leaves the start date blank rather than showing a date.
        assertEquals("", start.getText().toString());
    }

    private void openTab(MainActivity main, String bid) {
        // The branch id is stored before the tab is opened, so the tab shows that branch.
        Injection.getDataInteractor().getSharePreferencesManager().saveBid(bid);
        main.findViewById(R.id.tabResource).performClick();
        // The tab counts as open once its resource list view is in the main screen.
        assertTrue(host.until(() -> main.findViewById(R.id.fragment_resource_erlv) != null));
    }

    /** Opens branch 101's history and waits for its first page. */
    private RecyclerView openHistory() {
        openTab(host.signIn(), "101");
        tap("History");
        assertTrue(host.until(() -> host.top() instanceof HistoryActivity));
        RecyclerView list = host.top().findViewById(R.id.rlv);
        // The history's first page holds 10 entries.
        assertTrue(host.until(() -> list.getAdapter().getItemCount() == 10));
        return list;
    }

    private void reopen(String group, String resource) {
        tap(group);
        // Expands the group, reopens its slots, then waits for the result naming the resource and
        // closes it with OK.
        assertTrue(host.until(() -> shows("Reopen")));
        tap("Reopen");
        assertTrue(host.until(() -> shows("Reopened") && shows(resource)));
        tap("OK");
    }

    private void openPause() {
        // The pause screen counts as ready once it lists the Foot spa chairs group.
        tap("Add pause");
        assertTrue(host.until(() -> host.top() instanceof PauseActivity && shows("Foot spa chairs")));
    }

    private void chooseTime(String kind) {
        // The time card opens the time-choice screen, where the kind is picked by its text.
        click(R.id.item_pause_time_cl_select_date);
        assertTrue(host.until(() -> host.top() instanceof SelectTimeActivity));
        tap(kind);
    }

    /** Sets a day on the time screen's date picker, then a time on its time picker. */
    private void pick(int dateCard, Calendar day, int hour, int minute) {
        click(dateCard);
        // The date card opens a platform date picker; its date is set and confirmed.
        assertTrue(host.until(() -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog));
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DATE));
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The start date card pairs with the start time card and any other card with the end time
        // card.
        click(dateCard == R.id.cvStartDate ? R.id.cvStartTime : R.id.cvEndTime);
        // The time picker is found through root(), in the showing dialog or the top screen.
        assertTrue(host.until(() -> root().findViewById(R.id.mdtp_time_picker) != null));
        ((RadialPickerLayout) root().findViewById(R.id.mdtp_time_picker)).setTime(new Timepoint(hour, minute));
        root().findViewById(R.id.mdtp_ok).performClick();
        // The settle lets the chosen time reach the screen before the next step.
        host.settle(500);
    }

    private void click(int id) {
        // Every click is preceded by a one-second settle so the previous step's screen is in
        // place.
        host.settle(1000);
        root().findViewById(id).performClick();
    }

    private void tap(String text) {
        host.settle(1000);
        // The text's view is found, then the code climbs to its nearest clickable ancestor and
        // clicks that.
        View view = find(text);
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
    }

    private View find(String text) {
        View view = find(root(), text);
        // Failing here names the missing text, which the climb in tap would not.
        if (view == null) throw new AssertionError("nothing shows " + text);
        return view;
    }

    /**
     * True while a visible view under root() shows exactly this text.
     */
    private boolean shows(String text) {
        return find(root(), text) != null;
    }

    private static boolean shows(View root, String text) {
        return find(root, text) != null;
    }

    private static View find(View view, String text) {
        // A view that is not VISIBLE is skipped with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return null;
        // contentEquals compares the shown characters directly, so styled text matches its plain
        // form.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The showing dialog's window, else the top screen's. */
    private View root() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dialog that is recorded but no longer showing is passed over for the top activity's
        // window.
        return (dialog != null && dialog.isShowing() ? dialog.getWindow() : host.top().getWindow()).getDecorView();
    }
}
