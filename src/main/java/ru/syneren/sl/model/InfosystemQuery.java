/*
 * Describes a paged, sorted request for information system elements: how many to take, where to
 * start, an optional name filter, and the sort direction and key. Gson turns the fields into JSON
 * using their annotated names, and the Parcelable members let the object travel between Android
 * components. The fluent methods and setters change the same fields. equals, hashCode, toString
 * and both Parcel methods all walk the five fields in one fixed order.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang3.ObjectUtils;

@ApiModel(description = "Объект запроса элементов инфосистемы")
public class InfosystemQuery implements Parcelable {

  /**
   * Количество выбираемых элементов
   **/
  @SerializedName("limit")
  private Long limit = 50L;

  /**
   * Поиск элементов по полю name (name LIKE &quot;request%&quot;)
   **/
  @SerializedName("name")
  private String name = null;

  /**
   * Смещение от начала выборки
   **/
  @SerializedName("offset")
  private Long offset = 0L;

  /**
   * Порядок сортировки по полю, указанному в orderBy
   **/
  public enum OrderEnum {
    /**
     * The annotation fixes the JSON text of each constant, so Gson writes and reads exactly "DESC"
     * and "ASC".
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
     * Returns the wire value, so the toString of the query shows DESC or ASC for this field.
     */
    @Override
    public String toString() {
      return String.valueOf(value);
    }
  }

  @SerializedName("order")
  private OrderEnum order = OrderEnum.DESC;

  /**
   * Ключ, определяющий поле сортировки. Доступны так же ключи (Key) дополнительных свойств элементов
   **/
  @SerializedName("orderBy")
  private String orderBy = "created_at";

  /**
   * A query built here keeps the field defaults: limit 50, offset 0, order DESC, orderBy
   * "created_at" and no name filter. That asks for the first 50 elements, 0 through 49, sorted
   * descending by created_at.
   */
  public InfosystemQuery() {
  }


  /**
   * Each fluent method sets one field and returns this; for example, new
   * InfosystemQuery().limit(10L).offset(20L) asks for 10 elements starting 20 from the beginning,
   * with the default sort.
   */
  public InfosystemQuery limit(Long limit) {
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

  /**
   * Null is accepted here, and a null limit stays null rather than falling back to 50.
   */
  public void setLimit(Long limit) {
    this.limit = limit;
  }


  public InfosystemQuery name(String name) {
    this.name = name;
    return this;
  }

   /**
   * Поиск элементов по полю name (name LIKE &quot;request%&quot;)
   * @return name
  **/
  @ApiModelProperty(value = "Поиск элементов по полю name (name LIKE \"request%\")")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }


  public InfosystemQuery offset(Long offset) {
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


  public InfosystemQuery order(OrderEnum order) {
    this.order = order;
    return this;
  }

   /**
   * Порядок сортировки по полю, указанному в orderBy
   * @return order
  **/
  @ApiModelProperty(value = "Порядок сортировки по полю, указанному в orderBy")
  public OrderEnum getOrder() {
    return order;
  }

  public void setOrder(OrderEnum order) {
    this.order = order;
  }


  public InfosystemQuery orderBy(String orderBy) {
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


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
        return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    InfosystemQuery infosystemQuery = (InfosystemQuery) o;
    // Two default-built queries are equal because all five fields start with the same values; enum
    // constants compare by identity.
    return ObjectUtils.equals(this.limit, infosystemQuery.limit) &&
        ObjectUtils.equals(this.name, infosystemQuery.name) &&
        ObjectUtils.equals(this.offset, infosystemQuery.offset) &&
        ObjectUtils.equals(this.order, infosystemQuery.order) &&
        ObjectUtils.equals(this.orderBy, infosystemQuery.orderBy);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.hashCodeMulti(limit, name, offset, order, orderBy);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class InfosystemQuery {\n");
    
    sb.append("    limit: ").append(toIndentedString(limit)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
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
  // Parcelable
  InfosystemQuery(Parcel in) {
    // Reads must follow the write order limit, name, offset, order, orderBy. Whatever was written
    // replaces the field defaults, including null.
    limit = (Long) in.readValue(null);
    name = (String) in.readValue(null);
    offset = (Long) in.readValue(null);
    order = (OrderEnum) in.readValue(null);
    orderBy = (String) in.readValue(null);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(limit);
    dest.writeValue(name);
    dest.writeValue(offset);
    dest.writeValue(order);
    dest.writeValue(orderBy);
  }

  @Override
  public int describeContents() { return 0; }

  // Parcelable
  public static final Creator<InfosystemQuery> CREATOR = new Creator<InfosystemQuery>() {
    @Override
    public InfosystemQuery createFromParcel(Parcel in) {
        return new InfosystemQuery(in);
    }

    @Override
    public InfosystemQuery[] newArray(int size) {
        return new InfosystemQuery[size];
    }
  };
}
