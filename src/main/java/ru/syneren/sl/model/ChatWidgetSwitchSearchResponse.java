/*
 * Wraps the outcome of a chat-bubble settings search: an untyped aggregations value, the list of
 * matching ChatWidgetSwitch records and a total count, mapped from JSON through Gson and passed
 * between Android components as a Parcelable. equals and hashCode compare the list through its own
 * equals, so two responses match only when their records match one by one in the same order. The
 * parcel code writes and reads the three fields in one fixed order.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import org.apache.commons.lang3.ObjectUtils;

/**
 * ChatWidgetSwitchSearchResponse
 */
public class ChatWidgetSwitchSearchResponse implements Parcelable {
  /**
   * Typed as Object, so it holds whatever Gson builds from the JSON; writeToParcel succeeds only
   * if the value is a type Parcel.writeValue can marshal, and otherwise that call throws a
   * RuntimeException.
   */
  @SerializedName("aggregations")
  private Object aggregations = null;

  @SerializedName("result")
  private List<ChatWidgetSwitch> result = null;

  @SerializedName("total")
  private Integer total = null;

  public ChatWidgetSwitchSearchResponse aggregations(Object aggregations) {
    this.aggregations = aggregations;
    return this;
  }

   /**
   * Результат функций агрегации
   * @return aggregations
  **/
  @ApiModelProperty(value = "Результат функций агрегации")
  public Object getAggregations() {
    return aggregations;
  }

  public void setAggregations(Object aggregations) {
    this.aggregations = aggregations;
  }

  /**
   * Keeps the caller's list itself, not a copy, so later changes to that list show through
   * getResult and affect equals and hashCode.
   */
  public ChatWidgetSwitchSearchResponse result(List<ChatWidgetSwitch> result) {
    this.result = result;
    return this;
  }

   /**
   * Найденные элементы
   * @return result
  **/
  @ApiModelProperty(value = "Найденные элементы")
  public List<ChatWidgetSwitch> getResult() {
    return result;
  }

  public void setResult(List<ChatWidgetSwitch> result) {
    this.result = result;
  }

  public ChatWidgetSwitchSearchResponse total(Integer total) {
    this.total = total;
    return this;
  }

   /**
   * Количество элементов, удовлетворяющих запросу
   * @return total
  **/
  @ApiModelProperty(value = "Количество элементов, удовлетворяющих запросу")
  public Integer getTotal() {
    return total;
  }

  public void setTotal(Integer total) {
    this.total = total;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ChatWidgetSwitchSearchResponse chatWidgetSwitchSearchResponse = (ChatWidgetSwitchSearchResponse) o;
    // List equality depends on order and compares each ChatWidgetSwitch through its equals, which
    // covers all nine of its fields.
    return ObjectUtils.equals(this.aggregations, chatWidgetSwitchSearchResponse.aggregations) &&
        ObjectUtils.equals(this.result, chatWidgetSwitchSearchResponse.result) &&
        ObjectUtils.equals(this.total, chatWidgetSwitchSearchResponse.total);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.hashCodeMulti(aggregations, result, total);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ChatWidgetSwitchSearchResponse {\n");
    
    sb.append("    aggregations: ").append(toIndentedString(aggregations)).append("\n");
    // The list's text contains each record's multi-line block, and toIndentedString moves those
    // lines four spaces to the right so they nest under result.
    sb.append("    result: ").append(toIndentedString(result)).append("\n");
    sb.append("    total: ").append(toIndentedString(total)).append("\n");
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

  public ChatWidgetSwitchSearchResponse() {
  }

  ChatWidgetSwitchSearchResponse(Parcel in) {
    this.aggregations = (Object) in.readValue(null);
    // The list's elements are loaded through ChatWidgetSwitch's class loader so their CREATOR can
    // be found while reading; the cast is unchecked and assumes the parcel holds what
    // writeToParcel wrote.
    this.result = (List<ChatWidgetSwitch>) in.readValue(ChatWidgetSwitch.class.getClassLoader());
    this.total = (Integer) in.readValue(null);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(aggregations);
    // writeValue writes a List as its size followed by each element, so every ChatWidgetSwitch
    // goes in through its own writeToParcel.
    dest.writeValue(result);
    dest.writeValue(total);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Android uses this static CREATOR to rebuild responses; createFromParcel hands the parcel to
   * the Parcel constructor.
   */
  public static final Parcelable.Creator<ChatWidgetSwitchSearchResponse> CREATOR = new Parcelable.Creator<ChatWidgetSwitchSearchResponse>() {
    @Override
    public ChatWidgetSwitchSearchResponse createFromParcel(Parcel source) {
      return new ChatWidgetSwitchSearchResponse(source);
    }

    @Override
    public ChatWidgetSwitchSearchResponse[] newArray(int size) {
      return new ChatWidgetSwitchSearchResponse[size];
    }
  };
}
