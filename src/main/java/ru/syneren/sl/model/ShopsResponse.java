/*
 * Carries the answer to a request for shops and groups: a list of subgroups and a list of shops,
 * which Gson fills from the JSON keys "groups" and "items". The lists can be set by chaining
 * methods or setters. equals and hashCode use both lists. Parceling writes the groups first and
 * then the items, and the Parcel constructor reads them back in that order.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Объект ответа на запрос списка магазинов и групп
 */
@ApiModel(description = "Объект ответа на запрос списка магазинов и групп")
public class ShopsResponse implements Parcelable {

  @SerializedName("groups")
  private List<ShopGroupWithRelations> groups = null;

  @SerializedName("items")
  private List<Shop> items = null;

  /**
   * Both lists start as null, so a response without "groups" or "items" leaves the matching getter
   * returning null, not an empty list.
   */
  public ShopsResponse() {
  }

  public ShopsResponse groups(List<ShopGroupWithRelations> groups) {
    // The list is stored by reference, not copied.
    this.groups = groups;
    return this;
  }

   /**
   * Подгруппы
   * @return groups
  **/
  @ApiModelProperty(value = "Подгруппы")
  public List<ShopGroupWithRelations> getGroups() {
    return groups;
  }

  public void setGroups(List<ShopGroupWithRelations> groups) {
    this.groups = groups;
  }

  public ShopsResponse items(List<Shop> items) {
    this.items = items;
    return this;
  }

   /**
   * Магазины группы
   * @return items
  **/
  @ApiModelProperty(value = "Магазины группы")
  public List<Shop> getItems() {
    return items;
  }

  public void setItems(List<Shop> items) {
    this.items = items;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ShopsResponse shopsResponse = (ShopsResponse) o;
    // List.equals compares elements in order, so the same shops in a different order make two
    // responses unequal.
    return ObjectUtils.equals(this.groups, shopsResponse.groups) &&
        ObjectUtils.equals(this.items, shopsResponse.items);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.hashCodeMulti(groups, items);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ShopsResponse {\n");
    
    sb.append("    groups: ").append(toIndentedString(groups)).append("\n");
    sb.append("    items: ").append(toIndentedString(items)).append("\n");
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


  // Parcelable methods
  ShopsResponse(Parcel in) {
    // Passes the class loader of ShopGroupWithRelations so that readValue can load the class of
    // the list's elements; the generic cast is unchecked.
    this.groups = (List<ShopGroupWithRelations>)in.readValue(ShopGroupWithRelations.class.getClassLoader());
    this.items = (List<Shop>)in.readValue(Shop.class.getClassLoader());
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Writes the groups before the items, which is the order the Parcel constructor expects.
    dest.writeValue(this.groups);
    dest.writeValue(this.items);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Android uses this CREATOR field to rebuild responses from a Parcel through the constructor
   * above.
   */
  public static final Parcelable.Creator<ShopsResponse> CREATOR = new Parcelable.Creator<ShopsResponse>() {
    @Override
    public ShopsResponse createFromParcel(Parcel source) {
      return new ShopsResponse(source);
    }

    @Override
    public ShopsResponse[] newArray(int size) {
      return new ShopsResponse[size];
    }
  };

}
