/*
 * One drug interaction: the severity is stored as a string key under "severity" and turned into
 * the Severity enum lazily, beside display text for the title and description. The acknowledged
 * flag is local state with no JSON key, read and written only through its getter and setter.
 */
package io.zenvelin.core.data.domain.chats.message;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

import app.annotation.ExcludeField;
import app.util.CommonUtils;

public final class Interaction implements Serializable {

  @SerializedName("severity_text")
  private final String severityTitle;

  @SerializedName("severity")
  private final String severityKey;

  @ExcludeField
  private Severity severity;

  @SerializedName("text")
  private final String severityDescription;

  /**
   * Starts false and changes only through setAcknowledged.
   */
  @ExcludeField
  private boolean acknowledged;

  /**
   * A null severity gives a null key; otherwise the key comes from Severity.getKey, which would
   * throw on null, hence the guard.
   */
  public Interaction(Severity severity, String severityTitle, String severityDescription) {
    this.severity = severity;
    this.severityKey = severity == null ? null : Severity.getKey(severity);
    this.severityTitle = severityTitle;
    this.severityDescription = severityDescription;
  }

  /**
   * Parses and caches on first call. An unrecognised key such as "minor" leaves the field null, so
   * each later call scans the values again and still returns null.
   */
  public Severity getSeverity() {
    if (severity == null) {
      severity = Severity.fromKey(severityKey);
    }
    return severity;
  }

  public String getSeverityDescription() {
    return severityDescription;
  }

  public String getSeverityTitle() {
    return severityTitle;
  }

  public boolean isAcknowledged() {
    return acknowledged;
  }

  public void setAcknowledged(boolean acknowledged) {
    this.acknowledged = acknowledged;
  }

  public enum Severity {
    SERIOUS("serious"),
    SIGNIFICANT("significant");

    private final String key;

    Severity(String key) {
      this.key = key;
    }

    /**
     * Reads severity.key directly, so a null argument throws NullPointerException.
     */
    static String getKey(Severity severity) {
      return severity.key;
    }

    /**
     * A null key gives null at once. Otherwise it returns the first constant whose key matches,
     * else null: "serious" gives SERIOUS.
     */
    public static Severity fromKey(String key) {
      if (key == null) {
        return null;
      }
      for (Severity severity : values()) {
        if (CommonUtils.equal(key, severity.key)) {
          return severity;
        }
      }
      return null;
    }
  }
}
