/*
 * Represents a named place whose id Gson reads from place_id, and which Android can pass between
 * components as a Parcelable. writeToParcel writes id, name and address in that order, and the
 * Parcel constructor reads them back in the same order through readFromParcel.
 */
package io.zenvelin.data.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Institution implements Parcelable {

  /**
   * Android uses this creator to rebuild instances from a Parcel and to allocate typed arrays.
   */
  public static final Parcelable.Creator<Institution> CREATOR = new Parcelable.Creator<Institution>() {
    @Override
    public Institution createFromParcel(Parcel source) {
      return new Institution(source);
    }

    @Override
    public Institution[] newArray(int size) {
      return new Institution[size];
    }
  };

  @SerializedName("place_id")
  private String id;

  private String name;
  private String address;

  /**
   * Leaves address null; Parcel writes and reads null strings, so such an instance survives a
   * parcel round trip unchanged.
   */
  public Institution(String id, String name) {
    this.id = id;
    this.name = name;
  }

  public Institution(String id, String name, String address) {
    this.id = id;
    this.name = name;
    this.address = address;
  }

  protected Institution(Parcel in) {
    this.readFromParcel(in);
  }

  /**
   * The read order must match writeToParcel exactly; swapping two lines would, for example, put
   * the name into id.
   */
  private void readFromParcel(Parcel in) {
    id = in.readString();
    name = in.readString();
    address = in.readString();
  }

  public String getAddress() {
    return address;
  }

  public String getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(id);
    dest.writeString(name);
    dest.writeString(address);
  }
}
