/*
 * Formats text for display: capitalization, relative time labels from string resources, last-seen
 * status, member name colors, highlighting of em-tagged keywords, and binding strings to TextViews
 * with hiding when empty.
 */
package app.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.text.style.BackgroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.resid.MiscResIds;
import app.resid.StringResIds;

import io.zenvelin.core.data.domain.User;
import io.zenvelin.core.data.domain.chats.ChatMember;

import java.util.Date;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Class với các phương thức hỗ trợ format text
 */
public final class TextFormatter {

    public static String capitalize(String value) {
        if (value == null || value.isEmpty()) {
            return value;
        }
        // Only the first char is upper-cased, using the default locale; null and empty strings
        // come back unchanged.
        return value.substring(0, 1).toUpperCase() + value.substring(1);
    }

    public static String formatRelativeCapitalized(Context context, Date time) {
        return capitalize(formatRelative(context, time, false));
    }

    public static String formatRelativeWithDate(Context context, Date time) {
        return formatRelative(context, time, true);
    }

    public static String formatRelative(Context context, Date time, boolean includeDate) {
        long current  = System.currentTimeMillis();
        // A time in the future gives a negative interval, which falls into the just-now case.
        long interval = current - time.getTime();

        if (interval < 60 * 1000) {
            return context.getString(StringResIds.justNow);
        }

        if (interval < 60 * 1000 * 2) {
            return context.getString(StringResIds.oneMinuteAgo);
        }

        // Each step checks the next upper bound in milliseconds. An interval of 150 seconds fails
        // the two-minute check and gives minutesAgo, with toMinutes truncating to 2.
        if (interval < 60 * 1000 * 60) {
            return context.getString(StringResIds.minutesAgo, TimeUnit.MILLISECONDS.toMinutes(interval));
        }

        if (interval < 60 * 1000 * 60 * 2) {
            return context.getString(StringResIds.oneHourAgo);
        }

        if (interval < 60 * 1000 * 60 * 24) {
            return context.getString(StringResIds.hoursAgo, TimeUnit.MILLISECONDS.toHours(interval));
        }

        // An interval between one and two days counts as yesterday; includeDate appends the time
        // of day.
        if (interval < 60 * 1000 * 60 * 24 * 2) {
            if (!includeDate) {
                return context.getString(StringResIds.yesterday);
            }
            return context.getString(StringResIds.yesterdayAt, DateUtils.formatDateTime(context,
                    time.getTime(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_NO_NOON | DateUtils.FORMAT_NO_MIDNIGHT));
        }

        // Two days or more shows an abbreviated month and day, followed by the time when
        // includeDate is set.
        String dateFormatted = DateUtils.formatDateTime(context, time.getTime(),
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_MONTH);

        if (!includeDate) {
            return dateFormatted;
        }
        return String.format("%s %s", dateFormatted,
                DateUtils.formatDateTime(context, time.getTime(), DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_NO_NOON | DateUtils.FORMAT_NO_MIDNIGHT));
    }

    public static String formatLastSeen(Context context, User user) {

        if (user == null) {
            return null;
        }

        // Online status takes precedence over the last active date. Null is returned for a null
        // user or for one with no last active date.
        if (user.isOnline()) {
            return context.getString(StringResIds.online);
        }
        Date lastActive = user.getLastActiveDate();
        if (lastActive != null) {
            return context.getString(StringResIds.lastSeen, formatRelative(context, lastActive, true));
        }
        return null;
    }

    public static int getDefaultColor(Context context) {
        return ContextCompat.getColor(context, MiscResIds.defaultNameColor);
    }

    public static int getMemberColor(Context context, ChatMember member) {
        // A null member or an unparseable color string throws inside the try and falls back to the
        // default color, as does a null color.
        try {
            if (member.getNameColor() == null) {
                return getDefaultColor(context);
            }

            return Color.parseColor(member.getNameColor());
        } catch(Exception e) {
            e.printStackTrace();
            return getDefaultColor(context);
        }
    }

    /**
     * Từ khoá được bọc trong thẻ <em> và </em> sẽ được highlight bằng màu nền và in đậm,
     * sau đó các thẻ mở và đóng bị xoá khỏi chuỗi.
     */
    public static SpannableStringBuilder highlightMatches(Context context, String src) {
        if (src == null) {
            src = "";
        }

        SpannableStringBuilder spannable = new SpannableStringBuilder(src);
        // The lazy group matches each tagged keyword separately, so "<em>a</em> and <em>b</em>"
        // yields two matches rather than one spanning both.
        Pattern p = Pattern.compile("<em>" + "(.*?)" + "</em>");
        Matcher m = p.matcher(src);

        int delta = 0;
        // Matcher offsets refer to the original src while the tags are being removed from
        // spannable. delta therefore subtracts the characters already removed: nine per match,
        // four for <em> and five for </em>.
        while (m.find()) {
            int start = m.start() - delta;
            int validStart = m.start(1) - delta;
            int validEnd = m.end(1) - delta;
            int end = m.end() - delta;

            spannable.setSpan( new BackgroundColorSpan(context.getResources().getColor(MiscResIds.highlightBackground)),
                    validStart, validEnd, 0);
            spannable.setSpan(new StyleSpan(Typeface.BOLD), validStart, validEnd, 0);

            // The closing tag is removed first so that validStart and start stay correct for the
            // second removal. For "a<em>b</em>c", the span 5..6 loses 6..11, then 1..5, and ends
            // as 1..2 on "abc".
            spannable.replace(validEnd, end, "");
            spannable.replace(start, validStart, "");
            delta += 9;
        }

        return spannable;
    }

    public static void bindText(TextView textView, String str) {
        bindTextOrHide(textView, str, false);
    }

    public static void bindTextOrHide(TextView textView, String str, boolean softHide) {
        // INVISIBLE keeps the view's layout space while GONE removes it; clearing the text first
        // leaves no stale text behind the hidden view.
        if (TextUtils.isEmpty(str)) {
            textView.setText(null);
            textView.setVisibility(softHide ? View.INVISIBLE : View.GONE);
        } else {
            textView.setText(str);
            textView.setVisibility(View.VISIBLE);
        }
    }

}
