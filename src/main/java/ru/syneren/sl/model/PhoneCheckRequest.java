/*
 * Builds the request that checks a phone number before sign-in, pairing the phone text with the
 * kind of app asking: client or realtor. Gson writes the app type using the @SerializedName on
 * each enum constant, so the JSON carries the lowercase strings. Both fields can be set by
 * chaining methods or setters. Both take part in equals, hashCode and toString, and both travel
 * through a Parcel in a fixed order.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang3.ObjectUtils;

@ApiModel(description = "Проверка телефона перед входом")
public class PhoneCheckRequest implements Parcelable {
  /**
   * AppType
   */
  public enum AppTypeEnum {
    /**
     * Gson takes the JSON text from this annotation. The value field only feeds toString.
     */
    @SerializedName("client")
    CLIENT("client"),
    @SerializedName("realtor")
    REALTOR("realtor");

    /**
     * Set once by the constructor for each constant and only read by toString.
     */
    private String value;

    AppTypeEnum(String value) {
      this.value = value;
    }

    @Override
    public String toString() {
      // For CLIENT this returns client, the same text as the JSON form.
      return String.valueOf(value);
    }
  }

  @SerializedName("appType")
  private AppTypeEnum appType = null;

  @SerializedName("phone")
  private String phone = null;

  public PhoneCheckRequest() {
  }

  public PhoneCheckRequest appType(AppTypeEnum appType) {
    this.appType = appType;
    return this;
  }

  /**
   * Get appType
   * @return appType
  **/
  @ApiModelProperty(value = "")
  public AppTypeEnum getAppType() {
    return appType;
  }

  public void setAppType(AppTypeEnum appType) {
    this.appType = appType;
  }

  public PhoneCheckRequest phone(String phone) {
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


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PhoneCheckRequest phoneCheckRequest = (PhoneCheckRequest) o;
    // Enum constants are singletons, so this part is equal only for the same constant or for two
    // nulls.
    return ObjectUtils.equals(this.appType, phoneCheckRequest.appType) &&
        ObjectUtils.equals(this.phone, phoneCheckRequest.phone);
  }

  @Override
  public int hashCode() {
    // Enum hashCode is identity-based, so this value can differ between runs even when the fields
    // are the same.
    return ObjectUtils.hashCodeMulti(appType, phone);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PhoneCheckRequest {\n");
    
    sb.append("    appType: ").append(toIndentedString(appType)).append("\n");
    sb.append("    phone: ").append(toIndentedString(phone)).append("\n");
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
    // The app type is written before the phone, and the Parcel constructor must read them in that
    // order.
    out.writeValue(appType);
    out.writeValue(phone);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  PhoneCheckRequest(Parcel in) {
    // The value read first is cast back to AppTypeEnum, so the write order must keep the enum in
    // first place.
    appType = (AppTypeEnum) in.readValue(null);
    phone = (String) in.readValue(null);
  }

  public static final Parcelable.Creator<PhoneCheckRequest> CREATOR = new Parcelable.Creator<PhoneCheckRequest>() {
    @Override
    public PhoneCheckRequest createFromParcel(Parcel in) {
      return new PhoneCheckRequest(in);
    }
    @Override
    public PhoneCheckRequest[] newArray(int size) {
      return new PhoneCheckRequest[size];
    }
  };
}
