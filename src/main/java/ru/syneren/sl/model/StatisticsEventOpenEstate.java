/*
 * Holds one analytics event recording that an estate was opened: the city, the residential
 * complex, the estate itself, its type, the room count and the user id. Every field is optional
 * and stays null until set. Gson maps each field to its snake_case JSON key through
 * @SerializedName, and the chained setters let a caller build the event in one expression. For
 * Parcelable support, writeToParcel writes the six fields in a fixed order and the Parcel
 * constructor reads them back in that same order, so the two methods must change together.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Событие открытия недвижимости
 */
@ApiModel(description = "Событие открытия недвижимости")
public class StatisticsEventOpenEstate implements Parcelable {

    /**
     * Тип недвижимости: * apartment: Квартира * pantry: Кладовая * garage: Машиноместо * commerce: Коммерческая недвижимость 
     */
    public enum EstateTypeEnum {
        /**
         * Each constant's JSON name equals its stored value, so toString prints the same text Gson
         * writes; for example, PANTRY serializes and prints as "pantry".
         */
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

        /**
         * Returns the wire text rather than the constant name, so GARAGE shows as "garage" in the
         * model's toString.
         */
        @Override
        public String toString() {
            return String.valueOf(value);
        }
    }

    @SerializedName("city_id")
    private String cityId = null;

    @SerializedName("complex_id")
    private String complexId = null;

    @SerializedName("estate_id")
    private String estateId = null;

    @SerializedName("estate_type")
    private EstateTypeEnum estateType = null;

    /**
     * The room count is kept as text, so it is passed through unparsed and no numeric range is
     * checked here.
     */
    @SerializedName("rooms")
    private String rooms = null;

    @SerializedName("uid")
    private String uid = null;

    public StatisticsEventOpenEstate() {
    }

    /**
     * Идентификатор города
     **/
    public StatisticsEventOpenEstate cityId(String cityId) {
        // Stores the argument and returns this so calls chain, e.g. new
        // StatisticsEventOpenEstate().cityId(c).estateType(EstateTypeEnum.PANTRY); passing null
        // clears the field.
        this.cityId = cityId;
        return this;
    }

    @ApiModelProperty(example = "b7db438c-a5c5-48ce-aab9-0e58f22fa4d6", value = "Идентификатор города")
    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    /**
     * Идентификатор ЖК
     **/
    public StatisticsEventOpenEstate complexId(String complexId) {
        this.complexId = complexId;
        return this;
    }

    @ApiModelProperty(example = "9f8968f0-3462-4101-a1c1-bf7251d83195", value = "Идентификатор ЖК")
    public String getComplexId() {
        return complexId;
    }

    public void setComplexId(String complexId) {
        this.complexId = complexId;
    }

    /**
     * Идентификатор недвижимости
     **/
    public StatisticsEventOpenEstate estateId(String estateId) {
        this.estateId = estateId;
        return this;
    }

    @ApiModelProperty(example = "0014aaab-edcb-4894-ba3a-5cee1ca263d1", value = "Идентификатор недвижимости")
    public String getEstateId() {
        return estateId;
    }

    public void setEstateId(String estateId) {
        this.estateId = estateId;
    }

    /**
     * Тип недвижимости: * apartment: Квартира * pantry: Кладовая * garage: Машиноместо * commerce: Коммерческая недвижимость 
     **/
    public StatisticsEventOpenEstate estateType(EstateTypeEnum estateType) {
        this.estateType = estateType;
        return this;
    }

    @ApiModelProperty(example = "pantry", value = "Тип недвижимости: * apartment: Квартира * pantry: Кладовая * garage: Машиноместо * commerce: Коммерческая недвижимость ")
    public EstateTypeEnum getEstateType() {
        return estateType;
    }

    public void setEstateType(EstateTypeEnum estateType) {
        this.estateType = estateType;
    }

    /**
     * Количество комнат квартиры
     **/
    public StatisticsEventOpenEstate rooms(String rooms) {
        this.rooms = rooms;
        return this;
    }

    @ApiModelProperty(value = "Количество комнат квартиры")
    public String getRooms() {
        return rooms;
    }

    public void setRooms(String rooms) {
        this.rooms = rooms;
    }

    /**
     * Идентификатор пользователя
     **/
    public StatisticsEventOpenEstate uid(String uid) {
        this.uid = uid;
        return this;
    }

    @ApiModelProperty(example = "00000000-0000-0000-0000-000000000000", value = "Идентификатор пользователя")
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
        // Uses getClass rather than instanceof, so an instance of a subclass never equals an
        // instance of this class, even when every field matches.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        StatisticsEventOpenEstate statisticsEventOpenEstate = (StatisticsEventOpenEstate) o;
        // ObjectUtils.equals treats two nulls as equal, so two freshly constructed events compare
        // equal.
        return ObjectUtils.equals(this.cityId, statisticsEventOpenEstate.cityId) &&
                ObjectUtils.equals(this.complexId, statisticsEventOpenEstate.complexId) &&
                ObjectUtils.equals(this.estateId, statisticsEventOpenEstate.estateId) &&
                ObjectUtils.equals(this.estateType, statisticsEventOpenEstate.estateType) &&
                ObjectUtils.equals(this.rooms, statisticsEventOpenEstate.rooms) &&
                ObjectUtils.equals(this.uid, statisticsEventOpenEstate.uid);
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, so equal events always get equal hash
        // codes.
        return ObjectUtils.hashCodeMulti(cityId, complexId, estateId, estateType, rooms, uid);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class StatisticsEventOpenEstate {\n");
        
        // Each value goes through toIndentedString, so a null prints as the word null and a
        // multi-line value stays indented under its label.
        sb.append("    cityId: ").append(toIndentedString(cityId)).append("\n");
        sb.append("    complexId: ").append(toIndentedString(complexId)).append("\n");
        sb.append("    estateId: ").append(toIndentedString(estateId)).append("\n");
        sb.append("    estateType: ").append(toIndentedString(estateType)).append("\n");
        sb.append("    rooms: ").append(toIndentedString(rooms)).append("\n");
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
        // Indents every line after the first by four spaces; for example, "a\nb" becomes "a\n
        // b", which keeps nested output inside the braces.
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Reads must follow the exact order of writeToParcel because parcel values carry no field
     * names. A swapped pair of strings would land silently in the wrong field, and a string read
     * into the enum slot would fail the cast.
     */
    StatisticsEventOpenEstate(android.os.Parcel in) {
        cityId = (String) in.readValue(null);
        complexId = (String) in.readValue(null);
        estateId = (String) in.readValue(null);
        // writeValue stores the enum as a Serializable, since every enum implements that
        // interface, and readValue restores the same constant.
        estateType = (EstateTypeEnum) in.readValue(null);
        rooms = (String) in.readValue(null);
        uid = (String) in.readValue(null);
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        
        // This write order defines the layout that the Parcel constructor reads back. writeValue
        // tags each value with its type, so null fields come back as null.
        dest.writeValue(cityId);
        dest.writeValue(complexId);
        dest.writeValue(estateId);
        dest.writeValue(estateType);
        dest.writeValue(rooms);
        dest.writeValue(uid);
    }

    @Override
    public int describeContents() {
        // Returns zero because no field holds a file descriptor.
        return 0;
    }

    /**
     * Android looks up this exact static field named CREATOR to rebuild single instances and
     * arrays when unparceling.
     */
    public static final Parcelable.Creator<StatisticsEventOpenEstate> CREATOR = new Parcelable.Creator<StatisticsEventOpenEstate>() {
        @Override
        public StatisticsEventOpenEstate createFromParcel(android.os.Parcel in) {
            return new StatisticsEventOpenEstate(in);
        }

        @Override
        public StatisticsEventOpenEstate[] newArray(int size) {
            return new StatisticsEventOpenEstate[size];
        }
    };
}
