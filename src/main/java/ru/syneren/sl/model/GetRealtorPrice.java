/*
 * Models a request for a realtor's price list to be sent by email, made up of an email string and
 * a UUID. Gson maps both fields, and the Parcel methods write email first and then id, reading
 * them back in that order. Equality and hashing cover both fields.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.UUID;

import org.apache.commons.lang3.ObjectUtils;

@ApiModel(description = "Запрос прайса риелтором на почту")
public class GetRealtorPrice implements Parcelable {
  /**
   * The address is stored as given; nothing in this class checks its format.
   */
  @SerializedName("email")
  private String email = null;

  /**
   * Gson's built-in UUID adapter reads and writes this as the standard hyphenated string form.
   */
  @SerializedName("id")
  private UUID id = null;

  public GetRealtorPrice() {
  }

  public GetRealtorPrice email(String email) {
    this.email = email;
    return this;
  }

  /**
   * Get email
   * @return email
  **/
  @ApiModelProperty(value = "")
  public String getEmail() {
    return email;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  /**
   * Sets the id and returns this, so it can be chained after email(...).
   */
  public GetRealtorPrice id(UUID id) {
    this.id = id;
    return this;
  }

  /**
   * Get id
   * @return id
  **/
  @ApiModelProperty(value = "")
  public UUID getId() {
    return id;
  }

  public void setId(UUID id) {
    this.id = id;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GetRealtorPrice getRealtorPrice = (GetRealtorPrice) o;
    // Both fields are compared null-safely, and UUID equality compares the 128-bit value rather
    // than object identity.
    return ObjectUtils.equals(this.email, getRealtorPrice.email) &&
        ObjectUtils.equals(this.id, getRealtorPrice.id);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.hashCodeMulti(email, id);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GetRealtorPrice {\n");
    
    sb.append("    email: ").append(toIndentedString(email)).append("\n");
    // UUID.toString gives a single line, so the indenting helper leaves it unchanged.
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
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
    out.writeValue(email);
    // UUID has no dedicated Parcel type, so writeValue falls back to Java serialization for it,
    // since UUID is Serializable.
    out.writeValue(id);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  GetRealtorPrice(Parcel in) {
    email = (String) in.readValue(null);
    // This must come after the email read to match the write order; the serialized UUID comes back
    // as a new equal instance.
    id = (UUID) in.readValue(null);
  }

  public static final Parcelable.Creator<GetRealtorPrice> CREATOR = new Parcelable.Creator<GetRealtorPrice>() {
    @Override
    public GetRealtorPrice createFromParcel(Parcel in) {
      return new GetRealtorPrice(in);
    }
    @Override
    public GetRealtorPrice[] newArray(int size) {
      return new GetRealtorPrice[size];
    }
  };
}
