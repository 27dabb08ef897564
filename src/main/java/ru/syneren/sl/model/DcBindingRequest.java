/*
 * Holds the card number sent in a request to bind a card by number. Gson maps it under the key
 * "number", and it can pass between Android components as a Parcelable. The annotation marks the
 * number as required, but the setters and the chainable number method store any value unchanged,
 * so a request with a null number can still be built. CREATOR rebuilds an instance by reading the
 * one value that writeToParcel wrote.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

@io.swagger.annotations.ApiModel(description = "Запрос привязки карты к пользователю по номеру карты")
public class DcBindingRequest implements Parcelable {
    @SerializedName("number")
    private String number = null;

    public DcBindingRequest() {
    }

    /**
     * Returns this for chaining, e.g. new DcBindingRequest().number(n).
     */
    public DcBindingRequest number(String number) {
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


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // A null argument, or an object of any other class including a subclass, is never equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DcBindingRequest DcBindingRequest = (DcBindingRequest) o;
        return org.apache.commons.lang3.ObjectUtils.equals(this.number, DcBindingRequest.number);
    }

    @Override
    public int hashCode() {
        // Hashes the single field that equals compares, so equal requests always give equal hash
        // codes.
        return org.apache.commons.lang3.ObjectUtils.hashCodeMulti(number);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class DcBindingRequest {\n");
        
        sb.append("    number: ").append(toIndentedString(number)).append("\n");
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
        return o.toString().replace("\n", "\n    ");
    }


    DcBindingRequest(Parcel in) {
        // The cast also succeeds for null, since a null passed to writeValue reads back as null.
        number = (String) in.readValue(null);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(number);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<DcBindingRequest> CREATOR = new Parcelable.Creator<DcBindingRequest>() {
        @Override
        public DcBindingRequest createFromParcel(Parcel in) {
            return new DcBindingRequest(in);
        }

        @Override
        public DcBindingRequest[] newArray(int size) {
            return new DcBindingRequest[size];
        }
    };
}
