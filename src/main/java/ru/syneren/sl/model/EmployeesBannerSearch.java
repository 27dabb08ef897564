/*
 * Carries the two filters of a banner search, city and active flag, as a Gson-mapped, Parcelable
 * value. Both fields start as null, and with Gson's default settings a null field is left out of
 * the JSON it writes. equals, hashCode and toString cover both fields, and the Parcel constructor
 * reads them in the order writeToParcel writes them.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Поиск по ИС баннеров с сотрудниками компании
 */
@ApiModel(description = "Поиск по ИС баннеров с сотрудниками компании")

public class EmployeesBannerSearch implements Parcelable {
  @SerializedName("cityId")
  private String cityId = null;

  /**
   * Starts as null, unlike the banner model's false default, so an unset flag stays distinct from
   * an explicit false.
   */
  @SerializedName("isActive")
  private Boolean isActive = null;

  public EmployeesBannerSearch cityId(String cityId) {
    this.cityId = cityId;
    return this;
  }

   /**
   * Город, в котором отображается баннер
   * @return cityId
  **/
  @ApiModelProperty(value = "Город, в котором отображается баннер")
  public String getCityId() {
    return cityId;
  }

  public void setCityId(String cityId) {
    this.cityId = cityId;
  }

  /**
   * Chaining setter, e.g. new EmployeesBannerSearch().cityId(id).isActive(true) builds a complete
   * filter in one expression.
   */
  public EmployeesBannerSearch isActive(Boolean isActive) {
    this.isActive = isActive;
    return this;
  }

   /**
   * Активно ли отображение баннера
   * @return isActive
  **/
  @ApiModelProperty(value = "Активно ли отображение баннера")
  public Boolean IsActive() {
    return isActive;
  }

  public void setIsActive(Boolean isActive) {
    this.isActive = isActive;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    EmployeesBannerSearch employeesBannerSearch = (EmployeesBannerSearch) o;
    // Both comparisons are null-safe, so two searches with neither filter set are equal.
    return ObjectUtils.equals(this.cityId, employeesBannerSearch.cityId) &&
        ObjectUtils.equals(this.isActive, employeesBannerSearch.isActive);
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares, keeping the two consistent when searches
    // are used as map keys or in sets.
    return ObjectUtils.hashCodeMulti(cityId, isActive);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class EmployeesBannerSearch {\n");
    
    sb.append("    cityId: ").append(toIndentedString(cityId)).append("\n");
    sb.append("    isActive: ").append(toIndentedString(isActive)).append("\n");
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


  public static final Creator<EmployeesBannerSearch> CREATOR = new Creator<EmployeesBannerSearch>() {
    @Override
    public EmployeesBannerSearch createFromParcel(Parcel in) {
      return new EmployeesBannerSearch(in);
    }

    @Override
    public EmployeesBannerSearch[] newArray(int size) {
      return new EmployeesBannerSearch[size];
    }
  };

  /**
   * Reads cityId first and then isActive, the same order writeToParcel uses; reversing one side
   * alone would throw ClassCastException.
   */
  EmployeesBannerSearch(Parcel in) {
    cityId = (String)in.readValue(null);
    isActive = (Boolean)in.readValue(null);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public EmployeesBannerSearch () {
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(cityId);
    dest.writeValue(isActive);
  }

}
