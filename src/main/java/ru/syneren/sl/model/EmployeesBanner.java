/*
 * Holds one banner record (company id, city, caption, image link, active flag and created/updated
 * stamps) as Gson maps it from the JSON keys named in @SerializedName, and lets Android pass it
 * between components as a Parcelable. Every field has a chaining setter that returns this, a
 * getter and a plain setter. equals and hashCode compare all eight fields null-safely through
 * ObjectUtils. writeToParcel and the Parcel constructor move the same eight fields in the same
 * order, and CREATOR joins the two when Android rebuilds the object.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang3.ObjectUtils;

public class EmployeesBanner implements Parcelable {
  @SerializedName("cid")
  private String cid = null;

  @SerializedName("created_at")
  private Integer createdAt = null;

  @SerializedName("id")
  private String id = null;

  @SerializedName("updated_at")
  private Integer updatedAt = null;

  @SerializedName("caption")
  private String caption = null;

  @SerializedName("cityId")
  private String cityId = null;

  /**
   * Unlike the other fields this one starts as false rather than null, so a banner made with the
   * no-arg constructor and never given a value, or parsed by Gson from JSON that lacks the key,
   * reports false.
   */
  @SerializedName("isActive")
  private Boolean isActive = false;

  @SerializedName("url")
  private String url = null;

  /**
   * Chaining setter that returns this, so calls can be strung together, e.g. new
   * EmployeesBanner().cid(a).cityId(b).isActive(true); every field below follows the same pattern.
   */
  public EmployeesBanner cid(String cid) {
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

  public EmployeesBanner createdAt(Integer createdAt) {
    this.createdAt = createdAt;
    return this;
  }

   /**
   * Таймштамп даты создания элемента
   * @return createdAt
  **/
  @ApiModelProperty(value = "Таймштамп даты создания элемента")
  public Integer getCreatedAt() {
    return createdAt;
  }

  public void setCreatedAt(Integer createdAt) {
    this.createdAt = createdAt;
  }

  public EmployeesBanner id(String id) {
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

  public EmployeesBanner updatedAt(Integer updatedAt) {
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

  public EmployeesBanner caption(String caption) {
    this.caption = caption;
    return this;
  }

   /**
   * Текст на баннере
   * @return caption
  **/
  @ApiModelProperty(example = "Сотрудники, которые будут на баннере, всегда готовы помочь вам!", value = "Текст на баннере")
  public String getCaption() {
    return caption;
  }

  public void setCaption(String caption) {
    this.caption = caption;
  }

  public EmployeesBanner cityId(String cityId) {
    this.cityId = cityId;
    return this;
  }

   /**
   * Город, в котором отображается баннер
   * @return cityId
  **/
  @ApiModelProperty(example = "0116d46a-4ef1-4348-9e4b-e0d0e40a6494", value = "Город, в котором отображается баннер")
  public String getCityId() {
    return cityId;
  }

  public void setCityId(String cityId) {
    this.cityId = cityId;
  }

  /**
   * Passing null here replaces the false default, so IsActive() can then return null and unboxing
   * it to boolean would throw NullPointerException.
   */
  public EmployeesBanner isActive(Boolean isActive) {
    this.isActive = isActive;
    return this;
  }

   /**
   * Активно ли отображение баннера
   * @return isActive
  **/
  @ApiModelProperty(example = "false", value = "Активно ли отображение баннера")
  public Boolean IsActive() {
    return isActive;
  }

  public void setIsActive(Boolean isActive) {
    this.isActive = isActive;
  }

  public EmployeesBanner url(String url) {
    this.url = url;
    return this;
  }

   /**
   * Ссылка на изображение баннера
   * @return url
  **/
  @ApiModelProperty(example = "https://files.example/storage/banner.png", value = "Ссылка на изображение баннера")
  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    EmployeesBanner employeesBanner = (EmployeesBanner) o;
    // ObjectUtils.equals treats two nulls as equal and null against a value as unequal, so two
    // banners with every field unset are equal.
    return ObjectUtils.equals(this.cid, employeesBanner.cid) &&
        ObjectUtils.equals(this.createdAt, employeesBanner.createdAt) &&
        ObjectUtils.equals(this.id, employeesBanner.id) &&
        ObjectUtils.equals(this.updatedAt, employeesBanner.updatedAt) &&
        ObjectUtils.equals(this.caption, employeesBanner.caption) &&
        ObjectUtils.equals(this.cityId, employeesBanner.cityId) &&
        ObjectUtils.equals(this.isActive, employeesBanner.isActive) &&
        ObjectUtils.equals(this.url, employeesBanner.url);
  }

  @Override
  public int hashCode() {
    // Hashes the same eight fields that equals compares, so equal banners get equal hash codes;
    // null fields are hashed without throwing.
    return ObjectUtils.hashCodeMulti(cid, createdAt, id, updatedAt, caption, cityId, isActive, url);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class EmployeesBanner {\n");
    
    sb.append("    cid: ").append(toIndentedString(cid)).append("\n");
    sb.append("    createdAt: ").append(toIndentedString(createdAt)).append("\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    updatedAt: ").append(toIndentedString(updatedAt)).append("\n");
    sb.append("    caption: ").append(toIndentedString(caption)).append("\n");
    sb.append("    cityId: ").append(toIndentedString(cityId)).append("\n");
    sb.append("    isActive: ").append(toIndentedString(isActive)).append("\n");
    sb.append("    url: ").append(toIndentedString(url)).append("\n");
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
    // Example: a value whose text is "a\nb" becomes "a\n    b", so its later lines sit under the
    // field label.
    return o.toString().replace("\n", "\n    ");
  }


  /**
   * Android looks up this public static field by name to rebuild banners from a Parcel and to size
   * arrays of them.
   */
  public static final Creator<EmployeesBanner> CREATOR = new Creator<EmployeesBanner>() {
    @Override
    public EmployeesBanner createFromParcel(Parcel in) {
      return new EmployeesBanner(in);
    }

    @Override
    public EmployeesBanner[] newArray(int size) {
      return new EmployeesBanner[size];
    }
  };

  /**
   * Reads fields in exactly the order writeToParcel writes them; changing the order on one side
   * alone would put values in the wrong fields or throw ClassCastException. readValue restores
   * nulls that writeValue wrote, so unset fields stay null.
   */
  EmployeesBanner(Parcel in) {
    cid = (String)in.readValue(null);
    createdAt = (Integer)in.readValue(null);
    id = (String)in.readValue(null);
    updatedAt = (Integer)in.readValue(null);
    caption = (String)in.readValue(null);
    cityId = (String)in.readValue(null);
    isActive = (Boolean)in.readValue(null);
    url = (String)in.readValue(null);
  }

  @Override
  public int describeContents() {
    // Zero, because the object carries no file descriptors.
    return 0;
  }

  public EmployeesBanner () {
  }

  /**
   * writeValue tags each value with its type before writing it, which lets nulls and boxed values
   * round-trip through readValue.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(cid);
    dest.writeValue(createdAt);
    dest.writeValue(id);
    dest.writeValue(updatedAt);
    dest.writeValue(caption);
    dest.writeValue(cityId);
    dest.writeValue(isActive);
    dest.writeValue(url);
  }

}
