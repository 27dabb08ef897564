/*
 * Describes one entry in a loyalty history: how much the bonus balance changed, which loyalty
 * mechanic caused it, a text message and a Unix timestamp. Gson fills the fields from JSON under
 * the @SerializedName keys, and it maps the mechanic string onto MechanicEnum constants. The
 * object can pass between Android components as a Parcelable, with writeToParcel and the Parcel
 * constructor walking the four fields in the same order. equals, hashCode and toString also cover
 * all four fields.
 */
package ru.syneren.sl.model;

import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Элемент истории использования механик лояльности
 */
@ApiModel(description = "Элемент истории использования механик лояльности")
public class LoyaltyHistory implements Parcelable {

    /**
     * A boxed Float, so a missing balanceChange stays null instead of defaulting to 0.
     */
    @SerializedName("balanceChange")
    private Float balanceChange = null;

    /**
     * Механики лояльности
     */
    public enum MechanicEnum {
        @SerializedName("custom")
        CUSTOM("custom"),

        @SerializedName("cardBinding")
        CARDBINDING("cardBinding"),

        @SerializedName("inviteCode")
        INVITECODE("inviteCode"),

        @SerializedName("inviteApply")
        INVITEAPPLY("inviteApply"),

        @SerializedName("profileApply")
        PROFILEAPPLY("profileApply"),

        @SerializedName("vkGroup")
        VKGROUP("vkGroup"),

        @SerializedName("instagramGroup")
        INSTAGRAMGROUP("instagramGroup"),

        @SerializedName("firstOrder")
        FIRSTORDER("firstOrder");

        private String value;

        MechanicEnum(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }
    }

    @SerializedName("mechanic")
    private MechanicEnum mechanic = null;

    @SerializedName("message")
    private String message = null;

    /**
     * time has a getter but no setter or fluent method, so only Gson, which writes fields
     * directly, or the Parcel constructor fills it.
     */
    @SerializedName("time")
    private Long time = null;

    public LoyaltyHistory() {
    }

    public LoyaltyHistory balanceChange(Float balanceChange) {
        this.balanceChange = balanceChange;
        return this;
    }

    /**
     * Изменение бонусного баланса
     *
     * @return balanceChange
     */
    @ApiModelProperty(value = "Изменение бонусного баланса")
    public Float getBalanceChange() {
        return balanceChange;
    }

    public void setBalanceChange(Float balanceChange) {
        this.balanceChange = balanceChange;
    }

    public LoyaltyHistory mechanic(MechanicEnum mechanic) {
        this.mechanic = mechanic;
        return this;
    }

    /**
     * Механики лояльности
     *
     * @return mechanic
     */
    @ApiModelProperty(value = "Механики лояльности")
    public MechanicEnum getMechanic() {
        return mechanic;
    }

    public void setMechanic(MechanicEnum mechanic) {
        this.mechanic = mechanic;
    }

    public LoyaltyHistory message(String message) {
        this.message = message;
        return this;
    }

    /**
     * Текстовое сообщение
     *
     * @return message
     */
    @ApiModelProperty(value = "Текстовое сообщение")
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Таймштамп события (Unix)
     *
     * @return time
     */
    @ApiModelProperty(value = "Таймштамп события (Unix)")
    public Long getTime() {
        return time;
    }


    /**
     * Matches on the exact runtime class, then compares balanceChange, mechanic, message and time
     * with the null-safe ObjectUtils.equals. Enum constants compare by identity, and a null field
     * equals only another null.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LoyaltyHistory loyaltyHistory = (LoyaltyHistory) o;
        return ObjectUtils.equals(this.balanceChange, loyaltyHistory.balanceChange) &&
                ObjectUtils.equals(this.mechanic, loyaltyHistory.mechanic) &&
                ObjectUtils.equals(this.message, loyaltyHistory.message) &&
                ObjectUtils.equals(this.time, loyaltyHistory.time);
    }

    /**
     * Hashes the same four fields that equals compares, in declaration order, with null
     * contributing 0, so equal entries always hash alike.
     */
    @Override
    public int hashCode() {
        return ObjectUtils.hashCodeMulti(balanceChange, mechanic, message, time);
    }


    /**
     * mechanic prints through MechanicEnum.toString, so the line reads mechanic: firstOrder rather
     * than FIRSTORDER.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class LoyaltyHistory {\n");

        sb.append("    balanceChange: ").append(toIndentedString(balanceChange)).append("\n");
        sb.append("    mechanic: ").append(toIndentedString(mechanic)).append("\n");
        sb.append("    message: ").append(toIndentedString(message)).append("\n");
        sb.append("    time: ").append(toIndentedString(time)).append("\n");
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
     * Writes balanceChange, mechanic, message and time in that order; the Parcel constructor must
     * read them in exactly the same sequence.
     */
    @Override
    public void writeToParcel(android.os.Parcel out, int flags) {
        out.writeValue(balanceChange);
        out.writeValue(mechanic);
        out.writeValue(message);
        out.writeValue(time);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each readValue result is cast to its field's type, so any change to the write order must be
     * mirrored here, or a cast fails or fields swap.
     */
    LoyaltyHistory(android.os.Parcel in) {
        balanceChange = (Float) in.readValue(null);
        mechanic = (MechanicEnum) in.readValue(null);
        message = (String) in.readValue(null);
        time = (Long) in.readValue(null);
    }

    /**
     * Android looks up this static CREATOR field to rebuild entries from a Parcel and to allocate
     * typed arrays for them.
     */
    public static final Parcelable.Creator<LoyaltyHistory> CREATOR = new Parcelable.Creator<LoyaltyHistory>() {
        @Override
        public LoyaltyHistory createFromParcel(android.os.Parcel in) {
            return new LoyaltyHistory(in);
        }

        @Override
        public LoyaltyHistory[] newArray(int size) {
            return new LoyaltyHistory[size];
        }
    };
}
