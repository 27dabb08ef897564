/*
 * Bundles a ServiceDate schedule, a ServiceResource and a shop UUID into one value. Gson maps each
 * field by its SerializedName key. writeToParcel writes date, resource and shopId in that order
 * and the Parcel constructor reads them back in the same order, with each nested object's class
 * resolved through its own class loader. equals, hashCode and toString use those three fields.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.UUID;

import org.apache.commons.lang3.ObjectUtils;

@ApiModel(description = "Расписание на дату со связкой магазина и ресурса")
public class ServiceDateLinked implements Parcelable {

    /**
     * createFromParcel hands off to the package-private Parcel constructor; newArray returns an
     * array of nulls of the requested size.
     */
    public static final Parcelable.Creator<ServiceDateLinked> CREATOR = new Parcelable.Creator<ServiceDateLinked>() {
        @Override
        public ServiceDateLinked createFromParcel(Parcel source) {
            return new ServiceDateLinked(source);
        }

        @Override
        public ServiceDateLinked[] newArray(int size) {
            return new ServiceDateLinked[size];
        }
    };

    /**
     * When parceled, the nested ServiceDate is rebuilt through its own CREATOR, so its own write
     * and read order applies inside this value.
     */
    @SerializedName("date")
    private ServiceDate date = null;

    @SerializedName("resource")
    private ServiceResource resource = null;

    /**
     * Gson's built-in UUID adapter reads and writes this as the standard hyphenated string; in a
     * Parcel it is written as a Serializable value, since UUID is Serializable.
     */
    @SerializedName("shopId")
    private UUID shopId = null;

    public ServiceDateLinked() {
    }

    public ServiceDateLinked date(ServiceDate date) {
        this.date = date;
        return this;
    }


    @ApiModelProperty(value = "")
    public ServiceDate getDate() {
        return date;
    }

    public void setDate(ServiceDate date) {
        this.date = date;
    }

    public ServiceDateLinked resource(ServiceResource resource) {
        this.resource = resource;
        return this;
    }


    @ApiModelProperty(value = "")
    public ServiceResource getResource() {
        return resource;
    }

    public void setResource(ServiceResource resource) {
        this.resource = resource;
    }

    /**
     * Идентификатор магазина
     **/
    public ServiceDateLinked shopId(UUID shopId) {
        // Stores the given UUID and returns this instance for chaining, as the other fluent
        // methods do.
        this.shopId = shopId;
        return this;
    }


    @ApiModelProperty(value = "Идентификатор магазина")
    public UUID getShopId() {
        return shopId;
    }

    public void setShopId(UUID shopId) {
        this.shopId = shopId;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ServiceDateLinked serviceDateLinked = (ServiceDateLinked) o;
        // Equal only for the exact same runtime class with null-safe matches on all three fields,
        // so equality of the nested date and resource depends on their own equals.
        return ObjectUtils.equals(this.date, serviceDateLinked.date) &&
                ObjectUtils.equals(this.resource, serviceDateLinked.resource) &&
                ObjectUtils.equals(this.shopId, serviceDateLinked.shopId);
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal objects hash equally; a null field adds
        // zero.
        return ObjectUtils.hashCodeMulti(date, resource, shopId);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ServiceDateLinked {\n");

        sb.append("    date: ").append(toIndentedString(date)).append("\n");
        sb.append("    resource: ").append(toIndentedString(resource)).append("\n");
        sb.append("    shopId: ").append(toIndentedString(shopId)).append("\n");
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
        // For example a nested ServiceDate's text "class ServiceDate {\n    breaks: ..." has every
        // line after the first moved four spaces right.
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.date);
        dest.writeValue(this.resource);
        dest.writeValue(this.shopId);
    }

    /**
     * Order must match writeToParcel: date, then resource, then shopId; a mismatch would fail the
     * casts or put values in the wrong fields.
     */
    ServiceDateLinked(Parcel in) {
        this.date = (ServiceDate) in.readValue(ServiceDate.class.getClassLoader());
        this.resource = (ServiceResource) in.readValue(ServiceResource.class.getClassLoader());
        this.shopId = (UUID) in.readValue(null);
    }

    /**
     * Zero declares that no file descriptors are carried in the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
