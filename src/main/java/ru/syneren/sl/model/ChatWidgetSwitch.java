/*
 * Holds one setting record for where the chat bubble is shown: two ids, two integer timestamps, a
 * city id and four Boolean display flags, mapped to JSON keys through Gson annotations and passed
 * between Android components as a Parcelable. Each field has a fluent method that sets it and
 * returns this, a plain setter and a getter; the four flags have getters named Actions,
 * Apartments, Complexes and Main. equals, hashCode and toString all cover the same nine fields.
 * writeToParcel and the Parcel constructor handle the fields in one fixed order, and that order
 * must stay the same on both sides.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang3.ObjectUtils;

/**
 * ChatWidgetSwitch
 */
public class ChatWidgetSwitch implements Parcelable {
  @SerializedName("cid")
  private String cid = null;

  @SerializedName("created_at")
  private Integer createdAt = null;

  @SerializedName("id")
  private String id = null;

  @SerializedName("updated_at")
  private Integer updatedAt = null;

  /**
   * The four display flags start as false rather than null, so an instance from the no-argument
   * constructor has every flag false until it is set; because the type is boxed Boolean, the
   * setters can still store null.
   */
  @SerializedName("actions")
  private Boolean actions = false;

  @SerializedName("apartments")
  private Boolean apartments = false;

  @SerializedName("cityId")
  private String cityId = null;

  @SerializedName("complexes")
  private Boolean complexes = false;

  @SerializedName("main")
  private Boolean main = false;

  /**
   * Fluent setters return this so calls chain: new ChatWidgetSwitch().cityId("c1").main(true)
   * gives an object with cityId "c1", main true, and the other three flags still false.
   */
  public ChatWidgetSwitch cid(String cid) {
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

  public ChatWidgetSwitch createdAt(Integer createdAt) {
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

  public ChatWidgetSwitch id(String id) {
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

  public ChatWidgetSwitch updatedAt(Integer updatedAt) {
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

  public ChatWidgetSwitch actions(Boolean actions) {
    this.actions = actions;
    return this;
  }

   /**
   * Отображение пузырька на экране акций
   * @return actions
  **/
  @ApiModelProperty(value = "Отображение пузырька на экране акций")
  public Boolean Actions() {
    // Returns the boxed flag as it is, so a caller that unboxes it into a boolean gets a
    // NullPointerException if null was stored.
    return actions;
  }

  public void setActions(Boolean actions) {
    this.actions = actions;
  }

  public ChatWidgetSwitch apartments(Boolean apartments) {
    this.apartments = apartments;
    return this;
  }

   /**
   * Отображение пузырька на карточке квартиры
   * @return apartments
  **/
  @ApiModelProperty(value = "Отображение пузырька на карточке квартиры")
  public Boolean Apartments() {
    return apartments;
  }

  public void setApartments(Boolean apartments) {
    this.apartments = apartments;
  }

  public ChatWidgetSwitch cityId(String cityId) {
    this.cityId = cityId;
    return this;
  }

   /**
   * ID города настройки
   * @return cityId
  **/
  @ApiModelProperty(value = "ID города настройки")
  public String getCityId() {
    return cityId;
  }

  public void setCityId(String cityId) {
    this.cityId = cityId;
  }

  public ChatWidgetSwitch complexes(Boolean complexes) {
    this.complexes = complexes;
    return this;
  }

   /**
   * Отображение пузырька на экране ЖК
   * @return complexes
  **/
  @ApiModelProperty(value = "Отображение пузырька на экране ЖК")
  public Boolean Complexes() {
    return complexes;
  }

  public void setComplexes(Boolean complexes) {
    this.complexes = complexes;
  }

  public ChatWidgetSwitch main(Boolean main) {
    this.main = main;
    return this;
  }

   /**
   * Отображение пузырька на главном экране
   * @return main
  **/
  @ApiModelProperty(value = "Отображение пузырька на главном экране")
  public Boolean Main() {
    return main;
  }

  public void setMain(Boolean main) {
    this.main = main;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    // When both references point to the same object, this returns at once and skips the field
    // comparisons.
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means an instance of a subclass never equals
    // a plain ChatWidgetSwitch, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ChatWidgetSwitch chatWidgetSwitch = (ChatWidgetSwitch) o;
    // ObjectUtils.equals counts two nulls as equal and a null against a value as unequal, so two
    // fresh instances compare equal; every field takes part, the timestamps included.
    return ObjectUtils.equals(this.cid, chatWidgetSwitch.cid) &&
        ObjectUtils.equals(this.createdAt, chatWidgetSwitch.createdAt) &&
        ObjectUtils.equals(this.id, chatWidgetSwitch.id) &&
        ObjectUtils.equals(this.updatedAt, chatWidgetSwitch.updatedAt) &&
        ObjectUtils.equals(this.actions, chatWidgetSwitch.actions) &&
        ObjectUtils.equals(this.apartments, chatWidgetSwitch.apartments) &&
        ObjectUtils.equals(this.cityId, chatWidgetSwitch.cityId) &&
        ObjectUtils.equals(this.complexes, chatWidgetSwitch.complexes) &&
        ObjectUtils.equals(this.main, chatWidgetSwitch.main);
  }

  @Override
  public int hashCode() {
    // hashCodeMulti folds the same nine fields as equals, starting from 1 and multiplying by 31 at
    // each step, with a null field adding 0, so equal objects always get equal hashes.
    return ObjectUtils.hashCodeMulti(cid, createdAt, id, updatedAt, actions, apartments, cityId, complexes, main);
  }


  @Override
  public String toString() {
    // Builds a multi-line block with one "    name: value" line per field; a default instance
    // prints cid: null and main: false.
    StringBuilder sb = new StringBuilder();
    sb.append("class ChatWidgetSwitch {\n");
    
    sb.append("    cid: ").append(toIndentedString(cid)).append("\n");
    sb.append("    createdAt: ").append(toIndentedString(createdAt)).append("\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    updatedAt: ").append(toIndentedString(updatedAt)).append("\n");
    sb.append("    actions: ").append(toIndentedString(actions)).append("\n");
    sb.append("    apartments: ").append(toIndentedString(apartments)).append("\n");
    sb.append("    cityId: ").append(toIndentedString(cityId)).append("\n");
    sb.append("    complexes: ").append(toIndentedString(complexes)).append("\n");
    sb.append("    main: ").append(toIndentedString(main)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the text null instead of throwing.
    if (o == null) {
      return "null";
    }
    // Puts four spaces after every newline, so "a\nb" becomes "a\n    b" and a nested object's
    // lines stay indented under its field name.
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Leaves the ids, timestamps and city id null and the flags false.
   */
  public ChatWidgetSwitch() {
  }

  /**
   * Reads values in exactly the order writeToParcel writes them; reordering either side would give
   * fields each other's values or make a cast throw ClassCastException. A null class loader is
   * enough because every value is a String, Integer or Boolean.
   */
  ChatWidgetSwitch(Parcel in) {
    this.cid = (String) in.readValue(null);
    this.createdAt = (Integer) in.readValue(null);
    this.id = (String) in.readValue(null);
    this.updatedAt = (Integer) in.readValue(null);
    this.actions = (Boolean) in.readValue(null);
    this.apartments = (Boolean) in.readValue(null);
    this.cityId = (String) in.readValue(null);
    this.complexes = (Boolean) in.readValue(null);
    this.main = (Boolean) in.readValue(null);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // writeValue puts a type tag before each value, so null fields survive the round trip and come
    // back as null.
    dest.writeValue(cid);
    dest.writeValue(createdAt);
    dest.writeValue(id);
    dest.writeValue(updatedAt);
    dest.writeValue(actions);
    dest.writeValue(apartments);
    dest.writeValue(cityId);
    dest.writeValue(complexes);
    dest.writeValue(main);
  }

  @Override
  public int describeContents() {
    // Returns 0 because the parcel carries no file descriptors.
    return 0;
  }

  /**
   * Android reads this static CREATOR field to rebuild instances; createFromParcel hands the
   * parcel to the Parcel constructor, and newArray returns an array of nulls of the given length.
   */
  public static final Parcelable.Creator<ChatWidgetSwitch> CREATOR = new Parcelable.Creator<ChatWidgetSwitch>() {
    @Override
    public ChatWidgetSwitch createFromParcel(Parcel source) {
      return new ChatWidgetSwitch(source);
    }

    @Override
    public ChatWidgetSwitch[] newArray(int size) {
      return new ChatWidgetSwitch[size];
    }
  };
}
