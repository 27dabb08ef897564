/*
 * Holds one page of a search over information-system items. The page carries an untyped
 * aggregations payload, a results list of InfoItemWithRelations and a total count, and Gson fills
 * all three from the JSON keys in the annotations. Callers set or read the fields through chained
 * fluent methods, setters and getters. writeToParcel and the Parcel constructor must handle the
 * three fields in the same order. The results are read back with InfoItemWithRelations' class
 * loader, so that each element is rebuilt through that class's CREATOR.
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
 * Ответ поискового запроса элементов инфосистем (с агрегациями)
 */
@ApiModel(description = "Ответ поискового запроса элементов инфосистем (с агрегациями)")
public class InfoItemsResponse  implements Parcelable {
    /**
     * Declared as Object, so Gson fills it with its own generic structures, such as maps, lists,
     * numbers and strings. Callers have to check the runtime type before using it.
     */
    @SerializedName("aggregations")
    private Object aggregations = null;

    @SerializedName("results")
    private List<InfoItemWithRelations> results = null;

    /**
     * Kept separately from results. Nothing in this class ties it to results.size().
     */
    @SerializedName("total")
    private Integer total = null;

    public InfoItemsResponse() {
    }

    public InfoItemsResponse aggregations(Object aggregations) {
        this.aggregations = aggregations;
        return this;
    }

    
    @ApiModelProperty(value = "Результаты ф-ций агрегации")
    public Object getAggregations() {
        return aggregations;
    }
    public void setAggregations(Object aggregations) {
        this.aggregations = aggregations;
    }

    /**
     * Stores the caller's list as is, without copying it, and returns this for chaining.
     */
    public InfoItemsResponse results(List<InfoItemWithRelations> results) {
        this.results = results;
        return this;
    }

    
    @ApiModelProperty(value = "")
    public List<InfoItemWithRelations> getResults() {
        return results;
    }
    public void setResults(List<InfoItemWithRelations> results) {
        this.results = results;
    }

    public InfoItemsResponse total(Integer total) {
        this.total = total;
        return this;
    }

    
    @ApiModelProperty(value = "Общее количество элементов, удовлетворяющих запросу")
    public Integer getTotal() {
        return total;
    }
    public void setTotal(Integer total) {
        this.total = total;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        InfoItemsResponse infoItemsResponse = (InfoItemsResponse) o;
        // Equal only when aggregations, results and total all match null-safely. results are
        // compared element by element through InfoItemWithRelations.equals.
        return ObjectUtils.equals(this.aggregations, infoItemsResponse.aggregations) &&     ObjectUtils.equals(this.results, infoItemsResponse.results) &&     ObjectUtils.equals(this.total, infoItemsResponse.total);
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal responses always hash alike.
        return ObjectUtils.hashCodeMulti(aggregations, results, total);
    }


    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class InfoItemsResponse {\n");
        
        sb.append("    aggregations: ").append(toIndentedString(aggregations)).append("\n");
        sb.append("    results: ").append(toIndentedString(results)).append("\n");
        sb.append("    total: ").append(toIndentedString(total)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null field prints as null. Any other value has its inner newlines indented so that
        // nested toString output stays aligned.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
    
/**
 * The Android Parcelable contract requires this CREATOR. It hands off to the Parcel constructor.
 */
public static final Parcelable.Creator<InfoItemsResponse> CREATOR = new Parcelable.Creator<InfoItemsResponse>() {
        @Override
        public InfoItemsResponse createFromParcel(Parcel in) {
            return new InfoItemsResponse(in);
        }

        @Override
        public InfoItemsResponse[] newArray(int size) {
            return new InfoItemsResponse[size];
        }
    };

    InfoItemsResponse(Parcel in) {
        // Read with no app class loader, so the aggregations content must be made only of platform
        // types that Parcel handles by default.
        aggregations = in.readValue(null);
        // The InfoItemWithRelations class loader lets Parcel find and rebuild each element of the
        // list.
        results = (List<InfoItemWithRelations>) in.readValue(InfoItemWithRelations.class.getClassLoader());
        total = (Integer)in.readValue(null);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must stay the same as the read order in the Parcel constructor.
        dest.writeValue(aggregations);
        dest.writeValue(results);
        dest.writeValue(total);
    }

    /**
     * Returns 0 because no file descriptors are included.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
