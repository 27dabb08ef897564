/*
 * Holds the parameters of a time-slot search: a list of date strings plus lists of resource and
 * shop ids. Gson serializes it under the SerializedName keys, and it is passed between Android
 * components as a Parcelable. All three lists start null, and equals and hashCode treat null
 * differently from an empty list. With Gson's default settings, a null list is left out of the
 * JSON while an empty list is sent as [].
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
 * Объект запроса поиска временных слотов. Идентификаторы shops выбираются через объединение (or), аналогично resources. При этом shops и resources вместе выбирается через пересечение (and). Если resources или shops не переданы, то на не переданное подмножество не накладывается ограничение.
 */
@ApiModel(description = "Объект запроса поиска временных слотов. Идентификаторы shops выбираются через объединение (or), аналогично resources. При этом shops и resources вместе выбирается через пересечение (and). Если resources или shops не переданы, то на не переданное подмножество не накладывается ограничение.")
public class ServiceTimeQuery implements Parcelable {
  @SerializedName("dates")
  private List<String> dates = null;

  @SerializedName("resources")
  private List<String> resources = null;

  @SerializedName("shops")
  private List<String> shops = null;

  public ServiceTimeQuery() {
  }

  /**
   * Stores the caller's list itself, not a copy, so adding to that list afterwards changes this
   * query too. The date strings are kept as given; nothing here checks their format.
   */
  public ServiceTimeQuery dates(List<String> dates) {
    this.dates = dates;
    return this;
  }

   /**
   * Список дат для выборки по RFC 3339, section 5.6, for example, 2017-07-21
   * @return dates
  **/
  @ApiModelProperty(value = "Список дат для выборки по RFC 3339, section 5.6, for example, 2017-07-21")
  public List<String> getDates() {
    // Returns the stored list, so edits made through it change the query.
    return dates;
  }

  public void setDates(List<String> dates) {
    this.dates = dates;
  }

  public ServiceTimeQuery resources(List<String> resources) {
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

  public ServiceTimeQuery shops(List<String> shops) {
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
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ServiceTimeQuery serviceTimeQuery = (ServiceTimeQuery) o;
    // List.equals depends on order, so dates ["2017-07-21","2017-07-22"] and the same two dates
    // reversed make the queries unequal. A null list and an empty list are also unequal.
    return ObjectUtils.equals(this.dates, serviceTimeQuery.dates) &&
        ObjectUtils.equals(this.resources, serviceTimeQuery.resources) &&
        ObjectUtils.equals(this.shops, serviceTimeQuery.shops);
  }

  @Override
  public int hashCode() {
    // Mixes the three list hashes, with null counted as 0. Mutating a list after the query is put
    // in a HashSet changes this value and can lose the entry.
    return ObjectUtils.hashCodeMulti(dates, resources, shops);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ServiceTimeQuery {\n");
    
    sb.append("    dates: ").append(toIndentedString(dates)).append("\n");
    sb.append("    resources: ").append(toIndentedString(resources)).append("\n");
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
    // A list's toString has no newlines, so each list prints on one line, for example "    dates:
    // [2017-07-21]".
    return o.toString().replace("\n", "\n    ");
  }


  @Override
  public void writeToParcel(Parcel dest, int flags) {
      // Lists take writeValue's list path, which writes each element with its own type tag. The
      // order dates, resources, shops must match the Parcel constructor.
      dest.writeValue(this.dates);
      dest.writeValue(this.resources);
      dest.writeValue(this.shops);
  }

  public static final Parcelable.Creator<ServiceTimeQuery> CREATOR
          = new Parcelable.Creator<ServiceTimeQuery>() {
      @Override
      public ServiceTimeQuery createFromParcel(Parcel source) {
          return new ServiceTimeQuery(source);
      }

      @Override
      public ServiceTimeQuery[] newArray(int size) {
          return new ServiceTimeQuery[size];
      }
  };

  ServiceTimeQuery(Parcel in) {
      // readValue returns an ArrayList here. The unchecked cast does not check element types at
      // run time, so a wrong element type would only surface when an element is used.
      this.dates = (List<String>) in.readValue(null);
      this.resources = (List<String>) in.readValue(null);
      this.shops = (List<String>) in.readValue(null);
  }

  @Override
  public int describeContents() {
      return 0;
  }
}
