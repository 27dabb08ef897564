/*
 * Holds the filter, paging and sort settings for a support-ticket search. It is a mutable bean
 * that Gson maps to JSON through the @SerializedName keys and that Android passes between
 * components as a Parcelable. Each field is set either through a chaining method that returns the
 * same instance or through a plain void setter, and is read back through its getter. Equality,
 * hashing, the text form and the parcel layout all cover the same eight fields, so a new field
 * must be added to every one of them. writeToParcel and the Parcel constructor must keep one field
 * order, because values are read back by position.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;
import java.util.UUID;

import org.apache.commons.lang3.ObjectUtils;

@ApiModel(description = "Запрос поиска обращений")
public class SupportTicketQuery implements Parcelable  {
  /**
   * Defaults to 50, and offset defaults to 0, so a query built with the no-argument constructor
   * keeps these values until they are overwritten; passing null replaces the default with null
   * rather than restoring it.
   */
  @SerializedName("limit")
  private Long limit = 50L;

  @SerializedName("offset")
  private Long offset = 0L;

  @SerializedName("operatorId")
  private UUID operatorId = null;

  /**
   * Порядок сортировки по полю указанному в orderBy
   */
  public enum OrderEnum {
    @SerializedName("DESC") DESC("DESC"),
    @SerializedName("ASC") ASC("ASC");

    private String value;

    OrderEnum(String value) {
      this.value = value;
    }

    @Override
    public String toString() {
      // value is assigned only by the constructor, from a literal, so String.valueOf never
      // produces "null" here.
      return String.valueOf(value);
    }
  }

  /**
   * Defaults to DESC, and orderBy defaults to CREATED, so an untouched query asks for sorting by
   * "created" in "DESC" order.
   */
  @SerializedName("order")
  private OrderEnum order = OrderEnum.DESC;

  /**
   * По какому полю должна происходить сортировка.
   */
  public enum OrderByEnum {
    /**
     * The JSON keys are lowercase while the constant names are uppercase, so name() gives CREATED
     * but toString() and Gson give "created".
     */
    @SerializedName("created") CREATED("created"),
    @SerializedName("updated") UPDATED("updated");

    private String value;

    OrderByEnum(String value) {
      this.value = value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }
  }

  @SerializedName("orderBy")
  private OrderByEnum orderBy = OrderByEnum.CREATED;

  @SerializedName("reason")
  private String reason = null;

  @SerializedName("statuses")
  private List<String> statuses = null;

  @SerializedName("userId")
  private UUID userId = null;

  public SupportTicketQuery() {
  }

  /**
   * Chaining form of setLimit: it assigns and returns this, e.g. new
   * SupportTicketQuery().limit(20L).offset(40L).order(OrderEnum.ASC).
   */
  public SupportTicketQuery limit(Long limit) {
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

  public SupportTicketQuery offset(Long offset) {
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

  public SupportTicketQuery operatorId(UUID operatorId) {
    this.operatorId = operatorId;
    return this;
  }

  /**
   * Идентификатор оператора. Игнорируется при запроса /ticket/{userId}/
   * @return operatorId
  **/
  @ApiModelProperty(value = "Идентификатор оператора. Игнорируется при запроса /ticket/{userId}/")
  public UUID getOperatorId() {
    return operatorId;
  }

  public void setOperatorId(UUID operatorId) {
    this.operatorId = operatorId;
  }

  public SupportTicketQuery order(OrderEnum order) {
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

  public SupportTicketQuery orderBy(OrderByEnum orderBy) {
    this.orderBy = orderBy;
    return this;
  }

  /**
   * По какому полю должна происходить сортировка.
   * @return orderBy
  **/
  @ApiModelProperty(value = "По какому полю должна происходить сортировка.")
  public OrderByEnum getOrderBy() {
    return orderBy;
  }

  public void setOrderBy(OrderByEnum orderBy) {
    this.orderBy = orderBy;
  }

  public SupportTicketQuery reason(String reason) {
    this.reason = reason;
    return this;
  }

  /**
   * Название причины на латинице (^[0-9a-zA-Z-_]+$)
   * @return reason
  **/
  @ApiModelProperty(value = "Название причины на латинице (^[0-9a-zA-Z-_]+$)")
  public String getReason() {
    return reason;
  }

  public void setReason(String reason) {
    this.reason = reason;
  }

  /**
   * Keeps the caller's list object itself, so later changes to that list show up in this query,
   * its equals and its hashCode.
   */
  public SupportTicketQuery statuses(List<String> statuses) {
    this.statuses = statuses;
    return this;
  }

  /**
   * Массив выбираемых статусов (OR)
   * @return statuses
  **/
  @ApiModelProperty(value = "Массив выбираемых статусов (OR)")
  public List<String> getStatuses() {
    return statuses;
  }

  public void setStatuses(List<String> statuses) {
    this.statuses = statuses;
  }

  public SupportTicketQuery userId(UUID userId) {
    this.userId = userId;
    return this;
  }

  /**
   * Идентификатор пользователя. Игнорируется при запроса /ticket/{userId}/
   * @return userId
  **/
  @ApiModelProperty(value = "Идентификатор пользователя. Игнорируется при запроса /ticket/{userId}/")
  public UUID getUserId() {
    return userId;
  }

  public void setUserId(UUID userId) {
    this.userId = userId;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means a subclass instance never equals a
    // SupportTicketQuery, even with the same field values.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SupportTicketQuery supportTicketQuery = (SupportTicketQuery) o;
    // ObjectUtils.equals treats two nulls as equal; statuses goes through List.equals, so the same
    // statuses in a different order make two queries unequal.
    return ObjectUtils.equals(this.limit, supportTicketQuery.limit) &&
        ObjectUtils.equals(this.offset, supportTicketQuery.offset) &&
        ObjectUtils.equals(this.operatorId, supportTicketQuery.operatorId) &&
        ObjectUtils.equals(this.order, supportTicketQuery.order) &&
        ObjectUtils.equals(this.orderBy, supportTicketQuery.orderBy) &&
        ObjectUtils.equals(this.reason, supportTicketQuery.reason) &&
        ObjectUtils.equals(this.statuses, supportTicketQuery.statuses) &&
        ObjectUtils.equals(this.userId, supportTicketQuery.userId);
  }

  @Override
  public int hashCode() {
    // Hashes the same eight fields that equals compares, so equal queries get equal hash codes;
    // changing a field after the query is used as a HashMap key or HashSet element changes its
    // hash.
    return ObjectUtils.hashCodeMulti(limit, offset, operatorId, order, orderBy, reason, statuses, userId);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SupportTicketQuery {\n");

    sb.append("    limit: ").append(toIndentedString(limit)).append("\n");
    sb.append("    offset: ").append(toIndentedString(offset)).append("\n");
    sb.append("    operatorId: ").append(toIndentedString(operatorId)).append("\n");
    sb.append("    order: ").append(toIndentedString(order)).append("\n");
    sb.append("    orderBy: ").append(toIndentedString(orderBy)).append("\n");
    sb.append("    reason: ").append(toIndentedString(reason)).append("\n");
    sb.append("    statuses: ").append(toIndentedString(statuses)).append("\n");
    sb.append("    userId: ").append(toIndentedString(userId)).append("\n");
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
    // Indents every line after the first by four spaces so a multi-line nested value lines up
    // under its field, e.g. "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }


  @Override
  public void writeToParcel(Parcel out, int flags) {
    // writeValue tags each value with its type and writes null as a value too, so every field
    // takes exactly one slot whether or not it is set.
    out.writeValue(limit);
    out.writeValue(offset);
    out.writeValue(operatorId);
    out.writeValue(order);
    out.writeValue(orderBy);
    out.writeValue(reason);
    out.writeValue(statuses);
    out.writeValue(userId);
  }

  @Override
  public int describeContents() {
    // 0 declares that the parcel carries no file descriptors.
    return 0;
  }

  /**
   * Reads in exactly the order writeToParcel wrote; swapping two lines would, for example, put the
   * offset into limit, and a type mismatch would fail at the cast.
   */
  SupportTicketQuery(Parcel in) {
    limit = (Long) in.readValue(null);
    offset = (Long) in.readValue(null);
    operatorId = (UUID) in.readValue(null);
    order = (OrderEnum) in.readValue(null);
    orderBy = (OrderByEnum) in.readValue(null);
    reason = (String) in.readValue(null);
    statuses = (List) in.readValue(null);
    userId = (UUID) in.readValue(null);
  }

  /**
   * Android finds this public static CREATOR field to rebuild instances from a parcel; newArray
   * supplies typed arrays of the given size.
   */
  public static final Parcelable.Creator<SupportTicketQuery> CREATOR = new Parcelable.Creator<SupportTicketQuery>() {
    @Override
    public SupportTicketQuery createFromParcel(Parcel in) {
      return new SupportTicketQuery(in);
    }

    @Override
    public SupportTicketQuery[] newArray(int size) {
      return new SupportTicketQuery[size];
    }
  };
}
