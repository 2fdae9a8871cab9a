/*
 * Plain record with public fields for one user's survey and reminder settings, read from the
 * listed JSON keys. It starts as not submitted, with an empty sources list.
 */
package io.zenvelin.core.data.domain.charts;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class EmoUser implements Serializable {
    @SerializedName("submitted")
    public boolean surveySubmitted = false;
    @SerializedName("reminderTime")
    public String reminderTime;
    @SerializedName("reminderFrequency")
    public String reminderFrequency;
    @SerializedName("id")
    public String id;
    @SerializedName("preferredName")
    public String preferredName;
    /**
     * Boxed Long, so an absent value stays null rather than 0.
     */
    @SerializedName("last_reminded_on")
    public Long lastRemindedOn;
    @SerializedName("sources_of_strength")
    public List<Object> sourcesOfStrength = new ArrayList<>();
}
