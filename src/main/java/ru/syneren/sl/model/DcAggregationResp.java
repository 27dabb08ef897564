/*
 * Holds a response body made of a count and a list of card entries. Gson reads and writes it as
 * JSON under the @SerializedName keys "count" and "items", and it passes between Android
 * components as a Parcelable. Fields are filled by the chainable count/items methods, by plain
 * setters, or by the Parcel constructor that CREATOR calls. writeToParcel and the Parcel
 * constructor must handle the fields in the same order, count then items, or each value lands in
 * the wrong field. equals, hashCode and toString all read both fields and all accept null values.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@io.swagger.annotations.ApiModel(description = "Ответ с найденными привязанными картами")
public class DcAggregationResp implements Parcelable {
    @SerializedName("count")
    private Long count = null;

    @SerializedName("items")
    private List<DcAggregationCardWithBinds> items = null;

    public DcAggregationResp() {
    }

    /**
     * Returns this so calls chain, e.g. new DcAggregationResp().count(2L).items(list) fills both
     * fields in one expression.
     */
    public DcAggregationResp count(Long count) {
        this.count = count;
        return this;
    }

    /**
    * Количество карт в ответе
    * @return count
    */
    @io.swagger.annotations.ApiModelProperty(value = "Количество карт в ответе")
    public Long getCount() {
        return count;
    }

    public void setCount(Long count) {
        this.count = count;
    }

    public DcAggregationResp items(List<DcAggregationCardWithBinds> items) {
        this.items = items;
        return this;
    }

    /**
    * Список найденных привязанных карт
    * @return items
    */
    @io.swagger.annotations.ApiModelProperty(value = "Список найденных привязанных карт")
    public List<DcAggregationCardWithBinds> getItems() {
        return items;
    }

    public void setItems(List<DcAggregationCardWithBinds> items) {
        this.items = items;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means an instance of a subclass never
        // equals a plain DcAggregationResp.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DcAggregationResp DcAggregationResp = (DcAggregationResp) o;
        // ObjectUtils.equals treats two nulls as equal, so two responses with no fields set
        // compare equal; the lists are compared through List.equals, element by element.
        return org.apache.commons.lang3.ObjectUtils.equals(this.count, DcAggregationResp.count) &&
        org.apache.commons.lang3.ObjectUtils.equals(this.items, DcAggregationResp.items);
    }

    @Override
    public int hashCode() {
        return org.apache.commons.lang3.ObjectUtils.hashCodeMulti(count, items);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class DcAggregationResp {\n");
        
        sb.append("    count: ").append(toIndentedString(count)).append("\n");
        sb.append("    items: ").append(toIndentedString(items)).append("\n");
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
        // Indents nested lines under the field label, so an item whose toString is "a\nb" prints
        // as "a\n    b".
        return o.toString().replace("\n", "\n    ");
    }


    DcAggregationResp(Parcel in) {
        count = (Long) in.readValue(null);
        // The class loader of DcAggregationCardWithBinds is passed so list elements can be
        // resolved through it; the result is cast to the list type without a check.
        items = (List<DcAggregationCardWithBinds>) in.readValue(DcAggregationCardWithBinds.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in the same order that the Parcel constructor reads back.
        dest.writeValue(count);
        dest.writeValue(items);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<DcAggregationResp> CREATOR = new Parcelable.Creator<DcAggregationResp>() {
        @Override
        public DcAggregationResp createFromParcel(Parcel in) {
            return new DcAggregationResp(in);
        }

        @Override
        public DcAggregationResp[] newArray(int size) {
            return new DcAggregationResp[size];
        }
    };
}
