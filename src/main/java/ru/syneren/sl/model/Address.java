/*
 * Models a user's address, which here holds only a city string mapped from the JSON key city.
 * Fluent and plain setters change it, and equals and hashCode depend on city alone, with null
 * treated as an ordinary value. The Parcelable methods write and read that single value.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang3.ObjectUtils;

@ApiModel(description = "Адрес пользователя")
public class Address implements Parcelable {
  @SerializedName("city")
  private String city = null;

  public Address() {
  }

  public Address city(String city) {
    this.city = city;
    return this;
  }

  /**
   * Get city
   * @return city
  **/
  @ApiModelProperty(value = "")
  public String getCity() {
    return city;
  }

  public void setCity(String city) {
    this.city = city;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Address address = (Address) o;
    // Two addresses with a null city are equal, while a null city and a non-null city are not.
    return ObjectUtils.equals(this.city, address.city);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.hashCodeMulti(city);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Address {\n");
    
    sb.append("    city: ").append(toIndentedString(city)).append("\n");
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
    // The single value written here is the single value read back in the Parcel constructor.
    // Adding a field means adding it to both methods in the same position.
    out.writeValue(city);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  Address(Parcel in) {
    city = (String) in.readValue(null);
  }

  public static final Parcelable.Creator<Address> CREATOR = new Parcelable.Creator<Address>() {
    @Override
    public Address createFromParcel(Parcel in) {
      return new Address(in);
    }
    @Override
    public Address[] newArray(int size) {
      return new Address[size];
    }
  };
}
