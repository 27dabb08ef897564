/*
 * Wraps a banner search result: the list of found banners, the count of elements matching the
 * query and an untyped aggregations value, for Gson mapping and Android parceling. Each field has
 * chaining and plain setters. equals and hashCode cover all three fields null-safely, and the
 * Parcel constructor reads back what writeToParcel writes, in the same order.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import org.apache.commons.lang3.ObjectUtils;

public class EmployeesBannerResponse implements Parcelable {
  @SerializedName("aggregations")
  private Object aggregations = null;

  @SerializedName("result")
  private List<EmployeesBanner> result = null;

  @SerializedName("total")
  private Integer total = null;

  public EmployeesBannerResponse aggregations(Object aggregations) {
    this.aggregations = aggregations;
    return this;
  }

   /**
   * Результат функций аггрегации
   * @return aggregations
  **/
  @ApiModelProperty(value = "Результат функций аггрегации")
  public Object getAggregations() {
    return aggregations;
  }

  public void setAggregations(Object aggregations) {
    this.aggregations = aggregations;
  }

  /**
   * Stores the caller's list reference as is, with no copy, so later changes to that list show up
   * in this response and in its equals and hashCode.
   */
  public EmployeesBannerResponse result(List<EmployeesBanner> result) {
    this.result = result;
    return this;
  }

   /**
   * Найденные элементы
   * @return result
  **/
  @ApiModelProperty(value = "Найденные элементы")
  public List<EmployeesBanner> getResult() {
    return result;
  }

  public void setResult(List<EmployeesBanner> result) {
    this.result = result;
  }

  public EmployeesBannerResponse total(Integer total) {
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
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    EmployeesBannerResponse employeesBannerResponse = (EmployeesBannerResponse) o;
    // List equality compares elements pairwise in order through EmployeesBanner.equals, so two
    // responses holding the same banners in a different order are unequal.
    return ObjectUtils.equals(this.aggregations, employeesBannerResponse.aggregations) &&
        ObjectUtils.equals(this.result, employeesBannerResponse.result) &&
        ObjectUtils.equals(this.total, employeesBannerResponse.total);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.hashCodeMulti(aggregations, result, total);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class EmployeesBannerResponse {\n");
    
    sb.append("    aggregations: ").append(toIndentedString(aggregations)).append("\n");
    // The list's toString includes each banner's multi-line dump, and toIndentedString shifts
    // those inner lines right by four spaces so they nest under result.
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


  public static final Creator<EmployeesBannerResponse> CREATOR = new Creator<EmployeesBannerResponse>() {
    @Override
    public EmployeesBannerResponse createFromParcel(Parcel in) {
      return new EmployeesBannerResponse(in);
    }

    @Override
    public EmployeesBannerResponse[] newArray(int size) {
      return new EmployeesBannerResponse[size];
    }
  };

  @SuppressWarnings("unchecked")
  EmployeesBannerResponse(Parcel in) {
    aggregations = (Object)in.readValue(null);
    // The elements are Parcelables, so readValue needs a class loader that can find
    // EmployeesBanner.CREATOR, which is why this line passes the banner's loader while the other
    // fields pass null; the list comes back as an ArrayList whatever List type was written.
    result = (List<EmployeesBanner>)in.readValue(EmployeesBanner.class.getClassLoader());
    total = (Integer)in.readValue(null);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public EmployeesBannerResponse () {
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // aggregations goes through writeValue like the other fields, so it must hold a type Parcel
    // can write, such as a Map, List, String or boxed number; otherwise writeValue throws a
    // RuntimeException.
    dest.writeValue(aggregations);
    dest.writeValue(result);
    dest.writeValue(total);
  }

}
