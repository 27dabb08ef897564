/*
 * Holds the phone number sent in a request to bind a card by phone. Gson serializes it under the
 * key "phone", and it passes between Android components as a Parcelable. The value is stored
 * exactly as given, and the digit pattern named in the getter's documentation is not checked
 * anywhere in this class. The Parcel constructor, reached through CREATOR, reads back the single
 * value that writeToParcel writes.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

@io.swagger.annotations.ApiModel(description = "Запрос привязки карты к пользователю по номеру телефона")
public class DcBindingByPhoneRequest implements Parcelable {
    @SerializedName("phone")
    private String phone = null;

    public DcBindingByPhoneRequest() {
    }

    /**
     * Returns this so the request can be built inline, e.g. new
     * DcBindingByPhoneRequest().phone(p).
     */
    public DcBindingByPhoneRequest phone(String phone) {
        this.phone = phone;
        return this;
    }

    /**
    * Номер телефона (^[0-9]{11,13}$)
    * @return phone
    */
    @io.swagger.annotations.ApiModelProperty(required = true, value = "Номер телефона (^[0-9]{11,13}$)")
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
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DcBindingByPhoneRequest DcBindingByPhoneRequest = (DcBindingByPhoneRequest) o;
        // Two requests are equal when both phones are null or the strings match exactly, so the
        // same digits with and without a leading plus sign are not equal.
        return org.apache.commons.lang3.ObjectUtils.equals(this.phone, DcBindingByPhoneRequest.phone);
    }

    @Override
    public int hashCode() {
        return org.apache.commons.lang3.ObjectUtils.hashCodeMulti(phone);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class DcBindingByPhoneRequest {\n");
        
        sb.append("    phone: ").append(toIndentedString(phone)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // Returns the text "null" for a missing phone instead of throwing, so toString works on a
        // request with nothing set.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }


    DcBindingByPhoneRequest(Parcel in) {
        phone = (String) in.readValue(null);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue stores the value's type along with it, which lets a null phone come back as
        // null.
        dest.writeValue(phone);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<DcBindingByPhoneRequest> CREATOR = new Parcelable.Creator<DcBindingByPhoneRequest>() {
        @Override
        public DcBindingByPhoneRequest createFromParcel(Parcel in) {
            return new DcBindingByPhoneRequest(in);
        }

        @Override
        public DcBindingByPhoneRequest[] newArray(int size) {
            return new DcBindingByPhoneRequest[size];
        }
    };
}
