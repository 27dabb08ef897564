/*
 * Holds the working hours for one calendar date: a work interval, an optional list of break
 * intervals and the date as a string. Gson maps the three fields to JSON by their SerializedName
 * keys. The same three are written to a Parcel in the order breaks, workTime, date, and the Parcel
 * constructor must read them in that order. Equality, hashing and the text form all use those same
 * three fields.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import org.apache.commons.lang3.ObjectUtils;

@ApiModel(description = "Объект описывающий рабочее время на конкретную дату")
public class ServiceDate implements Parcelable {

    /**
     * Android rebuilds instances through this field; createFromParcel hands off to the Parcel
     * constructor, and newArray returns an array whose slots are all null.
     */
    public static final Parcelable.Creator<ServiceDate> CREATOR = new Parcelable.Creator<ServiceDate>() {
        @Override
        public ServiceDate createFromParcel(Parcel source) {
            return new ServiceDate(source);
        }

        @Override
        public ServiceDate[] newArray(int size) {
            return new ServiceDate[size];
        }
    };

    @SerializedName("breaks")
    private List<ServiceInterval> breaks = null;

    @SerializedName("workTime")
    private ServiceInterval workTime = null;

    /**
     * Kept as a raw string; nothing here parses or checks its format, so any text, null or empty,
     * is accepted.
     */
    @SerializedName("date")
    private String date = null;

    public ServiceDate() {
    }

    public ServiceDate breaks(List<ServiceInterval> breaks) {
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

    public ServiceDate workTime(ServiceInterval workTime) {
        this.workTime = workTime;
        return this;
    }


    /**
     * required = true only shapes the generated API docs; the field starts null and this class
     * does not enforce it.
     */
    @ApiModelProperty(required = true, value = "")
    public ServiceInterval getWorkTime() {
        return workTime;
    }

    public void setWorkTime(ServiceInterval workTime) {
        this.workTime = workTime;
    }

    /**
     * Дата по RFC 3339, section 5.6, for example, 2017-07-21
     **/
    public ServiceDate date(String date) {
        this.date = date;
        return this;
    }


    @ApiModelProperty(example = "2017-07-21", required = true, value = "Дата по RFC 3339, section 5.6, for example, 2017-07-21")
    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ServiceDate serviceDate = (ServiceDate) o;
        // For standard List implementations, list equality is order-sensitive, so the same breaks
        // listed in a different order make two dates unequal.
        return ObjectUtils.equals(this.breaks, serviceDate.breaks) &&
                ObjectUtils.equals(this.workTime, serviceDate.workTime) &&
                ObjectUtils.equals(this.date, serviceDate.date);
    }

    @Override
    public int hashCode() {
        // Same three fields as equals, so equal objects hash equally; a null field adds zero.
        return ObjectUtils.hashCodeMulti(breaks, workTime, date);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ServiceDate {\n");

        sb.append("    breaks: ").append(toIndentedString(breaks)).append("\n");
        sb.append("    workTime: ").append(toIndentedString(workTime)).append("\n");
        sb.append("    date: ").append(toIndentedString(date)).append("\n");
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
        // Pushes every line after the first four spaces right, so a nested ServiceInterval prints
        // one level deeper.
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.breaks);
        dest.writeValue(this.workTime);
        dest.writeValue(this.date);
    }

    /**
     * Reads in the order writeToParcel wrote: breaks, workTime, date; a change to one method's
     * order must be made in the other.
     */
    ServiceDate(Parcel in) {
        // The list cast is unchecked; ServiceInterval's class loader is what readValue uses to
        // resolve the classes it reads back.
        this.breaks = (List<ServiceInterval>) in.readValue(ServiceInterval.class.getClassLoader());
        this.workTime = (ServiceInterval) in.readValue(ServiceInterval.class.getClassLoader());
        this.date = (String) in.readValue(null);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
