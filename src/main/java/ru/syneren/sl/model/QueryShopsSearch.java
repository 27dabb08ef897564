/*
 * Holds the parameters of a shop search request: catalog item ids, a group, a paging window, a
 * sort order and sort key, a free-form query object and a rectangle. Gson maps each field to the
 * JSON key named in its SerializedName annotation. Every field can be set either through a
 * chainable method that returns this or through a plain setter. The same eight fields make up
 * equals, hashCode and toString, and they travel through an Android Parcel in one fixed order that
 * the Parcel constructor and writeToParcel must keep in step.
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
 * Запрос выборки магазинов по заданным параметрам
 */
@ApiModel(description = "Запрос выборки магазинов по заданным параметрам")

public class QueryShopsSearch  implements Parcelable {
  
  @SerializedName("catalogItemIds")
  private List<String> catalogItemIds = null;

  @SerializedName("group")
  private String group = null;

  @SerializedName("limit")
  private Long limit = 50L;

  @SerializedName("offset")
  private Long offset = 0L;

  /**
   * Порядок сортировки по полю указанному в orderBy
   */
  public enum OrderEnum {

    /**
     * The SerializedName on each constant sets the JSON string Gson reads and writes, while
     * toString returns the constructor value; both carry the same text here, so changing only one
     * would make logs and JSON disagree.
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
      return String.valueOf(value);
    }
  }

  /**
   * Defaults to DESC, so a request that sets orderBy but never calls order sorts descending.
   */
  @SerializedName("order")
  private OrderEnum order = OrderEnum.DESC;

  @SerializedName("orderBy")
  private String orderBy = null;

  /**
   * Declared as Object, so Gson serializes whatever runtime value is stored, such as a map or
   * list, and reads JSON back into generic maps and lists; nothing here checks its shape.
   */
  @SerializedName("query")
  private Object query = null;

  @SerializedName("rectangle")
  private Rectangle rectangle = null;

  public QueryShopsSearch() {
  }

  /**
   * Keeps the caller's list reference and returns this so calls can chain, for example new
   * QueryShopsSearch().limit(20L).offset(40L).
   */
  public QueryShopsSearch catalogItemIds(List<String> catalogItemIds) {
    this.catalogItemIds = catalogItemIds;
    return this;
  }

   /**
   * Список id товаров для которых есть запись стоимости и остатка
   * @return catalogItemIds
  **/
  @ApiModelProperty(value = "Список id товаров для которых есть запись стоимости и остатка")
  public List<String> getCatalogItemIds() {
    return catalogItemIds;
  }

  public void setCatalogItemIds(List<String> catalogItemIds) {
    this.catalogItemIds = catalogItemIds;
  }

  public QueryShopsSearch group(String group) {
    this.group = group;
    return this;
  }

   /**
   * По какой группе производить выборку
   * @return group
  **/
  @ApiModelProperty(value = "По какой группе производить выборку")
  public String getGroup() {
    return group;
  }

  public void setGroup(String group) {
    this.group = group;
  }

  /**
   * Accepts null, which replaces the default of 50; Gson by default then omits limit from the
   * JSON.
   */
  public QueryShopsSearch limit(Long limit) {
    this.limit = limit;
    return this;
  }

   /**
   * Количество выбираемых элементов
   * @return limit
  **/
  @ApiModelProperty(value = "Количество выбираемых элементов")
  public Long getLimit() {
    return limit;
  }

  public void setLimit(Long limit) {
    this.limit = limit;
  }

  public QueryShopsSearch offset(Long offset) {
    this.offset = offset;
    return this;
  }

   /**
   * Смещение от начала выборки
   * @return offset
  **/
  @ApiModelProperty(value = "Смещение от начала выборки")
  public Long getOffset() {
    return offset;
  }

  public void setOffset(Long offset) {
    this.offset = offset;
  }

  public QueryShopsSearch order(OrderEnum order) {
    this.order = order;
    return this;
  }

   /**
   * Порядок сортировки по полю указанному в orderBy
   * @return order
  **/
  @ApiModelProperty(value = "Порядок сортировки по полю указанному в orderBy")
  public OrderEnum getOrder() {
    return order;
  }

  public void setOrder(OrderEnum order) {
    this.order = order;
  }

  public QueryShopsSearch orderBy(String orderBy) {
    this.orderBy = orderBy;
    return this;
  }

   /**
   * Ключ, определяющий поле сортировки. Доступны так же ключи (Key) дополнительных свойств элементов
   * @return orderBy
  **/
  @ApiModelProperty(value = "Ключ, определяющий поле сортировки. Доступны так же ключи (Key) дополнительных свойств элементов")
  public String getOrderBy() {
    return orderBy;
  }

  public void setOrderBy(String orderBy) {
    this.orderBy = orderBy;
  }

  public QueryShopsSearch query(Object query) {
    this.query = query;
    return this;
  }

   /**
   * Запрос по дополнительным параметрам и основным. Полное описание находится в шапке документа
   * @return query
  **/
  @ApiModelProperty(value = "Запрос по дополнительным параметрам и основным. Полное описание находится в шапке документа")
  public Object getQuery() {
    return query;
  }

  public void setQuery(Object query) {
    this.query = query;
  }

  public QueryShopsSearch rectangle(Rectangle rectangle) {
    this.rectangle = rectangle;
    return this;
  }

   /**
   * Get rectangle
   * @return rectangle
  **/
  @ApiModelProperty(value = "")
  public Rectangle getRectangle() {
    return rectangle;
  }

  public void setRectangle(Rectangle rectangle) {
    this.rectangle = rectangle;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Requires the exact same runtime class, so a subclass instance is never equal to a plain
    // QueryShopsSearch even with identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    QueryShopsSearch queryShopsSearch = (QueryShopsSearch) o;
    // Compares all eight fields null-safely, with two nulls counting as equal; two fresh instances
    // are therefore equal, since both hold limit 50, offset 0, order DESC and null elsewhere.
    return ObjectUtils.equals(this.catalogItemIds, queryShopsSearch.catalogItemIds) &&
        ObjectUtils.equals(this.group, queryShopsSearch.group) &&
        ObjectUtils.equals(this.limit, queryShopsSearch.limit) &&
        ObjectUtils.equals(this.offset, queryShopsSearch.offset) &&
        ObjectUtils.equals(this.order, queryShopsSearch.order) &&
        ObjectUtils.equals(this.orderBy, queryShopsSearch.orderBy) &&
        ObjectUtils.equals(this.query, queryShopsSearch.query) &&
        ObjectUtils.equals(this.rectangle, queryShopsSearch.rectangle);
  }

  @Override
  public int hashCode() {
    // Combines the same eight fields as equals so equal objects hash alike; a field added to
    // equals must be added here too.
    return ObjectUtils.hashCodeMulti(catalogItemIds, group, limit, offset, order, orderBy, query, rectangle);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class QueryShopsSearch {\n");
    
    // Each value goes through toIndentedString so a multi-line nested value, such as the
    // rectangle's own toString, stays indented under its key.
    sb.append("    catalogItemIds: ").append(toIndentedString(catalogItemIds)).append("\n");
    sb.append("    group: ").append(toIndentedString(group)).append("\n");
    sb.append("    limit: ").append(toIndentedString(limit)).append("\n");
    sb.append("    offset: ").append(toIndentedString(offset)).append("\n");
    sb.append("    order: ").append(toIndentedString(order)).append("\n");
    sb.append("    orderBy: ").append(toIndentedString(orderBy)).append("\n");
    sb.append("    query: ").append(toIndentedString(query)).append("\n");
    sb.append("    rectangle: ").append(toIndentedString(rectangle)).append("\n");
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
    // Indents every line after the first by four spaces, for example "a\nb" becomes "a\n    b";
    // the caller has already written the indentation before the first line.
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Reads the eight values in exactly the order writeToParcel writes them; reordering either side
   * shifts every later value, so casts throw ClassCastException or fields get the wrong data.
   */
  QueryShopsSearch(Parcel in) {
      this.catalogItemIds = (List<String>) in.readValue(null);
      this.group = (String) in.readValue(null);
      this.limit = (Long) in.readValue(null);
      this.offset = (Long) in.readValue(null);
      this.order = (OrderEnum) in.readValue(null);
      this.orderBy = (String) in.readValue(null);
      this.query = in.readValue(null);
      this.rectangle = (Rectangle) in.readValue(null);
  }

  @Override
  public int describeContents() {
    // Returns 0 because no field holds a file descriptor.
    return 0;
  }

  @Override
  public void writeToParcel(android.os.Parcel dest, int flags) {
      dest.writeValue(this.catalogItemIds);
      dest.writeValue(this.group);
      dest.writeValue(this.limit);
      dest.writeValue(this.offset);
      dest.writeValue(this.order);
      dest.writeValue(this.orderBy);
      dest.writeValue(this.query);
      dest.writeValue(this.rectangle);
  }

  /**
   * Lets Android recreate instances from a Parcel through the package-private constructor and
   * allocate typed arrays when arrays of this type are unparcelled.
   */
  public static final Parcelable.Creator<QueryShopsSearch> CREATOR = new Parcelable.Creator<QueryShopsSearch>() {
      @Override
      public QueryShopsSearch createFromParcel(Parcel source) {
          return new QueryShopsSearch(source);
      }

      @Override
      public QueryShopsSearch[] newArray(int size) {
          return new QueryShopsSearch[size];
      }
  };

}
