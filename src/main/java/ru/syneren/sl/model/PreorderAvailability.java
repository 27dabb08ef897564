/*
 * Carries the answer to whether a preliminary booking can be made, as one nullable flag that Gson
 * reads from the isAvailable key. The flag is set through the isAvailable chaining method or
 * setIsAvailable and read through IsAvailable. equals, hashCode and toString rest on that flag
 * alone, and the Parcelable methods write and read that one value.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang3.ObjectUtils;

@ApiModel(description = "Доступность предварительной брони")
public class PreorderAvailability implements Parcelable {
  /**
   * Three states: true, false, or null when the key was missing or the flag was never set.
   */
  @SerializedName("isAvailable")
  private Boolean isAvailable = null;

  public PreorderAvailability() {
  }

  /**
   * Shares its name with the field. It assigns the flag and returns this for chaining.
   */
  public PreorderAvailability isAvailable(Boolean isAvailable) {
    this.isAvailable = isAvailable;
    return this;
  }

  /**
   * Get isAvailable
   * @return isAvailable
  **/
  @ApiModelProperty(value = "")
  public Boolean IsAvailable() {
    // Returns the boxed flag, so using it directly in an if statement throws NullPointerException
    // when the flag is null.
    return isAvailable;
  }

  public void setIsAvailable(Boolean isAvailable) {
    this.isAvailable = isAvailable;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PreorderAvailability preorderAvailability = (PreorderAvailability) o;
    return ObjectUtils.equals(this.isAvailable, preorderAvailability.isAvailable);
  }

  @Override
  public int hashCode() {
    // hashCodeMulti gives 31 + 1231 = 1262 for true, 31 + 1237 = 1268 for false, and 31 for null.
    return ObjectUtils.hashCodeMulti(isAvailable);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PreorderAvailability {\n");
    
    sb.append("    isAvailable: ").append(toIndentedString(isAvailable)).append("\n");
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
    // A single value is written, and the Parcel constructor reads exactly one back.
    out.writeValue(isAvailable);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  PreorderAvailability(Parcel in) {
    isAvailable = (Boolean) in.readValue(null);
  }

  public static final Parcelable.Creator<PreorderAvailability> CREATOR = new Parcelable.Creator<PreorderAvailability>() {
    @Override
    public PreorderAvailability createFromParcel(Parcel in) {
      return new PreorderAvailability(in);
    }
    @Override
    public PreorderAvailability[] newArray(int size) {
      return new PreorderAvailability[size];
    }
  };
}
