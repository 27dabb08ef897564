/*
 * Models one bonus entry from a CloudLoyalty balance answer: an amount as BigDecimal and an expiry
 * kept as the raw string Gson reads from "expireAt". Instances sit inside CloudLoyaltyBalance's
 * bonus list, which uses the equals, hashCode, toString and Parcel methods here when comparing,
 * printing or parceling a whole balance.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Модель, используемая при ответе на запрос информации по клиенту и его бонусам в CloudLoyalty
 */
public class CloudLoyaltyBonuses implements Parcelable {

    @SerializedName("amount")
    private BigDecimal amount = null;

    /**
     * Kept as a string, so no date parsing or format check happens here; code that compares or
     * sorts expiry dates has to parse them itself.
     */
    @SerializedName("expireAt")
    private String expireAt = null;

    public CloudLoyaltyBonuses amount(BigDecimal amount) {
        this.amount = amount;
        return this;
    }

    /**
     * количество бонусов
     * @return amount
     **/
    @ApiModelProperty(value = "количество бонусов")
    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public CloudLoyaltyBonuses expireAt(String expireAt) {
        this.expireAt = expireAt;
        return this;
    }

    /**
     * дата сгорания бонуса
     * @return expireAt
     **/
    @ApiModelProperty(value = "дата сгорания бонуса")
    public String getExpireAt() {
        return expireAt;
    }

    public void setExpireAt(String expireAt) {
        this.expireAt = expireAt;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CloudLoyaltyBonuses cloudLoyaltyBonuses = (CloudLoyaltyBonuses) o;
        // BigDecimal.equals also compares scale, so amounts 5.0 and 5.00 make two entries unequal
        // although they are numerically the same.
        return ObjectUtils.equals(this.amount, cloudLoyaltyBonuses.amount) &&
                ObjectUtils.equals(this.expireAt, cloudLoyaltyBonuses.expireAt);
    }

    @Override
    public int hashCode() {
        // Computes (1 * 31 + amount hash) * 31 + expireAt hash with null counting as 0, so an
        // entry with both fields null hashes to 961.
        return ObjectUtils.hashCodeMulti(amount, expireAt);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class CloudLoyaltyBonuses {\n");
        
        sb.append("    amount: ").append(toIndentedString(amount)).append("\n");
        sb.append("    expireAt: ").append(toIndentedString(expireAt)).append("\n");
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

    public CloudLoyaltyBonuses() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The BigDecimal goes through Parcel's Serializable path and the String is written as
        // plain text; the constructor must read them in this same order.
        out.writeValue(amount);
        out.writeValue(expireAt);
    }

    // For unmarshalling
    CloudLoyaltyBonuses(Parcel in) {
        // Both are platform types, so no app class loader is passed; reading expireAt first would
        // cast a BigDecimal to String and throw ClassCastException.
        this.amount = (BigDecimal) in.readValue(null);
        this.expireAt = (String) in.readValue(null);
    }

    public static final Parcelable.Creator<CloudLoyaltyBonuses> CREATOR = new Parcelable.Creator<CloudLoyaltyBonuses>() {
        
        @Override
        public CloudLoyaltyBonuses createFromParcel(Parcel in) {
            return new CloudLoyaltyBonuses(in);
        }
        
        @Override
        public CloudLoyaltyBonuses[] newArray(int size) {
            return new CloudLoyaltyBonuses[size];
        }
     };

}
