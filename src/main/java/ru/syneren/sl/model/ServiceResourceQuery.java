/*
 * Holds a paged request for resources linked to services. Gson maps it to the JSON keys limit,
 * offset, resources and services, and Android can pass it between components as a Parcelable.
 * Callers fill it through plain setters or the chainable methods, which return the same instance.
 * writeToParcel must write the four fields in the order the Parcel constructor reads them, and
 * CREATOR is what Android calls to rebuild an instance.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

/**
 * Объект запроса поиска ресурсов по услугам. Идентификаторы services выбираются через объединение (or), аналогично resources. При этом services и resources вместе выбирается через пересечение (and). Если service или resources не переданы, то на не переданное подмножестно не накладывается ограничение.
 */
@ApiModel(description = "Объект запроса поиска ресурсов по услугам. Идентификаторы services выбираются через объединение (or), аналогично resources. При этом services и resources вместе выбирается через пересечение (and). Если service или resources не переданы, то на не переданное подмножестно не накладывается ограничение.")

public class ServiceResourceQuery implements Parcelable {
  
  /**
   * Starts at 50 for an instance made with the no-argument constructor; a setter, Gson or the
   * Parcel constructor may replace it with another value or null.
   */
  @SerializedName("limit")
  private Long limit = 50L;

  /**
   * Starts at 0; together with limit it selects a window, so limit 50 with offset 50 covers items
   * 50 to 99 of the selection.
   */
  @SerializedName("offset")
  private Long offset = 0L;

  /**
   * Null until set; stored by reference, so later changes to the caller's list show through this
   * query.
   */
  @SerializedName("resources")
  private List<String> resources = null;

  @SerializedName("services")
  private List<String> services = null;

  public ServiceResourceQuery () {
  }
  
  /**
   * Reads limit, offset, resources, services in the same order writeToParcel writes them; any
   * mismatch makes a cast fail with ClassCastException. A null loader is enough because every
   * value is a platform type.
   */
  ServiceResourceQuery(Parcel in) {
    limit = (Long) in.readValue(null);
    offset = (Long) in.readValue(null);
    // The unchecked cast checks only that the value is a List; its elements are not type-checked
    // at runtime.
    resources = (List<String>) in.readValue(null);
    services = (List<String>) in.readValue(null);
  }

  /**
   * Returns this so calls chain, for example new ServiceResourceQuery().services(ids).limit(10L).
   */
  public ServiceResourceQuery limit(Long limit) {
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

  public ServiceResourceQuery offset(Long offset) {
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

  public ServiceResourceQuery resources(List<String> resources) {
    this.resources = resources;
    return this;
  }

  /**
   * Массив идентификаторов ресурсов
   * @return resources
   **/
  @ApiModelProperty(value = "Массив идентификаторов ресурсов")
  
  public List<String> getResources() {
    return resources;
  }

  public void setResources(List<String> resources) {
    this.resources = resources;
  }

  public ServiceResourceQuery services(List<String> services) {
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


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // getClass comparison means an instance of a subclass never equals a plain
    // ServiceResourceQuery.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ServiceResourceQuery serviceResourceQuery = (ServiceResourceQuery) o;
    // Null-safe comparison: two null lists are equal, a null list and an empty one are not, and
    // list elements must match in the same order.
    return org.apache.commons.lang3.ObjectUtils.equals(this.limit, serviceResourceQuery.limit) &&
        org.apache.commons.lang3.ObjectUtils.equals(this.offset, serviceResourceQuery.offset) &&
        org.apache.commons.lang3.ObjectUtils.equals(this.resources, serviceResourceQuery.resources) &&
        org.apache.commons.lang3.ObjectUtils.equals(this.services, serviceResourceQuery.services);
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields that equals compares, keeping the equals and hashCode contract.
    return org.apache.commons.lang3.ObjectUtils.hashCodeMulti(limit, offset, resources, services);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Builds one labeled line per field, with nested values indented by toIndentedString.
    sb.append("class ServiceResourceQuery {\n");
    
    sb.append("    limit: ").append(toIndentedString(limit)).append("\n");
    sb.append("    offset: ").append(toIndentedString(offset)).append("\n");
    sb.append("    resources: ").append(toIndentedString(resources)).append("\n");
    sb.append("    services: ").append(toIndentedString(services)).append("\n");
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
    // Indents each line after the first by four spaces, so a\nb becomes a\n    b.
    return o.toString().replace("\n", "\n    ");
  }

    @Override
  public int describeContents() {
    // Zero reports that the parceled data carries no file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // writeValue stores a type tag with each value, which lets the constructor restore it through
    // readValue and a cast.
    dest.writeValue(limit);
    dest.writeValue(offset);
    dest.writeValue(resources);
    dest.writeValue(services);
  }

  /**
   * Android locates this static field to recreate instances; createFromParcel delegates to the
   * Parcel constructor and newArray returns an array of nulls.
   */
  public static final Creator<ServiceResourceQuery> CREATOR = new Creator<ServiceResourceQuery>() {
    @Override
    public ServiceResourceQuery createFromParcel(Parcel in) {
      return new ServiceResourceQuery(in);
    }

    @Override
    public ServiceResourceQuery[] newArray(int size) {
      return new ServiceResourceQuery[size];
    }
  };
}
