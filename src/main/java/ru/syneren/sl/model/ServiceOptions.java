/*
 * Carries a single service setting, timeSlotSize, held as a BigDecimal that Gson fills from the
 * JSON key of the same name and that survives a Parcel round trip through writeToParcel and the
 * Parcel constructor.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import org.apache.commons.lang3.ObjectUtils;

@ApiModel(description = "Параметры сервиса")
public class ServiceOptions implements Parcelable {

  @SerializedName("timeSlotSize")
  private BigDecimal _timeSlotSize = null;

  public ServiceOptions() {}

  ServiceOptions(Parcel in) {
    // Reads the one value writeToParcel writes; BigDecimal has no native Parcel type and travels
    // through Java serialization.
    _timeSlotSize = (BigDecimal) in.readValue(null);
  }

  /**
   * Продолжительность временного слота в секундах
   * @return timeSlotSize
   **/
  public ServiceOptions timeSlotSize(BigDecimal timeSlotSize) {
    this._timeSlotSize = timeSlotSize;
    return this;
  }

  @ApiModelProperty("Продолжительность временного слота в секундах")
  public BigDecimal getTimeSlotSize() {
    return _timeSlotSize;
  }

  public void setTimeSlotSize(BigDecimal timeSlotSize) {
    this._timeSlotSize = timeSlotSize;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ServiceOptions serviceOptions = (ServiceOptions) o;
    // BigDecimal.equals also compares scale, so options holding 60 and 60.0 are unequal even
    // though compareTo would call the numbers equal.
    return ObjectUtils.equals(this._timeSlotSize, serviceOptions._timeSlotSize);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.hashCodeMulti(_timeSlotSize);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ServiceOptions {\n");
    
    sb.append("    timeSlotSize: ").append(toIndentedString(_timeSlotSize)).append("\n");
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

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(_timeSlotSize);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Parcelable requires this public static CREATOR; createFromParcel delegates to the Parcel
   * constructor.
   */
  public static final Parcelable.Creator<ServiceOptions> CREATOR = new Parcelable.Creator<ServiceOptions>() {

    @Override
    public ServiceOptions createFromParcel(Parcel in) {
      return new ServiceOptions(in);
    }
    @Override
    public ServiceOptions[] newArray(int size) {
      return new ServiceOptions[size];
    }

  };

}
