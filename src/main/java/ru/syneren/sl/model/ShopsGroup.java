/*
 * Holds a group of shops, as Gson maps it from JSON and as Android sends it through a Parcel. The
 * group records its own UUID, the UUID of its parent group, a name, a location, a time zone, an
 * import flag and an integer weight. Each field can be set through a chaining method or a void
 * setter and read through a getter. equals, hashCode and toString all use the same seven fields.
 * The Parcel constructor and writeToParcel must list the fields in the same order.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.UUID;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Группа магазинов
 */
@ApiModel(description = "Группа магазинов")
public class ShopsGroup implements Parcelable {

  /**
   * Gson's built-in UUID handling parses this value from the JSON string, so a string that is not
   * a valid UUID makes parsing fail.
   */
  @SerializedName("id")
  private UUID id = null;

  /**
   * The JSON key "import" is bound to _import; null means the key was absent or null, which is
   * different from false.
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

  @SerializedName("weight")
  private Integer weight = null;

  /**
   * Fields stay null until they are set, so every getter may return null.
   */
  public ShopsGroup() {
  }

  public ShopsGroup id(UUID id) {
    this.id = id;
    return this;
  }

   /**
   * Идентификатор
   * @return id
  **/
  @ApiModelProperty(value = "Идентификатор")
  public UUID getId() {
    return id;
  }

  public void setId(UUID id) {
    this.id = id;
  }

  public ShopsGroup _import(Boolean _import) {
    this._import = _import;
    return this;
  }

   /**
   * Флаг означающий автоматически импортирована сущность или нет
   * @return _import
  **/
  @ApiModelProperty(value = "Флаг означающий автоматически импортирована сущность или нет")
  public Boolean Import() {
    // The flag is boxed; unboxing an unset flag throws NullPointerException.
    return _import;
  }

  public void setImport(Boolean _import) {
    this._import = _import;
  }

  public ShopsGroup location(Point location) {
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

  public ShopsGroup name(String name) {
    this.name = name;
    return this;
  }

   /**
   * Название группы
   * @return name
  **/
  @ApiModelProperty(required = true, value = "Название группы")
  public String getName() {
    return name;
  }

  /**
   * The API marks name as required, but this setter accepts null without a check.
   */
  public void setName(String name) {
    this.name = name;
  }

  public ShopsGroup parent(UUID parent) {
    this.parent = parent;
    return this;
  }

   /**
   * Идентификатор родительской группы
   * @return parent
  **/
  @ApiModelProperty(value = "Идентификатор родительской группы")
  public UUID getParent() {
    // A null parent leaves the group without a recorded parent.
    return parent;
  }

  public void setParent(UUID parent) {
    this.parent = parent;
  }

  public ShopsGroup timezone(String timezone) {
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
    this.timezone = timezone;
  }

  public ShopsGroup weight(Integer weight) {
    this.weight = weight;
    return this;
  }

   /**
   * Условный вес элемента. Используется при сортировке — чем больше это значение, тем выше элемент в выборке
   * @return weight
  **/
  @ApiModelProperty(value = "Условный вес элемента. Используется при сортировке — чем больше это значение, тем выше элемент в выборке")
  public Integer getWeight() {
    // This class does no sorting itself; the weight is only stored and may be null.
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
    // Requires the exact same class, so subclasses never compare equal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ShopsGroup shopsGroup = (ShopsGroup) o;
    // Null-safe comparison: two nulls in the same field count as equal.
    return ObjectUtils.equals(this.id, shopsGroup.id) &&
        ObjectUtils.equals(this._import, shopsGroup._import) &&
        ObjectUtils.equals(this.location, shopsGroup.location) &&
        ObjectUtils.equals(this.name, shopsGroup.name) &&
        ObjectUtils.equals(this.parent, shopsGroup.parent) &&
        ObjectUtils.equals(this.timezone, shopsGroup.timezone) &&
        ObjectUtils.equals(this.weight, shopsGroup.weight);
  }

  @Override
  public int hashCode() {
    // Combines the same seven fields that equals compares, so equal groups always hash alike.
    return ObjectUtils.hashCodeMulti(id, _import, location, name, parent, timezone, weight);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ShopsGroup {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    _import: ").append(toIndentedString(_import)).append("\n");
    sb.append("    location: ").append(toIndentedString(location)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    parent: ").append(toIndentedString(parent)).append("\n");
    sb.append("    timezone: ").append(toIndentedString(timezone)).append("\n");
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
    // A multi-line value such as a nested location gets four extra spaces after each newline, so
    // it nests under its label.
    return o.toString().replace("\n", "\n    ");
  }


  // Parcelable methods
  ShopsGroup(Parcel in) {
    // Reads values in the order that writeToParcel writes them: id, _import, location, name,
    // parent, timezone, weight.
    this.id = (UUID)in.readValue(null);
    this._import = (Boolean)in.readValue(null);
    // Passes the class loader of Point so that readValue can load that class.
    this.location = (Point)in.readValue(Point.class.getClassLoader());
    this.name = (String)in.readValue(null);
    this.parent = (UUID)in.readValue(null);
    this.timezone = (String)in.readValue(null);
    this.weight = (Integer)in.readValue(null);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // This order must stay the same as the reads in ShopsGroup(Parcel); swapping two writes would
    // make the casts there fail.
    dest.writeValue(this.id);
    dest.writeValue(this._import);
    dest.writeValue(this.location);
    dest.writeValue(this.name);
    dest.writeValue(this.parent);
    dest.writeValue(this.timezone);
    dest.writeValue(this.weight);
  }

  @Override
  public int describeContents() {
    // No file descriptors are flagged, so this returns 0.
    return 0;
  }

  /**
   * Android looks up this static field by its name, CREATOR, to rebuild ShopsGroup instances from
   * a Parcel.
   */
  public static final Parcelable.Creator<ShopsGroup> CREATOR = new Parcelable.Creator<ShopsGroup>() {
    @Override
    public ShopsGroup createFromParcel(Parcel source) {
      return new ShopsGroup(source);
    }

    @Override
    public ShopsGroup[] newArray(int size) {
      return new ShopsGroup[size];
    }
  };

}
