/*
 * Holds one property listing (an apartment, garage, storage room, commercial unit or house) as a
 * mutable data object that moves between three forms. Gson reads and writes it as JSON through the
 * @SerializedName key on each field and enum constant. writeToParcel writes it field by field to
 * an Android Parcel, and the Parcel constructor, reached through CREATOR, reads it back in exactly
 * the same order. equals, hashCode and toString all cover the same set of fields, and every field
 * has a getter, a void setter and a fluent setter that returns this for chaining.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;
import java.util.UUID;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Implementing Parcelable lets an instance be passed through Intent extras or a Bundle. Each field
 * is a wrapper or reference type that starts as null, so a key missing from the JSON leaves null
 * rather than 0 or false, and callers must check for null before unboxing.
 */
@ApiModel(description = "Объект недвижимости")
public class Estate implements Parcelable {

  /**
   * Где искать изображение плана: entrance, building
   */
  public enum PlanLocationEnum {

    @SerializedName("entrance")
    ENTRANCE("entrance"),

    @SerializedName("building")
    BUILDING("building");

    /**
     * Holds the same lowercase string as the annotation, so toString, and through it the
     * toIndentedString output of Estate, prints "entrance" rather than "ENTRANCE".
     */
    private String value;

    PlanLocationEnum(String value) {
      this.value = value;
    }

    /**
     * Returns the wire string rather than name(), so BUILDING.toString() is "building". Code that
     * turns a constant back into a string for a request gets the JSON form from this method.
     */
    public String toString() {
      return String.valueOf(value);
    }
  }

  /**
   * Статус продажи: noprice, pledged, sale, presale, booked, sold
   */
  public enum StatusEnum {

    /**
     * Declaration order sets ordinal() and values(), not the order in the Javadoc above: NOPRICE
     * is 0 and PLEDGED, declared last, is 5. Anything that sorts or indexes by ordinal follows
     * this order.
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

    private String value;

    StatusEnum(String value) {
      this.value = value;
    }

    public String toString() {
      return String.valueOf(value);
    }
  }

  /**
   * Тип недвижимости: apartment, pantry, garage, commerce, house
   */
  public enum TypeEnum {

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
     * Wire string returned by toString; for example COMMERCE prints "commerce".
     */
    private String value;

    TypeEnum(String value) {
      this.value = value;
    }

    public String toString() {
      return String.valueOf(value);
    }
  }

    @SerializedName("3d_tour")
    private String _3dTour = null;

    /**
     * The JSON key is "_id", and Gson parses its string form into a UUID. This is separate from
     * guid below, which is a free-form String.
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
     * Float keeps about seven significant digits, so an area such as 54.37 comes back as the
     * nearest float value and can print with extra digits after arithmetic.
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
     * Element type Coordinate matters for parceling: the Parcel constructor passes Coordinate's
     * class loader so the elements can be rebuilt.
     */
    @SerializedName("coordinates")
    private List<Coordinate> coordinates = null;

    @SerializedName("cost_per_square")
    private Float costPerSquare = null;

    /**
     * Whole seconds in a signed 32-bit Integer, so the largest value it can hold is 2,147,483,647;
     * a larger number in the JSON cannot be read into this field.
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

    /**
     * Three states: TRUE, FALSE, or null when the server sent no value. FirstFloor() returns this
     * wrapper as it is.
     */
    @SerializedName("first_floor")
    private Boolean firstFloor = null;

    /**
     * One of three independent room counts, alongside rooms (Integer) and strRooms (String).
     * Nothing in this class keeps them consistent; each is copied as received.
     */
    @SerializedName("float_rooms")
    private Float floatRooms = null;

    @SerializedName("floor")
    private Integer floor = null;

    @SerializedName("floor_count")
    private Integer floorCount = null;

    /**
     * List of strings as sent by the server; Parcel writes it as a generic list and reads it back
     * with readValue(null), since String needs no class loader.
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
     * BigDecimal keeps the exact decimal digits from the JSON, unlike the Float price fields.
     * equals compares scale as well, so 7.5 and 7.50 are not equal.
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
     * Read through planLocation as "entrance" or "building"; any other string becomes null when
     * Gson reads it.
     */
    @SerializedName("plan_location")
    private PlanLocationEnum planLocation = null;

    /**
     * Float stores every whole number exactly only up to 16,777,216. A price of 16,777,217 is
     * stored as 16,777,216, and larger prices are rounded to multiples of 2 or more.
     */
    @SerializedName("price")
    private Float price = null;

    /**
     * Unlike price, this is a BigDecimal, so the two cannot be compared or subtracted directly
     * without converting one of them.
     */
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
     * Null when the JSON has no "status" key or carries a value that StatusEnum does not list.
     */
    @SerializedName("status")
    private StatusEnum status = null;

    @SerializedName("str_rooms")
    private String strRooms = null;

    @SerializedName("studio")
    private Boolean studio = null;

    /**
     * Elements must survive Parcel.writeValue; the Parcel constructor passes EstateTag's class
     * loader to rebuild them.
     */
    @SerializedName("tags")
    private List<EstateTag> tags = null;

    @SerializedName("tour_appointment")
    private Boolean tourAppointment = null;

    @SerializedName("type")
    private TypeEnum type = null;

    /**
     * Same 32-bit Unix-seconds form and upper limit as createdAt.
     */
    @SerializedName("updated_at")
    private Integer updatedAt = null;

  /**
   * Declaring the Parcel constructor removes Java's implicit default constructor, so this explicit
   * no-argument one is what new Estate() and the fluent chains rely on. All fields remain null
   * after it runs.
   */
  public Estate() {
  }

    /**
     * Ссылка на 3D-тур
     * @return _3dTour
    **/
    @ApiModelProperty(value = "Ссылка на 3D-тур")
    public String get3dTour() {
        // Returns null until the field is set or filled from JSON.
        return _3dTour;
    }

    public void set3dTour(String _3dTour) {
        this._3dTour = _3dTour;
    }

    /**
     * Fluent form of set3dTour: it assigns the value and returns this, so calls chain, for example
     * new Estate()._3dTour(url).price(1f). Every field has the same trio of getter, setter and
     * fluent method.
     */
    public Estate _3dTour(String _3dTour) {
        this._3dTour = _3dTour;
        return this;
    }

    /**
     * ID
     * @return id
    **/
    @ApiModelProperty(value = "ID")
    public UUID getId() {
        // Returns the UUID parsed from "_id", or null when it is absent.
        return id;
    }

    public void setId(UUID id) {
        this.id = id;
    }

    public Estate id(UUID id) {
        this.id = id;
        return this;
    }

    /**
     * Дополнительное описание
     * @return additionalDescription
    **/
    @ApiModelProperty(value = "Дополнительное описание")
    public String getAdditionalDescription() {
        return additionalDescription;
    }

    public void setAdditionalDescription(String additionalDescription) {
        this.additionalDescription = additionalDescription;
    }

    public Estate additionalDescription(String additionalDescription) {
        this.additionalDescription = additionalDescription;
        return this;
    }

    /**
     * Адрес (есть в некоторых древних квартирах) | DEPRECATED
     * @return address
    **/
    @ApiModelProperty(value = "Адрес (есть в некоторых древних квартирах) | DEPRECATED")
    public String getAddress() {
        // Getter for the deprecated address field. It still takes part in equals, hashCode,
        // toString and parceling like every other field.
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Estate address(String address) {
        this.address = address;
        return this;
    }

    /**
     * Ссылка на запись на приемку квартиры
     * @return apartmentAcceptance
    **/
    @ApiModelProperty(value = "Ссылка на запись на приемку квартиры")
    public String getApartmentAcceptance() {
        return apartmentAcceptance;
    }

    public void setApartmentAcceptance(String apartmentAcceptance) {
        this.apartmentAcceptance = apartmentAcceptance;
    }

    public Estate apartmentAcceptance(String apartmentAcceptance) {
        this.apartmentAcceptance = apartmentAcceptance;
        return this;
    }

    /**
     * Площадь
     * @return area
    **/
    @ApiModelProperty(value = "Площадь")
    public Float getArea() {
        // Returns the boxed Float; assigning it to a float variable when it is null throws
        // NullPointerException.
        return area;
    }

    public void setArea(Float area) {
        this.area = area;
    }

    public Estate area(Float area) {
        this.area = area;
        return this;
    }

    /**
     * Номер дома
     * @return block
    **/
    @ApiModelProperty(value = "Номер дома")
    public String getBlock() {
        return block;
    }

    public void setBlock(String block) {
        this.block = block;
    }

    public Estate block(String block) {
        this.block = block;
        return this;
    }

    /**
     * ID дома
     * @return buildingId
    **/
    @ApiModelProperty(value = "ID дома")
    public String getBuildingId() {
        return buildingId;
    }

    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }

    public Estate buildingId(String buildingId) {
        this.buildingId = buildingId;
        return this;
    }

    /**
     * ID Города
     * @return cityId
    **/
    @ApiModelProperty(value = "ID Города")
    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public Estate cityId(String cityId) {
        this.cityId = cityId;
        return this;
    }

    /**
     * Скидка
     * @return clientDiscount
    **/
    @ApiModelProperty(value = "Скидка")
    public Float getClientDiscount() {
        return clientDiscount;
    }

    public void setClientDiscount(Float clientDiscount) {
        this.clientDiscount = clientDiscount;
    }

    public Estate clientDiscount(Float clientDiscount) {
        this.clientDiscount = clientDiscount;
        return this;
    }

    /**
     * ID ЖК
     * @return complexId
    **/
    @ApiModelProperty(value = "ID ЖК")
    public String getComplexId() {
        return complexId;
    }

    public void setComplexId(String complexId) {
        this.complexId = complexId;
    }

    public Estate complexId(String complexId) {
        this.complexId = complexId;
        return this;
    }

    /**
     * Координаты на плане этажа
     * @return coordinates
    **/
    @ApiModelProperty(value = "Координаты на плане этажа")
    public List<Coordinate> getCoordinates() {
        // Returns the list held by this object, not a copy, so adding or removing coordinates
        // through it changes this Estate and its hashCode.
        return coordinates;
    }

    public void setCoordinates(List<Coordinate> coordinates) {
        // Stores the caller's list reference directly; later changes the caller makes to that list
        // appear in this object.
        this.coordinates = coordinates;
    }

    public Estate coordinates(List<Coordinate> coordinates) {
        this.coordinates = coordinates;
        return this;
    }

    /**
     * Цена за квадратный метр
     * @return costPerSquare
    **/
    @ApiModelProperty(value = "Цена за квадратный метр")
    public Float getCostPerSquare() {
        return costPerSquare;
    }

    public void setCostPerSquare(Float costPerSquare) {
        this.costPerSquare = costPerSquare;
    }

    public Estate costPerSquare(Float costPerSquare) {
        this.costPerSquare = costPerSquare;
        return this;
    }

    /**
     * Unixtime добавления
     * @return createdAt
    **/
    @ApiModelProperty(value = "Unixtime добавления")
    public Integer getCreatedAt() {
        // Boxed Integer of Unix seconds; null when the server omitted "created_at".
        return createdAt;
    }

    public void setCreatedAt(Integer createdAt) {
        this.createdAt = createdAt;
    }

    public Estate createdAt(Integer createdAt) {
        this.createdAt = createdAt;
        return this;
    }

    /**
     * Цена в кредит
     * @return creditPrice
    **/
    @ApiModelProperty(value = "Цена в кредит")
    public Float getCreditPrice() {
        return creditPrice;
    }

    public void setCreditPrice(Float creditPrice) {
        this.creditPrice = creditPrice;
    }

    public Estate creditPrice(Float creditPrice) {
        this.creditPrice = creditPrice;
        return this;
    }

    /**
     * Срок заселения
     * @return dateAcceptance
    **/
    @ApiModelProperty(value = "Срок заселения")
    public String getDateAcceptance() {
        return dateAcceptance;
    }

    public void setDateAcceptance(String dateAcceptance) {
        this.dateAcceptance = dateAcceptance;
    }

    public Estate dateAcceptance(String dateAcceptance) {
        this.dateAcceptance = dateAcceptance;
        return this;
    }

    /**
     * ID подъезда
     * @return entranceId
    **/
    @ApiModelProperty(value = "ID подъезда")
    public String getEntranceId() {
        return entranceId;
    }

    public void setEntranceId(String entranceId) {
        this.entranceId = entranceId;
    }

    public Estate entranceId(String entranceId) {
        this.entranceId = entranceId;
        return this;
    }

    /**
     * Стоимость отделки
     * @return finishingPrice
    **/
    @ApiModelProperty(value = "Стоимость отделки")
    public Float getFinishingPrice() {
        return finishingPrice;
    }

    public void setFinishingPrice(Float finishingPrice) {
        this.finishingPrice = finishingPrice;
    }

    public Estate finishingPrice(Float finishingPrice) {
        this.finishingPrice = finishingPrice;
        return this;
    }

    /**
     * Тип отделки
     * @return finishingType
    **/
    @ApiModelProperty(value = "Тип отделки")
    public String getFinishingType() {
        return finishingType;
    }

    public void setFinishingType(String finishingType) {
        this.finishingType = finishingType;
    }

    public Estate finishingType(String finishingType) {
        this.finishingType = finishingType;
        return this;
    }

    /**
     * Флаг \"Первый этаж\"
     * @return firstFloor
    **/
    @ApiModelProperty(value = "Флаг \"Первый этаж\"")
    public Boolean FirstFloor() {
        // Capitalised name without the get prefix; returns the Boolean wrapper, so if
        // (estate.FirstFloor()) throws NullPointerException when the value is null.
        // Boolean.TRUE.equals(estate.FirstFloor()) treats null as false.
        return firstFloor;
    }

    public void setFirstFloor(Boolean firstFloor) {
        this.firstFloor = firstFloor;
    }

    public Estate firstFloor(Boolean firstFloor) {
        this.firstFloor = firstFloor;
        return this;
    }

    /**
     * Количество комнат (float)
     * @return floatRooms
    **/
    @ApiModelProperty(value = "Количество комнат (float)")
    public Float getFloatRooms() {
        return floatRooms;
    }

    public void setFloatRooms(Float floatRooms) {
        this.floatRooms = floatRooms;
    }

    public Estate floatRooms(Float floatRooms) {
        this.floatRooms = floatRooms;
        return this;
    }

    /**
     * Этаж
     * @return floor
    **/
    @ApiModelProperty(value = "Этаж")
    public Integer getFloor() {
        // Integer floor as sent; no check against floorCount is made anywhere in this class.
        return floor;
    }

    public void setFloor(Integer floor) {
        this.floor = floor;
    }

    public Estate floor(Integer floor) {
        this.floor = floor;
        return this;
    }

    /**
     * Количество этажей в доме
     * @return floorCount
    **/
    @ApiModelProperty(value = "Количество этажей в доме")
    public Integer getFloorCount() {
        return floorCount;
    }

    public void setFloorCount(Integer floorCount) {
        this.floorCount = floorCount;
    }

    public Estate floorCount(Integer floorCount) {
        this.floorCount = floorCount;
        return this;
    }

    /**
     * Фотографии
     * @return gallery
    **/
    @ApiModelProperty(value = "Фотографии")
    public List<String> getGallery() {
        // Same live list as the field, not a copy; mutating it changes equals and hashCode
        // results.
        return gallery;
    }

    public void setGallery(List<String> gallery) {
        this.gallery = gallery;
    }

    public Estate gallery(List<String> gallery) {
        this.gallery = gallery;
        return this;
    }

    /**
     * ID недвижимости в 1С
     * @return guid
    **/
    @ApiModelProperty(value = "ID недвижимости в 1С")
    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public Estate guid(String guid) {
        this.guid = guid;
        return this;
    }

    /**
     * Платеж по ипотеке
     * @return hypothecPrice
    **/
    @ApiModelProperty(value = "Платеж по ипотеке")
    public Float getHypothecPrice() {
        // Float value as received; this class does not derive it from price or mortgageRate.
        return hypothecPrice;
    }

    public void setHypothecPrice(Float hypothecPrice) {
        this.hypothecPrice = hypothecPrice;
    }

    public Estate hypothecPrice(Float hypothecPrice) {
        this.hypothecPrice = hypothecPrice;
        return this;
    }

    /**
     * Превью
     * @return image
    **/
    @ApiModelProperty(value = "Превью")
    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public Estate image(String image) {
        this.image = image;
        return this;
    }

    /**
     * Повышенная комиссия
     * @return increasedCommission
    **/
    @ApiModelProperty(value = "Повышенная комиссия")
    public String getIncreasedCommission() {
        return increasedCommission;
    }

    public void setIncreasedCommission(String increasedCommission) {
        this.increasedCommission = increasedCommission;
    }

    public Estate increasedCommission(String increasedCommission) {
        this.increasedCommission = increasedCommission;
        return this;
    }

    /**
     * Флаг \"Последний этаж\"
     * @return lastFloor
    **/
    @ApiModelProperty(value = "Флаг \"Последний этаж\"")
    public Boolean LastFloor() {
        // Boolean wrapper under a capitalised name; null when the key was missing, so unboxing
        // needs a null check.
        return lastFloor;
    }

    public void setLastFloor(Boolean lastFloor) {
        this.lastFloor = lastFloor;
    }

    public Estate lastFloor(Boolean lastFloor) {
        this.lastFloor = lastFloor;
        return this;
    }

    /**
     * Ставка по ипотеке
     * @return mortgageRate
    **/
    @ApiModelProperty(value = "Ставка по ипотеке")
    public BigDecimal getMortgageRate() {
        // Exact decimal from JSON; compareTo ignores scale, for example 7.5 against 7.50 gives 0,
        // while equals does not.
        return mortgageRate;
    }

    public void setMortgageRate(BigDecimal mortgageRate) {
        this.mortgageRate = mortgageRate;
    }

    public Estate mortgageRate(BigDecimal mortgageRate) {
        this.mortgageRate = mortgageRate;
        return this;
    }

    /**
     * Название
     * @return name
    **/
    @ApiModelProperty(value = "Название")
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Estate name(String name) {
        this.name = name;
        return this;
    }

    /**
     * Свойство, указывающее, что в приложение цена указана \"от ...\"
     * @return notFinalPrice
    **/
    @ApiModelProperty(value = "Свойство, указывающее, что в приложение цена указана \"от ...\"")
    public Boolean NotFinalPrice() {
        // May be TRUE, FALSE or null; callers that display the price must decide what null means,
        // because this getter does not supply a default.
        return notFinalPrice;
    }

    public void setNotFinalPrice(Boolean notFinalPrice) {
        this.notFinalPrice = notFinalPrice;
    }

    public Estate notFinalPrice(Boolean notFinalPrice) {
        this.notFinalPrice = notFinalPrice;
        return this;
    }

    /**
     * Номер квартиры
     * @return number
    **/
    @ApiModelProperty(value = "Номер квартиры")
    public Integer getNumber() {
        // Integer from the "number" JSON key, kept separate from numberGrid.
        return number;
    }

    public void setNumber(Integer number) {
        this.number = number;
    }

    public Estate number(Integer number) {
        this.number = number;
        return this;
    }

    /**
     * Номер на этаже для шахматки
     * @return numberGrid
    **/
    @ApiModelProperty(value = "Номер на этаже для шахматки")
    public Integer getNumberGrid() {
        // Integer from "number_grid", stored independently of number; neither is derived from the
        // other.
        return numberGrid;
    }

    public void setNumberGrid(Integer numberGrid) {
        this.numberGrid = numberGrid;
    }

    public Estate numberGrid(Integer numberGrid) {
        this.numberGrid = numberGrid;
        return this;
    }

    /**
     * Ссылка на panotour
     * @return panotour
    **/
    @ApiModelProperty(value = "Ссылка на panotour")
    public String getPanotour() {
        return panotour;
    }

    public void setPanotour(String panotour) {
        this.panotour = panotour;
    }

    public Estate panotour(String panotour) {
        this.panotour = panotour;
        return this;
    }

    /**
     * Где искать изображение плана: entrance, building
     * @return planLocation
    **/
    @ApiModelProperty(value = "Где искать изображение плана: entrance, building")
    public PlanLocationEnum getPlanLocation() {
        // Null when the JSON value is missing or is neither "entrance" nor "building".
        return planLocation;
    }

    public void setPlanLocation(PlanLocationEnum planLocation) {
        this.planLocation = planLocation;
    }

    public Estate planLocation(PlanLocationEnum planLocation) {
        this.planLocation = planLocation;
        return this;
    }

    /**
     * Цена
     * @return price
    **/
    @ApiModelProperty(value = "Цена")
    public Float getPrice() {
        // Boxed Float; see the precision limit on the price field for large amounts.
        return price;
    }

    public void setPrice(Float price) {
        this.price = price;
    }

    public Estate price(Float price) {
        this.price = price;
        return this;
    }

    /**
     * Акционная стоимость квартиры
     * @return promotionPrice
    **/
    @ApiModelProperty(value = "Акционная стоимость квартиры")
    public BigDecimal getPromotionPrice() {
        // BigDecimal, so it has no Float rounding, but it differs in type from getPrice.
        return promotionPrice;
    }

    public void setPromotionPrice(BigDecimal promotionPrice) {
        this.promotionPrice = promotionPrice;
    }

    public Estate promotionPrice(BigDecimal promotionPrice) {
        this.promotionPrice = promotionPrice;
        return this;
    }

    /**
     * Длина очереди на бронирование
     * @return queueSize
    **/
    @ApiModelProperty(value = "Длина очереди на бронирование")
    public Integer getQueueSize() {
        return queueSize;
    }

    public void setQueueSize(Integer queueSize) {
        this.queueSize = queueSize;
    }

    public Estate queueSize(Integer queueSize) {
        this.queueSize = queueSize;
        return this;
    }

    /**
     * Дата сдачи дома
     * @return releaseDate
    **/
    @ApiModelProperty(value = "Дата сдачи дома")
    public String getReleaseDate() {
        return releaseDate;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public Estate releaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
        return this;
    }

    /**
     * Количество комнат
     * @return rooms
    **/
    @ApiModelProperty(value = "Количество комнат")
    public Integer getRooms() {
        // Integer count from "rooms"; floatRooms and strRooms hold the same idea in other forms
        // and are not synced.
        return rooms;
    }

    public void setRooms(Integer rooms) {
        this.rooms = rooms;
    }

    public Estate rooms(Integer rooms) {
        this.rooms = rooms;
        return this;
    }

    /**
     * Номер подъезда
     * @return section
    **/
    @ApiModelProperty(value = "Номер подъезда")
    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public Estate section(String section) {
        this.section = section;
        return this;
    }

    /**
     * Стоимость системы \"Умный Дом\"
     * @return smartPrice
    **/
    @ApiModelProperty(value = "Стоимость системы \"Умный Дом\"")
    public Float getSmartPrice() {
        return smartPrice;
    }

    public void setSmartPrice(Float smartPrice) {
        this.smartPrice = smartPrice;
    }

    public Estate smartPrice(Float smartPrice) {
        this.smartPrice = smartPrice;
        return this;
    }

    /**
     * Статус продажи: noprice, pledged, sale, presale, booked, sold
     * @return status
    **/
    @ApiModelProperty(value = "Статус продажи: noprice, pledged, sale, presale, booked, sold")
    public StatusEnum getStatus() {
        // Returns null for an unknown or missing status, so a switch on the result throws
        // NullPointerException unless it is checked first.
        return status;
    }

    public void setStatus(StatusEnum status) {
        this.status = status;
    }

    public Estate status(StatusEnum status) {
        this.status = status;
        return this;
    }

    /**
     * Количество комнат строкой
     * @return strRooms
    **/
    @ApiModelProperty(value = "Количество комнат строкой")
    public String getStrRooms() {
        return strRooms;
    }

    public void setStrRooms(String strRooms) {
        this.strRooms = strRooms;
    }

    public Estate strRooms(String strRooms) {
        this.strRooms = strRooms;
        return this;
    }

    /**
     * Флаг \"Квартира-студия\"
     * @return studio
    **/
    @ApiModelProperty(value = "Флаг \"Квартира-студия\"")
    public Boolean Studio() {
        // Boolean wrapper under a capitalised name, following the same null rule as FirstFloor().
        return studio;
    }

    public void setStudio(Boolean studio) {
        this.studio = studio;
    }

    public Estate studio(Boolean studio) {
        this.studio = studio;
        return this;
    }

    /**
     * Теги с УТП
     * @return tags
    **/
    @ApiModelProperty(value = "Теги с УТП")
    public List<EstateTag> getTags() {
        // Returns the list held by this object, not a copy.
        return tags;
    }

    public void setTags(List<EstateTag> tags) {
        this.tags = tags;
    }

    public Estate tags(List<EstateTag> tags) {
        this.tags = tags;
        return this;
    }

    /**
     * Доступна запись на экскурсию
     * @return tourAppointment
    **/
    @ApiModelProperty(value = "Доступна запись на экскурсию")
    public Boolean TourAppointment() {
        // Boolean wrapper under a capitalised name; null means the server did not say whether a
        // tour can be booked.
        return tourAppointment;
    }

    public void setTourAppointment(Boolean tourAppointment) {
        this.tourAppointment = tourAppointment;
    }

    public Estate tourAppointment(Boolean tourAppointment) {
        this.tourAppointment = tourAppointment;
        return this;
    }

    /**
     * Тип недвижимости: apartment, pantry, garage, commerce, house
     * @return type
    **/
    @ApiModelProperty(value = "Тип недвижимости: apartment, pantry, garage, commerce, house")
    public TypeEnum getType() {
        // Null when the JSON type is missing or not one of the five listed strings.
        return type;
    }

    public void setType(TypeEnum type) {
        this.type = type;
    }

    public Estate type(TypeEnum type) {
        this.type = type;
        return this;
    }

    /**
     * Unixtime обновления
     * @return updatedAt
    **/
    @ApiModelProperty(value = "Unixtime обновления")
    public Integer getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Integer updatedAt) {
        this.updatedAt = updatedAt;
    }

    public Estate updatedAt(Integer updatedAt) {
        this.updatedAt = updatedAt;
        return this;
    }



  /**
   * Equal only when both objects are exactly Estate and every field matches. ObjectUtils.equals
   * treats two nulls as equal, and a null against a value as unequal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    // Same reference short-circuits the comparison of all the fields below.
    if (this == o) {
      return true;
    }
    // getClass() rather than instanceof means a subclass instance is never equal to a plain
    // Estate, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // Safe after the class check above.
    Estate estate = (Estate) o;
    // Fields are compared with their own equals. Float.equals treats NaN as equal to NaN but 0.0f
    // as unequal to -0.0f, BigDecimal.equals treats 2.5 and 2.50 as different, and lists match
    // only with the same elements in the same order, which depends on the element classes' equals.
    return ObjectUtils.equals(this._3dTour, estate._3dTour) &&
        ObjectUtils.equals(this.id, estate.id) &&
        ObjectUtils.equals(this.additionalDescription, estate.additionalDescription) &&
        ObjectUtils.equals(this.address, estate.address) &&
        ObjectUtils.equals(this.apartmentAcceptance, estate.apartmentAcceptance) &&
        ObjectUtils.equals(this.area, estate.area) &&
        ObjectUtils.equals(this.block, estate.block) &&
        ObjectUtils.equals(this.buildingId, estate.buildingId) &&
        ObjectUtils.equals(this.cityId, estate.cityId) &&
        ObjectUtils.equals(this.clientDiscount, estate.clientDiscount) &&
        ObjectUtils.equals(this.complexId, estate.complexId) &&
        ObjectUtils.equals(this.coordinates, estate.coordinates) &&
        ObjectUtils.equals(this.costPerSquare, estate.costPerSquare) &&
        ObjectUtils.equals(this.createdAt, estate.createdAt) &&
        ObjectUtils.equals(this.creditPrice, estate.creditPrice) &&
        ObjectUtils.equals(this.dateAcceptance, estate.dateAcceptance) &&
        ObjectUtils.equals(this.entranceId, estate.entranceId) &&
        ObjectUtils.equals(this.finishingPrice, estate.finishingPrice) &&
        ObjectUtils.equals(this.finishingType, estate.finishingType) &&
        ObjectUtils.equals(this.firstFloor, estate.firstFloor) &&
        ObjectUtils.equals(this.floatRooms, estate.floatRooms) &&
        ObjectUtils.equals(this.floor, estate.floor) &&
        ObjectUtils.equals(this.floorCount, estate.floorCount) &&
        ObjectUtils.equals(this.gallery, estate.gallery) &&
        ObjectUtils.equals(this.guid, estate.guid) &&
        ObjectUtils.equals(this.hypothecPrice, estate.hypothecPrice) &&
        ObjectUtils.equals(this.image, estate.image) &&
        ObjectUtils.equals(this.increasedCommission, estate.increasedCommission) &&
        ObjectUtils.equals(this.lastFloor, estate.lastFloor) &&
        ObjectUtils.equals(this.mortgageRate, estate.mortgageRate) &&
        ObjectUtils.equals(this.name, estate.name) &&
        ObjectUtils.equals(this.notFinalPrice, estate.notFinalPrice) &&
        ObjectUtils.equals(this.number, estate.number) &&
        ObjectUtils.equals(this.numberGrid, estate.numberGrid) &&
        ObjectUtils.equals(this.panotour, estate.panotour) &&
        ObjectUtils.equals(this.planLocation, estate.planLocation) &&
        ObjectUtils.equals(this.price, estate.price) &&
        ObjectUtils.equals(this.promotionPrice, estate.promotionPrice) &&
        ObjectUtils.equals(this.queueSize, estate.queueSize) &&
        ObjectUtils.equals(this.releaseDate, estate.releaseDate) &&
        ObjectUtils.equals(this.rooms, estate.rooms) &&
        ObjectUtils.equals(this.section, estate.section) &&
        ObjectUtils.equals(this.smartPrice, estate.smartPrice) &&
        ObjectUtils.equals(this.status, estate.status) &&
        ObjectUtils.equals(this.strRooms, estate.strRooms) &&
        ObjectUtils.equals(this.studio, estate.studio) &&
        ObjectUtils.equals(this.tags, estate.tags) &&
        ObjectUtils.equals(this.tourAppointment, estate.tourAppointment) &&
        ObjectUtils.equals(this.type, estate.type) &&
        ObjectUtils.equals(this.updatedAt, estate.updatedAt);
  }

  /**
   * Hashes exactly the fields that equals compares, so equal objects get equal hashes. All fields
   * are mutable, so changing one while the object is a HashMap key or HashSet member leaves it
   * stored under its old hash where lookups will not find it.
   */
  @Override
  public int hashCode() {
    // hashCodeMulti starts at 1 and for each argument computes hash * 31 plus that argument's
    // hashCode, using 0 for null. Two Estates with all fields null therefore hash equally.
    return ObjectUtils.hashCodeMulti(_3dTour, id, additionalDescription, address, apartmentAcceptance, area, block, buildingId, cityId, clientDiscount, complexId, coordinates, costPerSquare, createdAt, creditPrice, dateAcceptance, entranceId, finishingPrice, finishingType, firstFloor, floatRooms, floor, floorCount, gallery, guid, hypothecPrice, image, increasedCommission, lastFloor, mortgageRate, name, notFinalPrice, number, numberGrid, panotour, planLocation, price, promotionPrice, queueSize, releaseDate, rooms, section, smartPrice, status, strRooms, studio, tags, tourAppointment, type, updatedAt);
  }


  /**
   * Builds a multi-line debug string, one "name: value" line per field, wrapped in "class Estate
   * {" and "}". Every field is printed, including links and descriptions.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    // Header line; each field line that follows is indented by four spaces.
    sb.append("class Estate {\n");
    
    // Goes through toIndentedString so that a null prints as "null" and any multi-line nested
    // value stays indented under its field name.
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
    // The list's own toString produces the text; if an element's text contains newlines,
    // toIndentedString indents those lines too.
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
    // Enum fields print through their toString, so this shows the wire string, for example
    // "entrance".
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
    sb.append("    updatedAt: ").append(toIndentedString(updatedAt)).append("\n");
    // Closing brace with no trailing newline.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Null returns the literal text "null" instead of calling toString on a null reference.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces; for example "a\nb" becomes "a\n    b",
    // lining the continuation up under the field label.
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Rebuilds an Estate from a Parcel by reading the values in exactly the order writeToParcel
   * wrote them. If the order changes in only one of the two methods, a cast fails (a String
   * landing in a Float field throws ClassCastException), or two fields of the same type silently
   * swap values. It is package-private and reached through CREATOR.
   */
  Estate(Parcel in) {
    // readValue returns Object, so each line casts to the field's type; a value written as null
    // comes back as null.
    _3dTour = (String)in.readValue(null);
    // UUID is Serializable, so it was written and is read back in serialized form.
    id = (UUID)in.readValue(null);
    additionalDescription = (String)in.readValue(null);
    address = (String)in.readValue(null);
    apartmentAcceptance = (String)in.readValue(null);
    area = (Float)in.readValue(null);
    block = (String)in.readValue(null);
    buildingId = (String)in.readValue(null);
    cityId = (String)in.readValue(null);
    clientDiscount = (Float)in.readValue(null);
    complexId = (String)in.readValue(null);
    // The Coordinate class loader lets Parcel find the element class when rebuilding the list; the
    // cast to List<Coordinate> is unchecked.
    coordinates = (List<Coordinate>)in.readValue(Coordinate.class.getClassLoader());
    costPerSquare = (Float)in.readValue(null);
    createdAt = (Integer)in.readValue(null);
    creditPrice = (Float)in.readValue(null);
    dateAcceptance = (String)in.readValue(null);
    entranceId = (String)in.readValue(null);
    finishingPrice = (Float)in.readValue(null);
    finishingType = (String)in.readValue(null);
    firstFloor = (Boolean)in.readValue(null);
    floatRooms = (Float)in.readValue(null);
    floor = (Integer)in.readValue(null);
    floorCount = (Integer)in.readValue(null);
    // String elements need no custom loader, so null is passed.
    gallery = (List<String>)in.readValue(null);
    guid = (String)in.readValue(null);
    hypothecPrice = (Float)in.readValue(null);
    image = (String)in.readValue(null);
    increasedCommission = (String)in.readValue(null);
    lastFloor = (Boolean)in.readValue(null);
    mortgageRate = (BigDecimal)in.readValue(null);
    name = (String)in.readValue(null);
    notFinalPrice = (Boolean)in.readValue(null);
    number = (Integer)in.readValue(null);
    numberGrid = (Integer)in.readValue(null);
    panotour = (String)in.readValue(null);
    // The enum was written as a Serializable value and is restored to the same constant.
    planLocation = (PlanLocationEnum)in.readValue(null);
    price = (Float)in.readValue(null);
    promotionPrice = (BigDecimal)in.readValue(null);
    queueSize = (Integer)in.readValue(null);
    releaseDate = (String)in.readValue(null);
    rooms = (Integer)in.readValue(null);
    section = (String)in.readValue(null);
    smartPrice = (Float)in.readValue(null);
    status = (StatusEnum)in.readValue(null);
    strRooms = (String)in.readValue(null);
    studio = (Boolean)in.readValue(null);
    // EstateTag's class loader is needed to rebuild the tag elements, for the same reason as
    // coordinates.
    tags = (List<EstateTag>)in.readValue(EstateTag.class.getClassLoader());
    tourAppointment = (Boolean)in.readValue(null);
    type = (TypeEnum)in.readValue(null);
    // Last value read, matching the last value writeToParcel writes; adding a field means
    // appending it at the same position in both methods.
    updatedAt = (Integer)in.readValue(null);
  }

  /**
   * Returns 0 because no file descriptors are written into the parcel.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Writes every field with writeValue, which stores a type marker before each value, and a null
   * marker for null fields, so the reader can restore nulls and types. The order here is the
   * contract that the Parcel constructor reads back.
   */
  @Override 
  public void writeToParcel(Parcel dest, int flags) {
    // First value in the sequence; the Parcel constructor reads _3dTour first as well.
    dest.writeValue(_3dTour);
    dest.writeValue(id);
    dest.writeValue(additionalDescription);
    dest.writeValue(address);
    dest.writeValue(apartmentAcceptance);
    dest.writeValue(area);
    dest.writeValue(block);
    dest.writeValue(buildingId);
    dest.writeValue(cityId);
    dest.writeValue(clientDiscount);
    dest.writeValue(complexId);
    // A List is written element by element through writeValue, so each Coordinate must be of a
    // kind Parcel.writeValue accepts, otherwise writing throws a RuntimeException.
    dest.writeValue(coordinates);
    dest.writeValue(costPerSquare);
    dest.writeValue(createdAt);
    dest.writeValue(creditPrice);
    dest.writeValue(dateAcceptance);
    dest.writeValue(entranceId);
    dest.writeValue(finishingPrice);
    dest.writeValue(finishingType);
    dest.writeValue(firstFloor);
    dest.writeValue(floatRooms);
    dest.writeValue(floor);
    dest.writeValue(floorCount);
    dest.writeValue(gallery);
    dest.writeValue(guid);
    dest.writeValue(hypothecPrice);
    dest.writeValue(image);
    dest.writeValue(increasedCommission);
    dest.writeValue(lastFloor);
    // BigDecimal is not one of Parcel's numeric types, so it is written as a Serializable object,
    // which is larger in the parcel than the Float fields.
    dest.writeValue(mortgageRate);
    dest.writeValue(name);
    dest.writeValue(notFinalPrice);
    dest.writeValue(number);
    dest.writeValue(numberGrid);
    dest.writeValue(panotour);
    // Enums are Serializable, so writeValue stores them in serialized form.
    dest.writeValue(planLocation);
    dest.writeValue(price);
    dest.writeValue(promotionPrice);
    dest.writeValue(queueSize);
    dest.writeValue(releaseDate);
    dest.writeValue(rooms);
    dest.writeValue(section);
    dest.writeValue(smartPrice);
    dest.writeValue(status);
    dest.writeValue(strRooms);
    dest.writeValue(studio);
    // Same element requirement as coordinates: each EstateTag must be writable by writeValue.
    dest.writeValue(tags);
    dest.writeValue(tourAppointment);
    dest.writeValue(type);
    // Final value; it must stay in the same position as the last read in the Parcel constructor.
    dest.writeValue(updatedAt);
  }

  /**
   * The platform looks up this public static field named CREATOR to rebuild Estate objects from a
   * Parcel; the name and modifiers are required by Parcelable.
   */
  public static final Parcelable.Creator<Estate> CREATOR = new Parcelable.Creator<Estate>() {
    @Override
    public Estate createFromParcel(Parcel in) {
      // Hands the parcel to the package-private constructor, which reads the fields in write
      // order.
      return new Estate(in);
    }

    @Override
    public Estate[] newArray(int size) {
      // Returns an array of the requested length with every slot null, for use when reading arrays
      // of Estate.
      return new Estate[size];
    }
  };
}
