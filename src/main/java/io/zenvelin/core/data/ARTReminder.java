/*
 * Serializable day-and-time pair, set together by the constructor and written to and read from
 * JSON under the "day" and "time" keys.
 */
package io.zenvelin.core.data;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class ARTReminder implements Serializable {
    @SerializedName(value = "day")
    public String day;
    @SerializedName(value = "time")
    public String time;
    public ARTReminder(String day, String time) {
        this.day = day;
        this.time = time;
    }
}
