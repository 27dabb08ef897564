/*
 * Pairs a free-text search string with an optional filter for a catalog query. Gson serializes it
 * under the keys filter and query, and Android components can pass it as a Parcelable. For the
 * filter field, equals, hashCode and toString rely on the filter object's own methods.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Поисковый запроса по каталогу
 */
@ApiModel(description = "Поисковый запроса по каталогу")
public class BaseQuery implements Parcelable {

    @com.google.gson.annotations.SerializedName("filter")
    private SearchFilter filter = null;

    @com.google.gson.annotations.SerializedName("query")
    private String query = null;

    public BaseQuery() {
    }

    /**
     * Get filter
     *
     * @return filter
     **/
    @ApiModelProperty("")
    public SearchFilter getFilter() {
        return filter;
    }

    public void setFilter(SearchFilter filter) {
        this.filter = filter;
    }

    /**
     * Chainable, e.g. new BaseQuery().query(text).filter(f) builds the request in one expression.
     */
    public BaseQuery filter(SearchFilter filter) {
        this.filter = filter;
        return this;
    }

    /**
     * Поисковая строка
     *
     * @return query
     **/
    @ApiModelProperty(example = "ношпа", value = "Поисковая строка")
    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public BaseQuery query(String query) {
        this.query = query;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        BaseQuery baseQuery = (BaseQuery) o;
        // Filter equality relies on SearchFilter's own equals, so two queries match only when
        // their filters are both null or compare equal by that method.
        return ObjectUtils.equals(this.filter, baseQuery.filter) &&
                ObjectUtils.equals(this.query, baseQuery.query);
    }

    @Override
    public int hashCode() {
        return ObjectUtils.hashCodeMulti(filter, query);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class BaseQuery {\n");

        // If the filter's toString spans several lines, toIndentedString shifts each continuation
        // line right by four spaces. This keeps the nested block inside the braces.
        sb.append("    filter: ").append(toIndentedString(filter)).append("\n");
        sb.append("    query: ").append(toIndentedString(query)).append("\n");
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
    public void writeToParcel(Parcel out, int flags) {
        // The filter is written first and the query second, the same order the Parcel constructor
        // reads them back.
        out.writeValue(filter);
        out.writeValue(query);
    }

    public static final Parcelable.Creator<BaseQuery> CREATOR = new Parcelable.Creator<BaseQuery>() {
        public BaseQuery createFromParcel(Parcel in) {
            return new BaseQuery(in);
        }

        public BaseQuery[] newArray(int size) {
            return new BaseQuery[size];
        }
    };

    BaseQuery(Parcel in) {
        // The filter is read with SearchFilter's class loader so the parcel can resolve that
        // application class. The query string needs no loader.
        filter = (SearchFilter) in.readValue(SearchFilter.class.getClassLoader());
        query = (String) in.readValue(null);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
