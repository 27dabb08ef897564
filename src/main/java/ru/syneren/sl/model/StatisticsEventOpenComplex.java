/*
 * Records that a user opened a residential complex, identified by city, complex and user IDs, all
 * of them strings. Gson binds each field to its snake_case JSON key, and the fluent methods,
 * getters and setters all write or read the same three fields. Equality, hashing and toString
 * cover all three fields, and the object is also an Android Parcelable whose writeToParcel and
 * Parcel constructor exchange the fields in one fixed order.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Событие открытия ЖК
 */
@ApiModel(description = "Событие открытия ЖК")
public class StatisticsEventOpenComplex implements Parcelable {
  /**
   * The annotations mark all three IDs as required, but nothing in this class checks that, so a
   * null stays null everywhere.
   */
  @SerializedName("city_id")
  private String cityId = null;

  @SerializedName("complex_id")
  private String complexId = null;

  @SerializedName("uid")
  private String uid = null;

  /**
   * The fluent setters assign and return this, so an event reads as new
   * StatisticsEventOpenComplex().cityId(c).complexId(x).uid(u).
   */
  public StatisticsEventOpenComplex cityId(String cityId) {
    this.cityId = cityId;
    return this;
  }

  /**
   * Идентификатор города
   * @return cityId
   **/
  @ApiModelProperty(example = "5f7ed214-39b8-4463-95f7-7b987e718c1b", required = true, value = "Идентификатор города")
  public String getCityId() {
    return cityId;
  }

  public void setCityId(String cityId) {
    this.cityId = cityId;
  }

  public StatisticsEventOpenComplex complexId(String complexId) {
    this.complexId = complexId;
    return this;
  }

  /**
   * Идентификатор жилого комплекса
   * @return complexId
   **/
  @ApiModelProperty(example = "13f35050-ceb0-43fc-9b4f-81c25fcad433", required = true, value = "Идентификатор жилого комплекса")
  public String getComplexId() {
    return complexId;
  }

  public void setComplexId(String complexId) {
    this.complexId = complexId;
  }

  public StatisticsEventOpenComplex uid(String uid) {
    this.uid = uid;
    return this;
  }

  /**
   * Идентификатор пользователя
   * @return uid
   **/
  @ApiModelProperty(example = "bdd320e0-5d76-4c4c-8afc-0f13ac030290", required = true, value = "Идентификатор пользователя")
  public String getUid() {
    return uid;
  }

  public void setUid(String uid) {
    this.uid = uid;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The getClass check means a subclass instance never equals an instance of this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    StatisticsEventOpenComplex statisticsEventOpenComplex = (StatisticsEventOpenComplex) o;
    // Two events match only when all three IDs are equal, with null counting as equal to null.
    return ObjectUtils.equals(this.cityId, statisticsEventOpenComplex.cityId) &&
        ObjectUtils.equals(this.complexId, statisticsEventOpenComplex.complexId) &&
        ObjectUtils.equals(this.uid, statisticsEventOpenComplex.uid);
  }

  @Override
  public int hashCode() {
    // This hashes the same three fields that equals compares, keeping the two consistent, and it
    // accepts nulls.
    return ObjectUtils.hashCodeMulti(cityId, complexId, uid);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class StatisticsEventOpenComplex {\n");
    sb.append("    cityId: ").append(toIndentedString(cityId)).append("\n");
    sb.append("    complexId: ").append(toIndentedString(complexId)).append("\n");
    sb.append("    uid: ").append(toIndentedString(uid)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Null prints as null, and any newline is followed by four spaces, so "a\nb" becomes "a\n
    // b".
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  @Override
    public void writeToParcel(Parcel dest, int in) {
        dest.writeValue(cityId);
        dest.writeValue(complexId);
        dest.writeValue(uid);
    }

    /**
     * All three IDs start as null; this constructor is used for building events in code and by
     * Gson.
     */
    public StatisticsEventOpenComplex() {
    }

    StatisticsEventOpenComplex(Parcel in) {
        cityId = (String)in.readValue(null);
        complexId = (String)in.readValue(null);
        uid = (String)in.readValue(null);
    }

    @Override
    public int describeContents() { return 0; }

    /**
     * Android uses this to recreate events from a Parcel and to allocate typed arrays of them.
     */
    public static final Parcelable.Creator<StatisticsEventOpenComplex> CREATOR = new Parcelable.Creator<StatisticsEventOpenComplex>() {
        @Override
        public StatisticsEventOpenComplex createFromParcel(Parcel in) {
            return new StatisticsEventOpenComplex(in);
        }
        @Override
        public StatisticsEventOpenComplex[] newArray(int size) {
            return new StatisticsEventOpenComplex[size];
        }
    };
}
