/*
 * Describes the nested variables of a settings update as input.settings. Those settings hold three
 * free-form maps (legacy, cgh, notifications) and one typed emobot entry, and Gson writes each
 * under its serialized name.
 */
package io.zenvelin.data.api.rest.request;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

public class EmoSettingVariable implements Serializable {

  @SerializedName("input")
  public EmoSettingsObject input;

  public static class EmoSettingsObject implements Serializable {

    @SerializedName("settings")
    public EmoBotObject settings;

    public static class EmoBotObject implements Serializable  {

      @SerializedName("legacy")
      public Map<String, Object> legacy;

      @SerializedName("cgh")
      public Map<String, Object> cgh;

      @SerializedName("emobot")
      public EmoSettingsRequest emobot;

      @SerializedName("notifications")
      public HashMap<String, Object> notifications;

    }

  }
}
