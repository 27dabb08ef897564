/*
 * Wraps the result of listing one service group: the group that was queried, the services directly
 * inside it, and its child groups. The group and both lists arrive from JSON through Gson, and any
 * of them may be null. The getters, setters and chaining methods store and return the given
 * references as they are. Equality, hashing, printing and the parcel form all reach into the
 * nested ServiceGroup and ServiceItem objects, so they depend on those classes' own equals,
 * hashCode, toString and Parcelable code.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Ответ на запрос о списке объектов в группе или корне. Если запрос по корневой группе то group не указан в ответе
 */
@ApiModel(description = "Ответ на запрос о списке объектов в группе или корне. Если запрос по корневой группе то group не указан в ответе")
public class ServiceGroupsResponse implements Parcelable {
    @SerializedName("group")
    private ServiceGroup group = null;

    @SerializedName("items")
    private List<ServiceItem> items = null;

    @SerializedName("subGroups")
    private List<ServiceGroup> subGroups = null;

    public ServiceGroupsResponse group(ServiceGroup group) {
        this.group = group;
        return this;
    }

    /**
     * Get group
     *
     * @return group
     **/
    @ApiModelProperty("")
    public ServiceGroup getGroup() {
        return group;
    }

    public void setGroup(ServiceGroup group) {
        this.group = group;
    }

    public ServiceGroupsResponse items(List<ServiceItem> items) {
        this.items = items;
        return this;
    }

    /**
     * Услуги
     *
     * @return items
     **/
    @ApiModelProperty("Услуги")
    public List<ServiceItem> getItems() {
        return items;
    }

    public void setItems(List<ServiceItem> items) {
        this.items = items;
    }

    public ServiceGroupsResponse subGroups(List<ServiceGroup> subGroups) {
        this.subGroups = subGroups;
        return this;
    }

    /**
     * Группы
     *
     * @return subGroups
     **/
    @ApiModelProperty("Группы")
    public List<ServiceGroup> getSubGroups() {
        return subGroups;
    }

    public void setSubGroups(List<ServiceGroup> subGroups) {
        this.subGroups = subGroups;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ServiceGroupsResponse servicesGroupsResponse = (ServiceGroupsResponse) o;
        // Lists are compared element by element in order, so the same items in a different order
        // make two responses unequal. A null list also differs from an empty one.
        return ObjectUtils.equals(this.group, servicesGroupsResponse.group) &&
                ObjectUtils.equals(this.items, servicesGroupsResponse.items) &&
                ObjectUtils.equals(this.subGroups, servicesGroupsResponse.subGroups);
    }

    @Override
    public int hashCode() {
        return ObjectUtils.hashCodeMulti(group, items, subGroups);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ServiceGroupsResponse {\n");

        sb.append("    group: ").append(toIndentedString(group)).append("\n");
        // Nested objects print over several lines, and toIndentedString shifts every line after
        // the first four spaces right. For example, a group printing as "class ServiceGroup {\n
        // id: x\n...}" comes out with its id line at eight spaces and its closing brace at four,
        // under "group:".
        sb.append("    items: ").append(toIndentedString(items)).append("\n");
        sb.append("    subGroups: ").append(toIndentedString(subGroups)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // group is written as a Parcelable and each list as a list of values. Every ServiceGroup
        // and ServiceItem inside must therefore itself be writable by writeValue, and this order
        // must match the constructor's reads.
        dest.writeValue(this.group);
        dest.writeValue(this.items);
        dest.writeValue(this.subGroups);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public ServiceGroupsResponse() {
    }

    ServiceGroupsResponse(Parcel in) {
        // The class loaders let readValue find the CREATOR of ServiceGroup and ServiceItem when
        // rebuilding nested objects. The unchecked list casts rely on the element types written by
        // writeToParcel.
        this.group = (ServiceGroup) in.readValue(ServiceGroup.class.getClassLoader());
        this.items = (List<ServiceItem>) in.readValue(ServiceItem.class.getClassLoader());
        this.subGroups = (List<ServiceGroup>) in.readValue(ServiceGroup.class.getClassLoader());
    }

    public static final Parcelable.Creator<ServiceGroupsResponse> CREATOR = new Parcelable.Creator<ServiceGroupsResponse>() {
        @Override
        public ServiceGroupsResponse createFromParcel(Parcel source) {
            return new ServiceGroupsResponse(source);
        }

        @Override
        public ServiceGroupsResponse[] newArray(int size) {
            return new ServiceGroupsResponse[size];
        }
    };
}
