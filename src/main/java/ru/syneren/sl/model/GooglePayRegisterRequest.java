/*
 * Holds the body of a Google Pay payment registration: a merchant, an order UUID, a payment token
 * and the URLs for failure and return, with JSON keys given to Gson by @SerializedName. Callers
 * fill it through chained fluent methods or plain setters. It crosses Android component boundaries
 * as a Parcelable: writeToParcel writes it field by field, and the package-private Parcel
 * constructor that CREATOR calls reads it back in the same order. Equality, hashing and toString
 * all cover the same five fields.
 */
package ru.syneren.sl.model;

import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.UUID;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Запрос регистрации платежа Google Pay
 */
@ApiModel(description = "Запрос регистрации платежа Google Pay")
public class GooglePayRegisterRequest implements Parcelable {

    /**
     * Every field starts as null and stays null until set; Gson leaves null fields out when
     * serializing by default, so unset values do not appear in the JSON.
     */
    @SerializedName("failUrl")
    private String failUrl = null;

    @SerializedName("merchant")
    private String merchant = null;

    @SerializedName("orderId")
    private UUID orderId = null;

    @SerializedName("paymentToken")
    private String paymentToken = null;

    @SerializedName("returnUrl")
    private String returnUrl = null;

    public GooglePayRegisterRequest() {
    }

    /**
     * Fluent twin of setFailUrl: it returns this so calls chain, e.g. new
     * GooglePayRegisterRequest().merchant(m).orderId(id).paymentToken(t).returnUrl(r).
     */
    public GooglePayRegisterRequest failUrl(String failUrl) {
        this.failUrl = failUrl;
        return this;
    }

    @ApiModelProperty(value = "")
    public String getFailUrl() {
        return failUrl;
    }

    public void setFailUrl(String failUrl) {
        this.failUrl = failUrl;
    }

    public GooglePayRegisterRequest merchant(String merchant) {
        this.merchant = merchant;
        return this;
    }

    /**
     * required = true is only Swagger metadata; nothing in this class rejects a null merchant, and
     * the same holds for orderId, paymentToken and returnUrl.
     */
    @ApiModelProperty(required = true, value = "")
    public String getMerchant() {
        return merchant;
    }

    public void setMerchant(String merchant) {
        this.merchant = merchant;
    }

    public GooglePayRegisterRequest orderId(UUID orderId) {
        this.orderId = orderId;
        return this;
    }

    @ApiModelProperty(required = true, value = "")
    public UUID getOrderId() {
        return orderId;
    }

    public void setOrderId(UUID orderId) {
        this.orderId = orderId;
    }

    public GooglePayRegisterRequest paymentToken(String paymentToken) {
        this.paymentToken = paymentToken;
        return this;
    }

    /**
     * Get paymentToken
     *
     * @return paymentToken
     */
    @ApiModelProperty(required = true, value = "")
    public String getPaymentToken() {
        return paymentToken;
    }

    public void setPaymentToken(String paymentToken) {
        this.paymentToken = paymentToken;
    }

    public GooglePayRegisterRequest returnUrl(String returnUrl) {
        this.returnUrl = returnUrl;
        return this;
    }

    @ApiModelProperty(required = true, value = "")
    public String getReturnUrl() {
        return returnUrl;
    }

    public void setReturnUrl(String returnUrl) {
        this.returnUrl = returnUrl;
    }


    /**
     * Matches on the exact runtime class, so a subclass instance never equals this one. It then
     * compares all five fields with the null-safe ObjectUtils.equals, so two fresh instances with
     * every field null are equal.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GooglePayRegisterRequest googlePayRegisterRequest = (GooglePayRegisterRequest) o;
        return ObjectUtils.equals(this.failUrl, googlePayRegisterRequest.failUrl) &&
                ObjectUtils.equals(this.merchant, googlePayRegisterRequest.merchant) &&
                ObjectUtils.equals(this.orderId, googlePayRegisterRequest.orderId) &&
                ObjectUtils.equals(this.paymentToken, googlePayRegisterRequest.paymentToken) &&
                ObjectUtils.equals(this.returnUrl, googlePayRegisterRequest.returnUrl);
    }

    /**
     * Combines the five field hashes in declaration order, starting from 1 and multiplying by 31
     * per field, with null counting as 0, so it agrees with equals, which compares the same
     * fields.
     */
    @Override
    public int hashCode() {
        return ObjectUtils.hashCodeMulti(failUrl, merchant, orderId, paymentToken, returnUrl);
    }


    /**
     * Emits one line per field, with null fields printed as the word null.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class GooglePayRegisterRequest {\n");

        sb.append("    failUrl: ").append(toIndentedString(failUrl)).append("\n");
        sb.append("    merchant: ").append(toIndentedString(merchant)).append("\n");
        sb.append("    orderId: ").append(toIndentedString(orderId)).append("\n");
        sb.append("    paymentToken: ").append(toIndentedString(paymentToken)).append("\n");
        sb.append("    returnUrl: ").append(toIndentedString(returnUrl)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // Continuation lines are indented so multi-line values stay aligned under their label,
        // e.g. "a\nb" becomes "a\n    b".
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * writeValue tags each value with its type, so null fields survive the round trip. The order
     * failUrl, merchant, orderId, paymentToken, returnUrl must match the constructor's reads
     * exactly.
     */
    @Override
    public void writeToParcel(android.os.Parcel out, int flags) {
        out.writeValue(failUrl);
        out.writeValue(merchant);
        out.writeValue(orderId);
        out.writeValue(paymentToken);
        out.writeValue(returnUrl);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each readValue result is cast to its field's type, so a parcel written in another order
     * either fails with a ClassCastException or silently swaps the string fields.
     */
    GooglePayRegisterRequest(android.os.Parcel in) {
        failUrl = (String) in.readValue(null);
        merchant = (String) in.readValue(null);
        orderId = (UUID) in.readValue(null);
        paymentToken = (String) in.readValue(null);
        returnUrl = (String) in.readValue(null);
    }

    /**
     * Android finds this static field by the name CREATOR when it rebuilds instances from a
     * Parcel; newArray lets typed arrays be unparceled.
     */
    public static final Parcelable.Creator<GooglePayRegisterRequest> CREATOR = new Parcelable.Creator<GooglePayRegisterRequest>() {
        @Override
        public GooglePayRegisterRequest createFromParcel(android.os.Parcel in) {
            return new GooglePayRegisterRequest(in);
        }

        @Override
        public GooglePayRegisterRequest[] newArray(int size) {
            return new GooglePayRegisterRequest[size];
        }
    };
}
