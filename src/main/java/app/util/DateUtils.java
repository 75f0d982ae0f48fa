/*
 * Date helpers built on Joda-Time that turn loosely shaped date strings into DateTime and Calendar
 * values. getDateTime(String) pads the text with getDateStr, derives a matching Joda pattern from
 * it with getFormat, and parses with that pattern. getCalendarDateTime wraps that result in a
 * Calendar. getDateTimeDis turns the span between two DateTime values into year and month text
 * taken from string resources.
 */
package app.util;

import android.content.Context;
import android.text.TextUtils;
import com.example.physicalrisks.R;

import org.joda.time.format.DateTimeFormat;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.joda.time.DateTime;
import org.joda.time.Period;
import org.joda.time.PeriodType;

/**
 * 时间日期 工具类
 *
 */

public class DateUtils {

    /**
     * Gives midnight on the first of January of the given year, in the default time zone.
     */
    public static Calendar getCalendarDate(int year) {
        Calendar c = Calendar.getInstance();
        c.setTime(getDateTime(year).toDate());
        return c;
    }

    public static Calendar getCalendarDateTime(String date) {
        Calendar c = Calendar.getInstance();
        // Empty text or the fixed placeholder text leaves the Calendar at the current time. Other
        // unparsable text makes Joda throw instead.
        if (!TextUtils.isEmpty(date)) {
            DateTime dateTime = getDateTime(date);
            if (dateTime != null) {
                c.setTime(dateTime.toDate());
            }
        }
        return c;
    }

    /**
     * Pads partial input. If splitting on the date separator gives fewer than three parts, the
     * separator and 01 are appended. If splitting on ':' gives exactly two parts, ':00' is
     * appended. Text without a hyphen is treated as slash-separated. A year-month string thus
     * gains a first day, and an hour:minute time gains zero seconds.
     */
    public static String getDateStr(String date) {
        String split = date.contains("-") ? "-" : "/";
        String[] dates = date.split(split);
        if (dates.length < 3) {
            date += split + "01";
        }
        String[] times = date.split(":");
        if (times.length > 1 && times.length < 3) {
            date += ":00";
        }
        return date;
    }

    public static String getDateTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(new Date());
    }

    public static DateTime getDateTime(int year) {
        return getDateTime(year, 1, 1);
    }

    public static DateTime getDateTime(int year, int month) {
        return getDateTime(year, month, 1);
    }

    public static DateTime getDateTime(int year, int month, int day) {
        // Hour, minute and second are zero in the default zone. Joda throws for out-of-range
        // fields such as month 13.
        return new DateTime(year, month, day, 0, 0, 0);
    }

    public static DateTime getDateTime(String date) {
        // Null, empty and the fixed placeholder text return null rather than a DateTime.
        if (TextUtils.isEmpty(date) || TextUtils.equals("另行通知", date)) {
            return null;
        }
        // Padding has to come first so getFormat sees three time fields. Without it, an
        // hour:minute string would produce a pattern ending in 'mm:'.
        date = getDateStr(date);
        return getDateTime(date, getFormat(date));
    }

    public static DateTime getDateTime(String date, String fomatStr) {
        return DateTimeFormat.forPattern(fomatStr).parseDateTime(date);
    }

    public static String getDateTimeDis(Context context, DateTime startDate, DateTime endDate) {
        if (startDate == null || endDate == null) {
            return null;
        }
        // Counts whole months only and drops partial months. Example: 14 months gives 1 year plus
        // 2 months. Zero or negative spans give an empty string.
        Period period = new Period(startDate, endDate, PeriodType.months());
        StringBuilder periodText = new StringBuilder();
        int month = period.getMonths() % 12;
        int years = period.getMonths() / 12;
        if (years > 0) {
            periodText.append(years);
            periodText.append(context.getString(R.string.txt_year));
        }
        if (month > 0) {
            periodText.append(month);
            periodText.append(context.getString(R.string.txt_month));
        }
        return periodText.toString();
    }

    /**
     * Builds a pattern that mirrors the string's shape: one token per date part, keeping the
     * original separator, then time tokens taken from the third part, whose leading space matches
     * ' HH'. Example: a value shaped year-month-day hour:minute:second gets yyyy-MM-dd HH:mm:ss.
     * Parts beyond the third are skipped by continue.
     */
    public static String getFormat(String date) {
        if (TextUtils.isEmpty(date)) {
            return null;
        }
        String split = date.contains("-") ? "-" : "/";
        StringBuilder formatBuilder = new StringBuilder();
        String[] dates = date.split(split);
        if (dates.length < 3) {
            date += "-01";
            dates = date.split(split);
        }
        for (int i = 0, len = dates.length; i < len; i++) {
            String str = null;
            switch (i) {
                case 0:
                    str = "yyyy" + split;
                    break;
                case 1:
                    str = "MM" + split;
                    break;
                case 2:
                    str = "dd";
                    break;
                default:
                    continue;
            }
            formatBuilder.append(str);
        }
        if (dates.length > 2 && date.contains(":")) {
            String[] times = dates[2].split(":");
            for (int i = 0, len = times.length; i < len; i++) {
                String str = null;
                switch (i) {
                    case 0:
                        str = " HH:";
                        break;
                    case 1:
                        str = "mm:";
                        break;
                    case 2:
                        str = "ss";
                        break;
                    default:
                        continue;
                }
                formatBuilder.append(str);
            }
            // A dot anywhere in the text adds a fraction-of-second token after the seconds.
            if (date.contains(".")) {
                formatBuilder.append(".S");
            }
        }
        return formatBuilder.toString();
    }

}
