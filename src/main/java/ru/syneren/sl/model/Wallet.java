/*
 * Models a user's points balance together with its history and the time window in which points may
 * be spent. The JSON keys are snake_case and are mapped to camelCase fields through serialized
 * names. The nested WalletHistory is treated as one value: equals and hashCode delegate to it,
 * toString indents its output, and it travels through the Parcel with its own class loader on
 * read. Fields are written and read in one fixed order.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Wallet
 */

@ApiModel(description = "Баланс и история начислений/списаний пользователя")
public class Wallet implements Parcelable {
  /**
   * A boxed Integer, so an absent key leaves null instead of 0 and callers must check before
   * unboxing.
   */
  @SerializedName("available_points")
  private Integer availablePoints = null;

  /**
   * Nested object that is filled by Gson from the "history" key and is null when that key is
   * missing.
   */
  @SerializedName("history")
  private WalletHistory history = null;

  @SerializedName("reserved_points")
  private Integer reservedPoints = null;

  /**
   * Paired with spendFrom to bound the spending window; either bound may be null if the server
   * omits it.
   */
  @SerializedName("spend_below")
  private Long spendBelow = null;

  @SerializedName("spend_from")
  private Long spendFrom = null;

  public Wallet() {
  }

  /**
   * Fluent setter that returns this so wallet fields can be set in one chained expression.
   */
  public Wallet availablePoints(Integer availablePoints) {
    this.availablePoints = availablePoints;
    return this;
  }

   /**
   * Общее количество таланов пользователя
   * @return availablePoints
  **/
  @ApiModelProperty(value = "Общее количество таланов пользователя")
  public Integer getAvailablePoints() {
    return availablePoints;
  }

  public void setAvailablePoints(Integer availablePoints) {
    this.availablePoints = availablePoints;
  }

  /**
   * Stores the given history object itself; no copy is made here.
   */
  public Wallet history(WalletHistory history) {
    this.history = history;
    return this;
  }

   /**
   * Get history
   * @return history
  **/
  @ApiModelProperty(value = "")
  public WalletHistory getHistory() {
    return history;
  }

  public void setHistory(WalletHistory history) {
    this.history = history;
  }

  public Wallet reservedPoints(Integer reservedPoints) {
    this.reservedPoints = reservedPoints;
    return this;
  }

   /**
   * Зарезервированные таланы (входят в `available`)
   * @return reservedPoints
  **/
  @ApiModelProperty(value = "Зарезервированные таланы (входят в `available`)")
  public Integer getReservedPoints() {
    return reservedPoints;
  }

  public void setReservedPoints(Integer reservedPoints) {
    this.reservedPoints = reservedPoints;
  }

  public Wallet spendBelow(Long spendBelow) {
    this.spendBelow = spendBelow;
    return this;
  }

   /**
   * Таймштамп даты, до которой можно тратить таланы (UTC+0)
   * @return spendBelow
  **/
  @ApiModelProperty(value = "Таймштамп даты, до которой можно тратить таланы (UTC+0)")
  public Long getSpendBelow() {
    return spendBelow;
  }

  public void setSpendBelow(Long spendBelow) {
    this.spendBelow = spendBelow;
  }

  public Wallet spendFrom(Long spendFrom) {
    this.spendFrom = spendFrom;
    return this;
  }

   /**
   * Таймштамп даты, с которой можно тратить таланы (UTC+0)
   * @return spendFrom
  **/
  @ApiModelProperty(value = "Таймштамп даты, с которой можно тратить таланы (UTC+0)")
  public Long getSpendFrom() {
    return spendFrom;
  }

  public void setSpendFrom(Long spendFrom) {
    this.spendFrom = spendFrom;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Wallet wallet = (Wallet) o;
    // Null-safe comparison of all five fields; history equality is whatever WalletHistory.equals
    // decides.
    return ObjectUtils.equals(availablePoints, wallet.availablePoints) &&
        ObjectUtils.equals(history, wallet.history) &&
        ObjectUtils.equals(reservedPoints, wallet.reservedPoints) &&
        ObjectUtils.equals(spendBelow, wallet.spendBelow) &&
        ObjectUtils.equals(spendFrom, wallet.spendFrom);
  }

  @Override
  public int hashCode() {
    // Hashes the same five fields that equals uses, so equal wallets share a hash code.
    return ObjectUtils.hashCodeMulti(availablePoints, history, reservedPoints, spendBelow, spendFrom);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Wallet {\n");
    
    sb.append("    availablePoints: ").append(toIndentedString(availablePoints)).append("\n");
    // The history's own toString is embedded, and toIndentedString shifts its inner lines right by
    // four spaces.
    sb.append("    history: ").append(toIndentedString(history)).append("\n");
    sb.append("    reservedPoints: ").append(toIndentedString(reservedPoints)).append("\n");
    sb.append("    spendBelow: ").append(toIndentedString(spendBelow)).append("\n");
    sb.append("    spendFrom: ").append(toIndentedString(spendFrom)).append("\n");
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
    // Replaces each newline with a newline plus four spaces; for example "x\ny" becomes "x\n
    // y".
    return o.toString().replace("\n", "\n    ");
  }
  

  /**
   * Android reads this public static field to recreate Wallet instances from a Parcel.
   */
  public static final Creator<Wallet> CREATOR = new Creator<Wallet>() {
      public Wallet createFromParcel(Parcel in) {
          return new Wallet(in);
      }

      public Wallet[] newArray(int size) {
          return new Wallet[size];
      }
  };

  Wallet(Parcel in) {
    availablePoints = (Integer) in.readValue(null);
    // Passes WalletHistory's class loader so the nested object's class can be found on read, while
    // the boxed numbers need none. The order must match writeToParcel exactly.
    history = (WalletHistory) in.readValue(WalletHistory.class.getClassLoader());
    reservedPoints = (Integer) in.readValue(null);
    spendBelow = (Long) in.readValue(null);
    spendFrom = (Long) in.readValue(null);
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // writeValue picks an encoding from each value's runtime type and accepts null, so any field
    // may be unset when parcelled.
    out.writeValue(availablePoints);
    out.writeValue(history);
    out.writeValue(reservedPoints);
    out.writeValue(spendBelow);
    out.writeValue(spendFrom);
  }

  @Override
  public int describeContents() {
      // No file descriptors are written, so no content flags are reported.
      return 0;
  }
}
