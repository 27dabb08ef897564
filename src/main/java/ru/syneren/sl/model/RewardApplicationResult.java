/*
 * Carries a single message string that answers a reward application. It maps to the JSON key
 * message and travels between Android components as a Parcelable. Equality, hashing and toString
 * depend on that one field only.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang3.ObjectUtils;

@ApiModel(description = "Ответ на заявку на награду")
public class RewardApplicationResult implements Parcelable {
  @SerializedName("message")
  private String message = null;

  public RewardApplicationResult() {
  }

  public RewardApplicationResult message(String message) {
    this.message = message;
    return this;
  }

  /**
   * Get message
   * @return message
  **/
  @ApiModelProperty(value = "")
  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RewardApplicationResult rewardApplicationResult = (RewardApplicationResult) o;
    // Equal when both messages are equal or both are null.
    return ObjectUtils.equals(this.message, rewardApplicationResult.message);
  }

  @Override
  public int hashCode() {
    // hashCodeMulti starts from 1 and computes 1*31 plus the argument's hash, so the result is 31
    // + message.hashCode(), or 31 when message is null, and not the bare string hash.
    return ObjectUtils.hashCodeMulti(message);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RewardApplicationResult {\n");
    
    sb.append("    message: ").append(toIndentedString(message)).append("\n");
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
    // The single value written here is the single value the Parcel constructor reads; a null
    // message survives the round trip as null.
    out.writeValue(message);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  RewardApplicationResult(Parcel in) {
    message = (String) in.readValue(null);
  }

  public static final Parcelable.Creator<RewardApplicationResult> CREATOR = new Parcelable.Creator<RewardApplicationResult>() {
    @Override
    public RewardApplicationResult createFromParcel(Parcel in) {
      return new RewardApplicationResult(in);
    }
    @Override
    public RewardApplicationResult[] newArray(int size) {
      return new RewardApplicationResult[size];
    }
  };
}
