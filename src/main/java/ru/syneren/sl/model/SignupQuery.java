/*
 * Describes a signup request as a password, an identifier kind and the identifier itself, where
 * TypeEnum chooses between login and email. Gson reads and writes the enum through its
 * SerializedName constants, and the enum's toString yields the same lowercase text. The fields
 * pass through an Android Parcel in one order shared by writeToParcel and the Parcel constructor.
 * Together they drive equals, hashCode and toString.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang3.ObjectUtils;

/**
 * SignupQuery
 */
public class SignupQuery implements Parcelable{
  
  @SerializedName("password")
  private String password = null;

  /**
   * login или email * login - \"^[a-zA-Z]+[a-zA-Z0-9_.-]+$\" (начинается на букву, не менее 2 символов) * email 
   */
  public enum TypeEnum {
    
    /**
     * SerializedName makes Gson emit and accept the lowercase text rather than the constant name
     * LOGIN.
     */
    @SerializedName("login")
    LOGIN("login"),
    
    @SerializedName("email")
    EMAIL("email");

    private String value;

    TypeEnum (String v) {
      value = v;
    }

    /**
     * Returns the wire text, so EMAIL prints as email, which is what the type line of
     * SignupQuery.toString shows.
     */
    public String toString() {
      return String.valueOf(value);
    }
  }

  /**
   * Defaults to LOGIN, so a query built without calling type or setType still carries a type.
   */
  @SerializedName("type")
  private TypeEnum type = TypeEnum.LOGIN;

  @SerializedName("value")
  private String value = null;

  public SignupQuery() {
  }

  SignupQuery(Parcel in) {
    password = (String) in.readValue(null);
    // The enum is read back and cast to TypeEnum. It must sit second, exactly where writeToParcel
    // puts it.
    type = (TypeEnum) in.readValue(null);
    value = (String) in.readValue(null);
  }

  public SignupQuery password(String password) {
    this.password = password;
    return this;
  }

   /**
   * Пароль
   * @return password
  **/
  @ApiModelProperty(required = true, value = "Пароль")
  public String getPassword() {
    return password;
  }

  public void setPassword(String password) {
    this.password = password;
  }

  public SignupQuery type(TypeEnum type) {
    this.type = type;
    return this;
  }

   /**
   * login или email * login - \"^[a-zA-Z]+[a-zA-Z0-9_.-]+$\" (начинается на букву, не менее 2 символов) * email 
   * @return type
  **/
  @ApiModelProperty(required = true, value = "login или email * login - \"^[a-zA-Z]+[a-zA-Z0-9_.-]+$\" (начинается на букву, не менее 2 символов) * email ")
  public TypeEnum getType() {
    return type;
  }

  public void setType(TypeEnum type) {
    this.type = type;
  }

  public SignupQuery value(String value) {
    this.value = value;
    return this;
  }

   /**
   * Логин или электронная почта
   * @return value
  **/
  @ApiModelProperty(required = true, value = "Логин или электронная почта")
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
    SignupQuery signupQuery = (SignupQuery) o;
    // The password takes part in equality, so two queries for the same login with different
    // passwords are not equal.
    return ObjectUtils.equals(this.password, signupQuery.password) &&
        ObjectUtils.equals(this.type, signupQuery.type) &&
        ObjectUtils.equals(this.value, signupQuery.value);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.hashCodeMulti(password, type, value);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SignupQuery {\n");
    
    sb.append("    password: ").append(toIndentedString(password)).append("\n");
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
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(password);
    dest.writeValue(type);
    dest.writeValue(value);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Android locates this field by the name CREATOR to rebuild a SignupQuery or an array of them
   * from a Parcel.
   */
  public static final Parcelable.Creator<SignupQuery> CREATOR = new Parcelable.Creator<SignupQuery>() {
    @Override
    public SignupQuery createFromParcel(Parcel in) {
      return new SignupQuery(in);
    }

    @Override
    public SignupQuery[] newArray(int size) {
      return new SignupQuery[size];
    }
  };
}
