/*
 * Holds one stage of a service request as received over JSON, with Gson filling each field from
 * the key named in its @SerializedName, and lets the object travel between Android components as a
 * Parcelable. Values are set through chaining methods that return this or through plain setters,
 * and read through getters; no value is validated. equals, hashCode and toString all cover the
 * same six fields. writeToParcel and the Parcel constructor must list those fields in the same
 * order for a round trip to restore the object.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Стадия рассмотрения
 */
@ApiModel(description = "Стадия рассмотрения сервисной заявки")
public class WarrantyRemarkStage implements Parcelable {


    @SerializedName("crmStageId")
    private String crmStageId = null;

    /**
     * Boxed Integer so an absent JSON key stays null; by its documentation it holds seconds since
     * the Unix epoch, and an int holds at most 2147483647.
     */
    @SerializedName("date")
    private Integer date = null;

    /**
     * Kept separately from date and never computed from it here, so nothing in this class keeps
     * the two in step.
     */
    @SerializedName("displayDate")
    private String displayDate = null;

    @SerializedName("mobileStageId")
    private String mobileStageId = null;

    @SerializedName("name")
    private String name = null;

    /**
     * Only stored, compared and parcelled here; this class does no mapping from weight to a
     * colour.
     */
    @SerializedName("weight")
    private Integer weight = null;

    /**
     * Fluent setter that assigns and returns this, so calls chain, e.g. new
     * WarrantyRemarkStage().crmStageId(a).weight(0).
     */
    public WarrantyRemarkStage crmStageId(String crmStageId) {
        this.crmStageId = crmStageId;
        return this;
    }

     /**
     * Идентификатор стадии в CRM
     * @return crmStageId
    **/
    @ApiModelProperty(example = "C6:NEW", value = "Идентификатор стадии в CRM")
    public String getCrmStageId() {
        return crmStageId;
    }

    public void setCrmStageId(String crmStageId) {
        this.crmStageId = crmStageId;
    }

    public WarrantyRemarkStage date(Integer date) {
        this.date = date;
        return this;
    }

     /**
     * UNIX-Timestamp получения статуса, в секундах
     * @return date
    **/
    @ApiModelProperty(example = "1716336000", value = "UNIX-Timestamp получения статуса, в секундах")
    public Integer getDate() {
        return date;
    }

    public void setDate(Integer date) {
        this.date = date;
    }

    public WarrantyRemarkStage displayDate(String displayDate) {
        this.displayDate = displayDate;
        return this;
    }

     /**
     * Отображаемая дата
     * @return displayDate
    **/
    @ApiModelProperty(example = "22.05.2024", value = "Отображаемая дата")
    public String getDisplayDate() {
        return displayDate;
    }

    public void setDisplayDate(String displayDate) {
        this.displayDate = displayDate;
    }

    public WarrantyRemarkStage mobileStageId(String mobileStageId) {
        this.mobileStageId = mobileStageId;
        return this;
    }

     /**
     * Идентификатор стадии в МП
     * @return mobileStageId
    **/
    @ApiModelProperty(example = "RECIEVED", value = "Идентификатор стадии в МП")
    public String getMobileStageId() {
        return mobileStageId;
    }

    public void setMobileStageId(String mobileStageId) {
        this.mobileStageId = mobileStageId;
    }

    public WarrantyRemarkStage name(String name) {
        this.name = name;
        return this;
    }

     /**
     * Отображаемое имя
     * @return name
    **/
    @ApiModelProperty(example = "Получена", value = "Отображаемое имя")
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public WarrantyRemarkStage weight(Integer weight) {
        this.weight = weight;
        return this;
    }

     /**
     * Вес для выбора цвета стадии
     * @return weight
    **/
    @ApiModelProperty(example = "0", value = "Вес для выбора цвета стадии")
    public Integer getWeight() {
        return weight;
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o)
            return true;
        // Comparing getClass() rather than using instanceof makes any subclass instance unequal to
        // this class, even with identical fields.
        if (o == null || getClass() != o.getClass())
            return false;
        WarrantyRemarkStage warrantyRemarkStage = (WarrantyRemarkStage)o;
        // ObjectUtils.equals counts two nulls as equal and null against non-null as unequal, so
        // unset fields compare without a NullPointerException.
        return ObjectUtils.equals(this.crmStageId, warrantyRemarkStage.crmStageId) &&
                ObjectUtils.equals(this.date, warrantyRemarkStage.date) &&
                ObjectUtils.equals(this.displayDate, warrantyRemarkStage.displayDate) &&
                ObjectUtils.equals(this.mobileStageId, warrantyRemarkStage.mobileStageId) &&
                ObjectUtils.equals(this.name, warrantyRemarkStage.name) &&
                ObjectUtils.equals(this.weight, warrantyRemarkStage.weight);
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, so equal stages get equal hash codes as
        // HashMap and HashSet require; a null field contributes 0.
        return ObjectUtils.hashCodeMulti(crmStageId, date, displayDate, mobileStageId, name, weight);
    }


    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class WarrantyRemarkStage {\n");
        
        // Each field goes on its own line indented by four spaces, e.g. "    weight: 0".
        sb.append("    crmStageId: ").append(toIndentedString(crmStageId)).append("\n");
        sb.append("    date: ").append(toIndentedString(date)).append("\n");
        sb.append("    displayDate: ").append(toIndentedString(displayDate)).append("\n");
        sb.append("    mobileStageId: ").append(toIndentedString(mobileStageId)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    weight: ").append(toIndentedString(weight)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // A null field prints as the text "null" instead of failing.
        if (o == null) {
            return "null";
        }
        // Indents the continuation lines of a multi-line value so it nests under its field name:
        // "a\nb" becomes "a\n    b".
        return o.toString().replace("\n", "\n    ");
    }


    @Override
    public int describeContents() {
        // 0 means the parcel carries no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue puts a type marker ahead of each value, so a null field is written as null
        // and comes back as null.
        dest.writeValue(crmStageId);
        dest.writeValue(date);
        dest.writeValue(displayDate);
        dest.writeValue(mobileStageId);
        dest.writeValue(name);
        dest.writeValue(weight);
    }

    public WarrantyRemarkStage() {
    }

    /**
     * Reads values in exactly the order writeToParcel wrote them; reordering either side puts a
     * value into the wrong field or throws ClassCastException between the String and Integer
     * fields.
     */
    WarrantyRemarkStage(Parcel in) {
        // A null class loader is enough because String and Integer are platform types that
        // readValue decodes without loading app classes.
        crmStageId = (String) in.readValue(null);
        date = (Integer) in.readValue(null);
        displayDate = (String) in.readValue(null);
        mobileStageId = (String) in.readValue(null);
        name = (String) in.readValue(null);
        weight = (Integer) in.readValue(null);
    }

    /**
     * Creator использующийся для получения объектов сущности из Parcel
     */
    public static final Creator<WarrantyRemarkStage> CREATOR = new Creator<WarrantyRemarkStage>() {
        @Override
        public WarrantyRemarkStage createFromParcel(Parcel in) { return new WarrantyRemarkStage(in); }

        @Override
        public WarrantyRemarkStage[] newArray(int size) {
            // Returns an array of nulls of the requested size for the framework to fill.
            return new WarrantyRemarkStage[size];
        }
    };
}
