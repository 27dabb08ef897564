/*
 * Holds the single boolean outcome of creating an online deal, read by Gson from the JSON key
 * status and passable between Android components as a Parcelable. status starts null, so an
 * instance built from JSON that lacks that key reports null rather than false. equals, hashCode,
 * toString and the parcel methods all cover just that one field.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Успешность создания сделки
 */
@ApiModel(description = "Успешность создания сделки")
public class OnlineDealCreationResponse implements Parcelable {
  @SerializedName("status")
  private Boolean status = null;

  public OnlineDealCreationResponse() {
  }

  public OnlineDealCreationResponse status(Boolean status) {
    this.status = status;
    return this;
  }

   /**
   * Get status
   * @return status
  **/
  @ApiModelProperty(value = "")
  public Boolean Status() {
    // Returns the boxed value, so callers that unbox it must handle null, which means no status
    // was received.
    return status;
  }

  public void setStatus(Boolean status) {
    this.status = status;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    OnlineDealCreationResponse onlineDealCreationResponse = (OnlineDealCreationResponse) o;
    // Equal only for the same exact class and a matching status; two nulls count as equal.
    return ObjectUtils.equals(this.status, onlineDealCreationResponse.status);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.hashCodeMulti(status);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class OnlineDealCreationResponse {\n");
    
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // writeValue also accepts null, and readValue in the Parcel constructor returns it as null, so
    // an unset status survives a round trip.
    out.writeValue(status);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Android uses this public static CREATOR field to recreate instances from a Parcel.
   */
  public static final Parcelable.Creator<OnlineDealCreationResponse> CREATOR
          = new Parcelable.Creator<OnlineDealCreationResponse>() {
      @Override
      public OnlineDealCreationResponse createFromParcel(Parcel in) {
        return new OnlineDealCreationResponse(in);
      }

      @Override
      public OnlineDealCreationResponse[] newArray(int size) {
        return new OnlineDealCreationResponse[size];
      }
    };

  OnlineDealCreationResponse(Parcel in) {
    this.status = (Boolean) in.readValue(null);
  }
}
