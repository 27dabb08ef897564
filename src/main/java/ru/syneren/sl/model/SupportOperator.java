/*
 * A mutable operator record with five fields: a UUID id, a name, a list of IPropertyValue, a list
 * of OperatorCommunication and a ServiceDesk, each mapped to its JSON key by Gson. Fluent setters
 * return this for chaining, getters and setters store and return references as given, and equals,
 * hashCode and toString cover all five fields. writeToParcel writes the fields in order and the
 * Parcel constructor reads them back in that order, passing the class loader of each element type
 * so app-defined objects can be rebuilt.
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

@ApiModel(description = "Оператор")
public class SupportOperator implements Parcelable {

    @SerializedName("id")
    private UUID id = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("properties")
    private List<IPropertyValue> properties = null;

    @SerializedName("communications")
    private List<OperatorCommunication> communications = null;

    @SerializedName("service_desk")
    private ServiceDesk serviceDesk = null;

    public SupportOperator id(UUID id) {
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

    public SupportOperator name(String name) {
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
     * Stores the caller's list reference, not a copy.
     */
    public SupportOperator properties(List<IPropertyValue> properties) {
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

    /**
     * Stores the caller's list reference, not a copy.
     */
    public SupportOperator communications(List<OperatorCommunication> communications) {
        this.communications = communications;
        return this;
    }

     /**
     * Контакты оператора
     * @return communications
    **/
    @ApiModelProperty(value = "Контакты оператора")
    public List<OperatorCommunication> getCommunications() {
        return communications;
    }

    public void setCommunications(List<OperatorCommunication> communications) {
        this.communications = communications;
    }

    public SupportOperator serviceDesk(ServiceDesk serviceDesk) {
        this.serviceDesk = serviceDesk;
        return this;
    }

     /**
     * Get serviceDesk
     * @return serviceDesk
    **/
    @ApiModelProperty(value = "")
    public ServiceDesk getServiceDesk() {
        return serviceDesk;
    }

    public void setServiceDesk(ServiceDesk serviceDesk) {
        this.serviceDesk = serviceDesk;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing exact classes means a subclass instance never equals a plain SupportOperator.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SupportOperator supportOperator = (SupportOperator) o;
        // Null-safe comparison of all five fields. The two lists are compared element by element
        // in order, so this relies on the equals of IPropertyValue, OperatorCommunication and
        // ServiceDesk.
        return ObjectUtils.equals(this.id, supportOperator.id) &&
        ObjectUtils.equals(this.name, supportOperator.name) &&
        ObjectUtils.equals(this.properties, supportOperator.properties) &&
        ObjectUtils.equals(this.communications, supportOperator.communications) &&
        ObjectUtils.equals(this.serviceDesk, supportOperator.serviceDesk);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields as equals, so equal operators share a hash, and it relies on
        // the element types' hashCode.
        return ObjectUtils.hashCodeMulti(id, name, properties, communications, serviceDesk);
    }


    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class SupportOperator {\n");

        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        // Nested values print through their own toString, and toIndentedString pushes any extra
        // lines four spaces right.
        sb.append("    properties: ").append(toIndentedString(properties)).append("\n");
        sb.append("    communications: ").append(toIndentedString(communications)).append("\n");
        sb.append("    serviceDesk: ").append(toIndentedString(serviceDesk)).append("\n");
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

    public SupportOperator() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue picks an encoding by runtime type, so each list element, the serviceDesk
        // value and the UUID must be of a kind Parcel can write; otherwise writing fails at
        // runtime.
        dest.writeValue(id);
        dest.writeValue(name);
        dest.writeValue(properties);
        dest.writeValue(communications);
        dest.writeValue(serviceDesk);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The reads must mirror the write order in writeToParcel. For example, swapping the properties
     * and communications lines would put each list into the other field.
     */
    SupportOperator(Parcel in) {
        this.id = (UUID) in.readValue(null);
        this.name = (String) in.readValue(null);
        // The element class's loader is passed so that readValue can resolve app-defined element
        // classes; with a loader that cannot see them, reading the list would fail.
        this.properties = (List<IPropertyValue>) in.readValue(IPropertyValue.class.getClassLoader());
        this.communications = (List<OperatorCommunication>) in.readValue(OperatorCommunication.class.getClassLoader());
        // As with the lists, ServiceDesk's own loader is passed so its class can be resolved
        // during reading.
        this.serviceDesk = (ServiceDesk) in.readValue(ServiceDesk.class.getClassLoader());
    }

    /**
     * Android looks up this static CREATOR by name to rebuild SupportOperator instances.
     */
    public static final Parcelable.Creator<SupportOperator> CREATOR = new Parcelable.Creator<SupportOperator>() {
        @Override
        public SupportOperator createFromParcel(Parcel source) {
            return new SupportOperator(source);
        }

        @Override
        public SupportOperator[] newArray(int size) {
            return new SupportOperator[size];
        }
    };
}
