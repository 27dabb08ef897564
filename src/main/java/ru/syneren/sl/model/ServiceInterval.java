/*
 * Models a daily time window as two BigDecimal values, begin and end, counted in seconds from
 * midnight and filled by Gson from the JSON keys "begin" and "end". The class itself does not
 * check that begin precedes end or that either value lies within one day. It only stores,
 * compares, prints and parcels the two numbers.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Временной интервал. Время указывается в секундах от полуночи.
 */
@ApiModel(description = "Временной интервал. Время указывается в секундах от полуночи.")
public class ServiceInterval implements Parcelable {
    @SerializedName("begin")
    private BigDecimal begin = null;

    @SerializedName("end")
    private BigDecimal end = null;

    /**
     * The example values in the annotations, 32400.0 and 64800.0, are 9 × 3600 and 18 × 3600
     * seconds, that is 09:00 and 18:00.
     */
    public ServiceInterval begin(BigDecimal begin) {
        this.begin = begin;
        return this;
    }

    /**
     * Начало интервала.
     *
     * @return begin
     **/
    @ApiModelProperty(example = "32400.0", required = true, value = "Начало интервала.")
    public BigDecimal getBegin() {
        return begin;
    }

    public void setBegin(BigDecimal begin) {
        this.begin = begin;
    }

    public ServiceInterval end(BigDecimal end) {
        this.end = end;
        return this;
    }

    /**
     * Окончание интервала.
     *
     * @return end
     **/
    @ApiModelProperty(example = "64800.0", required = true, value = "Окончание интервала.")
    public BigDecimal getEnd() {
        return end;
    }

    public void setEnd(BigDecimal end) {
        this.end = end;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ServiceInterval serviceInterval = (ServiceInterval) o;
        // BigDecimal.equals also compares scale, so an interval beginning at 32400.0 does not
        // equal one beginning at 32400, although both mean the same time. BigDecimal.hashCode is
        // scale-sensitive too, so equals and hashCode stay consistent.
        return ObjectUtils.equals(this.begin, serviceInterval.begin) &&
                ObjectUtils.equals(this.end, serviceInterval.end);
    }

    @Override
    public int hashCode() {
        return ObjectUtils.hashCodeMulti(begin, end);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ServiceInterval {\n");

        sb.append("    begin: ").append(toIndentedString(begin)).append("\n");
        sb.append("    end: ").append(toIndentedString(end)).append("\n");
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
        // BigDecimal has no dedicated Parcel type, so writeValue stores it in its Serializable
        // form. begin is written before end, matching the read order in the Parcel constructor.
        dest.writeValue(this.begin);
        dest.writeValue(this.end);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public ServiceInterval() {
    }

    ServiceInterval(Parcel in) {
        // A null class loader suffices because BigDecimal is a platform class. The casts hold only
        // while the write order above is unchanged.
        this.begin = (BigDecimal) in.readValue(null);
        this.end = (BigDecimal) in.readValue(null);
    }

    public static final Parcelable.Creator<ServiceInterval> CREATOR = new Parcelable.Creator<ServiceInterval>() {
        @Override
        public ServiceInterval createFromParcel(Parcel source) {
            return new ServiceInterval(source);
        }

        @Override
        public ServiceInterval[] newArray(int size) {
            return new ServiceInterval[size];
        }
    };
}
