/*
 * Holds an office search result deserialized by Gson: a list of OfficeItem records, a total count
 * and an untyped aggregations value, and carries them across Android components as a Parcelable.
 * Fields are assigned through fluent or plain setters without copying. equals and hashCode cover
 * all three fields, and the parcel write and read must both keep the order aggregations, result,
 * total.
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
 * Ответ поискового запроса элементов инфосистемы Офисы, элементы без массива properties
 */
@ApiModel(description = "Ответ поискового запроса элементов инфосистемы Офисы, элементы без массива properties")
public class OfficeItemResponse implements Parcelable {

  /**
   * Declared as Object, so Gson builds generic maps, lists, strings, numbers or booleans from
   * whatever JSON arrives under this key, and callers must check its runtime type.
   */
  @SerializedName("aggregations")
  private Object aggregations = null;

  @SerializedName("result")
  private List<OfficeItem> result = null;

  /**
   * Nothing in this class ties total to result.size(); it is whatever count the JSON carried, or
   * null if the key was absent.
   */
  @SerializedName("total")
  private Integer total = null;

  public OfficeItemResponse() {
  }

  public OfficeItemResponse aggregations(Object aggregations) {
    this.aggregations = aggregations;
    return this;
  }

  /**
   * Результаты ф-ций агрегации
   * @return aggregations
  **/
  @ApiModelProperty(value = "Результаты ф-ций агрегации")
  public Object getAggregations() {
    return aggregations;
  }

  public void setAggregations(Object aggregations) {
    this.aggregations = aggregations;
  }

  public OfficeItemResponse result(List<OfficeItem> result) {
    this.result = result;
    return this;
  }

  /**
   * Get result
   * @return result
  **/
  @ApiModelProperty(value = "")
  public List<OfficeItem> getResult() {
    return result;
  }

  public void setResult(List<OfficeItem> result) {
    this.result = result;
  }

  public OfficeItemResponse total(Integer total) {
    this.total = total;
    return this;
  }

  /**
   * Общее количество элементов, удовлетворяющих запросу
   * @return total
  **/
  @ApiModelProperty(value = "Общее количество элементов, удовлетворяющих запросу")
  public Integer getTotal() {
    return total;
  }

  public void setTotal(Integer total) {
    this.total = total;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    OfficeItemResponse officeItemResponse = (OfficeItemResponse) o;
    // The result comparison delegates to each OfficeItem's equals, so two responses match only
    // when their items agree field by field and in the same order.
    return ObjectUtils.equals(this.aggregations, officeItemResponse.aggregations) &&
        ObjectUtils.equals(this.result, officeItemResponse.result) &&
        ObjectUtils.equals(this.total, officeItemResponse.total);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.hashCodeMulti(aggregations, result, total);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class OfficeItemResponse {\n");
    
    sb.append("    aggregations: ").append(toIndentedString(aggregations)).append("\n");
    sb.append("    result: ").append(toIndentedString(result)).append("\n");
    sb.append("    total: ").append(toIndentedString(total)).append("\n");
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
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {

    // When aggregations is a generic Map or List, writeValue recurses into its entries, and every
    // entry must be a type Parcel can write or this call throws.
    dest.writeValue(this.aggregations);

    dest.writeValue(this.result);

    dest.writeValue(this.total);


  }

  OfficeItemResponse(final Parcel in) {

    this.aggregations = ((Object) in.readValue(null));

    // Passing OfficeItem's loader lets readValue find OfficeItem.CREATOR for each list element;
    // aggregations and total are read with the default loader.
    this.result = ((List<OfficeItem>) in.readValue((OfficeItem.class.getClassLoader())));

    this.total = ((Integer) in.readValue(null));

  }

  public static final Parcelable.Creator<OfficeItemResponse> CREATOR = new Parcelable.Creator<OfficeItemResponse>() {
      @Override
      public OfficeItemResponse createFromParcel(final Parcel in) {
          return new OfficeItemResponse(in);
      }

      @Override
      public OfficeItemResponse[] newArray(final int size) {
          return new OfficeItemResponse[size];
      }
  };
}
