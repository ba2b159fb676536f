/*
 * Shows a fixed three-row list of time-range choices in which the row held in currentSelection is
 * highlighted, checked and, for the date and custom rows, expanded. Row 0 is a plain option. Row 1
 * adds a month calendar whose ticked days are stored per month in the provider's map. Row 2 adds
 * start and end date and time pickers that write into the provider's Calendars. Clicking a row's
 * main area changes currentSelection and redraws every row. setDataProvider must be called before
 * rows are created, since the calendar row reads the map while it is built and the custom row
 * reads both Calendars on bind.
 */
package evlebex.com.bossnow.ui.component.selecttime;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.card.MaterialCardView;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import timber.log.Timber;

import evlebex.com.bossnow.R;
import evlebex.com.bossnow.ui.base.BaseViewHolder;
import evlebex.com.bossnow.util.DateUtil;

public class SelectTimeRecyclerAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Source-only marker that lets lint check that dialog callers pass DATE_START or DATE_END.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({DATE_START, DATE_END})
    public @interface SetDateType {}
    private static final int DATE_START = 0;
    private static final int DATE_END = 1;
    /**
     * View types double as row positions: getItemViewType maps positions 0, 1 and 2 to these
     * values.
     */
    private static final int TYPE_CURRENT = 0;
    private static final int TYPE_SELECT_DATE = 1;
    private static final int TYPE_CUSTOM_DATE = 2;
    /**
     * Position of the chosen row; it drives highlighting, the checkbox state and which panel is
     * expanded.
     */
    private int currentSelection = 0;
    /**
     * Taken from the parent in onCreateViewHolder and used for colors, the calendar grid adapter
     * and the date dialog, so nothing that uses it may run before the first row is created.
     */
    private Context ctx;
    private IDataProvide iDataProvide = null;
    private FragmentManager fragmentManager;

    public SelectTimeRecyclerAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Timber.d("in onCreateViewHolder : " + viewType);
        // Assigned before any holder is built, because the calendar row's constructor passes ctx
        // to its grid adapter.
        ctx = parent.getContext();
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_CURRENT) {
            View view = layoutInflater.inflate(R.layout.item_select_time, parent, false);
            return new CurrentViewHolder(view);
        } else if (viewType == TYPE_SELECT_DATE) {
            View view = layoutInflater.inflate(R.layout.item_select_time_date, parent, false);
            return new SelectDateViewHolder(view);
        } else {
            View view = layoutInflater.inflate(R.layout.item_select_time_custom, parent, false);
            return new CustomViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // Each holder draws itself from its position and the adapter's shared currentSelection.
        holder.onBind(position);
        Timber.d("item : " + position);
    }

    /**
     * Base row holder; the two richer rows extend it, so they inherit the checkbox, the highlight
     * and the row-selection click.
     */
    public class CurrentViewHolder extends BaseViewHolder implements View.OnClickListener {

        @BindView(R.id.cbSelect) CheckBox cbSelect;
        @BindView(R.id.main) ConstraintLayout main;
        View view;

        CurrentViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            // Binding uses the holder's runtime class, so subclass fields such as clMore are also
            // filled here, before the subclass constructor body runs.
            ButterKnife.bind(this, view);
            main.setOnClickListener(this);
        }



        @Override
        public void onBind(int position) {
            super.onBind(position);
            checkSelectionToSetBg(position, main);
            setCheckBox(cbSelect, position);
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.main) {
                // Clicks on the already chosen row do nothing; otherwise every row is redrawn so
                // the old one loses its highlight and the new one gains it.
                if (currentSelection != getCurrentPosition()) {
                    currentSelection = getCurrentPosition();
                    updateList();
                }
            }
        }
    }

    /**
     * Row 1: a month calendar whose day cells report ticks through checkedDate and ask for their
     * state through isCheckDayOfMonth.
     */
    public class SelectDateViewHolder extends CurrentViewHolder implements SelectTimeCalendarAdapter.IDateCheckedListener {
        @BindView(R.id.ivPrevious) ImageView ivPrevious;
        @BindView(R.id.ivNext) ImageView ivNext;
        @BindView(R.id.tvMonthYear) TextView tvMonthYear;
        @BindView(R.id.gvCalendar) GridView gvCalendar;
        @BindView(R.id.clMore) ConstraintLayout clMore;
        private Calendar calendar;
        private SelectTimeCalendarAdapter adapter;
        /**
         * Zero-based month and year shown when the holder was built; paging back stops at this
         * month.
         */
        int currentMonth = 0;
        int currentYear = 0;
        /**
         * Read by a field initializer after the super constructor, so the data provider must
         * already be set when this row is created; ticks go into whatever map getDaysMap returned.
         */
        HashMap<String, List<Integer>>  daysMap = iDataProvide.getDaysMap();

        SelectDateViewHolder(View itemView) {
            super(itemView);
            calendar =  Calendar.getInstance();
            currentMonth = calendar.get(Calendar.MONTH);
            currentYear = calendar.get(Calendar.YEAR);
            adapter = new SelectTimeCalendarAdapter(ctx, this);
            gvCalendar.setAdapter(adapter);
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            // A failure while formatting or binding is logged, and the rest of this bind is
            // skipped.
            try {
                String date = DateUtil.formatDate(calendar.getTimeInMillis(),"MMMM yyyy");
                tvMonthYear.setText(date);
                if (position == currentSelection) {
                    clMore.setVisibility(View.VISIBLE);
                } else {
                    clMore.setVisibility(View.GONE);
                }
                ivNext.setOnClickListener(this);
                ivPrevious.setOnClickListener(this);
            } catch (Exception e) {
                Timber.e(e);
            }

        }

        @Override
        public void onClick(View v) {
            Timber.d("click to change month");
            // A click on main still changes the selection here; arrow clicks pass through it with
            // no effect.
            super.onClick(v);
            switch (v.getId()) {
                case R.id.ivNext:
                    // Calendar.add rolls the year over, so month index 11 plus one gives index 0
                    // of the next year.
                    calendar.add(Calendar.MONTH, 1);
                    // Shows the previous arrow once paging moves past the starting month, into a
                    // later year too.
                    if (calendar.get(Calendar.YEAR) > currentYear || calendar.get(Calendar.MONTH) > currentMonth) {
                        ivPrevious.setVisibility(View.VISIBLE);
                    }
                    break;
                case R.id.ivPrevious:
                    // Stops paging to months before the starting month while the arrow is hidden.
                    if (ivPrevious.getVisibility() == View.INVISIBLE) {
                        return;
                    }
                    calendar.add(Calendar.MONTH, -1);
                    // Hides the arrow again once paging returns to the starting month and year.
                    if (calendar.get(Calendar.YEAR) == currentYear && currentMonth == calendar.get(Calendar.MONTH)) {
                        ivPrevious.setVisibility(View.INVISIBLE);
                    }
                    break;
            }
            // Every click, including one on main, reaches here and refreshes the label, the grid
            // and then the whole list.
            String date = DateUtil.formatDate(calendar.getTimeInMillis(),"MMMM yyyy");
            tvMonthYear.setText(date);
            adapter.setCalendar(calendar);
            adapter.notifyDataSetChanged();
            updateList();
        }

        @Override
        public void checkedDate(int day, boolean checked) {
            // Ticks are keyed by the displayed month, for example month index 0 of year Y gives
            // the key Y/01 with the yyyy/MM pattern.
            String monthKey = DateUtil.formatDate(calendar.getTimeInMillis(),"yyyy/MM");
            if (!daysMap.containsKey(monthKey)) {
                daysMap.put(monthKey, new ArrayList<>());
            }
            if (checked) {
                daysMap.get(monthKey).add(day);
            } else if (daysMap.containsKey(monthKey)){
                // Integer.valueOf makes remove delete the day by value; a plain int would remove
                // by index.
                daysMap.get(monthKey).remove(Integer.valueOf(day));
            }
        }

        @Override
        public boolean isCheckDayOfMonth(int day, Calendar calendar) {
            // Uses the holder's displayed month, not the parameter, to build the key; a month with
            // no entry yields false.
            String monthKey = DateUtil.formatDate(this.calendar.getTimeInMillis(),"yyyy/MM");
            if (daysMap.containsKey(monthKey)) {
                return daysMap.get(monthKey).contains(day);
            }
            return false;
        }
    }

    /**
     * Row 2: start and end date and time cards that open pickers and show the provider's
     * Calendars.
     */
    public class CustomViewHolder extends CurrentViewHolder
    {
        @BindView(R.id.cvStartDate) MaterialCardView cvStartDate;
        @BindView(R.id.cvStartTime) MaterialCardView cvStartTime;
        @BindView(R.id.cvEndDate) MaterialCardView cvEndDate;
        @BindView(R.id.cvEndTime) MaterialCardView cvEndTime;
        @BindView(R.id.tvStartDate) TextView tvStartDate;
        @BindView(R.id.tvStartTime) TextView tvStartTime;
        @BindView(R.id.tvEndDate) TextView tvEndDate;
        @BindView(R.id.tvEndTime) TextView tvEndTime;
        @BindView(R.id.clMore) ConstraintLayout clMore;

        CustomViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void onBind(int position) {
            super.onBind(position);
            if (position == currentSelection) {
                clMore.setVisibility(View.VISIBLE);
            } else {
                clMore.setVisibility(View.GONE);
            }
            cvStartDate.setOnClickListener(this);
            cvStartTime.setOnClickListener(this);
            cvEndDate.setOnClickListener(this);
            cvEndTime.setOnClickListener(this);
            // The Calendars are read from the provider on every bind, so values changed by the
            // pickers show again after a redraw.
            setCustomTimeStr(tvStartTime, iDataProvide.getCustomCalendarStart());
            setCustomDateStr(tvStartDate, iDataProvide.getCustomCalendarStart());
            setCustomTimeStr(tvEndTime, iDataProvide.getCustomCalendarEnd());
            setCustomDateStr(tvEndDate, iDataProvide.getCustomCalendarEnd());
        }

        @Override
        public void onClick(View v) {
            // Clicks on main change the selection through the base; card clicks are handled below.
            super.onClick(v);
            switch (v.getId()) {
                case R.id.cvEndDate:
                    showSelectDateDialog(DATE_END, tvEndDate);
                    break;
                case R.id.cvEndTime:
                    showSelectTimeDialog(DATE_END, tvEndTime);
                    break;
                case R.id.cvStartDate:
                    showSelectDateDialog(DATE_START, tvStartDate);
                    break;
                case R.id.cvStartTime:
                    showSelectTimeDialog(DATE_START, tvStartTime);
                    break;
            }
        }
    }

    /**
     * Must be called before the adapter creates rows; the calendar and custom rows read from the
     * provider without a null check.
     */
    public void setDataProvider(IDataProvide iDataProvide){
        this.iDataProvide = iDataProvide;
    }

    public interface IDataProvide {
        Calendar getCustomCalendarStart();
        Calendar getCustomCalendarEnd();
        HashMap<String, List<Integer>> getDaysMap();
    }

    /**
     * Relies on ctx, so it only works once onCreateViewHolder has run.
     */
    private void checkSelectionToSetBg(int position, View v) {
        Timber.d("in checkSelectionToSetBg. position : " + position  + ", current : " + currentSelection);
        if (currentSelection == position) {
            v.setBackgroundColor(ContextCompat.getColor(ctx, R.color.colorPrimary));
        } else {
            v.setBackgroundColor(ContextCompat.getColor(ctx, android.R.color.white));
        }
    }

    private void updateList() {
        // Redraws all three rows, so both the previously and the newly chosen rows update.
        notifyDataSetChanged();
    }

    private void setCheckBox(CheckBox cb, int position) {
        if (position == currentSelection) {
            cb.setChecked(true);
        } else {
            cb.setChecked(false);
        }
        // Labels depend only on position: 1 and 2 get their own strings, and anything else,
        // including 0, gets the default.
        switch (position) {
            case 1:
                cb.setText(R.string.selectAllDay);
                break;
            case 2:
                cb.setText(R.string.otherTime);
                break;
            default:
                cb.setText(R.string.threeHours);
                break;
        }
    }

    private void setCustomDateStr(@NonNull TextView tv, Calendar calendar) {
        // Shows the date as year/month/day, with the month and day zero-padded by the yyyy/MM/dd
        // pattern.
        String monthDay = DateUtil.formatDate(calendar.getTimeInMillis(),"yyyy/MM/dd");
        tv.setText(monthDay);
    }

    private void setCustomTimeStr(@NonNull TextView tv, Calendar calendar) {
        String time = DateUtil.getTime(calendar.getTime());
        tv.setText(time);
    }

    /**
     * Opens a date picker on the start or end Calendar and writes the picked date into that same
     * object, keeping its time of day.
     */
    private void showSelectDateDialog(@SetDateType int dateType, TextView tv) {
        try {
            Calendar calendar;
            if (dateType == DATE_START) {
                calendar = iDataProvide.getCustomCalendarStart();
            } else {
                calendar = iDataProvide.getCustomCalendarEnd();
            }
            int year = calendar.get(Calendar.YEAR);
            int month = calendar.get(Calendar.MONTH);
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            DatePickerDialog datePickerDialog = new DatePickerDialog(ctx, (view, pickedYear, pickedMonth, pickedDay) -> {
                // pickedMonth is zero-based like Calendar.MONTH, so it goes straight into set.
                calendar.set(pickedYear,pickedMonth,pickedDay);
                setCustomDateStr(tv, calendar);
            }, year, month, day);
            if (dateType == DATE_START) {
                // Start dates are bounded below by the current time less one second, while end
                // dates are bounded by the start Calendar, so an end day before the start day
                // cannot be picked.
                datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
            } else {
                long time = iDataProvide.getCustomCalendarStart().getTimeInMillis();
                datePickerDialog.getDatePicker().setMinDate(time);
            }
            datePickerDialog.show();
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    /**
     * Opens a 24-hour picker on the start or end Calendar and writes the hour and minute into it;
     * the picked seconds are ignored and the date is kept.
     */
    private void showSelectTimeDialog(@SetDateType int dateType, TextView tv) {
        try {
            Calendar calendar;
            if (dateType == DATE_START) {
                calendar = iDataProvide.getCustomCalendarStart();
            } else {
                calendar = iDataProvide.getCustomCalendarEnd();
            }
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);
            TimePickerDialog tpd = TimePickerDialog.newInstance(
                    (view, hourOfDay, pickedMinute, second) -> {
                        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                        calendar.set(Calendar.MINUTE, pickedMinute);
                        setCustomTimeStr(tv, calendar);
                    },
                    hour,
                    minute,
                    true
            );
            // Allows every hour but only minutes in 15-minute steps, for example 0, 15, 30 and 45.
            tpd.setTimeInterval(1, 15);
            // Shown through the adapter's FragmentManager, since this picker is a dialog fragment.
            tpd.show(fragmentManager, "TimePicker");
        } catch (Exception e) {
            Timber.e(e);
        }
    }







    /**
     * Returns currentSelection when it is 1 or 2, and 0 otherwise.
     */
    public int getTypeCurrent() {
        switch (currentSelection) {
            case 1:
                return 1;
            case 2:
                return 2;
        }
        return 0;
    }

    /**
     * Any value other than 1 or 2 becomes 0, for example setType(5) selects the first row, and all
     * rows are then redrawn.
     */
    public void setType(int currentSelection) {
        switch (currentSelection) {
            case 1:
                this.currentSelection = 1;
                break;
            case 2:
                this.currentSelection = 2;
                break;

            default:
                this.currentSelection = 0;

        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The list always has three rows, one per view type.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        switch (position) {
            case 1:
                return TYPE_SELECT_DATE;
            case 2:
                return TYPE_CUSTOM_DATE;
        }
        return TYPE_CURRENT;
    }
}
