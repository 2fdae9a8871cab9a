package io.zenvelin.presentation.notifications;

import java.io.Serializable;

import sh.c_2;

/**
 * One toggleable notification. The key is what gets saved when the notification is switched off.
 */
public class CustomNotification implements Serializable {

    @c_2("key")
    public String key;
    @c_2("name")
    public String name;
    @c_2("active")
    public boolean isActive;

    public CustomNotification(String key, String name, boolean isActive){
        this.key = key;
        this.name = name;
        this.isActive = isActive;
    }
}
