/*
 * Carries an API token together with the company and user identifiers it was issued for, mapped
 * from the hyphenated JSON keys x-cid, x-token and x-uid. Values arrive through Gson or the
 * chainable setters. They cross an Android Parcel via writeToParcel and the Parcel constructor in
 * one shared order. All three take part in equals, hashCode and toString.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Информация об авторизационном токене
 */
public class Signin implements Parcelable{
  
  /**
   * The JSON key contains a hyphen, which no Java identifier can hold, so SerializedName is what
   * ties the key to this field.
   */
  @SerializedName("x-cid")
  private String xCid = null;

  @SerializedName("x-token")
  private String xToken = null;

  @SerializedName("x-uid")
  private String xUid = null;

  public Signin() {
  }

  /**
   * Reads xCid, then xToken, then xUid, as writeToParcel writes them. Since all three are String,
   * a swapped order would not fail; it would silently mix the values up.
   */
  Signin(Parcel in) {
    xCid = (String) in.readValue(null);
    xToken = (String) in.readValue(null);
    xUid = (String) in.readValue(null);
  }

  public Signin xCid(String xCid) {
    this.xCid = xCid;
    return this;
  }

   /**
   * Идентификатор компании для которой выдан токен
   * @return xCid
  **/
  @ApiModelProperty(required = true, value = "Идентификатор компании для которой выдан токен")
  public String getXCid() {
    return xCid;
  }

  public void setXCid(String xCid) {
    this.xCid = xCid;
  }

  public Signin xToken(String xToken) {
    this.xToken = xToken;
    return this;
  }

   /**
   * Токен для работы с API
   * @return xToken
  **/
  @ApiModelProperty(required = true, value = "Токен для работы с API")
  public String getXToken() {
    return xToken;
  }

  public void setXToken(String xToken) {
    this.xToken = xToken;
  }

  public Signin xUid(String xUid) {
    this.xUid = xUid;
    return this;
  }

   /**
   * Идентификатор пользователя для которого выдан токен
   * @return xUid
  **/
  @ApiModelProperty(required = true, value = "Идентификатор пользователя для которого выдан токен")
  public String getXUid() {
    return xUid;
  }

  public void setXUid(String xUid) {
    this.xUid = xUid;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Signin signin = (Signin) o;
    // Two Signin objects are equal only when company, token and user all match, with null matching
    // only null.
    return ObjectUtils.equals(this.xCid, signin.xCid) &&
        ObjectUtils.equals(this.xToken, signin.xToken) &&
        ObjectUtils.equals(this.xUid, signin.xUid);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.hashCodeMulti(xCid, xToken, xUid);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Signin {\n");
    
    sb.append("    xCid: ").append(toIndentedString(xCid)).append("\n");
    sb.append("    xToken: ").append(toIndentedString(xToken)).append("\n");
    sb.append("    xUid: ").append(toIndentedString(xUid)).append("\n");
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
  public void writeToParcel(Parcel dest, int flags) {
    // The order must stay in step with the Parcel constructor.
    dest.writeValue(xCid);
    dest.writeValue(xToken);
    dest.writeValue(xUid);
  }

  @Override
  public int describeContents() {
    // Zero, because no file descriptors are written.
    return 0;
  }

  /**
   * Android finds this field by the name CREATOR when it unparcels a Signin or an array of them.
   */
  public static final Parcelable.Creator<Signin> CREATOR = new Parcelable.Creator<Signin>() {
    @Override
    public Signin createFromParcel(Parcel in) {
      return new Signin(in);
    }

    @Override
    public Signin[] newArray(int size) {
      return new Signin[size];
    }
  };
}
