/*
 * Holds the three values of a Samsung Pay registration request (a merchant string, an order UUID
 * and a payment token) and moves them between JSON and Android Parcels. Gson maps each field by
 * the key in its @SerializedName. writeToParcel and the package-private Parcel constructor,
 * reached through CREATOR, carry the same three fields in a fixed order. Instances start empty
 * from the no-argument constructor and are filled through the chaining methods or the plain
 * setters, and equals, hashCode and toString all cover the same three fields.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.UUID;

import org.apache.commons.lang3.ObjectUtils;

@ApiModel(description = "Запрос регистрации платежа Samsung Pay")
public class SamsungPayRegisterRequest implements Parcelable {

    /**
     * Every field starts as null, and the required = true marks on the getters are not checked
     * anywhere in this class, so a caller has to fill all three before the request is sent.
     */
    @SerializedName("merchant")
    private String merchant = null;

    @SerializedName("orderId")
    private UUID orderId = null;

    @SerializedName("paymentToken")
    private String paymentToken = null;

    public SamsungPayRegisterRequest () {

    }

    
    /**
     * Chaining form of setMerchant that returns this, so a request can be built in one expression
     * such as new SamsungPayRegisterRequest().merchant(m).orderId(id).paymentToken(t).
     */
    public SamsungPayRegisterRequest merchant(String merchant) {
        this.merchant = merchant;
        return this;
    }

    /**
     * Get merchant
     * @return merchant
     **/
    @ApiModelProperty(required = true, value = "")
    public String getMerchant() {
        return merchant;
    }
    public void setMerchant(String merchant) {
        this.merchant = merchant;
    }

    
    public SamsungPayRegisterRequest orderId(UUID orderId) {
        this.orderId = orderId;
        return this;
    }

    /**
     * Get orderId
     * @return orderId
     **/
    @ApiModelProperty(required = true, value = "")
    public UUID getOrderId() {
        return orderId;
    }
    public void setOrderId(UUID orderId) {
        this.orderId = orderId;
    }

    
    public SamsungPayRegisterRequest paymentToken(String paymentToken) {
        this.paymentToken = paymentToken;
        return this;
    }

    /**
     * Get paymentToken
     * @return paymentToken
     **/
    @ApiModelProperty(required = true, value = "")
    public String getPaymentToken() {
        return paymentToken;
    }
    public void setPaymentToken(String paymentToken) {
        this.paymentToken = paymentToken;
    }




    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass instead of using instanceof means an instance of a subclass never
        // equals an instance of this class, even when all fields match.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SamsungPayRegisterRequest samsungPayRegisterRequest = (SamsungPayRegisterRequest) o;
        // ObjectUtils.equals is null-safe, so two requests that both have a null orderId still
        // compare equal on that field.
        return ObjectUtils.equals(this.merchant, samsungPayRegisterRequest.merchant) && ObjectUtils.equals(this.orderId, samsungPayRegisterRequest.orderId) && ObjectUtils.equals(this.paymentToken, samsungPayRegisterRequest.paymentToken);
    }

    @Override
    public int hashCode() {
        // Uses the same fields in the same order as equals, which keeps equal requests hashing
        // alike. hashCodeMulti starts at 1 and does hash*31 plus each value's hash, counting null
        // as 0, so an all-null request gives 31*31*31 = 29791.
        return ObjectUtils.hashCodeMulti(merchant, orderId, paymentToken);
    }
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class SamsungPayRegisterRequest {\n");
        
        sb.append("    merchant: ").append(toIndentedString(merchant)).append("\n");
        sb.append("    orderId: ").append(toIndentedString(orderId)).append("\n");
        sb.append("    paymentToken: ").append(toIndentedString(paymentToken)).append("\n");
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

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The order of these writes is the parcel layout. The Parcel constructor must read
        // merchant, orderId and paymentToken in exactly this sequence, and a field added on one
        // side needs the same place on the other.
        out.writeValue(this.merchant);
        out.writeValue(this.orderId);
        out.writeValue(this.paymentToken);
    }

    SamsungPayRegisterRequest(Parcel in) {
        // Each cast assumes the value at this position was written by the matching writeValue call
        // above, so reading out of order would make a cast fail.
        this.merchant = (String)in.readValue(null);
        this.orderId = (UUID)in.readValue(null);
        this.paymentToken = (String)in.readValue(null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel and to
     * allocate typed arrays of them.
     */
    public static final Parcelable.Creator<SamsungPayRegisterRequest> CREATOR = new Parcelable.Creator<SamsungPayRegisterRequest>() {
        @Override
        public SamsungPayRegisterRequest createFromParcel(Parcel source) {
            return new SamsungPayRegisterRequest(source);
        }

        @Override
        public SamsungPayRegisterRequest[] newArray(int size) {
            return new SamsungPayRegisterRequest[size];
        }
    };
}
