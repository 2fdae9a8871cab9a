/*
 * Holds one favourite entry as a mutable bean whose public fields map by @SerializedName to JSON
 * keys spelled like the fields, such as "fileUrl" and "isWebLink".
 */
package io.zenvelin.core.data.domain.chats;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class FavouriteItems implements Serializable {

  @SerializedName("fileName")
  public String fileName;

  @SerializedName("fileUrl")
  public String fileUrl;

  @SerializedName("fileDescription")
  public String fileDescription;

  @SerializedName("isAddedByUser")
  public boolean isAddedByUser;

  @SerializedName("isWebLink")
  public boolean isWebLink;

  @SerializedName("isShareable")
  public boolean isShareable;

  /**
   * The parameter order (webLink, isShareable, isAddedByUser) differs from the field order, so a
   * call ending (true, false, false) makes a web link that is neither shareable nor user-added.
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
