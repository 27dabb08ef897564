/*
 * Holds a request for item stock across shops as two lists of UUIDs, item ids and shop ids, which
 * Gson maps to the JSON keys itemIds and shopIds. Both the fluent methods and the setters store
 * the list reference they receive, so later changes the caller makes to that list show through
 * here. Both lists are written to an Android Parcel and read back in the same order by the
 * package-private constructor, which CREATOR calls. equals, hashCode and toString all cover both
 * lists.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;
import java.util.UUID;

import org.apache.commons.lang3.ObjectUtils;

@ApiModel(description = "Объект запроса остатков товаров по магазинам")
public class CatalogItemsInShopsQuery implements Parcelable {
	@SerializedName("itemIds")
	private List<UUID> itemIds = null;

	@SerializedName("shopIds")
	private List<UUID> shopIds = null;

	/**
	 * Returns this so that calls can chain, e.g. new
	 * CatalogItemsInShopsQuery().itemIds(items).shopIds(shops).
	 */
	public CatalogItemsInShopsQuery itemIds(List<UUID> itemIds) {
		this.itemIds = itemIds;
		return this;
	}

	/**
	 * Массив идентификаторов товаров
	 *
	 * @return itemIds
	 **/
	@ApiModelProperty("Массив идентификаторов товаров")
	public List<UUID> getItemIds() {
		return itemIds;
	}

	public void setItemIds(List<UUID> itemIds) {
		this.itemIds = itemIds;
	}

	public CatalogItemsInShopsQuery shopIds(List<UUID> shopIds) {
		this.shopIds = shopIds;
		return this;
	}

	/**
	 * Массив идентификаторов магазинов
	 *
	 * @return shopIds
	 **/
	@ApiModelProperty("Массив идентификаторов магазинов")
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
		CatalogItemsInShopsQuery catalogItemsInShopsQuery = (CatalogItemsInShopsQuery)o;
		// ObjectUtils.equals is null-safe, so two null lists match. Lists compare element by
		// element in order, so [a, b] and [b, a] are not equal.
		return ObjectUtils.equals(itemIds, catalogItemsInShopsQuery.itemIds) &&
				ObjectUtils.equals(shopIds, catalogItemsInShopsQuery.shopIds);
	}

	@Override
	public int hashCode() {
		return ObjectUtils.hashCodeMulti(itemIds, shopIds);
	}


	public CatalogItemsInShopsQuery() {
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class CatalogItemsInShopsQuery {\n");

		sb.append("    itemIds: ").append(toIndentedString(itemIds)).append("\n");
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
		// Indents every line after the first by four spaces, so "a\nb" becomes "a\n    b" and
		// nested output lines up under its field label; a null value prints as null.
		return o.toString().replace("\n", "\n    ");
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(itemIds);
		dest.writeValue(shopIds);
	}

	/**
	 * Must read in the same order writeToParcel wrote, itemIds first and then shopIds; swapping
	 * either side would load each list into the other field.
	 */
	CatalogItemsInShopsQuery(Parcel in) {
		itemIds = (List<UUID>) in.readValue(UUID.class.getClassLoader());
		shopIds = (List<UUID>) in.readValue(UUID.class.getClassLoader());
	}

	public static final Parcelable.Creator<CatalogItemsInShopsQuery> CREATOR = new Parcelable.Creator<CatalogItemsInShopsQuery>() {
		@Override
		public CatalogItemsInShopsQuery createFromParcel(Parcel source) {
			return new CatalogItemsInShopsQuery(source);
		}

		@Override
		public CatalogItemsInShopsQuery[] newArray(int size) {
			return new CatalogItemsInShopsQuery[size];
		}
	};

}
