/*
 * Models a saved payment-card binding: a binding identifier, a card expiry string and a masked
 * card number. Gson carries it as JSON through the @SerializedName keys, and it passes between
 * Android components as a Parcelable. All three fields are plain nullable strings, and nothing
 * here parses or checks their formats. Fluent methods and setters write the same fields.
 * writeToParcel and the Parcel constructor must walk them in one fixed order.
 */
package ru.syneren.sl.model;

import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang3.ObjectUtils;

public class PayBinding implements Parcelable {

  /**
   * The identifier is the only field not described as appearing only after payment, yet it too
   * starts as null.
   */
  @SerializedName("bindingId")
  private String bindingId = null;

  @SerializedName("expiryDate")
  private String expiryDate = null;

  @SerializedName("maskedPan")
  private String maskedPan = null;

  public PayBinding() {
  }

  /**
   * Returns this so a binding can be built in one expression, e.g. new
   * PayBinding().bindingId(id).maskedPan(pan).
   */
  public PayBinding bindingId(String bindingId) {
    this.bindingId = bindingId;
    return this;
  }

   /**
   * Идентификатор привязки
   * @return bindingId
  **/
  @ApiModelProperty(value = "Идентификатор привязки")
  public String getBindingId() {
    return bindingId;
  }

  public void setBindingId(String bindingId) {
    this.bindingId = bindingId;
  }

  public PayBinding expiryDate(String expiryDate) {
    this.expiryDate = expiryDate;
    return this;
  }

   /**
   * Срок истечения действия карты в формате ММ/ГГ. Указан только после оплаты заказа.
   * @return expiryDate
  **/
  @ApiModelProperty(value = "Срок истечения действия карты в формате ММ/ГГ. Указан только после оплаты заказа.")
  public String getExpiryDate() {
    return expiryDate;
  }

  public void setExpiryDate(String expiryDate) {
    this.expiryDate = expiryDate;
  }

  public PayBinding maskedPan(String maskedPan) {
    this.maskedPan = maskedPan;
    return this;
  }

   /**
   * Маскированный номер карты, которая использовалась для оплаты. Указан только после оплаты заказа.
   * @return maskedPan
  **/
  @ApiModelProperty(value = "Маскированный номер карты, которая использовалась для оплаты. Указан только после оплаты заказа.")
  public String getMaskedPan() {
    return maskedPan;
  }

  public void setMaskedPan(String maskedPan) {
    this.maskedPan = maskedPan;
  }


  /**
   * Matches on the exact runtime class, then compares bindingId, expiryDate and maskedPan with the
   * null-safe ObjectUtils.equals. Two bindings that both lack expiry and card number are equal
   * when their ids match.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PayBinding payBinding = (PayBinding) o;
    return ObjectUtils.equals(this.bindingId, payBinding.bindingId) &&
        ObjectUtils.equals(this.expiryDate, payBinding.expiryDate) &&
        ObjectUtils.equals(this.maskedPan, payBinding.maskedPan);
  }

  /**
   * Hashes the three fields in declaration order, starting from 1 and multiplying by 31 each step
   * with null as 0, consistent with equals.
   */
  @Override
  public int hashCode() {
    return ObjectUtils.hashCodeMulti(bindingId, expiryDate, maskedPan);
  }


  /**
   * Each field appears on its own line; a null field prints as the word null via toIndentedString.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PayBinding {\n");
    
    sb.append("    bindingId: ").append(toIndentedString(bindingId)).append("\n");
    sb.append("    expiryDate: ").append(toIndentedString(expiryDate)).append("\n");
    sb.append("    maskedPan: ").append(toIndentedString(maskedPan)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // The null check must come first, because o.toString() would throw on null.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Writes bindingId, expiryDate, maskedPan in that order; the Parcel constructor reads them back
   * in the same order.
   */
  @Override
  public void writeToParcel(android.os.Parcel out, int flags) {
    out.writeValue(bindingId);
    out.writeValue(expiryDate);
    out.writeValue(maskedPan);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * All three reads are cast to String, so a reordered write would not fail but would silently
   * swap values between fields.
   */
  PayBinding(android.os.Parcel in) {
    bindingId = (String) in.readValue(null);
    expiryDate = (String) in.readValue(null);
    maskedPan = (String) in.readValue(null);
  }

  /**
   * Android looks up this static CREATOR field to rebuild bindings from a Parcel and to allocate
   * PayBinding arrays.
   */
  public static final Parcelable.Creator<PayBinding> CREATOR = new Parcelable.Creator<PayBinding>() {
    @Override
    public PayBinding createFromParcel(android.os.Parcel in) {
      return new PayBinding(in);
    }

    @Override
    public PayBinding[] newArray(int size) {
      return new PayBinding[size];
    }
  };
}
