/*
 * Holds one event recording that a property was removed from favourites: the complex, the
 * property, its type and the user. Gson maps each field to its snake_case JSON key through
 * @SerializedName. The fluent methods set a field and return this, so an event can be built in one
 * chained expression, and the getters and setters give plain bean access. Equality, hashing and
 * toString all cover the same four fields. As a Parcelable the event can also cross Android
 * component boundaries, so writeToParcel and the Parcel constructor must handle the fields in the
 * same order.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Событие удаления недвижимости из раздела избранного
 */
@ApiModel(description = "Событие удаления недвижимости из раздела избранного")
public class StatisticsEventFavoritesRemove implements Parcelable {
  /**
   * The annotations mark all four fields as required, but nothing here checks that, so a null
   * simply passes through JSON, equality and parcelling.
   */
  @SerializedName("complex_id")
  private String complexId = null;

  @SerializedName("estate_id")
  private String estateId = null;

  /**
   * Possible values of estateType
   */
  public enum EstateTypeEnum {
    @SerializedName("apartment")
    APARTMENT("apartment"),
    @SerializedName("pantry")
    PANTRY("pantry"),
    @SerializedName("garage")
    GARAGE("garage"),
    @SerializedName("commerce")
    COMMERCE("commerce");

    private String value;

    EstateTypeEnum(String value) {
      this.value = value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }
  }

  @SerializedName("estate_type")
  private EstateTypeEnum estateType = null;

  @SerializedName("uid")
  private String uid = null;

  /**
   * The fluent setters assign and return this, so calls chain, as in new
   * StatisticsEventFavoritesRemove().complexId(c).estateType(EstateTypeEnum.GARAGE).uid(u).
   */
  public StatisticsEventFavoritesRemove complexId(String complexId) {
    this.complexId = complexId;
    return this;
  }

  /**
   * Идентификатор ЖК
   * @return complexId
   **/
  @ApiModelProperty(example = "9f8968f0-3462-4101-a1c1-bf7251d83195", required = true, value = "Идентификатор ЖК")
  public String getComplexId() {
    return complexId;
  }

  public void setComplexId(String complexId) {
    this.complexId = complexId;
  }

  public StatisticsEventFavoritesRemove estateId(String estateId) {
    this.estateId = estateId;
    return this;
  }

  /**
   * Идентификатор недвижимости
   * @return estateId
   **/
  @ApiModelProperty(example = "0014aaab-edcb-4894-ba3a-5cee1ca263d1", required = true, value = "Идентификатор недвижимости")
  public String getEstateId() {
    return estateId;
  }

  public void setEstateId(String estateId) {
    this.estateId = estateId;
  }

  public StatisticsEventFavoritesRemove estateType(EstateTypeEnum estateType) {
    this.estateType = estateType;
    return this;
  }

  /**
   * Тип недвижимости: * apartment: Квартира * pantry: Кладовая * garage: Машиноместо * commerce: Коммерческая недвижимость 
   * @return estateType
   **/
  @ApiModelProperty(example = "pantry", required = true, value = "Тип недвижимости: * apartment: Квартира * pantry: Кладовая * garage: Машиноместо * commerce: Коммерческая недвижимость ")
  public EstateTypeEnum getEstateType() {
    return estateType;
  }

  public void setEstateType(EstateTypeEnum estateType) {
    this.estateType = estateType;
  }

  public StatisticsEventFavoritesRemove uid(String uid) {
    this.uid = uid;
    return this;
  }

  /**
   * Идентификатор пользователя
   * @return uid
   **/
  @ApiModelProperty(example = "00000000-0000-0000-0000-000000000000", required = true, value = "Идентификатор пользователя")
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
    // Comparing with getClass rather than instanceof means an instance of a subclass never equals
    // an instance of this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    StatisticsEventFavoritesRemove statisticsEventFavoritesRemove = (StatisticsEventFavoritesRemove) o;
    // ObjectUtils.equals treats two nulls as equal, so two freshly constructed events compare
    // equal.
    return ObjectUtils.equals(this.complexId, statisticsEventFavoritesRemove.complexId) &&
        ObjectUtils.equals(this.estateId, statisticsEventFavoritesRemove.estateId) &&
        ObjectUtils.equals(this.estateType, statisticsEventFavoritesRemove.estateType) &&
        ObjectUtils.equals(this.uid, statisticsEventFavoritesRemove.uid);
  }

  @Override
  public int hashCode() {
    // This hashes the same four fields that equals compares, so equal events always get equal hash
    // codes, and null fields are allowed.
    return ObjectUtils.hashCodeMulti(complexId, estateId, estateType, uid);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class StatisticsEventFavoritesRemove {\n");
    sb.append("    complexId: ").append(toIndentedString(complexId)).append("\n");
    sb.append("    estateId: ").append(toIndentedString(estateId)).append("\n");
    // The enum is printed through EstateTypeEnum.toString, so this line shows the JSON string,
    // such as garage.
    sb.append("    estateType: ").append(toIndentedString(estateType)).append("\n");
    sb.append("    uid: ").append(toIndentedString(uid)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Null becomes the text null instead of throwing; a value of "a\nb" comes out as "a\n    b"
    // and stays aligned under its field label.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  @Override
    public void writeToParcel(Parcel dest, int in) {
        dest.writeValue(complexId);
        dest.writeValue(estateId);
        dest.writeValue(estateType);
        dest.writeValue(uid);
    }

    /**
     * All fields start as null; this constructor is used both for building events in code and by
     * Gson.
     */
    public StatisticsEventFavoritesRemove() {
    }

    StatisticsEventFavoritesRemove(Parcel in) {
        // Each readValue result is cast to the field's type, and a null that was written comes
        // back as null.
        complexId = (String)in.readValue(null);
        estateId = (String)in.readValue(null);
        estateType = (EstateTypeEnum)in.readValue(null);
        uid = (String)in.readValue(null);
    }

    @Override
    public int describeContents() { return 0; }

    /**
     * Android uses this to rebuild instances through the package-private Parcel constructor and to
     * allocate typed arrays.
     */
    public static final Parcelable.Creator<StatisticsEventFavoritesRemove> CREATOR = new Parcelable.Creator<StatisticsEventFavoritesRemove>() {
        @Override
        public StatisticsEventFavoritesRemove createFromParcel(Parcel in) {
            return new StatisticsEventFavoritesRemove(in);
        }
        @Override
        public StatisticsEventFavoritesRemove[] newArray(int size) {
            return new StatisticsEventFavoritesRemove[size];
        }
    };
}
