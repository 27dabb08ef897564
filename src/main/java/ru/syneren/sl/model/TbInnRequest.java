/*
 * Wraps a single inn string as a request body that Gson maps by its @SerializedName key and that
 * can also be passed through an Android Parcel, with equality, hashing and text output based on
 * that one field.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang3.ObjectUtils;

public class TbInnRequest implements Parcelable {

    /**
     * Starts as null, and nothing here enforces the required mark on getInn, so an unfilled
     * request carries no inn.
     */
    @SerializedName("inn")
    private String inn = null;

    public TbInnRequest () {

    }

    
    /**
     * Assigns inn and returns this, so a request can be built inline as new
     * TbInnRequest().inn(value).
     */
    public TbInnRequest inn(String inn) {
        this.inn = inn;
        return this;
    }

    /**
     * ИНН
     * @return inn
     **/
    @ApiModelProperty(required = true, value = "ИНН")
    public String getInn() {
        return inn;
    }
    public void setInn(String inn) {
        this.inn = inn;
    }




    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TbInnRequest tbInnRequest = (TbInnRequest) o;
        // Null-safe comparison: two requests whose inn is null on both sides are equal.
        return ObjectUtils.equals(this.inn, tbInnRequest.inn);
    }

    @Override
    public int hashCode() {
        // With one value, hashCodeMulti gives 31 + inn.hashCode(), and 31 when inn is null.
        return ObjectUtils.hashCodeMulti(inn);
    }
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class TbInnRequest {\n");
        
        sb.append("    inn: ").append(toIndentedString(inn)).append("\n");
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
        // A multi-line value such as "a\nb" becomes "a\n    b", so its continuation lines sit
        // under the four-space field label.
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The single write here must match the single read in the Parcel constructor. Adding a
        // field means adding it to both in the same position.
        out.writeValue(this.inn);
    }

    TbInnRequest(Parcel in) {
        this.inn = (String)in.readValue(null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this static CREATOR field to rebuild requests from a Parcel and to create
     * typed arrays of them.
     */
    public static final Parcelable.Creator<TbInnRequest> CREATOR = new Parcelable.Creator<TbInnRequest>() {
        @Override
        public TbInnRequest createFromParcel(Parcel source) {
            return new TbInnRequest(source);
        }

        @Override
        public TbInnRequest[] newArray(int size) {
            return new TbInnRequest[size];
        }
    };
}
