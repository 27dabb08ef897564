/*
 * Holds search filters for investment products: a city id plus four nullable Boolean flags for
 * active state and for the client, owner and realtor audiences. Gson maps each field by its
 * camelCase key, and each field has a chaining method, a setter and a getter. Equality, hashing
 * and toString all walk the five fields in the same order. writeToParcel and the Parcel
 * constructor also process them in that order, so the two lists have to stay in step.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang3.ObjectUtils;

@ApiModel(description = "Поиск инвестиционных продуктов")
public class InvestProductSearch implements Parcelable {
  @SerializedName("cityId")
  private String cityId = null;

  /**
   * A boxed Boolean gives three states: TRUE, FALSE, or null when the filter is not set. With
   * default Gson settings, a null field is left out of the JSON entirely.
   */
  @SerializedName("isActive")
  private Boolean isActive = null;

  /**
   * Like the other flags, this stays null until it is set, which is different from an explicit
   * FALSE.
   */
  @SerializedName("isForClient")
  private Boolean isForClient = null;

  @SerializedName("isForOwner")
  private Boolean isForOwner = null;

  @SerializedName("isForRealtor")
  private Boolean isForRealtor = null;

  public InvestProductSearch() {
  }

  public InvestProductSearch cityId(String cityId) {
    this.cityId = cityId;
    return this;
  }

  /**
   * Get cityId
   * @return cityId
  **/
  @ApiModelProperty(value = "")
  public String getCityId() {
    return cityId;
  }

  public void setCityId(String cityId) {
    this.cityId = cityId;
  }

  /**
   * Sets the flag and returns this; passing null clears the filter again instead of setting it to
   * false.
   */
  public InvestProductSearch isActive(Boolean isActive) {
    this.isActive = isActive;
    return this;
  }

  /**
   * Get isActive
   * @return isActive
  **/
  @ApiModelProperty(value = "")
  public Boolean IsActive() {
    // This returns the boxed value, so unboxing it straight into a boolean throws
    // NullPointerException when the flag is unset.
    return isActive;
  }

  public void setIsActive(Boolean isActive) {
    this.isActive = isActive;
  }

  public InvestProductSearch isForClient(Boolean isForClient) {
    this.isForClient = isForClient;
    return this;
  }

  /**
   * Get isForClient
   * @return isForClient
  **/
  @ApiModelProperty(value = "")
  public Boolean IsForClient() {
    return isForClient;
  }

  public void setIsForClient(Boolean isForClient) {
    this.isForClient = isForClient;
  }

  public InvestProductSearch isForOwner(Boolean isForOwner) {
    this.isForOwner = isForOwner;
    return this;
  }

  /**
   * Get isForOwner
   * @return isForOwner
  **/
  @ApiModelProperty(value = "")
  public Boolean IsForOwner() {
    return isForOwner;
  }

  public void setIsForOwner(Boolean isForOwner) {
    this.isForOwner = isForOwner;
  }

  public InvestProductSearch isForRealtor(Boolean isForRealtor) {
    this.isForRealtor = isForRealtor;
    return this;
  }

  /**
   * Get isForRealtor
   * @return isForRealtor
  **/
  @ApiModelProperty(value = "")
  public Boolean IsForRealtor() {
    return isForRealtor;
  }

  public void setIsForRealtor(Boolean isForRealtor) {
    this.isForRealtor = isForRealtor;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    InvestProductSearch investProductSearch = (InvestProductSearch) o;
    // Null and FALSE count as different, so two searches for city "5" where one has isActive null
    // and the other has isActive FALSE are not equal.
    return ObjectUtils.equals(this.cityId, investProductSearch.cityId) &&
        ObjectUtils.equals(this.isActive, investProductSearch.isActive) &&
        ObjectUtils.equals(this.isForClient, investProductSearch.isForClient) &&
        ObjectUtils.equals(this.isForOwner, investProductSearch.isForOwner) &&
        ObjectUtils.equals(this.isForRealtor, investProductSearch.isForRealtor);
  }

  @Override
  public int hashCode() {
    // hashCodeMulti starts at 1 and, for each field in turn, multiplies by 31 and adds that
    // field's hash, with 0 for null; the order of the fields therefore changes the result.
    return ObjectUtils.hashCodeMulti(cityId, isActive, isForClient, isForOwner, isForRealtor);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class InvestProductSearch {\n");
    
    sb.append("    cityId: ").append(toIndentedString(cityId)).append("\n");
    // A Boolean prints as "true" or "false", and an unset flag prints as "null" through the
    // helper.
    sb.append("    isActive: ").append(toIndentedString(isActive)).append("\n");
    sb.append("    isForClient: ").append(toIndentedString(isForClient)).append("\n");
    sb.append("    isForOwner: ").append(toIndentedString(isForOwner)).append("\n");
    sb.append("    isForRealtor: ").append(toIndentedString(isForRealtor)).append("\n");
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
    // writeValue tags each Boolean with its type and also handles null, so unset flags survive the
    // round trip.
    out.writeValue(cityId);
    out.writeValue(isActive);
    out.writeValue(isForClient);
    out.writeValue(isForOwner);
    out.writeValue(isForRealtor);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  InvestProductSearch(Parcel in) {
    // Each read has to follow the write order: city id first, then active, client, owner and
    // realtor.
    cityId = (String) in.readValue(null);
    isActive = (Boolean) in.readValue(null);
    isForClient = (Boolean) in.readValue(null);
    isForOwner = (Boolean) in.readValue(null);
    // Every Boolean cast matches a Boolean or null written above; if the order changed, the flags
    // would be swapped without any error.
    isForRealtor = (Boolean) in.readValue(null);
  }

  public static final Parcelable.Creator<InvestProductSearch> CREATOR = new Parcelable.Creator<InvestProductSearch>() {
    @Override
    public InvestProductSearch createFromParcel(Parcel in) {
      return new InvestProductSearch(in);
    }
    @Override
    public InvestProductSearch[] newArray(int size) {
      return new InvestProductSearch[size];
    }
  };
}
