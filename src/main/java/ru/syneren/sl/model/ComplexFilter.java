/*
 * Carries query parameters for complexes: a from/until pair of date strings plus optional city and
 * complex ids, each serialized by Gson under its snake_case key. The fields are set through plain
 * or fluent setters. equals and hashCode compare the four fields, and writeToParcel and the Parcel
 * constructor move them in one shared order so Android can pass the filter between components.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang3.ObjectUtils;

/**
 * ComplexFilter
 */
public class ComplexFilter implements Parcelable {

    /**
     * Holds the start date as a raw string. Nothing here parses or validates its format, so the
     * text goes to JSON exactly as set.
     */
    @SerializedName("from")
    private String from = null;

    @SerializedName("until")
    private String until = null;

    @SerializedName("city_id")
    private String cityId = null;

    @SerializedName("complex_id")
    private String complexId = null;

    public ComplexFilter() {
    }

    /**
     * Дата начала сбора
     **/
    public ComplexFilter from(String from) {
        this.from = from;
        return this;
    }

    /**
     * required = true only marks the field in the API description. The setters accept null, and
     * nothing in this class rejects a filter without it.
     */
    @ApiModelProperty(required = true, value = "Дата начала сбора")
    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    /**
     * Дата окончания сбора
     **/
    public ComplexFilter until(String until) {
        this.until = until;
        return this;
    }

    /**
     * Like from, this end date is a raw string marked required only in the annotation, and nothing
     * here checks that until comes after from.
     */
    @ApiModelProperty(required = true, value = "Дата окончания сбора")
    public String getUntil() {
        return until;
    }

    public void setUntil(String until) {
        this.until = until;
    }

    /**
     * Город
     **/
    public ComplexFilter cityId(String cityId) {
        this.cityId = cityId;
        return this;
    }

    @ApiModelProperty("Город")
    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    /**
     * ЖК
     **/
    public ComplexFilter complexId(String complexId) {
        this.complexId = complexId;
        return this;
    }

    @ApiModelProperty("ЖК")
    public String getComplexId() {
        return complexId;
    }

    public void setComplexId(String complexId) {
        this.complexId = complexId;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ComplexFilter complexFilter = (ComplexFilter) o;
        // Null-safe, field-by-field comparison of all four values. Two empty filters, with every
        // field null, are equal.
        return ObjectUtils.equals(this.from, complexFilter.from) &&
                ObjectUtils.equals(this.until, complexFilter.until) &&
                ObjectUtils.equals(this.cityId, complexFilter.cityId) &&
                ObjectUtils.equals(this.complexId, complexFilter.complexId);
    }

    @Override
    public int hashCode() {
        // Folds the same four fields as equals, in order, as hash * 31 + field hash, with null
        // counting as 0. An all-null filter hashes to ((1*31)*31*31)*31 = 923521.
        return ObjectUtils.hashCodeMulti(from, until, cityId, complexId);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ComplexFilter {\n");

        // Prints one line per field inside a "class ComplexFilter { }" block, with null fields
        // shown as the text null.
        sb.append("    from: ").append(toIndentedString(from)).append("\n");
        sb.append("    until: ").append(toIndentedString(until)).append("\n");
        sb.append("    cityId: ").append(toIndentedString(cityId)).append("\n");
        sb.append("    complexId: ").append(toIndentedString(complexId)).append("\n");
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
        // Writes the four strings in a fixed order with no keys. The Parcel constructor below must
        // read them back in this same order, or the values land in the wrong fields.
        dest.writeValue(from);
        dest.writeValue(until);
        dest.writeValue(cityId);
        dest.writeValue(complexId);
    }

    ComplexFilter(Parcel in) {
        // Mirrors the write order exactly: from, until, cityId, complexId. Every slot holds a
        // String or null, so the casts match what was written.
        from = (String) in.readValue(null);
        until = (String) in.readValue(null);
        cityId = (String) in.readValue(null);
        complexId = (String) in.readValue(null);
    }

    /**
     * Android finds this public static CREATOR field by name to rebuild a ComplexFilter. newArray
     * gives an array whose slots are all null.
     */
    public static final Creator<ComplexFilter> CREATOR = new Creator<ComplexFilter>() {
        @Override
        public ComplexFilter createFromParcel(Parcel source) {
            return new ComplexFilter(source);
        }

        @Override
        public ComplexFilter[] newArray(int size) {
            return new ComplexFilter[size];
        }
    };
}
