package io.zenvelin.utils;

import java.io.Serializable;
import java.util.List;

import app.analytics.EventProperty;
import n5.a_2;

/**
 * Serializable event carrying a name and its key-value params; properties stays null when the
 * two-argument constructor is used.
 */
public class AnalyticsEvent implements Serializable {
  private String name;
  private List<EventProperty> params; // Keys and values
  private List<a_2> properties;

  public AnalyticsEvent(String name, List<EventProperty> params) {
    this.name = name;
    this.params = params;
  }

  public String getName() {
    return name;
  }

  public List<a_2> getProperties(){
    return properties;
  }

  public List<EventProperty> getParams() {
    return params;
  }

  public AnalyticsEvent(String name, List<EventProperty> params, List<a_2> properties) {
    this.name = name;
    this.params = params;
    this.properties = properties;
  }
}
