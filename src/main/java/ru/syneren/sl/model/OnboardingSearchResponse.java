/*
 * Holds the outcome of an onboarding search: the matching Onboarding records, a count and an
 * untyped aggregations value, all filled by Gson from the keys named in @SerializedName. Fields
 * are set through fluent methods or plain setters. equals, hashCode, toString and the parcel
 * methods cover the same three fields, and parceling writes and reads aggregations, result and
 * total in that one order.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Результат поиска по онбордингам
 **/
public class OnboardingSearchResponse implements Parcelable {
    /**
     * Declared as Object, so it holds whatever structure Gson built from the JSON. writeToParcel
     * hands it to writeValue, which throws for any runtime type that Parcel cannot marshal.
     */
    @SerializedName("aggregations")
    private Object aggregations = null;

    @SerializedName("result")
    private List<Onboarding> result = null;

    /**
     * Set independently of result; nothing here ties it to result.size().
     */
    @SerializedName("total")
    private Integer total = null;

    public OnboardingSearchResponse() {
    }

    public OnboardingSearchResponse aggregations(Object aggregations) {
        this.aggregations = aggregations;
        return this;
    }

    /**
     * Результат функций агрегации
     *
     * @return aggregations
     **/
    @ApiModelProperty(value = "Результат функций аггрегации")
    public Object getAggregations() {
        return aggregations;
    }

    public void setAggregations(Object aggregations) {
        this.aggregations = aggregations;
    }

    public OnboardingSearchResponse result(List<Onboarding> result) {
        this.result = result;
        return this;
    }

    /**
     * Найденные элементы
     *
     * @return result
     **/
    @ApiModelProperty(value = "Найденные элементы")
    public List<Onboarding> getResult() {
        return result;
    }

    public void setResult(List<Onboarding> result) {
        this.result = result;
    }

    public OnboardingSearchResponse total(Integer total) {
        this.total = total;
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


    /**
     * Compares aggregations with its own runtime equals and compares result element by element.
     * Two responses are therefore equal only when every Onboarding in them is equal, in the same
     * order.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        OnboardingSearchResponse onboardingSearchResponse = (OnboardingSearchResponse) o;
        return ObjectUtils.equals(this.aggregations, onboardingSearchResponse.aggregations) &&
                ObjectUtils.equals(this.result, onboardingSearchResponse.result) &&
                ObjectUtils.equals(this.total, onboardingSearchResponse.total);
    }

    @Override
    public int hashCode() {
        return ObjectUtils.hashCodeMulti(aggregations, result, total);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class OnboardingSearchResponse {\n");

        sb.append("    aggregations: ").append(toIndentedString(aggregations)).append("\n");
        // Each Onboarding in result prints across several lines. toIndentedString shifts those
        // lines right by four spaces so they nest under result.
        sb.append("    result: ").append(toIndentedString(result)).append("\n");
        sb.append("    total: ").append(toIndentedString(total)).append("\n");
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


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(aggregations);
        dest.writeValue(result);
        dest.writeValue(total);
    }

    /**
     * result is read with the class loader of Onboarding so that its Parcelable elements can be
     * found by class and rebuilt through Onboarding.CREATOR. aggregations and total are read with
     * a null loader.
     */
    OnboardingSearchResponse(Parcel in) {
        aggregations = in.readValue(null);
        result = (List<Onboarding>) in.readValue(Onboarding.class.getClassLoader());
        total = (Integer) in.readValue(null);
    }

    /**
     * Static CREATOR that Android uses to unparcel a response; it delegates to the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<OnboardingSearchResponse> CREATOR = new Parcelable.Creator<OnboardingSearchResponse>() {
        @Override
        public OnboardingSearchResponse createFromParcel(Parcel in) {
            return new OnboardingSearchResponse(in);
        }
        @Override
        public OnboardingSearchResponse[] newArray(int size) {
            return new OnboardingSearchResponse[size];
        }
    };

}
