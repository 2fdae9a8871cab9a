/*
 * Builds the JSON body for a profile update. The Builder collects values through chained setters,
 * and build() hands the builder to the private constructor, which copies each value across through
 * the Builder's static package-private getters. Only email, country, institution, superPower and
 * transcriptionLang have setters, so the other nine fields are null in every request built here.
 */
package io.zenvelin.data.api.rest.request;

import io.zenvelin.core.data.domain.OverriddenUsersInfo;

import com.google.gson.annotations.SerializedName;

public final class UpdateProfileRequest {

  @SerializedName("first_name")
  private String firstName;
  @SerializedName("last_name")
  private String lastName;
  @SerializedName("full_name")
  private String fullName;
  @SerializedName("email")
  private String email;

  @SerializedName("country")
  private String country;

  @SerializedName("superpower")
  private String superPower;

  @SerializedName("transcription_lang")
  private String transcriptionLang;


  @SerializedName("avatar_name")
  private String botAvatarName;

  @SerializedName("friends_info_override")
  private OverriddenUsersInfo overriddenUsersInfo;

  @SerializedName("facebook_id")
  private String fbUserId;

  @SerializedName("fb_access_token")
  private String fbAccessToken;

  @SerializedName("account_kit_access_token")
  private String accountKitAccessToken;

  /**
   * The value given to setInstitution goes out under the key institution_id, not institution.
   */
  @SerializedName("institution_id")
  private String institution;

  @SerializedName("designation")
  private String designation;

  /**
   * Copies every builder field once, so later setter calls on the same builder do not change a
   * request that is already built.
   */
  private UpdateProfileRequest(Builder builder) {
    firstName = Builder.getFirstName(builder);
    lastName = Builder.getLastName(builder);
    fullName = Builder.getFullName(builder);
    email = Builder.getEmail(builder);
    country = Builder.getCountry(builder);
    superPower = Builder.getSuperPower(builder);
    transcriptionLang = Builder.getTranscriptionLang(builder);
    botAvatarName = Builder.getBotAvatarName(builder);
    overriddenUsersInfo = Builder.getOverriddenUsersInfo(builder);
    fbUserId = Builder.getFbUserId(builder);
    fbAccessToken = Builder.getFbAccessToken(builder);
    accountKitAccessToken = Builder.getAccountKitAccessToken(builder);
    institution = Builder.getInstitution(builder);
    designation = Builder.getDesignation(builder);
  }

  /**
   * Mutable and not tied to one request: each build() returns a new request holding the builder's
   * current values, so one builder can produce several requests.
   */
  public static final class Builder {

    private String firstName;
    private String lastName;
    private String fullName;
    private String email;
    private String country;
    private String superPower;
    private String transcriptionLang;
    private String botAvatarName;
    private OverriddenUsersInfo overriddenUsersInfo;
    private String fbUserId;
    private String fbAccessToken;
    private String accountKitAccessToken;
    private String institution;
    private String designation;

    /**
     * The constructor reads the builder through these static getters, one per field. Each returns
     * the field as stored, or null if it was never set.
     */
    static String getFirstName(final Builder builder) {
      return builder.firstName;
    }

    static String getLastName(final Builder builder) {
      return builder.lastName;
    }

    static String getFullName(final Builder builder) {
      return builder.fullName;
    }

    static String getEmail(final Builder builder) {
      return builder.email;
    }

    static String getCountry(final Builder builder) {
      return builder.country;
    }

    static String getSuperPower(final Builder builder) {
      return builder.superPower;
    }

    static String getTranscriptionLang(final Builder builder) {
      return builder.transcriptionLang;
    }

    static String getBotAvatarName(final Builder builder) {
      return builder.botAvatarName;
    }

    static OverriddenUsersInfo getOverriddenUsersInfo(final Builder builder) {
      return builder.overriddenUsersInfo;
    }

    static String getFbUserId(final Builder builder) {
      return builder.fbUserId;
    }

    static String getFbAccessToken(final Builder builder) {
      return builder.fbAccessToken;
    }

    static String getAccountKitAccessToken(final Builder builder) {
      return builder.accountKitAccessToken;
    }

    static String getInstitution(final Builder builder) {
      return builder.institution;
    }

    static String getDesignation(final Builder builder) {
      return builder.designation;
    }

    /**
     * Each setter overwrites the previous value, accepts null and returns the same builder so
     * calls chain, as in new Builder().setEmail(e).setCountry(c).build().
     */
    public Builder setEmail(String email) {
      this.email = email;
      return this;
    }

    public Builder setCountry(String country) {
      this.country = country;
      return this;
    }

    public Builder setInstitution(String institution) {
      this.institution = institution;
      return this;
    }

    public Builder setSuperPower(String superPower) {
      this.superPower = superPower;
      return this;
    }

    public Builder setTranscriptionLang(String transcriptionLang) {
      this.transcriptionLang = transcriptionLang;
      return this;
    }

    /**
     * Can be called more than once; the builder keeps its values after building.
     */
    public UpdateProfileRequest build() {
      return new UpdateProfileRequest(this);
    }
  }
}
