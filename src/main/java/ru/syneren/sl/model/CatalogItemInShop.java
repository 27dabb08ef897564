/*
 * Holds one product's stock, prices, badge and unit of measure for one shop. Gson exchanges it as
 * JSON, and Android components pass it as a Parcelable. Gson builds instances through the no-arg
 * constructor, so the field initializers run before the JSON values are set; callers then read or
 * change fields through plain or chained setters. equals, hashCode and toString all cover the same
 * eight fields. writeToParcel and the Parcel constructor must visit them in the same order for an
 * instance to survive a round trip.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.UUID;

/**
 * Объект смежности товара и магазина
 */
@ApiModel(description = "Объект смежности товара и магазина")

public class CatalogItemInShop implements Parcelable {
  /**
   * Each JSON key maps one-to-one onto a field. Fields start as null and stay null when the key is
   * absent, even where the annotations mark a property as required, so readers must handle null.
   */
  @SerializedName("badgeColor")
  private String badgeColor = null;

  @SerializedName("badgeText")
  private String badgeText = null;

  @SerializedName("catalogItemId")
  private UUID catalogItemId = null;

  @SerializedName("count")
  private Double count = null;

  @SerializedName("discountPrice")
  private Double discountPrice = null;

  /**
   * Единица измерения 
   */
  public enum MeasureEnum {
    /**
     * Each constant's serialized name equals its stored value, so Gson writes KG as "kg", which is
     * also what toString returns.
     */
    @SerializedName("u")
    U("u"),
    
    @SerializedName("kg")
    KG("kg"),
    
    @SerializedName("gm")
    GM("gm"),
    
    @SerializedName("lit")
    LIT("lit"),
    
    @SerializedName("mlit")
    MLIT("mlit"),
    
    @SerializedName("sec")
    SEC("sec"),
    
    @SerializedName("day")
    DAY("day"),
    
    @SerializedName("hour")
    HOUR("hour");

    private String value;

    MeasureEnum(String value) {
      this.value = value;
    }
    @Override
    public String toString() {
      // Returns the wire form, not the constant name, e.g. "mlit" for MLIT rather than "MLIT".
      return String.valueOf(value);
    }
  }

  /**
   * Defaults to U, so an object built in code or parsed from JSON without a "measure" key reports
   * units. An explicit JSON null still overwrites it with null.
   */
  @SerializedName("measure")
  private MeasureEnum measure = MeasureEnum.U;

  @SerializedName("price")
  private Double price = null;

  @SerializedName("shopId")
  private UUID shopId = null;

  /**
   * Chained setter that returns this so calls can be strung together, e.g. new
   * CatalogItemInShop().shopId(id).price(99.0).count(5.0). The void setters do the same assignment
   * without returning.
   */
  public CatalogItemInShop badgeColor(String badgeColor) {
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

  public CatalogItemInShop badgeText(String badgeText) {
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

  public CatalogItemInShop catalogItemId(UUID catalogItemId) {
    this.catalogItemId = catalogItemId;
    return this;
  }

   /**
   * Идентификатор товара
   * @return catalogItemId
  **/
  @ApiModelProperty(required = true, value = "Идентификатор товара")
  public UUID getCatalogItemId() {
    return catalogItemId;
  }

  public void setCatalogItemId(UUID catalogItemId) {
    this.catalogItemId = catalogItemId;
  }

  public CatalogItemInShop count(Double count) {
    this.count = count;
    return this;
  }

   /**
   * Остаток товара в магазине
   * @return count
  **/
  @ApiModelProperty(required = true, value = "Остаток товара в магазине")
  public Double getCount() {
    return count;
  }

  public void setCount(Double count) {
    this.count = count;
  }

  public CatalogItemInShop discountPrice(Double discountPrice) {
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

  /**
   * Passing null here replaces the default U, and nothing in this class restores it.
   */
  public CatalogItemInShop measure(MeasureEnum measure) {
    this.measure = measure;
    return this;
  }

   /**
   * Единица измерения   * u - единица   * kg - килограмм   * gm - грамм   * lit - литр   * mlit - миллилитр   * sec - секунды   * day - дни   * hour - часы 
   * @return measure
  **/
  @ApiModelProperty(value = "Единица измерения   * u - единица   * kg - килограмм   * gm - грамм   * lit - литр   * mlit - миллилитр   * sec - секунды   * day - дни   * hour - часы ")
  public MeasureEnum getMeasure() {
    return measure;
  }

  public void setMeasure(MeasureEnum measure) {
    this.measure = measure;
  }

  public CatalogItemInShop price(Double price) {
    this.price = price;
    return this;
  }

   /**
   * Стоимость товара в магазине
   * @return price
  **/
  @ApiModelProperty(required = true, value = "Стоимость товара в магазине")
  public Double getPrice() {
    return price;
  }

  public void setPrice(Double price) {
    this.price = price;
  }

  public CatalogItemInShop shopId(UUID shopId) {
    this.shopId = shopId;
    return this;
  }

   /**
   * Идентификатор магазина
   * @return shopId
  **/
  @ApiModelProperty(required = true, value = "Идентификатор магазина")
  public UUID getShopId() {
    return shopId;
  }

  public void setShopId(UUID shopId) {
    this.shopId = shopId;
  }


  @Override
  public boolean equals(Object o) {
    // A reference to the same object returns true before any field is compared.
    if (this == o) {
      return true;
    }
    // Requires an exact class match, so a subclass instance is never equal to a base-class
    // instance, even with identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CatalogItemInShop catalogItemInShop = (CatalogItemInShop) o;
    // Compares field by field with null tolerance: two nulls match, but null and a value do not.
    // Double fields use Double.equals, so prices 0.0 and -0.0 differ, while two NaN prices match.
    return org.apache.commons.lang3.ObjectUtils.equals(this.badgeColor, catalogItemInShop.badgeColor) &&
        org.apache.commons.lang3.ObjectUtils.equals(this.badgeText, catalogItemInShop.badgeText) &&
        org.apache.commons.lang3.ObjectUtils.equals(this.catalogItemId, catalogItemInShop.catalogItemId) &&
        org.apache.commons.lang3.ObjectUtils.equals(this.count, catalogItemInShop.count) &&
        org.apache.commons.lang3.ObjectUtils.equals(this.discountPrice, catalogItemInShop.discountPrice) &&
        org.apache.commons.lang3.ObjectUtils.equals(this.measure, catalogItemInShop.measure) &&
        org.apache.commons.lang3.ObjectUtils.equals(this.price, catalogItemInShop.price) &&
        org.apache.commons.lang3.ObjectUtils.equals(this.shopId, catalogItemInShop.shopId);
  }

  @Override
  public int hashCode() {
    // Hashes the same eight fields that equals compares, so equal objects always get equal hash
    // codes. Changing a field after using the object as a HashMap key or HashSet element makes it
    // unreachable there.
    return org.apache.commons.lang3.ObjectUtils.hashCodeMulti(badgeColor, badgeText, catalogItemId, count, discountPrice, measure, price, shopId);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class CatalogItemInShop {\n");
    
    // Each value goes through toIndentedString so that a multi-line value stays indented inside
    // this block.
    sb.append("    badgeColor: ").append(toIndentedString(badgeColor)).append("\n");
    sb.append("    badgeText: ").append(toIndentedString(badgeText)).append("\n");
    sb.append("    catalogItemId: ").append(toIndentedString(catalogItemId)).append("\n");
    sb.append("    count: ").append(toIndentedString(count)).append("\n");
    sb.append("    discountPrice: ").append(toIndentedString(discountPrice)).append("\n");
    sb.append("    measure: ").append(toIndentedString(measure)).append("\n");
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
    // Null prints as the text null instead of throwing.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces: "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }


  /**
   * Gson uses this constructor to create instances, which lets field initializers such as the
   * measure default apply.
   */
  public CatalogItemInShop() {
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // The order of these writes is the wire format, and the Parcel constructor reads in exactly
    // this order, so adding, removing or reordering a field must change both. writeValue tags each
    // value with its type, which lets null fields round trip.
    out.writeValue(badgeColor);
    out.writeValue(badgeText);
    out.writeValue(catalogItemId);
    out.writeValue(count);
    out.writeValue(discountPrice);
    out.writeValue(measure);
    out.writeValue(price);
    out.writeValue(shopId);
  }

  @Override
  public int describeContents() {
    // Zero because nothing written here is a file descriptor.
    return 0;
  }

  /**
   * Reached through CREATOR. Each cast must match the type written at the same position, or
   * reading throws ClassCastException.
   */
  CatalogItemInShop(Parcel in) {
    badgeColor = (String) in.readValue(null);
    badgeText = (String) in.readValue(null);
    catalogItemId = (UUID) in.readValue(null);
    count = (Double) in.readValue(null);
    discountPrice = (Double) in.readValue(null);
    measure = (MeasureEnum) in.readValue(null);
    price = (Double) in.readValue(null);
    shopId = (UUID) in.readValue(null);
  }

  /**
   * Android looks up this static field by name to rebuild instances from a Parcel. newArray only
   * allocates an array of nulls of the requested size.
   */
  public static final Parcelable.Creator<CatalogItemInShop> CREATOR = new Parcelable.Creator<CatalogItemInShop>() {
    public CatalogItemInShop createFromParcel(Parcel in) {
      return new CatalogItemInShop(in);
    }

    public CatalogItemInShop[] newArray(int size) {
      return new CatalogItemInShop[size];
    }
  };
}
