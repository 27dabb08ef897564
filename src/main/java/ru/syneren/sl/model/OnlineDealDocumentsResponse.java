/*
 * Holds the status flag returned for requests about an online deal's documents, read by Gson from
 * the JSON key status and passable as a Parcelable. Unlike the creation response, status starts as
 * false. A freshly constructed instance, or one parsed through the no-argument constructor from
 * JSON without that key, therefore reports false instead of null. Every other member works on that
 * one field alone.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Ответ на запросы по документам сделки
 */
@ApiModel(description = "Ответ на запросы по документам сделки")
public class OnlineDealDocumentsResponse implements Parcelable {
  @SerializedName("status")
  private Boolean status = false;

  public OnlineDealDocumentsResponse() {
  }

  public OnlineDealDocumentsResponse status(Boolean status) {
    this.status = status;
    return this;
  }

   /**
   * Успешность запроса к CRM (Доступность документа или успешность отправки)
   * @return status
  **/
  @ApiModelProperty(value = "Успешность запроса к CRM (Доступность документа или успешность отправки)")
  public Boolean Status() {
    // Can still return null if the setter or the fluent status method was given null, or if the
    // JSON held an explicit null.
    return status;
  }

  public void setStatus(Boolean status) {
    this.status = status;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    OnlineDealDocumentsResponse onlineDealDocumentsResponse = (OnlineDealDocumentsResponse) o;
    // Compares by exact class and status value, so a default instance (false) is not equal to one
    // whose status was set to null.
    return ObjectUtils.equals(this.status, onlineDealDocumentsResponse.status);
  }

  @Override
  public int hashCode() {
    // Hashes the same single field as equals, so equal instances get the same hash.
    return ObjectUtils.hashCodeMulti(status);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class OnlineDealDocumentsResponse {\n");
    
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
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
  public void writeToParcel(Parcel out, int flags) {
    // Writes one type-tagged value and the Parcel constructor reads exactly one back, so adding a
    // field means changing both in the same order.
    out.writeValue(status);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Android looks up this CREATOR field by name to rebuild instances from a Parcel.
   */
  public static final Parcelable.Creator<OnlineDealDocumentsResponse> CREATOR
          = new Parcelable.Creator<OnlineDealDocumentsResponse>() {
      @Override
      public OnlineDealDocumentsResponse createFromParcel(Parcel in) {
        return new OnlineDealDocumentsResponse(in);
      }

      @Override
      public OnlineDealDocumentsResponse[] newArray(int size) {
        return new OnlineDealDocumentsResponse[size];
      }
    };

  OnlineDealDocumentsResponse(Parcel in) {
    this.status = (Boolean) in.readValue(null);
  }
}
