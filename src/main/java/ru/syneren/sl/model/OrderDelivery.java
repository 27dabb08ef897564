/*
 * Holds an order's delivery details as a mutable bean. Gson maps it to and from JSON by the names
 * in its SerializedName annotations, and Android can pass it between components as a Parcelable.
 * Each field has a fluent method that sets it and returns this for chaining, plus a plain getter
 * and setter. writeToParcel and the Parcel constructor must handle the fields in the same fixed
 * order. equals, hashCode and toString all cover the same eleven fields.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Данные о доставке заказа.  Важно. Так как появилось новое поле \"typ\" взамен поля \"deliveryType\" и свойства \"deliveryType\", то если в заказе есть свойство \"deliveryType\" или указано поле \"deliveryType\" и при этом поле \"typ\" == \"undefined\", то значение в поле \"typ\" устанавливается из свойства или поля \"deliveryType\". Это сделано для того, чтобы старые приложения \"прозрачно\" заполняли новое поле \"typ\". 
 */
@ApiModel(description = "Данные о доставке заказа.  Важно. Так как появилось новое поле \"typ\" взамен поля \"deliveryType\" и свойства \"deliveryType\", то если в заказе есть свойство \"deliveryType\" или указано поле \"deliveryType\" и при этом поле \"typ\" == \"undefined\", то значение в поле \"typ\" устанавливается из свойства или поля \"deliveryType\". Это сделано для того, чтобы старые приложения \"прозрачно\" заполняли новое поле \"typ\". ")
public class OrderDelivery implements Parcelable {

  @SerializedName("address")
  private String address = null;

  @SerializedName("apartment")
  private String apartment = null;

  @SerializedName("city")
  private String city = null;

  @SerializedName("comment")
  private String comment = null;

  @SerializedName("contactName")
  private String contactName = null;

  @SerializedName("contactPhone")
  private String contactPhone = null;

  /**
   * This is a free-form string kept alongside typ. Nothing in this class links the two, so setting
   * one leaves the other unchanged.
   */
  @SerializedName("deliveryType")
  private String deliveryType = null;

  @SerializedName("doorphone")
  private String doorphone = null;

  @SerializedName("floor")
  private String floor = null;

  @SerializedName("staircase")
  private String staircase = null;

  /**
   * Тип доставки * undefined - Неопределенный тип (используется как скрывающий атрибут строки доставки в шаблоне письма) * pickup - Самовывоз * delivery - Доставка 
   */
  public enum TypEnum {
    
    /**
     * Gson reads and writes each constant by its SerializedName string, so JSON carries "pickup"
     * rather than PICKUP. The value passed to the constructor repeats that same string for
     * toString.
     */
    @SerializedName("undefined")
    UNDEFINED("undefined"),
    
    @SerializedName("pickup")
    PICKUP("pickup"),
    
    @SerializedName("delivery")
    DELIVERY("delivery");

    /**
     * Holds the wire string. toString returns it, so OrderDelivery.toString prints "pickup" rather
     * than the constant name.
     */
    private String value;

    TypEnum(String value) {
      this.value = value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }
  }

  /**
   * Starts as UNDEFINED rather than null. An object built in code, or parsed from JSON without
   * "typ", therefore reports UNDEFINED, because Gson keeps the defaults set by the no-arg
   * constructor.
   */
  @SerializedName("typ")
  private TypEnum typ = TypEnum.UNDEFINED;

  /**
   * Leaves every field at its declared default. Callers and Gson create the object here, then fill
   * it through the setters or fluent methods.
   */
  public OrderDelivery () {

  }

  /**
   * Rebuilds an instance from a Parcel written by writeToParcel. Parcel values carry no field
   * names, so the reads must follow the write order exactly. Each cast assumes the value at that
   * position has the type written there.
   */
  OrderDelivery(Parcel in) {
    this.address = (String) in.readValue(null);
    this.apartment = (String) in.readValue(null);
    this.city = (String) in.readValue(null);
    this.comment = (String) in.readValue(null);
    this.contactName = (String) in.readValue(null);
    this.contactPhone = (String) in.readValue(null);
    this.deliveryType = (String) in.readValue(null);
    this.doorphone = (String) in.readValue(null);
    this.floor = (String) in.readValue(null);
    this.staircase = (String) in.readValue(null);
    // writeValue stores the enum in its Serializable form, and it is read back here in that form.
    this.typ = (TypEnum) in.readValue(null);
  }

  /**
   * This has the same effect as setAddress but returns this, so calls chain, e.g. new
   * OrderDelivery().city(...).address(...). Every other fluent method in the class follows this
   * pattern.
   */
  public OrderDelivery address(String address) {
    this.address = address;
    return this;
  }

   /**
   * Адрес. Включает в себя улицу и дом
   * @return address
  **/
  @ApiModelProperty(example = "улица Садовая, 10", value = "Адрес. Включает в себя улицу и дом")
  public String getAddress() {
    return address;
  }

  public void setAddress(String address) {
    this.address = address;
  }

  public OrderDelivery apartment(String apartment) {
    this.apartment = apartment;
    return this;
  }

   /**
   * Номер квартиры
   * @return apartment
  **/
  @ApiModelProperty(example = "6", value = "Номер квартиры")
  public String getApartment() {
    return apartment;
  }

  public void setApartment(String apartment) {
    this.apartment = apartment;
  }

  public OrderDelivery city(String city) {
    this.city = city;
    return this;
  }

   /**
   * Город. Может включать в себя так же регион
   * @return city
  **/
  @ApiModelProperty(example = "Челябинск", value = "Город. Может включать в себя так же регион")
  public String getCity() {
    return city;
  }

  public void setCity(String city) {
    this.city = city;
  }

  public OrderDelivery comment(String comment) {
    this.comment = comment;
    return this;
  }

   /**
   * Комментарий заказа
   * @return comment
  **/
  @ApiModelProperty(example = "Привезите быстрее", value = "Комментарий заказа")
  public String getComment() {
    return comment;
  }

  public void setComment(String comment) {
    this.comment = comment;
  }

  public OrderDelivery contactName(String contactName) {
    this.contactName = contactName;
    return this;
  }

   /**
   * Имя получателя. Может отличаться от имени заказчика
   * @return contactName
  **/
  @ApiModelProperty(example = "Иванов Иван Иванович", value = "Имя получателя. Может отличаться от имени заказчика")
  public String getContactName() {
    return contactName;
  }

  public void setContactName(String contactName) {
    this.contactName = contactName;
  }

  public OrderDelivery contactPhone(String contactPhone) {
    this.contactPhone = contactPhone;
    return this;
  }

   /**
   * Номер телефона получателя. Только цифры. Может отличаться от телефона заказчика
   * @return contactPhone
  **/
  @ApiModelProperty(example = "70000000000", value = "Номер телефона получателя. Только цифры. Может отличаться от телефона заказчика")
  public String getContactPhone() {
    return contactPhone;
  }

  public void setContactPhone(String contactPhone) {
    this.contactPhone = contactPhone;
  }

  public OrderDelivery deliveryType(String deliveryType) {
    this.deliveryType = deliveryType;
    return this;
  }

   /**
   * DEPRECATED Тип доставки (заменен на поле \"typ\")
   * @return deliveryType
  **/
  @ApiModelProperty(example = "pickup", value = "DEPRECATED Тип доставки (заменен на поле \"typ\")")
  public String getDeliveryType() {
    return deliveryType;
  }

  public void setDeliveryType(String deliveryType) {
    this.deliveryType = deliveryType;
  }

  public OrderDelivery doorphone(String doorphone) {
    this.doorphone = doorphone;
    return this;
  }

   /**
   * Код домофона
   * @return doorphone
  **/
  @ApiModelProperty(example = "18В", value = "Код домофона")
  public String getDoorphone() {
    return doorphone;
  }

  public void setDoorphone(String doorphone) {
    this.doorphone = doorphone;
  }

  public OrderDelivery floor(String floor) {
    this.floor = floor;
    return this;
  }

   /**
   * Этаж
   * @return floor
  **/
  @ApiModelProperty(example = "2", value = "Этаж")
  public String getFloor() {
    return floor;
  }

  public void setFloor(String floor) {
    this.floor = floor;
  }

  public OrderDelivery staircase(String staircase) {
    this.staircase = staircase;
    return this;
  }

   /**
   * Подъезд
   * @return staircase
  **/
  @ApiModelProperty(example = "1й", value = "Подъезд")
  public String getStaircase() {
    return staircase;
  }

  public void setStaircase(String staircase) {
    this.staircase = staircase;
  }

  /**
   * Passing null here or to setTyp replaces the UNDEFINED default with null. equals and hashCode
   * accept that null, and toString prints "null".
   */
  public OrderDelivery typ(TypEnum typ) {
    this.typ = typ;
    return this;
  }

   /**
   * Тип доставки * undefined - Неопределенный тип (используется как скрывающий атрибут строки доставки в шаблоне письма) * pickup - Самовывоз * delivery - Доставка 
   * @return typ
  **/
  @ApiModelProperty(value = "Тип доставки * undefined - Неопределенный тип (используется как скрывающий атрибут строки доставки в шаблоне письма) * pickup - Самовывоз * delivery - Доставка ")
  public TypEnum getTyp() {
    return typ;
  }

  public void setTyp(TypEnum typ) {
    this.typ = typ;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass instead of using instanceof means a subclass instance never equals a
    // plain OrderDelivery, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    OrderDelivery orderDelivery = (OrderDelivery) o;
    // ObjectUtils.equals treats two nulls as equal, and a null and a non-null as unequal, so unset
    // fields compare without throwing. The && chain stops at the first field that differs.
    return ObjectUtils.equals(this.address, orderDelivery.address) &&
        ObjectUtils.equals(this.apartment, orderDelivery.apartment) &&
        ObjectUtils.equals(this.city, orderDelivery.city) &&
        ObjectUtils.equals(this.comment, orderDelivery.comment) &&
        ObjectUtils.equals(this.contactName, orderDelivery.contactName) &&
        ObjectUtils.equals(this.contactPhone, orderDelivery.contactPhone) &&
        ObjectUtils.equals(this.deliveryType, orderDelivery.deliveryType) &&
        ObjectUtils.equals(this.doorphone, orderDelivery.doorphone) &&
        ObjectUtils.equals(this.floor, orderDelivery.floor) &&
        ObjectUtils.equals(this.staircase, orderDelivery.staircase) &&
        ObjectUtils.equals(this.typ, orderDelivery.typ);
  }

  @Override
  public int hashCode() {
    // Combines the same eleven fields used by equals, so equal objects get equal hashes. A null
    // field contributes 0 instead of throwing.
    return ObjectUtils.hashCodeMulti(address, apartment, city, comment, contactName, contactPhone, deliveryType, doorphone, floor, staircase, typ);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class OrderDelivery {\n");
    
    // Each value goes through toIndentedString, so a multi-line value stays indented under its
    // label.
    sb.append("    address: ").append(toIndentedString(address)).append("\n");
    sb.append("    apartment: ").append(toIndentedString(apartment)).append("\n");
    sb.append("    city: ").append(toIndentedString(city)).append("\n");
    sb.append("    comment: ").append(toIndentedString(comment)).append("\n");
    sb.append("    contactName: ").append(toIndentedString(contactName)).append("\n");
    sb.append("    contactPhone: ").append(toIndentedString(contactPhone)).append("\n");
    sb.append("    deliveryType: ").append(toIndentedString(deliveryType)).append("\n");
    sb.append("    doorphone: ").append(toIndentedString(doorphone)).append("\n");
    sb.append("    floor: ").append(toIndentedString(floor)).append("\n");
    sb.append("    staircase: ").append(toIndentedString(staircase)).append("\n");
    sb.append("    typ: ").append(toIndentedString(typ)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the literal "null" instead of being skipped, and toString is never
    // called on null.
    if (o == null) {
      return "null";
    }
    // For example, "a\nb" becomes "a\n    b", which lines up continuation lines with the
    // four-space field indent.
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public int describeContents() {
    // Returning 0 declares that the contents include no file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // This write order defines the Parcel layout. A new field must be inserted at the same
    // position here and in the Parcel constructor.
    dest.writeValue(address);
    dest.writeValue(apartment);
    dest.writeValue(city);
    dest.writeValue(comment);
    dest.writeValue(contactName);
    dest.writeValue(contactPhone);
    dest.writeValue(deliveryType);
    dest.writeValue(doorphone);
    dest.writeValue(floor);
    dest.writeValue(staircase);
    dest.writeValue(typ);
  }

  /**
   * Android finds this public static final field by the name CREATOR. createFromParcel delegates
   * to the package-private constructor, and newArray supplies typed arrays.
   */
  public static final Parcelable.Creator<OrderDelivery> CREATOR = new Parcelable.Creator<OrderDelivery>() {
    @Override
    public OrderDelivery createFromParcel(Parcel in) {
      return new OrderDelivery(in);
    }

    @Override
    public OrderDelivery[] newArray(int size) {
      return new OrderDelivery[size];
    }
  };
}
