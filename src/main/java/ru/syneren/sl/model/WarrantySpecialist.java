/*
 * Carries the identity and contact data of one specialist: eight String fields that Gson fills
 * from the JSON keys in @SerializedName, and that Android can pass between components because the
 * class is Parcelable. Each field has a chaining method that returns this, a getter and a setter.
 * Several getters are marked required = true in the API schema, but nothing here checks that, so
 * any field may be null. equals and hashCode compare all eight fields, toString prints them, and
 * writeToParcel and the Parcel constructor share one fixed field order.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Данные специалиста по недвижимости
 */
@ApiModel(description = "Данные специалиста по недвижимости")
public class WarrantySpecialist implements Parcelable {


    /**
     * Every field starts null, so an object from the no-argument constructor, or from JSON that
     * lacks a key, reports null for that field.
     */
    @SerializedName("email")
    private String email = null;

    @SerializedName("id")
    private String id = null;

    @SerializedName("lastName")
    private String lastName = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("personalPhone")
    private String personalPhone = null;

    /**
     * Stored as the string the API sends; this class neither parses nor loads it.
     */
    @SerializedName("photo")
    private String photo = null;

    @SerializedName("workPhone")
    private String workPhone = null;

    @SerializedName("workPosition")
    private String workPosition = null;

    /**
     * Returns this so construction chains, as in new WarrantySpecialist().id(x).name(y).email(z).
     */
    public WarrantySpecialist email(String email) {
        this.email = email;
        return this;
    }

     /**
     * Почта сотрудника
     * @return email
    **/
    @ApiModelProperty(example = "g.primerov@example.com", required = true, value = "Почта сотрудника")
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public WarrantySpecialist id(String id) {
        this.id = id;
        return this;
    }

     /**
     * ID специалиста
     * @return id
    **/
    @ApiModelProperty(example = "12345", required = true, value = "ID специалиста")
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public WarrantySpecialist lastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

     /**
     * Фамилия
     * @return lastName
    **/
    @ApiModelProperty(example = "Примеров", required = true, value = "Фамилия")
    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public WarrantySpecialist name(String name) {
        this.name = name;
        return this;
    }

     /**
     * Имя
     * @return name
    **/
    @ApiModelProperty(example = "Геннадий", required = true, value = "Имя")
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public WarrantySpecialist personalPhone(String personalPhone) {
        this.personalPhone = personalPhone;
        return this;
    }

     /**
     * Личный телефон
     * @return personalPhone
    **/
    @ApiModelProperty(example = "+7 (111) 111 11 12", value = "Личный телефон")
    public String getPersonalPhone() {
        return personalPhone;
    }

    public void setPersonalPhone(String personalPhone) {
        this.personalPhone = personalPhone;
    }

    public WarrantySpecialist photo(String photo) {
        this.photo = photo;
        return this;
    }

     /**
     * Ссылка на фотографию
     * @return photo
    **/
    @ApiModelProperty(example = "https://cataas.com/cat", required = true, value = "Ссылка на фотографию")
    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public WarrantySpecialist workPhone(String workPhone) {
        this.workPhone = workPhone;
        return this;
    }

     /**
     * Рабочий телефон
     * @return workPhone
    **/
    @ApiModelProperty(example = "+7 (111) 111 11 11", required = true, value = "Рабочий телефон")
    public String getWorkPhone() {
        return workPhone;
    }

    public void setWorkPhone(String workPhone) {
        this.workPhone = workPhone;
    }

    public WarrantySpecialist workPosition(String workPosition) {
        this.workPosition = workPosition;
        return this;
    }

     /**
     * Должность
     * @return workPosition
    **/
    @ApiModelProperty(example = "Инженер по гарантии", required = true, value = "Должность")
    public String getWorkPosition() {
        return workPosition;
    }

    public void setWorkPosition(String workPosition) {
        this.workPosition = workPosition;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o)
            return true;
        // Rejects null and any object of a different runtime class, subclasses included, before
        // the cast below.
        if (o == null || getClass() != o.getClass())
            return false;
        WarrantySpecialist warrantySpecialist = (WarrantySpecialist)o;
        // Null-safe field-by-field comparison; the && chain stops at the first field that differs.
        return ObjectUtils.equals(this.email, warrantySpecialist.email) &&
                ObjectUtils.equals(this.id, warrantySpecialist.id) &&
                ObjectUtils.equals(this.lastName, warrantySpecialist.lastName) &&
                ObjectUtils.equals(this.name, warrantySpecialist.name) &&
                ObjectUtils.equals(this.personalPhone, warrantySpecialist.personalPhone) &&
                ObjectUtils.equals(this.photo, warrantySpecialist.photo) &&
                ObjectUtils.equals(this.workPhone, warrantySpecialist.workPhone) &&
                ObjectUtils.equals(this.workPosition, warrantySpecialist.workPosition);
    }

    @Override
    public int hashCode() {
        // Combines all eight fields in the same order as equals, so equal specialists hash alike;
        // a null field contributes 0 rather than throwing.
        return ObjectUtils.hashCodeMulti(email, id, lastName, name, personalPhone, photo, workPhone, workPosition);
    }


    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        // The output lists every field, phones and email included, so any log of this string
        // contains the specialist's contact data.
        sb.append("class WarrantySpecialist {\n");
        
        sb.append("    email: ").append(toIndentedString(email)).append("\n");
        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    lastName: ").append(toIndentedString(lastName)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    personalPhone: ").append(toIndentedString(personalPhone)).append("\n");
        sb.append("    photo: ").append(toIndentedString(photo)).append("\n");
        sb.append("    workPhone: ").append(toIndentedString(workPhone)).append("\n");
        sb.append("    workPosition: ").append(toIndentedString(workPosition)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // A null field prints as the text "null".
        if (o == null) {
            return "null";
        }
        // Shifts the continuation lines of a multi-line value four spaces right: "x\ny" becomes
        // "x\n    y".
        return o.toString().replace("\n", "\n    ");
    }


    @Override
    public int describeContents() {
        // 0 means no special objects such as file descriptors are in the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue puts a type marker before each value, which lets readValue give back null for
        // a field that was null.
        dest.writeValue(email);
        dest.writeValue(id);
        dest.writeValue(lastName);
        dest.writeValue(name);
        dest.writeValue(personalPhone);
        dest.writeValue(photo);
        dest.writeValue(workPhone);
        dest.writeValue(workPosition);
    }

    public WarrantySpecialist() {
    }

    /**
     * Read order must match writeToParcel exactly; because every field is a String, swapping two
     * reads raises no error and silently exchanges their values, e.g. name and lastName.
     */
    WarrantySpecialist(Parcel in) {
        // readValue(null) uses the default class loader, which is enough for String values.
        email = (String) in.readValue(null);
        id = (String) in.readValue(null);
        lastName = (String) in.readValue(null);
        name = (String) in.readValue(null);
        personalPhone = (String) in.readValue(null);
        photo = (String) in.readValue(null);
        workPhone = (String) in.readValue(null);
        workPosition = (String) in.readValue(null);
    }

    /**
     * Creator использующийся для получения объектов сущности из Parcel
     */
    public static final Creator<WarrantySpecialist> CREATOR = new Creator<WarrantySpecialist>() {
        @Override
        public WarrantySpecialist createFromParcel(Parcel in) { return new WarrantySpecialist(in); }

        @Override
        public WarrantySpecialist[] newArray(int size) {
            // Returns an array of nulls of the requested size for the framework to fill.
            return new WarrantySpecialist[size];
        }
    };
}
