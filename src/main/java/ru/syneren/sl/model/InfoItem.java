/*
 * Holds one information-system item that is exchanged as JSON and passed between Android
 * components. Gson reads and writes the fields directly, using the key named in each
 * @SerializedName annotation, and any key missing from the JSON leaves its field null. Callers
 * fill an item with chained fluent methods or with plain setters, and read it with getters.
 * equals, hashCode and toString all cover the same nine fields. writeToParcel and the Parcel
 * constructor go through the fields in one shared order, which is what lets an item survive a
 * Parcel round trip.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.UUID;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Элемент информационной системы
 */
@ApiModel(description = "Элемент информационной системы")
public class InfoItem  implements Parcelable {
    /**
     * Every field is a boxed type that starts as null, so an absent value can be told apart from 0
     * or false. Callers must check for null before unboxing any field.
     */
    @SerializedName("body")
    private String body = null;

    /**
     * Holds whatever Long the JSON carries. The class does not convert it or check its range.
     */
    @SerializedName("created_at")
    private Long createdAt = null;

    @SerializedName("creator")
    private UUID creator = null;

    @SerializedName("description")
    private String description = null;

    @SerializedName("id")
    private UUID id = null;

    @SerializedName("image")
    private String image = null;

    /**
     * The JSON key is "import", which is a Java keyword, so the field takes a leading underscore.
     * The key comes from the annotation, not from the field name.
     */
    @SerializedName("import")
    private Boolean _import = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("updated_at")
    private Long updatedAt = null;

    public InfoItem() {
    }

    /**
     * This fluent setter returns this so that calls can chain, as in new
     * InfoItem().name("n").body("b"). setBody does the same assignment but returns nothing.
     */
    public InfoItem body(String body) {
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

    public InfoItem createdAt(Long createdAt) {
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

    public InfoItem creator(UUID creator) {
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

    public InfoItem description(String description) {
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

    public InfoItem id(UUID id) {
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

    public InfoItem image(String image) {
        this.image = image;
        return this;
    }

    
    @ApiModelProperty(value = "URL базового изображения")
    public String getImage() {
        return image;
    }
    public void setImage(String image) {
        this.image = image;
    }

    public InfoItem _import(Boolean _import) {
        this._import = _import;
        return this;
    }

    
    /**
     * This is the getter for _import. Gson serializes through fields, so the unusual name of this
     * method does not change the JSON key.
     */
    @ApiModelProperty(value = "Флаг означающий автоматически импортирована сущность или нет")
    public Boolean Import() {
        return _import;
    }
    public void setImport(Boolean _import) {
        this._import = _import;
    }

    public InfoItem name(String name) {
        this.name = name;
        return this;
    }

    
    /**
     * required = true is documentation metadata only. Nothing in this class rejects a null name.
     */
    @ApiModelProperty(required = true, value = "Название элемента")
    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }

    public InfoItem updatedAt(Long updatedAt) {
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


    /**
     * Uses getClass() rather than instanceof, so an instance of a subclass never equals a plain
     * InfoItem, which keeps equals symmetric.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        InfoItem infoItem = (InfoItem) o;
        // Two items are equal only when all nine fields match under ObjectUtils.equals, which is
        // null-safe, so two null fields count as equal.
        return ObjectUtils.equals(this.body, infoItem.body) &&     ObjectUtils.equals(this.createdAt, infoItem.createdAt) &&     ObjectUtils.equals(this.creator, infoItem.creator) &&     ObjectUtils.equals(this.description, infoItem.description) &&     ObjectUtils.equals(this.id, infoItem.id) &&     ObjectUtils.equals(this.image, infoItem.image) &&     ObjectUtils.equals(this._import, infoItem._import) &&     ObjectUtils.equals(this.name, infoItem.name) &&     ObjectUtils.equals(this.updatedAt, infoItem.updatedAt);
    }

    @Override
    public int hashCode() {
        // Hashes the same nine fields that equals compares, so equal items always give equal
        // hashes. A field change alters the hash, so an item must not be mutated while it is a key
        // in a HashMap or HashSet.
        return ObjectUtils.hashCodeMulti(body, createdAt, creator, description, id, image, _import, name, updatedAt);
    }


    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        // Builds a multi-line dump with one "name: value" line per field, and is meant for
        // logging.
        sb.append("class InfoItem {\n");
        
        sb.append("    body: ").append(toIndentedString(body)).append("\n");
        sb.append("    createdAt: ").append(toIndentedString(createdAt)).append("\n");
        sb.append("    creator: ").append(toIndentedString(creator)).append("\n");
        sb.append("    description: ").append(toIndentedString(description)).append("\n");
        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    image: ").append(toIndentedString(image)).append("\n");
        sb.append("    _import: ").append(toIndentedString(_import)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    updatedAt: ").append(toIndentedString(updatedAt)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null field prints as the literal text null instead of throwing.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
    
/**
 * Android's Parcelable contract requires this static CREATOR. createFromParcel hands off to the
 * Parcel constructor, and newArray lets Parcel allocate typed arrays.
 */
public static final Parcelable.Creator<InfoItem> CREATOR = new Parcelable.Creator<InfoItem>() {
        @Override
        public InfoItem createFromParcel(Parcel in) {
            return new InfoItem(in);
        }

        @Override
        public InfoItem[] newArray(int size) {
            return new InfoItem[size];
        }
    };

    /**
     * Must read fields in exactly the order writeToParcel writes them. If body and createdAt were
     * swapped, a String would be cast to Long and the read would fail with a ClassCastException.
     * No class loader is passed because every field type is a platform class.
     */
    InfoItem(Parcel in) {
        body = (String)in.readValue(null);
        createdAt = (Long)in.readValue(null);
        creator = (UUID)in.readValue(null);
        description = (String)in.readValue(null);
        id = (UUID)in.readValue(null);
        image = (String)in.readValue(null);
        _import = (Boolean)in.readValue(null);
        name = (String)in.readValue(null);
        updatedAt = (Long)in.readValue(null);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue writes a type tag before each value, which is how a null field comes back as
        // null after the round trip.
        dest.writeValue(body);
        dest.writeValue(createdAt);
        dest.writeValue(creator);
        dest.writeValue(description);
        dest.writeValue(id);
        dest.writeValue(image);
        dest.writeValue(_import);
        dest.writeValue(name);
        dest.writeValue(updatedAt);
    }

    /**
     * Returns 0 because the written contents include no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
