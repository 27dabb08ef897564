/*
 * Holds a schedule for a day with no date attached: a work interval and an optional list of break
 * intervals, the same pair that ServiceDate holds alongside its date. Gson maps both fields by
 * their SerializedName keys. writeToParcel writes breaks then workTime, and the Parcel constructor
 * reads them in that same order. equals, hashCode and toString use both fields.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import org.apache.commons.lang3.ObjectUtils;

@ApiModel(description = "Расписание на день. Work описывает начало и окончания рабочего дня, breaks список перерывов")
public class ServiceDay implements Parcelable {

    /**
     * createFromParcel hands off to the Parcel constructor; newArray returns an array of nulls of
     * the given size.
     */
    public static final Parcelable.Creator<ServiceDay> CREATOR = new Parcelable.Creator<ServiceDay>() {
        @Override
        public ServiceDay createFromParcel(Parcel source) {
            return new ServiceDay(source);
        }

        @Override
        public ServiceDay[] newArray(int size) {
            return new ServiceDay[size];
        }
    };

    /**
     * null and an empty list stay distinct: equals tells them apart and toString prints "null"
     * against "[]".
     */
    @SerializedName("breaks")
    private List<ServiceInterval> breaks = null;

    @SerializedName("workTime")
    private ServiceInterval workTime = null;

    public ServiceDay() {
    }

    public ServiceDay breaks(List<ServiceInterval> breaks) {
        this.breaks = breaks;
        return this;
    }


    @ApiModelProperty(value = "")
    public List<ServiceInterval> getBreaks() {
        return breaks;
    }

    public void setBreaks(List<ServiceInterval> breaks) {
        this.breaks = breaks;
    }

    public ServiceDay workTime(ServiceInterval workTime) {
        this.workTime = workTime;
        return this;
    }


    /**
     * required = true only affects the generated API docs; workTime can still be null here.
     */
    @ApiModelProperty(required = true, value = "")
    public ServiceInterval getWorkTime() {
        return workTime;
    }

    public void setWorkTime(ServiceInterval workTime) {
        this.workTime = workTime;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ServiceDay serviceDay = (ServiceDay) o;
        // Exact runtime class, then null-safe comparison of both fields; with standard lists,
        // breaks must also be in the same order to match.
        return ObjectUtils.equals(this.breaks, serviceDay.breaks) &&
                ObjectUtils.equals(this.workTime, serviceDay.workTime);
    }

    @Override
    public int hashCode() {
        // Covers the same two fields as equals; a null field adds zero.
        return ObjectUtils.hashCodeMulti(breaks, workTime);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ServiceDay {\n");

        sb.append("    breaks: ").append(toIndentedString(breaks)).append("\n");
        sb.append("    workTime: ").append(toIndentedString(workTime)).append("\n");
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
        // For example "x\ny" becomes "x\n    y", so nested lines line up under the field label.
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.breaks);
        dest.writeValue(this.workTime);
    }

    /**
     * Reads breaks first and then workTime, the order writeToParcel writes; both use
     * ServiceInterval's class loader to resolve what was stored.
     */
    ServiceDay(Parcel in) {
        this.breaks = (List<ServiceInterval>) in.readValue(ServiceInterval.class.getClassLoader());
        this.workTime = (ServiceInterval) in.readValue(ServiceInterval.class.getClassLoader());
    }

    /**
     * Zero declares that no file descriptors are carried.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
