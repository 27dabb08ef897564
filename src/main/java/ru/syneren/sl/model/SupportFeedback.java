/*
 * A mutable feedback request with four string fields: comment, email, name and phone, each mapped
 * to its JSON key by Gson. It follows the same pattern as the other models here: fluent setters
 * that return this, getters and setters, null-safe equals and hashCode over all four fields, a
 * field-per-line toString, and Parcelable support. writeToParcel and the Parcel constructor handle
 * the fields in the order comment, email, name, phone, and that order must stay the same in both.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Объект запроса отправить отзыв. Обязательно должен быть указан phone или email
 **/
@ApiModel(description = "Объект запроса отправить отзыв. Обязательно должен быть указан phone или email")

public class SupportFeedback implements Parcelable {

    /**
     * All four fields start null, so a key missing from the JSON stays null after Gson reads it.
     */
    @SerializedName("comment")
    private String comment = null;

    @SerializedName("email")
    private String email = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("phone")
    private String phone = null;

    /**
     * Assigns and returns this, so calls chain. For example, new
     * SupportFeedback().name("n").comment("c") leaves email and phone null.
     */
    public SupportFeedback comment(String comment) {
        this.comment = comment;
        return this;
    }

     /**
     * Сообщение
     * @return comment
    **/
    @ApiModelProperty(required = true, value = "Сообщение")
    public String getComment() {
        // The required flag in the annotation is API documentation metadata. Nothing in this class
        // checks it, and this getter returns null if comment was never set.
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public SupportFeedback email(String email) {
        this.email = email;
        return this;
    }

     /**
     * Get email
     * @return email
    **/
    @ApiModelProperty(value = "")
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public SupportFeedback name(String name) {
        this.name = name;
        return this;
    }

     /**
     * Имя пользователя
     * @return name
    **/
    @ApiModelProperty(required = true, value = "Имя пользователя")
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public SupportFeedback phone(String phone) {
        this.phone = phone;
        return this;
    }

     /**
     * Get phone
     * @return phone
    **/
    @ApiModelProperty(value = "")
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing exact classes keeps equals symmetric: a subclass instance is never equal to a
        // plain SupportFeedback.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SupportFeedback supportFeedback = (SupportFeedback) o;
        // A null-safe comparison of all four fields, where two nulls match. Two requests differing
        // only in phone are therefore unequal.
        return ObjectUtils.equals(this.comment, supportFeedback.comment) &&
        ObjectUtils.equals(this.email, supportFeedback.email) &&
        ObjectUtils.equals(this.name, supportFeedback.name) &&
        ObjectUtils.equals(this.phone, supportFeedback.phone);
    }

    @Override
    public int hashCode() {
        // Covers the same four fields as equals, so equal requests hash alike.
        return ObjectUtils.hashCodeMulti(comment, email, name, phone);
    }


    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class SupportFeedback {\n");

        sb.append("    comment: ").append(toIndentedString(comment)).append("\n");
        sb.append("    email: ").append(toIndentedString(email)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    phone: ").append(toIndentedString(phone)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null field prints as the text null instead of throwing.
        if (o == null) {
            return "null";
        }
        // Indents continuation lines. For example, a comment "hi\nthere" prints its second line
        // four spaces in.
        return o.toString().replace("\n", "\n    ");
    }

    public SupportFeedback() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the layout the Parcel constructor reads. writeValue records a
        // type tag, so null fields survive the round trip.
        dest.writeValue(comment);
        dest.writeValue(email);
        dest.writeValue(name);
        dest.writeValue(phone);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    SupportFeedback(Parcel in) {
        // Reads in exactly the order writeToParcel writes; reordering either side shifts values
        // into the wrong fields.
        this.comment = (String) in.readValue(null);
        this.email = (String) in.readValue(null);
        this.name = (String) in.readValue(null);
        this.phone = (String) in.readValue(null);
    }

    /**
     * Android finds this static CREATOR by name when it unparcels a SupportFeedback.
     */
    public static final Parcelable.Creator<SupportFeedback> CREATOR = new Parcelable.Creator<SupportFeedback>() {
        @Override
        public SupportFeedback createFromParcel(Parcel source) {
            return new SupportFeedback(source);
        }

        @Override
        public SupportFeedback[] newArray(int size) {
            return new SupportFeedback[size];
        }
    };
}
