/*
 * Date helpers built on DateFormatter in UTC: a shared ISO formatter, an "Active" label for a
 * timestamp string, and an hour shift of HH:mm strings by the device offset.
 */
package app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public final class DateHelper {

    private static final TimeZone UTC = TimeZone.getTimeZone("UTC");

    private static final DateFormatter ISO_FORMAT = newFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
    private static final DateFormatter DATE_TIME_FORMAT = newFormat("yyyy-MM-dd HH:mm:ss");

    public static DateFormatter newFormat(String pattern) {
        return new DateFormatter(pattern, UTC);
    }

    public static String formatActive(String dateStr) throws ParseException {
        // A string that does not match the pattern throws ParseException to the caller. The parsed
        // date is then rendered in the default time zone and locale as abbreviated month, day and
        // year.
        Date date = newFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSZ").parse(dateStr);
        SimpleDateFormat sdf = new SimpleDateFormat("EEE");
        String day = sdf.format(date);
        sdf = new SimpleDateFormat("MMM dd, yyyy");
        return "Active: " +  TextFormatter.capitalize(sdf.format(date));
    }

    /**
     * Shifts the hour of an "HH:mm" string by the device's raw time zone offset, wrapping within a day.
     */
    public static String toUtcHour(String time) {
        String[] hours = time.split(":");
        // Integer division keeps whole hours. With an offset of +7, "03:30" gives 3 - 7 = -4,
        // which wraps to "20:30".
        int hoffset = Calendar.getInstance().getTimeZone().getRawOffset() / (3600 * 1000);

        int i = Integer.parseInt(hours[0]) - hoffset;
        if (i < 0) {
            i += 24;
        }
        if (i >= 24) {
            i -= 24;
        }

        String hr = i + ":" + hours[1];
        if (i < 10) {
            hr = "0" + hr;
        }
        return hr;
    }

    public static DateFormatter getIsoFormat() {
        return ISO_FORMAT;
    }
}
