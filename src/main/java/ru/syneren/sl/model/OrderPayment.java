/*
 * Stands for an order payment that has no fields, so every instance holds the same state. Any two
 * objects of exactly this class are equal, and hashing returns one constant. toString prints only
 * the class header, and parcelling writes and reads nothing.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.swagger.annotations.ApiModel;

import org.apache.commons.lang3.ObjectUtils;

@ApiModel(description = "Оплата заказа")
public class OrderPayment implements Parcelable {
  public OrderPayment() {
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // There are no fields to compare, so the class check alone decides. An instance of a subclass
    // is still unequal, because getClass must match exactly.
    return true;
  }

  @Override
  public int hashCode() {
    // With no arguments hashCodeMulti returns 1 for every instance, which stays consistent with
    // equals.
    return ObjectUtils.hashCodeMulti();
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class OrderPayment {\n");
    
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


  /**
   * Nothing is written, so the Parcel constructor reads nothing either. The two must change
   * together if fields are added.
   */
  @Override
  public void writeToParcel(Parcel out, int flags) {
  }

  @Override
  public int describeContents() {
    return 0;
  }

  OrderPayment(Parcel in) {
  }

  public static final Parcelable.Creator<OrderPayment> CREATOR = new Parcelable.Creator<OrderPayment>() {
    @Override
    public OrderPayment createFromParcel(Parcel in) {
      return new OrderPayment(in);
    }
    @Override
    public OrderPayment[] newArray(int size) {
      return new OrderPayment[size];
    }
  };
}
