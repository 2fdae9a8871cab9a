/*
 * Holds a token endpoint reply that Gson maps from access_token, token_type, scope, expires_in and
 * error. All fields are final and set by the constructor, and only the access token and token type
 * have getters.
 */
package io.zenvelin.data.api.rest.response;

import com.google.gson.annotations.SerializedName;

public final class ClientTokenResponse {

  @SerializedName("access_token")
  private final String accessToken;

  @SerializedName("token_type")
  private final String tokenType;

  @SerializedName("scope")
  private final String scope;

  @SerializedName("expires_in")
  private final int expiresIn;

  @SerializedName("error")
  private final String error;

  public ClientTokenResponse(String accessToken, String tokenType, String scope, int expiresIn,
      String error) {
    this.accessToken = accessToken;
    this.tokenType = tokenType;
    this.scope = scope;
    this.expiresIn = expiresIn;
    this.error = error;
  }

  public String getAccessToken() {
    return accessToken;
  }

  public String getTokenType() {
    return tokenType;
  }

}
