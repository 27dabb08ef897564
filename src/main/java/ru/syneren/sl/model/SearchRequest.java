/*
 * Carries one search request: an optional filter, a page window (limit, default 50, and offset,
 * default 0), a sort direction and sort key, a second filter used with sorting, a query string,
 * aggregations and a list of field names. Gson maps each field to the JSON key in its
 * SerializedName annotation, and the fluent methods let callers build a request in one chained
 * expression. For Android, writeToParcel writes all nine fields in a fixed order and the Parcel
 * constructor reads them back in that same order, so those two methods must change together.
 * equals, hashCode and toString cover the same nine fields.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import org.apache.commons.lang3.ObjectUtils;

@ApiModel(description = "Новый поисковый запрос")
public class SearchRequest implements Parcelable {

  /**
   * Android finds this static field by name when rebuilding a request from a Parcel;
   * createFromParcel hands off to the package-private Parcel constructor, and newArray returns an
   * array of the requested size with every slot null.
   */
  public static final Parcelable.Creator<SearchRequest> CREATOR = new Parcelable.Creator<SearchRequest>() {
      @Override
      public SearchRequest createFromParcel(Parcel source) {
          return new SearchRequest(source);
      }

      @Override
      public SearchRequest[] newArray(int size) {
          return new SearchRequest[size];
      }
  };

  @SerializedName("filter")
  private SearchFilter filter = null;

  /**
   * Starts at 50 for instances from the no-arg constructor, and Gson, which uses that constructor,
   * keeps 50 when the JSON has no "limit" key; a setter or limit(null) can still make it null.
   */
  @SerializedName("limit")
  private Long limit = 50L;

  /**
   * With offset 0 and limit 50, the request asks for the first 50 items; no range check is made
   * here on either value.
   */
  @SerializedName("offset")
  private Long offset = 0L;

  /**
   * Порядок сортировки по полю указанному в orderBy #описание порядка сортировки    * ASC - сортировка по возрастанию (прямой порядок)   * DESC - сортировка по убыванию (обратный порядок)
   */
  public enum OrderEnum {
    /**
     * Each constant's SerializedName fixes the exact JSON string Gson reads and writes for it.
     */
    @SerializedName("DESC")
    DESC("DESC"),
    @SerializedName("ASC")
    ASC("ASC");

    private String value;

    OrderEnum(String value) {
      this.value = value;
    }

    /**
     * Returns the wire string, so DESC prints as "DESC"; String.valueOf would give "null" for a
     * null value, though both constants set one.
     */
    @Override
    public String toString() {
      return String.valueOf(value);
    }
  }
  @SerializedName("order")
  private OrderEnum order = null;

  @SerializedName("orderBy")
  private String orderBy = null;

  @SerializedName("orderFilter")
  private SearchFilter orderFilter = null;

  @SerializedName("query")
  private String query = null;

  @SerializedName("aggregations")
  private List<Aggregation> aggregations = null;

  @SerializedName("only")
  private List<String> only = null;

  public SearchRequest() {
  }

  /**
   * Fluent setters like this one assign and return the same instance, so a request can be built as
   * new SearchRequest().query("x").limit(10L); they keep the reference given, so later changes to
   * a passed filter or list show through.
   */
  public SearchRequest filter(SearchFilter filter) {
    this.filter = filter;
    return this;
  }


  @ApiModelProperty(value = "")
  public SearchFilter getFilter() {
    return filter;
  }
  public void setFilter(SearchFilter filter) {
    this.filter = filter;
  }

  public SearchRequest limit(Long limit) {
    this.limit = limit;
    return this;
  }


  @ApiModelProperty(value = "Количество выбираемых элементов")
  public Long getLimit() {
    return limit;
  }
  public void setLimit(Long limit) {
    this.limit = limit;
  }

  public SearchRequest offset(Long offset) {
    this.offset = offset;
    return this;
  }


  @ApiModelProperty(value = "Смещение от начала выборки")
  public Long getOffset() {
    return offset;
  }
  public void setOffset(Long offset) {
    this.offset = offset;
  }

  /**
   * Порядок сортировки по полю указанному в orderBy #описание порядка сортировки    * ASC - сортировка по возрастанию (прямой порядок)   * DESC - сортировка по убыванию (обратный порядок) 
   **/
  public SearchRequest order(OrderEnum order) {
    this.order = order;
    return this;
  }


  @ApiModelProperty(value = "Порядок сортировки по полю указанному в orderBy #описание порядка сортировки    * ASC - сортировка по возрастанию (прямой порядок)   * DESC - сортировка по убыванию (обратный порядок) ")
  public OrderEnum getOrder() {
    return order;
  }
  public void setOrder(OrderEnum order) {
    this.order = order;
  }

  /**
   * Ключ, определяющий поле сортировки. Если значение price и передан дополнительно shopId, то выборка и сортировка происходит по цене в конкретном магазине
   **/
  public SearchRequest orderBy(String orderBy) {
    this.orderBy = orderBy;
    return this;
  }


  @ApiModelProperty(value = "Ключ, определяющий поле сортировки. Если значение price и передан дополнительно shopId, то выборка и сортировка происходит по цене в конкретном магазине")
  public String getOrderBy() {
    return orderBy;
  }
  public void setOrderBy(String orderBy) {
    this.orderBy = orderBy;
  }

  public SearchRequest orderFilter(SearchFilter orderFilter) {
    this.orderFilter = orderFilter;
    return this;
  }


  @ApiModelProperty(value = "")
  public SearchFilter getOrderFilter() {
    return orderFilter;
  }
  public void setOrderFilter(SearchFilter orderFilter) {
    this.orderFilter = orderFilter;
  }

  /**
   * Поисковая строка
   **/
  public SearchRequest query(String query) {
    this.query = query;
    return this;
  }


  @ApiModelProperty(example = "ношпа", value = "Поисковая строка")
  public String getQuery() {
    return query;
  }
  public void setQuery(String query) {
    this.query = query;
  }

  public SearchRequest aggregations(List<Aggregation> aggregations) {
    this.aggregations = aggregations;
    return this;
  }


    @ApiModelProperty(value = "")
  public List<Aggregation> getAggregations() {
    return aggregations;
  }
  public void setAggregations(List<Aggregation> aggregations) {
    this.aggregations = aggregations;
  }

  /**
   * Список полей, которые необходимо получить из индекса.
   **/
  public SearchRequest only(List<String> only) {
    this.only = only;
    return this;
  }


  @ApiModelProperty(value = "Список полей, которые необходимо получить из индекса.")
  public List<String> getOnly() {
    return only;
  }
  public void setOnly(List<String> only) {
    this.only = only;
  }


  /**
   * Equal only when both objects have exactly the same runtime class and all nine fields match;
   * ObjectUtils.equals counts two nulls as equal and a null against a non-null as different.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SearchRequest searchRequest = (SearchRequest) o;
    return ObjectUtils.equals(this.filter, searchRequest.filter) &&
        ObjectUtils.equals(this.limit, searchRequest.limit) &&
        ObjectUtils.equals(this.offset, searchRequest.offset) &&
        ObjectUtils.equals(this.order, searchRequest.order) &&
        ObjectUtils.equals(this.orderBy, searchRequest.orderBy) &&
        ObjectUtils.equals(this.orderFilter, searchRequest.orderFilter) &&
        ObjectUtils.equals(this.query, searchRequest.query) &&
        ObjectUtils.equals(this.aggregations, searchRequest.aggregations) &&
        ObjectUtils.equals(this.only, searchRequest.only);
  }

  @Override
  public int hashCode() {
    // Hashes the same nine fields that equals compares, so equal requests give equal hashes; a
    // null field adds zero instead of throwing.
    return ObjectUtils.hashCodeMulti(filter, limit, offset, order, orderBy, orderFilter, query, aggregations, only);
  }


  @Override
  public String toString()  {
    // Each nested value goes through toIndentedString, so a multi-line filter or list sits one
    // level deeper than the field labels.
    StringBuilder sb = new StringBuilder();
    sb.append("class SearchRequest {\n");
    
    sb.append("    filter: ").append(toIndentedString(filter)).append("\n");
    sb.append("    limit: ").append(toIndentedString(limit)).append("\n");
    sb.append("    offset: ").append(toIndentedString(offset)).append("\n");
    sb.append("    order: ").append(toIndentedString(order)).append("\n");
    sb.append("    orderBy: ").append(toIndentedString(orderBy)).append("\n");
    sb.append("    orderFilter: ").append(toIndentedString(orderFilter)).append("\n");
    sb.append("    query: ").append(toIndentedString(query)).append("\n");
    sb.append("    aggregations: ").append(toIndentedString(aggregations)).append("\n");
    sb.append("    only: ").append(toIndentedString(only)).append("\n");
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
    // For example "a\nb" becomes "a\n    b"; the first line is left alone because the caller has
    // already placed it after the label.
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
      dest.writeValue(this.filter);
      dest.writeValue(this.limit);
      dest.writeValue(this.offset);
      dest.writeValue(this.order);
      dest.writeValue(this.orderBy);
      dest.writeValue(this.orderFilter);
      dest.writeValue(this.query);
      dest.writeValue(this.aggregations);
      dest.writeValue(this.only);
  }

  /**
   * Reads in exactly the order writeToParcel wrote; swapping two lines in either method would put
   * values in the wrong fields or fail the casts. Field initializers run first, so limit and
   * offset hold 50 and 0 only until the values read here, null included, replace them.
   */
  SearchRequest(Parcel in) {
      // SearchFilter's class loader lets readValue load the stored class of the filter.
      this.filter = (SearchFilter) in.readValue(SearchFilter.class.getClassLoader());
      this.limit = (Long) in.readValue(null);
      this.offset = (Long) in.readValue(null);
      this.order = (OrderEnum) in.readValue(null);
      this.orderBy = (String) in.readValue(null);
      this.orderFilter = (SearchFilter) in.readValue(SearchFilter.class.getClassLoader());
      this.query = (String) in.readValue(null);
      // The cast is unchecked: readValue rebuilds a List using Aggregation's class loader, and the
      // element type is not verified here.
      this.aggregations = (List<Aggregation>) in.readValue(Aggregation.class.getClassLoader());
      this.only = (List<String>) in.readValue(null);
  }

  /**
   * Zero declares that the parcel holds no file descriptors.
   */
  @Override
  public int describeContents() {
      return 0;
  }
}
