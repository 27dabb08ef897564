/*
 * Pairs a price with a service and a shop, holding both sides only as UUIDs, not as embedded
 * objects. Gson binds the three fields by their JSON keys, and the class can move between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must keep the order price,
 * serviceId, shopId.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.UUID;

import org.apache.commons.lang3.ObjectUtils;

@ApiModel(description = "Услуга")
public class ServicePriceInShop implements Parcelable {

  /**
   * Any of the three fields may be null until set or parsed, so unboxing price needs a null check.
   */
  @SerializedName("price")
  private Float _price = null;

  @SerializedName("serviceId")
  private UUID _serviceId = null;

  @SerializedName("shopId")
  private UUID _shopId = null;

  public ServicePriceInShop() {}

  ServicePriceInShop(Parcel in) {
    // Order must match writeToParcel exactly; reordering either side would pair values with the
    // wrong fields or fail a cast.
    _price = (Float) in.readValue(null);
    _serviceId = (UUID) in.readValue(null);
    _shopId = (UUID) in.readValue(null);
  }

  /**
   * Стоимость услуги в магазине
   * @return price
   **/
  public ServicePriceInShop price(Float price) {
    this._price = price;
    return this;
  }

  @ApiModelProperty("Стоимость услуги в магазине")
  public Float getPrice() {
    return _price;
  }

  public void setPrice(Float price) {
    this._price = price;
  }

  /**
   * Идентификатор
   * @return serviceId
   **/
  public ServicePriceInShop serviceId(UUID serviceId) {
    this._serviceId = serviceId;
    return this;
  }

  @ApiModelProperty("Идентификатор")
  public UUID getServiceId() {
    return _serviceId;
  }

  public void setServiceId(UUID serviceId) {
    this._serviceId = serviceId;
  }

  /**
   * Идентификатор
   * @return shopId
   **/
  public ServicePriceInShop shopId(UUID shopId) {
    this._shopId = shopId;
    return this;
  }

  @ApiModelProperty("Идентификатор")
  public UUID getShopId() {
    return _shopId;
  }

  public void setShopId(UUID shopId) {
    this._shopId = shopId;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ServicePriceInShop servicePriceInShop = (ServicePriceInShop) o;
    // Float.equals compares bit patterns, so two NaN prices are equal while 0.0f and -0.0f are
    // not; two null values also count as equal.
    return ObjectUtils.equals(this._price, servicePriceInShop._price) &&
        ObjectUtils.equals(this._serviceId, servicePriceInShop._serviceId) &&
        ObjectUtils.equals(this._shopId, servicePriceInShop._shopId);
  }

  @Override
  public int hashCode() {
    // Uses the same three fields as equals, keeping the hashes of equal objects equal.
    return ObjectUtils.hashCodeMulti(_price, _serviceId, _shopId);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ServicePriceInShop {\n");
    
    sb.append("    price: ").append(toIndentedString(_price)).append("\n");
    sb.append("    serviceId: ").append(toIndentedString(_serviceId)).append("\n");
    sb.append("    shopId: ").append(toIndentedString(_shopId)).append("\n");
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

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(_price);
    dest.writeValue(_serviceId);
    dest.writeValue(_shopId);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<ServicePriceInShop> CREATOR = new Parcelable.Creator<ServicePriceInShop>() {

    @Override
    public ServicePriceInShop createFromParcel(Parcel in) {
      return new ServicePriceInShop(in);
    }
    @Override
    public ServicePriceInShop[] newArray(int size) {
      return new ServicePriceInShop[size];
    }

  };

}
