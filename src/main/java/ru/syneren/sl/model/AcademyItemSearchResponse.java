/*
 * Carries the outcome of an academy search: a list of AcademyItem objects and a total count, which
 * Gson fills from the result and total JSON keys. It follows the same pattern as the other models.
 * Fluent methods return this, equals and hashCode cover both fields with null-safe checks,
 * toString prints a multi-line form, and the Parcelable support writes and reads the fields in the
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

@ApiModel(description = "Результат поиска описания академии")
public class AcademyItemSearchResponse implements Parcelable {
  @SerializedName("result")
  private List<AcademyItem> result = null;

  /**
   * total is a boxed Long and stays null when the JSON has no total key. Callers must check it
   * before unboxing.
   */
  @SerializedName("total")
  private Long total = null;

  public AcademyItemSearchResponse() {
  }

  public AcademyItemSearchResponse result(List<AcademyItem> result) {
    this.result = result;
    return this;
  }

  /**
   * Get result
   * @return result
  **/
  @ApiModelProperty(value = "")
  public List<AcademyItem> getResult() {
    return result;
  }

  public void setResult(List<AcademyItem> result) {
    this.result = result;
  }

  public AcademyItemSearchResponse total(Long total) {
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
    AcademyItemSearchResponse academyItemSearchResponse = (AcademyItemSearchResponse) o;
    return ObjectUtils.equals(this.result, academyItemSearchResponse.result) &&
        ObjectUtils.equals(this.total, academyItemSearchResponse.total);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.hashCodeMulti(result, total);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AcademyItemSearchResponse {\n");
    
    // List.toString joins the elements' toString results, which span several lines.
    // toIndentedString shifts those lines so the nested AcademyItem fields line up under result.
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
    out.writeValue(result);
    out.writeValue(total);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  AcademyItemSearchResponse(Parcel in) {
    // The list is read with the AcademyItem class loader so its Parcelable elements can be
    // rebuilt. This read must come before total, matching the order in writeToParcel.
    result = (List<AcademyItem>) in.readValue(AcademyItem.class.getClassLoader());
    total = (Long) in.readValue(null);
  }

  public static final Parcelable.Creator<AcademyItemSearchResponse> CREATOR = new Parcelable.Creator<AcademyItemSearchResponse>() {
    @Override
    public AcademyItemSearchResponse createFromParcel(Parcel in) {
      return new AcademyItemSearchResponse(in);
    }
    @Override
    public AcademyItemSearchResponse[] newArray(int size) {
      return new AcademyItemSearchResponse[size];
    }
  };
}
