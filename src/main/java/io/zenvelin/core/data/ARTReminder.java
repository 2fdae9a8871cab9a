package io.zenvelin.core.data;

import java.io.Serializable;

import sh.c_2;

/**
 * Day and time are kept as plain strings. Nothing here parses or checks their format.
 */
public class ARTReminder implements Serializable {
    @c_2(value = "day")
    public String day;
    @c_2(value = "time")
    public String time;
    public ARTReminder(String day, String time) {
        this.day = day;
        this.time = time;
    }
}
