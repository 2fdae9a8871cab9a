/*
 * Bundles a GraphQL mutation text with its variables for a settings update. Each instance minifies
 * the query string when it is created and sends it under "query". The variables, an
 * EmoSettingVariable, go under "variables" and stay null until assigned.
 */
package io.zenvelin.data.api.rest.request;

import com.apollographql.apollo.api.internal.QueryDocumentMinifier;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class UpdateEmoSettingsRequest implements Serializable {

  @SerializedName("query")
  public String query = QueryDocumentMinifier.minify("mutation updateHospitalProfile($input: UpdateHospitalProfileInput!) {\n"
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

  @SerializedName("variables")
  public EmoSettingVariable variables;

}
