/*
 * Holds the state of the time-selection screen: a selection type, a custom start and end, and a
 * map of chosen days keyed by string. It restores this state from a Bundle, fills in a default
 * three-hour range starting at the next quarter hour, and serves the values to the recycler
 * adapter. On done it writes a Bundle under the same keys that initialize reads: type 0 gets a
 * fresh quarter-aligned three-hour range from now, type 1 the day map and type 2 the custom range.
 * The view receives that Bundle only when the chosen data passes its check.
 */
package evlebex.com.bossnow.ui.component.selecttime;

import android.os.Bundle;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import evlebex.com.bossnow.ui.base.BasePresenter;
import evlebex.com.bossnow.util.DateUtil;
import evlebex.com.bossnow.util.LangUtils;

public class SelectTimePresenter extends BasePresenter<SelectTimeContract.View> implements SelectTimeContract.Presenter, SelectTimeRecyclerAdapter.IDataProvide {
    /**
     * Start and end of the custom range; initCalendar fills both when either is missing.
     */
    private Calendar customCalendarStart, customCalendarEnd;
    /**
     * Created lazily by getDaysMap.
     */
    private HashMap<String, List<Integer>> selectDatesMap = null;
    /**
     * 0, 1 or 2, as handled in clickDoneButton; defaults to 0.
     */
    private int selectType = 0;

    @Override
    public void initialize(Bundle savedInstanceState) {

        // Uses the same keys that clickDoneButton writes.
        if (savedInstanceState.containsKey("selectType")) {
            selectType = savedInstanceState.getInt("selectType");
            if (selectType == 2) {
                String startCalendarStr = savedInstanceState.getString("startDate",null);
                String endCalendarStr = savedInstanceState.getString("endDate", null);
                if (!LangUtils.isBlank(startCalendarStr)) {
                    customCalendarStart = DateUtil.getCalendarFromString(startCalendarStr);
                }
                if (!LangUtils.isBlank(endCalendarStr)) {
                    customCalendarEnd = DateUtil.getCalendarFromString(endCalendarStr);
                }
            } else if (selectType == 1) {
                selectDatesMap = (HashMap<String, List<Integer>>) savedInstanceState.getSerializable("days");
            }
        } else {
            // With no type given, a default range is built; the activity later calls initCalendar
            // again, and that call keeps these values.
            initCalendar();
        }

        // The view is always told the type, and that is when the activity creates its adapter.
        getView().setSelectType(selectType);
    }

    @Override
    public void setCurrentDate() {
        String today = DateUtil.formatDate(Calendar.getInstance().getTime(), "dd/MM EEEE");
        getView().showCurrentDate(today);
    }


    @Override
    public void initCalendar() {
        if (customCalendarStart == null || customCalendarEnd == null) {
            // Round the start up to the next quarter hour; the range lasts three hours
            customCalendarStart = Calendar.getInstance();
            int min = customCalendarStart.get(Calendar.MINUTE);
            double block = min/15.0d;
            // Example: at 10:07, 7 / 15 = 0.47 rounds up to 1 block, giving minute 15; at 10:50 it
            // gives 4 blocks and minute 60, which a lenient Calendar rolls over to 11:00; at
            // exactly 10:30 the start stays 10:30.
            int blocks = (int) Math.ceil(block);
            customCalendarStart.set(Calendar.MINUTE, 15*blocks);

            customCalendarEnd = ((Calendar) customCalendarStart.clone());
            // The end is a clone, so moving it three hours later leaves the start intact.
            customCalendarEnd.add(Calendar.HOUR, 3);
        }
    }

    @Override
    public void clickDoneButton(int type) {
        Bundle bd = new Bundle();
        bd.putInt("selectType", type);
        if (type == 2) {
            // A custom range whose end is not after its start produces no result, and the screen
            // stays open.
            if (customCalendarEnd.getTimeInMillis() > customCalendarStart.getTimeInMillis()) {
                bd.putString("startDate", DateUtil.formatDate(customCalendarStart.getTime(), "yyyy-MM-dd HH:mm"));
                bd.putString("endDate", DateUtil.formatDate(customCalendarEnd.getTime(), "yyyy-MM-dd HH:mm"));
                getView().finishSelectTimeRange(bd);
            }
        } else if (type == 0) {
            Calendar now = Calendar.getInstance();
            // Example: at 10:07 the time is 7 minutes past a block, so 8 minutes are added, giving
            // 10:15 and an end of 13:15; at 10:30 nothing is added.
            int min = now.get(Calendar.MINUTE) % 15;
            if (min>0) {
                now.add(Calendar.MINUTE, 15-min);
            }

            bd.putString("startDate", DateUtil.formatDate(now.getTime(), "yyyy-MM-dd HH:mm"));
            now.add(Calendar.HOUR, 3);
            bd.putString("endDate", DateUtil.formatDate(now.getTime(), "yyyy-MM-dd HH:mm"));
            getView().finishSelectTimeRange(bd);

        } else if (type == 1) {
            // Only a non-empty day map closes the screen.
            if (getDaysMap() != null && getDaysMap().size() != 0) {
                bd.putSerializable("days", selectDatesMap);
                getView().finishSelectTimeRange(bd);
            }
        }
    }

    @Override
    public Calendar getCustomCalendarStart() {
        // Returns the presenter's own Calendar, so changes made through it alter the range
        // submitted on done.
        return customCalendarStart;
    }

    @Override
    public Calendar getCustomCalendarEnd() {
        return customCalendarEnd;
    }

    @Override
    public HashMap<String, List<Integer>> getDaysMap() {
        if (selectDatesMap == null) {
            selectDatesMap = new HashMap<>();
        }
        return selectDatesMap;
    }
}
