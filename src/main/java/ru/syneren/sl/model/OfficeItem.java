/*
 * Holds one office record exchanged as JSON through Gson, with each field bound to the snake_case
 * or camelCase key named in its annotation, and lets the record travel between Android components
 * as a Parcelable. Values are set either through chained fluent methods that return the same
 * instance or through plain setters, and both store the given reference as is. equals, hashCode
 * and toString all cover the same eighteen fields, so two items are equal only when every field
 * matches. writeToParcel and the Parcel constructor must walk the fields in the same order, and
 * CREATOR connects that constructor to Android's unparceling.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Every field starts as null, so an item built with the no-argument constructor, or from JSON that
 * lacks a key, reports null for that property rather than a default.
 */
public class OfficeItem implements Parcelable {

  /**
   * Gson fills this from the JSON key named in the annotation; a key absent from the payload
   * leaves the field at its null initializer.
   */
  @SerializedName("cid")
  private String cid = null;

  /**
   * Boxed Integer rather than int, so a missing value stays null; equals, hashCode and parceling
   * all treat null as a distinct value.
   */
  @SerializedName("created_at")
  private Integer createdAt = null;

  @SerializedName("id")
  private String id = null;

  @SerializedName("updated_at")
  private Integer updatedAt = null;

  @SerializedName("anchor")
  private String anchor = null;

  /**
   * Uses the same city_id JSON key as OfficeItemSearch's cityId field.
   */
  @SerializedName("city_id")
  private String cityId = null;

  @SerializedName("mapImageStringURL")
  private String mapImageStringURL = null;

  @SerializedName("office_address")
  private String officeAddress = null;

  @SerializedName("office_email")
  private String officeEmail = null;

  @SerializedName("office_id")
  private String officeId = null;

  @SerializedName("office_info")
  private String officeInfo = null;

  /**
   * Coordinates are kept as text, so any numeric parsing, and handling of a malformed value, falls
   * to the caller.
   */
  @SerializedName("office_lat")
  private String officeLat = null;

  @SerializedName("office_lon")
  private String officeLon = null;

  @SerializedName("office_name")
  private String officeName = null;

  @SerializedName("office_number")
  private String officeNumber = null;

  @SerializedName("office_phone")
  private String officePhone = null;

  @SerializedName("office_site")
  private String officeSite = null;

  /**
   * The list reference is held and returned as given, so changing the caller's list afterwards
   * also changes this item; its contents take part in equals and hashCode.
   */
  @SerializedName("socialNetworks")
  private List<SocialNetwork> socialNetworks = null;

  /**
   * Leaves all fields null; Gson can also instantiate the class through this constructor when
   * deserializing.
   */
  public OfficeItem() {
  }

  /**
   * Fluent variant of setCid: it assigns and returns this so calls chain, e.g. new
   * OfficeItem().cid("c").id("1") yields one item with both fields set; every other fluent method
   * here follows the same pattern.
   */
  public OfficeItem cid(String cid) {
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

  public OfficeItem createdAt(Integer createdAt) {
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

  public OfficeItem id(String id) {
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

  public OfficeItem updatedAt(Integer updatedAt) {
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

  public OfficeItem anchor(String anchor) {
    this.anchor = anchor;
    return this;
  }

  /**
   * anchor
   * @return anchor
  **/
  @ApiModelProperty(value = "anchor")
  public String getAnchor() {
    return anchor;
  }

  public void setAnchor(String anchor) {
    this.anchor = anchor;
  }

  public OfficeItem cityId(String cityId) {
    this.cityId = cityId;
    return this;
  }

  /**
   * ID города офиса
   * @return cityId
  **/
  @ApiModelProperty(value = "ID города офиса")
  public String getCityId() {
    return cityId;
  }

  public void setCityId(String cityId) {
    this.cityId = cityId;
  }

  public OfficeItem mapImageStringURL(String mapImageStringURL) {
    this.mapImageStringURL = mapImageStringURL;
    return this;
  }

  /**
   * Ссылка на изображение офиса на карте
   * @return mapImageStringURL
  **/
  @ApiModelProperty(value = "Ссылка на изображение офиса на карте")
  public String getMapImageStringURL() {
    return mapImageStringURL;
  }

  public void setMapImageStringURL(String mapImageStringURL) {
    this.mapImageStringURL = mapImageStringURL;
  }

  public OfficeItem officeAddress(String officeAddress) {
    this.officeAddress = officeAddress;
    return this;
  }

  /**
   * Адрес офиса
   * @return officeAddress
  **/
  @ApiModelProperty(value = "Адрес офиса")
  public String getOfficeAddress() {
    return officeAddress;
  }

  public void setOfficeAddress(String officeAddress) {
    this.officeAddress = officeAddress;
  }

  public OfficeItem officeEmail(String officeEmail) {
    this.officeEmail = officeEmail;
    return this;
  }

  /**
   * e-mail офиса
   * @return officeEmail
  **/
  @ApiModelProperty(value = "e-mail офиса")
  public String getOfficeEmail() {
    return officeEmail;
  }

  public void setOfficeEmail(String officeEmail) {
    this.officeEmail = officeEmail;
  }

  public OfficeItem officeId(String officeId) {
    this.officeId = officeId;
    return this;
  }

  /**
   * ID офиса
   * @return officeId
  **/
  @ApiModelProperty(value = "ID офиса")
  public String getOfficeId() {
    return officeId;
  }

  public void setOfficeId(String officeId) {
    this.officeId = officeId;
  }

  public OfficeItem officeInfo(String officeInfo) {
    this.officeInfo = officeInfo;
    return this;
  }

  /**
   * Информация об офисе
   * @return officeInfo
  **/
  @ApiModelProperty(value = "Информация об офисе")
  public String getOfficeInfo() {
    return officeInfo;
  }

  public void setOfficeInfo(String officeInfo) {
    this.officeInfo = officeInfo;
  }

  public OfficeItem officeLat(String officeLat) {
    this.officeLat = officeLat;
    return this;
  }

  /**
   * Координаты, широта
   * @return officeLat
  **/
  @ApiModelProperty(value = "Координаты, широта")
  public String getOfficeLat() {
    return officeLat;
  }

  public void setOfficeLat(String officeLat) {
    this.officeLat = officeLat;
  }

  public OfficeItem officeLon(String officeLon) {
    this.officeLon = officeLon;
    return this;
  }

  /**
   * Координаты, долгота
   * @return officeLon
  **/
  @ApiModelProperty(value = "Координаты, долгота")
  public String getOfficeLon() {
    return officeLon;
  }

  public void setOfficeLon(String officeLon) {
    this.officeLon = officeLon;
  }

  public OfficeItem officeName(String officeName) {
    this.officeName = officeName;
    return this;
  }

  /**
   * Название офиса
   * @return officeName
  **/
  @ApiModelProperty(value = "Название офиса")
  public String getOfficeName() {
    return officeName;
  }

  public void setOfficeName(String officeName) {
    this.officeName = officeName;
  }

  public OfficeItem officeNumber(String officeNumber) {
    this.officeNumber = officeNumber;
    return this;
  }

  /**
   * Номер офиса
   * @return officeNumber
  **/
  @ApiModelProperty(value = "Номер офиса")
  public String getOfficeNumber() {
    return officeNumber;
  }

  public void setOfficeNumber(String officeNumber) {
    this.officeNumber = officeNumber;
  }

  public OfficeItem officePhone(String officePhone) {
    this.officePhone = officePhone;
    return this;
  }

  /**
   * Телефон офиса
   * @return officePhone
  **/
  @ApiModelProperty(value = "Телефон офиса")
  public String getOfficePhone() {
    return officePhone;
  }

  public void setOfficePhone(String officePhone) {
    this.officePhone = officePhone;
  }

  public OfficeItem officeSite(String officeSite) {
    this.officeSite = officeSite;
    return this;
  }

  /**
   * Сайт офиса
   * @return officeSite
  **/
  @ApiModelProperty(value = "Сайт офиса")
  public String getOfficeSite() {
    return officeSite;
  }

  public void setOfficeSite(String officeSite) {
    this.officeSite = officeSite;
  }

  /**
   * Stores the list without copying it; passing null clears the social networks, and the item then
   * parcels a null value rather than an empty list.
   */
  public OfficeItem socialNetworks(List<SocialNetwork> socialNetworks) {
    this.socialNetworks = socialNetworks;
    return this;
  }

  /**
   * Социальные сети
   * @return socialNetworks
  **/
  @ApiModelProperty(value = "Социальные сети")
  public List<SocialNetwork> getSocialNetworks() {
    return socialNetworks;
  }

  public void setSocialNetworks(List<SocialNetwork> socialNetworks) {
    this.socialNetworks = socialNetworks;
  }


  /**
   * An exact class check is used rather than instanceof, so a subclass instance is never equal to
   * an OfficeItem; each field comparison is null-safe and treats two nulls as equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    OfficeItem officeItem = (OfficeItem) o;
    // Stops at the first differing field; the list comparison delegates to List.equals, so element
    // order and each element's own equals decide the result.
    return ObjectUtils.equals(this.cid, officeItem.cid) &&
        ObjectUtils.equals(this.createdAt, officeItem.createdAt) &&
        ObjectUtils.equals(this.id, officeItem.id) &&
        ObjectUtils.equals(this.updatedAt, officeItem.updatedAt) &&
        ObjectUtils.equals(this.anchor, officeItem.anchor) &&
        ObjectUtils.equals(this.cityId, officeItem.cityId) &&
        ObjectUtils.equals(this.mapImageStringURL, officeItem.mapImageStringURL) &&
        ObjectUtils.equals(this.officeAddress, officeItem.officeAddress) &&
        ObjectUtils.equals(this.officeEmail, officeItem.officeEmail) &&
        ObjectUtils.equals(this.officeId, officeItem.officeId) &&
        ObjectUtils.equals(this.officeInfo, officeItem.officeInfo) &&
        ObjectUtils.equals(this.officeLat, officeItem.officeLat) &&
        ObjectUtils.equals(this.officeLon, officeItem.officeLon) &&
        ObjectUtils.equals(this.officeName, officeItem.officeName) &&
        ObjectUtils.equals(this.officeNumber, officeItem.officeNumber) &&
        ObjectUtils.equals(this.officePhone, officeItem.officePhone) &&
        ObjectUtils.equals(this.officeSite, officeItem.officeSite) &&
        ObjectUtils.equals(this.socialNetworks, officeItem.socialNetworks);
  }

  /**
   * Combines the same fields that equals compares, keeping equal items at equal hash codes, and a
   * null field contributes zero. Because the fields are mutable, changing one after storing the
   * item in a hash-based collection leaves it under a stale hash.
   */
  @Override
  public int hashCode() {
    return ObjectUtils.hashCodeMulti(cid, createdAt, id, updatedAt, anchor, cityId, mapImageStringURL, officeAddress, officeEmail, officeId, officeInfo, officeLat, officeLon, officeName, officeNumber, officePhone, officeSite, socialNetworks);
  }


  /**
   * Produces a multi-line dump with one field per line; each value goes through toIndentedString
   * so a nested value's own line breaks stay aligned inside this block.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class OfficeItem {\n");
    
    sb.append("    cid: ").append(toIndentedString(cid)).append("\n");
    sb.append("    createdAt: ").append(toIndentedString(createdAt)).append("\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    updatedAt: ").append(toIndentedString(updatedAt)).append("\n");
    sb.append("    anchor: ").append(toIndentedString(anchor)).append("\n");
    sb.append("    cityId: ").append(toIndentedString(cityId)).append("\n");
    sb.append("    mapImageStringURL: ").append(toIndentedString(mapImageStringURL)).append("\n");
    sb.append("    officeAddress: ").append(toIndentedString(officeAddress)).append("\n");
    sb.append("    officeEmail: ").append(toIndentedString(officeEmail)).append("\n");
    sb.append("    officeId: ").append(toIndentedString(officeId)).append("\n");
    sb.append("    officeInfo: ").append(toIndentedString(officeInfo)).append("\n");
    sb.append("    officeLat: ").append(toIndentedString(officeLat)).append("\n");
    sb.append("    officeLon: ").append(toIndentedString(officeLon)).append("\n");
    sb.append("    officeName: ").append(toIndentedString(officeName)).append("\n");
    sb.append("    officeNumber: ").append(toIndentedString(officeNumber)).append("\n");
    sb.append("    officePhone: ").append(toIndentedString(officePhone)).append("\n");
    sb.append("    officeSite: ").append(toIndentedString(officeSite)).append("\n");
    sb.append("    socialNetworks: ").append(toIndentedString(socialNetworks)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the word null instead of throwing; otherwise four spaces follow every
    // line break, e.g. "a\nb" becomes "a\n    b", pushing a nested object's later lines one level
    // deeper.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Returns 0 because no field holds a file descriptor, the only special content this value can
   * report.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * writeValue tags each entry with its type, so null fields survive the round trip. The order
   * here is the only layout of the parcel: fields are read back by position with no names, so it
   * must match the Parcel constructor exactly.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {

    dest.writeValue(this.cid);

    dest.writeValue(this.createdAt);

    dest.writeValue(this.id);

    dest.writeValue(this.updatedAt);

    dest.writeValue(this.anchor);

    dest.writeValue(this.cityId);

    dest.writeValue(this.mapImageStringURL);

    dest.writeValue(this.officeAddress);

    dest.writeValue(this.officeEmail);

    dest.writeValue(this.officeId);

    dest.writeValue(this.officeInfo);

    dest.writeValue(this.officeLat);

    dest.writeValue(this.officeLon);

    dest.writeValue(this.officeName);

    dest.writeValue(this.officeNumber);

    dest.writeValue(this.officePhone);

    dest.writeValue(this.officeSite);

    // The list is written element by element through writeValue, so each SocialNetwork must be a
    // type Parcel can write, or writeValue throws here.
    dest.writeValue(this.socialNetworks);


  }

  /**
   * Package-private, so outside code unparcels through CREATOR; a null class loader makes
   * readValue use the default loader, which resolves the String and Integer entries.
   */
  OfficeItem(final Parcel in) {

    this.cid = ((String) in.readValue(null));

    this.createdAt = ((Integer) in.readValue(null));

    this.id = ((String) in.readValue(null));

    this.updatedAt = ((Integer) in.readValue(null));

    this.anchor = ((String) in.readValue(null));

    this.cityId = ((String) in.readValue(null));

    this.mapImageStringURL = ((String) in.readValue(null));

    this.officeAddress = ((String) in.readValue(null));

    this.officeEmail = ((String) in.readValue(null));

    this.officeId = ((String) in.readValue(null));

    this.officeInfo = ((String) in.readValue(null));

    this.officeLat = ((String) in.readValue(null));

    this.officeLon = ((String) in.readValue(null));

    this.officeName = ((String) in.readValue(null));

    this.officeNumber = ((String) in.readValue(null));

    this.officePhone = ((String) in.readValue(null));

    this.officeSite = ((String) in.readValue(null));

    // SocialNetwork's class loader is passed so the list's elements, an app class from this
    // package, can be instantiated. The cast is unchecked, so an element of another type would
    // only fail when it is used.
    this.socialNetworks = ((List<SocialNetwork>) in.readValue((SocialNetwork.class.getClassLoader())));

  }

  /**
   * Must be public, static and named CREATOR, because Android looks up this field when rebuilding
   * an OfficeItem from a Parcel, including the items inside OfficeItemResponse's result list.
   */
  public static final Parcelable.Creator<OfficeItem> CREATOR = new Parcelable.Creator<OfficeItem>() {
      @Override
      public OfficeItem createFromParcel(final Parcel in) {
          return new OfficeItem(in);
      }

      @Override
      public OfficeItem[] newArray(final int size) {
          // Returns an array of nulls of the requested size, which the framework fills when
          // unparceling arrays.
          return new OfficeItem[size];
      }
  };
}
