/*
 * Carries the body of a rating update: a list of DDU numbers together with one AcceptanceRateData
 * to apply to them. Gson maps both nullable fields by their @SerializedName keys. The Parcelable
 * code writes and reads them in the same order, so the request can be passed between Android
 * components.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Запрос на обновление оценок и документов приёмок
 */
@ApiModel(description = "Запрос на обновление оценок и документов приёмок")

public class AcceptanceRateRequest implements Parcelable {
  @SerializedName("dduNumbers")
  private List<String> dduNumbers = null;

  @SerializedName("rateData")
  private AcceptanceRateData rateData = null;

  public AcceptanceRateRequest() { }

  AcceptanceRateRequest(Parcel in) {
    // A null loader is enough for a list of strings, which Parcel handles itself. rateData needs
    // its class loader because it is a nested Parcelable. The list cast is unchecked.
    this.dduNumbers = (List<String>) in.readValue(null);
    this.rateData = (AcceptanceRateData) in.readValue(AcceptanceRateData.class.getClassLoader());
  }

  /**
   * Номера ДДУ для обновления
   * @return dduNumbers
  */
  @ApiModelProperty(required = true, value = "Номера ДДУ для обновления")
  public List<String> getDduNumbers() {
    // May be null or empty; required = true is only API metadata and is not checked here.
    return dduNumbers;
  }

  public void setDduNumbers(List<String> dduNumbers) {
    this.dduNumbers = dduNumbers;
  }

  /**
   * Returns this for chaining, e.g. new
   * AcceptanceRateRequest().dduNumbers(numbers).rateData(data).
   */
  public AcceptanceRateRequest dduNumbers(List<String> dduNumbers) {
    this.dduNumbers = dduNumbers;
    return this;
  }

  /**
   * Get rateData
   * @return rateData
  */
  @ApiModelProperty(required = true, value = "")
  public AcceptanceRateData getRateData() {
    return rateData;
  }

  public void setRateData(AcceptanceRateData rateData) {
    this.rateData = rateData;
  }

  public AcceptanceRateRequest rateData(AcceptanceRateData rateData) {
    this.rateData = rateData;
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
    AcceptanceRateRequest acceptanceRateRequest = (AcceptanceRateRequest) o;
    // Compares the number lists in order, so the same DDU numbers listed in a different order make
    // the requests unequal.
    return ObjectUtils.equals(this.dduNumbers, acceptanceRateRequest.dduNumbers) &&
        ObjectUtils.equals(this.rateData, acceptanceRateRequest.rateData);
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares.
    return ObjectUtils.hashCodeMulti(dduNumbers, rateData);
  }

  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder();
    sb.append("class AcceptanceRateRequest {\n");
    
    sb.append("    dduNumbers: ").append(toIndentedString(dduNumbers)).append("\n");
    sb.append("    rateData: ").append(toIndentedString(rateData)).append("\n");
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
  public void writeToParcel(Parcel dest, int flags) {
    // The write order is dduNumbers first, then rateData, which must match the Parcel constructor.
    dest.writeValue(dduNumbers);
    dest.writeValue(rateData);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Android looks up this static field by name to unparcel requests; newArray returns an array of
   * nulls of the given size.
   */
  public static final Parcelable.Creator<AcceptanceRateRequest> CREATOR = new Parcelable.Creator<AcceptanceRateRequest>() {
    @Override
    public AcceptanceRateRequest createFromParcel(Parcel in) {
      return new AcceptanceRateRequest(in);
    }
  
    @Override
    public AcceptanceRateRequest[] newArray(int size) {
      return new AcceptanceRateRequest[size];
    }
  };
}
