/*
 * Describes a discount card as returned by an aggregation call. It holds the card number, bonus
 * and discount sizes, a free-text description, the holder's name parts and phone, a card type, and
 * the list of DcBind links to users. Gson fills it through the @SerializedName keys, and setters
 * or chainable methods build one by hand. equals, hashCode and toString cover all ten fields, so
 * two cards with the same data but different bind lists are unequal. writeToParcel writes the
 * fields in declaration order and the Parcel constructor reads them back in that order. A new
 * field has to be added to both of these and to equals, hashCode and toString.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Модель дисконтной карты со вложенными связями к пользователе(ю/ям)
 */
@ApiModel(description = "Модель дисконтной карты со вложенными связями к пользователе(ю/ям)")

public class DcAggregationCardWithBinds implements Parcelable {
  @SerializedName("number")
  private String number = null;

  /**
   * Float wrapper rather than float, so an absent value stays null instead of reading as 0.
   */
  @SerializedName("bonus")
  private Float bonus = null;

  @SerializedName("description")
  private String description = null;

  /**
   * Nullable Float like bonus; no range check is made here.
   */
  @SerializedName("discount")
  private Float discount = null;

  @SerializedName("firstName")
  private String firstName = null;

  @SerializedName("lastName")
  private String lastName = null;

  @SerializedName("middleName")
  private String middleName = null;

  /**
   * Stored exactly as received; the annotation's example shows digits only, with the country code
   * first, but nothing here enforces that.
   */
  @SerializedName("phone")
  private String phone = null;

  /**
   * Gets or Sets type
   */
  public enum TypeEnum {
    @SerializedName("discount")
    DISCOUNT("discount"),
    
    @SerializedName("bonus")
    BONUS("bonus");

    private String value;

    TypeEnum(String value) {
      this.value = value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }
  }

  /**
   * Marked required in the API annotation but null until Gson or a setter fills it.
   */
  @SerializedName("type")
  private TypeEnum type = null;

  /**
   * The setter and fluent method store the caller's list reference as is, so later changes to that
   * list show through this object.
   */
  @SerializedName("binds")
  private List<DcBind> binds = null;

  public DcAggregationCardWithBinds() {
  }

   /**
   * Номер карты
   * @return number
  **/
  @ApiModelProperty(required = true, value = "Номер карты")
  public String getNumber() {
    return number;
  }

  public void setNumber(String number) {
    this.number = number;
  }

  public DcAggregationCardWithBinds number(String number) {
    this.number = number;
    return this;
  }

   /**
   * Размер бонуса
   * @return bonus
  **/
  @ApiModelProperty(value = "Размер бонуса")
  public Float getBonus() {
    return bonus;
  }

  public void setBonus(Float bonus) {
    this.bonus = bonus;
  }

  public DcAggregationCardWithBinds bonus(Float bonus) {
    this.bonus = bonus;
    return this;
  }

   /**
   * Дополнительная информация о карте
   * @return description
  **/
  @ApiModelProperty(value = "Дополнительная информация о карте")
  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public DcAggregationCardWithBinds description(String description) {
    this.description = description;
    return this;
  }

   /**
   * Скидка по карте
   * @return discount
  **/
  @ApiModelProperty(value = "Скидка по карте")
  public Float getDiscount() {
    return discount;
  }

  public void setDiscount(Float discount) {
    this.discount = discount;
  }

  public DcAggregationCardWithBinds discount(Float discount) {
    this.discount = discount;
    return this;
  }

   /**
   * Имя владельца карты
   * @return firstName
  **/
  @ApiModelProperty(value = "Имя владельца карты")
  public String getFirstName() {
    return firstName;
  }

  public void setFirstName(String firstName) {
    this.firstName = firstName;
  }

  public DcAggregationCardWithBinds firstName(String firstName) {
    this.firstName = firstName;
    return this;
  }

   /**
   * Фамилия владельца карты
   * @return lastName
  **/
  @ApiModelProperty(value = "Фамилия владельца карты")
  public String getLastName() {
    return lastName;
  }

  public void setLastName(String lastName) {
    this.lastName = lastName;
  }

  public DcAggregationCardWithBinds lastName(String lastName) {
    this.lastName = lastName;
    return this;
  }

   /**
   * Отчество/второе имя владельца карты
   * @return middleName
  **/
  @ApiModelProperty(value = "Отчество/второе имя владельца карты")
  public String getMiddleName() {
    return middleName;
  }

  public void setMiddleName(String middleName) {
    this.middleName = middleName;
  }

  public DcAggregationCardWithBinds middleName(String middleName) {
    this.middleName = middleName;
    return this;
  }

   /**
   * Номер телефона к которому привязана карта
   * @return phone
  **/
  @ApiModelProperty(example = "79000000000", value = "Номер телефона к которому привязана карта")
  public String getPhone() {
    return phone;
  }

  public void setPhone(String phone) {
    this.phone = phone;
  }

  public DcAggregationCardWithBinds phone(String phone) {
    this.phone = phone;
    return this;
  }

   /**
   * Get type
   * @return type
  **/
  @ApiModelProperty(required = true, value = "")
  public TypeEnum getType() {
    return type;
  }

  public void setType(TypeEnum type) {
    this.type = type;
  }

  public DcAggregationCardWithBinds type(TypeEnum type) {
    this.type = type;
    return this;
  }

   /**
   * Список привязанных пользователей к карте
   * @return binds
  **/
  @ApiModelProperty(value = "Список привязанных пользователей к карте")
  public List<DcBind> getBinds() {
    return binds;
  }

  public void setBinds(List<DcBind> binds) {
    this.binds = binds;
  }

  public DcAggregationCardWithBinds binds(List<DcBind> binds) {
    this.binds = binds;
    return this;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DcAggregationCardWithBinds dcAggregationCardWithBinds = (DcAggregationCardWithBinds) o;
    // Float.equals compares bit patterns, so NaN equals NaN while 0.0f and -0.0f differ; binds
    // compare element by element through List.equals, so order matters.
    return ObjectUtils.equals(this.number, dcAggregationCardWithBinds.number) &&
        ObjectUtils.equals(this.bonus, dcAggregationCardWithBinds.bonus) &&
        ObjectUtils.equals(this.description, dcAggregationCardWithBinds.description) &&
        ObjectUtils.equals(this.discount, dcAggregationCardWithBinds.discount) &&
        ObjectUtils.equals(this.firstName, dcAggregationCardWithBinds.firstName) &&
        ObjectUtils.equals(this.lastName, dcAggregationCardWithBinds.lastName) &&
        ObjectUtils.equals(this.middleName, dcAggregationCardWithBinds.middleName) &&
        ObjectUtils.equals(this.phone, dcAggregationCardWithBinds.phone) &&
        ObjectUtils.equals(this.type, dcAggregationCardWithBinds.type) &&
        ObjectUtils.equals(this.binds, dcAggregationCardWithBinds.binds);
  }

  @Override
  public int hashCode() {
    // Hashes the same ten fields, in the same order, that equals compares.
    return ObjectUtils.hashCodeMulti(number, bonus, description, discount, firstName, lastName, middleName, phone, type, binds);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DcAggregationCardWithBinds {\n");
    
    sb.append("    number: ").append(toIndentedString(number)).append("\n");
    sb.append("    bonus: ").append(toIndentedString(bonus)).append("\n");
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    sb.append("    discount: ").append(toIndentedString(discount)).append("\n");
    sb.append("    firstName: ").append(toIndentedString(firstName)).append("\n");
    sb.append("    lastName: ").append(toIndentedString(lastName)).append("\n");
    sb.append("    middleName: ").append(toIndentedString(middleName)).append("\n");
    sb.append("    phone: ").append(toIndentedString(phone)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    // The binds list prints through List.toString; any line breaks in DcBind output get the extra
    // indent from toIndentedString.
    sb.append("    binds: ").append(toIndentedString(binds)).append("\n");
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

  public static final Parcelable.Creator<DcAggregationCardWithBinds> CREATOR = new Parcelable.Creator<DcAggregationCardWithBinds>() {
    @Override
    public DcAggregationCardWithBinds createFromParcel(Parcel in) {
      return new DcAggregationCardWithBinds(in);
    }

    @Override
    public DcAggregationCardWithBinds[] newArray(int size) {
      return new DcAggregationCardWithBinds[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeValue(number);
    out.writeValue(bonus);
    out.writeValue(description);
    out.writeValue(discount);
    out.writeValue(firstName);
    out.writeValue(lastName);
    out.writeValue(middleName);
    out.writeValue(phone);
    // An enum is Serializable, so writeValue stores type in serialized form and the Parcel
    // constructor reads it back through deserialization.
    out.writeValue(type);
    // writeValue writes the list and then each element in turn, so every DcBind must be a type
    // Parcel.writeValue accepts.
    out.writeValue(binds);
  }

  DcAggregationCardWithBinds(Parcel in) {
    number = (String)in.readValue(null);
    bonus = (Float)in.readValue(null);
    description = (String)in.readValue(null);
    discount = (Float)in.readValue(null);
    firstName = (String)in.readValue(null);
    lastName = (String)in.readValue(null);
    middleName = (String)in.readValue(null);
    phone = (String)in.readValue(null);
    type = (TypeEnum)in.readValue(null);
    // Passing DcBind's class loader lets Parcel build the list elements of that class; the raw
    // List cast is unchecked.
    binds = (List) in.readValue(DcBind.class.getClassLoader());
  }
}
