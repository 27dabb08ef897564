/*
 * Wraps a single invite-code string for a loyalty card. Gson reads and writes it as JSON under the
 * key code, and it passes between Android components as a Parcelable. Equality, hashing and
 * printing all rest on that one field.
 */
package ru.syneren.sl.model;

import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Объект содержащий код приглашения для карты
 */
@ApiModel(description = "Объект содержащий код приглашения для карты")
public class LoyaltyInviteCode implements Parcelable {

    @SerializedName("code")
    private String code = null;

    public LoyaltyInviteCode() {
    }

    /**
     * Fluent twin of setCode; it returns this so the value can be set where the object is created.
     */
    public LoyaltyInviteCode code(String code) {
        this.code = code;
        return this;
    }

    /**
     * Код приглашения
     *
     * @return code
     */
    @ApiModelProperty(value = "Код приглашения")
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }


    /**
     * Two instances are equal only when both are exactly LoyaltyInviteCode and their codes match,
     * with null matching null.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LoyaltyInviteCode loyaltyInviteCode = (LoyaltyInviteCode) o;
        return ObjectUtils.equals(this.code, loyaltyInviteCode.code);
    }

    /**
     * hashCodeMulti with one argument gives 31 plus the code's hash, so a null code hashes to 31.
     */
    @Override
    public int hashCode() {
        return ObjectUtils.hashCodeMulti(code);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class LoyaltyInviteCode {\n");

        sb.append("    code: ").append(toIndentedString(code)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * writeValue tags the value with its type, so a null code is restored as null by the Parcel
     * constructor's readValue.
     */
    @Override
    public void writeToParcel(android.os.Parcel out, int flags) {
        out.writeValue(code);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    LoyaltyInviteCode(android.os.Parcel in) {
        code = (String) in.readValue(null);
    }

    /**
     * Android finds this static field by the name CREATOR to rebuild invite codes from a Parcel.
     */
    public static final Parcelable.Creator<LoyaltyInviteCode> CREATOR = new Parcelable.Creator<LoyaltyInviteCode>() {
        @Override
        public LoyaltyInviteCode createFromParcel(android.os.Parcel in) {
            return new LoyaltyInviteCode(in);
        }

        @Override
        public LoyaltyInviteCode[] newArray(int size) {
            return new LoyaltyInviteCode[size];
        }
    };
}
