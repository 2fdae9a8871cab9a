package io.zenvelin.core.data.domain.charts;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import json.JsonKey;

/**
 * Public fields mapped straight from JSON. surveySubmitted starts false and sourcesOfStrength
 * starts as an empty list, not null.
 */
public class EmoUser implements Serializable {
    @JsonKey("submitted")
    public boolean surveySubmitted = false;
    @JsonKey("reminderTime")
    public String reminderTime;
    @JsonKey("reminderFrequency")
    public String reminderFrequency;
    @JsonKey("id")
    public String id;
    @JsonKey("preferredName")
    public String preferredName;
    @JsonKey("last_reminded_on")
    public Long lastRemindedOn;
    @JsonKey("sources_of_strength")
    public List<Object> sourcesOfStrength = new ArrayList<>();
}
