/*
 * Opens a Source's URL either in an external app through ACTION_VIEW or in InAppBrowserActivity,
 * as the Source's own flag decides. A null source does nothing.
 */
package io.zenvelin.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import io.zenvelin.core.data.domain.chats.message.Source;
import io.zenvelin.presentation.browser.InAppBrowserActivity;

import resources.ResourceIds;

public class SourceOpener {
    public static void openSource(Activity activity, Source source) {
        if (source == null) {
            return;
        }

        if (source.isOpenInExternalBrowser()) {
            String url = source.getUrl();
            if (!TextUtils.isEmpty(url)
                    && !url.startsWith("http://")
                    && !url.startsWith("https://")) {
                url = "http://" + url;
            }

            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // Checks that some app handles the intent before starting it.
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivity(intent);
            } else {
                ErrorMessages.showToast(activity, ResourceIds.noAppAvailable);
            }
        } else {
            // The in-app browser gets the title and the unmodified URL.
            activity.startActivity(InAppBrowserActivity.newIntent(activity, source.getTitle(), source.getUrl()));
        }
    }
}
