/*
 * When text is set while a listener is present, the text is copied into a new SpannableString and
 * scanned by one pattern after another. Each match gets a ClickableSpan and, if a colour is set
 * for its kind, a colour span. Matches that overlap an earlier clickable span are skipped, so the
 * scan order decides which kind wins. Every setter for the listener, a colour or a detection flag
 * sets the current text again, so the links are rebuilt.
 */
package io.zenvelin.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.Patterns;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.EnumMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A text view that makes the links, email addresses, phone numbers, @mentions and #hashtags of its
 * text clickable once a listener is set, and hands each tap to that listener.
 */
public class SmartTextView extends AppCompatTextView {

    /** Taps on links, phone numbers and email addresses. */
    public interface TextLinkListener {
        void onTextLinkClicked(String link);

        void onPhoneClicked(String phone);

        void onEmailClicked(String email);
    }

    /** A listener that also takes mentions and hashtags; a link tap arrives as onLinkClicked. */
    public interface SmartTextCallback extends TextLinkListener {
        void onMentionClicked(String mention);

        void onHashtagClicked(String hashtag);

        void onLinkClicked(String url);

        @Override
        default void onTextLinkClicked(String link) {
            onLinkClicked(link);
        }
    }

    private static final Pattern MENTION = Pattern.compile("(?<![\\w@])@\\w+");

    /**
     * The same rule applies to #, which is also refused right after &. So "x&#12" and "a#b" give
     * nothing, and "go #team" gives "#team".
     */
    private static final Pattern HASHTAG = Pattern.compile("(?<![\\w#&])#\\w+");

    private enum Kind { EMAIL, LINK, PHONE, MENTION, HASHTAG }

    private TextLinkListener listener;

    /**
     * Kinds with no entry here keep ClickableSpan's default link look.
     */
    private final Map<Kind, Integer> colors = new EnumMap<>(Kind.class);

    /**
     * Both flags start on. Mention and hashtag taps still reach only a SmartTextCallback.
     */
    private boolean detectMentions = true;

    private boolean detectHashTags = true;

    /**
     * A setText from the superclass constructor runs before this class's fields are initialised,
     * so it sees a null listener and takes the plain path.
     */
    public SmartTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setEmailColorCode(String color) {
        setColor(Kind.EMAIL, color);
    }

    public void setPhoneNumberColorCode(String color) {
        setColor(Kind.PHONE, color);
    }

    public void setHashTagColorCode(String color) {
        setColor(Kind.HASHTAG, color);
    }

    public void setUrlColorCode(String color) {
        setColor(Kind.LINK, color);
    }

    public void setDetectMentions(boolean detect) {
        detectMentions = detect;
        // setText copies the text through toString, which drops the old spans, so the current text
        // is linked again from scratch with the new setting.
        setText(getText());
    }

    public void setDetectHashTags(boolean detect) {
        detectHashTags = detect;
        setText(getText());
    }

    /** Colours the taps of one kind, e.g. "#343434"; the text is linked again. */
    private void setColor(Kind kind, String color) {
        colors.put(kind, Color.parseColor(color));
        setText(getText());
    }

    public void setSmartTextCallback(TextLinkListener listener) {
        this.listener = listener;
        setText(getText());
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Without a listener, or for null or empty text, the text is set as given, with no spans
        // and the movement method left unchanged.
        if (listener == null || text == null || text.length() == 0) {
            super.setText(text, type);
            return;
        }
        SpannableString spannable = new SpannableString(text.toString());
        // Emails first, so that their domains are not taken for links.
        linkAll(spannable, Patterns.EMAIL_ADDRESS, Kind.EMAIL);
        linkAll(spannable, Patterns.WEB_URL, Kind.LINK);
        // A phone number inside an email or link is skipped the same way, as is any mention or
        // hashtag inside an earlier match.
        linkAll(spannable, Patterns.PHONE, Kind.PHONE);
        if (detectMentions) {
            linkAll(spannable, MENTION, Kind.MENTION);
        }
        if (detectHashTags) {
            linkAll(spannable, HASHTAG, Kind.HASHTAG);
        }
        super.setText(spannable, BufferType.SPANNABLE);
        // ClickableSpans receive taps only with this movement method.
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void linkAll(SpannableString text, Pattern pattern, Kind kind) {
        Matcher matcher = pattern.matcher(text);
        while (matcher.find()) {
            int start = matcher.start();
            int end = matcher.end();
            // Also skips matches that overlap a span set earlier by the same pattern.
            if (text.getSpans(start, end, ClickableSpan.class).length > 0) {
                continue;
            }
            // The matched text is captured for each span, so a tap reports exactly the characters
            // that were linked.
            String value = matcher.group();
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    dispatch(kind, value);
                }
            }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            Integer color = colors.get(kind);
            if (color != null) {
                text.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    private void dispatch(Kind kind, String value) {
        if (listener == null) {
            return;
        }
        switch (kind) {
            case EMAIL:
                listener.onEmailClicked(value);
                break;
            case PHONE:
                listener.onPhoneClicked(value);
                break;
            case LINK:
                // Links go through onTextLinkClicked, which a SmartTextCallback routes to
                // onLinkClicked.
                listener.onTextLinkClicked(value);
                break;
            default:
                // A plain TextLinkListener gets no call for mentions or hashtags.
                if (listener instanceof SmartTextCallback) {
                    SmartTextCallback callback = (SmartTextCallback) listener;
                    if (kind == Kind.MENTION) {
                        callback.onMentionClicked(value);
                    } else {
                        callback.onHashtagClicked(value);
                    }
                }
        }
    }
}
