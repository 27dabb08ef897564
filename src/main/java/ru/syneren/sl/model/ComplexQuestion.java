/*
 * Holds one question as an id and a text. Gson fills it from JSON using the annotated key names,
 * and it can travel between Android components as a Parcelable. Equality, hashing and toString all
 * cover both fields. The Parcel constructor must read the fields in the same order that
 * writeToParcel writes them.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Модель вопроса о ЖК
 */
@ApiModel(description = "Модель вопроса о ЖК")
public class ComplexQuestion implements Parcelable {

    /**
     * Gson maps the JSON key "id" onto this field, so the field can be renamed without changing
     * the wire format as long as the annotation stays.
     */
    @SerializedName("id")
    private String id = null;

    @SerializedName("text")
    private String text = null;

    public ComplexQuestion() {
    }

    /**
     * ID вопроса. Формат - remoteComplexId_quiestionNumber
     *

     * @return id
     **/
    @ApiModelProperty(example = "00000000-0000-0000-0000-000000000000_1", required = true, value = "ID вопроса. Формат - remoteComplexId_quiestionNumber")
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }


    /**
     * Текст вопроса
     *

     * @return text
     **/
    @ApiModelProperty(example = "Как оформить ипотеку?", required = true, value = "Текст вопроса")
    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }


    /**
     * Two questions are equal only if both are exactly ComplexQuestion and their id and text match
     * null-safely. Because getClass is compared, subclasses never match, and two nulls count as
     * equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ComplexQuestion complexQuestion = (ComplexQuestion) o;
        return ObjectUtils.equals(this.id, complexQuestion.id) &&
                ObjectUtils.equals(this.text, complexQuestion.text);
    }

    @Override
    public int hashCode() {
        // Combines the hashes in the order id, text, with null counted as zero, so equal questions
        // always hash alike.
        return ObjectUtils.hashCodeMulti(id, text);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ComplexQuestion {\n");

        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    text: ").append(toIndentedString(text)).append("\n");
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
        // Indents every line after the first by four spaces so nested values line up under their
        // label. For example, "a\nb" becomes "a\n    b".
        return o.toString().replace("\n", "\n    ");
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads id then text, matching writeToParcel. readValue reads back the type tag that
     * writeValue stored, so a null field comes back as null.
     */
    ComplexQuestion(Parcel input) {
        id = (String)input.readValue(null);
        text = (String)input.readValue(null);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(id);
        parcel.writeValue(text);
    }

    /**
     * Chainable setter, so new ComplexQuestion().id(a).text(b) builds a filled instance in one
     * expression.
     */
    public ComplexQuestion id(String id) {
        this.id = id;
        return this;
    }

    public ComplexQuestion text(String text) {
        this.text = text;
        return this;
    }

    /**
     * The android.os.Parcelable.Creator that instantiates ComplexQuestion objects
     */
    public static final Parcelable.Creator<ComplexQuestion> CREATOR
            = new Parcelable.Creator<ComplexQuestion>() {
        public ComplexQuestion createFromParcel(Parcel in) {
            return new ComplexQuestion(in);
        }

        public ComplexQuestion[] newArray(int size) {
            return new ComplexQuestion[size];
        }
    };
}
