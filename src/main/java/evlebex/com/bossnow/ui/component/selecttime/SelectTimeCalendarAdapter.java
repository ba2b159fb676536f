/*
 * Grid adapter for one month that draws a checkbox for each day. setCalendar works out how many
 * cells the month needs, counting the blank cells before day one. getView maps each cell position
 * to a day number once it has found which first-row cell holds day one. In the current month, days
 * before today are disabled. The listener supplies each day's checked state and receives every
 * toggle.
 */
package evlebex.com.bossnow.ui.component.selecttime;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import java.util.Calendar;

import timber.log.Timber;

import evlebex.com.bossnow.R;

public class SelectTimeCalendarAdapter extends BaseAdapter implements CompoundButton.OnCheckedChangeListener{
    /**
     * A clone of the shown month, moved to its first day.
     */
    private Calendar monthCalendar;
    /**
     * The cell count: leading blank cells plus the days in the month.
     */
    private int days = 0;
    private int maxDays = 0;
    /**
     * Stays 0 until the cell of day one has been found, then becomes 1; while it is 0, getDay
     * returns -1.
     */
    private int currentDay = 0;
    /**
     * Today's day of month when the shown month is the current one, otherwise 0, so that no day is
     * disabled.
     */
    private int today = 0;
    private LayoutInflater inflate = null;
    /**
     * Position of the cell that holds day one; -1 until it has been found.
     */
    private int firstPosition = -1;
    private IDateCheckedListener listener = null;


    public SelectTimeCalendarAdapter(Context context, IDateCheckedListener listener) {
        this.listener = listener;
        inflate = LayoutInflater.from(context);
        setCalendar(Calendar.getInstance());
    }


    @Override
    public int getCount() {
        return days;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflate.inflate(R.layout.item_calender_day, parent, false);
            holder = new ViewHolder();
            holder.cbNumber = convertView.findViewById(R.id.cbNumber);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            // Detaches the listener before the recycled checkbox is reset and refilled, so the
            // setChecked calls below do not report a change to the listener.
            holder.cbNumber.setOnCheckedChangeListener(null);
        }

        // Locate the cell of the first day of the month within the first week row
        if (position < 7) {
            if (currentDay == 0) {
                Timber.d("find first ing : "+(monthCalendar.get(Calendar.DAY_OF_WEEK)-1)+", position : "+position);
                // Calendar numbers Sunday as 1, so DAY_OF_WEEK - 1 is the column of day one: for a
                // month starting on a Wednesday it is 4 - 1 = 3, and position 3 becomes
                // firstPosition.
                if (monthCalendar.get(Calendar.DAY_OF_WEEK)-1 == position) {
                    firstPosition = position;
                    currentDay = 1;
                }
            }
        }

        holder.cbNumber.setChecked(false);
        int d = getDay(position);
        Timber.d("getDayFromPosition:"+d+", position : "+position);
        // Cells before day one, cells past the month's last day, and cells drawn before day one
        // was found stay invisible, but they still take their place in the grid.
        if (d>maxDays || d<1 || currentDay<=0) {
            holder.cbNumber.setVisibility(View.INVISIBLE);
        } else {
            if (currentDay>0) {
                holder.cbNumber.setVisibility(View.VISIBLE);
                // With today = 12, days 1 to 11 are disabled; with today = 0, every day is
                // enabled.
                if (d < today) {
                    holder.cbNumber.setEnabled(false);
                } else {
                    holder.cbNumber.setEnabled(true);
                }

                if (listener != null) {
                    boolean isCh = listener.isCheckDayOfMonth(d, monthCalendar);
                    holder.cbNumber.setChecked(isCh);
                }
                holder.cbNumber.setText(String.valueOf(d));
                // The day number kept in the tag is what onCheckedChanged reports.
                holder.cbNumber.setTag(d);
                holder.cbNumber.setOnCheckedChangeListener(this);
            }
        }
        return convertView;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (listener != null) {
            // Unboxes the Integer day number set in getView.
            int day = (int) buttonView.getTag();
            listener.checkedDate(day, isChecked);
        }
    }

    private int getDay(int position) {
        int day = -1;
        if (currentDay>0 && firstPosition != -1) {
            // Example: with firstPosition 3, position 10 gives 10 - 3 + 1 = 8.
            day = position - firstPosition + 1;
        }
        return day;
    }

    public void setCalendar(Calendar calendar) {
        // Cloned so that setting the day to 1 does not change the caller's calendar.
        monthCalendar = (Calendar) calendar.clone();

        Calendar cal = Calendar.getInstance();
        if (calendar.get(Calendar.YEAR) == cal.get(Calendar.YEAR) && calendar.get(Calendar.MONTH) == cal.get(Calendar.MONTH)) {
            today = cal.get(Calendar.DAY_OF_MONTH);
        } else {
            today = 0;
        }

        monthCalendar.set(Calendar.DAY_OF_MONTH, 1);

        // Read from the argument, which is the same month as monthCalendar.
        maxDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);

        int firstDay = monthCalendar.get(Calendar.DAY_OF_WEEK);

        // Example: a 31-day month starting on a Wednesday (DAY_OF_WEEK 4) needs 31 + 3 = 34 cells.
        days = maxDays + (firstDay-1);

        // Makes getView search for day one again in the new month.
        currentDay = 0;

        notifyDataSetChanged();
        Timber.d("today : "+today+", maxDays : "+maxDays+", days : "+days);
    }




    private class ViewHolder {
        public CheckBox cbNumber;
    }

    public interface IDateCheckedListener {
        void checkedDate(int day, boolean checked);
        /**
         * isCheckDayOfMonth receives the month's calendar, set to its first day.
         */
        boolean isCheckDayOfMonth(int day, Calendar calendar);
    }
}
