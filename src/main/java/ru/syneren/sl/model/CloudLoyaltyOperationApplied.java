/*
 * Describes a bonus write-off used to pay for a purchase: the time of the sale, its identifier and
 * the purchase total, mapped from JSON keys by Gson. Values are set through the plain setters or
 * through chaining methods that return this, and the object can travel through an Android Parcel.
 * writeToParcel stores the three fields in a fixed order, and the Parcel constructor, reached
 * through CREATOR, reads them back in that order. equals and hashCode both use all three fields,
 * so the object can serve as a hash key as long as its fields are not changed afterwards.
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
 * списание на оплату покупки (расход)
 */

@ApiModel(description = "списание на оплату покупки (расход)")
public class CloudLoyaltyOperationApplied implements Parcelable {
  
  /**
   * Kept as the raw string from JSON; this class does no date parsing or format checking.
   */
  @SerializedName("executedAt")
  private String executedAt = null;
  @SerializedName("purchaseId")
  private String purchaseId = null;
  /**
   * BigDecimal keeps the exact decimal amount from JSON rather than rounding it through a binary
   * floating-point type.
   */
  @SerializedName("totalAmount")
  private BigDecimal totalAmount = null;

  public CloudLoyaltyOperationApplied() {
  }

  /**
   * String and BigDecimal are platform classes, so no application class loader is passed to
   * readValue.
   */
  CloudLoyaltyOperationApplied(Parcel in) {
    executedAt = (String) in.readValue(null);
    purchaseId = (String) in.readValue(null);
    // This cast throws ClassCastException if the Parcel was written with a different field order.
    totalAmount = (BigDecimal) in.readValue(null);
  }

  public CloudLoyaltyOperationApplied executedAt(String executedAt) {
    this.executedAt = executedAt;
    return this;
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

  public CloudLoyaltyOperationApplied purchaseId(String purchaseId) {
    this.purchaseId = purchaseId;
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

  /**
   * Returns this for chaining, e.g. new
   * CloudLoyaltyOperationApplied().purchaseId(id).totalAmount(sum).
   */
  public CloudLoyaltyOperationApplied totalAmount(BigDecimal totalAmount) {
    this.totalAmount = totalAmount;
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


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CloudLoyaltyOperationApplied cloudLoyaltyOperationApplied = (CloudLoyaltyOperationApplied) o;
    // BigDecimal.equals also compares scale, so totals of 100.0 and 100.00 make two otherwise
    // identical objects unequal.
    return ObjectUtils.equals(this.executedAt, cloudLoyaltyOperationApplied.executedAt) &&
        ObjectUtils.equals(this.purchaseId, cloudLoyaltyOperationApplied.purchaseId) &&
        ObjectUtils.equals(this.totalAmount, cloudLoyaltyOperationApplied.totalAmount);
  }

  @Override
  public int hashCode() {
    // Combines the three field hashes null-safely; BigDecimal's scale-aware hashCode keeps this
    // consistent with equals.
    return ObjectUtils.hashCodeMulti(executedAt, purchaseId, totalAmount);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class CloudLoyaltyOperationApplied {\n");
    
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
    // Indents the continuation lines of multi-line values by four spaces so they line up inside
    // the block that toString builds.
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The order executedAt, purchaseId, totalAmount must stay in step with the reads in the Parcel
    // constructor.
    dest.writeValue(executedAt);
    dest.writeValue(purchaseId);
    dest.writeValue(totalAmount);
  }

  public static final Parcelable.Creator<CloudLoyaltyOperationApplied> CREATOR = new Parcelable.Creator<CloudLoyaltyOperationApplied>() {
    @Override
    public CloudLoyaltyOperationApplied createFromParcel(Parcel in) {
      return new CloudLoyaltyOperationApplied(in);
    }

    @Override
    public CloudLoyaltyOperationApplied[] newArray(int size) {
      // Allocates an array of the requested size, filled with null, for the Parcel framework to
      // fill.
      return new CloudLoyaltyOperationApplied[size];
    }
  };
}
