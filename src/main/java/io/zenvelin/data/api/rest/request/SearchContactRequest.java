/*
 * Carries one contact string, set once in the constructor and serialized as contact_info.
 */
package io.zenvelin.data.api.rest.request;

import com.google.gson.annotations.SerializedName;

public final class SearchContactRequest {

  @SerializedName("contact_info")
  private final String contactInfo;

  public SearchContactRequest(String contactInfo) {
    this.contactInfo = contactInfo;
  }
}
