/*
 * Checks that SmartTextView turns mentions, hashtags, e-mail addresses, phone numbers and web
 * links in its text into clickable spans. Each span calls the matching SmartTextCallback method
 * with the whole matched text, spaces in the phone number included.
 */
package io.zenvelin.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.text.Spanned;
import android.text.style.ClickableSpan;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SmartTextViewTest {

    @Test
    public void eachLinkKindReachesItsCallback() {
        List<String> taps = new ArrayList<>();
        SmartTextView view = new SmartTextView(ApplicationProvider.getApplicationContext(), null);
        view.setText("Ask @nurse about #sleep, mail care@clinic.org, call +65 6123 4567 or see https://clinic.org/faq");
        // The callback is set only after setText, and the test still expects every span's tap to
        // arrive here.
        view.setSmartTextCallback(new SmartTextView.SmartTextCallback() {
            @Override public void onMentionClicked(String mention) { taps.add("mention " + mention); }
            @Override public void onHashtagClicked(String hashtag) { taps.add("hashtag " + hashtag); }
            @Override public void onEmailClicked(String email) { taps.add("email " + email); }
            @Override public void onPhoneClicked(String phone) { taps.add("phone " + phone); }
            @Override public void onLinkClicked(String url) { taps.add("link " + url); }
        });

        Spanned text = (Spanned) view.getText();
        // Clicks every ClickableSpan in the text once; the sort below removes any dependence on
        // the order getSpans returns.
        for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
            span.onClick(view);
        }

        // A null comparator means natural order, so the expected list is alphabetical and each
        // link kind must be tapped exactly once.
        taps.sort(null);
        assertEquals(List.of("email care@clinic.org", "hashtag #sleep", "link https://clinic.org/faq",
                "mention @nurse", "phone +65 6123 4567"), taps);
    }
}
