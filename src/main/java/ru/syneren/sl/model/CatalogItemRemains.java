/*
 * Carries one product's stock, prices and badge in one shop. It resembles CatalogItemInShop but
 * has no product id or measure, and it holds the count as BigDecimal. Gson maps the JSON keys onto
 * the fields. equals, hashCode and toString cover the same six fields, and the Parcel write and
 * read must keep the same field order.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.UUID;

/**
 * CatalogItemRemains
 */

public class CatalogItemRemains implements Parcelable {
  /**
   * Every field starts null and stays null when its JSON key is absent, so readers must check
   * before unboxing or calling methods.
   */
  @SerializedName("badgeColor")
  private String badgeColor = null;

  @SerializedName("badgeText")
  private String badgeText = null;

  /**
   * BigDecimal keeps the count exact in decimal. Its equals is scale-sensitive, so counts of 1.0
   * and 1.00 make two otherwise identical objects unequal.
   */
  @SerializedName("count")
  private BigDecimal count = null;

  @SerializedName("discountPrice")
  private Double discountPrice = null;

  @SerializedName("price")
  private Double price = null;

  @SerializedName("shopId")
  private UUID shopId = null;

  /**
   * Chained setter that returns this so several fields can be set in one expression. The void
   * setters do the same assignment without returning.
   */
  public CatalogItemRemains badgeColor(String badgeColor) {
    this.badgeColor = badgeColor;
    return this;
  }

   /**
   * Цвет ярлыка товара в формате HEX RGB
   * @return badgeColor
  **/
  @ApiModelProperty(example = "FFFFFF", value = "Цвет ярлыка товара в формате HEX RGB")
  public String getBadgeColor() {
    return badgeColor;
  }

  public void setBadgeColor(String badgeColor) {
    this.badgeColor = badgeColor;
  }

  public CatalogItemRemains badgeText(String badgeText) {
    this.badgeText = badgeText;
    return this;
  }

   /**
   * Текст в ярлыке товара
   * @return badgeText
  **/
  @ApiModelProperty(example = "33%", value = "Текст в ярлыке товара")
  public String getBadgeText() {
    return badgeText;
  }

  public void setBadgeText(String badgeText) {
    this.badgeText = badgeText;
  }

  public CatalogItemRemains count(BigDecimal count) {
    this.count = count;
    return this;
  }

   /**
   * Остаток товара в магазине
   * @return count
  **/
  @ApiModelProperty(value = "Остаток товара в магазине")
  public BigDecimal getCount() {
    return count;
  }

  public void setCount(BigDecimal count) {
    this.count = count;
  }

  public CatalogItemRemains discountPrice(Double discountPrice) {
    this.discountPrice = discountPrice;
    return this;
  }

   /**
   * Cкидочная цена на товар
   * @return discountPrice
  **/
  @ApiModelProperty(value = "C\u043a\u0438\u0434\u043e\u0447\u043d\u0430\u044f \u0446\u0435\u043d\u0430 \u043d\u0430 \u0442\u043e\u0432\u0430\u0440")
  public Double getDiscountPrice() {
    return discountPrice;
  }

  public void setDiscountPrice(Double discountPrice) {
    this.discountPrice = discountPrice;
  }

  public CatalogItemRemains price(Double price) {
    this.price = price;
    return this;
  }

   /**
   * Стоимость товара в магазине
   * @return price
  **/
  @ApiModelProperty(value = "Стоимость товара в магазине")
  public Double getPrice() {
    return price;
  }

  public void setPrice(Double price) {
    this.price = price;
  }

  public CatalogItemRemains shopId(UUID shopId) {
    this.shopId = shopId;
    return this;
  }

   /**
   * Идентификатор магазина
   * @return shopId
  **/
  @ApiModelProperty(value = "Идентификатор магазина")
  public UUID getShopId() {
    return shopId;
  }

  public void setShopId(UUID shopId) {
    this.shopId = shopId;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Requires an exact class match, so a subclass instance never equals an instance of this
    // class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CatalogItemRemains catalogItemRemains = (CatalogItemRemains) o;
    // Compares field by field with null tolerance. count uses BigDecimal.equals, so callers who
    // want counts compared regardless of scale must use compareTo themselves.
    return org.apache.commons.lang3.ObjectUtils.equals(this.badgeColor, catalogItemRemains.badgeColor) &&
        org.apache.commons.lang3.ObjectUtils.equals(this.badgeText, catalogItemRemains.badgeText) &&
        org.apache.commons.lang3.ObjectUtils.equals(this.count, catalogItemRemains.count) &&
        org.apache.commons.lang3.ObjectUtils.equals(this.discountPrice, catalogItemRemains.discountPrice) &&
        org.apache.commons.lang3.ObjectUtils.equals(this.price, catalogItemRemains.price) &&
        org.apache.commons.lang3.ObjectUtils.equals(this.shopId, catalogItemRemains.shopId);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the six fields equals compares, keeping equal objects' hash codes equal.
    // BigDecimal hashes include scale, which matches the scale-sensitive equals.
    return org.apache.commons.lang3.ObjectUtils.hashCodeMulti(badgeColor, badgeText, count, discountPrice, price, shopId);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class CatalogItemRemains {\n");
    
    // Values pass through toIndentedString so a nested multi-line value keeps this block's
    // indentation.
    sb.append("    badgeColor: ").append(toIndentedString(badgeColor)).append("\n");
    sb.append("    badgeText: ").append(toIndentedString(badgeText)).append("\n");
    sb.append("    count: ").append(toIndentedString(count)).append("\n");
    sb.append("    discountPrice: ").append(toIndentedString(discountPrice)).append("\n");
    sb.append("    price: ").append(toIndentedString(price)).append("\n");
    sb.append("    shopId: ").append(toIndentedString(shopId)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Null prints as the text null rather than causing a NullPointerException.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each newline, so "x\ny" becomes "x\n    y" and the first line is left
    // as is.
    return o.toString().replace("\n", "\n    ");
  }


  /**
   * No-arg constructor for Gson and for building instances in code. All fields start null.
   */
  public CatalogItemRemains() {
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // The write order defines the parcel layout, and the Parcel constructor must read back in this
    // exact order. Changing a field here means changing it there too.
    out.writeValue(badgeColor);
    out.writeValue(badgeText);
    // BigDecimal is not one of writeValue's dedicated types, so it is written as a Serializable.
    out.writeValue(count);
    out.writeValue(discountPrice);
    out.writeValue(price);
    out.writeValue(shopId);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Reached through CREATOR. Each cast must match the type written at the same position.
   */
  CatalogItemRemains(Parcel in) {
    badgeColor = (String) in.readValue(null);
    badgeText = (String) in.readValue(null);
    count = (BigDecimal) in.readValue(null);
    discountPrice = (Double) in.readValue(null);
    price = (Double) in.readValue(null);
    shopId = (UUID) in.readValue(null);
  }

  /**
   * Android finds this static field by name to rebuild instances. newArray returns an array of
   * nulls of the given size.
   */
  public static final Parcelable.Creator<CatalogItemRemains> CREATOR = new Parcelable.Creator<CatalogItemRemains>() {
    public CatalogItemRemains createFromParcel(Parcel in) {
      return new CatalogItemRemains(in);
    }

    public CatalogItemRemains[] newArray(int size) {
      return new CatalogItemRemains[size];
    }
  };
}
