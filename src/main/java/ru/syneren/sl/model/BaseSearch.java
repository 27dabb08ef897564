/*
 * Describes a paged, sortable catalog search made of seven fields: a text query, a filter, a page
 * size, an offset, a sort direction, a sort key and a separate order filter. Gson maps each field
 * to its JSON key. An instance made with the no-argument constructor starts with limit 50 and
 * offset 0 and every other field null. Chainable setters build requests in one expression. equals,
 * hashCode and toString cover all seven fields, and writeToParcel and the Parcel constructor must
 * follow the same seven-step order.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Базовый поисковый запрос
 */
@ApiModel(description = "Базовый поисковый запрос")
public class BaseSearch implements Parcelable {
  
  @com.google.gson.annotations.SerializedName("filter")
  private SearchFilter filter = null;

  /**
   * Defaults to 50, so a fresh instance asks for 50 elements starting at offset 0. Setting null
   * replaces the default with no value at all.
   */
  @com.google.gson.annotations.SerializedName("limit")
  private Long limit = 50L;

  @com.google.gson.annotations.SerializedName("offset")
  private Long offset = 0L;

  /**
   * Порядок сортировки по полю указанному в orderBy #описание порядка сортировки  * ASC - сортировка по возрастанию (прямой порядок)  * DESC - сортировка по убыванию (обратный порядок) 
   */
  public enum OrderEnum {
    /**
     * Gson writes and reads these constants as the strings DESC and ASC given in SerializedName,
     * not through the Java constant names.
     */
    @com.google.gson.annotations.SerializedName("DESC") DESC("DESC"),
    @com.google.gson.annotations.SerializedName("ASC") ASC("ASC");

    private String value;

    OrderEnum(String value) {
      this.value = value;
    }

    /**
     * Returns the wire string, so printing an order yields DESC or ASC.
     */
    @Override
    public String toString() {
      return String.valueOf(value);
    }
  }

  /**
   * Stays null until set; nothing here supplies a default direction for the key in orderBy.
   */
  @com.google.gson.annotations.SerializedName("order")
  private OrderEnum order = null;

  @com.google.gson.annotations.SerializedName("orderBy")
  private String orderBy = null;

  @com.google.gson.annotations.SerializedName("orderFilter")
  private SearchFilter orderFilter = null;

  @com.google.gson.annotations.SerializedName("query")
  private String query = null;

  public BaseSearch() {
  }
  
   /**
   * Get filter
   * @return filter
  **/
  @ApiModelProperty("")
  public SearchFilter getFilter() {
    return filter;
  }

  public void setFilter(SearchFilter filter) {
    this.filter = filter;
  }
  
  public BaseSearch filter(SearchFilter filter) {
    this.filter = filter;
    return this;
  }
 
  /**
   * Количество выбираемых элементов
   * @return limit
  **/
  @ApiModelProperty("Количество выбираемых элементов")
  public Long getLimit() {
    return limit;
  }

  public void setLimit(Long limit) {
    this.limit = limit;
  }

  /**
   * Returns this, e.g. new BaseSearch().query(text).limit(20L).offset(40L) builds a request in one
   * expression. The parameter is a boxed Long, so a plain int literal needs the L suffix.
   */
  public BaseSearch limit(Long limit) {
    this.limit = limit;
    return this;
  }

 /**
   * Смещение от начала выборки
   * @return offset
  **/
  @ApiModelProperty("Смещение от начала выборки")
  public Long getOffset() {
    return offset;
  }

  public void setOffset(Long offset) {
    this.offset = offset;
  }

  public BaseSearch offset(Long offset) {
    this.offset = offset;
    return this;
  }

 /**
   * Порядок сортировки по полю указанному в orderBy #описание порядка сортировки  * ASC - сортировка по возрастанию (прямой порядок)  * DESC - сортировка по убыванию (обратный порядок) 
   * @return order
  **/
  @ApiModelProperty("Порядок сортировки по полю указанному в orderBy #описание порядка сортировки  * ASC - сортировка по возрастанию (прямой порядок)  * DESC - сортировка по убыванию (обратный порядок) ")
  public OrderEnum getOrder() {
    return order;
  }

  public void setOrder(OrderEnum order) {
    this.order = order;
  }

  public BaseSearch order(OrderEnum order) {
    this.order = order;
    return this;
  }

 /**
   * Ключ, определяющий поле сортировки. Если значение price и передан дополнительно shopId, то выборка и сортировка происходит по цене в конкретном магазине
   * @return orderBy
  **/
  @ApiModelProperty("Ключ, определяющий поле сортировки. Если значение price и передан дополнительно shopId, то выборка и сортировка происходит по цене в конкретном магазине")
  public String getOrderBy() {
    return orderBy;
  }

  public void setOrderBy(String orderBy) {
    this.orderBy = orderBy;
  }

  public BaseSearch orderBy(String orderBy) {
    this.orderBy = orderBy;
    return this;
  }

 /**
   * Get orderFilter
   * @return orderFilter
  **/
  @ApiModelProperty("")
  public SearchFilter getOrderFilter() {
    return orderFilter;
  }

  public void setOrderFilter(SearchFilter orderFilter) {
    this.orderFilter = orderFilter;
  }

  public BaseSearch orderFilter(SearchFilter orderFilter) {
    this.orderFilter = orderFilter;
    return this;
  }

 /**
   * Поисковая строка
   * @return query
  **/
  @ApiModelProperty(example = "ношпа", value = "Поисковая строка")
  public String getQuery() {
    return query;
  }

  public void setQuery(String query) {
    this.query = query;
  }

  public BaseSearch query(String query) {
    this.query = query;
    return this;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BaseSearch baseSearch = (BaseSearch) o;
    // Compares all seven fields null-safely, including limit and offset, so two searches that
    // differ only in page position are not equal. The enum field compares by identity.
    return ObjectUtils.equals(this.filter, baseSearch.filter) &&
        ObjectUtils.equals(this.limit, baseSearch.limit) &&
        ObjectUtils.equals(this.offset, baseSearch.offset) &&
        ObjectUtils.equals(this.order, baseSearch.order) &&
        ObjectUtils.equals(this.orderBy, baseSearch.orderBy) &&
        ObjectUtils.equals(this.orderFilter, baseSearch.orderFilter) &&
        ObjectUtils.equals(this.query, baseSearch.query);
  }

  @Override
  public int hashCode() {
    // Hashes the same seven fields as equals, so equal searches get equal hashes.
    return ObjectUtils.hashCodeMulti(filter, limit, offset, order, orderBy, orderFilter, query);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class BaseSearch {\n");
    
    sb.append("    filter: ").append(toIndentedString(filter)).append("\n");
    // Long and enum values print through their own toString, so a fresh instance shows limit as 50
    // and order as null.
    sb.append("    limit: ").append(toIndentedString(limit)).append("\n");
    sb.append("    offset: ").append(toIndentedString(offset)).append("\n");
    sb.append("    order: ").append(toIndentedString(order)).append("\n");
    sb.append("    orderBy: ").append(toIndentedString(orderBy)).append("\n");
    sb.append("    orderFilter: ").append(toIndentedString(orderFilter)).append("\n");
    sb.append("    query: ").append(toIndentedString(query)).append("\n");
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
  public void writeToParcel(Parcel out, int flags) {
        // These seven writes must stay in step with the seven reads in the Parcel constructor. The
        // OrderEnum value is none of Parcel's dedicated types, so writeValue stores it through its
        // Serializable path, which every Java enum satisfies.
        out.writeValue(filter);
        out.writeValue(limit);
        out.writeValue(offset);
        out.writeValue(order);
        out.writeValue(orderBy);
        out.writeValue(orderFilter);
        out.writeValue(query);
  }

  /**
   * Static hook Android uses to rebuild a BaseSearch from a Parcel or to allocate a typed array of
   * a given size.
   */
  public static final Parcelable.Creator<BaseSearch> CREATOR
            = new Parcelable.Creator<BaseSearch>() {
    public BaseSearch createFromParcel(Parcel in) {
        return new BaseSearch(in);
    }

    public BaseSearch[] newArray(int size) {
        return new BaseSearch[size];
    }
  };

  BaseSearch(Parcel in) {
            // Both filters are read with SearchFilter's class loader so the parcel can resolve
            // that class; the numbers and strings need none. A null limit that was written reads
            // back as null and overrides the 50 set by the field initializer.
            filter = (SearchFilter) in.readValue(SearchFilter.class.getClassLoader());
            limit = (Long) in.readValue(null);
            offset = (Long) in.readValue(null);
      order = (OrderEnum) in.readValue(null);
            orderBy = (String) in.readValue(null);
            orderFilter = (SearchFilter) in.readValue(SearchFilter.class.getClassLoader());
            query = (String) in.readValue(null);
  }

  @Override
  public int describeContents() {
      // Returns 0 because nothing parceled here is a file descriptor.
      return 0;
  }
}
