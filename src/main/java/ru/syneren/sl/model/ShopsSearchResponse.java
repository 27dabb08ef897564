/*
 * Holds the reply to a shops search: an untyped aggregations payload, a total count and a list of
 * ShopWithRelations. Gson fills it through the SerializedName keys, or callers build it with the
 * chainable setters. The same three fields cross an Android Parcel, where writeToParcel and the
 * Parcel constructor must handle them in one fixed order. Those three fields alone decide equals,
 * hashCode and toString.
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
 * Ответ поискового (QueryDSL) запроса shops с агрегациями
 */
@ApiModel(description = "Ответ поискового (QueryDSL) запроса shops с агрегациями")
public class ShopsSearchResponse implements Parcelable{
  
  /**
   * Typed as Object, so Gson keeps whatever JSON shape the server sends, and callers must inspect
   * its runtime type before use.
   */
  @SerializedName("aggregations")
  private Object aggregations = null;

  /**
   * Boxed so that null (the key was absent) stays distinct from a real count of zero.
   */
  @SerializedName("count")
  private Integer count = null;

  @SerializedName("results")
  private List<ShopWithRelations> results = null;

  public ShopsSearchResponse() {
  }

  /**
   * Reads aggregations, count and results in the same order that writeToParcel writes them. Only
   * results gets the ShopWithRelations class loader, so that its elements can be rebuilt.
   */
  ShopsSearchResponse(Parcel in) {
    aggregations = (Object) in.readValue(null);
    count = (Integer) in.readValue(null);
    results = (List<ShopWithRelations>) in.readValue(ShopWithRelations.class.getClassLoader());
  }

  /**
   * Sets the field and returns this, so calls chain, e.g. new
   * ShopsSearchResponse().count(3).results(list).
   */
  public ShopsSearchResponse aggregations(Object aggregations) {
    this.aggregations = aggregations;
    return this;
  }

   /**
   * Результаты функций агрегации
   * @return aggregations
  **/
  @ApiModelProperty(value = "Результаты функций агрегации")
  public Object getAggregations() {
    return aggregations;
  }

  public void setAggregations(Object aggregations) {
    this.aggregations = aggregations;
  }

  public ShopsSearchResponse count(Integer count) {
    this.count = count;
    return this;
  }

   /**
   * Общее количество элементов, удовлетворяющих запросу
   * @return count
  **/
  @ApiModelProperty(value = "Общее количество элементов, удовлетворяющих запросу")
  public Integer getCount() {
    return count;
  }

  public void setCount(Integer count) {
    this.count = count;
  }

  public ShopsSearchResponse results(List<ShopWithRelations> results) {
    this.results = results;
    return this;
  }

   /**
   * Get results
   * @return results
  **/
  @ApiModelProperty(value = "")
  public List<ShopWithRelations> getResults() {
    return results;
  }

  public void setResults(List<ShopWithRelations> results) {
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
    ShopsSearchResponse shopsSearchResponse = (ShopsSearchResponse) o;
    // ObjectUtils.equals treats two nulls as equal and one null as unequal, so two freshly
    // constructed responses are equal.
    return ObjectUtils.equals(this.aggregations, shopsSearchResponse.aggregations) &&
        ObjectUtils.equals(this.count, shopsSearchResponse.count) &&
        ObjectUtils.equals(this.results, shopsSearchResponse.results);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.hashCodeMulti(aggregations, count, results);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ShopsSearchResponse {\n");
    
    sb.append("    aggregations: ").append(toIndentedString(aggregations)).append("\n");
    sb.append("    count: ").append(toIndentedString(count)).append("\n");
    sb.append("    results: ").append(toIndentedString(results)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Null becomes the text null, and each later line of a nested toString is pushed four spaces
    // right so that it lines up under its field name.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Write order here and read order in the Parcel constructor must stay identical; changing one
    // alone shifts the later values into the wrong fields.
    dest.writeValue(aggregations);
    dest.writeValue(count);
    dest.writeValue(results);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Android looks up this public static field by the name CREATOR to rebuild instances and arrays
   * from a Parcel.
   */
  public static final Parcelable.Creator<ShopsSearchResponse> CREATOR = new Parcelable.Creator<ShopsSearchResponse>() {
    @Override
    public ShopsSearchResponse createFromParcel(Parcel in) {
      return new ShopsSearchResponse(in);
    }

    @Override
    public ShopsSearchResponse[] newArray(int size) {
      return new ShopsSearchResponse[size];
    }
  };
}
