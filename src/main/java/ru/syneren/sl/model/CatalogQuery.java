/*
 * Describes a catalog search request made of a parent group, paging by limit and offset, a sort
 * order and sort key, a free-form query object and two shop-id filters. It is built by chaining
 * the fluent methods or by calling setters, and Gson serializes it under the keys given in
 * SerializedName. The field initializers set defaults of limit 50, offset 0 and order DESC.
 * Because Gson uses the no-argument constructor, these defaults stay in place for any key a JSON
 * body leaves out. writeToParcel and the Parcel constructor must handle the eight fields in the
 * same order.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import org.apache.commons.lang3.ObjectUtils;

@ApiModel(description = "Объект запроса элементов каталога")
public class CatalogQuery implements Parcelable {
	@SerializedName("groupId")
	private String groupId = null;

	/**
	 * Page size, paired with offset below; e.g. offset 100 with limit 50 asks for the third block
	 * of 50 results.
	 */
	@SerializedName("limit")
	private Long limit = 50L;

	@SerializedName("offset")
	private Long offset = 0L;

	/**
	 * Порядок сортировки по полю указанному в orderBy
	 */
	public enum OrderEnum {
		/**
		 * Each constant carries its wire text. SerializedName makes Gson write and read the names
		 * DESC and ASC, and toString returns the same text.
		 */
		@SerializedName("DESC") DESC("DESC"), @SerializedName("ASC") ASC("ASC");

		private String value;

		OrderEnum(String value) {
			this.value = value;
		}

		@Override
		public String toString() {
			return String.valueOf(value);
		}
	}

	@SerializedName("order")
	private OrderEnum order = OrderEnum.DESC;

	@SerializedName("orderBy")
	private String orderBy = null;

	/**
	 * Typed as Object so that any JSON structure can pass through, with Gson choosing the runtime
	 * type when it reads. In a parcel, the value must be a type that Parcel.writeValue can write,
	 * or writeToParcel throws.
	 */
	@SerializedName("query")
	private Object query = null;

	/**
	 * The API descriptions give two filters: shopIdsIn names shops that must have the item in
	 * stock, while shopIdsOr below only needs at least one of its shops to have it.
	 */
	@SerializedName("shopIdsIn")
	private List<String> shopIdsIn = null;

	@SerializedName("shopIdsOr")
	private List<String> shopIdsOr = null;

	public CatalogQuery() {
	}

	public CatalogQuery groupId(String groupId) {
		this.groupId = groupId;
		return this;
	}

	/**
	 * Идентификатор родительской группы
	 *
	 * @return groupId
	 **/
	@ApiModelProperty("Идентификатор родительской группы")
	public String getGroupId() {
		return groupId;
	}

	public void setGroupId(String groupId) {
		this.groupId = groupId;
	}

	public CatalogQuery limit(Long limit) {
		this.limit = limit;
		return this;
	}

	/**
	 * Количество выбираемых элементов
	 *
	 * @return limit
	 **/
	@ApiModelProperty("Количество выбираемых элементов")
	public Long getLimit() {
		return limit;
	}

	public void setLimit(Long limit) {
		this.limit = limit;
	}

	public CatalogQuery offset(Long offset) {
		this.offset = offset;
		return this;
	}

	/**
	 * Смещение от начала выборки
	 *
	 * @return offset
	 **/
	@ApiModelProperty("Смещение от начала выборки")
	public Long getOffset() {
		return offset;
	}

	public void setOffset(Long offset) {
		this.offset = offset;
	}

	public CatalogQuery order(OrderEnum order) {
		this.order = order;
		return this;
	}

	/**
	 * Порядок сортировки по полю указанному в orderBy
	 *
	 * @return order
	 **/
	@ApiModelProperty("Порядок сортировки по полю указанному в orderBy")
	public OrderEnum getOrder() {
		return order;
	}

	public void setOrder(OrderEnum order) {
		this.order = order;
	}

	public CatalogQuery orderBy(String orderBy) {
		this.orderBy = orderBy;
		return this;
	}

	/**
	 * Ключ, определяющий поле сортировки (только базовые свойства!)
	 *
	 * @return orderBy
	 **/
	@ApiModelProperty("Ключ, определяющий поле сортировки (только базовые свойства!)")
	public String getOrderBy() {
		return orderBy;
	}

	public void setOrderBy(String orderBy) {
		this.orderBy = orderBy;
	}

	public CatalogQuery query(Object query) {
		this.query = query;
		return this;
	}

	/**
	 * Запрос по дополнительным параметрам и основным. Полное описание находится в шапке документа
	 *
	 * @return query
	 **/
	@ApiModelProperty("Запрос по дополнительным параметрам и основным. Полное описание находится в шапке документа")
	public Object getQuery() {
		return query;
	}

	public void setQuery(Object query) {
		this.query = query;
	}

	public CatalogQuery shopIdsIn(List<String> shopIdsIn) {
		this.shopIdsIn = shopIdsIn;
		return this;
	}

	/**
	 * Список магазинов с товаром в наличии
	 *
	 * @return shopIdsIn
	 **/
	@ApiModelProperty("Список магазинов с товаром в наличии")
	public List<String> getShopIdsIn() {
		return shopIdsIn;
	}

	public void setShopIdsIn(List<String> shopIdsIn) {
		this.shopIdsIn = shopIdsIn;
	}

	public CatalogQuery shopIdsOr(List<String> shopIdsOr) {
		this.shopIdsOr = shopIdsOr;
		return this;
	}

	/**
	 * Хотя бы в одном из этих магазинов присутствует товар
	 *
	 * @return shopIdsOr
	 **/
	@ApiModelProperty("Хотя бы в одном из этих магазинов присутствует товар")
	public List<String> getShopIdsOr() {
		return shopIdsOr;
	}

	public void setShopIdsOr(List<String> shopIdsOr) {
		this.shopIdsOr = shopIdsOr;
	}


	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		CatalogQuery catalogQuery = (CatalogQuery)o;
		// Compares all eight fields null-safely. Because limit, offset and order start with
		// defaults, a query with limit 50 set explicitly equals one left at the default.
		return ObjectUtils.equals(groupId, catalogQuery.groupId) &&
				ObjectUtils.equals(limit, catalogQuery.limit) &&
				ObjectUtils.equals(offset, catalogQuery.offset) &&
				ObjectUtils.equals(order, catalogQuery.order) &&
				ObjectUtils.equals(orderBy, catalogQuery.orderBy) &&
				ObjectUtils.equals(query, catalogQuery.query) &&
				ObjectUtils.equals(shopIdsIn, catalogQuery.shopIdsIn) &&
				ObjectUtils.equals(shopIdsOr, catalogQuery.shopIdsOr);
	}

	@Override
	public int hashCode() {
		// Hashes the same eight fields that equals compares, so equal queries always produce the
		// same hash.
		return ObjectUtils.hashCodeMulti(groupId, limit, offset, order, orderBy, query, shopIdsIn, shopIdsOr);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class CatalogQuery {\n");

		sb.append("    groupId: ").append(toIndentedString(groupId)).append("\n");
		sb.append("    limit: ").append(toIndentedString(limit)).append("\n");
		sb.append("    offset: ").append(toIndentedString(offset)).append("\n");
		// order prints its wire text through OrderEnum.toString, e.g. DESC.
		sb.append("    order: ").append(toIndentedString(order)).append("\n");
		sb.append("    orderBy: ").append(toIndentedString(orderBy)).append("\n");
		sb.append("    query: ").append(toIndentedString(query)).append("\n");
		sb.append("    shopIdsIn: ").append(toIndentedString(shopIdsIn)).append("\n");
		sb.append("    shopIdsOr: ").append(toIndentedString(shopIdsOr)).append("\n");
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
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(groupId);
		dest.writeValue(limit);
		dest.writeValue(offset);
		// Parcel.writeValue has no dedicated case for enums, so the enum is written as a
		// Serializable.
		dest.writeValue(order);
		dest.writeValue(orderBy);
		dest.writeValue(query);
		dest.writeValue(shopIdsIn);
		dest.writeValue(shopIdsOr);
	}

	CatalogQuery(Parcel in) {
		// With a null class loader, Parcel falls back to its default loader. Each read must mirror
		// writeToParcel field for field; reading out of order would fail a cast or put a value in
		// the wrong field.
		groupId = (String)in.readValue(null);
		limit = (Long)in.readValue(null);
		offset = (Long)in.readValue(null);
		order = (OrderEnum)in.readValue(null);
		orderBy = (String)in.readValue(null);
		query = in.readValue(null);
		shopIdsIn = (List<String>)in.readValue(null);
		shopIdsOr = (List<String>)in.readValue(null);
	}

	public static final Parcelable.Creator<CatalogQuery> CREATOR = new Parcelable.Creator<CatalogQuery>() {
		@Override
		public CatalogQuery createFromParcel(Parcel source) {
			return new CatalogQuery(source);
		}

		@Override
		public CatalogQuery[] newArray(int size) {
			return new CatalogQuery[size];
		}
	};

}
