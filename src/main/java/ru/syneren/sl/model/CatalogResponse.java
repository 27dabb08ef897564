/*
 * Carries a catalog search reply: a free-form aggregation result, the total number of matching
 * items and a list of CatalogItemWithRemains entries. Gson fills it from JSON under the
 * SerializedName keys. It can cross Android components as a Parcel, with writeToParcel and the
 * Parcel constructor handling the three fields in the same order. equals, hashCode and toString
 * each cover all three fields.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import org.apache.commons.lang3.ObjectUtils;

@ApiModel(description = "Ответ поискового запроса каталога с агрегациями")
public class CatalogResponse implements Parcelable {
	@SerializedName("aggregations")
	private Object aggregations = null;

	/**
	 * According to its description, this is the total number of matches for the query, so it need
	 * not equal the size of results. It stays null until it is set.
	 */
	@SerializedName("count")
	private Integer count = null;

	@SerializedName("results")
	private List<CatalogItemWithRemains> results = null;

	public CatalogResponse() {
	}

	public CatalogResponse aggregations(Object aggregations) {
		this.aggregations = aggregations;
		return this;
	}

	/**
	 * Результаты ф-ций агрегации
	 *
	 * @return aggregations
	 **/
	@ApiModelProperty("Результаты ф-ций агрегации")
	public Object getAggregations() {
		return aggregations;
	}

	public void setAggregations(Object aggregations) {
		this.aggregations = aggregations;
	}

	public CatalogResponse count(Integer count) {
		this.count = count;
		return this;
	}

	/**
	 * Общее количество элементов, удовлетворяющих запросу
	 *
	 * @return count
	 **/
	@ApiModelProperty("Общее количество элементов, удовлетворяющих запросу")
	public Integer getCount() {
		return count;
	}

	public void setCount(Integer count) {
		this.count = count;
	}

	public CatalogResponse results(List<CatalogItemWithRemains> results) {
		this.results = results;
		return this;
	}

	/**
	 * Get results
	 *
	 * @return results
	 **/
	@ApiModelProperty("")
	public List<CatalogItemWithRemains> getResults() {
		return results;
	}

	public void setResults(List<CatalogItemWithRemains> results) {
		this.results = results;
	}


	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		CatalogResponse catalogResponse = (CatalogResponse)o;
		// aggregations holds whatever object Gson produced, so it is compared using that object's
		// own equals.
		return ObjectUtils.equals(aggregations, catalogResponse.aggregations) &&
				ObjectUtils.equals(count, catalogResponse.count) &&
				ObjectUtils.equals(results, catalogResponse.results);
	}

	@Override
	public int hashCode() {
		return ObjectUtils.hashCodeMulti(aggregations, count, results);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class CatalogResponse {\n");

		sb.append("    aggregations: ").append(toIndentedString(aggregations)).append("\n");
		sb.append("    count: ").append(toIndentedString(count)).append("\n");
		sb.append("    results: ").append(toIndentedString(results)).append("\n");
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
		// If aggregations holds a type that Parcel.writeValue cannot write, this call throws
		// before count and results are written.
		dest.writeValue(aggregations);
		dest.writeValue(count);
		dest.writeValue(results);
	}

	CatalogResponse(Parcel in) {
		// aggregations is read back as a plain Object using the default loader. results uses the
		// class loader of CatalogItemWithRemains so that the element class can be found while the
		// list is rebuilt.
		aggregations = in.readValue(null);
		count = (Integer)in.readValue(null);
		results = (List<CatalogItemWithRemains>)in.readValue(CatalogItemWithRemains.class.getClassLoader());
	}

	public static final Parcelable.Creator<CatalogResponse> CREATOR = new Parcelable.Creator<CatalogResponse>() {
		@Override
		public CatalogResponse createFromParcel(Parcel source) {
			return new CatalogResponse(source);
		}

		@Override
		public CatalogResponse[] newArray(int size) {
			return new CatalogResponse[size];
		}
	};

}
