/*
 * Wraps a list of shop identifiers as a request for product stock. It goes to JSON under "shopIds"
 * and passes between Android components as a Parcelable. The setters keep the caller's list by
 * reference, so later changes to that list show through here and in equals and hashCode.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;
import java.util.UUID;

/**
 * Объект запроса остатков товара
 */
@ApiModel(description = "Объект запроса остатков товара")

public class CatalogItemInShopQuery implements Parcelable {
  /**
   * Null by default. A null list and an empty list are different values, and equals treats them as
   * unequal.
   */
  @SerializedName("shopIds")
  private List<UUID> shopIds = null;

  public CatalogItemInShopQuery shopIds(List<UUID> shopIds) {
    this.shopIds = shopIds;
    return this;
  }

   /**
   * Массив идентификаторов магазинов
   * @return shopIds
  **/
  @ApiModelProperty(value = "Массив идентификаторов магазинов")
  public List<UUID> getShopIds() {
    return shopIds;
  }

  public void setShopIds(List<UUID> shopIds) {
    this.shopIds = shopIds;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CatalogItemInShopQuery catalogItemInShopQuery = (CatalogItemInShopQuery) o;
    // Delegates to List.equals, so element order matters: [a, b] does not equal [b, a].
    return org.apache.commons.lang3.ObjectUtils.equals(this.shopIds, catalogItemInShopQuery.shopIds);
  }

  @Override
  public int hashCode() {
    // Consistent with equals because it hashes the one field that equals compares.
    return org.apache.commons.lang3.ObjectUtils.hashCodeMulti(shopIds);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class CatalogItemInShopQuery {\n");
    
    sb.append("    shopIds: ").append(toIndentedString(shopIds)).append("\n");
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


  public CatalogItemInShopQuery() {
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // writeValue stores the list element by element with type tags, and the constructor reads it
    // back as a whole.
    out.writeValue(shopIds);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  CatalogItemInShopQuery(Parcel in) {
    // The class loader passed in resolves element types while the list is rebuilt. The cast to
    // List<UUID> is unchecked, so the compiler cannot verify the element type.
    shopIds = (List<UUID>) in.readValue(UUID.class.getClassLoader());
  }

  public static final Parcelable.Creator<CatalogItemInShopQuery> CREATOR = new Parcelable.Creator<CatalogItemInShopQuery>() {
    public CatalogItemInShopQuery createFromParcel(Parcel in) {
      return new CatalogItemInShopQuery(in);
    }

    public CatalogItemInShopQuery[] newArray(int size) {
      return new CatalogItemInShopQuery[size];
    }
  };
}
