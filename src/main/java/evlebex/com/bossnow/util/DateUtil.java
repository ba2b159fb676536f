/*
 * Converts between Date, Calendar, epoch milliseconds and strings using fixed SimpleDateFormat
 * patterns in the device's default locale. Every method creates its own SimpleDateFormat, since
 * one instance is not thread-safe to share. When text does not parse, the parsing methods return
 * null and the Calendar helpers return the current time.
 */
package evlebex.com.bossnow.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {
    public static final String FORMAT = "yyyy-MM-dd HH:mm:ss";
    public static final String FORMAT_WITH_WEEKDAYS = "yyyy/MM/dd (EEE)";
    public static final String FORMAT_WITH_MINUTE = "yyyy/MM/dd HH:mm";
    public static final String FORMAT_API_RESPONSE = "yyyy-MM-dd HH:mm";
    public static final String FORMAT_TIME = "HH:mm";
    public static final String FORMAT_DAY_ONLY = "yyyy-MM-dd";
    public static final String FORMAT_DAY_ONLY_APP ="yyyy/MM/dd";
    public static final String MM_dd_SPLASH ="MM/dd";

    /**
     * Parses with FORMAT. Any exception, including one from a null argument, yields null rather
     * than propagating.
     */
    public static Date getDate(String strDate) {
        Date date = null;
        SimpleDateFormat sdf = new SimpleDateFormat(FORMAT, Locale.getDefault());
        try {
            date = sdf.parse(strDate);
        }catch (Exception e){
        }
        return date;
    }

    public static String getDateWithWeekDaysStr(Date date){
        // EEE gives the short weekday name in the default locale, so the text varies with the
        // device language.
        SimpleDateFormat sdf = new SimpleDateFormat(FORMAT_WITH_WEEKDAYS, Locale.getDefault());
        return  sdf.format(date);
    }


    public static String getDateWithMinute(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat(FORMAT_WITH_MINUTE, Locale.getDefault());
        return  sdf.format(date);
    }

    public static String getTime(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat(FORMAT_TIME, Locale.getDefault());
        return  sdf.format(date);
    }

    public static Date parseDate(final String dateStr, String format) {
//    """Parse dates represented as strings."""

        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());

        // Only ParseException is turned into null, and the text must match the given pattern from
        // its start.
        try {
            return sdf.parse(dateStr);
        } catch (ParseException e) {
            return null;
        }
    }
    public static String formatDate(final Date dt, String format) {
//    """Format dates as strings."""
        if (dt == null) return "";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.getDefault());
        return simpleDateFormat.format(dt);
    }

    public static String formatDate(final long dt, String format) {
//    """Format dates as strings."""
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.getDefault());
        // dt is milliseconds since the epoch, rendered in the default time zone.
        return simpleDateFormat.format(new Date(dt));
    }

    public static Calendar getCalendarFromString(String orderDate) {
        // API text has no seconds, so the parsed seconds are zero. If parsing fails, the Calendar
        // keeps the current time, which callers cannot tell apart from a real value.
        Date date =parseDate(orderDate, FORMAT_API_RESPONSE);
        Calendar calendar = Calendar.getInstance();
        if(date!=null)calendar.setTime(date);
        return calendar;
    }
    public static Calendar getCalendarByString(String lastTimeUsed, String format) {
        Date date = parseDate(lastTimeUsed,format);
        Calendar calendar = Calendar.getInstance();
        if(date!=null)calendar.setTime(date);
        return calendar;
    }
}
