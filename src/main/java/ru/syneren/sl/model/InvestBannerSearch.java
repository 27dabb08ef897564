/*
 * Carries an optional search filter made of a city identifier, a client type and an active flag,
 * any of which may be null. Gson maps the fields to the JSON keys in their annotations, and the
 * nested enum maps its constants to lowercase strings. Instances can be built with chained setters
 * that return this, sent between Android components through Parcel, compared and hashed on all
 * three fields, and printed as indented text. The Parcel constructor and writeToParcel must keep
 * the same field order.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Фильтр поиска блока с упущенной выгодой
 */
@ApiModel(description = "Фильтр поиска блока с упущенной выгодой")
public class InvestBannerSearch implements Parcelable {

  /**
   * Gets or Sets clientType
   */
  public enum ClientTypeEnum {
    /**
     * The annotation sets the JSON text Gson reads and writes for each constant, and the
     * constructor argument is what toString returns; both are the same string, so keep them in
     * step when adding a constant.
     */
    @SerializedName("client") CLIENT("client"),
    @SerializedName("owner") OWNER("owner"),
    @SerializedName("realtor") REALTOR("realtor");

    private String value;

    ClientTypeEnum(String value) {
      this.value = value;
    }

    @Override
    public String toString() {
      // Each constant passes a non-null value, so this returns one of client, owner or realtor.
      return String.valueOf(value);
    }
  }

  @SerializedName("cityId")
  private String cityId = null;

  @SerializedName("clientType")
  private ClientTypeEnum clientType = null;

  @SerializedName("isActive")
  private Boolean isActive = null;

  public InvestBannerSearch() {
  }

  /**
   * The enum goes through readValue as a serialized value, so a null clientType written by
   * writeToParcel is read back as null and a set one as the same constant.
   */
  InvestBannerSearch(Parcel in) {
    this.cityId = (String) in.readValue(null);
    this.clientType = (ClientTypeEnum) in.readValue(null);
    this.isActive = (Boolean) in.readValue(null);
  }

  public InvestBannerSearch cityId(String cityId) {
    this.cityId = cityId;
    return this;
  }

  /**
   * Get cityId
   *
   * @return cityId
   **/
  @ApiModelProperty("")
  public String getCityId() {
    return cityId;
  }

  public void setCityId(String cityId) {
    this.cityId = cityId;
  }

  public InvestBannerSearch clientType(ClientTypeEnum clientType) {
    this.clientType = clientType;
    return this;
  }

  /**
   * Get clientType
   *
   * @return clientType
   **/
  @ApiModelProperty("")
  public ClientTypeEnum getClientType() {
    return clientType;
  }

  public void setClientType(ClientTypeEnum clientType) {
    this.clientType = clientType;
  }

  /**
   * Taking a Boolean rather than a boolean lets the flag be left unset as null, which is also how
   * equals, hashCode and the Parcel round trip treat it.
   */
  public InvestBannerSearch isActive(Boolean isActive) {
    this.isActive = isActive;
    return this;
  }

  /**
   * Get isActive
   *
   * @return isActive
   **/
  @ApiModelProperty("")
  public Boolean IsActive() {
    return isActive;
  }

  public void setIsActive(Boolean isActive) {
    this.isActive = isActive;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    InvestBannerSearch investBannerSearch = (InvestBannerSearch) o;
    // Enum constants are singletons, so matching clientType values compare equal here; fields that
    // are null on both sides also count as equal.
    return ObjectUtils.equals(this.cityId, investBannerSearch.cityId) &&
        ObjectUtils.equals(this.clientType, investBannerSearch.clientType) &&
        ObjectUtils.equals(this.isActive, investBannerSearch.isActive);
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals, so equal filters hash alike even with null fields.
    return ObjectUtils.hashCodeMulti(cityId, clientType, isActive);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class InvestBannerSearch {\n");

    sb.append("    cityId: ").append(toIndentedString(cityId)).append("\n");
    sb.append("    clientType: ").append(toIndentedString(clientType)).append("\n");
    sb.append("    isActive: ").append(toIndentedString(isActive)).append("\n");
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
    // For example, a value printing as "x\ny" becomes "x\n    y", aligning continuation lines with
    // the field labels.
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Must mirror the Parcel constructor's read order of cityId, clientType, isActive, or values
    // are restored into the wrong fields.
    parcel.writeValue(this.cityId);
    parcel.writeValue(this.clientType);
    parcel.writeValue(this.isActive);

  }

  public static final Parcelable.Creator<InvestBannerSearch> CREATOR = new Parcelable.Creator<InvestBannerSearch>() {

    @Override
    public InvestBannerSearch createFromParcel(Parcel in) {
      return new InvestBannerSearch(in);
    }

    @Override
    public InvestBannerSearch[] newArray(int size) {
      return new InvestBannerSearch[size];
    }

  };


  @Override
  public int describeContents() {
    // No file descriptors are among the written values, so no content flags are set.
    return 0;
  }
}
