/*
 * Holds the "estate added to favourites" statistics event: complex id, estate id, estate type and
 * user id, which Gson maps to and from the JSON keys complex_id, estate_id, estate_type and uid.
 * EstateTypeEnum restricts the estate type to four wire values. As a Parcelable, the event is
 * written out and rebuilt field by field in a fixed order that writeToParcel and the Parcel
 * constructor have to share. equals and hashCode both use all four fields.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Событие добавления недвижимости в раздел избранного
 */
@io.swagger.annotations.ApiModel(description = "Событие добавления недвижимости в раздел избранного")
public class StatisticsEventFavoritesAdd implements Parcelable {
  
  /**
   * The annotation fixes the JSON key, and the field stays null when the key is absent.
   */
  @SerializedName("complex_id")
  private String complexId = null;

  @SerializedName("estate_id")
  private String estateId = null;

  /**
   * Тип недвижимости: * apartment: Квартира * pantry: Кладовая * garage: Машиноместо * commerce: Коммерческая недвижимость 
   */
  public enum EstateTypeEnum {
    /**
     * Gson reads and writes these constants by the annotated lowercase names rather than by the
     * constant names, so "pantry" in the JSON maps to PANTRY.
     */
    @SerializedName("apartment")
    APARTMENT("apartment"),
    
    @SerializedName("pantry")
    PANTRY("pantry"),
    
    @SerializedName("garage")
    GARAGE("garage"),
    
    @SerializedName("commerce")
    COMMERCE("commerce");

    /**
     * Holds the wire string, so toString returns "garage" for GARAGE instead of the constant's
     * name.
     */
    private String value;

    EstateTypeEnum(String value) {
      this.value = value;
    }
    @Override
    public String toString() {
      return String.valueOf(value);
    }
  }

  /**
   * Its JSON value must be one of the four names declared in EstateTypeEnum.
   */
  @SerializedName("estate_type")
  private EstateTypeEnum estateType = null;

  @SerializedName("uid")
  private String uid = null;

  public StatisticsEventFavoritesAdd() {}

  /**
   * The read order must match writeToParcel. The enum travels as a Serializable value and is cast
   * back; a field read out of order would fail its cast or pick up the wrong string.
   */
  StatisticsEventFavoritesAdd(Parcel in) {
    complexId = (String) in.readValue(null);
    estateId = (String) in.readValue(null);
    estateType = (EstateTypeEnum) in.readValue(null);
    uid = (String) in.readValue(null);
  }

  public StatisticsEventFavoritesAdd complexId(String complexId) {
    this.complexId = complexId;
    return this;
  }

   /**
   * Идентификатор ЖК
   * @return complexId
  **/
  @io.swagger.annotations.ApiModelProperty(example = "9f8968f0-3462-4101-a1c1-bf7251d83195", required = true, value = "Идентификатор ЖК")
  public String getComplexId() {
    return complexId;
  }

  public void setComplexId(String complexId) {
    this.complexId = complexId;
  }

  public StatisticsEventFavoritesAdd estateId(String estateId) {
    this.estateId = estateId;
    return this;
  }

   /**
   * Идентификатор недвижимости
   * @return estateId
  **/
  @io.swagger.annotations.ApiModelProperty(example = "0014aaab-edcb-4894-ba3a-5cee1ca263d1", required = true, value = "Идентификатор недвижимости")
  public String getEstateId() {
    return estateId;
  }

  public void setEstateId(String estateId) {
    this.estateId = estateId;
  }

  /**
   * Like the other fluent methods, it sets the field and returns this for chaining.
   */
  public StatisticsEventFavoritesAdd estateType(EstateTypeEnum estateType) {
    this.estateType = estateType;
    return this;
  }

   /**
   * Тип недвижимости: * apartment: Квартира * pantry: Кладовая * garage: Машиноместо * commerce: Коммерческая недвижимость 
   * @return estateType
  **/
  @io.swagger.annotations.ApiModelProperty(example = "pantry", required = true, value = "Тип недвижимости: * apartment: Квартира * pantry: Кладовая * garage: Машиноместо * commerce: Коммерческая недвижимость ")
  public EstateTypeEnum getEstateType() {
    return estateType;
  }

  public void setEstateType(EstateTypeEnum estateType) {
    this.estateType = estateType;
  }

  public StatisticsEventFavoritesAdd uid(String uid) {
    this.uid = uid;
    return this;
  }

   /**
   * Идентификатор пользователя
   * @return uid
  **/
  @io.swagger.annotations.ApiModelProperty(example = "00000000-0000-0000-0000-000000000000", required = true, value = "Идентификатор пользователя")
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
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    StatisticsEventFavoritesAdd statisticsEventFavoritesAdd = (StatisticsEventFavoritesAdd) o;
    // ObjectUtils.equals treats null as equal to null; enum constants are singletons, so they
    // compare by identity.
    return ObjectUtils.equals(complexId, statisticsEventFavoritesAdd.complexId) &&
        ObjectUtils.equals(estateId, statisticsEventFavoritesAdd.estateId) &&
        ObjectUtils.equals(estateType, statisticsEventFavoritesAdd.estateType) &&
        ObjectUtils.equals(uid, statisticsEventFavoritesAdd.uid);
  }

  @Override
  public int hashCode() {
    // Uses the same four fields as equals, so objects that are equal share a hash code.
    return ObjectUtils.hashCodeMulti(complexId, estateId, estateType, uid);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class StatisticsEventFavoritesAdd {\n");

    sb.append("    complexId: ").append(toIndentedString(complexId)).append("\n");
    sb.append("    estateId: ").append(toIndentedString(estateId)).append("\n");
    // Uses the enum's toString, so the output shows the wire value, e.g. "estateType: pantry".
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
    if (o == null) {
      return "null";
    }
    // Pushes any embedded newlines four spaces in, e.g. "x\ny" becomes "x\n    y".
    return o.toString().replace("\n", "\n    ");
  }


  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // writeValue tags each value's type, which lets nulls and the enum be read back; this order
    // defines the Parcel layout.
    dest.writeValue(complexId);
    dest.writeValue(estateId);
    dest.writeValue(estateType);
    dest.writeValue(uid);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Android looks up this field by name to unmarshal instances and to build typed arrays of them.
   */
  public static final Parcelable.Creator<StatisticsEventFavoritesAdd> CREATOR = new Parcelable.Creator<StatisticsEventFavoritesAdd>() {
    @Override
    public StatisticsEventFavoritesAdd createFromParcel(Parcel in) {
      return new StatisticsEventFavoritesAdd(in);
    }

    @Override
    public StatisticsEventFavoritesAdd[] newArray(int size) {
      return new StatisticsEventFavoritesAdd[size];
    }
  };
}
