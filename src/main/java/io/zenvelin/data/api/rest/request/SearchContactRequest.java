package io.zenvelin.data.api.rest.request;

import sh.c_2;

/**
 * Immutable; carries only the contact text given to the constructor.
 */
public final class SearchContactRequest {

  @c_2("contact_info")
  private final String contactInfo;

  public SearchContactRequest(String contactInfo) {
    this.contactInfo = contactInfo;
  }
}
