/*
 * Holds one shop and its related data as Gson reads it from JSON and as Android passes it between
 * components in a Parcel. Each of the ten nullable fields can be set through a fluent method that
 * returns this or a void setter, and read through a getter. equals and hashCode both use all ten
 * fields, and toString prints them with nested values indented. The Parcel constructor must read
 * the fields in the same order that writeToParcel writes them, and CREATOR is how Android rebuilds
 * an instance from a Parcel.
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
 * Магазин с дополнительными свойствами
 */
@ApiModel(description = "Магазин с дополнительными свойствами")
public class ShopWithRelations implements Parcelable {

  @SerializedName("address")
  private String address = null;

  @SerializedName("group")
  private UUID group = null;

  /**
   * Unlike group, which holds a UUID, id is a plain String, so Gson stores any string it finds
   * under "id" without parsing it.
   */
  @SerializedName("id")
  private String id = null;

  /**
   * The JSON key "import" is bound to _import by the annotation; null means the key was absent or
   * null, which is different from false.
   */
  @SerializedName("import")
  private Boolean _import = null;

  @SerializedName("location")
  private Point location = null;

  @SerializedName("name")
  private String name = null;

  @SerializedName("phones")
  private List<String> phones = null;

  @SerializedName("timezone")
  private String timezone = null;

  @SerializedName("workTimes")
  private WeekWorkTime workTimes = null;

  @SerializedName("properties")
  private List<IPropertyValue> properties = null;

  /**
   * Every field starts as null and keeps that value until a setter, the fluent methods or Gson
   * assigns it.
   */
  public ShopWithRelations() {
  }

  /**
   * Each fluent setter assigns its field and returns this, so calls chain, e.g. new
   * ShopWithRelations().name("A").address("B").
   */
  public ShopWithRelations address(String address) {
    this.address = address;
    return this;
  }

   /**
   * Адрес
   * @return address
  **/
  @ApiModelProperty(value = "Адрес")
  public String getAddress() {
    return address;
  }

  public void setAddress(String address) {
    this.address = address;
  }

  public ShopWithRelations group(UUID group) {
    this.group = group;
    return this;
  }

   /**
   * Идентификатор родительской группы. Если пусто, то в корне располагается
   * @return group
  **/
  @ApiModelProperty(value = "Идентификатор родительской группы. Если пусто, то в корне располагается")
  public UUID getGroup() {
    return group;
  }

  public void setGroup(UUID group) {
    this.group = group;
  }

  public ShopWithRelations id(String id) {
    this.id = id;
    return this;
  }

   /**
   * Идентификатор
   * @return id
  **/
  @ApiModelProperty(value = "Идентификатор")
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public ShopWithRelations _import(Boolean _import) {
    this._import = _import;
    return this;
  }

   /**
   * Флаг означающий автоматически импортирована сущность или нет
   * @return _import
  **/
  @ApiModelProperty(value = "Флаг означающий автоматически импортирована сущность или нет")
  public Boolean Import() {
    // Returns the boxed flag; unboxing it into a boolean throws NullPointerException when the flag
    // was never set.
    return _import;
  }

  public void setImport(Boolean _import) {
    this._import = _import;
  }

  public ShopWithRelations location(Point location) {
    this.location = location;
    return this;
  }

   /**
   * Get location
   * @return location
  **/
  @ApiModelProperty(value = "")
  public Point getLocation() {
    return location;
  }

  public void setLocation(Point location) {
    this.location = location;
  }

  public ShopWithRelations name(String name) {
    this.name = name;
    return this;
  }

   /**
   * Название магазина
   * @return name
  **/
  @ApiModelProperty(required = true, value = "Название магазина")
  public String getName() {
    return name;
  }

  /**
   * The API description marks name as required, but neither this setter nor name() checks it, so
   * it can still be null.
   */
  public void setName(String name) {
    this.name = name;
  }

  public ShopWithRelations phones(List<String> phones) {
    // The caller's list is kept by reference, not copied, so the caller's later changes to it show
    // through this object.
    this.phones = phones;
    return this;
  }

   /**
   * Номера телефонов точки продаж
   * @return phones
  **/
  @ApiModelProperty(value = "Номера телефонов точки продаж")
  public List<String> getPhones() {
    return phones;
  }

  public void setPhones(List<String> phones) {
    this.phones = phones;
  }

  public ShopWithRelations timezone(String timezone) {
    this.timezone = timezone;
    return this;
  }

   /**
   * Cписок основан на базе данных временных https://www.iana.org/time-zones (https://tools.ietf.org/html/rfc6557)
   * @return timezone
  **/
  @ApiModelProperty(value = "Cписок основан на базе данных временных https://www.iana.org/time-zones (https://tools.ietf.org/html/rfc6557)")
  public String getTimezone() {
    return timezone;
  }

  public void setTimezone(String timezone) {
    // Any string is accepted; nothing here checks it against the time zone list.
    this.timezone = timezone;
  }

  public ShopWithRelations workTimes(WeekWorkTime workTimes) {
    this.workTimes = workTimes;
    return this;
  }

   /**
   * Get workTimes
   * @return workTimes
  **/
  @ApiModelProperty(value = "")
  public WeekWorkTime getWorkTimes() {
    return workTimes;
  }

  public void setWorkTimes(WeekWorkTime workTimes) {
    this.workTimes = workTimes;
  }

  public ShopWithRelations properties(List<IPropertyValue> properties) {
    this.properties = properties;
    return this;
  }

   /**
   * Get properties
   * @return properties
  **/
  @ApiModelProperty(value = "")
  public List<IPropertyValue> getProperties() {
    return properties;
  }

  public void setProperties(List<IPropertyValue> properties) {
    this.properties = properties;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The exact class must match, so an instance of a subclass never equals an instance of this
    // class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ShopWithRelations shopWithRelations = (ShopWithRelations) o;
    // ObjectUtils.equals treats two nulls as equal, and List.equals compares the lists element by
    // element in order.
    return ObjectUtils.equals(this.address, shopWithRelations.address) &&
        ObjectUtils.equals(this.group, shopWithRelations.group) &&
        ObjectUtils.equals(this.id, shopWithRelations.id) &&
        ObjectUtils.equals(this._import, shopWithRelations._import) &&
        ObjectUtils.equals(this.location, shopWithRelations.location) &&
        ObjectUtils.equals(this.name, shopWithRelations.name) &&
        ObjectUtils.equals(this.phones, shopWithRelations.phones) &&
        ObjectUtils.equals(this.timezone, shopWithRelations.timezone) &&
        ObjectUtils.equals(this.workTimes, shopWithRelations.workTimes) &&
        ObjectUtils.equals(this.properties, shopWithRelations.properties);
  }

  @Override
  public int hashCode() {
    // Hashes the same ten fields that equals compares, so objects that are equal always get the
    // same hash.
    return ObjectUtils.hashCodeMulti(address, group, id, _import, location, name, phones, timezone, workTimes, properties);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ShopWithRelations {\n");
    
    sb.append("    address: ").append(toIndentedString(address)).append("\n");
    sb.append("    group: ").append(toIndentedString(group)).append("\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    _import: ").append(toIndentedString(_import)).append("\n");
    sb.append("    location: ").append(toIndentedString(location)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    phones: ").append(toIndentedString(phones)).append("\n");
    sb.append("    timezone: ").append(toIndentedString(timezone)).append("\n");
    sb.append("    workTimes: ").append(toIndentedString(workTimes)).append("\n");
    sb.append("    properties: ").append(toIndentedString(properties)).append("\n");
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
    // Indents every line of a nested value after the first, e.g. "class Point {\n    x: 1\n}"
    // becomes "class Point {\n        x: 1\n    }", so it lines up inside this block.
    return o.toString().replace("\n", "\n    ");
  }


  // Parcelable methods
  ShopWithRelations(Parcel in) {
    // Values come back in the same sequence writeToParcel used; reordering either method shifts
    // every later field onto the wrong type and makes the casts fail.
    this.address = (String)in.readValue(null);
    this.group = (UUID)in.readValue(null);
    this.id = (String)in.readValue(null);
    this._import = (Boolean)in.readValue(null);
    // The class loader of Point is passed so that readValue can load that class when it rebuilds
    // the value.
    this.location = (Point)in.readValue(Point.class.getClassLoader());
    this.name = (String)in.readValue(null);
    // The cast to List<String> is unchecked, so the element type is not verified here.
    this.phones = (List<String>)in.readValue(null);
    this.timezone = (String)in.readValue(null);
    this.workTimes = (WeekWorkTime)in.readValue(WeekWorkTime.class.getClassLoader());
    this.properties = (List<IPropertyValue>)in.readValue(IPropertyValue.class.getClassLoader());
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The write order here must stay the same as the read order in ShopWithRelations(Parcel).
    dest.writeValue(this.address);
    dest.writeValue(this.group);
    dest.writeValue(this.id);
    dest.writeValue(this._import);
    dest.writeValue(this.location);
    dest.writeValue(this.name);
    dest.writeValue(this.phones);
    dest.writeValue(this.timezone);
    dest.writeValue(this.workTimes);
    dest.writeValue(this.properties);
  }

  @Override
  public int describeContents() {
    // Returns 0 because no file descriptors are flagged for the Parcel.
    return 0;
  }

  /**
   * Android finds this public static field named CREATOR to rebuild instances, and it delegates to
   * the Parcel constructor.
   */
  public static final Parcelable.Creator<ShopWithRelations> CREATOR = new Parcelable.Creator<ShopWithRelations>() {
    @Override
    public ShopWithRelations createFromParcel(Parcel source) {
      return new ShopWithRelations(source);
    }

    @Override
    public ShopWithRelations[] newArray(int size) {
      // Allocates an array of the requested size; all of its slots start as null.
      return new ShopWithRelations[size];
    }
  };

}
