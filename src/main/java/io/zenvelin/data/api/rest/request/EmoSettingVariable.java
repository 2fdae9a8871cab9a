package io.zenvelin.data.api.rest.request;

import java.io.Serializable;
import java.util.HashMap;

import sh.c_2;

/**
 * Holds the $input variable of the mutation in UpdateEmoSettingsRequest. The nesting is input,
 * then settings, then four blocks.
 */
public class EmoSettingVariable implements Serializable {

  @c_2("input")
  public EmoSettingsObject input;

  public static class EmoSettingsObject implements Serializable {

    @c_2("settings")
    public EmoBotObject settings;

    public static class EmoBotObject implements Serializable  {

      @c_2("legacy")
      public HashMap<String, Object> legacy;

      @c_2("cgh")
      public HashMap<String, Object> cgh;

      @c_2("emobot")
      public EmoSettingsRequest emobot;

      @c_2("notifications")
      public HashMap<String, Object> notifications;

    }

  }
}
