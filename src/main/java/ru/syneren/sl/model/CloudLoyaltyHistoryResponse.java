/*
 * Holds one page of loyalty history: a list of history entries plus pagination data, filled from
 * JSON through the Gson field names and passed between Android components as a Parcelable.
 * writeToParcel stores both fields in a fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import org.apache.commons.lang3.ObjectUtils;

/**
 * История операций лояльности
 */

public class CloudLoyaltyHistoryResponse implements Parcelable {
  
  /**
   * Stays null until it is set or deserialized, so callers must handle a null list as well as an
   * empty one.
   */
  @SerializedName("history")
  private List<CloudLoyaltyHistory> history = null;
  @SerializedName("pagination")
  private CloudLoyaltyPagination pagination = null;

  public CloudLoyaltyHistoryResponse() {
  }

  /**
   * Reads the fields in exactly the order writeToParcel wrote them; swapping the two reads would
   * put the list into the pagination cast and fail.
   */
  CloudLoyaltyHistoryResponse(Parcel in) {
    // The class loader lets the Parcel find the CloudLoyaltyHistory elements stored inside the
    // list; the cast is unchecked, so element types are not verified here.
    history = (List<CloudLoyaltyHistory>) in.readValue(CloudLoyaltyHistory.class.getClassLoader());
    pagination = (CloudLoyaltyPagination) in.readValue(CloudLoyaltyPagination.class.getClassLoader());
  }

  /**
   * Returns this so calls can be chained, e.g. new
   * CloudLoyaltyHistoryResponse().history(list).pagination(p).
   */
  public CloudLoyaltyHistoryResponse history(List<CloudLoyaltyHistory> history) {
    this.history = history;
    return this;
   }

   /**
   * Get history
   * @return history
  **/
  @ApiModelProperty(required = true, value = "")
  public List<CloudLoyaltyHistory> getHistory() {
    return history;
  }

  public void setHistory(List<CloudLoyaltyHistory> history) {
    this.history = history;
  }

  public CloudLoyaltyHistoryResponse pagination(CloudLoyaltyPagination pagination) {
    this.pagination = pagination;
    return this;
   }

   /**
   * Get pagination
   * @return pagination
  **/
  @ApiModelProperty(required = true, value = "")
  public CloudLoyaltyPagination getPagination() {
    return pagination;
  }

  public void setPagination(CloudLoyaltyPagination pagination) {
    this.pagination = pagination;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Exact class comparison means an instance of a subclass never equals an instance of this
    // class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CloudLoyaltyHistoryResponse cloudLoyaltyHistoryResponse = (CloudLoyaltyHistoryResponse) o;
    // Null-safe comparison; lists compare element by element in order, so the same entries in a
    // different order are not equal.
    return ObjectUtils.equals(this.history, cloudLoyaltyHistoryResponse.history) &&
        ObjectUtils.equals(this.pagination, cloudLoyaltyHistoryResponse.pagination);
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares, null-safely, so equal objects get equal
    // hashes.
    return ObjectUtils.hashCodeMulti(history, pagination);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class CloudLoyaltyHistoryResponse {\n");
    
    sb.append("    history: ").append(toIndentedString(history)).append("\n");
    sb.append("    pagination: ").append(toIndentedString(pagination)).append("\n");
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
    // Indents the continuation lines of nested toString output, e.g. "a\nb" becomes "a\n    b", so
    // nested objects line up under their field name.
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // This write order is the Parcel layout that the constructor depends on.
    dest.writeValue(history);
    dest.writeValue(pagination);
  }

  public static final Parcelable.Creator<CloudLoyaltyHistoryResponse> CREATOR = new Parcelable.Creator<CloudLoyaltyHistoryResponse>() {
    @Override
    public CloudLoyaltyHistoryResponse createFromParcel(Parcel in) {
      return new CloudLoyaltyHistoryResponse(in);
    }

    @Override
    public CloudLoyaltyHistoryResponse[] newArray(int size) {
      return new CloudLoyaltyHistoryResponse[size];
    }
  };
}
