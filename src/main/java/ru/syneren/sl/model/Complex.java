/*
 * Describes one residential complex as the API sends it: an id, a name, an address, image and
 * banner links, client presentations and a sort key, mapped to JSON by Gson through the snake_case
 * @SerializedName keys. Each field has a getter, a plain setter and a fluent setter that returns
 * this for chaining. equals, hashCode, toString, writeToParcel and the Parcel constructor all go
 * through the same thirteen fields in the same order. That order is what lets the Parcel
 * constructor read back exactly what writeToParcel wrote, and CREATOR is the factory Android uses
 * for that rebuild.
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
 * Комплекс
 */
@ApiModel(description = "Комплекс")
public class Complex implements Parcelable {

    /**
     * The JSON key is "_id", not "id", so Gson fills this field only from "_id". UUID parsing of
     * that string is left to Gson's UUID handling.
     */
    @SerializedName("_id")
    private UUID id = null;

    @SerializedName("address")
    private String address = null;

    @SerializedName("banner")
    private String banner = null;

    @SerializedName("city_id")
    private String cityId = null;

    /**
     * A nested list of Presentation objects. It stays null when the JSON has no "cl_presentation",
     * which is different from an empty list in equals and toString.
     */
    @SerializedName("cl_presentation")
    private List<Presentation> clPresentation = null;

    @SerializedName("client_banner")
    private String clientBanner = null;

    @SerializedName("garage_default_image")
    private String garageDefaultImage = null;

    /**
     * A separate string identifier, kept apart from the UUID id and never checked against it here.
     */
    @SerializedName("id_1c")
    private String id1c = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("pantry_default_image")
    private String pantryDefaultImage = null;

    @SerializedName("presentation")
    private String presentation = null;

    @SerializedName("preview")
    private String preview = null;

    /**
     * A boxed Integer, so a missing "sort" in the JSON stays null instead of becoming 0. Callers
     * that sort by it must handle null.
     */
    @SerializedName("sort")
    private Integer sort = null;

    public Complex() {
    }

    /**
     * ID
     **/
    public Complex id(UUID id) {
        // Fluent setters like this one return the same instance, so several fields can be set in
        // one chain, e.g. new Complex().id(u).name("A").sort(1).
        this.id = id;
        return this;
    }

    @ApiModelProperty("ID")
    public UUID getId() {
        return id;
    }

    public void setId(UUID id) {
        this.id = id;
    }

    /**
     * Адрес
     **/
    public Complex address(String address) {
        this.address = address;
        return this;
    }

    @ApiModelProperty("Адрес")
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Баннер
     **/
    public Complex banner(String banner) {
        this.banner = banner;
        return this;
    }

    @ApiModelProperty("Баннер")
    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    /**
     * ID города
     **/
    public Complex cityId(String cityId) {
        this.cityId = cityId;
        return this;
    }

    @ApiModelProperty("ID города")
    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    /**
     * Презентации для клиентов
     **/
    public Complex clPresentation(List<Presentation> clPresentation) {
        // The list reference is kept as passed, not copied, so later changes to the caller's list
        // are seen through this object and through equals and hashCode.
        this.clPresentation = clPresentation;
        return this;
    }

    @ApiModelProperty("Презентации для клиентов")
    public List<Presentation> getClPresentation() {
        return clPresentation;
    }

    /**
     * Stores the given reference as-is, with the same sharing as the fluent clPresentation setter.
     */
    public void setClPresentation(List<Presentation> clPresentation) {
        this.clPresentation = clPresentation;
    }

    /**
     * Баннер 2
     **/
    public Complex clientBanner(String clientBanner) {
        this.clientBanner = clientBanner;
        return this;
    }

    @ApiModelProperty("Баннер 2")
    public String getClientBanner() {
        return clientBanner;
    }

    public void setClientBanner(String clientBanner) {
        this.clientBanner = clientBanner;
    }

    /**
     * Ссылка на изображение для Машиномест по умолчанию
     **/
    public Complex garageDefaultImage(String garageDefaultImage) {
        this.garageDefaultImage = garageDefaultImage;
        return this;
    }

    @ApiModelProperty("Ссылка на изображение для Машиномест по умолчанию")
    public String getGarageDefaultImage() {
        return garageDefaultImage;
    }

    public void setGarageDefaultImage(String garageDefaultImage) {
        this.garageDefaultImage = garageDefaultImage;
    }

    /**
     * GUID
     **/
    public Complex id1c(String id1c) {
        this.id1c = id1c;
        return this;
    }

    @ApiModelProperty("GUID")
    public String getId1c() {
        return id1c;
    }

    public void setId1c(String id1c) {
        this.id1c = id1c;
    }

    /**
     * Название
     **/
    public Complex name(String name) {
        this.name = name;
        return this;
    }

    @ApiModelProperty("Название")
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Ссылка на изображение для Кладовых по умолчанию
     **/
    public Complex pantryDefaultImage(String pantryDefaultImage) {
        this.pantryDefaultImage = pantryDefaultImage;
        return this;
    }

    @ApiModelProperty("Ссылка на изображение для Кладовых по умолчанию")
    public String getPantryDefaultImage() {
        return pantryDefaultImage;
    }

    public void setPantryDefaultImage(String pantryDefaultImage) {
        this.pantryDefaultImage = pantryDefaultImage;
    }

    /**
     * Презентация
     **/
    public Complex presentation(String presentation) {
        this.presentation = presentation;
        return this;
    }

    @ApiModelProperty("Презентация")
    public String getPresentation() {
        return presentation;
    }

    public void setPresentation(String presentation) {
        this.presentation = presentation;
    }

    /**
     * Превью
     **/
    public Complex preview(String preview) {
        this.preview = preview;
        return this;
    }

    @ApiModelProperty("Превью")
    public String getPreview() {
        return preview;
    }

    public void setPreview(String preview) {
        this.preview = preview;
    }

    /**
     * Поле для сортировки
     **/
    public Complex sort(Integer sort) {
        this.sort = sort;
        return this;
    }

    @ApiModelProperty("Поле для сортировки")
    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Complex complex = (Complex) o;
        // Compares all thirteen fields with null-safe ObjectUtils.equals, so two objects are equal
        // only when every field matches, nulls included. clPresentation is compared through the
        // list's own equals, which for standard lists means the same elements in the same order.
        return ObjectUtils.equals(this.id, complex.id) &&
                ObjectUtils.equals(this.address, complex.address) &&
                ObjectUtils.equals(this.banner, complex.banner) &&
                ObjectUtils.equals(this.cityId, complex.cityId) &&
                ObjectUtils.equals(this.clPresentation, complex.clPresentation) &&
                ObjectUtils.equals(this.clientBanner, complex.clientBanner) &&
                ObjectUtils.equals(this.garageDefaultImage, complex.garageDefaultImage) &&
                ObjectUtils.equals(this.id1c, complex.id1c) &&
                ObjectUtils.equals(this.name, complex.name) &&
                ObjectUtils.equals(this.pantryDefaultImage, complex.pantryDefaultImage) &&
                ObjectUtils.equals(this.presentation, complex.presentation) &&
                ObjectUtils.equals(this.preview, complex.preview) &&
                ObjectUtils.equals(this.sort, complex.sort);
    }

    @Override
    public int hashCode() {
        // Uses the same thirteen fields as equals, so equal objects get equal hashes. A field
        // added to one of the two must be added to the other. Each value is folded in as hash * 31
        // + value hash, with null counting as 0, so the order of arguments changes the result.
        return ObjectUtils.hashCodeMulti(id, address, banner, cityId, clPresentation, clientBanner, garageDefaultImage, id1c, name, pantryDefaultImage, presentation, preview, sort);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class Complex {\n");

        // Prints one "name: value" line per field inside a "class Complex { }" block. A null field
        // prints as the text null.
        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    address: ").append(toIndentedString(address)).append("\n");
        sb.append("    banner: ").append(toIndentedString(banner)).append("\n");
        sb.append("    cityId: ").append(toIndentedString(cityId)).append("\n");
        // A list prints through its own toString. If that text spans several lines,
        // toIndentedString shifts the following lines by four spaces so they stay inside this
        // block.
        sb.append("    clPresentation: ").append(toIndentedString(clPresentation)).append("\n");
        sb.append("    clientBanner: ").append(toIndentedString(clientBanner)).append("\n");
        sb.append("    garageDefaultImage: ").append(toIndentedString(garageDefaultImage)).append("\n");
        sb.append("    id1c: ").append(toIndentedString(id1c)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    pantryDefaultImage: ").append(toIndentedString(pantryDefaultImage)).append("\n");
        sb.append("    presentation: ").append(toIndentedString(presentation)).append("\n");
        sb.append("    preview: ").append(toIndentedString(preview)).append("\n");
        sb.append("    sort: ").append(toIndentedString(sort)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        // Example: a value whose toString is "x\ny" comes back as "x\n    y". A single-line value
        // comes back unchanged.
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the thirteen fields in a fixed order with no names or markers, so the Parcel
        // constructor must read them in exactly this order. Inserting or moving one line here
        // without the matching change below shifts every later field into the wrong slot.
        dest.writeValue(id);
        dest.writeValue(address);
        dest.writeValue(banner);
        dest.writeValue(cityId);
        // The list goes through writeValue's list path, which writes its size and then each
        // element as a value, so its elements must themselves be types that writeValue can handle.
        dest.writeValue(clPresentation);
        dest.writeValue(clientBanner);
        dest.writeValue(garageDefaultImage);
        dest.writeValue(id1c);
        dest.writeValue(name);
        dest.writeValue(pantryDefaultImage);
        dest.writeValue(presentation);
        dest.writeValue(preview);
        dest.writeValue(sort);
    }

    Complex(Parcel in) {
        // The order of the reads mirrors writeToParcel exactly. Each cast assumes that the slot
        // holds the type written there, or null.
        id = (UUID) in.readValue(null);
        address = (String) in.readValue(null);
        banner = (String) in.readValue(null);
        cityId = (String) in.readValue(null);
        // The class loader of Presentation is passed so the elements of the list can be resolved
        // while it is read back. The other fields pass null because they are strings, numbers or a
        // UUID.
        clPresentation = (List<Presentation>) in.readValue(Presentation.class.getClassLoader());
        clientBanner = (String) in.readValue(null);
        garageDefaultImage = (String) in.readValue(null);
        id1c = (String) in.readValue(null);
        name = (String) in.readValue(null);
        pantryDefaultImage = (String) in.readValue(null);
        presentation = (String) in.readValue(null);
        preview = (String) in.readValue(null);
        // Reads the boxed Integer, so a null sort survives the round trip as null.
        sort = (Integer) in.readValue(null);
    }

    /**
     * Android finds this public static CREATOR field by name to rebuild a Complex from a Parcel.
     */
    public static final Creator<Complex> CREATOR = new Creator<Complex>() {
        @Override
        public Complex createFromParcel(Parcel source) {
            return new Complex(source);
        }

        @Override
        public Complex[] newArray(int size) {
            // Returns an array of the requested size in which every slot is null. Android fills
            // the slots later.
            return new Complex[size];
        }
    };
}
