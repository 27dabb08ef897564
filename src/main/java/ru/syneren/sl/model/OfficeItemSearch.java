/*
 * Holds an office search filter made of one city identifier, serialized under the city_id key, and
 * makes it Parcelable so it can pass between Android components. A null cityId stays null through
 * equals, hashCode, toString and the parcel round trip.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Фильтр поиска контактов офиса
 */
@ApiModel(description = "Фильтр поиска контактов офиса")
public class OfficeItemSearch implements Parcelable {

  @SerializedName("city_id")
  private String cityId = null;

  public OfficeItemSearch() {
  }

  public OfficeItemSearch cityId(String cityId) {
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


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    OfficeItemSearch officeItemSearch = (OfficeItemSearch) o;
    // The comparison is null-safe: two filters without a city are equal, and a filter without a
    // city never equals one that has a city.
    return ObjectUtils.equals(this.cityId, officeItemSearch.cityId);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.hashCodeMulti(cityId);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class OfficeItemSearch {\n");
    
    sb.append("    cityId: ").append(toIndentedString(cityId)).append("\n");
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
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {

    // This is the only value written, so the constructor that reads it back has just one position
    // to match; a null cityId is written with a null tag and read back as null.
    dest.writeValue(this.cityId);


  }

  OfficeItemSearch(final Parcel in) {

    this.cityId = ((String) in.readValue(null));

  }

  public static final Parcelable.Creator<OfficeItemSearch> CREATOR = new Parcelable.Creator<OfficeItemSearch>() {
      @Override
      public OfficeItemSearch createFromParcel(final Parcel in) {
          return new OfficeItemSearch(in);
      }

      @Override
      public OfficeItemSearch[] newArray(final int size) {
          return new OfficeItemSearch[size];
      }
  };
}
