package io.zenvelin.data.api.rest.response;

import sh.c_2;

/**
 * Immutable: all five fields are final and set only in the constructor. Only the access token and
 * token type have getters.
 */
public final class ClientTokenResponse {

  @c_2("access_token")
  private final String accessToken;

  @c_2("token_type")
  private final String tokenType;

  @c_2("scope")
  private final String scope;

  @c_2("expires_in")
  private final int expiresIn;

  @c_2("error")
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
