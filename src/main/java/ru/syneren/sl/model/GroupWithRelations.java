/*
 * GroupWithRelations carries the same six group fields as Group plus a list of IPropertyValue
 * entries, for JSON through Gson and for Android Parcel transfer. It has no supertype besides
 * Object and Parcelable, so code that moves data between it and Group must copy each field itself.
 * Fluent methods assign a field and return this. equals, hashCode and toString cover all seven
 * fields. The Parcel constructor must read them in the order writeToParcel writes them.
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
 * Группа со свойствами
 */
@ApiModel(description = "Группа со свойствами")
public class GroupWithRelations implements Parcelable {
  
  @SerializedName("defaultTemplateId")
  private UUID defaultTemplateId = null;
  
  @SerializedName("id")
  private UUID id = null;
  
  /**
   * Java reserves import, so the field is _import while the JSON key stays "import".
   */
  @SerializedName("import")
  private Boolean _import = null;
  
  @SerializedName("name")
  private String name = null;
  
  @SerializedName("parent")
  private UUID parent = null;
  
  @SerializedName("weight")
  private Integer weight = null;
  
  /**
   * Property values attached to the group; null unless the JSON held the key or a setter supplied
   * a list.
   */
  @SerializedName("properties")
  private List<IPropertyValue> properties = null;

  /**
   * Fluent setter that assigns and returns this for chaining.
   */
  public GroupWithRelations defaultTemplateId(UUID defaultTemplateId) {
    this.defaultTemplateId = defaultTemplateId;
    return this;
  }

 /**
   * Id шаблона для товаров по умолчанию
   * @return defaultTemplateId
  **/
  @ApiModelProperty(value = "Id шаблона для товаров по умолчанию")
  public UUID getDefaultTemplateId() {
    return defaultTemplateId;
  }

  public void setDefaultTemplateId(UUID defaultTemplateId) {
    this.defaultTemplateId = defaultTemplateId;
  }

  public GroupWithRelations id(UUID id) {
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

  public GroupWithRelations _import(Boolean _import) {
    this._import = _import;
    return this;
  }

 /**
   * При true сущность была автоматически импортирована с использованием сервиса интеграции
   * @return _import
  **/
  @ApiModelProperty(value = "При true сущность была автоматически импортирована с использованием сервиса интеграции")
  public Boolean Import() {
    // Returns the boxed flag, so an absent key reads as null, not false.
    return _import;
  }

  public void setImport(Boolean _import) {
    this._import = _import;
  }

  public GroupWithRelations name(String name) {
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

  public void setName(String name) {
    this.name = name;
  }

  public GroupWithRelations parent(UUID parent) {
    this.parent = parent;
    return this;
  }

 /**
   * Идентификатор родительской группы
   * @return parent
  **/
  @ApiModelProperty(value = "Идентификатор родительской группы")
  public UUID getParent() {
    return parent;
  }

  public void setParent(UUID parent) {
    this.parent = parent;
  }

  public GroupWithRelations weight(Integer weight) {
    this.weight = weight;
    return this;
  }

 /**
   * Условный вес элемента. Используется при сортировке — чем больше это значение, тем выше элемент в выборке
   * @return weight
  **/
  @ApiModelProperty(value = "Условный вес элемента. Используется при сортировке — чем больше это значение, тем выше элемент в выборке")
  public Integer getWeight() {
    return weight;
  }

  public void setWeight(Integer weight) {
    this.weight = weight;
  }

  /**
   * Keeps the caller's list reference as is, so later changes to that list show through this
   * object, including its equals and hashCode.
   */
  public GroupWithRelations properties(List<IPropertyValue> properties) {
    this.properties = properties;
    return this;
  }

 /**
   * Get properties
   * @return properties
  **/
  @ApiModelProperty(value = "")
  public List<IPropertyValue> getProperties() {
    // Returns the stored list itself, not a copy; may be null.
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
    // getClass() comparison keeps subclass instances from ever equalling this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GroupWithRelations groupWithRelations = (GroupWithRelations) o;
    // Two nulls count as equal here. The properties check uses List.equals, which is
    // order-sensitive: the same values in a different order make two groups unequal.
    return ObjectUtils.equals(this.defaultTemplateId, groupWithRelations.defaultTemplateId) &&
        ObjectUtils.equals(this.id, groupWithRelations.id) &&
        ObjectUtils.equals(this._import, groupWithRelations._import) &&
        ObjectUtils.equals(this.name, groupWithRelations.name) &&
        ObjectUtils.equals(this.parent, groupWithRelations.parent) &&
        ObjectUtils.equals(this.weight, groupWithRelations.weight) &&
        ObjectUtils.equals(this.properties, groupWithRelations.properties);
  }

  @Override
  public int hashCode() {
    // Covers the same seven fields as equals, so equal objects share a hash; a mutable list inside
    // makes the hash change when the list changes.
    return ObjectUtils.hashCodeMulti(defaultTemplateId, id, _import, name, parent, weight, properties);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GroupWithRelations {\n");
    
    sb.append("    defaultTemplateId: ").append(toIndentedString(defaultTemplateId)).append("\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    _import: ").append(toIndentedString(_import)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    parent: ").append(toIndentedString(parent)).append("\n");
    sb.append("    weight: ").append(toIndentedString(weight)).append("\n");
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
    // A value printing as "a\nb" becomes "a\n    b", so nested text stays under its field.
    return o.toString().replace("\n", "\n    ");
  }


  // Parcelling part
  public GroupWithRelations(){}
  
  /**
   * Reads values in the write order; a mismatch shifts fields or throws ClassCastException.
   */
  GroupWithRelations(Parcel in) {          
    this.defaultTemplateId = (UUID) in.readValue(null);
    this.id = (UUID) in.readValue(null);
    this._import = (Boolean) in.readValue(null);
    this.name = (String) in.readValue(null);
    this.parent = (UUID) in.readValue(null);
    this.weight = (Integer) in.readValue(null);
    // The list is read last, with IPropertyValue's class loader passed so readValue can resolve
    // its element classes.
    this.properties = (List<IPropertyValue>) in.readValue(IPropertyValue.class.getClassLoader());
  }
    
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(this.defaultTemplateId);
    dest.writeValue(this.id);
    dest.writeValue(this._import);
    dest.writeValue(this.name);
    dest.writeValue(this.parent);
    dest.writeValue(this.weight);
    // writeValue writes the list element by element, so each IPropertyValue must be a type
    // Parcel.writeValue supports, or writing throws.
    dest.writeValue(this.properties);
    
  }

  public int describeContents() {
    return 0;
  }
  
  /**
   * Android finds this static CREATOR field to rebuild instances from a Parcel.
   */
  public static final Parcelable.Creator<GroupWithRelations> CREATOR = new Parcelable.Creator<GroupWithRelations>() {
    public GroupWithRelations createFromParcel(Parcel in) { 
      return new GroupWithRelations(in);
    }
        
    public GroupWithRelations[] newArray(int size) {
      return new GroupWithRelations[size];
    }
  };
  
  
}
