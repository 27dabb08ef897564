/*
 * Wraps a list of active complexes together with a separate list of their UUIDs, each mapped to
 * JSON by Gson under its snake_case key. Both lists are stored by reference through plain or
 * fluent setters. equals, hashCode, toString and the Parcel round trip all handle the two lists in
 * the same order, complexList then idList.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;
import java.util.UUID;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Список активных ЖК
 */
@ApiModel(description = "Список активных ЖК")
public class ComplexList implements Parcelable {

    /**
     * Full Complex objects. The list stays null when the JSON has no "complex_list" key.
     */
    @SerializedName("complex_list")
    private List<Complex> complexList = null;

    /**
     * Ids are kept as a second, independent list. This class does not check that they match the
     * ids inside complexList, or that the two lists have the same length.
     */
    @SerializedName("id_list")
    private List<UUID> idList = null;

    public ComplexList() {
    }

    /**
     * Список активных ЖК
     **/
    public ComplexList complexList(List<Complex> complexList) {
        // Stores the caller's list reference without copying it and returns this for chaining.
        this.complexList = complexList;
        return this;
    }

    @ApiModelProperty("Список активных ЖК")
    public List<Complex> getComplexList() {
        return complexList;
    }

    public void setComplexList(List<Complex> complexList) {
        this.complexList = complexList;
    }

    /**
     * Список ID активных ЖК
     **/
    public ComplexList idList(List<UUID> idList) {
        this.idList = idList;
        return this;
    }

    @ApiModelProperty("Список ID активных ЖК")
    public List<UUID> getIdList() {
        return idList;
    }

    public void setIdList(List<UUID> idList) {
        this.idList = idList;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ComplexList complexList = (ComplexList) o;
        // Null-safe comparison of both lists through their own equals, which for standard lists
        // means the same elements in the same order.
        return ObjectUtils.equals(this.complexList, complexList.complexList) &&
                ObjectUtils.equals(this.idList, complexList.idList);
    }

    @Override
    public int hashCode() {
        // Folds the two lists in order as hash * 31 + list hash, with null counting as 0. With
        // both lists null the result is (1*31+0)*31+0 = 961.
        return ObjectUtils.hashCodeMulti(complexList, idList);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ComplexList {\n");

        sb.append("    complexList: ").append(toIndentedString(complexList)).append("\n");
        sb.append("    idList: ").append(toIndentedString(idList)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes complexList first and idList second. The Parcel constructor reads them back in
        // that same order, so swapping either side alone would swap the contents of the two
        // fields.
        dest.writeValue(complexList);
        dest.writeValue(idList);
    }

    ComplexList(Parcel in) {
        // Passes the class loader of Complex so the Complex elements of the list can be resolved
        // while it is read back.
        complexList = (List<Complex>) in.readValue(Complex.class.getClassLoader());
        idList = (List<UUID>) in.readValue(UUID.class.getClassLoader());
    }

    /**
     * Android finds this public static CREATOR field by name to unparcel a ComplexList, and
     * newArray returns an array of null slots.
     */
    public static final Creator<ComplexList> CREATOR = new Creator<ComplexList>() {
        @Override
        public ComplexList createFromParcel(Parcel source) {
            return new ComplexList(source);
        }

        @Override
        public ComplexList[] newArray(int size) {
            return new ComplexList[size];
        }
    };
}
