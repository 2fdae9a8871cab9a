/*
 * Holds one notification setting: a key, a display name and an on/off flag. Gson fills it from
 * JSON, and NotificationAdapter flips the flag in place.
 */
package io.zenvelin.presentation.notifications;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class CustomNotification implements Serializable {

    @SerializedName("key")
    public String key;
    @SerializedName("name")
    public String name;
    @SerializedName("active")
    public boolean isActive;

    public CustomNotification(String key, String name, boolean isActive){
        this.key = key;
        this.name = name;
        this.isActive = isActive;
    }
}
