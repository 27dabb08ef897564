/*
 * Holds one page of banner search results as received in JSON and lets it travel between Android
 * components as a Parcelable. Gson fills the three fields from the keys named in their
 * annotations, and the chained setters return the same instance so a response can be built in one
 * expression. The Parcel constructor reads values in the same order writeToParcel writes them
 * (aggregations, then result, then total), and CREATOR calls that constructor, so both sides must
 * change together. Equality, hashing and text output all cover the same three fields, any of which
 * may be null.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import org.apache.commons.lang3.ObjectUtils;

public class InvestBannerResponse implements Parcelable {

  @SerializedName("aggregations")
  private Object aggregations = null;

  @SerializedName("result")
  private List<InvestBanner> result = null;

  @SerializedName("total")
  private Integer total = null;

  public InvestBannerResponse() {
  }

  /**
   * readValue restores the type tag stored with each value, so fields written as null come back as
   * null; the list is read with InvestBanner's class loader so its elements' classes can be
   * resolved.
   */
  InvestBannerResponse(Parcel in) {
    this.aggregations = (Object) in.readValue(null);
    this.result = (List<InvestBanner>) in.readValue(InvestBanner.class.getClassLoader());
    this.total = (Integer) in.readValue(null);
  }

  public InvestBannerResponse aggregations(Object aggregations) {
    this.aggregations = aggregations;
    return this;
  }

  /**
   * Результат функций агрегации
   *
   * @return aggregations
   **/
  @ApiModelProperty("Результат функций аггрегации")
  public Object getAggregations() {
    return aggregations;
  }

  public void setAggregations(Object aggregations) {
    this.aggregations = aggregations;
  }

  public InvestBannerResponse result(List<InvestBanner> result) {
    this.result = result;
    return this;
  }

  /**
   * Get result
   *
   * @return result
   **/
  @ApiModelProperty("")
  public List<InvestBanner> getResult() {
    return result;
  }

  public void setResult(List<InvestBanner> result) {
    this.result = result;
  }

  public InvestBannerResponse total(Integer total) {
    this.total = total;
    return this;
  }

  /**
   * Количество элементов, удовлетворяющих запросу
   *
   * @return total
   **/
  @ApiModelProperty("Количество элементов, удовлетворяющих запросу")
  public Integer getTotal() {
    return total;
  }

  public void setTotal(Integer total) {
    this.total = total;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    InvestBannerResponse investBannerResponse = (InvestBannerResponse) o;
    // Compares each field null-safely, so two responses with every field null are equal; the list
    // is compared by List.equals, element by element and in order.
    return ObjectUtils.equals(this.aggregations, investBannerResponse.aggregations) &&
        ObjectUtils.equals(this.result, investBannerResponse.result) &&
        ObjectUtils.equals(this.total, investBannerResponse.total);
  }

  @Override
  public int hashCode() {
    // Uses the same three fields as equals, so equal responses give equal hashes; null fields are
    // accepted.
    return ObjectUtils.hashCodeMulti(aggregations, result, total);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class InvestBannerResponse {\n");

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
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // A nested value that prints as "a\nb" becomes "a\n    b", so its later lines sit under the
    // field label instead of at the left margin.
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // This write order is the read order in the Parcel constructor; reordering only one side would
    // load each value into the wrong field.
    parcel.writeValue(this.aggregations);
    parcel.writeValue(this.result);
    parcel.writeValue(this.total);

  }

  public static final Parcelable.Creator<InvestBannerResponse> CREATOR = new Parcelable.Creator<InvestBannerResponse>() {

        @Override
        public InvestBannerResponse createFromParcel(Parcel in) {
          return new InvestBannerResponse(in);
        }

        @Override
        public InvestBannerResponse[] newArray(int size) {
          return new InvestBannerResponse[size];
        }

      };


  @Override
  public int describeContents() {
    // Nothing written here is a file descriptor, so no content flags are reported.
    return 0;
  }
}
