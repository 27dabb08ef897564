/*
 * Describes a search request: an optional SearchFilter tree, paging through limit and offset, and
 * sorting by a field name in a chosen direction. A new query already holds limit 50 and offset 0,
 * while filter, order and orderBy start as null. Equality, hashing, toString and parcelling
 * descend into the nested filter. The five fields are written to and read from a parcel in one
 * fixed order.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang3.ObjectUtils;

@ApiModel(description = "Поисковый запрос по каталогу")
public class SearchQuery implements Parcelable {
  @SerializedName("filter")
  private SearchFilter filter = null;

  /**
   * Starts at 50 rather than null, so new SearchQuery() carries limit 50 until it is changed.
   * limit(null) or setLimit(null) clears it, and a parcel round trip keeps whatever value was
   * written, null included.
   */
  @SerializedName("limit")
  private Long limit = 50L;

  /**
   * Starts at 0, so an untouched query prints offset: 0 in toString.
   */
  @SerializedName("offset")
  private Long offset = 0L;

  /**
   * Order
   */
  public enum OrderEnum {
    /**
     * The JSON strings DESC and ASC are the same as the constant names.
     */
    @SerializedName("DESC")
    DESC("DESC"),
    @SerializedName("ASC")
    ASC("ASC");

    private String value;

    OrderEnum(String value) {
      this.value = value;
    }

    @Override
    public String toString() {
      // String.valueOf prints null rather than throwing when value is null; both constants set a
      // non-null value.
      return String.valueOf(value);
    }
  }

  @SerializedName("order")
  private OrderEnum order = null;

  @SerializedName("orderBy")
  private String orderBy = null;

  public SearchQuery() {
  }

  public SearchQuery filter(SearchFilter filter) {
    this.filter = filter;
    return this;
  }

  /**
   * Get filter
   * @return filter
  **/
  @ApiModelProperty(value = "")
  public SearchFilter getFilter() {
    return filter;
  }

  public void setFilter(SearchFilter filter) {
    this.filter = filter;
  }

  public SearchQuery limit(Long limit) {
    this.limit = limit;
    return this;
  }

  /**
   * Get limit
   * @return limit
  **/
  @ApiModelProperty(value = "")
  public Long getLimit() {
    return limit;
  }

  public void setLimit(Long limit) {
    this.limit = limit;
  }

  public SearchQuery offset(Long offset) {
    this.offset = offset;
    return this;
  }

  /**
   * Get offset
   * @return offset
  **/
  @ApiModelProperty(value = "")
  public Long getOffset() {
    return offset;
  }

  public void setOffset(Long offset) {
    this.offset = offset;
  }

  public SearchQuery order(OrderEnum order) {
    this.order = order;
    return this;
  }

  /**
   * Get order
   * @return order
  **/
  @ApiModelProperty(value = "")
  public OrderEnum getOrder() {
    return order;
  }

  public void setOrder(OrderEnum order) {
    this.order = order;
  }

  public SearchQuery orderBy(String orderBy) {
    this.orderBy = orderBy;
    return this;
  }

  /**
   * Get orderBy
   * @return orderBy
  **/
  @ApiModelProperty(value = "")
  public String getOrderBy() {
    return orderBy;
  }

  public void setOrderBy(String orderBy) {
    this.orderBy = orderBy;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SearchQuery searchQuery = (SearchQuery) o;
    // The defaults count in equality: two queries made with new SearchQuery() and no further calls
    // are equal, since both hold limit 50, offset 0 and null everywhere else.
    return ObjectUtils.equals(this.filter, searchQuery.filter) &&
        ObjectUtils.equals(this.limit, searchQuery.limit) &&
        ObjectUtils.equals(this.offset, searchQuery.offset) &&
        ObjectUtils.equals(this.order, searchQuery.order) &&
        ObjectUtils.equals(this.orderBy, searchQuery.orderBy);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.hashCodeMulti(filter, limit, offset, order, orderBy);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SearchQuery {\n");
    
    // The nested filter's block is indented one level, and its own subFilter entries one level
    // more.
    sb.append("    filter: ").append(toIndentedString(filter)).append("\n");
    sb.append("    limit: ").append(toIndentedString(limit)).append("\n");
    sb.append("    offset: ").append(toIndentedString(offset)).append("\n");
    sb.append("    order: ").append(toIndentedString(order)).append("\n");
    sb.append("    orderBy: ").append(toIndentedString(orderBy)).append("\n");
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
    // filter goes in as a nested Parcelable, limit and offset as boxed Longs, and order through
    // the Serializable path that enums use. The constructor reads them back in this same order.
    out.writeValue(filter);
    out.writeValue(limit);
    out.writeValue(offset);
    out.writeValue(order);
    out.writeValue(orderBy);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  SearchQuery(Parcel in) {
    // SearchFilter's class loader is needed to resolve the nested filter; a null filter reads back
    // as null.
    filter = (SearchFilter) in.readValue(SearchFilter.class.getClassLoader());
    limit = (Long) in.readValue(null);
    offset = (Long) in.readValue(null);
    order = (OrderEnum) in.readValue(null);
    orderBy = (String) in.readValue(null);
  }

  /**
   * Android uses this field to rebuild a SearchQuery from a parcel, including one nested inside
   * another parcelled object.
   */
  public static final Parcelable.Creator<SearchQuery> CREATOR = new Parcelable.Creator<SearchQuery>() {
    @Override
    public SearchQuery createFromParcel(Parcel in) {
      return new SearchQuery(in);
    }
    @Override
    public SearchQuery[] newArray(int size) {
      return new SearchQuery[size];
    }
  };
}
