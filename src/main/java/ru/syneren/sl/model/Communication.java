/*
 * Describes one contact channel of a user: a type chosen from a fixed enum plus a free-form string
 * value, read by Gson from the JSON keys "type" and "value" and passed between Android components
 * as a Parcelable. The nested enum ties each constant to the exact string used on the wire. The
 * enum's toString prints that string, and the model's toString shows it. Equality and hashing take
 * both fields into account.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang3.ObjectUtils;

@ApiModel(description = "Способ связи пользователя")
public class Communication implements Parcelable {
  /**
   * Type
   */
  public enum TypeEnum {
    /**
     * The SerializedName annotation on each constant lets Gson map the JSON string, here "phone",
     * to the constant and back, independent of the constant's Java name.
     */
    @SerializedName("phone")
    PHONE("phone"),
    @SerializedName("email")
    EMAIL("email"),
    @SerializedName("androidPushToken")
    ANDROIDPUSHTOKEN("androidPushToken");

    private String value;

    /**
     * value is set only here, so toString returns the wire string such as "androidPushToken"
     * rather than the constant name ANDROIDPUSHTOKEN.
     */
    TypeEnum(String value) {
      this.value = value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }
  }

  @SerializedName("type")
  private TypeEnum type = null;

  @SerializedName("value")
  private String value = null;

  public Communication() {
  }

  public Communication type(TypeEnum type) {
    this.type = type;
    return this;
  }

  /**
   * Get type
   * @return type
  **/
  @ApiModelProperty(value = "")
  public TypeEnum getType() {
    return type;
  }

  public void setType(TypeEnum type) {
    this.type = type;
  }

  public Communication value(String value) {
    this.value = value;
    return this;
  }

  /**
   * Get value
   * @return value
  **/
  @ApiModelProperty(value = "")
  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Communication communication = (Communication) o;
    // Enum constants are singletons, so comparing type with equals is the same as comparing by
    // identity; a null type equals only another null type.
    return ObjectUtils.equals(this.type, communication.type) &&
        ObjectUtils.equals(this.value, communication.value);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.hashCodeMulti(type, value);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Communication {\n");
    
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    value: ").append(toIndentedString(value)).append("\n");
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
    // Enums are Serializable, so writeValue stores the type in serialized form; the constructor
    // below reads it back with the matching cast.
    out.writeValue(type);
    out.writeValue(value);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  Communication(Parcel in) {
    // Reads fields in the order they were written: type first, then value.
    type = (TypeEnum) in.readValue(null);
    value = (String) in.readValue(null);
  }

  public static final Parcelable.Creator<Communication> CREATOR = new Parcelable.Creator<Communication>() {
    @Override
    public Communication createFromParcel(Parcel in) {
      return new Communication(in);
    }
    @Override
    public Communication[] newArray(int size) {
      return new Communication[size];
    }
  };
}
