/*
 * Represents an error body with a numeric code and an untyped message, mapped from JSON by Gson
 * and passable between Android components as a Parcelable. Each field has chaining and plain
 * setters. Equality and hashing use both fields null-safely, and parceling writes and then reads
 * code before message.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Объект ошибки
 */
@ApiModel(description = "Объект ошибки")

public class ErrorModel implements Parcelable {
  /**
   * Long rather than Integer, so codes outside the int range still fit without overflow.
   */
  @SerializedName("code")
  private Long code = null;

  /**
   * Typed as Object, so Gson fills it with whatever JSON shape arrives, for example a String for a
   * JSON string or a Map for a nested object.
   */
  @SerializedName("message")
  private Object message = null;

  public ErrorModel code(Long code) {
    this.code = code;
    return this;
  }

   /**
   * Номер ошибки. Номера ошибок должен составить разработчик серверной части в соответствии с реализацией
   * @return code
  **/
  @ApiModelProperty(required = true, value = "Номер ошибки. Номера ошибок должен составить разработчик серверной части в соответствии с реализацией")
  public Long getCode() {
    return code;
  }

  public void setCode(Long code) {
    this.code = code;
  }

  public ErrorModel message(Object message) {
    this.message = message;
    return this;
  }

   /**
   * Локализованный объект описания ошибки для показа пользователю или отладки работы системы
   * @return message
  **/
  @ApiModelProperty(required = true, value = "Локализованный объект описания ошибки для показа пользователю или отладки работы системы")
  public Object getMessage() {
    return message;
  }

  public void setMessage(Object message) {
    this.message = message;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ErrorModel errorModel = (ErrorModel) o;
    // message equality uses its runtime type's equals, so a Map message is compared by its
    // contents.
    return ObjectUtils.equals(this.code, errorModel.code) &&
        ObjectUtils.equals(this.message, errorModel.message);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.hashCodeMulti(code, message);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ErrorModel {\n");
    
    sb.append("    code: ").append(toIndentedString(code)).append("\n");
    sb.append("    message: ").append(toIndentedString(message)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }


  public static final Creator<ErrorModel> CREATOR = new Creator<ErrorModel>() {
    @Override
    public ErrorModel createFromParcel(Parcel in) {
      return new ErrorModel(in);
    }

    @Override
    public ErrorModel[] newArray(int size) {
      return new ErrorModel[size];
    }
  };

  ErrorModel(Parcel in) {
    // Both values come back through readValue using the type tag that writeValue stored; a message
    // whose type Parcel cannot write makes writeToParcel throw instead.
    code = (Long)in.readValue(null);
    message = (Object)in.readValue(null);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public ErrorModel () {
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Writes code before message, which is the order the Parcel constructor reads them back.
    dest.writeValue(code);
    dest.writeValue(message);
  }

}
