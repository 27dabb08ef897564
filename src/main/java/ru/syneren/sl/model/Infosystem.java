/*
 * Holds one information system record (a UUID, an import flag and a name) that Gson maps to and
 * from JSON by the field annotations, and that Android can pass between components as a
 * Parcelable. Values are set through chainable methods or plain setters. equals, hashCode and
 * toString all cover the same three fields. The Parcel constructor must read the fields in exactly
 * the order writeToParcel writes them.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.UUID;

import org.apache.commons.lang3.ObjectUtils;

@ApiModel(description = "Информационная система")
public class Infosystem implements Parcelable {

  /**
   * Идентификатор
   **/
  @SerializedName("id")
  private UUID id = null;

  /**
   * Флаг означающий автоматически импортирована сущность или нет
   **/
  @SerializedName("import")
  private Boolean _import = null;

  /**
   * Информационная система
   **/
  @SerializedName("name")
  private String name = null;

  public Infosystem() {
  }


  /**
   * Sets the field and returns this instance so calls can be chained, e.g. new
   * Infosystem().id(u).name(n).
   */
  public Infosystem id(UUID id) {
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


  public Infosystem _import(Boolean _import) {
    this._import = _import;
    return this;
  }

   /**
   * Флаг означающий автоматически импортирована сущность или нет
   * @return _import
  **/
  @ApiModelProperty(value = "Флаг означающий автоматически импортирована сущность или нет")
  public Boolean Import() {
    // Returns the field Gson fills from the JSON key "import"; it stays null when the key is
    // absent, which is distinct from false.
    return _import;
  }

  public void setImport(Boolean _import) {
    this._import = _import;
  }


  public Infosystem name(String name) {
    this.name = name;
    return this;
  }

   /**
   * Информационная система
   * @return name
  **/
  @ApiModelProperty(required = true, value = "Информационная система")
  public String getName() {
    return name;
  }

  /**
   * The required flag on getName only documents the API; this setter and name() still accept null.
   */
  public void setName(String name) {
    this.name = name;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
        return true;
    }
    // Comparing exact classes means an instance of a subclass is never equal to an Infosystem,
    // which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Infosystem infosystem = (Infosystem) o;
    return ObjectUtils.equals(this.id, infosystem.id) &&
        ObjectUtils.equals(this._import, infosystem._import) &&
        ObjectUtils.equals(this.name, infosystem.name);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals compares, with null counted as 0, so equal objects get
    // equal hash codes.
    return ObjectUtils.hashCodeMulti(id, _import, name);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Infosystem {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    _import: ").append(toIndentedString(_import)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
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
    // Indents every line after the first by four spaces so a nested value's multi-line text lines
    // up under its field; for example "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }
  // Parcelable
  Infosystem(Parcel in) {
    // Values come back in the order writeToParcel wrote them, so these reads must stay in id,
    // _import, name order; fields written as null come back as null.
    id = (UUID) in.readValue(null);
    _import = (Boolean) in.readValue(null);
    name = (String) in.readValue(null);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(id);
    dest.writeValue(_import);
    dest.writeValue(name);
  }

  @Override
  public int describeContents() { return 0; }

  // Parcelable
  public static final Creator<Infosystem> CREATOR = new Creator<Infosystem>() {
    @Override
    public Infosystem createFromParcel(Parcel in) {
        return new Infosystem(in);
    }

    @Override
    public Infosystem[] newArray(int size) {
        return new Infosystem[size];
    }
  };
}
