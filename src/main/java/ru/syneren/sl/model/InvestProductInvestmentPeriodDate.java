/*
 * Describes an investment period as a pair of strings, type and value; the model annotation says
 * the type is a fixed date in dd.MM.yyyy form or a number of months. Gson fills both fields as raw
 * strings, and nothing here parses the value or checks it against the type. Equality, hashing,
 * toString and the Parcel round trip all handle type first and value second.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang3.ObjectUtils;

@ApiModel(description = "Срок инвестирования: fixedDate (dd.MM.yyyy) или months (число месяцев)")
public class InvestProductInvestmentPeriodDate implements Parcelable {
  /**
   * This is kept as a free string rather than an enum, so any type text the server sends is
   * accepted unchanged.
   */
  @SerializedName("type")
  private String type = null;

  /**
   * The value is stored without conversion whatever the type is, so a date or a month count both
   * stay strings; callers have to interpret it using type.
   */
  @SerializedName("value")
  private String value = null;

  public InvestProductInvestmentPeriodDate() {
  }

  /**
   * Sets the type and returns this; nothing forces value to be set as well, so a half-filled
   * period is possible.
   */
  public InvestProductInvestmentPeriodDate type(String type) {
    this.type = type;
    return this;
  }

  /**
   * Get type
   * @return type
  **/
  @ApiModelProperty(value = "")
  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  /**
   * Sets the value and returns this, so a caller can chain type(...).value(...).
   */
  public InvestProductInvestmentPeriodDate value(String value) {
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
    InvestProductInvestmentPeriodDate investProductInvestmentPeriodDate = (InvestProductInvestmentPeriodDate) o;
    // The comparison is textual, so the values "12" and "012" with the same type count as
    // different periods.
    return ObjectUtils.equals(this.type, investProductInvestmentPeriodDate.type) &&
        ObjectUtils.equals(this.value, investProductInvestmentPeriodDate.value);
  }

  @Override
  public int hashCode() {
    // Both strings are hashed in the same order that equals compares them.
    return ObjectUtils.hashCodeMulti(type, value);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class InvestProductInvestmentPeriodDate {\n");
    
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
    // Type is written before value; the constructor below has to read them in that order.
    out.writeValue(type);
    out.writeValue(value);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  InvestProductInvestmentPeriodDate(Parcel in) {
    type = (String) in.readValue(null);
    // Both entries are Strings, so reading them in the wrong order would swap type and value
    // without any error.
    value = (String) in.readValue(null);
  }

  public static final Parcelable.Creator<InvestProductInvestmentPeriodDate> CREATOR = new Parcelable.Creator<InvestProductInvestmentPeriodDate>() {
    @Override
    public InvestProductInvestmentPeriodDate createFromParcel(Parcel in) {
      return new InvestProductInvestmentPeriodDate(in);
    }
    @Override
    public InvestProductInvestmentPeriodDate[] newArray(int size) {
      return new InvestProductInvestmentPeriodDate[size];
    }
  };
}
