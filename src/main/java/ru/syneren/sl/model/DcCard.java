/*
 * Describes one discount or bonus card: its number, bonus and discount amounts, a description, the
 * owner's name parts and phone, and a type that is either discount or bonus. Gson maps each field
 * to and from JSON under the key in its @SerializedName, and the class is a Parcelable so an
 * instance can pass between Android components. Every field has a chainable method that returns
 * this and a plain setter, and neither checks its input, so any field may stay null. writeToParcel
 * and the Parcel constructor must handle the nine fields in the same order. equals, hashCode and
 * toString each cover all nine.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class DcCard implements Parcelable {
    @SerializedName("number")
    private String number = null;

    @SerializedName("bonus")
    private Float bonus = null;

    @SerializedName("description")
    private String description = null;

    @SerializedName("discount")
    private Float discount = null;

    @SerializedName("firstName")
    private String firstName = null;

    @SerializedName("lastName")
    private String lastName = null;

    @SerializedName("middleName")
    private String middleName = null;

    @SerializedName("phone")
    private String phone = null;

    /**
    * Gets or Sets type
    */
    public enum TypeEnum {
        /**
         * The annotation makes Gson write and read the JSON text "discount" rather than the
         * constant name DISCOUNT.
         */
        @SerializedName("discount")
        DISCOUNT("discount"),
        
        @SerializedName("bonus")
        BONUS("bonus");

        /**
         * The JSON spelling of the constant, which toString returns.
         */
        private String value;

        TypeEnum(String value) {
            this.value = value;
        }
        /**
         * String.valueOf would print "null" for a missing value, though both constants set one.
         */
        @Override
        public String toString() {
            return String.valueOf(value);
        }
    }

    /**
     * Stays null until it is set, even though the API marks the field as required.
     */
    @SerializedName("type")
    private TypeEnum type = null;

    public DcCard() {
    }

    /**
     * Chainable, e.g. new DcCard().number(n).type(TypeEnum.BONUS).bonus(5f) builds a bonus card in
     * one expression.
     */
    public DcCard number(String number) {
        this.number = number;
        return this;
    }

    /**
    * Номер карты
    * @return number
    */
    @io.swagger.annotations.ApiModelProperty(required = true, value = "Номер карты")
    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public DcCard bonus(Float bonus) {
        this.bonus = bonus;
        return this;
    }

    /**
    * Размер бонуса
    * @return bonus
    */
    @io.swagger.annotations.ApiModelProperty(value = "Размер бонуса")
    public Float getBonus() {
        return bonus;
    }

    public void setBonus(Float bonus) {
        this.bonus = bonus;
    }

    public DcCard description(String description) {
        this.description = description;
        return this;
    }

    /**
    * Дополнительная информация о карте
    * @return description
    */
    @io.swagger.annotations.ApiModelProperty(value = "Дополнительная информация о карте")
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public DcCard discount(Float discount) {
        this.discount = discount;
        return this;
    }

    /**
    * Скидка по карте
    * @return discount
    */
    @io.swagger.annotations.ApiModelProperty(value = "Скидка по карте")
    public Float getDiscount() {
        return discount;
    }

    public void setDiscount(Float discount) {
        this.discount = discount;
    }

    public DcCard firstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    /**
    * Имя владельца карты
    * @return firstName
    */
    @io.swagger.annotations.ApiModelProperty(value = "Имя владельца карты")
    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public DcCard lastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    /**
    * Фамилия владельца карты
    * @return lastName
    */
    @io.swagger.annotations.ApiModelProperty(value = "Фамилия владельца карты")
    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public DcCard middleName(String middleName) {
        this.middleName = middleName;
        return this;
    }

    /**
    * Отчество/второе имя владельца карты
    * @return middleName
    */
    @io.swagger.annotations.ApiModelProperty(value = "Отчество/второе имя владельца карты")
    public String getMiddleName() {
        return middleName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public DcCard phone(String phone) {
        this.phone = phone;
        return this;
    }

    /**
    * Номер телефона к которому привязана карта
    * @return phone
    */
    @io.swagger.annotations.ApiModelProperty(example = "79000000000", value = "Номер телефона к которому привязана карта")
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public DcCard type(TypeEnum type) {
        this.type = type;
        return this;
    }

    /**
    * Get type
    * @return type
    */
    @io.swagger.annotations.ApiModelProperty(required = true, value = "")
    public TypeEnum getType() {
        return type;
    }

    public void setType(TypeEnum type) {
        this.type = type;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DcCard DcCard = (DcCard) o;
        // Float fields are compared through Float.equals, so bonuses of 0.0f and -0.0f differ
        // while two NaN values match; type is compared by enum identity.
        return org.apache.commons.lang3.ObjectUtils.equals(this.number, DcCard.number) &&
        org.apache.commons.lang3.ObjectUtils.equals(this.bonus, DcCard.bonus) &&
        org.apache.commons.lang3.ObjectUtils.equals(this.description, DcCard.description) &&
        org.apache.commons.lang3.ObjectUtils.equals(this.discount, DcCard.discount) &&
        org.apache.commons.lang3.ObjectUtils.equals(this.firstName, DcCard.firstName) &&
        org.apache.commons.lang3.ObjectUtils.equals(this.lastName, DcCard.lastName) &&
        org.apache.commons.lang3.ObjectUtils.equals(this.middleName, DcCard.middleName) &&
        org.apache.commons.lang3.ObjectUtils.equals(this.phone, DcCard.phone) &&
        org.apache.commons.lang3.ObjectUtils.equals(this.type, DcCard.type);
    }

    @Override
    public int hashCode() {
        // Hashes the same nine fields that equals checks, so equal cards always give equal hash
        // codes.
        return org.apache.commons.lang3.ObjectUtils.hashCodeMulti(number, bonus, description, discount, firstName, lastName, middleName, phone, type);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class DcCard {\n");
        
        sb.append("    number: ").append(toIndentedString(number)).append("\n");
        sb.append("    bonus: ").append(toIndentedString(bonus)).append("\n");
        sb.append("    description: ").append(toIndentedString(description)).append("\n");
        sb.append("    discount: ").append(toIndentedString(discount)).append("\n");
        sb.append("    firstName: ").append(toIndentedString(firstName)).append("\n");
        sb.append("    lastName: ").append(toIndentedString(lastName)).append("\n");
        sb.append("    middleName: ").append(toIndentedString(middleName)).append("\n");
        sb.append("    phone: ").append(toIndentedString(phone)).append("\n");
        // The enum prints through its own toString, so a bonus card shows "type: bonus", not
        // BONUS.
        sb.append("    type: ").append(toIndentedString(type)).append("\n");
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
        // Shifts any continuation lines of a field's text four spaces so they stay under that
        // field's label.
        return o.toString().replace("\n", "\n    ");
    }


    DcCard(Parcel in) {
        number = (String) in.readValue(null);
        // Float values come back boxed, and a null written by writeValue reads back as null, so
        // missing amounts survive the round trip.
        bonus = (Float) in.readValue(null);
        description = (String) in.readValue(null);
        discount = (Float) in.readValue(null);
        firstName = (String) in.readValue(null);
        lastName = (String) in.readValue(null);
        middleName = (String) in.readValue(null);
        phone = (String) in.readValue(null);
        // Enums are Serializable, so Parcel writes and reads this value through Java serialization
        // rather than as a plain string.
        type = (TypeEnum) in.readValue(null);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here fixes the Parcel layout: number, bonus, description, discount, first,
        // last and middle name, phone, type. The constructor above reads in exactly this order, so
        // a new field must be added at the same place in both.
        dest.writeValue(number);
        dest.writeValue(bonus);
        dest.writeValue(description);
        dest.writeValue(discount);
        dest.writeValue(firstName);
        dest.writeValue(lastName);
        dest.writeValue(middleName);
        dest.writeValue(phone);
        dest.writeValue(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild a DcCard from a Parcel;
     * newArray supplies arrays of the right type.
     */
    public static final Parcelable.Creator<DcCard> CREATOR = new Parcelable.Creator<DcCard>() {
        @Override
        public DcCard createFromParcel(Parcel in) {
            return new DcCard(in);
        }

        @Override
        public DcCard[] newArray(int size) {
            return new DcCard[size];
        }
    };
}
