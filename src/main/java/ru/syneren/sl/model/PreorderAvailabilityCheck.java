/*
 * Builds the request that asks whether a preliminary booking is possible. It names an estate and a
 * realtor by GUID strings, together with a phone number. Gson maps the three fields to the
 * estateGuid, phone and realtorGuid keys. A caller can set them by chaining, as in new
 * PreorderAvailabilityCheck().estateGuid(e).realtorGuid(r).phone(p), or through setters. All three
 * fields decide equals, hashCode and toString, and the Parcelable code writes and reads them in
 * the order estate, phone, realtor.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang3.ObjectUtils;

@ApiModel(description = "Проверка доступности предварительной брони")
public class PreorderAvailabilityCheck implements Parcelable {
  /**
   * Kept as a plain string. Nothing here checks its format.
   */
  @SerializedName("estateGuid")
  private String estateGuid = null;

  @SerializedName("phone")
  private String phone = null;

  @SerializedName("realtorGuid")
  private String realtorGuid = null;

  public PreorderAvailabilityCheck() {
  }

  /**
   * Assigns and returns this, so the three chaining calls can come in any order.
   */
  public PreorderAvailabilityCheck estateGuid(String estateGuid) {
    this.estateGuid = estateGuid;
    return this;
  }

  /**
   * Get estateGuid
   * @return estateGuid
  **/
  @ApiModelProperty(value = "")
  public String getEstateGuid() {
    return estateGuid;
  }

  public void setEstateGuid(String estateGuid) {
    this.estateGuid = estateGuid;
  }

  public PreorderAvailabilityCheck phone(String phone) {
    this.phone = phone;
    return this;
  }

  /**
   * Get phone
   * @return phone
  **/
  @ApiModelProperty(value = "")
  public String getPhone() {
    return phone;
  }

  public void setPhone(String phone) {
    this.phone = phone;
  }

  public PreorderAvailabilityCheck realtorGuid(String realtorGuid) {
    this.realtorGuid = realtorGuid;
    return this;
  }

  /**
   * Get realtorGuid
   * @return realtorGuid
  **/
  @ApiModelProperty(value = "")
  public String getRealtorGuid() {
    return realtorGuid;
  }

  public void setRealtorGuid(String realtorGuid) {
    this.realtorGuid = realtorGuid;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PreorderAvailabilityCheck preorderAvailabilityCheck = (PreorderAvailabilityCheck) o;
    // Strings compare by content, so an empty string and null are not equal.
    return ObjectUtils.equals(this.estateGuid, preorderAvailabilityCheck.estateGuid) &&
        ObjectUtils.equals(this.phone, preorderAvailabilityCheck.phone) &&
        ObjectUtils.equals(this.realtorGuid, preorderAvailabilityCheck.realtorGuid);
  }

  @Override
  public int hashCode() {
    // With all three fields null the hash is ((1*31+0)*31+0)*31+0 = 29791, the same for every
    // empty request.
    return ObjectUtils.hashCodeMulti(estateGuid, phone, realtorGuid);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PreorderAvailabilityCheck {\n");
    
    sb.append("    estateGuid: ").append(toIndentedString(estateGuid)).append("\n");
    sb.append("    phone: ").append(toIndentedString(phone)).append("\n");
    // Each null field prints as the word null, so an empty request shows three such lines.
    sb.append("    realtorGuid: ").append(toIndentedString(realtorGuid)).append("\n");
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
    // The write order is estate, phone, realtor. The constructor reads these three strings back by
    // position.
    out.writeValue(estateGuid);
    out.writeValue(phone);
    out.writeValue(realtorGuid);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  PreorderAvailabilityCheck(Parcel in) {
    // Reads by position, so swapping these lines would silently exchange the estate and phone
    // values.
    estateGuid = (String) in.readValue(null);
    phone = (String) in.readValue(null);
    realtorGuid = (String) in.readValue(null);
  }

  public static final Parcelable.Creator<PreorderAvailabilityCheck> CREATOR = new Parcelable.Creator<PreorderAvailabilityCheck>() {
    @Override
    public PreorderAvailabilityCheck createFromParcel(Parcel in) {
      return new PreorderAvailabilityCheck(in);
    }
    @Override
    public PreorderAvailabilityCheck[] newArray(int size) {
      return new PreorderAvailabilityCheck[size];
    }
  };
}
