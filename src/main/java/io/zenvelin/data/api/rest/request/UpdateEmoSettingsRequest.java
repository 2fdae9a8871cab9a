package io.zenvelin.data.api.rest.request;

import g6.k_2;

import java.io.Serializable;

import sh.c_2;

public class UpdateEmoSettingsRequest implements Serializable {

  /**
   * The mutation asks back for the profile uid and both settings blocks, the profile's and the
   * hospital's.
   */
  @c_2("query")
  public String query = k_2.a("mutation updateHospitalProfile($input: UpdateHospitalProfileInput!) {\n"
      + "  updateHospitalProfile(input: $input) {\n"
      + "    __typename\n"
      + "    hospitalProfile {\n"
      + "      __typename\n"
      + "      uid\n"
      + "      settings\n"
      + "      hospital {\n"
      + "        __typename\n"
      + "        settings\n"
      + "      }\n"
      + "    }\n"
      + "  }\n"
      + "}");

  /**
   * Starts null until assigned.
   */
  @c_2("variables")
  public EmoSettingVariable variables;

}
