/*
 * Holds the "favourites section opened" statistics event, whose only data is the user id, mapped
 * by Gson to the JSON key uid. It can travel inside Android Parcels, and equality, hashing and the
 * toString output all depend on that single field.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Событие открытия раздела избранного
 */
@io.swagger.annotations.ApiModel(description = "Событие открытия раздела избранного")
public class StatisticsEventFavoritesOpen implements Parcelable {
  
  @SerializedName("uid")
  private String uid = null;

  public StatisticsEventFavoritesOpen() {}

  /**
   * Reads the one value that writeToParcel writes; the cast relies on that value being a String or
   * null.
   */
  StatisticsEventFavoritesOpen(Parcel in) {
    uid = (String) in.readValue(null);
  }

  /**
   * Sets uid and returns this so the call can be chained off the constructor.
   */
  public StatisticsEventFavoritesOpen uid(String uid) {
    this.uid = uid;
    return this;
  }

   /**
   * Идентификатор пользователя
   * @return uid
  **/
  @io.swagger.annotations.ApiModelProperty(example = "00000000-0000-0000-0000-000000000000", required = true, value = "Идентификатор пользователя")
  public String getUid() {
    return uid;
  }

  public void setUid(String uid) {
    this.uid = uid;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    StatisticsEventFavoritesOpen statisticsEventFavoritesOpen = (StatisticsEventFavoritesOpen) o;
    // Null-safe, so two events that both lack a uid compare equal.
    return ObjectUtils.equals(uid, statisticsEventFavoritesOpen.uid);
  }

  @Override
  public int hashCode() {
    // hashCodeMulti starts at 1 and adds hash*31, so the result is 31 + uid.hashCode(), or just 31
    // when uid is null.
    return ObjectUtils.hashCodeMulti(uid);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class StatisticsEventFavoritesOpen {\n");

    sb.append("    uid: ").append(toIndentedString(uid)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Indents embedded line breaks so they line up under the label: "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }


  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // writeValue tags the type, which allows a null uid to round-trip.
    dest.writeValue(uid);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<StatisticsEventFavoritesOpen> CREATOR = new Parcelable.Creator<StatisticsEventFavoritesOpen>() {
    @Override
    public StatisticsEventFavoritesOpen createFromParcel(Parcel in) {
      return new StatisticsEventFavoritesOpen(in);
    }

    @Override
    public StatisticsEventFavoritesOpen[] newArray(int size) {
      return new StatisticsEventFavoritesOpen[size];
    }
  };
}
