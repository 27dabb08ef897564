/*
 * Holds a list of TbTimeInfoDate entries that Gson fills from the JSON key "timeInfo", and lets
 * that list pass between Android components as a Parcelable. writeToParcel writes the list as one
 * value. The Parcel constructor, reached through CREATOR, reads it back with the TbTimeInfoDate
 * class loader, so both sides must keep this single-value layout. equals, hashCode and toString
 * depend only on that list, and they treat null as a value of its own.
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
 * Информация о занятости времени за запрошенные даты
 */
@ApiModel(description = "Информация о занятости времени за запрошенные даты")
public class TbTimeResponse implements Parcelable {
    /**
     * Parcel readers find this static field by name to rebuild instances. newArray only sizes an
     * array whose slots are all null.
     */
    public static final Creator<TbTimeResponse> CREATOR = new Creator<TbTimeResponse>() {
        @Override
        public TbTimeResponse createFromParcel(Parcel in) {
            return new TbTimeResponse(in);
        }

        @Override
        public TbTimeResponse[] newArray(int size) {
            return new TbTimeResponse[size];
        }
    };
    @SerializedName("timeInfo")
    private List<TbTimeInfoDate> timeInfo = null;

    public TbTimeResponse() {
    }

    TbTimeResponse(Parcel in) {
        // The TbTimeInfoDate class loader is passed so the list elements can be rebuilt. The cast
        // is unchecked, so element types are not verified here.
        this.timeInfo = (List<TbTimeInfoDate>) in.readValue((TbTimeInfoDate.class.getClassLoader()));
    }

    /**
     * Returns this so calls can be chained, e.g. new TbTimeResponse().timeInfo(list).
     */
    public TbTimeResponse timeInfo(List<TbTimeInfoDate> timeInfo) {
        this.timeInfo = timeInfo;
        return this;
    }

    /**
     * Get timeInfo
     *
     * @return timeInfo
     */
    @ApiModelProperty(required = true, value = "")
    public List<TbTimeInfoDate> getTimeInfo() {
        return timeInfo;
    }

    public void setTimeInfo(List<TbTimeInfoDate> timeInfo) {
        this.timeInfo = timeInfo;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TbTimeResponse tbTimeResponse = (TbTimeResponse) o;
        // ObjectUtils.equals is null-safe: two responses with null lists are equal, but a null
        // list never equals an empty one.
        return ObjectUtils.equals(this.timeInfo, tbTimeResponse.timeInfo);
    }

    @Override
    public int hashCode() {
        return ObjectUtils.hashCodeMulti(timeInfo);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class TbTimeResponse {\n");

        sb.append("    timeInfo: ").append(toIndentedString(timeInfo)).append("\n");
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
        // Indents the continuation lines of the list's text by four spaces, so nested output stays
        // under the "timeInfo:" label.
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue stores a type tag before the list, which lets readValue in the constructor
        // restore it, including null.
        dest.writeValue(timeInfo);
    }

}
