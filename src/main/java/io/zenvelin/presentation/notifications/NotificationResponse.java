/*
 * Wraps the list of notification settings that Gson reads from the JSON field "notifications", one
 * CustomNotification per entry.
 */
package io.zenvelin.presentation.notifications;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class NotificationResponse implements Serializable {
    @SerializedName("notifications")
    public List<CustomNotification> notifications;

    public NotificationResponse(List<CustomNotification> notifications) {
        this.notifications = notifications;
    }
}
