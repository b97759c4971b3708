// Stand-in for the B4A runtime (anywheresoftware.b4a.keywords.DateTime), written from this app's callers: ticks (ms) and one process-wide date and time format.
package anywheresoftware.b4a.keywords;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import anywheresoftware.b4a.BA;

/** Members are static: callers use both Common.DateTime.x() and DateTime.x() (as home.java does). */
public class DateTime {
    public static final long TicksPerSecond = 1000L;
    public static final long TicksPerMinute = 60 * TicksPerSecond;
    public static final long TicksPerHour = 60 * TicksPerMinute;
    private static String dateFormat = "MM/dd/yyyy";
    private static String timeFormat = "HH:mm:ss";

    /** The device's clock: the wall clock as this class loads, moved on only by the main looper's clock (the time the device lets pass). */
    private static final long start = System.currentTimeMillis() - android.os.SystemClock.uptimeMillis();
    public static long getNow() { return start + android.os.SystemClock.uptimeMillis(); }
    public static String getDateFormat() { return dateFormat; }
    public static void setDateFormat(String pattern) { dateFormat = pattern; }
    public static void setTimeFormat(String pattern) { timeFormat = pattern; }
    public static String Date(long ticks) { return new SimpleDateFormat(dateFormat, BA.cul).format(new java.util.Date(ticks)); }
    public static String Time(long ticks) { return new SimpleDateFormat(timeFormat, BA.cul).format(new java.util.Date(ticks)); }

    /** Parses the whole string with the date format; anything else throws. */
    public static long DateParse(String date) throws ParseException { return parse(date, dateFormat); }

    private static long parse(String s, String pattern) throws ParseException {
        SimpleDateFormat f = new SimpleDateFormat(pattern, BA.cul);
        f.setLenient(false);
        ParsePosition pos = new ParsePosition(0);
        java.util.Date d = f.parse(s, pos);
        if (d == null || pos.getIndex() != s.length())
            throw new ParseException("Unparseable date: \"" + s + "\" (format: " + pattern + ")", pos.getErrorIndex() < 0 ? pos.getIndex() : pos.getErrorIndex());
        return d.getTime();
    }

    private static int field(long ticks, int field) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(ticks);
        return c.get(field);
    }

    public static int GetYear(long ticks) { return field(ticks, Calendar.YEAR); }

    public static long Add(long ticks, int years, int months, int days) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(ticks);
        c.add(Calendar.YEAR, years);
        c.add(Calendar.MONTH, months);
        c.add(Calendar.DAY_OF_MONTH, days);
        return c.getTimeInMillis();
    }
}
