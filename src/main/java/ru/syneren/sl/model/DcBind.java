/*
 * Carries one link between a card number and the two identifiers cid and uid. Gson maps it to and
 * from JSON under the keys "cid", "number" and "uid", and it is sent between Android components as
 * a Parcelable. Each field can be set through a chainable method that returns this or through a
 * plain setter, and none of them checks the value. The Parcel constructor, called by CREATOR,
 * reads the three strings back in the order cid, number, uid in which writeToParcel writes them,
 * so the two must stay in step. equals and hashCode cover all three fields, so two links match
 * only when every field matches, nulls included.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

@io.swagger.annotations.ApiModel(description = "Модель связи карта-пользователь")
public class DcBind implements Parcelable {
    @SerializedName("cid")
    private String cid = null;

    @SerializedName("number")
    private String number = null;

    @SerializedName("uid")
    private String uid = null;

    public DcBind() {
    }

    /**
     * Chainable form, e.g. new DcBind().cid(c).number(n).uid(u) builds a full link in one
     * expression.
     */
    public DcBind cid(String cid) {
        this.cid = cid;
        return this;
    }

    /**
    * ID компании
    * @return cid
    */
    @io.swagger.annotations.ApiModelProperty(value = "ID компании")
    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public DcBind number(String number) {
        this.number = number;
        return this;
    }

    /**
    * Номер карты
    * @return number
    */
    @io.swagger.annotations.ApiModelProperty(value = "Номер карты")
    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public DcBind uid(String uid) {
        this.uid = uid;
        return this;
    }

    /**
    * ID пользователя
    * @return uid
    */
    @io.swagger.annotations.ApiModelProperty(value = "ID пользователя")
    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DcBind DcBind = (DcBind) o;
        // Each field is compared in a null-safe way: a link with uid null equals another link with
        // uid null if cid and number also match.
        return org.apache.commons.lang3.ObjectUtils.equals(this.cid, DcBind.cid) &&
        org.apache.commons.lang3.ObjectUtils.equals(this.number, DcBind.number) &&
        org.apache.commons.lang3.ObjectUtils.equals(this.uid, DcBind.uid);
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal links give equal hash codes, as
        // hash-based collections require.
        return org.apache.commons.lang3.ObjectUtils.hashCodeMulti(cid, number, uid);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class DcBind {\n");
        
        sb.append("    cid: ").append(toIndentedString(cid)).append("\n");
        sb.append("    number: ").append(toIndentedString(number)).append("\n");
        sb.append("    uid: ").append(toIndentedString(uid)).append("\n");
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
        // Continuation lines of a field's text are shifted four spaces so they sit under the field
        // label.
        return o.toString().replace("\n", "\n    ");
    }


    DcBind(Parcel in) {
        // readValue(null) is enough here because each value is a String, which Parcel handles
        // without a class loader.
        cid = (String) in.readValue(null);
        number = (String) in.readValue(null);
        uid = (String) in.readValue(null);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(cid);
        dest.writeValue(number);
        dest.writeValue(uid);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<DcBind> CREATOR = new Parcelable.Creator<DcBind>() {
        @Override
        public DcBind createFromParcel(Parcel in) {
            return new DcBind(in);
        }

        @Override
        public DcBind[] newArray(int size) {
            return new DcBind[size];
        }
    };
}
