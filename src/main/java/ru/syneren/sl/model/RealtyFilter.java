/*
 * Holds one real-estate unit's attributes as nullable fields that Gson reads from, and writes to,
 * the JSON keys named by the @SerializedName annotations. Three nested enums give the fixed string
 * sets for plan location, sale status and unit type. Each field has a chaining method that sets it
 * and returns the same object, a getter, and a void setter, and each of these touches only that
 * field. equals, hashCode, toString, writeToParcel and the Parcel constructor each walk the same
 * fifty fields in the same declared order. writeToParcel and the Parcel constructor must stay in
 * step, because values are read back purely by position.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;
import java.util.UUID;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Implements Parcelable so an instance can be placed in an Intent or Bundle and rebuilt through
 * CREATOR. Every field starts as null, meaning not supplied. The Parcel code writes and restores
 * null like any other value, so an absent value survives a round trip as null.
 */
public class RealtyFilter implements Parcelable {
    /**
     * The JSON key starts with a digit, which a Java identifier cannot, so the field carries a
     * leading underscore and the annotation restores the key. Its getter and setter drop the
     * underscore and are named get3dTour and set3dTour.
     */
    @SerializedName("3d_tour")
    private String _3dTour = null;

    /**
     * The key "_id" is mapped onto a UUID. Gson's built-in UUID adapter parses the standard
     * hyphenated text form, so an id in any other shape fails while the JSON is being read rather
     * than later.
     */
    @SerializedName("_id")
    private UUID id = null;

    @SerializedName("additional_description")
    private String additionalDescription = null;

    @SerializedName("address")
    private String address = null;

    @SerializedName("apartment_acceptance")
    private String apartmentAcceptance = null;

    /**
     * Float keeps only about seven significant digits. An area of 54.3 is stored as the nearest
     * binary float; it prints back as 54.3, but arithmetic on it can show small drifts in the last
     * digits.
     */
    @SerializedName("area")
    private Float area = null;

    @SerializedName("block")
    private String block = null;

    @SerializedName("building_id")
    private String buildingId = null;

    @SerializedName("city_id")
    private String cityId = null;

    @SerializedName("client_discount")
    private Float clientDiscount = null;

    @SerializedName("complex_id")
    private String complexId = null;

    /**
     * Points on the floor plan. The list passed to coordinates or setCoordinates is stored by
     * reference, so later changes the caller makes to that list show up here and in equals and
     * hashCode.
     */
    @SerializedName("coordinates")
    private List<Coordinate> coordinates = null;

    @SerializedName("cost_per_square")
    private Float costPerSquare = null;

    /**
     * Unixtime in whole seconds, held in a signed 32-bit Integer. It is null when the JSON key was
     * absent or held null.
     */
    @SerializedName("created_at")
    private Integer createdAt = null;

    @SerializedName("credit_price")
    private Float creditPrice = null;

    @SerializedName("date_acceptance")
    private String dateAcceptance = null;

    @SerializedName("entrance_id")
    private String entranceId = null;

    @SerializedName("finishing_price")
    private Float finishingPrice = null;

    @SerializedName("finishing_type")
    private String finishingType = null;

    @SerializedName("first_floor")
    private Boolean firstFloor = null;

    @SerializedName("float_rooms")
    private Float floatRooms = null;

    @SerializedName("floor")
    private Integer floor = null;

    @SerializedName("floor_count")
    private Integer floorCount = null;

    /**
     * Picture references as strings. After a Parcel round trip this list is a new list instance,
     * which still compares equal element by element.
     */
    @SerializedName("gallery")
    private List<String> gallery = null;

    @SerializedName("guid")
    private String guid = null;

    @SerializedName("hypothec_price")
    private Float hypothecPrice = null;

    @SerializedName("image")
    private String image = null;

    @SerializedName("increased_commission")
    private String increasedCommission = null;

    @SerializedName("last_floor")
    private Boolean lastFloor = null;

    /**
     * BigDecimal keeps the exact decimal text from JSON, unlike the Float fields.
     * BigDecimal.equals also compares scale, so a rate read as 7.5 and one read as 7.50 make two
     * RealtyFilter objects unequal.
     */
    @SerializedName("mortgage_rate")
    private BigDecimal mortgageRate = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("not_final_price")
    private Boolean notFinalPrice = null;

    @SerializedName("number")
    private Integer number = null;

    @SerializedName("number_grid")
    private Integer numberGrid = null;

    @SerializedName("panotour")
    private String panotour = null;

    /**
     * Где искать изображение плана
     */
    public enum PlanLocationEnum {
        @SerializedName("entrance")
        ENTRANCE("entrance"),

        @SerializedName("building")
        BUILDING("building");

        private String value;

        /**
         * Stores the wire string given for each constant; it is fixed when the enum class loads
         * and never reassigned.
         */
        PlanLocationEnum(String value) {
            this.value = value;
        }

        /**
         * Returns the wire string: BUILDING gives "building". name() still returns "BUILDING", so
         * code that needs the JSON form must call toString, not name.
         */
        @Override
        public String toString() {
            return String.valueOf(value);
        }
    }
    /**
     * Under Gson's default enum handling, a JSON string that matches none of the constants is read
     * as null here rather than raising an error. Null can therefore mean either an absent value or
     * an unrecognised one.
     */
    @SerializedName("plan_location")
    private PlanLocationEnum planLocation = null;

    /**
     * A Float holds whole numbers exactly only up to 16777216. Above that, neighbouring floats are
     * 2 or more apart, so a price of 16777217 is stored as 16777216. promotionPrice, by contrast,
     * is a BigDecimal and keeps its exact digits.
     */
    @SerializedName("price")
    private Float price = null;

    @SerializedName("promotion_price")
    private BigDecimal promotionPrice = null;

    @SerializedName("queue_size")
    private Integer queueSize = null;

    @SerializedName("release_date")
    private String releaseDate = null;

    @SerializedName("rooms")
    private Integer rooms = null;

    @SerializedName("section")
    private String section = null;

    @SerializedName("smart_price")
    private Float smartPrice = null;

    /**
     * Статус продажи
     */
    public enum StatusEnum {
        /**
         * Gson matches these constants by their annotated strings, and the Java serialization used
         * by the Parcel code matches them by constant name. Neither uses ordinal(), so reordering
         * the constants changes no serialized form.
         */
        @SerializedName("noprice")
        NOPRICE("noprice"),

        @SerializedName("sale")
        SALE("sale"),

        @SerializedName("presale")
        PRESALE("presale"),

        @SerializedName("booked")
        BOOKED("booked"),

        @SerializedName("sold")
        SOLD("sold"),

        @SerializedName("pledged")
        PLEDGED("pledged");

        /**
         * The wire string returned by toString, set once per constant.
         */
        private String value;

        StatusEnum(String value) {
            this.value = value;
        }

        /**
         * Returns the lowercase wire string: SOLD gives "sold" and NOPRICE gives "noprice".
         */
        @Override
        public String toString() {
            return String.valueOf(value);
        }
    }
    /**
     * As with planLocation, an unrecognised status string from JSON arrives as null, so callers
     * must handle null before switching on this value.
     */
    @SerializedName("status")
    private StatusEnum status = null;

    @SerializedName("str_rooms")
    private String strRooms = null;

    @SerializedName("studio")
    private Boolean studio = null;

    /**
     * The list of tags is kept by reference, as with coordinates. A Parcel round trip rebuilds it
     * as a separate list.
     */
    @SerializedName("tags")
    private List<EstateTag> tags = null;

    @SerializedName("tour_appointment")
    private Boolean tourAppointment = null;

    /**
     * Тип недвижимости
     */
    public enum TypeEnum {
        /**
         * Five wire strings matched by annotation. Adding a constant requires both the annotation
         * and the constructor argument, so that Gson and toString agree on the wire form.
         */
        @SerializedName("apartment")
        APARTMENT("apartment"),

        @SerializedName("pantry")
        PANTRY("pantry"),

        @SerializedName("garage")
        GARAGE("garage"),

        @SerializedName("commerce")
        COMMERCE("commerce"),

        @SerializedName("house")
        HOUSE("house");

        /**
         * The wire string for the constant; toString returns it unchanged.
         */
        private String value;

        TypeEnum(String value) {
            this.value = value;
        }

        /**
         * Returns the wire string: COMMERCE gives "commerce".
         */
        @Override
        public String toString() {
            return String.valueOf(value);
        }
    }
    /**
     * Null when the JSON carried no type or one that matches no TypeEnum constant.
     */
    @SerializedName("type")
    private TypeEnum type = null;

    @SerializedName("updated_at")
    private Integer updatedAt = null;

    /**
     * Fluent form of set3dTour: it assigns the field and returns this so calls chain. For example,
     * new RealtyFilter().rooms(2).type(TypeEnum.APARTMENT).status(StatusEnum.SALE) builds a filter
     * with three fields set and all others null.
     */
    public RealtyFilter _3dTour(String _3dTour) {
        this._3dTour = _3dTour;
        return this;
    }

    /**
     * Ссылка на 3D-тур
     * @return _3dTour
     */
    @ApiModelProperty("Ссылка на 3D-тур")
    public String get3dTour() {
        return _3dTour;
    }

    /**
     * Void setter with the same effect as the fluent method. It accepts null, which clears the
     * field.
     */
    public void set3dTour(String _3dTour) {
        this._3dTour = _3dTour;
    }

    /**
     * Accepts null. UUIDs compare by value in equals, so two objects holding separately parsed but
     * identical ids still match on this field.
     */
    public RealtyFilter id(UUID id) {
        this.id = id;
        return this;
    }

    /**
     * ID
     * @return id
     */
    @ApiModelProperty("ID")
    public UUID getId() {
        return id;
    }

    public void setId(UUID id) {
        this.id = id;
    }

    public RealtyFilter additionalDescription(String additionalDescription) {
        this.additionalDescription = additionalDescription;
        return this;
    }

    /**
     * Дополнительное описание
     * @return additionalDescription
     */
    @ApiModelProperty("Дополнительное описание")
    public String getAdditionalDescription() {
        return additionalDescription;
    }

    public void setAdditionalDescription(String additionalDescription) {
        this.additionalDescription = additionalDescription;
    }

    public RealtyFilter address(String address) {
        this.address = address;
        return this;
    }

    /**
     * Адрес (есть в некоторых древних квартирах) | DEPRECATED
     * @return address
     */
    @ApiModelProperty("Адрес (есть в некоторых древних квартирах) | DEPRECATED")
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public RealtyFilter apartmentAcceptance(String apartmentAcceptance) {
        this.apartmentAcceptance = apartmentAcceptance;
        return this;
    }

    /**
     * Ссылка на запись на приемку квартиры
     * @return apartmentAcceptance
     */
    @ApiModelProperty("Ссылка на запись на приемку квартиры")
    public String getApartmentAcceptance() {
        return apartmentAcceptance;
    }

    public void setApartmentAcceptance(String apartmentAcceptance) {
        this.apartmentAcceptance = apartmentAcceptance;
    }

    public RealtyFilter area(Float area) {
        this.area = area;
        return this;
    }

    /**
     * Площадь
     * @return area
     */
    @ApiModelProperty("Площадь")
    public Float getArea() {
        return area;
    }

    public void setArea(Float area) {
        this.area = area;
    }

    public RealtyFilter block(String block) {
        this.block = block;
        return this;
    }

    /**
     * Номер дома
     * @return block
     */
    @ApiModelProperty("Номер дома")
    public String getBlock() {
        return block;
    }

    public void setBlock(String block) {
        this.block = block;
    }

    public RealtyFilter buildingId(String buildingId) {
        this.buildingId = buildingId;
        return this;
    }

    /**
     * ID дома
     * @return buildingId
     */
    @ApiModelProperty("ID дома")
    public String getBuildingId() {
        return buildingId;
    }

    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }

    public RealtyFilter cityId(String cityId) {
        this.cityId = cityId;
        return this;
    }

    /**
     * ID Города
     * @return cityId
     */
    @ApiModelProperty("ID Города")
    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public RealtyFilter clientDiscount(Float clientDiscount) {
        this.clientDiscount = clientDiscount;
        return this;
    }

    /**
     * Скидка
     * @return clientDiscount
     */
    @ApiModelProperty("Скидка")
    public Float getClientDiscount() {
        return clientDiscount;
    }

    public void setClientDiscount(Float clientDiscount) {
        this.clientDiscount = clientDiscount;
    }

    public RealtyFilter complexId(String complexId) {
        this.complexId = complexId;
        return this;
    }

    /**
     * ID ЖК
     * @return complexId
     */
    @ApiModelProperty("ID ЖК")
    public String getComplexId() {
        return complexId;
    }

    public void setComplexId(String complexId) {
        this.complexId = complexId;
    }

    /**
     * Stores the given list itself without copying it. The same list object shared by two filters
     * makes later edits visible in both.
     */
    public RealtyFilter coordinates(List<Coordinate> coordinates) {
        this.coordinates = coordinates;
        return this;
    }

    /**
     * Координаты на плане этажа
     * @return coordinates
     */
    @ApiModelProperty("Координаты на плане этажа")
    public List<Coordinate> getCoordinates() {
        // Returns the stored list itself, so adding or removing points through it changes this
        // object's state and its hashCode.
        return coordinates;
    }

    public void setCoordinates(List<Coordinate> coordinates) {
        this.coordinates = coordinates;
    }

    public RealtyFilter costPerSquare(Float costPerSquare) {
        this.costPerSquare = costPerSquare;
        return this;
    }

    /**
     * Цена за квадратный метр
     * @return costPerSquare
     */
    @ApiModelProperty("Цена за квадратный метр")
    public Float getCostPerSquare() {
        return costPerSquare;
    }

    public void setCostPerSquare(Float costPerSquare) {
        this.costPerSquare = costPerSquare;
    }

    public RealtyFilter createdAt(Integer createdAt) {
        this.createdAt = createdAt;
        return this;
    }

    /**
     * Unixtime добавления
     * @return createdAt
     */
    @ApiModelProperty("Unixtime добавления")
    public Integer getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Integer createdAt) {
        this.createdAt = createdAt;
    }

    public RealtyFilter creditPrice(Float creditPrice) {
        this.creditPrice = creditPrice;
        return this;
    }

    /**
     * Цена в кредит
     * @return creditPrice
     */
    @ApiModelProperty("Цена в кредит")
    public Float getCreditPrice() {
        return creditPrice;
    }

    public void setCreditPrice(Float creditPrice) {
        this.creditPrice = creditPrice;
    }

    public RealtyFilter dateAcceptance(String dateAcceptance) {
        this.dateAcceptance = dateAcceptance;
        return this;
    }

    /**
     * Срок заселения
     * @return dateAcceptance
     */
    @ApiModelProperty("Срок заселения")
    public String getDateAcceptance() {
        return dateAcceptance;
    }

    public void setDateAcceptance(String dateAcceptance) {
        this.dateAcceptance = dateAcceptance;
    }

    public RealtyFilter entranceId(String entranceId) {
        this.entranceId = entranceId;
        return this;
    }

    /**
     * ID подъезда
     * @return entranceId
     */
    @ApiModelProperty("ID подъезда")
    public String getEntranceId() {
        return entranceId;
    }

    public void setEntranceId(String entranceId) {
        this.entranceId = entranceId;
    }

    public RealtyFilter finishingPrice(Float finishingPrice) {
        this.finishingPrice = finishingPrice;
        return this;
    }

    /**
     * Стоимость отделки
     * @return finishingPrice
     */
    @ApiModelProperty("Стоимость отделки")
    public Float getFinishingPrice() {
        return finishingPrice;
    }

    public void setFinishingPrice(Float finishingPrice) {
        this.finishingPrice = finishingPrice;
    }

    public RealtyFilter finishingType(String finishingType) {
        this.finishingType = finishingType;
        return this;
    }

    /**
     * Тип отделки
     * @return finishingType
     */
    @ApiModelProperty("Тип отделки")
    public String getFinishingType() {
        return finishingType;
    }

    public void setFinishingType(String finishingType) {
        this.finishingType = finishingType;
    }

    /**
     * The matching accessor is named FirstFloor and returns a Boolean that may be null. Using it
     * directly in a condition auto-unboxes it and throws NullPointerException when the flag was
     * never set.
     */
    public RealtyFilter firstFloor(Boolean firstFloor) {
        this.firstFloor = firstFloor;
        return this;
    }

    /**
     * Флаг \"Первый этаж\"
     * @return firstFloor
     */
    @ApiModelProperty("Флаг \"Первый этаж\"")
    public Boolean FirstFloor() {
        return firstFloor;
    }

    public void setFirstFloor(Boolean firstFloor) {
        this.firstFloor = firstFloor;
    }

    /**
     * Kept separately from rooms and strRooms. Nothing in this class derives one from another, so
     * setting one leaves the other two unchanged.
     */
    public RealtyFilter floatRooms(Float floatRooms) {
        this.floatRooms = floatRooms;
        return this;
    }

    /**
     * Количество комнат (float)
     * @return floatRooms
     */
    @ApiModelProperty("Количество комнат (float)")
    public Float getFloatRooms() {
        return floatRooms;
    }

    public void setFloatRooms(Float floatRooms) {
        this.floatRooms = floatRooms;
    }

    /**
     * No check ties floor to floorCount or to the firstFloor and lastFloor flags; each value is
     * stored exactly as given, including zero or negative numbers.
     */
    public RealtyFilter floor(Integer floor) {
        this.floor = floor;
        return this;
    }

    /**
     * Этаж
     * @return floor
     */
    @ApiModelProperty("Этаж")
    public Integer getFloor() {
        return floor;
    }

    public void setFloor(Integer floor) {
        this.floor = floor;
    }

    public RealtyFilter floorCount(Integer floorCount) {
        this.floorCount = floorCount;
        return this;
    }

    /**
     * Количество этажей в доме
     * @return floorCount
     */
    @ApiModelProperty("Количество этажей в доме")
    public Integer getFloorCount() {
        return floorCount;
    }

    public void setFloorCount(Integer floorCount) {
        this.floorCount = floorCount;
    }

    public RealtyFilter gallery(List<String> gallery) {
        this.gallery = gallery;
        return this;
    }

    /**
     * Фотографии
     * @return gallery
     */
    @ApiModelProperty("Фотографии")
    public List<String> getGallery() {
        // Returns the stored list reference, not a copy, so edits through it alter this object.
        return gallery;
    }

    public void setGallery(List<String> gallery) {
        this.gallery = gallery;
    }

    public RealtyFilter guid(String guid) {
        this.guid = guid;
        return this;
    }

    /**
     * ID недвижимости в 1С
     * @return guid
     */
    @ApiModelProperty("ID недвижимости в 1С")
    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public RealtyFilter hypothecPrice(Float hypothecPrice) {
        this.hypothecPrice = hypothecPrice;
        return this;
    }

    /**
     * Платеж по ипотеке
     * @return hypothecPrice
     */
    @ApiModelProperty("Платеж по ипотеке")
    public Float getHypothecPrice() {
        return hypothecPrice;
    }

    public void setHypothecPrice(Float hypothecPrice) {
        this.hypothecPrice = hypothecPrice;
    }

    public RealtyFilter image(String image) {
        this.image = image;
        return this;
    }

    /**
     * Превью
     * @return image
     */
    @ApiModelProperty("Превью")
    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public RealtyFilter increasedCommission(String increasedCommission) {
        this.increasedCommission = increasedCommission;
        return this;
    }

    /**
     * Повышенная комиссия
     * @return increasedCommission
     */
    @ApiModelProperty("Повышенная комиссия")
    public String getIncreasedCommission() {
        return increasedCommission;
    }

    public void setIncreasedCommission(String increasedCommission) {
        this.increasedCommission = increasedCommission;
    }

    /**
     * Read back through the accessor LastFloor, which returns the boxed value and may be null.
     */
    public RealtyFilter lastFloor(Boolean lastFloor) {
        this.lastFloor = lastFloor;
        return this;
    }

    /**
     * Флаг \"Последний этаж\"
     * @return lastFloor
     */
    @ApiModelProperty("Флаг \"Последний этаж\"")
    public Boolean LastFloor() {
        return lastFloor;
    }

    public void setLastFloor(Boolean lastFloor) {
        this.lastFloor = lastFloor;
    }

    public RealtyFilter mortgageRate(BigDecimal mortgageRate) {
        this.mortgageRate = mortgageRate;
        return this;
    }

    /**
     * Ставка по ипотеке
     * @return mortgageRate
     */
    @ApiModelProperty("Ставка по ипотеке")
    public BigDecimal getMortgageRate() {
        return mortgageRate;
    }

    public void setMortgageRate(BigDecimal mortgageRate) {
        this.mortgageRate = mortgageRate;
    }

    public RealtyFilter name(String name) {
        this.name = name;
        return this;
    }

    /**
     * Название
     * @return name
     */
    @ApiModelProperty("Название")
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Read back through NotFinalPrice, which returns a Boolean that may be null, so a null check
     * is needed before unboxing.
     */
    public RealtyFilter notFinalPrice(Boolean notFinalPrice) {
        this.notFinalPrice = notFinalPrice;
        return this;
    }

    /**
     * Свойство, указывающее, что в приложение цена указана \"от ...\"
     * @return notFinalPrice
     */
    @ApiModelProperty("Свойство, указывающее, что в приложение цена указана \"от ...\"")
    public Boolean NotFinalPrice() {
        return notFinalPrice;
    }

    public void setNotFinalPrice(Boolean notFinalPrice) {
        this.notFinalPrice = notFinalPrice;
    }

    public RealtyFilter number(Integer number) {
        this.number = number;
        return this;
    }

    /**
     * Номер квартиры
     * @return number
     */
    @ApiModelProperty("Номер квартиры")
    public Integer getNumber() {
        return number;
    }

    public void setNumber(Integer number) {
        this.number = number;
    }

    public RealtyFilter numberGrid(Integer numberGrid) {
        this.numberGrid = numberGrid;
        return this;
    }

    /**
     * Номер на этаже для шахматки
     * @return numberGrid
     */
    @ApiModelProperty("Номер на этаже для шахматки")
    public Integer getNumberGrid() {
        return numberGrid;
    }

    public void setNumberGrid(Integer numberGrid) {
        this.numberGrid = numberGrid;
    }

    public RealtyFilter panotour(String panotour) {
        this.panotour = panotour;
        return this;
    }

    /**
     * Ссылка на panotour
     * @return panotour
     */
    @ApiModelProperty("Ссылка на panotour")
    public String getPanotour() {
        return panotour;
    }

    public void setPanotour(String panotour) {
        this.panotour = panotour;
    }

    public RealtyFilter planLocation(PlanLocationEnum planLocation) {
        this.planLocation = planLocation;
        return this;
    }

    /**
     * Где искать изображение плана: entrance, building
     * @return planLocation
     */
    @ApiModelProperty("Где искать изображение плана: entrance, building")
    public PlanLocationEnum getPlanLocation() {
        return planLocation;
    }

    public void setPlanLocation(PlanLocationEnum planLocation) {
        this.planLocation = planLocation;
    }

    public RealtyFilter price(Float price) {
        this.price = price;
        return this;
    }

    /**
     * Цена
     * @return price
     */
    @ApiModelProperty("Цена")
    public Float getPrice() {
        return price;
    }

    public void setPrice(Float price) {
        this.price = price;
    }

    /**
     * Stored as BigDecimal, so its scale takes part in equals, as with mortgageRate.
     */
    public RealtyFilter promotionPrice(BigDecimal promotionPrice) {
        this.promotionPrice = promotionPrice;
        return this;
    }

    /**
     * Акционная стоимость квартиры
     * @return promotionPrice
     */
    @ApiModelProperty("Акционная стоимость квартиры")
    public BigDecimal getPromotionPrice() {
        return promotionPrice;
    }

    public void setPromotionPrice(BigDecimal promotionPrice) {
        this.promotionPrice = promotionPrice;
    }

    public RealtyFilter queueSize(Integer queueSize) {
        this.queueSize = queueSize;
        return this;
    }

    /**
     * Длина очереди на бронирование
     * @return queueSize
     */
    @ApiModelProperty("Длина очереди на бронирование")
    public Integer getQueueSize() {
        return queueSize;
    }

    public void setQueueSize(Integer queueSize) {
        this.queueSize = queueSize;
    }

    public RealtyFilter releaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
        return this;
    }

    /**
     * Дата сдачи дома
     * @return releaseDate
     */
    @ApiModelProperty("Дата сдачи дома")
    public String getReleaseDate() {
        return releaseDate;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public RealtyFilter rooms(Integer rooms) {
        this.rooms = rooms;
        return this;
    }

    /**
     * Количество комнат
     * @return rooms
     */
    @ApiModelProperty("Количество комнат")
    public Integer getRooms() {
        return rooms;
    }

    public void setRooms(Integer rooms) {
        this.rooms = rooms;
    }

    public RealtyFilter section(String section) {
        this.section = section;
        return this;
    }

    /**
     * Номер подъезда
     * @return section
     */
    @ApiModelProperty("Номер подъезда")
    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public RealtyFilter smartPrice(Float smartPrice) {
        this.smartPrice = smartPrice;
        return this;
    }

    /**
     * Стоимость системы \"Умный Дом\"
     * @return smartPrice
     */
    @ApiModelProperty("Стоимость системы \"Умный Дом\"")
    public Float getSmartPrice() {
        return smartPrice;
    }

    public void setSmartPrice(Float smartPrice) {
        this.smartPrice = smartPrice;
    }

    /**
     * Accepts any StatusEnum constant or null; no transition between statuses is checked.
     */
    public RealtyFilter status(StatusEnum status) {
        this.status = status;
        return this;
    }

    /**
     * Статус продажи: noprice, pledged, sale, presale, booked, sold
     * @return status
     */
    @ApiModelProperty("Статус продажи: noprice, pledged, sale, presale, booked, sold")
    public StatusEnum getStatus() {
        return status;
    }

    public void setStatus(StatusEnum status) {
        this.status = status;
    }

    /**
     * Free-form text; nothing here keeps it consistent with rooms or floatRooms.
     */
    public RealtyFilter strRooms(String strRooms) {
        this.strRooms = strRooms;
        return this;
    }

    /**
     * Количество комнат строкой
     * @return strRooms
     */
    @ApiModelProperty("Количество комнат строкой")
    public String getStrRooms() {
        return strRooms;
    }

    public void setStrRooms(String strRooms) {
        this.strRooms = strRooms;
    }

    /**
     * Read back through Studio, which returns a Boolean that may be null.
     */
    public RealtyFilter studio(Boolean studio) {
        this.studio = studio;
        return this;
    }

    /**
     * Флаг \"Квартира-студия\"
     * @return studio
     */
    @ApiModelProperty("Флаг \"Квартира-студия\"")
    public Boolean Studio() {
        return studio;
    }

    public void setStudio(Boolean studio) {
        this.studio = studio;
    }

    public RealtyFilter tags(List<EstateTag> tags) {
        this.tags = tags;
        return this;
    }

    /**
     * Теги с УТП
     * @return tags
     */
    @ApiModelProperty("Теги с УТП")
    public List<EstateTag> getTags() {
        // Returns the stored list reference, so changes through it reach this object's equals and
        // hashCode.
        return tags;
    }

    public void setTags(List<EstateTag> tags) {
        this.tags = tags;
    }

    /**
     * Read back through TourAppointment, which returns a Boolean that may be null.
     */
    public RealtyFilter tourAppointment(Boolean tourAppointment) {
        this.tourAppointment = tourAppointment;
        return this;
    }

    /**
     * Доступна запись на экскурсию
     * @return tourAppointment
     */
    @ApiModelProperty("Доступна запись на экскурсию")
    public Boolean TourAppointment() {
        return tourAppointment;
    }

    public void setTourAppointment(Boolean tourAppointment) {
        this.tourAppointment = tourAppointment;
    }

    public RealtyFilter type(TypeEnum type) {
        this.type = type;
        return this;
    }

    /**
     * Тип недвижимости: apartment, pantry, garage, commerce, house
     * @return type
     */
    @ApiModelProperty("Тип недвижимости: apartment, pantry, garage, commerce, house")
    public TypeEnum getType() {
        return type;
    }

    public void setType(TypeEnum type) {
        this.type = type;
    }

    public RealtyFilter updatedAt(Integer updatedAt) {
        this.updatedAt = updatedAt;
        return this;
    }

    /**
     * Unixtime обновления
     * @return updatedAt
     */
    @ApiModelProperty("Unixtime обновления")
    public Integer getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Integer updatedAt) {
        this.updatedAt = updatedAt;
    }


    /**
     * Two objects are equal only when they have the same runtime class and all fifty fields match
     * pairwise. Each comparison goes through ObjectUtils.equals, which counts two nulls as equal
     * and a null against a value as unequal.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        // Fast path when both references point to the same object.
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
        // RealtyFilter, and the relation stays symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // The cast cannot fail here, because the class check above has passed.
        RealtyFilter realtyFilter = (RealtyFilter) o;
        // Float fields compare through Float.equals, which uses the bit pattern: NaN equals NaN,
        // but 0.0f and -0.0f differ. Lists compare element by element in order, so the same tags
        // in another order make the objects unequal. The && chain stops at the first field that
        // differs.
        return ObjectUtils.equals(this._3dTour, realtyFilter._3dTour) &&
                ObjectUtils.equals(this.id, realtyFilter.id) &&
                ObjectUtils.equals(this.additionalDescription, realtyFilter.additionalDescription) &&
                ObjectUtils.equals(this.address, realtyFilter.address) &&
                ObjectUtils.equals(this.apartmentAcceptance, realtyFilter.apartmentAcceptance) &&
                ObjectUtils.equals(this.area, realtyFilter.area) &&
                ObjectUtils.equals(this.block, realtyFilter.block) &&
                ObjectUtils.equals(this.buildingId, realtyFilter.buildingId) &&
                ObjectUtils.equals(this.cityId, realtyFilter.cityId) &&
                ObjectUtils.equals(this.clientDiscount, realtyFilter.clientDiscount) &&
                ObjectUtils.equals(this.complexId, realtyFilter.complexId) &&
                ObjectUtils.equals(this.coordinates, realtyFilter.coordinates) &&
                ObjectUtils.equals(this.costPerSquare, realtyFilter.costPerSquare) &&
                ObjectUtils.equals(this.createdAt, realtyFilter.createdAt) &&
                ObjectUtils.equals(this.creditPrice, realtyFilter.creditPrice) &&
                ObjectUtils.equals(this.dateAcceptance, realtyFilter.dateAcceptance) &&
                ObjectUtils.equals(this.entranceId, realtyFilter.entranceId) &&
                ObjectUtils.equals(this.finishingPrice, realtyFilter.finishingPrice) &&
                ObjectUtils.equals(this.finishingType, realtyFilter.finishingType) &&
                ObjectUtils.equals(this.firstFloor, realtyFilter.firstFloor) &&
                ObjectUtils.equals(this.floatRooms, realtyFilter.floatRooms) &&
                ObjectUtils.equals(this.floor, realtyFilter.floor) &&
                ObjectUtils.equals(this.floorCount, realtyFilter.floorCount) &&
                ObjectUtils.equals(this.gallery, realtyFilter.gallery) &&
                ObjectUtils.equals(this.guid, realtyFilter.guid) &&
                ObjectUtils.equals(this.hypothecPrice, realtyFilter.hypothecPrice) &&
                ObjectUtils.equals(this.image, realtyFilter.image) &&
                ObjectUtils.equals(this.increasedCommission, realtyFilter.increasedCommission) &&
                ObjectUtils.equals(this.lastFloor, realtyFilter.lastFloor) &&
                ObjectUtils.equals(this.mortgageRate, realtyFilter.mortgageRate) &&
                ObjectUtils.equals(this.name, realtyFilter.name) &&
                ObjectUtils.equals(this.notFinalPrice, realtyFilter.notFinalPrice) &&
                ObjectUtils.equals(this.number, realtyFilter.number) &&
                ObjectUtils.equals(this.numberGrid, realtyFilter.numberGrid) &&
                ObjectUtils.equals(this.panotour, realtyFilter.panotour) &&
                ObjectUtils.equals(this.planLocation, realtyFilter.planLocation) &&
                ObjectUtils.equals(this.price, realtyFilter.price) &&
                ObjectUtils.equals(this.promotionPrice, realtyFilter.promotionPrice) &&
                ObjectUtils.equals(this.queueSize, realtyFilter.queueSize) &&
                ObjectUtils.equals(this.releaseDate, realtyFilter.releaseDate) &&
                ObjectUtils.equals(this.rooms, realtyFilter.rooms) &&
                ObjectUtils.equals(this.section, realtyFilter.section) &&
                ObjectUtils.equals(this.smartPrice, realtyFilter.smartPrice) &&
                ObjectUtils.equals(this.status, realtyFilter.status) &&
                ObjectUtils.equals(this.strRooms, realtyFilter.strRooms) &&
                ObjectUtils.equals(this.studio, realtyFilter.studio) &&
                ObjectUtils.equals(this.tags, realtyFilter.tags) &&
                ObjectUtils.equals(this.tourAppointment, realtyFilter.tourAppointment) &&
                ObjectUtils.equals(this.type, realtyFilter.type) &&
                ObjectUtils.equals(this.updatedAt, realtyFilter.updatedAt);
    }

    /**
     * Combines the same fifty fields that equals compares, so equal objects always produce equal
     * hashes. Because it reads mutable fields, changing any field of an object held in a HashSet
     * or used as a HashMap key leaves it in the wrong bucket.
     */
    @Override
    public int hashCode() {
        // hashCodeMulti starts from 1 and, for each argument, multiplies by 31 and adds that
        // argument's hashCode, with null adding 0. For two arguments null and one hashing to 5 it
        // gives (1*31+0)*31+5 = 966. Here the chain runs over fifty values and wraps in int
        // arithmetic, so argument order matters.
        return ObjectUtils.hashCodeMulti(_3dTour, id, additionalDescription, address,
                    apartmentAcceptance, area, block, buildingId, cityId, clientDiscount,
                    complexId, coordinates, costPerSquare, createdAt, creditPrice, dateAcceptance,
                    entranceId, finishingPrice, finishingType, firstFloor, floatRooms, floor,
                    floorCount, gallery, guid, hypothecPrice, image, increasedCommission,
                    lastFloor, mortgageRate, name, notFinalPrice, number, numberGrid, panotour,
                    planLocation, price, promotionPrice, queueSize, releaseDate, rooms, section,
                    smartPrice, status, strRooms, studio, tags, tourAppointment, type, updatedAt);
    }

    /**
     * Builds a multi-line dump with one "    name: value" line per field in declared order, closed
     * by a brace. Every value passes through toIndentedString, so line breaks inside nested values
     * stay under this object's indentation.
     */
    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        // The header uses the Java class name, and the lines below use Java field names rather
        // than JSON keys.
        sb.append("class RealtyFilter {\n");
        
        // _3dTour is printed under its field name, not its JSON key "3d_tour". Enums print their
        // wire string through their own toString, so a status of SOLD shows as "sold".
        sb.append("    _3dTour: ").append(toIndentedString(_3dTour)).append("\n");
        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    additionalDescription: ").append(toIndentedString(additionalDescription)).append("\n");
        sb.append("    address: ").append(toIndentedString(address)).append("\n");
        sb.append("    apartmentAcceptance: ").append(toIndentedString(apartmentAcceptance)).append("\n");
        sb.append("    area: ").append(toIndentedString(area)).append("\n");
        sb.append("    block: ").append(toIndentedString(block)).append("\n");
        sb.append("    buildingId: ").append(toIndentedString(buildingId)).append("\n");
        sb.append("    cityId: ").append(toIndentedString(cityId)).append("\n");
        sb.append("    clientDiscount: ").append(toIndentedString(clientDiscount)).append("\n");
        sb.append("    complexId: ").append(toIndentedString(complexId)).append("\n");
        sb.append("    coordinates: ").append(toIndentedString(coordinates)).append("\n");
        sb.append("    costPerSquare: ").append(toIndentedString(costPerSquare)).append("\n");
        sb.append("    createdAt: ").append(toIndentedString(createdAt)).append("\n");
        sb.append("    creditPrice: ").append(toIndentedString(creditPrice)).append("\n");
        sb.append("    dateAcceptance: ").append(toIndentedString(dateAcceptance)).append("\n");
        sb.append("    entranceId: ").append(toIndentedString(entranceId)).append("\n");
        sb.append("    finishingPrice: ").append(toIndentedString(finishingPrice)).append("\n");
        sb.append("    finishingType: ").append(toIndentedString(finishingType)).append("\n");
        sb.append("    firstFloor: ").append(toIndentedString(firstFloor)).append("\n");
        sb.append("    floatRooms: ").append(toIndentedString(floatRooms)).append("\n");
        sb.append("    floor: ").append(toIndentedString(floor)).append("\n");
        sb.append("    floorCount: ").append(toIndentedString(floorCount)).append("\n");
        sb.append("    gallery: ").append(toIndentedString(gallery)).append("\n");
        sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
        sb.append("    hypothecPrice: ").append(toIndentedString(hypothecPrice)).append("\n");
        sb.append("    image: ").append(toIndentedString(image)).append("\n");
        sb.append("    increasedCommission: ").append(toIndentedString(increasedCommission)).append("\n");
        sb.append("    lastFloor: ").append(toIndentedString(lastFloor)).append("\n");
        sb.append("    mortgageRate: ").append(toIndentedString(mortgageRate)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    notFinalPrice: ").append(toIndentedString(notFinalPrice)).append("\n");
        sb.append("    number: ").append(toIndentedString(number)).append("\n");
        sb.append("    numberGrid: ").append(toIndentedString(numberGrid)).append("\n");
        sb.append("    panotour: ").append(toIndentedString(panotour)).append("\n");
        sb.append("    planLocation: ").append(toIndentedString(planLocation)).append("\n");
        sb.append("    price: ").append(toIndentedString(price)).append("\n");
        sb.append("    promotionPrice: ").append(toIndentedString(promotionPrice)).append("\n");
        sb.append("    queueSize: ").append(toIndentedString(queueSize)).append("\n");
        sb.append("    releaseDate: ").append(toIndentedString(releaseDate)).append("\n");
        sb.append("    rooms: ").append(toIndentedString(rooms)).append("\n");
        sb.append("    section: ").append(toIndentedString(section)).append("\n");
        sb.append("    smartPrice: ").append(toIndentedString(smartPrice)).append("\n");
        sb.append("    status: ").append(toIndentedString(status)).append("\n");
        sb.append("    strRooms: ").append(toIndentedString(strRooms)).append("\n");
        sb.append("    studio: ").append(toIndentedString(studio)).append("\n");
        sb.append("    tags: ").append(toIndentedString(tags)).append("\n");
        sb.append("    tourAppointment: ").append(toIndentedString(tourAppointment)).append("\n");
        sb.append("    type: ").append(toIndentedString(type)).append("\n");
        // The closing brace follows on its own line without indentation, so a nested dump lines up
        // when its caller indents it.
        sb.append("    updatedAt: ").append(toIndentedString(updatedAt)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // A null field prints as the literal text null instead of throwing.
        if (o == null) {
            return "null";
        }
        // Adds four spaces after every line break, so "a\nb" becomes "a\n    b". The first line
        // gets no extra indent because it follows the field label on the same line.
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Writes each field with Parcel.writeValue, which records a type tag before the data, so nulls
     * and boxed values come back without separate presence flags. The order here is the contract
     * with the Parcel constructor. A field added, removed or moved in one place must change at the
     * same position in the other; otherwise every later value is read into the wrong field and the
     * casts there throw ClassCastException.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this._3dTour);
        // UUID, BigDecimal and the enum values are not among Parcel's directly supported kinds, so
        // writeValue stores them through Java serialization. That form is larger and slower than
        // the strings and boxed numbers around it.
        dest.writeValue(this.id);
        dest.writeValue(this.additionalDescription);
        dest.writeValue(this.address);
        dest.writeValue(this.apartmentAcceptance);
        dest.writeValue(this.area);
        dest.writeValue(this.block);
        dest.writeValue(this.buildingId);
        dest.writeValue(this.cityId);
        dest.writeValue(this.clientDiscount);
        dest.writeValue(this.complexId);
        // A List is written as its size followed by each element through writeValue. Every element
        // must therefore be of a kind writeValue accepts, or the write throws at runtime.
        dest.writeValue(this.coordinates);
        dest.writeValue(this.costPerSquare);
        dest.writeValue(this.createdAt);
        dest.writeValue(this.creditPrice);
        dest.writeValue(this.dateAcceptance);
        dest.writeValue(this.entranceId);
        dest.writeValue(this.finishingPrice);
        dest.writeValue(this.finishingType);
        dest.writeValue(this.firstFloor);
        dest.writeValue(this.floatRooms);
        dest.writeValue(this.floor);
        dest.writeValue(this.floorCount);
        dest.writeValue(this.gallery);
        dest.writeValue(this.guid);
        dest.writeValue(this.hypothecPrice);
        dest.writeValue(this.image);
        dest.writeValue(this.increasedCommission);
        dest.writeValue(this.lastFloor);
        dest.writeValue(this.mortgageRate);
        dest.writeValue(this.name);
        dest.writeValue(this.notFinalPrice);
        dest.writeValue(this.number);
        dest.writeValue(this.numberGrid);
        dest.writeValue(this.panotour);
        // The enum is written as a serialized object that records its constant name, which the
        // Parcel constructor turns back into the same constant.
        dest.writeValue(this.planLocation);
        dest.writeValue(this.price);
        dest.writeValue(this.promotionPrice);
        dest.writeValue(this.queueSize);
        dest.writeValue(this.releaseDate);
        dest.writeValue(this.rooms);
        dest.writeValue(this.section);
        dest.writeValue(this.smartPrice);
        dest.writeValue(this.status);
        dest.writeValue(this.strRooms);
        dest.writeValue(this.studio);
        // Written the same way as coordinates: the size first, then each EstateTag element through
        // writeValue.
        dest.writeValue(this.tags);
        dest.writeValue(this.tourAppointment);
        dest.writeValue(this.type);
        dest.writeValue(this.updatedAt);
    }

    /**
     * Gson uses this constructor to create the instance before it fills the fields, and callers
     * use it as the starting point for chains of fluent setters. All fields stay null until set.
     */
    public RealtyFilter() {
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Package-private and reached through CREATOR. Reads fields in exactly the order writeToParcel
     * wrote them; each cast matches the type tag stored for that slot, and a slot written as null
     * comes back as null.
     */
    RealtyFilter(Parcel in) {
        // A null class loader makes Parcel fall back to its default loader, which is enough for
        // strings, boxed numbers and platform types.
        this._3dTour = (String) in.readValue(null);
        this.id = (UUID) in.readValue(null);
        this.additionalDescription = (String) in.readValue(null);
        this.address = (String) in.readValue(null);
        this.apartmentAcceptance = (String) in.readValue(null);
        this.area = (Float) in.readValue(null);
        this.block = (String) in.readValue(null);
        this.buildingId = (String) in.readValue(null);
        this.cityId = (String) in.readValue(null);
        this.clientDiscount = (Float) in.readValue(null);
        this.complexId = (String) in.readValue(null);
        // Passing the element class's loader lets application classes inside the list be resolved
        // when the list is rebuilt. The cast to List<Coordinate> is unchecked, so an element of
        // the wrong type would only surface when that element is used.
        this.coordinates = (List<Coordinate>) in.readValue(Coordinate.class.getClassLoader());
        this.costPerSquare = (Float) in.readValue(null);
        this.createdAt = (Integer) in.readValue(null);
        this.creditPrice = (Float) in.readValue(null);
        this.dateAcceptance = (String) in.readValue(null);
        this.entranceId = (String) in.readValue(null);
        this.finishingPrice = (Float) in.readValue(null);
        this.finishingType = (String) in.readValue(null);
        this.firstFloor = (Boolean) in.readValue(null);
        this.floatRooms = (Float) in.readValue(null);
        this.floor = (Integer) in.readValue(null);
        this.floorCount = (Integer) in.readValue(null);
        // The strings are read with the default loader into a new list, which compares equal to
        // the one written.
        this.gallery = (List<String>) in.readValue(null);
        this.guid = (String) in.readValue(null);
        this.hypothecPrice = (Float) in.readValue(null);
        this.image = (String) in.readValue(null);
        this.increasedCommission = (String) in.readValue(null);
        this.lastFloor = (Boolean) in.readValue(null);
        this.mortgageRate = (BigDecimal) in.readValue(null);
        this.name = (String) in.readValue(null);
        this.notFinalPrice = (Boolean) in.readValue(null);
        this.number = (Integer) in.readValue(null);
        this.numberGrid = (Integer) in.readValue(null);
        this.panotour = (String) in.readValue(null);
        // Java deserialization resolves an enum by constant name to the existing constant, so ==
        // comparisons against PlanLocationEnum values still hold after a round trip.
        this.planLocation = (PlanLocationEnum) in.readValue(null);
        this.price = (Float) in.readValue(null);
        this.promotionPrice = (BigDecimal) in.readValue(null);
        this.queueSize = (Integer) in.readValue(null);
        this.releaseDate = (String) in.readValue(null);
        this.rooms = (Integer) in.readValue(null);
        this.section = (String) in.readValue(null);
        this.smartPrice = (Float) in.readValue(null);
        this.status = (StatusEnum) in.readValue(null);
        this.strRooms = (String) in.readValue(null);
        this.studio = (Boolean) in.readValue(null);
        // Uses EstateTag's loader for the same reason as coordinates, and the cast is likewise
        // unchecked.
        this.tags = (List<EstateTag>) in.readValue(EstateTag.class.getClassLoader());
        this.tourAppointment = (Boolean) in.readValue(null);
        this.type = (TypeEnum) in.readValue(null);
        this.updatedAt = (Integer) in.readValue(null);
    }

    /**
     * Android looks up this public static field by the name CREATOR when unparcelling. Without it,
     * reading a RealtyFilter from a Parcel or Bundle fails at runtime.
     */
    public static final Parcelable.Creator<RealtyFilter> CREATOR = new Parcelable.Creator<RealtyFilter>() {
        // Delegates to the Parcel constructor, which consumes exactly the values that
        // writeToParcel produced, in the same order.
        @Override
        public RealtyFilter createFromParcel(Parcel source) {
            return new RealtyFilter(source);
        }

        // Allocates an array of the requested size with every slot null; the caller fills the
        // slots afterwards.
        @Override
        public RealtyFilter[] newArray(int size) {
            return new RealtyFilter[size];
        }
    };
}
