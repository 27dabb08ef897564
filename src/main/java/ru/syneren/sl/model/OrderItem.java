/*
 * Carries one order position, made of a catalog item id, a price and a quantity, as nullable
 * fields that Gson maps to JSON keys of the same names. Each field has a chaining method that
 * returns this, as in new OrderItem().catalogItemId(id).price(p).quantity(q), and a plain setter.
 * equals, hashCode and toString cover all three fields. The object crosses Android components as a
 * Parcelable whose write order and read order must stay aligned.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang3.ObjectUtils;

@ApiModel(description = "Позиция заказа")
public class OrderItem implements Parcelable {
  @SerializedName("catalogItemId")
  private String catalogItemId = null;

  @SerializedName("price")
  private Double price = null;

  @SerializedName("quantity")
  private Double quantity = null;

  public OrderItem() {
  }

  /**
   * Returns this so calls can chain. setCatalogItemId does the same assignment without returning
   * anything.
   */
  public OrderItem catalogItemId(String catalogItemId) {
    this.catalogItemId = catalogItemId;
    return this;
  }

  /**
   * Get catalogItemId
   * @return catalogItemId
  **/
  @ApiModelProperty(value = "")
  public String getCatalogItemId() {
    return catalogItemId;
  }

  public void setCatalogItemId(String catalogItemId) {
    this.catalogItemId = catalogItemId;
  }

  public OrderItem price(Double price) {
    this.price = price;
    return this;
  }

  /**
   * Get price
   * @return price
  **/
  @ApiModelProperty(value = "")
  public Double getPrice() {
    return price;
  }

  public void setPrice(Double price) {
    this.price = price;
  }

  public OrderItem quantity(Double quantity) {
    this.quantity = quantity;
    return this;
  }

  /**
   * Get quantity
   * @return quantity
  **/
  @ApiModelProperty(value = "")
  public Double getQuantity() {
    return quantity;
  }

  public void setQuantity(Double quantity) {
    this.quantity = quantity;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    OrderItem orderItem = (OrderItem) o;
    // Double.equals compares bit patterns, so a price of 0.0 and -0.0 makes two items unequal,
    // while two NaN values count as equal. Two nulls are equal.
    return ObjectUtils.equals(this.catalogItemId, orderItem.catalogItemId) &&
        ObjectUtils.equals(this.price, orderItem.price) &&
        ObjectUtils.equals(this.quantity, orderItem.quantity);
  }

  @Override
  public int hashCode() {
    // Matches equals. With all three fields null the hash is ((1*31+0)*31+0)*31+0 = 29791.
    return ObjectUtils.hashCodeMulti(catalogItemId, price, quantity);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class OrderItem {\n");
    
    sb.append("    catalogItemId: ").append(toIndentedString(catalogItemId)).append("\n");
    // A null price prints as the word null. A price of 2.5 prints as price: 2.5.
    sb.append("    price: ").append(toIndentedString(price)).append("\n");
    sb.append("    quantity: ").append(toIndentedString(quantity)).append("\n");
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
    // Indents every line after the first by four spaces, so "a\nb" becomes "a\n    b" and nested
    // text lines up under its field label.
    return o.toString().replace("\n", "\n    ");
  }


  @Override
  public void writeToParcel(Parcel out, int flags) {
    // The constructor reads back in this same order: id, then price, then quantity.
    out.writeValue(catalogItemId);
    out.writeValue(price);
    out.writeValue(quantity);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  OrderItem(Parcel in) {
    // A null class loader is enough here because only String and Double values are read.
    catalogItemId = (String) in.readValue(null);
    price = (Double) in.readValue(null);
    quantity = (Double) in.readValue(null);
  }

  public static final Parcelable.Creator<OrderItem> CREATOR = new Parcelable.Creator<OrderItem>() {
    @Override
    public OrderItem createFromParcel(Parcel in) {
      return new OrderItem(in);
    }
    @Override
    public OrderItem[] newArray(int size) {
      return new OrderItem[size];
    }
  };
}
