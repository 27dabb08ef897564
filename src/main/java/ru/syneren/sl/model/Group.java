/*
 * Group holds one product group, read from and written to JSON by Gson and passed between Android
 * components as a Parcelable. Each property has a fluent method that assigns the field and returns
 * the same object, plus a plain getter and setter. Every field starts null, and nothing checks the
 * values. equals, hashCode and toString cover the same six fields. The Parcel constructor reads
 * them back in exactly the order writeToParcel writes them.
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
 * Группа
 */
@ApiModel(description = "Группа")
public class Group implements Parcelable {
  
  @SerializedName("defaultTemplateId")
  private UUID defaultTemplateId = null;
  
  @SerializedName("id")
  private UUID id = null;
  
  /**
   * Java reserves the word import, so the field is named _import while Gson still reads and writes
   * the JSON key "import".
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
   * Fluent setter that assigns and returns this, so calls chain, e.g. new
   * Group().id(u).name("A").weight(5) gives one object with three fields set.
   */
  public Group defaultTemplateId(UUID defaultTemplateId) {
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

  public Group id(UUID id) {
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

  public Group _import(Boolean _import) {
    this._import = _import;
    return this;
  }

 /**
   * При true сущность была автоматически импортирована с использованием сервиса интеграции
   * @return _import
  **/
  @ApiModelProperty(value = "При true сущность была автоматически импортирована с использованием сервиса интеграции")
  public Boolean Import() {
    // Returns the boxed flag as stored, so callers get null rather than false when the JSON key
    // was absent.
    return _import;
  }

  public void setImport(Boolean _import) {
    this._import = _import;
  }

  public Group name(String name) {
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

  public Group parent(UUID parent) {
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

  public Group weight(Integer weight) {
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


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // getClass() rather than instanceof means a subclass instance never equals a plain Group, even
    // with identical field values.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Group group = (Group) o;
    // ObjectUtils.equals treats two nulls as equal, so two fresh Groups with every field unset
    // compare equal.
    return ObjectUtils.equals(this.defaultTemplateId, group.defaultTemplateId) &&
        ObjectUtils.equals(this.id, group.id) &&
        ObjectUtils.equals(this._import, group._import) &&
        ObjectUtils.equals(this.name, group.name) &&
        ObjectUtils.equals(this.parent, group.parent) &&
        ObjectUtils.equals(this.weight, group.weight);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals compares, so equal Groups give equal hash codes; null
    // fields are accepted.
    return ObjectUtils.hashCodeMulti(defaultTemplateId, id, _import, name, parent, weight);
  }

  @Override
  public String toString() {
    // One field per line, indented four spaces; values pass through toIndentedString so nested
    // multi-line values keep the indent.
    StringBuilder sb = new StringBuilder();
    sb.append("class Group {\n");
    
    sb.append("    defaultTemplateId: ").append(toIndentedString(defaultTemplateId)).append("\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    _import: ").append(toIndentedString(_import)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    parent: ").append(toIndentedString(parent)).append("\n");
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
    // Indents every line after the first, so a value printing as "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }


  // Parcelling part
  public Group(){}
  
  /**
   * Reads fields in the same order writeToParcel writes them; changing the order or adding a field
   * on only one side shifts values into the wrong fields or makes the casts throw.
   */
  Group(Parcel in) {          
    this.defaultTemplateId = (UUID) in.readValue(null);
    this.id = (UUID) in.readValue(null);
    this._import = (Boolean) in.readValue(null);
    this.name = (String) in.readValue(null);
    this.parent = (UUID) in.readValue(null);
    this.weight = (Integer) in.readValue(null);
  }
    
  /**
   * writeValue tags each value with its type, so null fields come back as null; flags is not used.
   */
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(this.defaultTemplateId);
    dest.writeValue(this.id);
    dest.writeValue(this._import);
    dest.writeValue(this.name);
    dest.writeValue(this.parent);
    dest.writeValue(this.weight);
    
  }

  /**
   * 0 means the parcel holds no file descriptors.
   */
  public int describeContents() {
    return 0;
  }
  
  /**
   * Android looks up this static CREATOR field to rebuild Group instances from a Parcel.
   */
  public static final Parcelable.Creator<Group> CREATOR = new Parcelable.Creator<Group>() {
    public Group createFromParcel(Parcel in) { 
      return new Group(in);
    }
        
    public Group[] newArray(int size) {
      return new Group[size];
    }
  };
  
  
}
