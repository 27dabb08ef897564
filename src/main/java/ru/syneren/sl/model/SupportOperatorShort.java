/*
 * A mutable three-field operator record holding a UUID id, a name and a list of IPropertyValue
 * under the JSON keys id, name and properties. These are the same keys and types as the first
 * three fields of SupportOperator, with no communications or serviceDesk. It uses the same
 * pattern: fluent setters returning this, getters and setters, null-safe equals and hashCode,
 * field-per-line toString, and Parcelable support in the order id, name, properties.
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
 * Оператор, короткая модель без средств связи
 **/
@ApiModel(description = "Оператор, короткая модель без средств связи")

public class SupportOperatorShort implements Parcelable {

    @SerializedName("id")
    private UUID id = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("properties")
    private List<IPropertyValue> properties = null;

    /**
     * Assigns and returns this. For example, new SupportOperatorShort().name("n") leaves id and
     * properties null.
     */
    public SupportOperatorShort id(UUID id) {
        this.id = id;
        return this;
    }

     /**
     * Идентификатор
     * @return id
    **/
    @ApiModelProperty(value = "Идентификатор")
    public UUID getId() {
        return id;
    }

    public void setId(UUID id) {
        this.id = id;
    }

    public SupportOperatorShort name(String name) {
        this.name = name;
        return this;
    }

     /**
     * Имя оператора
     * @return name
    **/
    @ApiModelProperty(value = "Имя оператора")
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show here.
     */
    public SupportOperatorShort properties(List<IPropertyValue> properties) {
        this.properties = properties;
        return this;
    }

     /**
     * Get properties
     * @return properties
    **/
    @ApiModelProperty(value = "")
    public List<IPropertyValue> getProperties() {
        return properties;
    }

    public void setProperties(List<IPropertyValue> properties) {
        this.properties = properties;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing exact classes means a subclass instance never equals a plain
        // SupportOperatorShort.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SupportOperatorShort supportOperatorShort = (SupportOperatorShort) o;
        // Null-safe comparison of the three fields, where the list comparison is element-wise and
        // in order.
        return ObjectUtils.equals(this.id, supportOperatorShort.id) &&
        ObjectUtils.equals(this.name, supportOperatorShort.name) &&
        ObjectUtils.equals(this.properties, supportOperatorShort.properties);
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, keeping hashes consistent with equality.
        return ObjectUtils.hashCodeMulti(id, name, properties);
    }


    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class SupportOperatorShort {\n");

        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    properties: ").append(toIndentedString(properties)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null field prints as the text null instead of throwing.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    public SupportOperatorShort() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order defines the parcel layout. List elements must be of a type Parcel can
        // write, or writing fails at runtime.
        dest.writeValue(id);
        dest.writeValue(name);
        dest.writeValue(properties);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    SupportOperatorShort(Parcel in) {
        // Reads mirror the write order exactly. The UUID is read with a null loader, while the
        // list uses IPropertyValue's loader so its element class can be resolved.
        this.id = (UUID) in.readValue(null);
        this.name = (String) in.readValue(null);
        this.properties = (List<IPropertyValue>) in.readValue(IPropertyValue.class.getClassLoader());
    }

    /**
     * Android looks up this static CREATOR by name to rebuild instances; newArray returns a typed
     * array of the requested size.
     */
    public static final Parcelable.Creator<SupportOperatorShort> CREATOR = new Parcelable.Creator<SupportOperatorShort>() {
        @Override
        public SupportOperatorShort createFromParcel(Parcel source) {
            return new SupportOperatorShort(source);
        }

        @Override
        public SupportOperatorShort[] newArray(int size) {
            return new SupportOperatorShort[size];
        }
    };
}
