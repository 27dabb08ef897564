/*
 * Carries a client's CloudLoyalty balance: a list of bonus entries and a client record, read by
 * Gson from the "bonuses" and "client" keys. Both values are nested models, so equals, hashCode,
 * toString and parceling all delegate into CloudLoyaltyBonuses and CloudLoyaltyClient. The Parcel
 * write order and read order must match.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Ответ на запрос информации по клиенту и его бонусам в CloudLoyalty
 */
public class CloudLoyaltyBalance implements Parcelable {

    /**
     * The list is held by reference, so later changes to the list passed to bonuses(...) or
     * returned by getBonuses show up in this object and in its equals and hashCode.
     */
    @SerializedName("bonuses")
    private List<CloudLoyaltyBonuses> bonuses = null;

    @SerializedName("client")
    private CloudLoyaltyClient client = null;

    public CloudLoyaltyBalance bonuses(List<CloudLoyaltyBonuses> bonuses) {
        this.bonuses = bonuses;
        return this;
    }

    /**
     * Get bonuses
     * @return bonuses
     **/
    @ApiModelProperty(value = "")
    public List<CloudLoyaltyBonuses> getBonuses() {
        return bonuses;
    }

    public void setBonuses(List<CloudLoyaltyBonuses> bonuses) {
        this.bonuses = bonuses;
    }

    public CloudLoyaltyBalance client(CloudLoyaltyClient client) {
        this.client = client;
        return this;
    }

    /**
     * Get client
     * @return client
     **/
    @ApiModelProperty(value = "")
    public CloudLoyaltyClient getClient() {
        return client;
    }

    public void setClient(CloudLoyaltyClient client) {
        this.client = client;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CloudLoyaltyBalance cloudLoyaltyBalance = (CloudLoyaltyBalance) o;
        // List equality is element by element and order-sensitive, so the same bonus entries in a
        // different order make two balances unequal, and a null list never equals an empty one.
        return ObjectUtils.equals(this.bonuses, cloudLoyaltyBalance.bonuses) &&
                ObjectUtils.equals(this.client, cloudLoyaltyBalance.client);
    }

    @Override
    public int hashCode() {
        // With both fields null the result is 961; an empty bonus list hashes to 1 instead of 0,
        // giving (1 * 31 + 1) * 31 + 0 = 992.
        return ObjectUtils.hashCodeMulti(bonuses, client);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class CloudLoyaltyBalance {\n");
        
        sb.append("    bonuses: ").append(toIndentedString(bonuses)).append("\n");
        sb.append("    client: ").append(toIndentedString(client)).append("\n");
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

    public CloudLoyaltyBalance() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // writeValue writes the list entry by entry and the client as a Parcelable, which relies
        // on both nested model classes implementing Parcelable.
        out.writeValue(bonuses);
        out.writeValue(client);
    }

    // For unmarshalling
    CloudLoyaltyBalance(Parcel in) {
        // The nested classes' loaders are passed so Parcel can locate their CREATOR fields while
        // rebuilding them; the read order mirrors writeToParcel.
        this.bonuses = (List<CloudLoyaltyBonuses>) in.readValue(CloudLoyaltyBonuses.class.getClassLoader());
        this.client = (CloudLoyaltyClient) in.readValue(CloudLoyaltyClient.class.getClassLoader());
    }

    public static final Parcelable.Creator<CloudLoyaltyBalance> CREATOR = new Parcelable.Creator<CloudLoyaltyBalance>() {
        
        @Override
        public CloudLoyaltyBalance createFromParcel(Parcel in) {
            return new CloudLoyaltyBalance(in);
        }
        
        @Override
        public CloudLoyaltyBalance[] newArray(int size) {
            return new CloudLoyaltyBalance[size];
        }
     };

}
