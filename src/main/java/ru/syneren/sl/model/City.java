/*
 * Holds a city as sent by the API: an id, its location, its name, a second UUID under "remote_id",
 * the list of real estate types sold there and a weight used for sorting. Gson maps the snake_case
 * JSON keys, such as "type_of_real_estate", onto the camelCase fields. The weight is only stored,
 * and nothing here sorts by it. All six fields are read by equals, hashCode and toString, and
 * writeToParcel writes them in the order id, location, name, remoteId, typeOfRealEstate, weight,
 * which the Parcel constructor must read back identically.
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

/**
 * Город
 */
@ApiModel(description = "Город")

public class City implements Parcelable {

  /**
   * Gson's built-in UUID support converts the "_id" string into this field.
   */
  @SerializedName("_id")
  private UUID id = null;

  @SerializedName("location")
  private CityLocation location = null;

  @SerializedName("name")
  private String name = null;

  @SerializedName("remote_id")
  private UUID remoteId = null;

  /**
   * The list holds plain strings, so it needs no class loader when unparcelled.
   */
  @SerializedName("type_of_real_estate")
  private List<String> typeOfRealEstate = null;

  /**
   * Stored as given, and left null when the JSON key is absent.
   */
  @SerializedName("weight")
  private Integer weight = null;

  public City() {
  }

  /**
   * ID
   **/
  public City id(UUID id) {
    this.id = id;
    return this;
  }

  @ApiModelProperty("ID")
  public UUID getId() {
    return id;
  }
  public void setId(UUID id) {
    this.id = id;
  }

  public City location(CityLocation location) {
    this.location = location;
    return this;
  }

  @ApiModelProperty("")
  public CityLocation getLocation() {
    return location;
  }
  public void setLocation(CityLocation location) {
    this.location = location;
  }

  /**
   * Название
   **/
  public City name(String name) {
    this.name = name;
    return this;
  }

  @ApiModelProperty("Название")
  public String getName() {
    return name;
  }
  public void setName(String name) {
    this.name = name;
  }

  /**
   * ID в 1С
   **/
  public City remoteId(UUID remoteId) {
    this.remoteId = remoteId;
    return this;
  }

  @ApiModelProperty("ID в 1С")
  public UUID getRemoteId() {
    return remoteId;
  }
  public void setRemoteId(UUID remoteId) {
    this.remoteId = remoteId;
  }

  /**
   * Продаваемые типы недвижимости
   **/
  public City typeOfRealEstate(List<String> typeOfRealEstate) {
    this.typeOfRealEstate = typeOfRealEstate;
    return this;
  }

  @ApiModelProperty("Продаваемые типы недвижимости")
  public List<String> getTypeOfRealEstate() {
    return typeOfRealEstate;
  }
  public void setTypeOfRealEstate(List<String> typeOfRealEstate) {
    this.typeOfRealEstate = typeOfRealEstate;
  }

  /**
   * Сортировка
   **/
  public City weight(Integer weight) {
    this.weight = weight;
    return this;
  }

  @ApiModelProperty("Сортировка")
  public Integer getWeight() {
    return weight;
  }
  public void setWeight(Integer weight) {
    this.weight = weight;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    City city = (City) o;
    return ObjectUtils.equals(this.id, city.id) &&
        ObjectUtils.equals(this.location, city.location) &&
        ObjectUtils.equals(this.name, city.name) &&
        ObjectUtils.equals(this.remoteId, city.remoteId) &&
        ObjectUtils.equals(this.typeOfRealEstate, city.typeOfRealEstate) &&
        ObjectUtils.equals(this.weight, city.weight);
  }

  @Override
  public int hashCode() {
    // Combines the six fields starting from 1 with factor 31; for example, with all six null the
    // result is 31 to the sixth power, 887503681.
    return ObjectUtils.hashCodeMulti(id, location, name, remoteId, typeOfRealEstate, weight);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class City {\n");

    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    location: ").append(toIndentedString(location)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    remoteId: ").append(toIndentedString(remoteId)).append("\n");
    sb.append("    typeOfRealEstate: ").append(toIndentedString(typeOfRealEstate)).append("\n");
    sb.append("    weight: ").append(toIndentedString(weight)).append("\n");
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
    // Shifts the later lines of a nested value, such as the location's own text, right by four
    // spaces so they line up under the field label.
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeValue(id);
    out.writeValue(location);
    out.writeValue(name);
    out.writeValue(remoteId);
    out.writeValue(typeOfRealEstate);
    out.writeValue(weight);
  }

  public static final Parcelable.Creator<City> CREATOR = new Parcelable.Creator<City>() {
    public City createFromParcel(Parcel in) {
      return new City(in);
    }

    public City[] newArray(int size) {
      // Allocates an array of nulls for the Parcel machinery to fill.
      return new City[size];
    }
  };

  @SuppressWarnings("unchecked")
  City(Parcel in) {
    // The UUID values were written by writeValue and are read back the same way, in the exact
    // field order of writeToParcel.
    id = (UUID) in.readValue(null);
    // CityLocation's class loader lets its value be restored; the other fields use standard types
    // and pass null.
    location = (CityLocation) in.readValue(CityLocation.class.getClassLoader());
    name = (String) in.readValue(null);
    remoteId = (UUID) in.readValue(null);
    typeOfRealEstate = (List<String>) in.readValue(null);
    weight = (Integer) in.readValue(null);
  }

  @Override
  public int describeContents() {
    // Returns 0 because none of the written values is a file descriptor.
    return 0;
  }
}
