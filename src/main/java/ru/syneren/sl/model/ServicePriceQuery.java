/*
 * Holds a paged search request for service prices. Gson maps it to the JSON keys limit, offset,
 * services and shops, and Android can pass it between components as a Parcelable. Callers fill it
 * with the plain setters or with the chainable methods, which assign one field and return the same
 * instance. writeToParcel and the Parcel constructor must handle the four fields in the same
 * order. CREATOR is the entry point Android uses to rebuild an instance from a Parcel.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * Объект запроса поиска стоимости услуг. Идентификаторы shops выбираются через объединение (or), аналогично services. При этом shops и services вместе выбирается через пересечение (and). Если service или shops не переданы, то на не переданное подмножестно не накладывается ограничение.
 */
@ApiModel(description = "Объект запроса поиска стоимости услуг. Идентификаторы shops выбираются через объединение (or), аналогично services. При этом shops и services вместе выбирается через пересечение (and). Если service или shops не переданы, то на не переданное подмножестно не накладывается ограничение.")

public class ServicePriceQuery implements Parcelable {
  
  /**
   * Starts at 50 for an instance made with the no-argument constructor; a setter, Gson or the
   * Parcel constructor can replace it, including with null.
   */
  @SerializedName("limit")
  private Long limit = 50L;

  /**
   * Starts at 0, so an untouched query reads from the start of the selection; with limit 50, an
   * offset of 100 skips the first two pages of 50.
   */
  @SerializedName("offset")
  private Long offset = 0L;

  /**
   * Null until set; the list is stored by reference, so later changes to the caller's list show
   * through this object.
   */
  @SerializedName("services")
  private List<String> services = null;

  @SerializedName("shops")
  private List<String> shops = null;

  public ServicePriceQuery () {
  }
  
  /**
   * Reads the values back in exactly the order writeToParcel wrote them; swapping two reads would
   * put a List into a Long field and fail with ClassCastException. A null limit that was written
   * comes back as null, replacing the default 50.
   */
  ServicePriceQuery(Parcel in) {
    limit = (Long) in.readValue(null);
    offset = (Long) in.readValue(null);
    // The unchecked cast only checks that the value is a List; the element type is not verified at
    // runtime.
    services = (List<String>) in.readValue(null);
    shops = (List<String>) in.readValue(null);
  }

  /**
   * Returns this so calls chain, for example new ServicePriceQuery().limit(20L).offset(40L).
   */
  public ServicePriceQuery limit(Long limit) {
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

  public ServicePriceQuery offset(Long offset) {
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

  public ServicePriceQuery services(List<String> services) {
    this.services = services;
    return this;
  }

  /**
   * Массив идентификаторов услуг
   * @return services
   **/
  @ApiModelProperty(value = "Массив идентификаторов услуг")
  
  public List<String> getServices() {
    return services;
  }

  public void setServices(List<String> services) {
    this.services = services;
  }

  public ServicePriceQuery shops(List<String> shops) {
    this.shops = shops;
    return this;
  }

  /**
   * Массив идентификаторов точек продаж
   * @return shops
   **/
  @ApiModelProperty(value = "Массив идентификаторов точек продаж")
  
  public List<String> getShops() {
    return shops;
  }

  public void setShops(List<String> shops) {
    this.shops = shops;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means an instance of a subclass is never
    // equal to a plain ServicePriceQuery.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ServicePriceQuery servicePriceQuery = (ServicePriceQuery) o;
    // Null-safe comparison: two null lists match, but a null list and an empty list do not, and
    // lists compare element by element in order.
    return org.apache.commons.lang3.ObjectUtils.equals(this.limit, servicePriceQuery.limit) &&
        org.apache.commons.lang3.ObjectUtils.equals(this.offset, servicePriceQuery.offset) &&
        org.apache.commons.lang3.ObjectUtils.equals(this.services, servicePriceQuery.services) &&
        org.apache.commons.lang3.ObjectUtils.equals(this.shops, servicePriceQuery.shops);
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields that equals compares, so equal queries give equal hash codes.
    return org.apache.commons.lang3.ObjectUtils.hashCodeMulti(limit, offset, services, shops);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ServicePriceQuery {\n");
    
    sb.append("    limit: ").append(toIndentedString(limit)).append("\n");
    sb.append("    offset: ").append(toIndentedString(offset)).append("\n");
    sb.append("    services: ").append(toIndentedString(services)).append("\n");
    sb.append("    shops: ").append(toIndentedString(shops)).append("\n");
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
    // Indents every line after the first by four spaces so nested multi-line values line up under
    // their label, turning a\nb into a\n    b.
    return o.toString().replace("\n", "\n    ");
  }

    @Override
  public int describeContents() {
    // Zero reports that the parceled data carries no file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // writeValue tags each value with its type, which is what lets the constructor read it back
    // with readValue and a cast.
    dest.writeValue(limit);
    dest.writeValue(offset);
    dest.writeValue(services);
    dest.writeValue(shops);
  }

  /**
   * Android looks up this static field to rebuild instances; createFromParcel delegates to the
   * Parcel constructor and newArray returns an array filled with nulls.
   */
  public static final Creator<ServicePriceQuery> CREATOR = new Creator<ServicePriceQuery>() {
    @Override
    public ServicePriceQuery createFromParcel(Parcel in) {
      return new ServicePriceQuery(in);
    }

    @Override
    public ServicePriceQuery[] newArray(int size) {
      return new ServicePriceQuery[size];
    }
  };
}
