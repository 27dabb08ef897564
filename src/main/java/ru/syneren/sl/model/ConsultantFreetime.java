/*
 * Describes one free time slot of a consultant, giving its bounds twice: as strings under
 * "datetimeFrom"/"datetimeTo" and as Long numbers under "timstampFrom"/"timstampTo". Gson fills
 * all four fields, and the object travels between Android components as a Parcelable. The class
 * keeps the two forms side by side and never checks or converts between them, so a caller that
 * sets one pair must set the other itself if both are read later. Equality, hashing, printing and
 * parceling cover all four fields in the same order: both strings, then both numbers.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang3.ObjectUtils;

@ApiModel(description = "Свободное время консультанта")
public class ConsultantFreetime implements Parcelable {
  /**
   * Kept as raw text; no parsing or format check happens in this class.
   */
  @SerializedName("datetimeFrom")
  private String datetimeFrom = null;

  @SerializedName("datetimeTo")
  private String datetimeTo = null;

  /**
   * Gson fills this only from a JSON key written exactly as "timstampFrom"; any other spelling
   * leaves it null.
   */
  @SerializedName("timstampFrom")
  private Long timstampFrom = null;

  @SerializedName("timstampTo")
  private Long timstampTo = null;

  public ConsultantFreetime() {
  }

  public ConsultantFreetime datetimeFrom(String datetimeFrom) {
    this.datetimeFrom = datetimeFrom;
    return this;
  }

  /**
   * Get datetimeFrom
   * @return datetimeFrom
  **/
  @ApiModelProperty(value = "")
  public String getDatetimeFrom() {
    return datetimeFrom;
  }

  public void setDatetimeFrom(String datetimeFrom) {
    this.datetimeFrom = datetimeFrom;
  }

  public ConsultantFreetime datetimeTo(String datetimeTo) {
    this.datetimeTo = datetimeTo;
    return this;
  }

  /**
   * Get datetimeTo
   * @return datetimeTo
  **/
  @ApiModelProperty(value = "")
  public String getDatetimeTo() {
    return datetimeTo;
  }

  public void setDatetimeTo(String datetimeTo) {
    this.datetimeTo = datetimeTo;
  }

  /**
   * Setting this does not touch datetimeFrom; nothing in the class keeps the two start values in
   * agreement.
   */
  public ConsultantFreetime timstampFrom(Long timstampFrom) {
    this.timstampFrom = timstampFrom;
    return this;
  }

  /**
   * Get timstampFrom
   * @return timstampFrom
  **/
  @ApiModelProperty(value = "")
  public Long getTimstampFrom() {
    return timstampFrom;
  }

  public void setTimstampFrom(Long timstampFrom) {
    this.timstampFrom = timstampFrom;
  }

  public ConsultantFreetime timstampTo(Long timstampTo) {
    this.timstampTo = timstampTo;
    return this;
  }

  /**
   * Get timstampTo
   * @return timstampTo
  **/
  @ApiModelProperty(value = "")
  public Long getTimstampTo() {
    return timstampTo;
  }

  public void setTimstampTo(Long timstampTo) {
    this.timstampTo = timstampTo;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ConsultantFreetime consultantFreetime = (ConsultantFreetime) o;
    // Two slots with the same numbers but different strings are unequal, since all four fields are
    // compared and each must match.
    return ObjectUtils.equals(this.datetimeFrom, consultantFreetime.datetimeFrom) &&
        ObjectUtils.equals(this.datetimeTo, consultantFreetime.datetimeTo) &&
        ObjectUtils.equals(this.timstampFrom, consultantFreetime.timstampFrom) &&
        ObjectUtils.equals(this.timstampTo, consultantFreetime.timstampTo);
  }

  @Override
  public int hashCode() {
    // hashCodeMulti folds the four hashes left to right as hash = 31*hash + fieldHash, starting at
    // 1, so a null field adds 0 at its step.
    return ObjectUtils.hashCodeMulti(datetimeFrom, datetimeTo, timstampFrom, timstampTo);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ConsultantFreetime {\n");
    
    sb.append("    datetimeFrom: ").append(toIndentedString(datetimeFrom)).append("\n");
    sb.append("    datetimeTo: ").append(toIndentedString(datetimeTo)).append("\n");
    sb.append("    timstampFrom: ").append(toIndentedString(timstampFrom)).append("\n");
    sb.append("    timstampTo: ").append(toIndentedString(timstampTo)).append("\n");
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
   * Writes four values; the Parcel constructor must read exactly four in this order, Strings then
   * Longs, or its casts can fail.
   */
  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeValue(datetimeFrom);
    out.writeValue(datetimeTo);
    out.writeValue(timstampFrom);
    out.writeValue(timstampTo);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  ConsultantFreetime(Parcel in) {
    datetimeFrom = (String) in.readValue(null);
    datetimeTo = (String) in.readValue(null);
    timstampFrom = (Long) in.readValue(null);
    timstampTo = (Long) in.readValue(null);
  }

  public static final Parcelable.Creator<ConsultantFreetime> CREATOR = new Parcelable.Creator<ConsultantFreetime>() {
    @Override
    public ConsultantFreetime createFromParcel(Parcel in) {
      return new ConsultantFreetime(in);
    }
    @Override
    public ConsultantFreetime[] newArray(int size) {
      return new ConsultantFreetime[size];
    }
  };
}
