/*
 * Groups two optional lists of WalletHistoryItem, under the keys accrual and recieved, which Gson
 * fills from JSON. Parcelable lets the pair pass between Android components. equals and hashCode
 * compare both lists in order. The parcel writer and the Parcel constructor read the lists in one
 * fixed order.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import org.apache.commons.lang3.ObjectUtils;

@ApiModel(description = "История кошелька академии")
public class WalletHistory implements Parcelable {
  @SerializedName("accrual")
  private List<WalletHistoryItem> accrual = null;

  /**
   * The field name may change freely, but the annotation value must stay exactly "recieved" to
   * match the JSON key.
   */
  @SerializedName("recieved")
  private List<WalletHistoryItem> recieved = null;

  public WalletHistory() {
  }

  public WalletHistory accrual(List<WalletHistoryItem> accrual) {
    this.accrual = accrual;
    return this;
  }

  /**
   * Get accrual
   * @return accrual
  **/
  @ApiModelProperty(value = "")
  public List<WalletHistoryItem> getAccrual() {
    return accrual;
  }

  public void setAccrual(List<WalletHistoryItem> accrual) {
    this.accrual = accrual;
  }

  public WalletHistory recieved(List<WalletHistoryItem> recieved) {
    this.recieved = recieved;
    return this;
  }

  /**
   * Get recieved
   * @return recieved
  **/
  @ApiModelProperty(value = "")
  public List<WalletHistoryItem> getRecieved() {
    return recieved;
  }

  public void setRecieved(List<WalletHistoryItem> recieved) {
    this.recieved = recieved;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WalletHistory walletHistory = (WalletHistory) o;
    // Both lists are compared element by element in order, and null equals only null.
    return ObjectUtils.equals(this.accrual, walletHistory.accrual) &&
        ObjectUtils.equals(this.recieved, walletHistory.recieved);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.hashCodeMulti(accrual, recieved);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class WalletHistory {\n");
    
    sb.append("    accrual: ").append(toIndentedString(accrual)).append("\n");
    sb.append("    recieved: ").append(toIndentedString(recieved)).append("\n");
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


  @Override
  public void writeToParcel(Parcel out, int flags) {
    // accrual goes first; the Parcel constructor reads the same order, and swapping one side only
    // would silently exchange the two lists.
    out.writeValue(accrual);
    out.writeValue(recieved);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  WalletHistory(Parcel in) {
    // Both reads pass WalletHistoryItem's class loader so the Parcelable elements can be located
    // and rebuilt.
    accrual = (List<WalletHistoryItem>) in.readValue(WalletHistoryItem.class.getClassLoader());
    recieved = (List<WalletHistoryItem>) in.readValue(WalletHistoryItem.class.getClassLoader());
  }

  public static final Parcelable.Creator<WalletHistory> CREATOR = new Parcelable.Creator<WalletHistory>() {
    @Override
    public WalletHistory createFromParcel(Parcel in) {
      return new WalletHistory(in);
    }
    @Override
    public WalletHistory[] newArray(int size) {
      return new WalletHistory[size];
    }
  };
}
