/*
 * Handles the callback sent after the user picks a target in a share chooser, recording a "Shared
 * Application" analytics event whose "source" property is the chosen component.
 */
package io.zenvelin.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.analytics.AnalyticsTracker;
import app.analytics.EventProperty;

import java.util.ArrayList;
import java.util.List;

public class ShareReceiver extends BroadcastReceiver{
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // String.valueOf turns a missing extra into "null" instead of throwing; a null extras
            // bundle throws, and the catch below prints and swallows it.
            String intentExtra = String.valueOf(intent.getExtras().get("android.intent.extra.CHOSEN_COMPONENT"));
            List<EventProperty> properties = new ArrayList<>();
            properties.add(new EventProperty("source", intentExtra));
            AnalyticsEvent applicationShare = new AnalyticsEvent("Shared Application",properties,null);
            AnalyticsTracker.trackEvent(applicationShare);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
