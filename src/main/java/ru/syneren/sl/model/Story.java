/*
 * Holds one story as received from the API. Gson fills the fields by their serialized names, and
 * callers read them through getters or build a Story with the chaining methods, each of which sets
 * one field and returns this. Android passes a Story between components through Parcelable.
 * writeToParcel and the Parcel constructor share a single field order: thirteen values written and
 * read one after another with no names, so the two must change together. equals, hashCode and
 * toString all walk the same thirteen fields, which keeps equal stories hashing alike.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;
import java.util.UUID;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Сущность истории
 */
@ApiModel(description = "История")
public class Story implements Parcelable {

    /**
     * Each field starts as null and stays null when the JSON lacks its key, since Gson only
     * assigns the keys it finds, so every getter can return null.
     */
    @SerializedName("cities")
    private List<String> cities = null;

    @SerializedName("clientType")
    private List<String> clientType = null;

    /**
     * The start and end of the display window are nullable Long values taken as given; nothing in
     * this class orders or validates them.
     */
    @SerializedName("dateViewEnd")
    private Long dateViewEnd = null;

    @SerializedName("dateViewStart")
    private Long dateViewStart = null;

    @SerializedName("displayAt")
    private String displayAt = null;

    @SerializedName("id")
    private UUID id = null;

    /**
     * The three flags are nullable Integer rather than boolean, so a missing value stays null
     * instead of taking a default, and callers must handle null before unboxing.
     */
    @SerializedName("isActive")
    private Integer isActive = null;

    @SerializedName("isClient")
    private Integer isClient = null;

    @SerializedName("isRealtor")
    private Integer isRealtor = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("previewImage")
    private String previewImage = null;

    /**
     * The slide list is stored by reference, so the setter, the chaining method and the getter all
     * share one list object with the caller.
     */
    @SerializedName("slides")
    private List<Slide> slides = null;

    @SerializedName("sort")
    private Integer sort = null;

    /**
     * The no-arg constructor leaves all thirteen fields null and gives Gson a constructor to use
     * when it builds a Story from JSON.
     */
    public Story() {
    }

    /**
     * Города, в которых отображается история
     * @param cities
     * @return Story
     **/
    public Story cities(List<String> cities) {
        // Chaining form of setCities: it assigns the field and returns this, so calls can be
        // strung together, as in new Story().cities(list).sort(1).
        this.cities = cities;
        return this;
    }

    @ApiModelProperty(value = "Города, в которых отображается история")
    public List<String> getCities() {
        return cities;
    }

    public void setCities(List<String> cities) {
        this.cities = cities;
    }

    /**
     * Тип клиента для отображения
     * @param clientType
     * @return Story
     **/
    public Story clientType(List<String> clientType) {
        this.clientType = clientType;
        return this;
    }

    @ApiModelProperty(value = "Тип клиента для отображения")
    public List<String> getClientType() {
        return clientType;
    }

    public void setClientType(List<String> clientType) {
        this.clientType = clientType;
    }

    /**
     * Таймштамп окончания отображения
     * @param dateViewEnd
     * @return Story
     **/
    public Story dateViewEnd(Long dateViewEnd) {
        this.dateViewEnd = dateViewEnd;
        return this;
    }

    @ApiModelProperty(value = "Таймштамп окончания отображения")
    public Long getDateViewEnd() {
        return dateViewEnd;
    }

    public void setDateViewEnd(Long dateViewEnd) {
        this.dateViewEnd = dateViewEnd;
    }

    /**
     * Таймштамп начала отображения
     * @param dateViewStart
     * @return Story
     **/
    public Story dateViewStart(Long dateViewStart) {
        this.dateViewStart = dateViewStart;
        return this;
    }

    @ApiModelProperty(value = "Таймштамп начала отображения")
    public Long getDateViewStart() {
        return dateViewStart;
    }

    public void setDateViewStart(Long dateViewStart) {
        this.dateViewStart = dateViewStart;
    }

    /**
     * Где отображать историю (main, neighborhood)
     * @param displayAt
     * @return Story
     **/
    public Story displayAt(String displayAt) {
        this.displayAt = displayAt;
        return this;
    }

    @ApiModelProperty(value = "Где отображать историю (main, neighborhood)")
    public String getDisplayAt() {
        return displayAt;
    }

    public void setDisplayAt(String displayAt) {
        this.displayAt = displayAt;
    }

    /**
     * ID истории
     * @param id
     * @return Story
     **/
    public Story id(UUID id) {
        this.id = id;
        return this;
    }

    @ApiModelProperty(value = "ID истории")
    public UUID getId() {
        return id;
    }

    public void setId(UUID id) {
        this.id = id;
    }

    /**
     * История активна
     * @param isActive
     * @return Story
     **/
    public Story isActive(Integer isActive) {
        this.isActive = isActive;
        return this;
    }

    @ApiModelProperty(value = "История активна")
    public Integer getIsActive() {
        return isActive;
    }

    public void setIsActive(Integer isActive) {
        this.isActive = isActive;
    }

    /**
     * История для клиентов
     * @param isClient
     * @return Story
     **/
    public Story isClient(Integer isClient) {
        this.isClient = isClient;
        return this;
    }

    @ApiModelProperty(value = "История для клиентов")
    public Integer getIsClient() {
        return isClient;
    }

    public void setIsClient(Integer isClient) {
        this.isClient = isClient;
    }

    /**
     * История для риелтора
     * @param isRealtor
     * @return Story
     **/
    public Story isRealtor(Integer isRealtor) {
        this.isRealtor = isRealtor;
        return this;
    }

    @ApiModelProperty(value = "История для риелтора")
    public Integer getIsRealtor() {
        return isRealtor;
    }

    public void setIsRealtor(Integer isRealtor) {
        this.isRealtor = isRealtor;
    }

    /**
     * Заголовок истории
     * @param name
     * @return Story
     **/
    public Story name(String name) {
        this.name = name;
        return this;
    }

    @ApiModelProperty(value = "Заголовок истории")
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Баннер для Истории
     * @param previewImage
     * @return Story
     **/
    public Story previewImage(String previewImage) {
        this.previewImage = previewImage;
        return this;
    }

    @ApiModelProperty(value = "Баннер для Истории")
    public String getPreviewImage() {
        return previewImage;
    }

    public void setPreviewImage(String previewImage) {
        this.previewImage = previewImage;
    }

    /**
     * Слайды истории
     * @param slides
     * @return Story
     **/
    public Story slides(List<Slide> slides) {
        this.slides = slides;
        return this;
    }

    @ApiModelProperty(value = "Слайды истории")
    public List<Slide> getSlides() {
        return slides;
    }

    public void setSlides(List<Slide> slides) {
        this.slides = slides;
    }

    /**
     * Поле для сортировки
     * @param sort
     * @return Story
     **/
    public Story sort(Integer sort) {
        this.sort = sort;
        return this;
    }

    @ApiModelProperty(value = "Поле для сортировки")
    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means an instance of a subclass never
        // equals a plain Story, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Story story = (Story) o;
        // ObjectUtils.equals treats two nulls as equal and null against non-null as different, so
        // two freshly constructed stories compare equal. The lists compare element by element
        // through List.equals, which relies on Slide's own equals for the slides.
        return ObjectUtils.equals(this.cities, story.cities) &&
                        ObjectUtils.equals(this.clientType, story.clientType) &&
                        ObjectUtils.equals(this.dateViewEnd, story.dateViewEnd) &&
                        ObjectUtils.equals(this.dateViewStart, story.dateViewStart) &&
                        ObjectUtils.equals(this.displayAt, story.displayAt) &&
                        ObjectUtils.equals(this.id, story.id) &&
                        ObjectUtils.equals(this.isActive, story.isActive) &&
                        ObjectUtils.equals(this.isClient, story.isClient) &&
                        ObjectUtils.equals(this.isRealtor, story.isRealtor) &&
                        ObjectUtils.equals(this.name, story.name) &&
                        ObjectUtils.equals(this.previewImage, story.previewImage) &&
                        ObjectUtils.equals(this.slides, story.slides) &&
                        ObjectUtils.equals(this.sort, story.sort);
    }

    @Override
    public int hashCode() {
        // Hashes the same thirteen fields that equals compares, so stories that are equal get
        // equal hash codes. Null fields are accepted and do not throw.
        return ObjectUtils.hashCodeMulti(cities, clientType, dateViewEnd, dateViewStart, displayAt, id, isActive, isClient, isRealtor, name, previewImage, slides, sort);
    }

    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        // Builds a multi-line dump with one field per line. Nested values such as the slide list
        // go through toIndentedString, so their own line breaks stay indented under the field
        // label.
        sb.append("class Story {\n");

        sb.append("    cities: ").append(toIndentedString(cities)).append("\n");
        sb.append("    clientType: ").append(toIndentedString(clientType)).append("\n");
        sb.append("    dateViewEnd: ").append(toIndentedString(dateViewEnd)).append("\n");
        sb.append("    dateViewStart: ").append(toIndentedString(dateViewStart)).append("\n");
        sb.append("    displayAt: ").append(toIndentedString(displayAt)).append("\n");
        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    isActive: ").append(toIndentedString(isActive)).append("\n");
        sb.append("    isClient: ").append(toIndentedString(isClient)).append("\n");
        sb.append("    isRealtor: ").append(toIndentedString(isRealtor)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    previewImage: ").append(toIndentedString(previewImage)).append("\n");
        sb.append("    slides: ").append(toIndentedString(slides)).append("\n");
        sb.append("    sort: ").append(toIndentedString(sort)).append("\n");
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
        // Indents every line after the first by four spaces, so "a\nb" becomes "a\n    b".
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each writeValue stores a type tag with its value, so null fields survive the trip, and
        // the UUID travels as a Serializable. The write order here must match the read order in
        // the Parcel constructor exactly.
        dest.writeValue(cities);
        dest.writeValue(clientType);
        dest.writeValue(dateViewEnd);
        dest.writeValue(dateViewStart);
        dest.writeValue(displayAt);
        dest.writeValue(id);
        dest.writeValue(isActive);
        dest.writeValue(isClient);
        dest.writeValue(isRealtor);
        dest.writeValue(name);
        dest.writeValue(previewImage);
        dest.writeValue(slides);
        dest.writeValue(sort);
    }

    /**
     * Rebuilds a Story by reading the values back in the order writeToParcel wrote them. A shifted
     * order would cast the wrong value and throw ClassCastException, or silently swap fields of
     * the same type, such as the two Long dates.
     */
    Story(Parcel in) {
        // A null class loader is enough for strings, boxed numbers and the UUID. The casts to
        // List<String> are unchecked, so element types are not verified on read.
        cities = (List<String>) in.readValue(null);
        clientType = (List<String>) in.readValue(null);
        dateViewEnd = (Long) in.readValue(null);
        dateViewStart = (Long) in.readValue(null);
        displayAt = (String) in.readValue(null);
        id = (UUID) in.readValue(null);
        isActive = (Integer) in.readValue(null);
        isClient = (Integer) in.readValue(null);
        isRealtor = (Integer) in.readValue(null);
        name = (String) in.readValue(null);
        previewImage = (String) in.readValue(null);
        // Slide's class loader is passed here so that the elements of the slide list, which are
        // app classes, can be found while reading.
        slides = (List<Slide>) in.readValue(Slide.class.getClassLoader());
        sort = (Integer) in.readValue(null);
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild Story instances from a parcel.
     * newArray only allocates an empty array of the requested size.
     */
    public static final Parcelable.Creator<Story> CREATOR = new Parcelable.Creator<Story>() {

        @Override
        public Story createFromParcel(Parcel source) {
            return new Story(source);
        }

        @Override
        public Story[] newArray(int size) {
            return new Story[size];
        }
    };
}
