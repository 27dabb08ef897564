/*
 * Carries a shop's price for a service with the full ServiceItem embedded instead of only its id.
 * Gson fills the nested service object from the JSON key service. Parcel serialisation writes that
 * ServiceItem through its own writeToParcel inside this object's stream. Equality, hashing and
 * text output all recurse into the embedded item.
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
public class ServicePriceInShopResponce implements Parcelable {

  @SerializedName("price")
  private Float _price = null;

  @SerializedName("service")
  private ServiceItem _service = null;

  @SerializedName("shopId")
  private UUID _shopId = null;

  public ServicePriceInShopResponce() {}

  ServicePriceInShopResponce(Parcel in) {
    _price = (Float) in.readValue(null);
    // ServiceItem's class loader is passed so readValue can find ServiceItem.CREATOR and rebuild
    // the nested item; this read must stay between price and shopId, as in writeToParcel.
    _service = (ServiceItem) in.readValue(ServiceItem.class.getClassLoader());
    _shopId = (UUID) in.readValue(null);
  }

  /**
   * Стоимость услуги в магазине
   * @return price
   **/
  public ServicePriceInShopResponce price(Float price) {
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

  public ServicePriceInShopResponce service(ServiceItem service) {
    this._service = service;
    return this;
  }

  @ApiModelProperty("")
  public ServiceItem getService() {
    return _service;
  }

  public void setService(ServiceItem service) {
    this._service = service;
  }

  /**
   * Идентификатор
   * @return shopId
   **/
  public ServicePriceInShopResponce shopId(UUID shopId) {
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
    ServicePriceInShopResponce servicePriceInShopResponce = (ServicePriceInShopResponce) o;
    // Delegates to ServiceItem.equals for the nested service, so two responses match only when
    // every field of the embedded item matches too; a null service equals only a null service.
    return ObjectUtils.equals(this._price, servicePriceInShopResponce._price) &&
        ObjectUtils.equals(this._service, servicePriceInShopResponce._service) &&
        ObjectUtils.equals(this._shopId, servicePriceInShopResponce._shopId);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.hashCodeMulti(_price, _service, _shopId);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ServicePriceInShopResponce {\n");
    
    sb.append("    price: ").append(toIndentedString(_price)).append("\n");
    // A non-null service prints as its multi-line ServiceItem block, and toIndentedString shifts
    // its inner lines four spaces right so its fields sit nested under this label.
    sb.append("    service: ").append(toIndentedString(_service)).append("\n");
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
    // writeValue sees a Parcelable here and writes its class name followed by the item's own
    // writeToParcel output, which the constructor reads back in the same place.
    dest.writeValue(_service);
    dest.writeValue(_shopId);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public static final Parcelable.Creator<ServicePriceInShopResponce> CREATOR = new Parcelable.Creator<ServicePriceInShopResponce>() {

    @Override
    public ServicePriceInShopResponce createFromParcel(Parcel in) {
      return new ServicePriceInShopResponce(in);
    }
    @Override
    public ServicePriceInShopResponce[] newArray(int size) {
      return new ServicePriceInShopResponce[size];
    }

  };

}
