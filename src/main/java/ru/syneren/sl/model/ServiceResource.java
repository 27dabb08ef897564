/*
 * Describes one service record as exchanged with the API. Gson maps each of its eleven fields to a
 * JSON key, and Android can carry the record across components as a Parcelable. Every field starts
 * as null, so an instance from the no-argument constructor holds no values until setters,
 * chainable methods or Gson fill it. writeToParcel and the Parcel constructor walk the same fixed
 * field order, and CREATOR gives Android the entry point that rebuilds an instance from that
 * stream. equals, hashCode and toString each cover all eleven fields.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;
import java.util.UUID;

/**
 * Услуга
 */
@ApiModel(description = "Услуга")

public class ServiceResource implements Parcelable {
  
  @SerializedName("body")
  private String body = null;

  /**
   * A boxed Long, so a missing timestamp stays null rather than reading as 0.
   */
  @SerializedName("createdAt")
  private Long createdAt = null;

  @SerializedName("description")
  private String description = null;

  /**
   * Stored by reference, as every list in this class is, so changes the caller makes to the passed
   * list stay visible through this object.
   */
  @SerializedName("detailImages")
  private List<String> detailImages = null;

  @SerializedName("id")
  private UUID id = null;

  @SerializedName("image")
  private String image = null;

  /**
   * The JSON key import maps onto the field _import; its getter is Import() and its setter
   * setImport.
   */
  @SerializedName("import")
  private Boolean _import = null;

  @SerializedName("name")
  private String name = null;

  /**
   * The only field whose elements are of a type declared outside the platform libraries, which is
   * why the Parcel constructor reads it with its own class loader.
   */
  @SerializedName("properties")
  private List<IPropertyValue> properties = null;

  @SerializedName("remoteId")
  private String remoteId = null;

  @SerializedName("updatedAt")
  private Long updatedAt = null;

  public ServiceResource () {
  }
  
  /**
   * Each read mirrors one write in writeToParcel at the same position. Adding a field to one
   * method but not the other shifts every later value, and the casts then throw
   * ClassCastException, for example when a String lands in createdAt.
   */
  ServiceResource(Parcel in) {
    body = (String) in.readValue(null);
    createdAt = (Long) in.readValue(null);
    description = (String) in.readValue(null);
    detailImages = (List<String>) in.readValue(null);
    // Parcel writes a UUID through its Serializable path, and readValue returns it as a UUID
    // object again.
    id = (UUID) in.readValue(null);
    image = (String) in.readValue(null);
    _import = (Boolean) in.readValue(null);
    name = (String) in.readValue(null);
    // Unlike the other reads, this one passes the class loader of IPropertyValue so Parcel can
    // resolve the element classes while rebuilding the list; the null loader used for the other
    // fields is enough for the platform types they hold.
    properties = (List<IPropertyValue>) in.readValue(IPropertyValue.class.getClassLoader());
    remoteId = (String) in.readValue(null);
    updatedAt = (Long) in.readValue(null);
  }

  /**
   * Chainable form of setBody. Each such method assigns its field and returns this, so a record
   * can be built in one expression such as new ServiceResource().name(n).body(b).
   */
  public ServiceResource body(String body) {
    this.body = body;
    return this;
  }

  /**
   * Полный текст
   * @return body
   **/
  @ApiModelProperty(value = "Полный текст")
  
  public String getBody() {
    return body;
  }

  public void setBody(String body) {
    this.body = body;
  }

  public ServiceResource createdAt(Long createdAt) {
    this.createdAt = createdAt;
    return this;
  }

  /**
   * Таймштамп создания (Unix)
   * @return createdAt
   **/
  @ApiModelProperty(value = "Таймштамп создания (Unix)")
  
  public Long getCreatedAt() {
    return createdAt;
  }

  public void setCreatedAt(Long createdAt) {
    this.createdAt = createdAt;
  }

  public ServiceResource description(String description) {
    this.description = description;
    return this;
  }

  /**
   * Короткое описание
   * @return description
   **/
  @ApiModelProperty(value = "Короткое описание")
  
  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public ServiceResource detailImages(List<String> detailImages) {
    this.detailImages = detailImages;
    return this;
  }

  /**
   * Массив изображений товара
   * @return detailImages
   **/
  @ApiModelProperty(value = "Массив изображений товара")
  
  public List<String> getDetailImages() {
    return detailImages;
  }

  public void setDetailImages(List<String> detailImages) {
    this.detailImages = detailImages;
  }

  public ServiceResource id(UUID id) {
    this.id = id;
    return this;
  }

  /**
   * Идентификатор ресурса
   * @return id
   **/
  @ApiModelProperty(value = "Идентификатор ресурса")
  
  public UUID getId() {
    return id;
  }

  public void setId(UUID id) {
    this.id = id;
  }

  public ServiceResource image(String image) {
    this.image = image;
    return this;
  }

  /**
   * URL изображения превью
   * @return image
   **/
  @ApiModelProperty(value = "URL изображения превью")
  
  public String getImage() {
    return image;
  }

  public void setImage(String image) {
    this.image = image;
  }

  public ServiceResource _import(Boolean _import) {
    this._import = _import;
    return this;
  }

  /**
   * Флаг означающий автоматически импортирована сущность или нет
   * @return _import
   **/
  @ApiModelProperty(value = "Флаг означающий автоматически импортирована сущьность или нет")
  
  public Boolean Import() {
    // Returns the boxed flag, which is null when it was never set, so unboxing it straight into a
    // boolean would throw NullPointerException.
    return _import;
  }

  public void setImport(Boolean _import) {
    this._import = _import;
  }

  public ServiceResource name(String name) {
    this.name = name;
    return this;
  }

  /**
   * Название
   * @return name
   **/
  @ApiModelProperty(value = "Название")
  
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  /**
   * Replaces the whole list by reference rather than adding to any existing properties.
   */
  public ServiceResource properties(List<IPropertyValue> properties) {
    this.properties = properties;
    return this;
  }

  /**
   * Массив свойств
   * @return properties
   **/
  @ApiModelProperty(value = "")
  
  public List<IPropertyValue> getProperties() {
    return properties;
  }

  public void setProperties(List<IPropertyValue> properties) {
    this.properties = properties;
  }

  public ServiceResource remoteId(String remoteId) {
    this.remoteId = remoteId;
    return this;
  }

  /**
   * Идентификатор ресурса внешней системы
   * @return remoteId
   **/
  @ApiModelProperty(value = "Идентификатор ресурса внешний системы")
  
  public String getRemoteId() {
    return remoteId;
  }

  public void setRemoteId(String remoteId) {
    this.remoteId = remoteId;
  }

  public ServiceResource updatedAt(Long updatedAt) {
    this.updatedAt = updatedAt;
    return this;
  }

  /**
   * Таймштамп модификации (Unix)
   * @return updatedAt
   **/
  @ApiModelProperty(value = "Таймштамп модификации (Unix)")
  
  public Long getUpdatedAt() {
    return updatedAt;
  }

  public void setUpdatedAt(Long updatedAt) {
    this.updatedAt = updatedAt;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Using getClass means a subclass instance is never equal to a plain ServiceResource, which
    // keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ServiceResource serviceResource = (ServiceResource) o;
    // Compares all eleven fields null-safely, so two records with the same id but a different
    // updatedAt are not equal. This is value equality over the whole record, not identity by id.
    return org.apache.commons.lang3.ObjectUtils.equals(this.body, serviceResource.body) &&
        org.apache.commons.lang3.ObjectUtils.equals(this.createdAt, serviceResource.createdAt) &&
        org.apache.commons.lang3.ObjectUtils.equals(this.description, serviceResource.description) &&
        org.apache.commons.lang3.ObjectUtils.equals(this.detailImages, serviceResource.detailImages) &&
        org.apache.commons.lang3.ObjectUtils.equals(this.id, serviceResource.id) &&
        org.apache.commons.lang3.ObjectUtils.equals(this.image, serviceResource.image) &&
        org.apache.commons.lang3.ObjectUtils.equals(this._import, serviceResource._import) &&
        org.apache.commons.lang3.ObjectUtils.equals(this.name, serviceResource.name) &&
        org.apache.commons.lang3.ObjectUtils.equals(this.properties, serviceResource.properties) &&
        org.apache.commons.lang3.ObjectUtils.equals(this.remoteId, serviceResource.remoteId) &&
        org.apache.commons.lang3.ObjectUtils.equals(this.updatedAt, serviceResource.updatedAt);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields equals compares, so equal records always share a hash code.
    return org.apache.commons.lang3.ObjectUtils.hashCodeMulti(body, createdAt, description, detailImages, id, image, _import, name, properties, remoteId, updatedAt);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ServiceResource {\n");
    
    // Puts each field on its own line indented four spaces; a field with no value prints as the
    // word null.
    sb.append("    body: ").append(toIndentedString(body)).append("\n");
    sb.append("    createdAt: ").append(toIndentedString(createdAt)).append("\n");
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    sb.append("    detailImages: ").append(toIndentedString(detailImages)).append("\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    image: ").append(toIndentedString(image)).append("\n");
    sb.append("    _import: ").append(toIndentedString(_import)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    // A list prints through its own toString, and any line breaks inside it get the extra indent
    // from toIndentedString.
    sb.append("    properties: ").append(toIndentedString(properties)).append("\n");
    sb.append("    remoteId: ").append(toIndentedString(remoteId)).append("\n");
    sb.append("    updatedAt: ").append(toIndentedString(updatedAt)).append("\n");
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
    // Indents every line after the first by four spaces, so nested output such as x\ny becomes x\n
    // y under its label.
    return o.toString().replace("\n", "\n    ");
  }

    @Override
  public int describeContents() {
    // Zero reports that the parceled data carries no file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The order here is the stream format that the Parcel constructor reads back, with body first
    // and updatedAt last.
    dest.writeValue(body);
    dest.writeValue(createdAt);
    dest.writeValue(description);
    dest.writeValue(detailImages);
    dest.writeValue(id);
    dest.writeValue(image);
    dest.writeValue(_import);
    dest.writeValue(name);
    // writeValue throws a RuntimeException if any element is of a type Parcel cannot marshal.
    dest.writeValue(properties);
    dest.writeValue(remoteId);
    dest.writeValue(updatedAt);
  }

  /**
   * Android finds this static field to rebuild instances: createFromParcel delegates to the Parcel
   * constructor, and newArray allocates an array of nulls for bulk reads.
   */
  public static final Creator<ServiceResource> CREATOR = new Creator<ServiceResource>() {
    @Override
    public ServiceResource createFromParcel(Parcel in) {
      return new ServiceResource(in);
    }

    @Override
    public ServiceResource[] newArray(int size) {
      return new ServiceResource[size];
    }
  };
}
