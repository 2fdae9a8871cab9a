/*
 * Holds the emobot part of a settings update in private fields that only setters write and that
 * Gson reads reflectively when serializing. The @Expose marks matter only when the Gson instance
 * excludes unannotated fields. Any field never set stays null, and lastRemindedOn is a boxed Long
 * so it too can be absent.
 */
package io.zenvelin.data.api.rest.request;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EmoSettingsRequest implements Serializable {

  @Expose
  @SerializedName("preferred_name")
  private String preferredName;

  @Expose
  @SerializedName("last_reminded_on")
  private Long lastRemindedOn;

  @Expose
  @SerializedName("reminder_frequency")
  private String reminderFrequency;

  @Expose
  @SerializedName("reminder_time")
  private String reminderTime;

  @Expose
  @SerializedName("sources_of_strengths")
  private List<Object> sourcesOfStrengths = null;

  public void setLastRemindedOn(Long lastRemindedOn) {
    this.lastRemindedOn = lastRemindedOn;
  }

  public void setPreferredName(String preferredName) {
    this.preferredName = preferredName;
  }

  public void setReminderFrequency(String reminderFrequency) {
    this.reminderFrequency = reminderFrequency;
  }

  public void setReminderTime(String reminderTime) {
    this.reminderTime = reminderTime;
  }

  /**
   * Stores the list reference as given, so later changes to that list show up when the request is
   * serialized.
   */
  public void setSourcesOfStrengths(List<Object> sourcesOfStrengths) {
    this.sourcesOfStrengths = sourcesOfStrengths;
  }
}
