/*
 * Describes one loyalty program client: names, contact data, the card number in two forms, gender,
 * level and two bonus balances, read by Gson from the keys in each @SerializedName. Numeric values
 * such as card, gender, level and the balances are BigDecimal and text such as birthdate stays a
 * raw String, so no conversion or validation happens here. Every field appears in equals,
 * hashCode, toString, writeToParcel and the Parcel constructor, so adding or removing one means
 * editing all five, with the Parcel write and read lists kept in the same order. An instance is
 * nested as the client of CloudLoyaltyBalance.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Информация о клиенте в CloudLoyalty
 */
public class CloudLoyaltyClient implements Parcelable {

    /**
     * All fourteen fields start null, so a key absent from the JSON stays null and toString prints
     * it as "null".
     */
    @SerializedName("birthdate")
    private String birthdate = null;

    @SerializedName("bonuses")
    private BigDecimal bonuses = null;

    /**
     * The card number is held both here as a BigDecimal and as cardString text; nothing in this
     * class keeps the two in step, and each setter changes only its own field.
     */
    @SerializedName("card")
    private BigDecimal card = null;

    @SerializedName("cardString")
    private String cardString = null;

    @SerializedName("email")
    private String email = null;

    @SerializedName("externalId")
    private String externalId = null;

    @SerializedName("fullName")
    private String fullName = null;

    /**
     * Because gender is a BigDecimal, equals also compares scale: 1 and 1.0 are unequal, while
     * compareTo returns 0 for them.
     */
    @SerializedName("gender")
    private BigDecimal gender = null;

    @SerializedName("level")
    private BigDecimal level = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("patronymicName")
    private String patronymicName = null;

    /**
     * Stored apart from bonuses; no sum or other relation between the two balances is computed in
     * this class.
     */
    @SerializedName("pendingBonuses")
    private BigDecimal pendingBonuses = null;

    @SerializedName("phoneNumber")
    private String phoneNumber = null;

    @SerializedName("surname")
    private String surname = null;

    /**
     * Like every fluent method here, sets one field and returns this same instance, so new
     * CloudLoyaltyClient().name(n).surname(s).phoneNumber(p) builds a client in one expression.
     */
    public CloudLoyaltyClient birthdate(String birthdate) {
        this.birthdate = birthdate;
        return this;
    }

    /**
     * дата рождения Если год рождения неизвестен, возвращается 1900.
     * @return birthdate
     **/
    @ApiModelProperty(value = "дата рождения Если год рождения неизвестен, возвращается 1900.")
    public String getBirthdate() {
        return birthdate;
    }

    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }

    public CloudLoyaltyClient bonuses(BigDecimal bonuses) {
        this.bonuses = bonuses;
        return this;
    }

    /**
     * баланс доступных бонусов
     * @return bonuses
     **/
    @ApiModelProperty(value = "баланс доступных бонусов")
    public BigDecimal getBonuses() {
        return bonuses;
    }

    public void setBonuses(BigDecimal bonuses) {
        this.bonuses = bonuses;
    }

    public CloudLoyaltyClient card(BigDecimal card) {
        this.card = card;
        return this;
    }

    /**
     * номер бонусной карты
     * @return card
     **/
    @ApiModelProperty(value = "номер бонусной карты")
    public BigDecimal getCard() {
        return card;
    }

    public void setCard(BigDecimal card) {
        this.card = card;
    }

    public CloudLoyaltyClient cardString(String cardString) {
        this.cardString = cardString;
        return this;
    }

    /**
     * номер бонусной карты в виде строки
     * @return cardString
     **/
    @ApiModelProperty(value = "номер бонусной карты в виде строки")
    public String getCardString() {
        return cardString;
    }

    public void setCardString(String cardString) {
        this.cardString = cardString;
    }

    public CloudLoyaltyClient email(String email) {
        this.email = email;
        return this;
    }

    /**
     * адрес электронной почты клиента
     * @return email
     **/
    @ApiModelProperty(value = "адрес электронной почты клиента")
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public CloudLoyaltyClient externalId(String externalId) {
        this.externalId = externalId;
        return this;
    }

    /**
     * внешний идентификатор клиента
     * @return externalId
     **/
    @ApiModelProperty(value = "внешний идентификатор клиента")
    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    /**
     * fullName is stored on its own and is not built from surname, name and patronymicName, so
     * setting those three leaves fullName unchanged.
     */
    public CloudLoyaltyClient fullName(String fullName) {
        this.fullName = fullName;
        return this;
    }

    /**
     * фамилия, имя и отчество одной строкой
     * @return fullName
     **/
    @ApiModelProperty(value = "фамилия, имя и отчество одной строкой")
    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public CloudLoyaltyClient gender(BigDecimal gender) {
        this.gender = gender;
        return this;
    }

    /**
     * пол клиента Значения: * 0 - пол неизвестен, * 1 - мужской, * 2 - женский
     * @return gender
     **/
    @ApiModelProperty(value = "пол клиента Значения: * 0 - пол неизвестен, * 1 - мужской, * 2 - женский")
    public BigDecimal getGender() {
        return gender;
    }

    public void setGender(BigDecimal gender) {
        this.gender = gender;
    }

    public CloudLoyaltyClient level(BigDecimal level) {
        this.level = level;
        return this;
    }

    /**
     * уровень клиента в программе лояльности
     * @return level
     **/
    @ApiModelProperty(value = "уровень клиента в программе лояльности")
    public BigDecimal getLevel() {
        return level;
    }

    public void setLevel(BigDecimal level) {
        this.level = level;
    }

    public CloudLoyaltyClient name(String name) {
        this.name = name;
        return this;
    }

    /**
     * имя
     * @return name
     **/
    @ApiModelProperty(value = "имя")
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public CloudLoyaltyClient patronymicName(String patronymicName) {
        this.patronymicName = patronymicName;
        return this;
    }

    /**
     * отчество
     * @return patronymicName
     **/
    @ApiModelProperty(value = "отчество")
    public String getPatronymicName() {
        return patronymicName;
    }

    public void setPatronymicName(String patronymicName) {
        this.patronymicName = patronymicName;
    }

    public CloudLoyaltyClient pendingBonuses(BigDecimal pendingBonuses) {
        this.pendingBonuses = pendingBonuses;
        return this;
    }

    /**
     * баланс ожидаемых бонусов
     * @return pendingBonuses
     **/
    @ApiModelProperty(value = "баланс ожидаемых бонусов")
    public BigDecimal getPendingBonuses() {
        return pendingBonuses;
    }

    public void setPendingBonuses(BigDecimal pendingBonuses) {
        this.pendingBonuses = pendingBonuses;
    }

    public CloudLoyaltyClient phoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        return this;
    }

    /**
     * номер телефона клиента
     * @return phoneNumber
     **/
    @ApiModelProperty(value = "номер телефона клиента")
    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public CloudLoyaltyClient surname(String surname) {
        this.surname = surname;
        return this;
    }

    /**
     * фамилия
     * @return surname
     **/
    @ApiModelProperty(value = "фамилия")
    public String getSurname() {
        return surname;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CloudLoyaltyClient cloudLoyaltyClient = (CloudLoyaltyClient) o;
        // Compares all fourteen fields with null-safe ObjectUtils.equals and stops at the first
        // mismatch; since BigDecimal equality includes scale, a bonuses value of 100 against
        // 100.00 makes two clients unequal.
        return ObjectUtils.equals(this.birthdate, cloudLoyaltyClient.birthdate) &&
                ObjectUtils.equals(this.bonuses, cloudLoyaltyClient.bonuses) &&
                ObjectUtils.equals(this.card, cloudLoyaltyClient.card) &&
                ObjectUtils.equals(this.cardString, cloudLoyaltyClient.cardString) &&
                ObjectUtils.equals(this.email, cloudLoyaltyClient.email) &&
                ObjectUtils.equals(this.externalId, cloudLoyaltyClient.externalId) &&
                ObjectUtils.equals(this.fullName, cloudLoyaltyClient.fullName) &&
                ObjectUtils.equals(this.gender, cloudLoyaltyClient.gender) &&
                ObjectUtils.equals(this.level, cloudLoyaltyClient.level) &&
                ObjectUtils.equals(this.name, cloudLoyaltyClient.name) &&
                ObjectUtils.equals(this.patronymicName, cloudLoyaltyClient.patronymicName) &&
                ObjectUtils.equals(this.pendingBonuses, cloudLoyaltyClient.pendingBonuses) &&
                ObjectUtils.equals(this.phoneNumber, cloudLoyaltyClient.phoneNumber) &&
                ObjectUtils.equals(this.surname, cloudLoyaltyClient.surname);
    }

    @Override
    public int hashCode() {
        // Folds the fields in this argument order as hash * 31 + field hash, starting from 1 with
        // null counting as 0; the int arithmetic wraps on overflow. The list must hold the same
        // fields equals compares, so equal clients keep equal hashes.
        return ObjectUtils.hashCodeMulti(birthdate, bonuses, card, cardString, email, externalId, fullName, gender, level, name, patronymicName, pendingBonuses, phoneNumber, surname);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Produces one "name: value" line per field in declaration order, so a client nested in
        // CloudLoyaltyBalance prints as an indented block under that class's "client:" line.
        sb.append("class CloudLoyaltyClient {\n");
        
        sb.append("    birthdate: ").append(toIndentedString(birthdate)).append("\n");
        sb.append("    bonuses: ").append(toIndentedString(bonuses)).append("\n");
        sb.append("    card: ").append(toIndentedString(card)).append("\n");
        sb.append("    cardString: ").append(toIndentedString(cardString)).append("\n");
        sb.append("    email: ").append(toIndentedString(email)).append("\n");
        sb.append("    externalId: ").append(toIndentedString(externalId)).append("\n");
        sb.append("    fullName: ").append(toIndentedString(fullName)).append("\n");
        sb.append("    gender: ").append(toIndentedString(gender)).append("\n");
        sb.append("    level: ").append(toIndentedString(level)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    patronymicName: ").append(toIndentedString(patronymicName)).append("\n");
        sb.append("    pendingBonuses: ").append(toIndentedString(pendingBonuses)).append("\n");
        sb.append("    phoneNumber: ").append(toIndentedString(phoneNumber)).append("\n");
        sb.append("    surname: ").append(toIndentedString(surname)).append("\n");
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
        // Shifts each continuation line right by four spaces, e.g. "a\nb" becomes "a\n    b", so
        // multi-line values stay inside the block.
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Gson creates instances through this no-argument constructor and then fills in the fields
     * from JSON.
     */
    public CloudLoyaltyClient() {
    }

    @Override
    public int describeContents() {
        // Zero says the flattened form holds no file descriptors needing special handling.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Writes fourteen values, Strings as text and BigDecimals through Parcel's Serializable
        // path, each tagged with its type so readValue can restore it; this sequence is the layout
        // the Parcel constructor reads.
        out.writeValue(birthdate);
        out.writeValue(bonuses);
        out.writeValue(card);
        out.writeValue(cardString);
        out.writeValue(email);
        out.writeValue(externalId);
        out.writeValue(fullName);
        out.writeValue(gender);
        out.writeValue(level);
        out.writeValue(name);
        out.writeValue(patronymicName);
        out.writeValue(pendingBonuses);
        out.writeValue(phoneNumber);
        out.writeValue(surname);
    }

    // For unmarshalling
    CloudLoyaltyClient(Parcel in) {
        // Reads in exactly the write order; moving one line shifts every later field, so reading
        // surname before name would swap them silently, while reading a BigDecimal where a String
        // was written throws ClassCastException.
        this.birthdate = (String) in.readValue(null);
        this.bonuses = (BigDecimal) in.readValue(null);
        this.card = (BigDecimal) in.readValue(null);
        this.cardString = (String) in.readValue(null);
        this.email = (String) in.readValue(null);
        this.externalId = (String) in.readValue(null);
        this.fullName = (String) in.readValue(null);
        this.gender = (BigDecimal) in.readValue(null);
        this.level = (BigDecimal) in.readValue(null);
        this.name = (String) in.readValue(null);
        this.patronymicName = (String) in.readValue(null);
        this.pendingBonuses = (BigDecimal) in.readValue(null);
        this.phoneNumber = (String) in.readValue(null);
        this.surname = (String) in.readValue(null);
    }

    /**
     * Android looks up this field by name when rebuilding a client from a Parcel, including when
     * it is nested in CloudLoyaltyBalance, so it must stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<CloudLoyaltyClient> CREATOR = new Parcelable.Creator<CloudLoyaltyClient>() {
        
        @Override
        public CloudLoyaltyClient createFromParcel(Parcel in) {
            return new CloudLoyaltyClient(in);
        }
        
        @Override
        public CloudLoyaltyClient[] newArray(int size) {
            return new CloudLoyaltyClient[size];
        }
     };

}
