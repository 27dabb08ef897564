/*
 * Describes a shop as a Gson-mapped object: address, parent group UUID, a string id, an import
 * flag, a location Point, name, phone list, timezone string and WeekWorkTime working hours. Each
 * field has a chaining mutator returning this, a getter and a void setter; the import flag's
 * getter is Import() and its setter is setImport. equals, hashCode and toString all walk the same
 * nine fields. The Parcel constructor reads them back in the exact order writeToParcel writes
 * them, so CREATOR can rebuild a Shop from an Android Parcel.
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
 * Магазин
 */
@ApiModel(description = "Магазин")
public class Shop implements Parcelable {
  @SerializedName("address")
  private String address = null;

  @SerializedName("group")
  private UUID group = null;

  /**
   * Unlike group, the id is held as a String rather than a UUID, so it is compared and parcelled
   * as text.
   */
  @SerializedName("id")
  private String id = null;

  /**
   * The JSON key is import, a reserved word in Java, so the field is named _import and
   * SerializedName ties the two together for Gson.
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

  public Shop() {}

  public Shop address(String address) {
    this.address = address;
    return this;
  }

  /**
   * Адрес
   *
   * @return address
   */
  @ApiModelProperty(value = "Адрес")
  public String getAddress() {
    return address;
  }

  public void setAddress(String address) {
    this.address = address;
  }

  public Shop group(UUID group) {
    this.group = group;
    return this;
  }

  /**
   * Идентификатор родительской группы. Если пусто, то в корне
   * располагается
   *
   * @return group
   */
  @ApiModelProperty(value = "Идентификатор родительской группы. Если пусто, то в корне располагается")
  public UUID getGroup() {
    return group;
  }

  public void setGroup(UUID group) {
    this.group = group;
  }

  public Shop id(String id) {
    this.id = id;
    return this;
  }

  /**
   * Идентификатор
   *
   * @return id
   */
  @ApiModelProperty(value = "Идентификатор")
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public Shop _import(Boolean _import) {
    this._import = _import;
    return this;
  }

  /**
   * Флаг означающий автоматически импортирована сущность или нет
   *
   * @return _import
   */
  @ApiModelProperty(value = "Флаг означающий автоматически импортирована сущность или нет")
  public Boolean Import() {
    // Returns the boxed Boolean, which is null when the key was missing; unboxing it straight into
    // a boolean would throw NullPointerException.
    return _import;
  }

  public void setImport(Boolean _import) {
    this._import = _import;
  }

  public Shop location(Point location) {
    this.location = location;
    return this;
  }

  /**
   * Get location
   *
   * @return location
   */
  @ApiModelProperty(value = "")
  public Point getLocation() {
    return location;
  }

  public void setLocation(Point location) {
    this.location = location;
  }

  public Shop name(String name) {
    this.name = name;
    return this;
  }

  /**
   * Название магазина
   *
   * @return name
   */
  @ApiModelProperty(value = "Название магазина", required = true)
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  /**
   * Stores the caller's list reference itself, so later changes to that list are visible through
   * getPhones and affect equals and hashCode.
   */
  public Shop phones(List<String> phones) {
    this.phones = phones;
    return this;
  }

  /**
   * Номера телефонов точки продаж
   *
   * @return phones
   */
  @ApiModelProperty(value = "Номера телефонов точки продаж")
  public List<String> getPhones() {
    return phones;
  }

  public void setPhones(List<String> phones) {
    this.phones = phones;
  }

  public Shop timezone(String timezone) {
    this.timezone = timezone;
    return this;
  }

  /**
   * Cписок основан на базе данных временных https://www.iana.org/time-zones (https://tools.ietf.org/html/rfc6557)
   *
   * @return timezone
   */
  @ApiModelProperty(value = "Cписок основан на базе данных временных https://www.iana.org/time-zones (https://tools.ietf.org/html/rfc6557)")
  public String getTimezone() {
    return timezone;
  }

  public void setTimezone(String timezone) {
    this.timezone = timezone;
  }

  public Shop workTimes(WeekWorkTime workTimes) {
    this.workTimes = workTimes;
    return this;
  }

  /**
   * Get workTimes
   *
   * @return workTimes
   */
  @ApiModelProperty(value = "")
  public WeekWorkTime getWorkTimes() {
    return workTimes;
  }

  public void setWorkTimes(WeekWorkTime workTimes) {
    this.workTimes = workTimes;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The getClass check keeps a subclass instance from ever equalling a plain Shop and keeps
    // equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Shop shop = (Shop) o;
    // Null-safe field-by-field comparison. phones compares list contents in order, so the same
    // numbers in a different order make two shops unequal.
    return ObjectUtils.equals(this.address, shop.address) &&
        ObjectUtils.equals(this.group, shop.group) &&
        ObjectUtils.equals(this.id, shop.id) &&
        ObjectUtils.equals(this._import, shop._import) &&
        ObjectUtils.equals(this.location, shop.location) &&
        ObjectUtils.equals(this.name, shop.name) &&
        ObjectUtils.equals(this.phones, shop.phones) &&
        ObjectUtils.equals(this.timezone, shop.timezone) &&
        ObjectUtils.equals(this.workTimes, shop.workTimes);
  }

  @Override
  public int hashCode() {
    // Uses the same nine fields as equals; keeping the two lists identical is what lets Shop work
    // as a HashMap key or HashSet element.
    return ObjectUtils.hashCodeMulti(address, group, id, _import, location, name, phones, timezone, workTimes);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Shop {\n");

    sb.append("    address: ").append(toIndentedString(address)).append("\n");
    sb.append("    group: ").append(toIndentedString(group)).append("\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    _import: ").append(toIndentedString(_import)).append("\n");
    sb.append("    location: ").append(toIndentedString(location)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    phones: ").append(toIndentedString(phones)).append("\n");
    sb.append("    timezone: ").append(toIndentedString(timezone)).append("\n");
    sb.append("    workTimes: ").append(toIndentedString(workTimes)).append("\n");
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
    // For example, a value whose toString is "a\nb" becomes "a\n    b", so a nested object lines
    // up under its label.
    return o.toString().replace("\n", "\n    ");
  }

  @SuppressWarnings("unused")
  Shop(Parcel in) {
    // Reads must mirror writeToParcel's order exactly: address, group, id, _import, location,
    // name, phones, timezone, workTimes. Several neighbouring fields are Strings, so a misordering
    // may not throw and could silently put, say, the name into id.
    this.address = (String) in.readValue(null);
    this.group = (UUID) in.readValue(null);
    this.id = (String) in.readValue(null);
    this._import = (Boolean) in.readValue(null);
    // Point's class loader is passed so the nested location object can be resolved, while the
    // plain Java types are read with null.
    this.location = (Point) in.readValue(Point.class.getClassLoader());
    this.name = (String) in.readValue(null);
    // The cast is unchecked: readValue returns whatever list was written, and element types are
    // not verified here.
    this.phones = (List<String>) in.readValue(null);
    this.timezone = (String) in.readValue(null);
    this.workTimes = (WeekWorkTime) in.readValue(WeekWorkTime.class.getClassLoader());
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // writeValue tags each value with its type, so null fields survive the round trip and come
    // back as null.
    dest.writeValue(this.address);
    dest.writeValue(this.group);
    dest.writeValue(this.id);
    dest.writeValue(this._import);
    dest.writeValue(this.location);
    dest.writeValue(this.name);
    dest.writeValue(this.phones);
    dest.writeValue(this.timezone);
    dest.writeValue(this.workTimes);
  }

  /**
   * Zero signals that the parcelled contents hold no file descriptors.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Android looks up this public static CREATOR field to unparcel a Shop. createFromParcel
   * delegates to the Parcel constructor, and newArray only allocates an empty array.
   */
  public static final Creator<Shop> CREATOR = new Creator<Shop>() {
    @Override
    public Shop createFromParcel(Parcel in) {
      return new Shop(in);
    }

    @Override
    public Shop[] newArray(int size) {
      return new Shop[size];
    }
  };
}
