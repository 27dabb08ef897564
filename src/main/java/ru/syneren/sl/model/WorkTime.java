/*
 * Holds a start and an end time as two Long values that Gson maps from the keys "begin" and "end";
 * WeekWorkTime nests one instance per field and parcels it through this class. Both values are
 * documented as seconds from midnight, but nothing here checks their range or that begin comes
 * before end.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Рабочее время точки продаж
 */
@ApiModel(description = "Рабочее время точки продаж")
public class WorkTime implements Parcelable {


    /**
     * Boxed Long so an absent key stays null; by its documentation 09:00 is 9 × 3600 = 32400 and
     * 18:30 is 18 × 3600 + 30 × 60 = 66600.
     */
    @SerializedName("begin")
    private Long begin = null;

    @SerializedName("end")
    private Long end = null;

    /**
     * Chaining setter, e.g. new WorkTime().begin(32400L).end(66600L).
     */
    public WorkTime begin(Long begin) {
        this.begin = begin;
        return this;
    }

     /**
     * Время начала работы магазина в секундах от полуночи
     * @return begin
    **/
    @ApiModelProperty(required = true, value = "Время начала работы магазина в секундах от полуночи")
    public Long getBegin() {
        return begin;
    }

    public void setBegin(Long begin) {
        this.begin = begin;
    }

    public WorkTime end(Long end) {
        this.end = end;
        return this;
    }

     /**
     * Время окончания работы магазина в секундах от полуночи
     * @return end
    **/
    @ApiModelProperty(required = true, value = "Время начала работы магазина в секундах от полуночи")
    public Long getEnd() {
        return end;
    }

    public void setEnd(Long end) {
        this.end = end;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        WorkTime workTime = (WorkTime)o;
        // Two WorkTime objects are equal only when both begin and end match, with null matching
        // only null.
        return ObjectUtils.equals(this.begin, workTime.begin) &&
                ObjectUtils.equals(this.end, workTime.end);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields as equals, so equal times share a hash code.
        return ObjectUtils.hashCodeMulti(begin, end);
    }


    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class WorkTime {\n");
        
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
        // Long values print on one line, so the replace leaves them unchanged.
        return o.toString().replace("\n", "\n    ");
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // begin is written before end, and the Parcel constructor reads them back in that order.
        dest.writeValue(begin);
        dest.writeValue(end);
    }

    public WorkTime() {
    }

    WorkTime(Parcel in) {
        // Long is a platform type, so readValue(null) needs no app class loader, unlike the nested
        // WorkTime reads in WeekWorkTime.
        begin = (Long) in.readValue(null);
        end = (Long) in.readValue(null);
    }

    /**
     * Creator использующийся для получения объектов сущности из Parcel
     */
    public static final Creator<WorkTime> CREATOR = new Creator<WorkTime>() {
        @Override
        public WorkTime createFromParcel(Parcel in) { return new WorkTime(in); }

        @Override
        public WorkTime[] newArray(int size) {
            return new WorkTime[size];
        }
    };
}
