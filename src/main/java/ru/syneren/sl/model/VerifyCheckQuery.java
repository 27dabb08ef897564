/*
 * Carries one contact value to check, its kind (phone or email) and a uniqueness flag; Gson writes
 * and reads it as JSON, and it can pass through an Android Parcel. A new instance starts with
 * checkUnique false and type PHONE, so it is a plain phone check until those fields are changed.
 * writeToParcel and the Parcel constructor must handle the three fields in the same order.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

public class VerifyCheckQuery implements Parcelable {
  /**
   * Defaults to false instead of null, and Gson keeps that default when the key is absent because
   * it builds objects through the no-argument constructor; an explicit JSON null still sets it to
   * null.
   */
  @SerializedName("checkUnique")
  private Boolean checkUnique = false;

  /**
   * Тип контакта. Телефон или емейл
   */
  public enum TypeEnum {
    /**
     * The annotations make Gson read and write the lowercase strings "phone" and "email" instead
     * of the constant names; Gson's enum handling maps any other string to null.
     */
    @SerializedName("phone")
    PHONE("phone"),

    @SerializedName("email")
    EMAIL("email");

    private String value;

    TypeEnum(String value) {
      this.value = value;
    }

    @Override
    public String toString() {
      // Returns the lowercase wire value, so the query's toString prints "phone" rather than
      // "PHONE".
      return String.valueOf(value);
    }
  }

  @SerializedName("type")
  private TypeEnum type = TypeEnum.PHONE;

  @SerializedName("value")
  private String value = null;

  public VerifyCheckQuery() {
  }


  /**
   * Reads in the same order as writeToParcel. The enum was written as a Serializable, and Java
   * enum deserialization resolves it by name, so the same constant comes back.
   */
  VerifyCheckQuery(Parcel in) {
    checkUnique = (Boolean) in.readValue(null);
    type = (TypeEnum) in.readValue(null);
    value = (String) in.readValue(null);
  }

  /**
   * Надо ли совершать проверку, существует ли такое же подтвержденное средство связи у другого пользователя
   *
   * @return CheckUnique
   **/
  @ApiModelProperty(
      value = "Надо ли совершать проверку, существует ли такое же подтвержденное средство связи у другого пользователя"
  )
  public Boolean CheckUnique() {
    // Returns a Boolean that may be null after setCheckUnique(null) or a JSON null, so unboxing it
    // in a condition can throw a NullPointerException.
    return checkUnique;
  }

  /**
   * Установить CheckUnique
   *
   * @param checkUnique CheckUnique
   */
  public void setCheckUnique(Boolean checkUnique) {
    this.checkUnique = checkUnique;
  }

  public VerifyCheckQuery checkUnique(Boolean checkUnique) {
    this.checkUnique = checkUnique;
    return this;
  }

  /**
   * Получить type
   *
   * @return type
   **/
  @ApiModelProperty(
      required = true,
      value = "* phone - \"^[0-9]{11,13}$\" (только числа от 11 до 13 символов) * email "
  )
  public TypeEnum getType() {
    return type;
  }

  /**
   * Установить type
   *
   * @param type type
   */
  public void setType(TypeEnum type) {
    this.type = type;
  }

  public VerifyCheckQuery type(TypeEnum type) {
    this.type = type;
    return this;
  }

  /**
   * Получить value
   *
   * @return value
   **/
  @ApiModelProperty(
      required = true,
      value = "Телефон или электронная почта"
  )
  public String getValue() {
    return value;
  }

  /**
   * Установить value
   *
   * @param value value
   */
  public void setValue(String value) {
    this.value = value;
  }

  public VerifyCheckQuery value(String value) {
    this.value = value;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VerifyCheckQuery verifyCheckQuery = (VerifyCheckQuery) o;
    // Enum constants are singletons, so type equality here amounts to comparing constants; two
    // nulls also count as equal.
    return org.apache.commons.lang3.ObjectUtils.equals(this.checkUnique, verifyCheckQuery.checkUnique) &&
        org.apache.commons.lang3.ObjectUtils.equals(this.type, verifyCheckQuery.type) &&
        org.apache.commons.lang3.ObjectUtils.equals(this.value, verifyCheckQuery.value);
  }

  @Override
  public int hashCode() {
    // Combines the three hashes in field order, starting from 1 and multiplying by 31 at each
    // step, so it stays consistent with equals.
    return org.apache.commons.lang3.ObjectUtils.hashCodeMulti(checkUnique, type, value);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class VerifyCheckQuery {\n");

    sb.append("    checkUnique: ").append(toIndentedString(checkUnique)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    value: ").append(toIndentedString(value)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // type is printed through TypeEnum.toString, giving its lowercase value.
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // This order must stay identical to the Parcel constructor's reads.
    dest.writeValue(checkUnique);
    dest.writeValue(type);
    dest.writeValue(value);
  }

  @SuppressWarnings("unused")
  public static final Parcelable.Creator<VerifyCheckQuery> CREATOR = new Parcelable.Creator<VerifyCheckQuery>() {
    @Override
    public VerifyCheckQuery createFromParcel(Parcel in) {
      return new VerifyCheckQuery(in);
    }

    @Override
    public VerifyCheckQuery[] newArray(int size) {
      return new VerifyCheckQuery[size];
    }
  };
}
