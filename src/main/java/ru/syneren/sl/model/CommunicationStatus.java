/*
 * Holds one communication status value, which Gson reads from and writes to JSON and which Android
 * can pass between components as a Parcelable. The JSON key "status" maps onto the field, and the
 * names in @SerializedName map the JSON strings onto StatusEnum constants. writeToParcel and the
 * package-private Parcel constructor handle the same single value, and CREATOR is how Android
 * rebuilds an instance from a Parcel.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang3.ObjectUtils;

/**
 * CommunicationStatus
 */
@ApiModel(description = "")
public class CommunicationStatus implements Parcelable {

    /**
     * Статус средства связи
     */
    public enum StatusEnum {
        @SerializedName("EXISTS") EXISTS("EXISTS"),
        @SerializedName("PHONE_CONFIRMATION_REQUIRED") PHONE_CONFIRMATION_REQUIRED("PHONE_CONFIRMATION_REQUIRED"),
        @SerializedName("REGISTRATION_IN_PROGRESS") REGISTRATION_IN_PROGRESS("REGISTRATION_IN_PROGRESS"),
        @SerializedName("NOT_EXISTS") NOT_EXISTS("NOT_EXISTS"),
        @SerializedName("DELETED") DELETED("DELETED");

        private String value;

        StatusEnum(String value) {
            this.value = value;
        }

        /**
         * Returns the stored wire string, so EXISTS prints as "EXISTS" and the model's toString
         * shows the same text as the JSON.
         */
        @Override
        public String toString() {
            return String.valueOf(value);
        }
    }

    @SerializedName("status")
    private StatusEnum status = null;

    public CommunicationStatus() {
    }

    /**
     * Fluent setter that returns this, so a caller can write new
     * CommunicationStatus().status(StatusEnum.EXISTS) in one expression.
     */
    public CommunicationStatus status(StatusEnum status) {
        this.status = status;
        return this;
    }

    @ApiModelProperty("Статус средства связи")
    public StatusEnum getStatus() {
        return status;
    }

    public void setStatus(StatusEnum status) {
        this.status = status;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CommunicationStatus communicationStatus = (CommunicationStatus) o;
        // ObjectUtils.equals is null-safe, so two instances whose status is null are equal, and a
        // null status never equals a set one.
        return ObjectUtils.equals(this.status, communicationStatus.status);
    }

    @Override
    public int hashCode() {
        // hashCodeMulti starts at 1 and, for each argument, computes hash * 31 + hashCode, where
        // null counts as 0. With a null status the result is 1 * 31 + 0 = 31.
        return ObjectUtils.hashCodeMulti(status);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class CommunicationStatus {\n");

        sb.append("    status: ").append(toIndentedString(status)).append("\n");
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
        // Indents every line after the first, so "a\nb" becomes "a\n    b" and nested output lines
        // up under its field name.
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public int describeContents() {
        // 0 means the flattened form holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // An enum is not one of Parcel's dedicated value types, so writeValue stores it through
        // Java serialization. Anything written here must be read back in the same order by the
        // Parcel constructor below.
        dest.writeValue(status);
    }

    CommunicationStatus(Parcel in) {
        // Reads back the one value that writeToParcel wrote. The cast holds because only a
        // StatusEnum or null was written.
        status = (StatusEnum) in.readValue(null);
    }

    /**
     * Android looks up this public static CREATOR field to unparcel the class. newArray returns an
     * array of the requested size in which every slot is null.
     */
    public static final Creator<CommunicationStatus> CREATOR = new Creator<CommunicationStatus>() {
        @Override
        public CommunicationStatus createFromParcel(Parcel source) {
            return new CommunicationStatus(source);
        }

        @Override
        public CommunicationStatus[] newArray(int size) {
            return new CommunicationStatus[size];
        }
    };
}
