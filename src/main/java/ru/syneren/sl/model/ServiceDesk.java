/*
 * Holds the two Service Desk identifiers, executor and observer, as nullable Integers that Gson
 * fills from the JSON keys of the same names. Values are set through plain setters or through
 * chaining methods that return this. Both fields are compared and hashed together, and the object
 * travels between Android components as a Parcelable whose write and read order must stay the
 * same.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Идентификаторы Service Desk
 */
@ApiModel(description = "Идентификаторы Service Desk")
public class ServiceDesk implements Parcelable {
    @SerializedName("executor")
    private Integer executor = null;

    @SerializedName("observer")
    private Integer observer = null;

    /**
     * Chaining setter: stores the value and returns this object, so new
     * ServiceDesk().executor(1).observer(2) builds it in one expression.
     */
    public ServiceDesk executor(Integer executor) {
        this.executor = executor;
        return this;
    }

    /**
     * Идентификатор исполнителя в Service Desk
     *
     * @return executor
     **/
    @ApiModelProperty("Идентификатор исполнителя в Service Desk")
    public Integer getExecutor() {
        return executor;
    }

    public void setExecutor(Integer executor) {
        this.executor = executor;
    }

    public ServiceDesk observer(Integer observer) {
        this.observer = observer;
        return this;
    }

    /**
     * Идентификатор наблюдателя в Service Desk
     *
     * @return observer
     **/
    @ApiModelProperty("Идентификатор наблюдателя в Service Desk")
    public Integer getObserver() {
        return observer;
    }

    public void setObserver(Integer observer) {
        this.observer = observer;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means a subclass instance is never equal
        // to a ServiceDesk, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ServiceDesk serviceDesk = (ServiceDesk) o;
        // ObjectUtils.equals is null-safe, so two objects whose executor is null on both sides
        // still count as equal.
        return ObjectUtils.equals(this.executor, serviceDesk.executor) &&
                ObjectUtils.equals(this.observer, serviceDesk.observer);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal objects always get equal hash
        // codes.
        return ObjectUtils.hashCodeMulti(executor, observer);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ServiceDesk {\n");

        sb.append("    executor: ").append(toIndentedString(executor)).append("\n");
        sb.append("    observer: ").append(toIndentedString(observer)).append("\n");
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
        // writeValue tags each value with its type and also accepts null, so unset fields parcel
        // fine; this order must match the reads in the Parcel constructor.
        dest.writeValue(this.executor);
        dest.writeValue(this.observer);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public ServiceDesk() {
    }

    /**
     * Called only by CREATOR; reads the values in the order writeToParcel wrote them. A null class
     * loader is enough here because Integer is a platform type.
     */
    ServiceDesk(Parcel in) {
        this.executor = (Integer) in.readValue(null);
        this.observer = (Integer) in.readValue(null);
    }

    public static final Parcelable.Creator<ServiceDesk> CREATOR = new Parcelable.Creator<ServiceDesk>() {
        @Override
        public ServiceDesk createFromParcel(Parcel source) {
            return new ServiceDesk(source);
        }

        @Override
        public ServiceDesk[] newArray(int size) {
            return new ServiceDesk[size];
        }
    };
}
