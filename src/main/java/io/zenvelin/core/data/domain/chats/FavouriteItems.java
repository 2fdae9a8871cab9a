package io.zenvelin.core.data.domain.chats;

import java.io.Serializable;

import json.JsonKey;

public class FavouriteItems implements Serializable {

  @JsonKey("fileName")
  public String fileName;

  @JsonKey("fileUrl")
  public String fileUrl;

  @JsonKey("fileDescription")
  public String fileDescription;

  @JsonKey("isAddedByUser")
  public boolean isAddedByUser;

  @JsonKey("isWebLink")
  public boolean isWebLink;

  @JsonKey("isShareable")
  public boolean isShareable;

  /**
   * Parameter order differs from field order: webLink comes fourth, then isShareable, then
   * isAddedByUser. Swapping arguments here silently swaps the flags.
   */
  public FavouriteItems(String fileName, String fileUrl, String fileDescription,
      boolean webLink, boolean isShareable, boolean isAddedByUser) {
    this.fileName=fileName;
    this.fileUrl=fileUrl;
    this.fileDescription=fileDescription;
    this.isWebLink=webLink;
    this.isAddedByUser=isAddedByUser;
    this.isShareable=isShareable;
  }


}
