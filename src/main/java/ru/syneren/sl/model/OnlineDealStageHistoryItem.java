/*
 * Holds one stage of an online deal as a public FINISHED number and NAME text, which Gson fills
 * from the JSON. The class is a Parcelable, so it can be passed between Android components.
 * equals, hashCode and toString all use both fields. The parcel writes the two fields in the same
 * order the Parcel constructor reads them back.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;

import org.apache.commons.lang3.ObjectUtils;

/**
 * The keys are upper case on the wire and the app reads the two fields directly.
 */
@ApiModel(description = "Пройденный или будущий этап онлайн-сделки")
public class OnlineDealStageHistoryItem implements Parcelable {
  /**
   * Boxed, so an absent key stays null instead of becoming 0.
   */
  @SerializedName("FINISHED")
  public Long FINISHED = null;

  @SerializedName("NAME")
  public String NAME = null;

  public OnlineDealStageHistoryItem() {
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    OnlineDealStageHistoryItem onlineDealStageHistoryItem = (OnlineDealStageHistoryItem) o;
    // ObjectUtils.equals counts two nulls as equal, so two items built with the no-argument
    // constructor compare equal.
    return ObjectUtils.equals(this.FINISHED, onlineDealStageHistoryItem.FINISHED) &&
        ObjectUtils.equals(this.NAME, onlineDealStageHistoryItem.NAME);
  }

  @Override
  public int hashCode() {
    // Matches equals. With both fields null the hash is (1*31+0)*31+0 = 961.
    return ObjectUtils.hashCodeMulti(FINISHED, NAME);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class OnlineDealStageHistoryItem {\n");
    
    sb.append("    FINISHED: ").append(toIndentedString(FINISHED)).append("\n");
    sb.append("    NAME: ").append(toIndentedString(NAME)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }


  @Override
  public void writeToParcel(Parcel out, int flags) {
    // writeValue stores a type tag before each value, so a null field survives the round trip.
    // This order must match the Parcel constructor.
    out.writeValue(FINISHED);
    out.writeValue(NAME);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  OnlineDealStageHistoryItem(Parcel in) {
    // Reads in the order written. A null class loader is enough for Long and String.
    FINISHED = (Long) in.readValue(null);
    NAME = (String) in.readValue(null);
  }

  public static final Parcelable.Creator<OnlineDealStageHistoryItem> CREATOR = new Parcelable.Creator<OnlineDealStageHistoryItem>() {
    @Override
    public OnlineDealStageHistoryItem createFromParcel(Parcel in) {
      return new OnlineDealStageHistoryItem(in);
    }
    @Override
    public OnlineDealStageHistoryItem[] newArray(int size) {
      return new OnlineDealStageHistoryItem[size];
    }
  };
}
