/*
 * Carries one page of investment-product search results: a list of products and a total count,
 * both filled by Gson from "result" and "total". The two fields are independent; nothing here
 * checks total against the size of the list. Equality, hashing, toString and the Parcel round trip
 * all handle result first and total second.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import org.apache.commons.lang3.ObjectUtils;

@ApiModel(description = "Результат поиска инвестиционных продуктов")
public class InvestProductSearchResponse implements Parcelable {
  /**
   * This holds the list reference set by Gson or a caller; it is null when the key is missing,
   * which is different from an empty list.
   */
  @SerializedName("result")
  private List<InvestProduct> result = null;

  /**
   * A boxed Long lets the count be null when absent; it may be larger than the result list, for
   * example a total of 40 with 10 products in one page.
   */
  @SerializedName("total")
  private Long total = null;

  public InvestProductSearchResponse() {
  }

  /**
   * Sets the list and returns this, so it can be chained with total(...).
   */
  public InvestProductSearchResponse result(List<InvestProduct> result) {
    this.result = result;
    return this;
  }

  /**
   * Get result
   * @return result
  **/
  @ApiModelProperty(value = "")
  public List<InvestProduct> getResult() {
    return result;
  }

  public void setResult(List<InvestProduct> result) {
    this.result = result;
  }

  public InvestProductSearchResponse total(Long total) {
    this.total = total;
    return this;
  }

  /**
   * Get total
   * @return total
  **/
  @ApiModelProperty(value = "")
  public Long getTotal() {
    return total;
  }

  public void setTotal(Long total) {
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
    InvestProductSearchResponse investProductSearchResponse = (InvestProductSearchResponse) o;
    // Lists are equal only when they have the same elements in the same order, and their totals
    // must also match (both null or the same value).
    return ObjectUtils.equals(this.result, investProductSearchResponse.result) &&
        ObjectUtils.equals(this.total, investProductSearchResponse.total);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.hashCodeMulti(result, total);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class InvestProductSearchResponse {\n");
    
    // If the list's toString spans several lines, each line after the first is pushed in by four
    // spaces.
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
  public void writeToParcel(Parcel out, int flags) {
    // writeValue writes the list element by element; every product must be a type Parcel can
    // write, otherwise the call throws.
    out.writeValue(result);
    out.writeValue(total);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  InvestProductSearchResponse(Parcel in) {
    // InvestProduct's class loader is passed so that list elements of that class can be recreated;
    // the cast is unchecked.
    result = (List<InvestProduct>) in.readValue(InvestProduct.class.getClassLoader());
    // A Long needs no special loader; this read comes second to match the write order.
    total = (Long) in.readValue(null);
  }

  public static final Parcelable.Creator<InvestProductSearchResponse> CREATOR = new Parcelable.Creator<InvestProductSearchResponse>() {
    @Override
    public InvestProductSearchResponse createFromParcel(Parcel in) {
      return new InvestProductSearchResponse(in);
    }
    @Override
    public InvestProductSearchResponse[] newArray(int size) {
      return new InvestProductSearchResponse[size];
    }
  };
}
