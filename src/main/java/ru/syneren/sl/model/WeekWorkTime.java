/*
 * Groups seven WorkTime values, one per field, into a single object that Gson fills from the JSON
 * keys in @SerializedName and that Android can pass between components as a Parcelable. Each field
 * has a chaining method, a getter and a setter, and a null field means the key was absent or never
 * set. equals, hashCode and toString hand each field to WorkTime's own versions of those methods.
 * Each WorkTime is written whole inside this parcel, so writeToParcel and the Parcel constructor
 * must take the fields in the same order.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Объект содержащий рабочее время на неделю
 */
@ApiModel(description = "Объект содержащий рабочее время на неделю")
public class WeekWorkTime implements Parcelable {


    /**
     * Fields are declared in alphabetical order of their JSON keys, and equals, hashCode, toString
     * and the parcel code all use that same order.
     */
    @SerializedName("fr")
    private WorkTime fr = null;

    @SerializedName("mo")
    private WorkTime mo = null;

    @SerializedName("sa")
    private WorkTime sa = null;

    @SerializedName("su")
    private WorkTime su = null;

    @SerializedName("th")
    private WorkTime th = null;

    @SerializedName("tu")
    private WorkTime tu = null;

    @SerializedName("we")
    private WorkTime we = null;

    /**
     * Stores the reference as given, without copying, so later changes to that WorkTime show
     * through this object too.
     */
    public WeekWorkTime fr(WorkTime fr) {
        this.fr = fr;
        return this;
    }

     /**
     * Get fr
     * @return fr
    **/
    @ApiModelProperty(value = "")
    public WorkTime getFr() {
        return fr;
    }

    public void setFr(WorkTime fr) {
        this.fr = fr;
    }

    public WeekWorkTime mo(WorkTime mo) {
        this.mo = mo;
        return this;
    }

     /**
     * Get mo
     * @return mo
    **/
    @ApiModelProperty(value = "")
    public WorkTime getMo() {
        return mo;
    }

    public void setMo(WorkTime mo) {
        this.mo = mo;
    }

    public WeekWorkTime sa(WorkTime sa) {
        this.sa = sa;
        return this;
    }

     /**
     * Get sa
     * @return sa
    **/
    @ApiModelProperty(value = "")
    public WorkTime getSa() {
        return sa;
    }

    public void setSa(WorkTime sa) {
        this.sa = sa;
    }

    public WeekWorkTime su(WorkTime su) {
        this.su = su;
        return this;
    }

     /**
     * Get su
     * @return su
    **/
    @ApiModelProperty(value = "")
    public WorkTime getSu() {
        return su;
    }

    public void setSu(WorkTime su) {
        this.su = su;
    }

    public WeekWorkTime th(WorkTime th) {
        this.th = th;
        return this;
    }

     /**
     * Get th
     * @return th
    **/
    @ApiModelProperty(value = "")
    public WorkTime getTh() {
        return th;
    }

    public void setTh(WorkTime th) {
        this.th = th;
    }

    public WeekWorkTime tu(WorkTime tu) {
        this.tu = tu;
        return this;
    }

     /**
     * Get tu
     * @return tu
    **/
    @ApiModelProperty(value = "")
    public WorkTime getTu() {
        return tu;
    }

    public void setTu(WorkTime tu) {
        this.tu = tu;
    }

    public WeekWorkTime we(WorkTime we) {
        this.we = we;
        return this;
    }

     /**
     * Get we
     * @return we
    **/
    @ApiModelProperty(value = "")
    public WorkTime getWe() {
        return we;
    }

    public void setWe(WorkTime we) {
        this.we = we;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        WeekWorkTime weekWorkTime = (WeekWorkTime)o;
        // For non-null pairs ObjectUtils.equals calls WorkTime.equals, so two instances are equal
        // when every field holds equal begin and end values or is null on both sides.
        return ObjectUtils.equals(this.fr, weekWorkTime.fr) &&
                ObjectUtils.equals(this.mo, weekWorkTime.mo) &&
                ObjectUtils.equals(this.sa, weekWorkTime.sa) &&
                ObjectUtils.equals(this.su, weekWorkTime.su) &&
                ObjectUtils.equals(this.th, weekWorkTime.th) &&
                ObjectUtils.equals(this.tu, weekWorkTime.tu) &&
                ObjectUtils.equals(this.we, weekWorkTime.we);
    }

    @Override
    public int hashCode() {
        // hashCodeMulti calls WorkTime.hashCode for each field, which keeps hashing consistent
        // with the field-wise equality above.
        return ObjectUtils.hashCodeMulti(fr, mo, sa, su, th, tu, we);
    }


    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class WeekWorkTime {\n");
        
        // A WorkTime prints over several lines; toIndentedString shifts them so "class WorkTime
        // {\n    begin: 1" appears as "    fr: class WorkTime {\n        begin: 1".
        sb.append("    fr: ").append(toIndentedString(fr)).append("\n");
        sb.append("    mo: ").append(toIndentedString(mo)).append("\n");
        sb.append("    sa: ").append(toIndentedString(sa)).append("\n");
        sb.append("    su: ").append(toIndentedString(su)).append("\n");
        sb.append("    th: ").append(toIndentedString(th)).append("\n");
        sb.append("    tu: ").append(toIndentedString(tu)).append("\n");
        sb.append("    we: ").append(toIndentedString(we)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            // A null field prints as the text "null".
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }


    @Override
    public int describeContents() {
        // 0 means no file descriptors are in the parcel, nested WorkTime values included.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // For a Parcelable, writeValue records its class name and then calls its writeToParcel, so
        // each WorkTime is written inline; a null field is written as a null marker.
        dest.writeValue(fr);
        dest.writeValue(mo);
        dest.writeValue(sa);
        dest.writeValue(su);
        dest.writeValue(th);
        dest.writeValue(tu);
        dest.writeValue(we);
    }

    public WeekWorkTime() {
    }

    WeekWorkTime(Parcel in) {
        // WorkTime is an app class, so it must be resolved through the app's class loader
        fr = (WorkTime) in.readValue(WorkTime.class.getClassLoader());
        // readValue uses the class name stored by writeValue to find WorkTime.CREATOR and build a
        // new instance; fields must be read in the order fr, mo, sa, su, th, tu, we.
        mo = (WorkTime) in.readValue(WorkTime.class.getClassLoader());
        sa = (WorkTime) in.readValue(WorkTime.class.getClassLoader());
        su = (WorkTime) in.readValue(WorkTime.class.getClassLoader());
        th = (WorkTime) in.readValue(WorkTime.class.getClassLoader());
        tu = (WorkTime) in.readValue(WorkTime.class.getClassLoader());
        we = (WorkTime) in.readValue(WorkTime.class.getClassLoader());
    }

    /**
     * Creator использующийся для получения объектов сущности из Parcel
     */
    public static final Creator<WeekWorkTime> CREATOR = new Creator<WeekWorkTime>() {
        @Override
        public WeekWorkTime createFromParcel(Parcel in) { return new WeekWorkTime(in); }

        @Override
        public WeekWorkTime[] newArray(int size) {
            // Returns an array of nulls of the requested size for the framework to fill.
            return new WeekWorkTime[size];
        }
    };
}
