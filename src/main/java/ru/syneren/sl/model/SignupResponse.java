/*
 * Holds the result of a signup: the identifiers of the new user and of that user's company, filled
 * by Gson from the cid and uid keys or by the chainable setters. Both strings cross an Android
 * Parcel in the order cid, then uid. Both decide equals, hashCode and toString.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang3.ObjectUtils;

/**
 * SignupResponse
 */
public class SignupResponse implements Parcelable{
  
  @SerializedName("cid")
  private String cid = null;

  @SerializedName("uid")
  private String uid = null;

  public SignupResponse() {
  }

  /**
   * Reads cid before uid to mirror writeToParcel. Because both are strings, swapping one side
   * would silently exchange the identifiers instead of failing.
   */
  SignupResponse(Parcel in) {
    cid = (String) in.readValue(null);
    uid = (String) in.readValue(null);
  }

  public SignupResponse cid(String cid) {
    this.cid = cid;
    return this;
  }

   /**
   * Идентификатор компании пользователя
   * @return cid
  **/
  @ApiModelProperty(required = true, value = "Идентификатор компании пользователя")
  public String getCid() {
    return cid;
  }

  public void setCid(String cid) {
    this.cid = cid;
  }

  public SignupResponse uid(String uid) {
    this.uid = uid;
    return this;
  }

   /**
   * Идентификатор пользователя
   * @return uid
  **/
  @ApiModelProperty(required = true, value = "Идентификатор пользователя")
  public String getUid() {
    return uid;
  }

  public void setUid(String uid) {
    this.uid = uid;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SignupResponse signupResponse = (SignupResponse) o;
    // The comparison is null-safe, so a response with both fields unset equals another unset
    // response.
    return ObjectUtils.equals(this.cid, signupResponse.cid) &&
        ObjectUtils.equals(this.uid, signupResponse.uid);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.hashCodeMulti(cid, uid);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SignupResponse {\n");
    
    sb.append("    cid: ").append(toIndentedString(cid)).append("\n");
    sb.append("    uid: ").append(toIndentedString(uid)).append("\n");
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
    // A string without newlines comes back unchanged, and null becomes the text null.
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(cid);
    dest.writeValue(uid);
  }

  @Override
  public int describeContents() {
    // Zero, because no file descriptors are written.
    return 0;
  }

  /**
   * Android finds this field by the name CREATOR to rebuild a SignupResponse or an array of them
   * from a Parcel.
   */
  public static final Parcelable.Creator<SignupResponse> CREATOR = new Parcelable.Creator<SignupResponse>() {
    @Override
    public SignupResponse createFromParcel(Parcel in) {
      return new SignupResponse(in);
    }

    @Override
    public SignupResponse[] newArray(int size) {
      return new SignupResponse[size];
    }
  };
}
