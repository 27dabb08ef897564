/*
 * Holds one loyalty accrual operation: when the sale ran, the sale's id and the purchase total.
 * Gson fills it through the @SerializedName keys, and code can also set fields through setters or
 * through fluent methods that return this so calls chain. equals, hashCode and toString all work
 * over the same three fields. writeToParcel and the package-private Parcel constructor (reached
 * through CREATOR) pass the object between Android components. They rely on writing and reading
 * the fields in one fixed order, so the two must always change together.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import org.apache.commons.lang3.ObjectUtils;

/**
 * начисление за покупку (приход)
 */
@ApiModel(description = "начисление за покупку (приход)")

public class CloudLoyaltyOperationCollected implements Parcelable {
  /**
   * Kept as a raw String, so no date parsing or format check happens here; the value is whatever
   * the JSON carried, or null until set.
   */
  @SerializedName("executedAt")
  private String executedAt = null;

  @SerializedName("purchaseId")
  private String purchaseId = null;

  /**
   * BigDecimal keeps the amount exact, unlike float or double.
   */
  @SerializedName("totalAmount")
  private BigDecimal totalAmount = null;

  public CloudLoyaltyOperationCollected() {
  }

   /**
   * дата продажи
   * @return executedAt
  **/
  @ApiModelProperty(required = true, value = "дата продажи")
  public String getExecutedAt() {
    return executedAt;
  }

  public void setExecutedAt(String executedAt) {
    this.executedAt = executedAt;
  }

  /**
   * Same assignment as the setter but returns this, e.g. new
   * CloudLoyaltyOperationCollected().executedAt(a).purchaseId(b).totalAmount(c).
   */
  public CloudLoyaltyOperationCollected executedAt(String executedAt) {
    this.executedAt = executedAt;
    return this;
  }

   /**
   * идентификатор продажи
   * @return purchaseId
  **/
  @ApiModelProperty(required = true, value = "идентификатор продажи")
  public String getPurchaseId() {
    return purchaseId;
  }

  public void setPurchaseId(String purchaseId) {
    this.purchaseId = purchaseId;
  }

  public CloudLoyaltyOperationCollected purchaseId(String purchaseId) {
    this.purchaseId = purchaseId;
    return this;
  }

   /**
   * сумма покупки
   * @return totalAmount
  **/
  @ApiModelProperty(required = true, value = "сумма покупки")
  public BigDecimal getTotalAmount() {
    return totalAmount;
  }

  public void setTotalAmount(BigDecimal totalAmount) {
    this.totalAmount = totalAmount;
  }

  public CloudLoyaltyOperationCollected totalAmount(BigDecimal totalAmount) {
    this.totalAmount = totalAmount;
    return this;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass instead of using instanceof keeps equals symmetric: a subclass instance
    // never equals a base instance.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CloudLoyaltyOperationCollected cloudLoyaltyOperationCollected = (CloudLoyaltyOperationCollected) o;
    // ObjectUtils.equals treats two nulls as equal, so half-filled objects compare without a
    // NullPointerException; BigDecimal.equals also compares scale, so amounts 10.0 and 10.00 make
    // two objects unequal.
    return ObjectUtils.equals(this.executedAt, cloudLoyaltyOperationCollected.executedAt) &&
        ObjectUtils.equals(this.purchaseId, cloudLoyaltyOperationCollected.purchaseId) &&
        ObjectUtils.equals(this.totalAmount, cloudLoyaltyOperationCollected.totalAmount);
  }

  @Override
  public int hashCode() {
    // Built from exactly the fields equals compares, so equal objects always hash alike.
    return ObjectUtils.hashCodeMulti(executedAt, purchaseId, totalAmount);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CloudLoyaltyOperationCollected {\n");
    
    sb.append("    executedAt: ").append(toIndentedString(executedAt)).append("\n");
    sb.append("    purchaseId: ").append(toIndentedString(purchaseId)).append("\n");
    sb.append("    totalAmount: ").append(toIndentedString(totalAmount)).append("\n");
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

  public static final Parcelable.Creator<CloudLoyaltyOperationCollected> CREATOR = new Parcelable.Creator<CloudLoyaltyOperationCollected>() {
    @Override
    public CloudLoyaltyOperationCollected createFromParcel(Parcel in) {
      return new CloudLoyaltyOperationCollected(in);
    }

    @Override
    public CloudLoyaltyOperationCollected[] newArray(int size) {
      return new CloudLoyaltyOperationCollected[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // writeValue tags each value with its type, so null fields survive the round trip; this order
    // must match the reads in the Parcel constructor.
    out.writeValue(executedAt);
    out.writeValue(purchaseId);
    out.writeValue(totalAmount);
  }

  CloudLoyaltyOperationCollected(Parcel in) {
    // String and BigDecimal are platform classes, so no class loader is passed to readValue.
    executedAt = (String)in.readValue(null);
    purchaseId = (String)in.readValue(null);
    totalAmount = (BigDecimal)in.readValue(null);
  }
}
