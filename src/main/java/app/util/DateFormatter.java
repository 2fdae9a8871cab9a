/*
 * Wraps one date pattern with an optional locale, time zone and symbols. Each thread gets its own
 * SimpleDateFormat built from them, because SimpleDateFormat holds mutable state and is not
 * thread-safe. Both format and parse fetch the calling thread's instance.
 */
package app.util;

import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateFormatter {
    private final String pattern;
    private final Locale locale;
    public static final TimeZone GMT = TimeZone.getTimeZone("GMT");

    private ThreadLocal<SimpleDateFormat> formatHolder = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            // Runs lazily on a thread's first format or parse, after the constructor has set the
            // final fields it reads. A null locale falls back to the default locale current at
            // that moment.
            Locale finalLocale = DateFormatter.this.locale;
            if (finalLocale == null) {
                finalLocale = Locale.getDefault();
            }
            SimpleDateFormat formatter = new SimpleDateFormat(DateFormatter.this.pattern, finalLocale);
            // A null time zone or null symbols leave the formatter's own defaults in place.
            if (DateFormatter.this.timeZone != null) {
                formatter.setTimeZone(DateFormatter.this.timeZone);
            }
            if (DateFormatter.this.symbols != null) {
                formatter.setDateFormatSymbols(DateFormatter.this.symbols);
            }
            return formatter;
        }
    };

    private final TimeZone timeZone;
    private final DateFormatSymbols symbols;

    public DateFormatter(String pattern, TimeZone zone) {
        this(pattern, null, zone, null);
    }

    public String format(Date value) {
        return formatHolder.get().format(value);
    }


    public Date parse(String value) throws ParseException {
        return formatHolder.get().parse(value);
    }

    public DateFormatter(String pattern, Locale locale, TimeZone timeZone, DateFormatSymbols symbols) {
        this.pattern = pattern;
        this.locale = locale;
        this.timeZone = timeZone;
        this.symbols = symbols;
    }
}
