/*
 * Defines a catalog item as a mutable record of 23 nullable fields that Gson maps to and from JSON
 * keys through @SerializedName, and that Android carries between components as a Parcelable.
 * Values come in through plain setters or through fluent methods that return the same instance, so
 * calls can be chained. writeToParcel and the Parcel constructor must handle the fields in the
 * same fixed order, so any field added or moved has to change both in step. equals, hashCode and
 * toString all cover the full field list, so two items are equal only when every field matches.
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

@ApiModel(description = "Элемент каталога")
public class CatalogItem implements Parcelable {

    /**
     * Android finds this static field by its exact name when it rebuilds an item from a Parcel, so
     * it must stay public, static and named CREATOR; it passes the work to the package-private
     * Parcel constructor.
     */
    public static final Parcelable.Creator<CatalogItem> CREATOR = new Parcelable.Creator<CatalogItem>() {
        @Override
        public CatalogItem createFromParcel(Parcel in) {
            return new CatalogItem(in);
        }

        @Override
        public CatalogItem[] newArray(int size) {
            // Returns an array of the requested length whose slots are all null; filling them is
            // left to the Parcel machinery.
            return new CatalogItem[size];
        }
    };

    /**
     * A null initializer means the value stays null when Gson reads JSON that lacks the key,
     * because Gson builds the object through the no-argument constructor first.
     */
    @SerializedName("aliases")
    private List<String> aliases = null;
    @SerializedName("badgeColor")
    private String badgeColor = null;
    @SerializedName("badgeText")
    private String badgeText = null;
    @SerializedName("body")
    private String body = null;
    @SerializedName("cid")
    private UUID cid = null;
    @SerializedName("created_at")
    private Long createdAt = null;
    @SerializedName("creator")
    private UUID creator = null;
    @SerializedName("description")
    private String description = null;
    @SerializedName("detailImages")
    private List<String> detailImages = null;
    /**
     * Defaults to false only when the JSON key is absent; the type is boxed Boolean, so an
     * explicit null in JSON, a setter call or a parcel read can still leave it null.
     */
    @SerializedName("disabled")
    private Boolean disabled = false;
    @SerializedName("discountPrice")
    private Double discountPrice = null;
    @SerializedName("extraItem")
    private Boolean extraItem = false;
    @SerializedName("hidden")
    private Boolean hidden = false;
    @SerializedName("id")
    private UUID id = null;
    @SerializedName("image")
    private String image = null;
    /**
     * The Java field carries a leading underscore because import is a reserved word, while the
     * JSON key stays "import"; unlike the other flags it has no false default.
     */
    @SerializedName("import")
    private Boolean _import = null;
    /**
     * U is used when the JSON omits "measure"; a code that matches no MeasureEnum constant is read
     * by Gson as null, not as U.
     */
    @SerializedName("measure")
    private MeasureEnum measure = MeasureEnum.U;
    @SerializedName("name")
    private String name = null;
    @SerializedName("price")
    private Double price = null;
    @SerializedName("remoteId")
    private String remoteId = null;
    @SerializedName("templateId")
    private UUID templateId = null;
    /**
     * Defaults to 1.0 when the key is absent; like every boxed field here it may still become
     * null.
     */
    @SerializedName("unit")
    private Double unit = 1.0;
    @SerializedName("updated_at")
    private Long updatedAt = null;

    public CatalogItem() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them, since a Parcel holds no
     * field names; if the two orders differ, values land in the wrong fields or a cast throws
     * ClassCastException. Passing null as the class loader leaves the choice of loader to the
     * Parcel itself.
     */
    CatalogItem(Parcel in) {
        // The cast to List<String> is unchecked; the element type is not verified at this point.
        this.aliases = (List<String>) in.readValue(null);
        this.badgeColor = (String) in.readValue(null);
        this.badgeText = (String) in.readValue(null);
        this.body = (String) in.readValue(null);
        this.cid = (UUID) in.readValue(null);
        this.createdAt = (Long) in.readValue(null);
        this.creator = (UUID) in.readValue(null);
        this.description = (String) in.readValue(null);
        this.detailImages = (List<String>) in.readValue(null);
        // The parcel value replaces the field default, so a flag written as null comes back as
        // null, not false.
        this.disabled = (Boolean) in.readValue(null);
        this.discountPrice = (Double) in.readValue(null);
        this.extraItem = (Boolean) in.readValue(null);
        this.hidden = (Boolean) in.readValue(null);
        this.id = (UUID) in.readValue(null);
        this.image = (String) in.readValue(null);
        this._import = (Boolean) in.readValue(null);
        // The enum and the UUID fields travel through writeValue's Serializable path, because
        // neither is a String, boxed number, Boolean or List.
        this.measure = (MeasureEnum) in.readValue(null);
        this.name = (String) in.readValue(null);
        this.price = (Double) in.readValue(null);
        this.remoteId = (String) in.readValue(null);
        this.templateId = (UUID) in.readValue(null);
        this.unit = (Double) in.readValue(null);
        this.updatedAt = (Long) in.readValue(null);
    }

    /**
     * Each fluent method sets one field and returns this, so a caller can build an item in one
     * expression, for example new CatalogItem().name("Tea").price(120.0).unit(0.5).
     */
    public CatalogItem aliases(List<String> aliases) {
        this.aliases = aliases;
        return this;
    }


    @ApiModelProperty(value = "Список псевдонимов названия товара")
    public List<String> getAliases() {
        return aliases;
    }

    public void setAliases(List<String> aliases) {
        this.aliases = aliases;
    }

    public CatalogItem badgeColor(String badgeColor) {
        this.badgeColor = badgeColor;
        return this;
    }


    @ApiModelProperty(example = "FFFFFF", value = "Цвет ярлыка товара в формате HEX RGB")
    public String getBadgeColor() {
        return badgeColor;
    }

    public void setBadgeColor(String badgeColor) {
        this.badgeColor = badgeColor;
    }

    public CatalogItem badgeText(String badgeText) {
        this.badgeText = badgeText;
        return this;
    }


    @ApiModelProperty(example = "33%", value = "Текст в ярлыке товара")
    public String getBadgeText() {
        return badgeText;
    }

    public void setBadgeText(String badgeText) {
        this.badgeText = badgeText;
    }

    public CatalogItem body(String body) {
        this.body = body;
        return this;
    }


    @ApiModelProperty(value = "Полный текст")
    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public CatalogItem cid(UUID cid) {
        this.cid = cid;
        return this;
    }


    @ApiModelProperty(value = "Идентификатор")
    public UUID getCid() {
        return cid;
    }

    public void setCid(UUID cid) {
        this.cid = cid;
    }

    public CatalogItem createdAt(Long createdAt) {
        this.createdAt = createdAt;
        return this;
    }


    @ApiModelProperty(value = "Таймштамп создания (Unix)")
    public Long getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Long createdAt) {
        this.createdAt = createdAt;
    }

    public CatalogItem creator(UUID creator) {
        this.creator = creator;
        return this;
    }


    @ApiModelProperty(value = "Идентификатор создателя")
    public UUID getCreator() {
        return creator;
    }

    public void setCreator(UUID creator) {
        this.creator = creator;
    }

    public CatalogItem description(String description) {
        this.description = description;
        return this;
    }


    @ApiModelProperty(value = "Короткое описание")
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public CatalogItem detailImages(List<String> detailImages) {
        this.detailImages = detailImages;
        return this;
    }


    @ApiModelProperty(value = "Массив изображений товара")
    public List<String> getDetailImages() {
        return detailImages;
    }

    public void setDetailImages(List<String> detailImages) {
        this.detailImages = detailImages;
    }

    public CatalogItem disabled(Boolean disabled) {
        this.disabled = disabled;
        return this;
    }


    @ApiModelProperty(value = "Флаг отключения товара")
    public Boolean Disabled() {
        return disabled;
    }

    public void setDisabled(Boolean disabled) {
        this.disabled = disabled;
    }

    public CatalogItem discountPrice(Double discountPrice) {
        this.discountPrice = discountPrice;
        return this;
    }


    @ApiModelProperty(value = "Cкидочная цена на товар")
    public Double getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(Double discountPrice) {
        this.discountPrice = discountPrice;
    }

    public CatalogItem extraItem(Boolean extraItem) {
        this.extraItem = extraItem;
        return this;
    }


    @ApiModelProperty(value = "Флаг дополнительного товара")
    public Boolean ExtraItem() {
        return extraItem;
    }

    public void setExtraItem(Boolean extraItem) {
        this.extraItem = extraItem;
    }

    public CatalogItem hidden(Boolean hidden) {
        this.hidden = hidden;
        return this;
    }


    @ApiModelProperty(value = "Флаг скрытия товара")
    public Boolean Hidden() {
        return hidden;
    }

    public void setHidden(Boolean hidden) {
        this.hidden = hidden;
    }

    public CatalogItem id(UUID id) {
        this.id = id;
        return this;
    }


    @ApiModelProperty(value = "Идентификатор")
    public UUID getId() {
        return id;
    }

    public void setId(UUID id) {
        this.id = id;
    }

    public CatalogItem image(String image) {
        this.image = image;
        return this;
    }


    @ApiModelProperty(value = "URL изображения превью")
    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public CatalogItem _import(Boolean _import) {
        this._import = _import;
        return this;
    }


    @ApiModelProperty(value = "Флаг, означающий автоматически импортирована сущность или нет")
    public Boolean Import() {
        return _import;
    }

    public void setImport(Boolean _import) {
        this._import = _import;
    }

    public CatalogItem measure(MeasureEnum measure) {
        this.measure = measure;
        return this;
    }


    @ApiModelProperty(value = "Единица измерения  " +
            " * u - единица  " +
            " * kg - килограмм  " +
            " * gm - грамм  " +
            " * lit - литр  " +
            " * mlit - миллилитр  " +
            " * sec - секунды  " +
            " * day - дни  " +
            " * hour - часы ")
    public MeasureEnum getMeasure() {
        return measure;
    }

    public void setMeasure(MeasureEnum measure) {
        this.measure = measure;
    }

    public CatalogItem name(String name) {
        this.name = name;
        return this;
    }


    @ApiModelProperty(value = "Название")
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public CatalogItem price(Double price) {
        this.price = price;
        return this;
    }


    @ApiModelProperty(value = "Стоимость товара")
    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public CatalogItem remoteId(String remoteId) {
        this.remoteId = remoteId;
        return this;
    }


    @ApiModelProperty(value = "Идентификатор заказа во внешней системе (кассовый сервер, 1С и т.д.)")
    public String getRemoteId() {
        return remoteId;
    }

    public void setRemoteId(String remoteId) {
        this.remoteId = remoteId;
    }

    public CatalogItem templateId(UUID templateId) {
        this.templateId = templateId;
        return this;
    }


    @ApiModelProperty(value = "Id шаблона")
    public UUID getTemplateId() {
        return templateId;
    }

    public void setTemplateId(UUID templateId) {
        this.templateId = templateId;
    }

    public CatalogItem unit(Double unit) {
        this.unit = unit;
        return this;
    }


    @ApiModelProperty(value = "Минимальная единица")
    public Double getUnit() {
        return unit;
    }

    public void setUnit(Double unit) {
        this.unit = unit;
    }

    public CatalogItem updatedAt(Long updatedAt) {
        this.updatedAt = updatedAt;
        return this;
    }


    @ApiModelProperty(value = "Таймштамп модификации (Unix)")
    public Long getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Long updatedAt) {
        this.updatedAt = updatedAt;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CatalogItem catalogItem = (CatalogItem) o;
        // Every field is compared with a null-safe equals, where two nulls count as equal. Lists
        // match only when they hold equal elements in the same order, and Double fields use
        // Double.equals, so 0.0 and -0.0 differ while NaN equals NaN.
        return ObjectUtils.equals(this.aliases, catalogItem.aliases) &&
                ObjectUtils.equals(this.badgeColor, catalogItem.badgeColor) &&
                ObjectUtils.equals(this.badgeText, catalogItem.badgeText) &&
                ObjectUtils.equals(this.body, catalogItem.body) &&
                ObjectUtils.equals(this.cid, catalogItem.cid) &&
                ObjectUtils.equals(this.createdAt, catalogItem.createdAt) &&
                ObjectUtils.equals(this.creator, catalogItem.creator) &&
                ObjectUtils.equals(this.description, catalogItem.description) &&
                ObjectUtils.equals(this.detailImages, catalogItem.detailImages) &&
                ObjectUtils.equals(this.disabled, catalogItem.disabled) &&
                ObjectUtils.equals(this.discountPrice, catalogItem.discountPrice) &&
                ObjectUtils.equals(this.extraItem, catalogItem.extraItem) &&
                ObjectUtils.equals(this.hidden, catalogItem.hidden) &&
                ObjectUtils.equals(this.id, catalogItem.id) &&
                ObjectUtils.equals(this.image, catalogItem.image) &&
                ObjectUtils.equals(this._import, catalogItem._import) &&
                ObjectUtils.equals(this.measure, catalogItem.measure) &&
                ObjectUtils.equals(this.name, catalogItem.name) &&
                ObjectUtils.equals(this.price, catalogItem.price) &&
                ObjectUtils.equals(this.remoteId, catalogItem.remoteId) &&
                ObjectUtils.equals(this.templateId, catalogItem.templateId) &&
                ObjectUtils.equals(this.unit, catalogItem.unit) &&
                ObjectUtils.equals(this.updatedAt, catalogItem.updatedAt);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so equal items give equal hash codes.
        // Because every field is mutable, changing an item after it has been put in a HashSet or
        // used as a HashMap key changes its hash, and the item can no longer be found there.
        return ObjectUtils.hashCodeMulti(aliases, badgeColor, badgeText, body, cid, createdAt, creator, description, detailImages, disabled, discountPrice, extraItem, hidden, id, image, _import, measure, name, price, remoteId, templateId, unit, updatedAt);
    }

    @Override
    public String toString() {
        // Builds a multi-line dump with one indented "name: value" line per field, in the same
        // order as the field declarations.
        StringBuilder sb = new StringBuilder();
        sb.append("class CatalogItem {\n");

        sb.append("    aliases: ").append(toIndentedString(aliases)).append("\n");
        sb.append("    badgeColor: ").append(toIndentedString(badgeColor)).append("\n");
        sb.append("    badgeText: ").append(toIndentedString(badgeText)).append("\n");
        sb.append("    body: ").append(toIndentedString(body)).append("\n");
        sb.append("    cid: ").append(toIndentedString(cid)).append("\n");
        sb.append("    createdAt: ").append(toIndentedString(createdAt)).append("\n");
        sb.append("    creator: ").append(toIndentedString(creator)).append("\n");
        sb.append("    description: ").append(toIndentedString(description)).append("\n");
        sb.append("    detailImages: ").append(toIndentedString(detailImages)).append("\n");
        sb.append("    disabled: ").append(toIndentedString(disabled)).append("\n");
        sb.append("    discountPrice: ").append(toIndentedString(discountPrice)).append("\n");
        sb.append("    extraItem: ").append(toIndentedString(extraItem)).append("\n");
        sb.append("    hidden: ").append(toIndentedString(hidden)).append("\n");
        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    image: ").append(toIndentedString(image)).append("\n");
        sb.append("    _import: ").append(toIndentedString(_import)).append("\n");
        sb.append("    measure: ").append(toIndentedString(measure)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    price: ").append(toIndentedString(price)).append("\n");
        sb.append("    remoteId: ").append(toIndentedString(remoteId)).append("\n");
        sb.append("    templateId: ").append(toIndentedString(templateId)).append("\n");
        sb.append("    unit: ").append(toIndentedString(unit)).append("\n");
        sb.append("    updatedAt: ").append(toIndentedString(updatedAt)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Преобразует объекты с учетом текущего отступа к виду строки (только если это необходимо).
     *
     * @param o Объект.
     * @return Строка.
     */
    private String toIndentedString(java.lang.Object o) {
        // Null prints as the text "null" rather than throwing on o.toString().
        if (o == null) {
            return "null";
        }
        // Each line break inside a nested value gets four extra spaces, so follow-on lines stay
        // under their field; for example "a\nb" becomes "a\n    b".
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the written values is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(aliases);
        dest.writeValue(badgeColor);
        dest.writeValue(badgeText);
        dest.writeValue(body);
        dest.writeValue(cid);
        dest.writeValue(createdAt);
        dest.writeValue(creator);
        dest.writeValue(description);
        dest.writeValue(detailImages);
        dest.writeValue(disabled);
        dest.writeValue(discountPrice);
        dest.writeValue(extraItem);
        dest.writeValue(hidden);
        dest.writeValue(id);
        dest.writeValue(image);
        dest.writeValue(_import);
        // The enum is written through Parcel's Serializable path, which works because every Java
        // enum implements Serializable.
        dest.writeValue(measure);
        dest.writeValue(name);
        dest.writeValue(price);
        dest.writeValue(remoteId);
        dest.writeValue(templateId);
        dest.writeValue(unit);
        dest.writeValue(updatedAt);
    }

    /**
     * Единица измерения
     */
    public enum MeasureEnum {
        @SerializedName("u")
        U("u"),

        @SerializedName("kg")
        KG("kg"),

        @SerializedName("gm")
        GM("gm"),

        @SerializedName("lit")
        LIT("lit"),

        @SerializedName("mlit")
        MLIT("mlit"),

        @SerializedName("sec")
        SEC("sec"),

        @SerializedName("day")
        DAY("day"),

        @SerializedName("hour")
        HOUR("hour");

        private String value;

        MeasureEnum(String v) {
            value = v;
        }

        /**
         * Возвращает строковое представление значения.
         *
         * @return строковое представление.
         */
        @Override
        public String toString() {
            // Returns the lowercase code, so string concatenation and the class's toString show
            // "kg" rather than "KG". value is never null, because every constant passes a literal
            // to the constructor.
            return String.valueOf(value);
        }
    }
}
