/*
 * Holds one nullable Long count returned by the server, mapped by Gson from the JSON key "result",
 * and passes it between Android components as a Parcelable. The fluent result(...) and
 * setResult(...) both write the same field. equals, hashCode and toString all read that field
 * null-safely. The parcel writer and the package-private Parcel constructor must move it in the
 * same form.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang3.ObjectUtils;

@ApiModel(description = "Число показов элемента каталога за период")
public class AnalyticsCountResponse implements Parcelable {
  /**
   * Gson fills this from the "result" key; it stays null when the key is absent.
   */
  @SerializedName("result")
  private Long result = null;

  public AnalyticsCountResponse() {
  }

  public AnalyticsCountResponse result(Long result) {
    this.result = result;
    return this;
  }

  /**
   * Get result
   * @return result
  **/
  @ApiModelProperty(value = "")
  public Long getResult() {
    return result;
  }

  public void setResult(Long result) {
    this.result = result;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AnalyticsCountResponse analyticsCountResponse = (AnalyticsCountResponse) o;
    return ObjectUtils.equals(this.result, analyticsCountResponse.result);
  }

  @Override
  public int hashCode() {
    // hashCodeMulti starts at 1 and adds 31*1 to the field's hash, so a null result gives 31 and a
    // result of 5 gives 36.
    return ObjectUtils.hashCodeMulti(result);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AnalyticsCountResponse {\n");
    
    sb.append("    result: ").append(toIndentedString(result)).append("\n");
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
    // writeValue tags the value with its type, so a null result survives the round trip and comes
    // back as null.
    out.writeValue(result);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  AnalyticsCountResponse(Parcel in) {
    result = (Long) in.readValue(null);
  }

  public static final Parcelable.Creator<AnalyticsCountResponse> CREATOR = new Parcelable.Creator<AnalyticsCountResponse>() {
    @Override
    public AnalyticsCountResponse createFromParcel(Parcel in) {
      return new AnalyticsCountResponse(in);
    }
    @Override
    public AnalyticsCountResponse[] newArray(int size) {
      return new AnalyticsCountResponse[size];
    }
  };
}
