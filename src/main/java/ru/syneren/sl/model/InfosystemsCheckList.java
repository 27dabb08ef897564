/*
 * Represents a check-list element from an information system: its company id, creation and update
 * timestamps, id, name, the city and complex ids and estate types it applies to, and its list of
 * sections. Gson maps each field to the JSON key in its annotation, and the Parcelable members
 * carry the object between Android components. equals and hashCode cover all nine fields,
 * comparing lists by content and order. toString prints the fields in the same order, with nested
 * text indented.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import org.apache.commons.lang3.ObjectUtils;

public class InfosystemsCheckList implements Parcelable {

  /**
   * Идентификатор компании, создавшей элемент
   **/
  @SerializedName("cid")
  private String cid = null;

  /**
   * Таймштамп даты создания элемента
   **/
  @SerializedName("created_at")
  private Integer createdAt = null;

  /**
   * Идентификатор элемента инфосистемы
   **/
  @SerializedName("id")
  private String id = null;

  /**
   * Таймштамп даты обновления элемента
   **/
  @SerializedName("updated_at")
  private Integer updatedAt = null;

  /**
   * Список ID городов, для которых подходит чек-лист
   **/
  @SerializedName("cityId")
  private List<String> cityId = null;

  /**
   * Список ID жилых комплексов, для которых подходит чек-лист
   **/
  @SerializedName("complexId")
  private List<String> complexId = null;

  /**
   * тип недвижимости, для которого создан чек-лист
   **/
  public enum EstateTypesEnum {
    /**
     * Each constant's JSON text is the lower-case value in its annotation, so Gson reads "garage"
     * into GARAGE and writes it back the same way.
     */
    @SerializedName("pantry")
    PANTRY("pantry"),
    
    @SerializedName("garage")
    GARAGE("garage"),
    
    @SerializedName("commerce")
    COMMERCE("commerce"),
    
    @SerializedName("apartment")
    APARTMENT("apartment");

    private String value;

    EstateTypesEnum(String value) {
      this.value = value;
    }

    /**
     * Returns the lower-case wire value, so the check-list's toString shows estateTypes like
     * [garage, apartment].
     */
    @Override
    public String toString() {
      return String.valueOf(value);
    }
  }

  /**
   * Several estate types can be listed. Order and duplicates are kept as given, since the field is
   * a List and not a set.
   */
  @SerializedName("estateTypes")
  private List<EstateTypesEnum> estateTypes = null;

  /**
   * Название чек-листа
   **/
  @SerializedName("name")
  private String name = null;

  /**
   * Разделы чек-листа
   **/
  @SerializedName("sections")
  private List<InfosystemsCheckListSection> sections = null;

  public InfosystemsCheckList() {
  }


  public InfosystemsCheckList cid(String cid) {
    this.cid = cid;
    return this;
  }

   /**
   * Идентификатор компании, создавшей элемент
   * @return cid
  **/
  @ApiModelProperty(value = "Идентификатор компании, создавшей элемент")
  public String getCid() {
    return cid;
  }

  public void setCid(String cid) {
    this.cid = cid;
  }


  public InfosystemsCheckList createdAt(Integer createdAt) {
    this.createdAt = createdAt;
    return this;
  }

   /**
   * Таймштамп даты создания элемента
   * @return createdAt
  **/
  @ApiModelProperty(value = "Таймштамп даты создания элемента")
  public Integer getCreatedAt() {
    // A timestamp missing from the JSON leaves this null, not 0, since the field is boxed and
    // starts as null.
    return createdAt;
  }

  public void setCreatedAt(Integer createdAt) {
    this.createdAt = createdAt;
  }


  public InfosystemsCheckList id(String id) {
    this.id = id;
    return this;
  }

   /**
   * Идентификатор элемента инфосистемы
   * @return id
  **/
  @ApiModelProperty(value = "Идентификатор элемента инфосистемы")
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }


  public InfosystemsCheckList updatedAt(Integer updatedAt) {
    this.updatedAt = updatedAt;
    return this;
  }

   /**
   * Таймштамп даты обновления элемента
   * @return updatedAt
  **/
  @ApiModelProperty(value = "Таймштамп даты обновления элемента")
  public Integer getUpdatedAt() {
    return updatedAt;
  }

  public void setUpdatedAt(Integer updatedAt) {
    this.updatedAt = updatedAt;
  }


  /**
   * The list is stored as passed, not copied, so later changes the caller makes to it show up in
   * this object.
   */
  public InfosystemsCheckList cityId(List<String> cityId) {
    this.cityId = cityId;
    return this;
  }

   /**
   * Список ID городов, для которых подходит чек-лист
   * @return cityId
  **/
  @ApiModelProperty(value = "Список ID городов, для которых подходит чек-лист")
  public List<String> getCityId() {
    // Returns the stored list itself, which may be null rather than empty; changes made through it
    // alter this object and its hash code.
    return cityId;
  }

  public void setCityId(List<String> cityId) {
    this.cityId = cityId;
  }


  public InfosystemsCheckList complexId(List<String> complexId) {
    this.complexId = complexId;
    return this;
  }

   /**
   * Список ID жилых комплексов, для которых подходит чек-лист
   * @return complexId
  **/
  @ApiModelProperty(value = "Список ID жилых комплексов, для которых подходит чек-лист")
  public List<String> getComplexId() {
    return complexId;
  }

  public void setComplexId(List<String> complexId) {
    this.complexId = complexId;
  }


  public InfosystemsCheckList estateTypes(List<EstateTypesEnum> estateTypes) {
    this.estateTypes = estateTypes;
    return this;
  }

   /**
   * тип недвижимости, для которого создан чек-лист
   * @return estateTypes
  **/
  @ApiModelProperty(value = "тип недвижимости, для которого создан чек-лист")
  public List<EstateTypesEnum> getEstateTypes() {
    return estateTypes;
  }

  public void setEstateTypes(List<EstateTypesEnum> estateTypes) {
    this.estateTypes = estateTypes;
  }


  public InfosystemsCheckList name(String name) {
    this.name = name;
    return this;
  }

   /**
   * Название чек-листа
   * @return name
  **/
  @ApiModelProperty(example = "Чек-лист для квартир в Ижевске", value = "Название чек-листа")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }


  /**
   * Replaces the whole section list in one call and returns this for chaining.
   */
  public InfosystemsCheckList sections(List<InfosystemsCheckListSection> sections) {
    this.sections = sections;
    return this;
  }

   /**
   * Разделы чек-листа
   * @return sections
  **/
  @ApiModelProperty(value = "Разделы чек-листа")
  public List<InfosystemsCheckListSection> getSections() {
    return sections;
  }

  public void setSections(List<InfosystemsCheckListSection> sections) {
    this.sections = sections;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
        return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    InfosystemsCheckList infosystemsCheckList = (InfosystemsCheckList) o;
    // Lists are compared through their own equals, so [a, b] versus [b, a], or null versus an
    // empty list, makes two check-lists unequal even when all other fields match.
    return ObjectUtils.equals(this.cid, infosystemsCheckList.cid) &&
        ObjectUtils.equals(this.createdAt, infosystemsCheckList.createdAt) &&
        ObjectUtils.equals(this.id, infosystemsCheckList.id) &&
        ObjectUtils.equals(this.updatedAt, infosystemsCheckList.updatedAt) &&
        ObjectUtils.equals(this.cityId, infosystemsCheckList.cityId) &&
        ObjectUtils.equals(this.complexId, infosystemsCheckList.complexId) &&
        ObjectUtils.equals(this.estateTypes, infosystemsCheckList.estateTypes) &&
        ObjectUtils.equals(this.name, infosystemsCheckList.name) &&
        ObjectUtils.equals(this.sections, infosystemsCheckList.sections);
  }

  @Override
  public int hashCode() {
    // The hash uses the same fields as equals. List hashes depend on content, so changing a stored
    // list after putting this object in a HashSet, or using it as a HashMap key, makes it
    // unfindable there.
    return ObjectUtils.hashCodeMulti(cid, createdAt, id, updatedAt, cityId, complexId, estateTypes, name, sections);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class InfosystemsCheckList {\n");
    
    sb.append("    cid: ").append(toIndentedString(cid)).append("\n");
    sb.append("    createdAt: ").append(toIndentedString(createdAt)).append("\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    updatedAt: ").append(toIndentedString(updatedAt)).append("\n");
    sb.append("    cityId: ").append(toIndentedString(cityId)).append("\n");
    sb.append("    complexId: ").append(toIndentedString(complexId)).append("\n");
    sb.append("    estateTypes: ").append(toIndentedString(estateTypes)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    sections: ").append(toIndentedString(sections)).append("\n");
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
    // Lists print through their own toString, e.g. [1, 2]. Any newline in a nested section's text
    // is followed by four spaces so that text sits under its field.
    return o.toString().replace("\n", "\n    ");
  }
  // Parcelable
  InfosystemsCheckList(Parcel in) {
    cid = (String) in.readValue(null);
    createdAt = (Integer) in.readValue(null);
    id = (String) in.readValue(null);
    updatedAt = (Integer) in.readValue(null);
    // The lists come back through readValue, with their elements restored in the order they were
    // written.
    cityId = (List<String>) in.readValue(null);
    complexId = (List<String>) in.readValue(null);
    estateTypes = (List<EstateTypesEnum>) in.readValue(null);
    name = (String) in.readValue(null);
    // sections is the only read given a class loader, that of InfosystemsCheckListSection, so that
    // elements of that class can be resolved when unparcelled; the other reads pass null.
    sections = (List<InfosystemsCheckListSection>) in.readValue(InfosystemsCheckListSection.class.getClassLoader());
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The write order cid, createdAt, id, updatedAt, cityId, complexId, estateTypes, name,
    // sections must match the Parcel constructor exactly, or values land in the wrong fields and
    // the casts there fail.
    dest.writeValue(cid);
    dest.writeValue(createdAt);
    dest.writeValue(id);
    dest.writeValue(updatedAt);
    dest.writeValue(cityId);
    dest.writeValue(complexId);
    dest.writeValue(estateTypes);
    dest.writeValue(name);
    dest.writeValue(sections);
  }

  /**
   * Returning 0 flags no special objects, such as file descriptors, in this parcel.
   */
  @Override
  public int describeContents() { return 0; }

  // Parcelable
  public static final Creator<InfosystemsCheckList> CREATOR = new Creator<InfosystemsCheckList>() {
    // Android looks up CREATOR by name to rebuild objects from a Parcel; newArray makes typed
    // arrays when a Parcel holds an array of them.
    @Override
    public InfosystemsCheckList createFromParcel(Parcel in) {
        return new InfosystemsCheckList(in);
    }

    @Override
    public InfosystemsCheckList[] newArray(int size) {
        return new InfosystemsCheckList[size];
    }
  };
}
