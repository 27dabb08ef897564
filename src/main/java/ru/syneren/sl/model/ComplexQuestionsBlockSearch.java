/*
 * Carries the criteria for searching question blocks: a complex id and a remote complex id, either
 * of which may be null. It is built with plain or chainable setters and serialized by Gson under
 * the annotated keys. It can also be passed in a Parcel that holds the two strings in a fixed
 * order.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Поиск по ИС быстрых вопросов о ЖК
 */
@ApiModel(description = "Поиск по ИС быстрых вопросов о ЖК")
public class ComplexQuestionsBlockSearch implements Parcelable {

    @SerializedName("complexId")
    private String complexId = null;

    /**
     * Note the word order of this JSON key, "complexRemoteId", whereas ComplexQuestionsBlock uses
     * "remoteComplexId" for its remote complex field. Each class keeps its own key.
     */
    @SerializedName("complexRemoteId")
    private String complexRemoteId = null;

    public ComplexQuestionsBlockSearch() {
    }

    /**
     * ID ЖК для вопросов

     * @return complexId
     **/
    @ApiModelProperty(value = "ID ЖК для вопросов")
    public String getComplexId() {
        return complexId;
    }

    public void setComplexId(String complexId) {
        this.complexId = complexId;
    }

    public ComplexQuestionsBlockSearch complexId(String complexId) {
        this.complexId = complexId;
        return this;
    }

    /**
     * ID ЖК для вопросов (из 1С)
     *

     * @return complexRemoteId
     **/
    @ApiModelProperty(value = "ID ЖК для вопросов (из 1С)")
    public String getComplexRemoteId() {
        return complexRemoteId;
    }

    public void setComplexRemoteId(String complexRemoteId) {
        this.complexRemoteId = complexRemoteId;
    }

    public ComplexQuestionsBlockSearch complexRemoteId(String complexRemoteId) {
        this.complexRemoteId = complexRemoteId;
        return this;
    }


    /**
     * Equal only for the exact same class with both ids equal null-safely. Two criteria objects
     * with both ids unset are therefore equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ComplexQuestionsBlockSearch complexQuestionsBlockSearch = (ComplexQuestionsBlockSearch) o;
        return ObjectUtils.equals(this.complexId, complexQuestionsBlockSearch.complexId) &&
                ObjectUtils.equals(this.complexRemoteId, complexQuestionsBlockSearch.complexRemoteId);
    }

    @Override
    public int hashCode() {
        // Hashes complexId then complexRemoteId, with nulls as zero, matching the two fields that
        // equals compares.
        return ObjectUtils.hashCodeMulti(complexId, complexRemoteId);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ComplexQuestionsBlockSearch {\n");

        sb.append("    complexId: ").append(toIndentedString(complexId)).append("\n");
        sb.append("    complexRemoteId: ").append(toIndentedString(complexRemoteId)).append("\n");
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
        // Plain id strings rarely contain newlines, so they usually pass through unchanged. For
        // example, "abc" stays "abc".
        return o.toString().replace("\n", "\n    ");
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads complexId then complexRemoteId, the order writeToParcel writes them. Both are strings,
     * so readValue needs no class loader.
     */
    ComplexQuestionsBlockSearch(Parcel input) {
        complexId = (String)input.readValue(null);
        complexRemoteId = (String)input.readValue(null);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writing order is the contract with the Parcel constructor, and adding a field means
        // appending it in both places at the same position.
        parcel.writeValue(complexId);
        parcel.writeValue(complexRemoteId);
    }


    /**
     * The android.os.Parcelable.Creator that instantiates ComplexQuestionsBlockSearch objects
     */
    public static final Parcelable.Creator<ComplexQuestionsBlockSearch> CREATOR
            = new Parcelable.Creator<ComplexQuestionsBlockSearch>() {
        public ComplexQuestionsBlockSearch createFromParcel(Parcel in) {
            return new ComplexQuestionsBlockSearch(in);
        }

        public ComplexQuestionsBlockSearch[] newArray(int size) {
            return new ComplexQuestionsBlockSearch[size];
        }
    };
}
