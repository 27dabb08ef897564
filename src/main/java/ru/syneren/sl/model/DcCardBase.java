/*
 * Holds only a card number, mapped by Gson under the key "number" and passable between Android
 * components as a Parcelable. The chainable number method and setNumber store the value unchanged.
 * The Parcel constructor, which CREATOR calls, reads back the one value that writeToParcel writes.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

@io.swagger.annotations.ApiModel(description = "Базовая модель скидочной карты")
public class DcCardBase implements Parcelable {
    @SerializedName("number")
    private String number = null;

    public DcCardBase() {
    }

    /**
     * Returns this, so a call such as new DcCardBase().number(n) yields the finished object.
     */
    public DcCardBase number(String number) {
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
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DcCardBase DcCardBase = (DcCardBase) o;
        // Two instances match when both numbers are null or the strings are equal.
        return org.apache.commons.lang3.ObjectUtils.equals(this.number, DcCardBase.number);
    }

    @Override
    public int hashCode() {
        return org.apache.commons.lang3.ObjectUtils.hashCodeMulti(number);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class DcCardBase {\n");
        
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
        // Shifts any continuation lines four spaces so they line up under the "number:" label.
        return o.toString().replace("\n", "\n    ");
    }


    DcCardBase(Parcel in) {
        number = (String) in.readValue(null);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(number);
    }

    /**
     * Zero means the parceled content has no file descriptors or other special objects.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<DcCardBase> CREATOR = new Parcelable.Creator<DcCardBase>() {
        @Override
        public DcCardBase createFromParcel(Parcel in) {
            return new DcCardBase(in);
        }

        @Override
        public DcCardBase[] newArray(int size) {
            return new DcCardBase[size];
        }
    };
}
