/*
 * Carries optional first, last and middle name strings for a user update. Gson maps them to JSON
 * keys, and the class can pass between Android components as a Parcelable. Each field can be set
 * through a plain setter or through a chainable method that returns this. writeToParcel writes the
 * three names in the order first, last, middle, and the Parcel constructor reads them back in that
 * same order, so adding or reordering a field means changing both together. equals and hashCode
 * use all three fields and treat null as a value.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang3.ObjectUtils;

public class TbUserUpdateRequest implements Parcelable {
    /**
     * Parcel readers locate this static field by name. createFromParcel delegates to the Parcel
     * constructor, which must read in the order writeToParcel wrote.
     */
    public static final Creator<TbUserUpdateRequest> CREATOR = new Creator<TbUserUpdateRequest>() {
        @Override
        public TbUserUpdateRequest createFromParcel(Parcel in) {
            return new TbUserUpdateRequest(in);
        }

        @Override
        public TbUserUpdateRequest[] newArray(int size) {
            return new TbUserUpdateRequest[size];
        }
    };
    @SerializedName("firstName")
    private String firstName = null;

    @SerializedName("lastName")
    private String lastName = null;

    @SerializedName("middleName")
    private String middleName = null;

    public TbUserUpdateRequest() {
    }

    /**
     * Reads must mirror writeToParcel exactly: swapping two lines would silently put, for example,
     * the last name into firstName. A null class loader is enough because only strings are read.
     */
    TbUserUpdateRequest(Parcel in) {
        this.firstName = (String) in.readValue(null);
        this.lastName = (String) in.readValue(null);
        this.middleName = (String) in.readValue(null);
    }

    /**
     * Chainable setter, e.g. new TbUserUpdateRequest().firstName(a).lastName(b) fills two fields
     * and leaves middleName null.
     */
    public TbUserUpdateRequest firstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    /**
     * Get firstName
     *
     * @return firstName
     **/
    @ApiModelProperty(value = "Имя")
    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public TbUserUpdateRequest lastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    /**
     * Get lastName
     *
     * @return lastName
     **/
    @ApiModelProperty(value = "Фамилия")
    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public TbUserUpdateRequest middleName(String middleName) {
        this.middleName = middleName;
        return this;
    }

    /**
     * Get middleName
     *
     * @return middleName
     **/
    @ApiModelProperty(value = "Отчество")
    public String getMiddleName() {
        return middleName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TbUserUpdateRequest tbUserUpdateRequest = (TbUserUpdateRequest) o;
        // Compares field by field and is null-safe: a request with only firstName set equals
        // another with the same firstName and both other names null.
        return ObjectUtils.equals(this.firstName, tbUserUpdateRequest.firstName) &&
                ObjectUtils.equals(this.lastName, tbUserUpdateRequest.lastName) &&
                ObjectUtils.equals(this.middleName, tbUserUpdateRequest.middleName);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal requests get equal hashes.
        return ObjectUtils.hashCodeMulti(firstName, lastName, middleName);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class TbUserUpdateRequest {\n");

        sb.append("    firstName: ").append(toIndentedString(firstName)).append("\n");
        sb.append("    lastName: ").append(toIndentedString(lastName)).append("\n");
        sb.append("    middleName: ").append(toIndentedString(middleName)).append("\n");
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
        // A name containing a line break gets four spaces after each break, so the output stays
        // aligned under its label.
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each writeValue stores a type tag with the value, so a null name is written and read
        // back as null without shifting the fields that follow.
        dest.writeValue(this.firstName);
        dest.writeValue(this.lastName);
        dest.writeValue(this.middleName);
    }
}
