/*
 * Wraps one email string as a request body that Gson maps by its @SerializedName key and that can
 * travel in an Android Parcel. Equality, hashing, text output and the parcel layout all depend on
 * that single field.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang3.ObjectUtils;

public class TbRecoveryRequest implements Parcelable {

    /**
     * Starts as null, and the required mark on getEmail is not enforced here, so the caller must
     * set it before use.
     */
    @SerializedName("email")
    private String email = null;

    public TbRecoveryRequest () {

    }

    
    /**
     * Assigns email and returns this, allowing new TbRecoveryRequest().email(address) in one
     * expression.
     */
    public TbRecoveryRequest email(String email) {
        this.email = email;
        return this;
    }

    /**
     * Get email
     * @return email
     **/
    @ApiModelProperty(required = true, value = "")
    public String getEmail() {
        return email;
    }
    public void setEmail(String email) {
        this.email = email;
    }




    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TbRecoveryRequest tbRecoveryRequest = (TbRecoveryRequest) o;
        // ObjectUtils.equals treats two null emails as equal and a null versus a non-null email as
        // different.
        return ObjectUtils.equals(this.email, tbRecoveryRequest.email);
    }

    @Override
    public int hashCode() {
        // hashCodeMulti over one value gives 31 + email.hashCode(), or 31 when email is null,
        // which matches what equals compares.
        return ObjectUtils.hashCodeMulti(email);
    }
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class TbRecoveryRequest {\n");
        
        sb.append("    email: ").append(toIndentedString(email)).append("\n");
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
        // Replaces each newline with a newline plus four spaces, e.g. "a\nb" becomes "a\n    b",
        // keeping nested text under the field label.
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Parcel layout is this single value. The Parcel constructor reads it back, and any new
        // field must be written and read at the same position.
        out.writeValue(this.email);
    }

    TbRecoveryRequest(Parcel in) {
        this.email = (String)in.readValue(null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android reads this static CREATOR field to recreate requests from a Parcel and to build
     * arrays of them.
     */
    public static final Parcelable.Creator<TbRecoveryRequest> CREATOR = new Parcelable.Creator<TbRecoveryRequest>() {
        @Override
        public TbRecoveryRequest createFromParcel(Parcel source) {
            return new TbRecoveryRequest(source);
        }

        @Override
        public TbRecoveryRequest[] newArray(int size) {
            return new TbRecoveryRequest[size];
        }
    };
}
