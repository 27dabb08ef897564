/*
 * Holds the merchant string, order UUID and payment token string sent to register an Apple Pay
 * payment, mapped by Gson to the JSON keys named in each @SerializedName. The fluent methods fill
 * the fields in one chained expression, and equals, hashCode and toString all read the same three
 * fields. writeToParcel and the Parcel constructor must share one field order so an instance can
 * be passed between Android components.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.UUID;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Запрос регистрации платежа Apple Pay
 */
@ApiModel(description = "Запрос регистрации платежа Apple Pay")
public class ApplePayRegisterRequest implements Parcelable {

    /**
     * Fields start as null, so a JSON key that is missing or a value never set stays null rather
     * than empty.
     */
    @SerializedName("merchant")
    private String merchant = null;

    @SerializedName("orderId")
    private UUID orderId = null;

    @SerializedName("paymentToken")
    private String paymentToken = null;

    /**
     * Sets merchant and returns this same instance, so new
     * ApplePayRegisterRequest().merchant(m).orderId(id).paymentToken(t) builds a full request in
     * one expression.
     */
    public ApplePayRegisterRequest merchant(String merchant) {
        this.merchant = merchant;
        return this;
    }

    /**
     * Get merchant
     * @return merchant
     **/
    @ApiModelProperty(required = true, value = "")
    public String getMerchant() {
        // The required flag above is annotation metadata only; no code in this class rejects a
        // null merchant, order id or token.
        return merchant;
    }

    public void setMerchant(String merchant) {
        this.merchant = merchant;
    }

    public ApplePayRegisterRequest orderId(UUID orderId) {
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

    public ApplePayRegisterRequest paymentToken(String paymentToken) {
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
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ApplePayRegisterRequest applePayRegisterRequest = (ApplePayRegisterRequest) o;
        // Null-safe ObjectUtils.equals treats two nulls as equal, so two freshly built requests
        // are equal; the getClass check keeps subclass instances unequal to this class.
        return ObjectUtils.equals(this.merchant, applePayRegisterRequest.merchant) &&
                ObjectUtils.equals(this.orderId, applePayRegisterRequest.orderId) &&
                ObjectUtils.equals(this.paymentToken, applePayRegisterRequest.paymentToken);
    }

    @Override
    public int hashCode() {
        // Starts at 1 and folds in each field as hash * 31 + field hash, with null counting as 0;
        // with all three fields null the steps are 1, 31, 961, 29791.
        return ObjectUtils.hashCodeMulti(merchant, orderId, paymentToken);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ApplePayRegisterRequest {\n");
        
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
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    public ApplePayRegisterRequest() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // A UUID is not a Parcel primitive, so writeValue stores it through Java serialization;
        // these writes must stay in the same order as the reads in the Parcel constructor.
        out.writeValue(merchant);
        out.writeValue(orderId);
        out.writeValue(paymentToken);
    }

    // For unmarshalling
    ApplePayRegisterRequest(Parcel in) {
        // Reads follow the write order exactly; swapping the merchant and orderId reads would cast
        // the stored String to UUID and throw ClassCastException.
        this.merchant = (String) in.readValue(null);
        this.orderId = (UUID) in.readValue(null);
        this.paymentToken = (String) in.readValue(null);
    }

    /**
     * Android finds this field by name when rebuilding instances from a Parcel, so it must stay
     * public, static and named CREATOR.
     */
    public static final Parcelable.Creator<ApplePayRegisterRequest> CREATOR = new Parcelable.Creator<ApplePayRegisterRequest>() {
        
        @Override
        public ApplePayRegisterRequest createFromParcel(Parcel in) {
            return new ApplePayRegisterRequest(in);
        }
        
        @Override
        public ApplePayRegisterRequest[] newArray(int size) {
            return new ApplePayRegisterRequest[size];
        }
    };

}
