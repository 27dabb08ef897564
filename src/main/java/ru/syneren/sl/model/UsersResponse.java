/*
 * Carries one page of user search results together with a total count and loosely typed
 * aggregation data, as Gson reads them from JSON, and can pass through an Android Parcel. count
 * and results are set independently, and nothing here keeps count equal to results.size(). The
 * Parcel constructor must read the three fields in the same order that writeToParcel writes them.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * Ответ поискового запроса пользователей с агрегациями
 */
@ApiModel(description = "Ответ поискового запроса пользователей с агрегациями")
public class UsersResponse implements Parcelable {

  /**
   * Typed as Object, so Gson fills it with its own generic structures (maps, lists, strings,
   * numbers) for whatever JSON the key holds.
   */
  @SerializedName("aggregations")
  private Object aggregations = null;

  @SerializedName("count")
  private Integer count = null;

  @SerializedName("results")
  private List<UserWithRelations> results = null;

  public UsersResponse() {
  }


  /**
   * Reads back aggregations, count and results in write order; changing the order in only one of
   * the two methods makes the Integer or List cast fail.
   */
  UsersResponse(Parcel in) {
    aggregations = in.readValue(null);
    count = (Integer) in.readValue(null);
    // UserWithRelations' class loader lets readValue find that class and rebuild each list element
    // through its CREATOR.
    results = (List<UserWithRelations>) in.readValue(UserWithRelations.class.getClassLoader());
  }

  /**
   * Результаты фильтраций агрегации
   *
   * @return aggregations
   **/
  @ApiModelProperty(
      value = "Результаты фильтраций агрегации"
  )
  public Object getAggregations() {
    return aggregations;
  }

  /**
   * Установить aggregations
   *
   * @param aggregations aggregations
   */
  public void setAggregations(Object aggregations) {
    this.aggregations = aggregations;
  }

  public UsersResponse aggregations(Object aggregations) {
    this.aggregations = aggregations;
    return this;
  }

  /**
   * Общее количество элементов, удовлетворяющих запросу
   *
   * @return count
   **/
  @ApiModelProperty(
      value = "Общее количество элементов, удовлетворяющих запросу"
  )
  public Integer getCount() {
    return count;
  }

  /**
   * Установить count
   *
   * @param count count
   */
  public void setCount(Integer count) {
    this.count = count;
  }

  public UsersResponse count(Integer count) {
    this.count = count;
    return this;
  }

  @ApiModelProperty(
      value = ""
  )
  public List<UserWithRelations> getResults() {
    // Returns the stored list itself, not a copy.
    return results;
  }

  /**
   * Установить results
   *
   * @param results results
   */
  public void setResults(List<UserWithRelations> results) {
    this.results = results;
  }

  public UsersResponse results(List<UserWithRelations> results) {
    this.results = results;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means subclass instances never compare equal
    // to a plain UsersResponse.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UsersResponse usersResponse = (UsersResponse) o;
    // Two null fields count as equal; results lists are compared element by element using
    // UserWithRelations.equals.
    return org.apache.commons.lang3.ObjectUtils.equals(this.aggregations, usersResponse.aggregations) &&
        org.apache.commons.lang3.ObjectUtils.equals(this.count, usersResponse.count) &&
        org.apache.commons.lang3.ObjectUtils.equals(this.results, usersResponse.results);
  }

  @Override
  public int hashCode() {
    // Folds the three hashes starting from 1, multiplying by 31 each step; with all three fields
    // null this gives ((1*31+0)*31+0)*31+0 = 29791.
    return org.apache.commons.lang3.ObjectUtils.hashCodeMulti(aggregations, count, results);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class UsersResponse {\n");

    sb.append("    aggregations: ").append(toIndentedString(aggregations)).append("\n");
    sb.append("    count: ").append(toIndentedString(count)).append("\n");
    sb.append("    results: ").append(toIndentedString(results)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Indents the continuation lines of nested dumps, such as each UserWithRelations in results,
    // by four spaces.
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // This order must stay identical to the Parcel constructor's reads.
    dest.writeValue(aggregations);
    dest.writeValue(count);
    dest.writeValue(results);
  }

  @SuppressWarnings("unused")
  public static final Parcelable.Creator<UsersResponse> CREATOR = new Parcelable.Creator<UsersResponse>() {
    @Override
    public UsersResponse createFromParcel(Parcel in) {
      return new UsersResponse(in);
    }

    @Override
    public UsersResponse[] newArray(int size) {
      return new UsersResponse[size];
    }
  };
}
