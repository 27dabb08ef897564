/*
 * Wraps the answer to a question-block search: a list of ComplexQuestionsBlock results, a total
 * count and an untyped aggregations value. Gson fills it from the annotated keys. It can also be
 * passed through a Parcel, which carries each block and, through each block, its questions.
 * Equality, hashing and toString cover the three fields, and the Parcel constructor must read them
 * in the order writeToParcel writes them.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Модель ответа поиска ИС
 */
public class ComplexQuestionsBlockSearchResponse implements Parcelable {

    /**
     * Typed as Object, so its shape is whatever Gson builds from the JSON value. To be parceled,
     * it must be a type that Parcel.writeValue can write, or writeToParcel throws.
     */
    @SerializedName("aggregations")
    private Object aggregations = null;

    @SerializedName("result")
    private List<ComplexQuestionsBlock> result = null;

    /**
     * Set from JSON independently of result, and nothing in this class keeps it equal to
     * result.size().
     */
    @SerializedName("total")
    private Integer total = null;

    public ComplexQuestionsBlockSearchResponse() {
    }

    /**
     * Результат функций агрегации
     *

     * @return aggregations
     **/
    @ApiModelProperty(value = "Результат функций агрегации")
    public Object getAggregations() {
        return aggregations;
    }

    public void setAggregations(Object aggregations) {
        this.aggregations = aggregations;
    }

    public ComplexQuestionsBlockSearchResponse aggregations(Object aggregations) {
        this.aggregations = aggregations;
        return this;
    }

    /**
     * Найденные элементы
     *
     * @return result
     **/
    @ApiModelProperty(value = "Найденные элементы")
    public List<ComplexQuestionsBlock> getResult() {
        return result;
    }

    public void setResult(List<ComplexQuestionsBlock> result) {
        this.result = result;
    }

    public ComplexQuestionsBlockSearchResponse result(List<ComplexQuestionsBlock> result) {
        this.result = result;
        return this;
    }

    /**
     * Количество элементов, удовлетворяющих запросу
     *

     * @return total
     **/
    @ApiModelProperty(value = "Количество элементов, удовлетворяющих запросу")
    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public ComplexQuestionsBlockSearchResponse total(Integer total) {
        this.total = total;
        return this;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ComplexQuestionsBlockSearchResponse complexQuestionsBlockSearchResponse = (ComplexQuestionsBlockSearchResponse) o;
        // result compares element by element in order through ComplexQuestionsBlock.equals, which
        // in turn compares each block's questions, so a difference anywhere down the tree makes
        // responses unequal.
        return ObjectUtils.equals(this.aggregations, complexQuestionsBlockSearchResponse.aggregations) &&
                ObjectUtils.equals(this.result, complexQuestionsBlockSearchResponse.result) &&
                ObjectUtils.equals(this.total, complexQuestionsBlockSearchResponse.total);
    }

    @Override
    public int hashCode() {
        // Combines aggregations, result and total in that order, with nulls as zero, consistent
        // with equals.
        return ObjectUtils.hashCodeMulti(aggregations, result, total);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ComplexQuestionsBlockSearchResponse {\n");

        sb.append("    aggregations: ").append(toIndentedString(aggregations)).append("\n");
        sb.append("    result: ").append(toIndentedString(result)).append("\n");
        sb.append("    total: ").append(toIndentedString(total)).append("\n");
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

    ComplexQuestionsBlockSearchResponse(Parcel input) {
        // A null class loader is enough when aggregations holds platform types such as strings,
        // numbers, maps or lists of those.
        aggregations = (Object)input.readValue(null);
        // The blocks are Parcelable, so their class loader is passed in. Each block's own
        // constructor then reads its nested question list with ComplexQuestion's loader.
        result = (List<ComplexQuestionsBlock>) input.readValue(ComplexQuestionsBlock.class.getClassLoader());
        total = (Integer)input.readValue(null);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(aggregations);
        // Writes aggregations, result and total in that order, and the constructor reads them back
        // the same way. result is written as a list whose elements are Parcelable blocks.
        parcel.writeValue(result);
        parcel.writeValue(total);
    }


    /**
     * The android.os.Parcelable.Creator that instantiates ComplexQuestionsBlockSearchResponse objects
     */
    public static final Parcelable.Creator<ComplexQuestionsBlockSearchResponse> CREATOR
            = new Parcelable.Creator<ComplexQuestionsBlockSearchResponse>() {
        // Framework entry point for rebuilding a response from a Parcel, delegating to the
        // package-private constructor.
        public ComplexQuestionsBlockSearchResponse createFromParcel(Parcel in) {
            return new ComplexQuestionsBlockSearchResponse(in);
        }

        public ComplexQuestionsBlockSearchResponse[] newArray(int size) {
            return new ComplexQuestionsBlockSearchResponse[size];
        }
    };
}
