package io.zenvelin.data.api.rest.request;

import java.io.Serializable;
import java.util.List;

import sh.c_2;

/**
 * The emobot block of the settings. It has setters but no getters, and every field stays null
 * until its setter runs.
 */
public class EmoSettingsRequest implements Serializable {

  @sh.a_2
  @c_2("preferred_name")
  private String preferredName;

  /**
   * A boxed Long, so an unset time stays null instead of 0.
   */
  @sh.a_2
  @c_2("last_reminded_on")
  private Long lastRemindedOn;

  @sh.a_2
  @c_2("reminder_frequency")
  private String reminderFrequency;

  @sh.a_2
  @c_2("reminder_time")
  private String reminderTime;

  @sh.a_2
  @c_2("sources_of_strengths")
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

  public void setSourcesOfStrengths(List<Object> sourcesOfStrengths) {
    this.sourcesOfStrengths = sourcesOfStrengths;
  }
}
