/*
 * Carries the request for an authorization code, made of an app type, an optional captcha and a
 * phone number. It is a mutable bean that Gson maps by the @SerializedName keys and that Android
 * passes as a Parcelable. The model description asks for a phone of digits only, but no method
 * here checks the values, and each setter stores its argument as given. Equality, hashing, the
 * text form and the parcel layout cover the same three fields in the same order.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang3.ObjectUtils;

@ApiModel(description = "Объект запроса кода авторизации. Телефон содержит только цифры, другие символы недопустимы")
public class TalanCodeQuery implements Parcelable  {
  @SerializedName("appType")
  private String appType = null;

  @SerializedName("captcha")
  private String captcha = null;

  @SerializedName("phone")
  private String phone = null;

  public TalanCodeQuery() {
  }

  public TalanCodeQuery appType(String appType) {
    this.appType = appType;
    return this;
  }

  /**
   * Get appType
   * @return appType
  **/
  @ApiModelProperty(required = true, value = "")
  public String getAppType() {
    return appType;
  }

  public void setAppType(String appType) {
    this.appType = appType;
  }

  public TalanCodeQuery captcha(String captcha) {
    this.captcha = captcha;
    return this;
  }

  /**
   * Get captcha
   * @return captcha
  **/
  @ApiModelProperty(value = "")
  public String getCaptcha() {
    return captcha;
  }

  public void setCaptcha(String captcha) {
    this.captcha = captcha;
  }

  /**
   * Stores the string unchanged, so "+1 23" keeps its plus sign and space; the digits-only rule is
   * not enforced here.
   */
  public TalanCodeQuery phone(String phone) {
    this.phone = phone;
    return this;
  }

  /**
   * Only numbers
   * @return phone
  **/
  @ApiModelProperty(required = true, value = "Only numbers")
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
    TalanCodeQuery talanCodeQuery = (TalanCodeQuery) o;
    // Two queries are equal only when all three strings match, with null matching null; the
    // comparison is case-sensitive String.equals.
    return ObjectUtils.equals(this.appType, talanCodeQuery.appType) &&
        ObjectUtils.equals(this.captcha, talanCodeQuery.captcha) &&
        ObjectUtils.equals(this.phone, talanCodeQuery.phone);
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields as equals, so equal queries give equal hash codes.
    return ObjectUtils.hashCodeMulti(appType, captcha, phone);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TalanCodeQuery {\n");

    sb.append("    appType: ").append(toIndentedString(appType)).append("\n");
    sb.append("    captcha: ").append(toIndentedString(captcha)).append("\n");
    // phone and captcha are printed in full, so this text carries whatever values the caller
    // stored.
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
    // Writes appType, captcha and phone in that order; the Parcel constructor depends on this
    // order.
    out.writeValue(appType);
    out.writeValue(captcha);
    out.writeValue(phone);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  TalanCodeQuery(Parcel in) {
    // Reads back positionally in the written order; a null written for any field comes back as
    // null.
    appType = (String) in.readValue(null);
    captcha = (String) in.readValue(null);
    phone = (String) in.readValue(null);
  }

  /**
   * Android uses this static CREATOR field to rebuild TalanCodeQuery instances and to allocate
   * arrays of them.
   */
  public static final Parcelable.Creator<TalanCodeQuery> CREATOR = new Parcelable.Creator<TalanCodeQuery>() {
    @Override
    public TalanCodeQuery createFromParcel(Parcel in) {
      return new TalanCodeQuery(in);
    }

    @Override
    public TalanCodeQuery[] newArray(int size) {
      return new TalanCodeQuery[size];
    }
  };
}
