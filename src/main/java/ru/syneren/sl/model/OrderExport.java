/*
 * Carries four request parameters, a date list, statuses to ignore, limit and offset, as a
 * Gson-mapped Parcelable bean. Fluent methods, getters and setters all work on these four fields.
 * equals, hashCode and toString cover all four. writeToParcel and the Parcel constructor must
 * process them in the same order.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Объект обновления статуса заказа
 */
@ApiModel(description = "Объект обновления статуса заказа")
public class OrderExport implements Parcelable {

  @SerializedName("dates")
  private List<String> dates = null;

  @SerializedName("ignore_status")
  private List<String> ignoreStatus = null;

  /**
   * limit and offset start at 0 rather than null. If they are omitted in code or JSON, the request
   * is the "select all from offset" case with offset 0.
   */
  @SerializedName("limit")
  private Long limit = 0l;

  @SerializedName("offset")
  private Long offset = 0l;

  public OrderExport () {

  }

  /**
   * Reads happen in the order writeToParcel wrote them. Each list comes back as a new list built
   * by Parcel, not the instance that was written.
   */
  OrderExport(Parcel in) {
    this.dates = (List) in.readValue(null);
    this.ignoreStatus = (List) in.readValue(null);
    this.limit = (Long) in.readValue(null);
    this.offset = (Long) in.readValue(null);
  }

  /**
   * Stores the caller's list reference without copying it, so later changes to that list show
   * through getDates.
   */
  public OrderExport dates(List<String> dates) {
    this.dates = dates;
    return this;
  }

   /**
   * Get dates
   * @return dates
  **/
  @ApiModelProperty(value = "")
  public List<String> getDates() {
    return dates;
  }

  public void setDates(List<String> dates) {
    this.dates = dates;
  }

  public OrderExport ignoreStatus(List<String> ignoreStatus) {
    this.ignoreStatus = ignoreStatus;
    return this;
  }

   /**
   * Get ignoreStatus
   * @return ignoreStatus
  **/
  @ApiModelProperty(value = "")
  public List<String> getIgnoreStatus() {
    return ignoreStatus;
  }

  public void setIgnoreStatus(List<String> ignoreStatus) {
    this.ignoreStatus = ignoreStatus;
  }

  public OrderExport limit(Long limit) {
    this.limit = limit;
    return this;
  }

   /**
   * Количество выбираемых элементов, если не задан, или равняется 0 то будут выбраны все элементы начиная с offset
   * @return limit
  **/
  @ApiModelProperty(value = "Количество выбираемых элементов, если не задан, или равняется 0 то будут выбраны все элементы начиная с offset")
  public Long getLimit() {
    return limit;
  }

  public void setLimit(Long limit) {
    this.limit = limit;
  }

  public OrderExport offset(Long offset) {
    this.offset = offset;
    return this;
  }

   /**
   * Смещение от начала выборки
   * @return offset
  **/
  @ApiModelProperty(value = "Смещение от начала выборки")
  public Long getOffset() {
    return offset;
  }

  public void setOffset(Long offset) {
    this.offset = offset;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    OrderExport orderExport = (OrderExport) o;
    // For lists, ObjectUtils.equals delegates to List.equals, so both the elements and their order
    // must match. Two null lists are equal.
    return ObjectUtils.equals(this.dates, orderExport.dates) &&
        ObjectUtils.equals(this.ignoreStatus, orderExport.ignoreStatus) &&
        ObjectUtils.equals(this.limit, orderExport.limit) &&
        ObjectUtils.equals(this.offset, orderExport.offset);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.hashCodeMulti(dates, ignoreStatus, limit, offset);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class OrderExport {\n");
    
    sb.append("    dates: ").append(toIndentedString(dates)).append("\n");
    sb.append("    ignoreStatus: ").append(toIndentedString(ignoreStatus)).append("\n");
    sb.append("    limit: ").append(toIndentedString(limit)).append("\n");
    sb.append("    offset: ").append(toIndentedString(offset)).append("\n");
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
    // For example, a value whose string is "x\ny" becomes "x\n    y" under its label.
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The write order here must match the reads in the Parcel constructor.
    dest.writeValue(dates);
    dest.writeValue(ignoreStatus);
    dest.writeValue(limit);
    dest.writeValue(offset);
  }

  /**
   * Android finds this field by the name CREATOR. It delegates to the package-private Parcel
   * constructor.
   */
  public static final Parcelable.Creator<OrderExport> CREATOR = new Parcelable.Creator<OrderExport>() {
    @Override
    public OrderExport createFromParcel(Parcel in) {
      return new OrderExport(in);
    }

    @Override
    public OrderExport[] newArray(int size) {
      return new OrderExport[size];
    }
  };
}
