/*
 * Holds an information-system item together with a list of dynamic property values under the JSON
 * key "properties", with the other JSON keys matching InfoItem. Gson fills the fields from JSON,
 * and callers fill them through chained fluent methods or setters. equals, hashCode and toString
 * cover all ten fields, including the property list. writeToParcel and the Parcel constructor must
 * go through the fields in the same order. The property list travels last and is read back with
 * IPropertyValue's class loader, so that its elements can be resolved.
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
 * Элемент информационной системы с динамическими свойствами
 */
@ApiModel(description = "Элемент информационной системы с динамическими свойствами")
public class InfoItemWithRelations  implements Parcelable {
    /**
     * All fields start as null, so a value the JSON did not send stays null instead of becoming 0
     * or false.
     */
    @SerializedName("body")
    private String body = null;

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
     * Maps the JSON key "import", which is a reserved word in Java. The field name therefore
     * carries an underscore, while the key comes from the annotation.
     */
    @SerializedName("import")
    private Boolean _import = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("updated_at")
    private Long updatedAt = null;

    /**
     * Holds the dynamic property values. When the JSON has no "properties" key the field stays
     * null rather than becoming an empty list, so callers must check for null before iterating.
     */
    @SerializedName("properties")
    private List<IPropertyValue> properties = null;

    public InfoItemWithRelations() {
    }

    /**
     * Each fluent method assigns its field and returns this, so that an item can be built in one
     * expression.
     */
    public InfoItemWithRelations body(String body) {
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

    public InfoItemWithRelations createdAt(Long createdAt) {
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

    public InfoItemWithRelations creator(UUID creator) {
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

    public InfoItemWithRelations description(String description) {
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

    public InfoItemWithRelations id(UUID id) {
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

    public InfoItemWithRelations image(String image) {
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

    public InfoItemWithRelations _import(Boolean _import) {
        this._import = _import;
        return this;
    }

    
    /**
     * This is the getter for _import. Its name has no effect on JSON, because Gson serializes
     * through the field.
     */
    @ApiModelProperty(value = "Флаг означающий автоматически импортирована сущность или нет")
    public Boolean Import() {
        return _import;
    }
    public void setImport(Boolean _import) {
        this._import = _import;
    }

    public InfoItemWithRelations name(String name) {
        this.name = name;
        return this;
    }

    
    /**
     * The required flag is documentation metadata only. Construction and setName both accept null.
     */
    @ApiModelProperty(required = true, value = "Название элемента")
    public String getName() {
        return name;
    }
    public void setName(String name) {
        this.name = name;
    }

    public InfoItemWithRelations updatedAt(Long updatedAt) {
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
     * Stores the caller's list reference as it is. Later changes to that list show through this
     * object and change its equals and hashCode results.
     */
    public InfoItemWithRelations properties(List<IPropertyValue> properties) {
        this.properties = properties;
        return this;
    }

    
    @ApiModelProperty(value = "")
    public List<IPropertyValue> getProperties() {
        // Returns the stored reference, so changes made by the caller alter this object's state.
        return properties;
    }
    public void setProperties(List<IPropertyValue> properties) {
        this.properties = properties;
    }


    /**
     * getClass() comparison means that only objects of exactly this class can be equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        InfoItemWithRelations infoItemWithRelations = (InfoItemWithRelations) o;
        // Compares all ten fields null-safely. properties is compared with the list's own equals,
        // which for standard lists means the same elements in the same order.
        return ObjectUtils.equals(this.body, infoItemWithRelations.body) &&     ObjectUtils.equals(this.createdAt, infoItemWithRelations.createdAt) &&     ObjectUtils.equals(this.creator, infoItemWithRelations.creator) &&     ObjectUtils.equals(this.description, infoItemWithRelations.description) &&     ObjectUtils.equals(this.id, infoItemWithRelations.id) &&     ObjectUtils.equals(this.image, infoItemWithRelations.image) &&     ObjectUtils.equals(this._import, infoItemWithRelations._import) &&     ObjectUtils.equals(this.name, infoItemWithRelations.name) &&     ObjectUtils.equals(this.updatedAt, infoItemWithRelations.updatedAt) &&     ObjectUtils.equals(this.properties, infoItemWithRelations.properties);
    }

    @Override
    public int hashCode() {
        // Uses the same ten fields as equals, so the hash/equals contract holds. The hash also
        // depends on the current list contents.
        return ObjectUtils.hashCodeMulti(body, createdAt, creator, description, id, image, _import, name, updatedAt, properties);
    }


    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class InfoItemWithRelations {\n");
        
        sb.append("    body: ").append(toIndentedString(body)).append("\n");
        sb.append("    createdAt: ").append(toIndentedString(createdAt)).append("\n");
        sb.append("    creator: ").append(toIndentedString(creator)).append("\n");
        sb.append("    description: ").append(toIndentedString(description)).append("\n");
        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    image: ").append(toIndentedString(image)).append("\n");
        sb.append("    _import: ").append(toIndentedString(_import)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    updatedAt: ").append(toIndentedString(updatedAt)).append("\n");
        // The list prints through its own toString. toIndentedString shifts any line breaks inside
        // it by four spaces so that they stay nested under the key.
        sb.append("    properties: ").append(toIndentedString(properties)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // Turns a null field into the text null, so toString never throws on an empty item.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
    
/**
 * Android's Parcelable contract requires this static CREATOR to rebuild instances. newArray
 * supplies correctly typed arrays.
 */
public static final Parcelable.Creator<InfoItemWithRelations> CREATOR = new Parcelable.Creator<InfoItemWithRelations>() {
        @Override
        public InfoItemWithRelations createFromParcel(Parcel in) {
            return new InfoItemWithRelations(in);
        }

        @Override
        public InfoItemWithRelations[] newArray(int size) {
            return new InfoItemWithRelations[size];
        }
    };

    /**
     * Reads fields in the same order that writeToParcel writes them. Any change in order on either
     * side would break every object that is unparcelled after the change.
     */
    InfoItemWithRelations(Parcel in) {
        body = (String)in.readValue(null);
        createdAt = (Long)in.readValue(null);
        creator = (UUID)in.readValue(null);
        description = (String)in.readValue(null);
        id = (UUID)in.readValue(null);
        image = (String)in.readValue(null);
        _import = (Boolean)in.readValue(null);
        name = (String)in.readValue(null);
        updatedAt = (Long)in.readValue(null);
        // A class loader is passed here so that Parcel can resolve the element classes of the
        // list. The cast to List<IPropertyValue> is unchecked, and a wrong element type would only
        // fail when an element is used.
        properties = (List<IPropertyValue>) in.readValue(IPropertyValue.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(body);
        dest.writeValue(createdAt);
        dest.writeValue(creator);
        dest.writeValue(description);
        dest.writeValue(id);
        dest.writeValue(image);
        dest.writeValue(_import);
        dest.writeValue(name);
        dest.writeValue(updatedAt);
        // Parcel.writeValue writes a List element by element, again with writeValue. Every element
        // must therefore be a type that Parcel supports, such as Parcelable or Serializable, or
        // the write throws a RuntimeException.
        dest.writeValue(properties);
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
