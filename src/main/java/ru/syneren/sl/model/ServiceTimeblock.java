/*
 * Describes one time slot: a date string, the resource and shop ids it belongs to, and a start
 * time held as a BigDecimal. Gson reads it from JSON under the SerializedName keys, and it is
 * passed between Android components as a Parcelable. Every field starts null and none is
 * validated, so a slot may arrive with any of them missing. equals, hashCode, toString and
 * writeToParcel cover all four fields in the order date, resourceId, shopId, time, and the Parcel
 * constructor reads them back in that order.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.UUID;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Временной слот
 */
@ApiModel(description = "Временной слот")
public class ServiceTimeblock implements Parcelable {
  @SerializedName("date")
  private String date = null;

  @SerializedName("resourceId")
  private UUID resourceId = null;

  @SerializedName("shopId")
  private UUID shopId = null;

  @SerializedName("time")
  private BigDecimal time = null;

  public ServiceTimeblock() {
  }

  /**
   * Stores the string as given; nothing checks that it follows the documented date format.
   */
  public ServiceTimeblock date(String date) {
    this.date = date;
    return this;
  }

  /**
   * Дата расписания по RFC 3339, section 5.6, for example, 2017-07-21
   * @return date
   **/
  @ApiModelProperty(example = "2017-07-21", value = "Дата расписания по RFC 3339, section 5.6, for example, 2017-07-21")
  public String getDate() {
    return date;
  }

  public void setDate(String date) {
    this.date = date;
  }

  public ServiceTimeblock resourceId(UUID resourceId) {
    this.resourceId = resourceId;
    return this;
  }

  /**
   * Идентификатор
   * @return resourceId
   **/
  @ApiModelProperty(value = "Идентификатор")
  public UUID getResourceId() {
    return resourceId;
  }

  public void setResourceId(UUID resourceId) {
    this.resourceId = resourceId;
  }

  public ServiceTimeblock shopId(UUID shopId) {
    this.shopId = shopId;
    return this;
  }

  /**
   * Идентификатор
   * @return shopId
   **/
  @ApiModelProperty(value = "Идентификатор")
  public UUID getShopId() {
    return shopId;
  }

  public void setShopId(UUID shopId) {
    this.shopId = shopId;
  }

  /**
   * Returns this for chaining, e.g. new ServiceTimeblock().date(d).shopId(s).time(t); the value is
   * kept exactly as passed, scale included.
   */
  public ServiceTimeblock time(BigDecimal time) {
    this.time = time;
    return this;
  }

  /**
   * Таймштамп начала слота от полуночи
   * @return time
   **/
  @ApiModelProperty(example = "32400.0", value = "Таймштамп начала слота от полуночи")
  public BigDecimal getTime() {
    return time;
  }

  public void setTime(BigDecimal time) {
    this.time = time;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ServiceTimeblock serviceTimeblock = (ServiceTimeblock) o;
    // BigDecimal.equals also compares scale, so slots whose times are 32400.0 and 32400 are
    // unequal even with the same date and ids.
    return ObjectUtils.equals(this.date, serviceTimeblock.date) &&
        ObjectUtils.equals(this.resourceId, serviceTimeblock.resourceId) &&
        ObjectUtils.equals(this.shopId, serviceTimeblock.shopId) &&
        ObjectUtils.equals(this.time, serviceTimeblock.time);
  }

  @Override
  public int hashCode() {
    // Matches equals: BigDecimal's hash also depends on scale, so those two times hash differently
    // as well.
    return ObjectUtils.hashCodeMulti(date, resourceId, shopId, time);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ServiceTimeblock {\n");

    sb.append("    date: ").append(toIndentedString(date)).append("\n");
    sb.append("    resourceId: ").append(toIndentedString(resourceId)).append("\n");
    sb.append("    shopId: ").append(toIndentedString(shopId)).append("\n");
    sb.append("    time: ").append(toIndentedString(time)).append("\n");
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
    // UUID and BigDecimal print on one line, so the replace changes output only when the date
    // string itself contains a newline.
    return o.toString().replace("\n", "\n    ");
  }


  @Override
  public void writeToParcel(Parcel dest, int flags) {
      // Each value is written with a type tag. The String is stored as a string, while UUID and
      // BigDecimal, which are not Parcelable, go through Java serialization.
      dest.writeValue(this.date);
      dest.writeValue(this.resourceId);
      dest.writeValue(this.shopId);
      dest.writeValue(this.time);
  }

  public static final Parcelable.Creator<ServiceTimeblock> CREATOR
          = new Parcelable.Creator<ServiceTimeblock>() {
      @Override
      public ServiceTimeblock createFromParcel(Parcel source) {
          return new ServiceTimeblock(source);
      }

      @Override
      public ServiceTimeblock[] newArray(int size) {
          return new ServiceTimeblock[size];
      }
  };

  ServiceTimeblock(Parcel in) {
      this.date = (String) in.readValue(null);
      this.resourceId = (UUID) in.readValue(null);
      this.shopId = (UUID) in.readValue(null);
      // The default class loader resolves String, UUID and BigDecimal; the casts fail if the
      // parcel was written in a different order.
      this.time = (BigDecimal) in.readValue(null);
  }

  @Override
  public int describeContents() {
      return 0;
  }
}
