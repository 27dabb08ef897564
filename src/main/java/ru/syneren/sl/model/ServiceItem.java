/*
 * Holds one service record as a mutable bean. Gson fills the thirteen private fields from the JSON
 * keys named in @SerializedName, and code can also set them through fluent methods that return
 * this or through plain setters. An instance can cross Android component boundaries as a
 * Parcelable, which requires writeToParcel and the Parcel constructor to visit the fields in one
 * identical order. equals, hashCode and toString all read the full field set, so two items match
 * only when every field matches, nulls included.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;
import java.util.UUID;

import org.apache.commons.lang3.ObjectUtils;

@ApiModel(description = "Услуга")
public class ServiceItem implements Parcelable {

  /**
   * Every field starts as null, so a key absent from the JSON stays null instead of taking a
   * default; callers must null-check before unboxing createdAt, the import flag or updatedAt.
   */
  @SerializedName("body")
  private String _body = null;

  @SerializedName("createdAt")
  private Long _createdAt = null;

  @SerializedName("description")
  private String _description = null;

  @SerializedName("detailImages")
  private List<String> _detailImages = null;

  @SerializedName("groups")
  private List<String> _groups = null;

  @SerializedName("id")
  private UUID _id = null;

  @SerializedName("image")
  private String _image = null;

  /**
   * Gson binds by field, so JSON mapping works, but the getter is Import() and the fluent setter
   * is _import(...), so bean introspection that looks for getX or isX names will not find this
   * property.
   */
  @SerializedName("import")
  private Boolean _import = null;

  @SerializedName("name")
  private String _name = null;

  /**
   * Elements are IPropertyValue instances; the Parcel constructor reads this list with
   * IPropertyValue's class loader so the elements can be rebuilt from the parcel.
   */
  @SerializedName("properties")
  private List<IPropertyValue> _properties = null;

  @SerializedName("remoteId")
  private String _remoteId = null;

  /**
   * As a BigDecimal this compares through BigDecimal.equals, where 1 and 1.0 differ because their
   * scales differ, so such items are unequal.
   */
  @SerializedName("timeSlots")
  private BigDecimal _timeSlots = null;

  @SerializedName("updatedAt")
  private Long _updatedAt = null;

  public ServiceItem() {}

  /**
   * Rebuilds an item written by writeToParcel. The thirteen readValue calls must stay in exactly
   * the order of the writeValue calls, because parcel values carry no field names. A swapped pair
   * would hand one field's value to another and fail the cast with ClassCastException, or silently
   * fill the wrong field.
   */
  ServiceItem(Parcel in) {
    _body = (String) in.readValue(null);
    _createdAt = (Long) in.readValue(null);
    _description = (String) in.readValue(null);
    _detailImages = (List) in.readValue(null);
    _groups = (List) in.readValue(null);
    // UUID has no native Parcel type; writeValue stores it through Java serialization and
    // readValue restores a UUID, which is why this cast holds.
    _id = (UUID) in.readValue(null);
    _image = (String) in.readValue(null);
    _import = (Boolean) in.readValue(null);
    _name = (String) in.readValue(null);
    _properties = (List) in.readValue(IPropertyValue.class.getClassLoader());
    _remoteId = (String) in.readValue(null);
    _timeSlots = (BigDecimal) in.readValue(null);
    _updatedAt = (Long) in.readValue(null);
  }

  /**
   * Полный текст
   * @return body
   **/
  public ServiceItem body(String body) {
    this._body = body;
    return this;
  }

  @ApiModelProperty("Полный текст")
  public String getBody() {
    return _body;
  }

  public void setBody(String body) {
    this._body = body;
  }

  /**
   * Таймштамп создания (Unix)
   * @return createdAt
   **/
  public ServiceItem createdAt(Long createdAt) {
    this._createdAt = createdAt;
    return this;
  }

  @ApiModelProperty("Таймштамп создания (Unix)")
  public Long getCreatedAt() {
    return _createdAt;
  }

  public void setCreatedAt(Long createdAt) {
    this._createdAt = createdAt;
  }

  /**
   * Короткое описание
   * @return description
   **/
  public ServiceItem description(String description) {
    this._description = description;
    return this;
  }

  @ApiModelProperty("Короткое описание")
  public String getDescription() {
    return _description;
  }

  public void setDescription(String description) {
    this._description = description;
  }

  /**
   * Массив изображений товара
   * @return detailImages
   **/
  public ServiceItem detailImages(List<String> detailImages) {
    this._detailImages = detailImages;
    return this;
  }

  @ApiModelProperty("Массив изображений товара")
  public List<String> getDetailImages() {
    return _detailImages;
  }

  public void setDetailImages(List<String> detailImages) {
    this._detailImages = detailImages;
  }

  /**
   * Идентификаторы родительских групп
   * @return groups
   **/
  public ServiceItem groups(List<String> groups) {
    this._groups = groups;
    return this;
  }

  @ApiModelProperty("Идентификаторы родительских групп")
  public List<String> getGroups() {
    return _groups;
  }

  public void setGroups(List<String> groups) {
    this._groups = groups;
  }

  /**
   * Идентификатор услуги
   * @return id
   **/
  public ServiceItem id(UUID id) {
    this._id = id;
    return this;
  }

  @ApiModelProperty("Идентификатор услуги")
  public UUID getId() {
    return _id;
  }

  public void setId(UUID id) {
    this._id = id;
  }

  /**
   * URL изображения превью
   * @return image
   **/
  public ServiceItem image(String image) {
    this._image = image;
    return this;
  }

  @ApiModelProperty("URL изображения превью")
  public String getImage() {
    return _image;
  }

  public void setImage(String image) {
    this._image = image;
  }

  /**
   * Флаг означающий автоматически импортирована сущьность или нет
   * @return Import
   **/
  public ServiceItem _import(Boolean _import) {
    this._import = _import;
    return this;
  }

  @ApiModelProperty("Флаг означающий автоматически импортирована сущьность или нет")
  public Boolean Import() {
    return _import;
  }

  public void setImport(Boolean _import) {
    this._import = _import;
  }

  /**
   * Название
   * @return name
   **/
  public ServiceItem name(String name) {
    this._name = name;
    return this;
  }

  @ApiModelProperty("Название")
  public String getName() {
    return _name;
  }

  public void setName(String name) {
    this._name = name;
  }

  public ServiceItem properties(List<IPropertyValue> properties) {
    this._properties = properties;
    return this;
  }

  @ApiModelProperty("")
  public List<IPropertyValue> getProperties() {
    return _properties;
  }

  public void setProperties(List<IPropertyValue> properties) {
    this._properties = properties;
  }

  /**
   * Идентификатор услуги внешний системы
   * @return remoteId
   **/
  public ServiceItem remoteId(String remoteId) {
    this._remoteId = remoteId;
    return this;
  }

  @ApiModelProperty("Идентификатор услуги внешний системы")
  public String getRemoteId() {
    return _remoteId;
  }

  public void setRemoteId(String remoteId) {
    this._remoteId = remoteId;
  }

  /**
   * Количество временных слотов занимаемых услугой
   * @return timeSlots
   **/
  public ServiceItem timeSlots(BigDecimal timeSlots) {
    this._timeSlots = timeSlots;
    return this;
  }

  @ApiModelProperty("Количество временных слотов занимаемых услугой")
  public BigDecimal getTimeSlots() {
    return _timeSlots;
  }

  public void setTimeSlots(BigDecimal timeSlots) {
    this._timeSlots = timeSlots;
  }

  /**
   * Таймштамп модификации (Unix)
   * @return updatedAt
   **/
  public ServiceItem updatedAt(Long updatedAt) {
    this._updatedAt = updatedAt;
    return this;
  }

  @ApiModelProperty("Таймштамп модификации (Unix)")
  public Long getUpdatedAt() {
    return _updatedAt;
  }

  public void setUpdatedAt(Long updatedAt) {
    this._updatedAt = updatedAt;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ServiceItem serviceItem = (ServiceItem) o;
    // ObjectUtils.equals counts two nulls as equal and null against non-null as unequal; lists
    // compare element by element in order through List.equals.
    return ObjectUtils.equals(this._body, serviceItem._body) &&
        ObjectUtils.equals(this._createdAt, serviceItem._createdAt) &&
        ObjectUtils.equals(this._description, serviceItem._description) &&
        ObjectUtils.equals(this._detailImages, serviceItem._detailImages) &&
        ObjectUtils.equals(this._groups, serviceItem._groups) &&
        ObjectUtils.equals(this._id, serviceItem._id) &&
        ObjectUtils.equals(this._image, serviceItem._image) &&
        ObjectUtils.equals(this._import, serviceItem._import) &&
        ObjectUtils.equals(this._name, serviceItem._name) &&
        ObjectUtils.equals(this._properties, serviceItem._properties) &&
        ObjectUtils.equals(this._remoteId, serviceItem._remoteId) &&
        ObjectUtils.equals(this._timeSlots, serviceItem._timeSlots) &&
        ObjectUtils.equals(this._updatedAt, serviceItem._updatedAt);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields as equals, so equal items get equal hashes; changing any field after
    // putting the item in a HashSet or HashMap key changes its hash and it can no longer be found.
    return ObjectUtils.hashCodeMulti(_body, _createdAt, _description, _detailImages, _groups, _id, _image, _import, _name, _properties, _remoteId, _timeSlots, _updatedAt);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ServiceItem {\n");
    
    sb.append("    body: ").append(toIndentedString(_body)).append("\n");
    sb.append("    createdAt: ").append(toIndentedString(_createdAt)).append("\n");
    sb.append("    description: ").append(toIndentedString(_description)).append("\n");
    sb.append("    detailImages: ").append(toIndentedString(_detailImages)).append("\n");
    sb.append("    groups: ").append(toIndentedString(_groups)).append("\n");
    sb.append("    id: ").append(toIndentedString(_id)).append("\n");
    sb.append("    image: ").append(toIndentedString(_image)).append("\n");
    sb.append("    _import: ").append(toIndentedString(_import)).append("\n");
    sb.append("    name: ").append(toIndentedString(_name)).append("\n");
    sb.append("    properties: ").append(toIndentedString(_properties)).append("\n");
    sb.append("    remoteId: ").append(toIndentedString(_remoteId)).append("\n");
    sb.append("    timeSlots: ").append(toIndentedString(_timeSlots)).append("\n");
    sb.append("    updatedAt: ").append(toIndentedString(_updatedAt)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(_body);
    dest.writeValue(_createdAt);
    dest.writeValue(_description);
    dest.writeValue(_detailImages);
    dest.writeValue(_groups);
    dest.writeValue(_id);
    dest.writeValue(_image);
    dest.writeValue(_import);
    dest.writeValue(_name);
    dest.writeValue(_properties);
    dest.writeValue(_remoteId);
    dest.writeValue(_timeSlots);
    dest.writeValue(_updatedAt);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Parcelable requires a public static CREATOR field; createFromParcel delegates to the
   * package-private Parcel constructor above.
   */
  public static final Parcelable.Creator<ServiceItem> CREATOR = new Parcelable.Creator<ServiceItem>() {

    @Override
    public ServiceItem createFromParcel(Parcel in) {
      return new ServiceItem(in);
    }
    @Override
    public ServiceItem[] newArray(int size) {
      return new ServiceItem[size];
    }

  };

}
