/*
 * Carries the number of items that matched a query as one nullable Long, read by Gson from the
 * JSON key "count" and passed between Android components as a Parcelable. A missing count stays
 * null rather than becoming zero, and unboxing a null count throws NullPointerException.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang3.ObjectUtils;

@ApiModel(description = "Количество элементов по запросу")
public class CountQueryResponse implements Parcelable {
  @SerializedName("count")
  private Long count = null;

  public CountQueryResponse() {
  }

  /**
   * Returns this, so the count can be set inline, e.g. new CountQueryResponse().count(3L).
   */
  public CountQueryResponse count(Long count) {
    this.count = count;
    return this;
  }

  /**
   * Get count
   * @return count
  **/
  @ApiModelProperty(value = "")
  public Long getCount() {
    return count;
  }

  public void setCount(Long count) {
    this.count = count;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CountQueryResponse countQueryResponse = (CountQueryResponse) o;
    // Null-safe comparison: a response with count 0 is not equal to one whose count is null.
    return ObjectUtils.equals(this.count, countQueryResponse.count);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.hashCodeMulti(count);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CountQueryResponse {\n");
    
    sb.append("    count: ").append(toIndentedString(count)).append("\n");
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
    // Long values print without line breaks, so the replacement changes nothing here; it matters
    // only for values whose toString spans several lines.
    return o.toString().replace("\n", "\n    ");
  }


  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeValue(count);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  CountQueryResponse(Parcel in) {
    // Reads the single value written by writeToParcel, with null preserved.
    count = (Long) in.readValue(null);
  }

  public static final Parcelable.Creator<CountQueryResponse> CREATOR = new Parcelable.Creator<CountQueryResponse>() {
    @Override
    public CountQueryResponse createFromParcel(Parcel in) {
      return new CountQueryResponse(in);
    }
    @Override
    public CountQueryResponse[] newArray(int size) {
      return new CountQueryResponse[size];
    }
  };
}
