/*
 * Models a shop group as a Gson-mapped object: name, parent group UUID, location, timezone, a
 * sorting weight and a list of IPropertyValue properties. Each field has a chaining mutator
 * returning this, a getter and a void setter, with the import flag exposed as Import() and
 * setImport. equals, hashCode and toString all cover the same eight fields. The Parcel constructor
 * reads them in the same order writeToParcel writes them, and CREATOR relies on that to rebuild an
 * instance from an Android Parcel.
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
public class ShopGroupWithRelations implements Parcelable {
  @SerializedName("id")
  private UUID id = null;

  /**
   * Named _import because import is a Java keyword; SerializedName keeps the JSON key as import.
   */
  @SerializedName("import")
  private Boolean _import = null;

  @SerializedName("location")
  private Point location = null;

  @SerializedName("name")
  private String name = null;

  @SerializedName("parent")
  private UUID parent = null;

  @SerializedName("timezone")
  private String timezone = null;

  /**
   * Boxed Integer, so a missing weight stays null rather than becoming 0; code that sorts on it by
   * unboxing must handle null first.
   */
  @SerializedName("weight")
  private Integer weight = null;

  @SerializedName("properties")
  private List<IPropertyValue> properties = null;

  public ShopGroupWithRelations() {}

  public ShopGroupWithRelations id(UUID id) {
    this.id = id;
    return this;
  }

  /**
   * Идентификатор
   *
   * @return id
   */
  @ApiModelProperty(value = "Идентификатор")
  public UUID getId() {
    return id;
  }

  public void setId(UUID id) {
    this.id = id;
  }

  public ShopGroupWithRelations _import(Boolean _import) {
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
    return _import;
  }

  public void setImport(Boolean _import) {
    this._import = _import;
  }

  public ShopGroupWithRelations location(Point location) {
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

  public ShopGroupWithRelations name(String name) {
    this.name = name;
    return this;
  }

  /**
   * Название группы
   *
   * @return name
   */
  @ApiModelProperty(value = "Название группы", required = true)
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public ShopGroupWithRelations parent(UUID parent) {
    this.parent = parent;
    return this;
  }

  /**
   * Идентификатор родительской группы
   *
   * @return parent
   */
  @ApiModelProperty(value = "Идентификатор родительской группы")
  public UUID getParent() {
    return parent;
  }

  public void setParent(UUID parent) {
    this.parent = parent;
  }

  public ShopGroupWithRelations timezone(String timezone) {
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

  public ShopGroupWithRelations weight(Integer weight) {
    this.weight = weight;
    return this;
  }

  /**
   * Условный вес элемента. Используется при сортировке — чем больше это значение, тем выше элемент в выборке
   *
   * @return weight
   */
  @ApiModelProperty(value = "Условный вес элемента. Используется при сортировке — чем больше это значение, тем выше элемент в выборке")
  public Integer getWeight() {
    return weight;
  }

  public void setWeight(Integer weight) {
    this.weight = weight;
  }

  /**
   * Stores the caller's list itself, not a copy, so later changes to it show through getProperties
   * and alter equals and hashCode.
   */
  public ShopGroupWithRelations properties(List<IPropertyValue> properties) {
    this.properties = properties;
    return this;
  }

  /**
   * Get properties
   *
   * @return properties
   */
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
    // The getClass comparison means a subclass instance is never equal to a
    // ShopGroupWithRelations, and the reverse holds too.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ShopGroupWithRelations shopGroupWithRelations = (ShopGroupWithRelations) o;
    // Each field is compared with null-safe ObjectUtils.equals. properties uses List.equals, so
    // the same values in another order count as different.
    return ObjectUtils.equals(this.id, shopGroupWithRelations.id) &&
        ObjectUtils.equals(this._import, shopGroupWithRelations._import) &&
        ObjectUtils.equals(this.location, shopGroupWithRelations.location) &&
        ObjectUtils.equals(this.name, shopGroupWithRelations.name) &&
        ObjectUtils.equals(this.parent, shopGroupWithRelations.parent) &&
        ObjectUtils.equals(this.timezone, shopGroupWithRelations.timezone) &&
        ObjectUtils.equals(this.weight, shopGroupWithRelations.weight) &&
        ObjectUtils.equals(this.properties, shopGroupWithRelations.properties);
  }

  @Override
  public int hashCode() {
    // Must list the same eight fields as equals so that equal objects hash alike. For example, two
    // groups differing only in weight, 1 versus 2, compare unequal and will usually hash
    // differently too.
    return ObjectUtils.hashCodeMulti(id, _import, location, name, parent, timezone, weight, properties);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ShopGroupWithRelations {\n");

    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    _import: ").append(toIndentedString(_import)).append("\n");
    sb.append("    location: ").append(toIndentedString(location)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    parent: ").append(toIndentedString(parent)).append("\n");
    sb.append("    timezone: ").append(toIndentedString(timezone)).append("\n");
    sb.append("    weight: ").append(toIndentedString(weight)).append("\n");
    // The list prints through its own toString, and toIndentedString indents any newline inside an
    // element along with the rest.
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
    // For example, "a\nb" becomes "a\n    b", while a null field prints as null.
    return o.toString().replace("\n", "\n    ");
  }

  @SuppressWarnings("unused")
  ShopGroupWithRelations(Parcel in) {
    // Read order must match writeToParcel: id, _import, location, name, parent, timezone, weight,
    // properties. id and parent are both UUIDs, so swapping them would not throw but would
    // silently invert the hierarchy link.
    this.id = (UUID) in.readValue(null);
    this._import = (Boolean) in.readValue(null);
    this.location = (Point) in.readValue(Point.class.getClassLoader());
    this.name = (String) in.readValue(null);
    this.parent = (UUID) in.readValue(null);
    this.timezone = (String) in.readValue(null);
    // The Integer comes back boxed, so a weight written as null is read back as null rather than
    // 0.
    this.weight = (Integer) in.readValue(null);
    // The loader of IPropertyValue resolves the list elements, as Point's resolves location; the
    // other fields pass null and use the default.
    this.properties = (List<IPropertyValue>) in.readValue(IPropertyValue.class.getClassLoader());
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // writeValue records a type tag before each value, which is how readValue on the other side
    // knows what to rebuild, nulls included.
    dest.writeValue(this.id);
    dest.writeValue(this._import);
    dest.writeValue(this.location);
    dest.writeValue(this.name);
    dest.writeValue(this.parent);
    dest.writeValue(this.timezone);
    dest.writeValue(this.weight);
    dest.writeValue(this.properties);
  }

  /**
   * Zero: no file descriptors are among the parcelled values.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * The public static CREATOR is the hook Android uses to unparcel this type. createFromParcel
   * hands the Parcel to the reading constructor, and newArray returns an array of nulls of the
   * given size.
   */
  public static final Creator<ShopGroupWithRelations> CREATOR = new Creator<ShopGroupWithRelations>() {
    @Override
    public ShopGroupWithRelations createFromParcel(Parcel in) {
      return new ShopGroupWithRelations(in);
    }

    @Override
    public ShopGroupWithRelations[] newArray(int size) {
      return new ShopGroupWithRelations[size];
    }
  };
}
