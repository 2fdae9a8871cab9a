/*
 * Serializable holder that FavouritesUtils passes to AnalyticsTracker.trackEvent: an event name,
 * its EventProperty key/value list and an optional Identify list.
 */
package io.zenvelin.utils;

import java.io.Serializable;
import java.util.List;

import app.analytics.EventProperty;
import com.amplitude.core.events.Identify;

public class AnalyticsEvent implements Serializable {
  private String name;
  private List<EventProperty> params; // Keys and values
  private List<Identify> properties;

  /**
   * This constructor leaves properties null, so getProperties returns null for such events.
   */
  public AnalyticsEvent(String name, List<EventProperty> params) {
    this.name = name;
    this.params = params;
  }

  public String getName() {
    return name;
  }

  public List<Identify> getProperties(){
    return properties;
  }

  public List<EventProperty> getParams() {
    return params;
  }

  public AnalyticsEvent(String name, List<EventProperty> params, List<Identify> properties) {
    this.name = name;
    this.params = params;
    this.properties = properties;
  }
}
