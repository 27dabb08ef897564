/*
 * Carries a single pagination figure, the total number of records, as a Gson-mapped, Parcelable
 * object. The setter, the fluent method, equals, hashCode, toString and the parcel round trip all
 * revolve around that one field.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import org.apache.commons.lang3.ObjectUtils;

public class CloudLoyaltyPagination implements Parcelable {
  /**
   * The count arrives as a BigDecimal, so callers convert it (e.g. intValue()) before using it as
   * a number of rows; it is null until set or deserialized.
   */
  @SerializedName("total")
  private BigDecimal total = null;

  public CloudLoyaltyPagination() {
  }

   /**
   * сколько всего записей
   * @return total
  **/
  @ApiModelProperty(required = true, value = "сколько всего записей")
  public BigDecimal getTotal() {
    return total;
  }

  public void setTotal(BigDecimal total) {
    this.total = total;
  }

  public CloudLoyaltyPagination total(BigDecimal total) {
    this.total = total;
    return this;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // getClass comparison: a subclass instance is never equal to this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CloudLoyaltyPagination cloudLoyaltyPagination = (CloudLoyaltyPagination) o;
    return ObjectUtils.equals(this.total, cloudLoyaltyPagination.total);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.hashCodeMulti(total);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CloudLoyaltyPagination {\n");
    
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
    // Indents continuation lines of nested output, e.g. "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

  public static final Parcelable.Creator<CloudLoyaltyPagination> CREATOR = new Parcelable.Creator<CloudLoyaltyPagination>() {
    @Override
    public CloudLoyaltyPagination createFromParcel(Parcel in) {
      return new CloudLoyaltyPagination(in);
    }

    @Override
    public CloudLoyaltyPagination[] newArray(int size) {
      return new CloudLoyaltyPagination[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // The only value written; the Parcel constructor reads exactly one value back.
    out.writeValue(total);
  }

  CloudLoyaltyPagination(Parcel in) {
    total = (BigDecimal)in.readValue(null);
  }
}
