/*
 * Carries two optional strings, reason and uid, as a Gson-mapped JSON body that is also Parcelable
 * for passing between Android components. Values go in through setters or chained methods. equals
 * and hashCode compare both fields null-safely, and the parcel methods keep a fixed field order.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang3.ObjectUtils;

@ApiModel(description = "Запрос на удаление аккаунта")
public class UserDeletionMarkRequest implements Parcelable {
  @SerializedName("reason")
  private String reason = null;

  @SerializedName("uid")
  private String uid = null;

  public UserDeletionMarkRequest() {
  }

  /**
   * Returns this so it can chain with uid(...) in one expression.
   */
  public UserDeletionMarkRequest reason(String reason) {
    this.reason = reason;
    return this;
  }

  /**
   * Get reason
   * @return reason
  **/
  @ApiModelProperty(value = "")
  public String getReason() {
    return reason;
  }

  public void setReason(String reason) {
    this.reason = reason;
  }

  public UserDeletionMarkRequest uid(String uid) {
    this.uid = uid;
    return this;
  }

  /**
   * Get uid
   * @return uid
  **/
  @ApiModelProperty(value = "")
  public String getUid() {
    return uid;
  }

  public void setUid(String uid) {
    this.uid = uid;
  }


  /**
   * Equal only when both reason and uid match, nulls included; a subclass instance never matches
   * because of the getClass test.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UserDeletionMarkRequest userDeletionMarkRequest = (UserDeletionMarkRequest) o;
    return ObjectUtils.equals(this.reason, userDeletionMarkRequest.reason) &&
        ObjectUtils.equals(this.uid, userDeletionMarkRequest.uid);
  }

  @Override
  public int hashCode() {
    // Example: with both fields null, hashCodeMulti gives (1 * 31 + 0) * 31 + 0 = 961.
    return ObjectUtils.hashCodeMulti(reason, uid);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class UserDeletionMarkRequest {\n");
    
    sb.append("    reason: ").append(toIndentedString(reason)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }


  /**
   * reason must be written before uid because the Parcel constructor reads them in that order;
   * swapping one side only would exchange the two values.
   */
  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeValue(reason);
    out.writeValue(uid);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Strings need no application class loader, so null is passed.
   */
  UserDeletionMarkRequest(Parcel in) {
    reason = (String) in.readValue(null);
    uid = (String) in.readValue(null);
  }

  public static final Parcelable.Creator<UserDeletionMarkRequest> CREATOR = new Parcelable.Creator<UserDeletionMarkRequest>() {
    @Override
    public UserDeletionMarkRequest createFromParcel(Parcel in) {
      return new UserDeletionMarkRequest(in);
    }
    @Override
    public UserDeletionMarkRequest[] newArray(int size) {
      return new UserDeletionMarkRequest[size];
    }
  };
}
