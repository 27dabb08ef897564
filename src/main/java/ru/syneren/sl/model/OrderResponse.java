/*
 * Holds one page of a search over the user's orders: a free-form aggregations value, a count and
 * the list of OrderWithRelations found. Gson fills the fields from the JSON, and each field has a
 * chaining method and a setter. equals and hashCode go through the list's own equals and hashCode,
 * which visit each element. toString indents the text of nested elements. For Parcelable transfer
 * the three values are written and read back in one order, and the list is read through the class
 * loader of OrderWithRelations.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import org.apache.commons.lang3.ObjectUtils;

@ApiModel(description = "Результат поиска заказов пользователя")
public class OrderResponse implements Parcelable {
  /**
   * Declared as Object, so Gson builds whatever structure the JSON holds, and this class passes it
   * through without reading it.
   */
  @SerializedName("aggregations")
  private Object aggregations = null;

  /**
   * Boxed Long, so a response without a count keeps null rather than 0.
   */
  @SerializedName("count")
  private Long count = null;

  /**
   * The list is stored by reference, so later changes the caller makes to it show up in this
   * object.
   */
  @SerializedName("results")
  private List<OrderWithRelations> results = null;

  public OrderResponse() {
  }

  public OrderResponse aggregations(Object aggregations) {
    this.aggregations = aggregations;
    return this;
  }

  /**
   * Get aggregations
   * @return aggregations
  **/
  @ApiModelProperty(value = "")
  public Object getAggregations() {
    return aggregations;
  }

  public void setAggregations(Object aggregations) {
    this.aggregations = aggregations;
  }

  public OrderResponse count(Long count) {
    this.count = count;
    return this;
  }

  /**
   * Get count
   * @return count
  **/
  @ApiModelProperty(value = "")
  public Long getCount() {
    return count;
  }

  public void setCount(Long count) {
    this.count = count;
  }

  /**
   * Assigns the caller's list as is and returns this for chaining.
   */
  public OrderResponse results(List<OrderWithRelations> results) {
    this.results = results;
    return this;
  }

  /**
   * Get results
   * @return results
  **/
  @ApiModelProperty(value = "")
  public List<OrderWithRelations> getResults() {
    return results;
  }

  public void setResults(List<OrderWithRelations> results) {
    this.results = results;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    OrderResponse orderResponse = (OrderResponse) o;
    // List equality follows element order and each element's equals, so the same orders in a
    // different order make two responses unequal.
    return ObjectUtils.equals(this.aggregations, orderResponse.aggregations) &&
        ObjectUtils.equals(this.count, orderResponse.count) &&
        ObjectUtils.equals(this.results, orderResponse.results);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.hashCodeMulti(aggregations, count, results);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class OrderResponse {\n");
    
    sb.append("    aggregations: ").append(toIndentedString(aggregations)).append("\n");
    sb.append("    count: ").append(toIndentedString(count)).append("\n");
    // A list prints its elements inside brackets. toIndentedString then moves every following line
    // four spaces right, so multi-line element text sits under results.
    sb.append("    results: ").append(toIndentedString(results)).append("\n");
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
    // Order matters: aggregations, then count, then results, exactly as the Parcel constructor
    // reads them.
    out.writeValue(aggregations);
    out.writeValue(count);
    out.writeValue(results);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  OrderResponse(Parcel in) {
    aggregations = (Object) in.readValue(null);
    count = (Long) in.readValue(null);
    // readValue needs a class loader that can find OrderWithRelations to rebuild the list
    // elements. The cast to the generic list type is unchecked.
    results = (List<OrderWithRelations>) in.readValue(OrderWithRelations.class.getClassLoader());
  }

  public static final Parcelable.Creator<OrderResponse> CREATOR = new Parcelable.Creator<OrderResponse>() {
    @Override
    public OrderResponse createFromParcel(Parcel in) {
      return new OrderResponse(in);
    }
    @Override
    public OrderResponse[] newArray(int size) {
      return new OrderResponse[size];
    }
  };
}
