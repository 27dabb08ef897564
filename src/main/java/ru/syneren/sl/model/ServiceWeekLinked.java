/*
 * Holds a ServiceWeek schedule together with the resource and shop UUIDs it belongs to, and Gson
 * maps it from the JSON keys resourceId, shopId and week. Each field has a chaining mutator that
 * returns this, plus a getter and a void setter. equals, hashCode and toString all cover the same
 * three fields. The Parcel constructor reads the fields back in the exact order writeToParcel
 * writes them, which lets CREATOR rebuild the object after it crosses an Android Parcel.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.UUID;

import org.apache.commons.lang3.ObjectUtils;

/**
 * ServiceWeekLinked
 */
@ApiModel(description = "Расписание на неделю со связкой магазина и ресурса")
public class ServiceWeekLinked implements Parcelable {
  @SerializedName("resourceId")
  private UUID resourceId = null;

  @SerializedName("shopId")
  private UUID shopId = null;

  @SerializedName("week")
  private ServiceWeek week = null;

  public ServiceWeekLinked() {}

  /**
   * Chaining form of setResourceId: it returns this so calls can be strung together, e.g. new
   * ServiceWeekLinked().resourceId(r).shopId(s).week(w).
   */
  public ServiceWeekLinked resourceId(UUID resourceId) {
    this.resourceId = resourceId;
    return this;
  }

  /**
   * Идентификатор ресурса
   *
   * @return resourceId
   */
  @ApiModelProperty(value = "Идентификатор ресурса")
  public UUID getResourceId() {
    return resourceId;
  }

  public void setResourceId(UUID resourceId) {
    this.resourceId = resourceId;
  }

  public ServiceWeekLinked shopId(UUID shopId) {
    this.shopId = shopId;
    return this;
  }

  /**
   * Идентификатор магазина
   *
   * @return shopId
   */
  @ApiModelProperty(value = "Идентификатор магазина")
  public UUID getShopId() {
    return shopId;
  }

  public void setShopId(UUID shopId) {
    this.shopId = shopId;
  }

  public ServiceWeekLinked week(ServiceWeek week) {
    this.week = week;
    return this;
  }

  /**
   * Get week
   *
   * @return week
   */
  @ApiModelProperty(value = "")
  public ServiceWeek getWeek() {
    return week;
  }

  public void setWeek(ServiceWeek week) {
    this.week = week;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing with getClass rather than instanceof means an instance of a subclass never equals
    // a plain ServiceWeekLinked.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ServiceWeekLinked serviceWeekLinked = (ServiceWeekLinked) o;
    // ObjectUtils.equals treats two nulls as equal, so two freshly constructed instances compare
    // equal.
    return ObjectUtils.equals(this.resourceId, serviceWeekLinked.resourceId) &&
        ObjectUtils.equals(this.shopId, serviceWeekLinked.shopId) &&
        ObjectUtils.equals(this.week, serviceWeekLinked.week);
  }

  @Override
  public int hashCode() {
    // Must hash the same fields that equals compares; adding a field to one without the other
    // breaks hash-based collections.
    return ObjectUtils.hashCodeMulti(resourceId, shopId, week);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ServiceWeekLinked {\n");

    sb.append("    resourceId: ").append(toIndentedString(resourceId)).append("\n");
    sb.append("    shopId: ").append(toIndentedString(shopId)).append("\n");
    sb.append("    week: ").append(toIndentedString(week)).append("\n");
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
    // Nested multi-line output from week gets four extra spaces after every newline, which keeps
    // it aligned under the week: label.
    return o.toString().replace("\n", "\n    ");
  }

  @SuppressWarnings("unused")
  ServiceWeekLinked(Parcel in) {
    // Reads must follow the write order in writeToParcel, which is resourceId, shopId, week.
    // Swapping the two UUID reads would not throw but would silently exchange the ids.
    this.resourceId = (UUID) in.readValue(null);
    this.shopId = (UUID) in.readValue(null);
    this.week = (ServiceWeek) in.readValue(ServiceWeek.class.getClassLoader());
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(this.resourceId);
    dest.writeValue(this.shopId);
    dest.writeValue(this.week);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Creator<ServiceWeekLinked> CREATOR = new Creator<ServiceWeekLinked>() {
    @Override
    public ServiceWeekLinked createFromParcel(Parcel in) {
      return new ServiceWeekLinked(in);
    }

    @Override
    public ServiceWeekLinked[] newArray(int size) {
      return new ServiceWeekLinked[size];
    }
  };
}
