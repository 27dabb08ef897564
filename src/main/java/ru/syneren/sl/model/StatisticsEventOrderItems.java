/*
 * Holds an analytics event reporting the new contents of an order: the order id, the full list of
 * items the order now holds, and the owner's id. Gson maps the fields by their JSON keys, and the
 * chained setters build the event. writeToParcel and the Parcel constructor handle the three
 * fields in one shared order. equals and hashCode both cover the id, the list and the uid.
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
 * Событие изменения состава заказа
 */
@ApiModel(description = "Событие изменения состава заказа")
public class StatisticsEventOrderItems implements Parcelable {

  @SerializedName("id")
  private String id = null;

  @SerializedName("newValue")
  private List<StatisticsOrderItem> newValue = null;

  @SerializedName("uid")
  private String uid = null;

  public StatisticsEventOrderItems() {
  }

  /**
   * Идентификатор объекта заказа
   **/
  public StatisticsEventOrderItems id(String id) {
    this.id = id;
    return this;
  }

  @ApiModelProperty(required = true, value = "Идентификатор объекта заказа")
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  /**
   * Состав заказа
   **/
  public StatisticsEventOrderItems newValue(List<StatisticsOrderItem> newValue) {
    this.newValue = newValue;
    return this;
  }

  @ApiModelProperty(required = true, value = "Состав заказа")
  public List<StatisticsOrderItem> getNewValue() {
    return newValue;
  }

  public void setNewValue(List<StatisticsOrderItem> newValue) {
    this.newValue = newValue;
  }

  /**
   * Идентификатор владельца заказа
   **/
  public StatisticsEventOrderItems uid(String uid) {
    this.uid = uid;
    return this;
  }

  @ApiModelProperty(required = true, value = "Идентификатор владельца заказа")
  public String getUid() {
    return uid;
  }

  public void setUid(String uid) {
    this.uid = uid;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    StatisticsEventOrderItems statisticsEventOrderItems = (StatisticsEventOrderItems) o;
    // The list compares through List.equals, so equality needs the same items in the same order.
    return ObjectUtils.equals(this.id, statisticsEventOrderItems.id) &&
        ObjectUtils.equals(this.newValue, statisticsEventOrderItems.newValue) &&
        ObjectUtils.equals(this.uid, statisticsEventOrderItems.uid);
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields that equals compares, so equal events get equal hash codes.
    return ObjectUtils.hashCodeMulti(id, newValue, uid);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class StatisticsEventOrderItems {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    newValue: ").append(toIndentedString(newValue)).append("\n");
    sb.append("    uid: ").append(toIndentedString(uid)).append("\n");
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
    // Indents every line after the first by four spaces, so each item's own multi-line toString
    // stays aligned under newValue.
    return o.toString().replace("\n", "\n    ");
  }

  StatisticsEventOrderItems(android.os.Parcel in) {
    id = (String) in.readValue(null);
    // Passing StatisticsOrderItem's class loader lets readValue resolve the item class while
    // rebuilding the list. The cast is unchecked, so the element type is not verified here.
    newValue = (List<StatisticsOrderItem>) in.readValue(StatisticsOrderItem.class.getClassLoader());
    uid = (String) in.readValue(null);
  }

  @Override
  public void writeToParcel(android.os.Parcel dest, int flags) {
    
    // Uses the same order as the Parcel constructor: id, list, uid. A null list is written as null
    // and read back as null.
    dest.writeValue(id);
    dest.writeValue(newValue);
    dest.writeValue(uid);
  }

  @Override
  public int describeContents() {
    // Returns zero because no field holds a file descriptor.
    return 0;
  }

  /**
   * Android looks up this static field named CREATOR to rebuild instances and arrays from a
   * Parcel.
   */
  public static final Parcelable.Creator<StatisticsEventOrderItems> CREATOR = new Parcelable.Creator<StatisticsEventOrderItems>() {
    @Override
    public StatisticsEventOrderItems createFromParcel(android.os.Parcel in) {
      return new StatisticsEventOrderItems(in);
    }

    @Override
    public StatisticsEventOrderItems[] newArray(int size) {
      return new StatisticsEventOrderItems[size];
    }
  };
}
