/*
 * Carries an email and a password as a request body that Gson maps by @SerializedName and that can
 * be passed through an Android Parcel. Both fields are filled through chaining methods or setters
 * on an empty instance. equals, hashCode, toString and the parcel code all handle email first and
 * password second.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang3.ObjectUtils;

public class TbSigninRequest implements Parcelable {

    /**
     * Both fields start as null, and neither required mark is checked in this class.
     */
    @SerializedName("email")
    private String email = null;

    @SerializedName("password")
    private String password = null;

    public TbSigninRequest () {

    }

    
    /**
     * Returns this after assigning, so both values can be set in one chain: new
     * TbSigninRequest().email(e).password(p).
     */
    public TbSigninRequest email(String email) {
        this.email = email;
        return this;
    }

    /**
     * Email (email regular)
     * @return email
     **/
    @ApiModelProperty(required = true, value = "Email (email regular)")
    public String getEmail() {
        return email;
    }
    public void setEmail(String email) {
        this.email = email;
    }

    
    public TbSigninRequest password(String password) {
        this.password = password;
        return this;
    }

    /**
     * Password
     * @return password
     **/
    @ApiModelProperty(required = true, value = "Password")
    public String getPassword() {
        return password;
    }
    public void setPassword(String password) {
        this.password = password;
    }




    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            // Comparing getClass means a subclass instance never equals a TbSigninRequest, even
            // with identical email and password.
            return false;
        }
        TbSigninRequest tbSigninRequest = (TbSigninRequest) o;
        // Both fields must match under null-safe comparison, so requests differing only in
        // password are not equal.
        return ObjectUtils.equals(this.email, tbSigninRequest.email) && ObjectUtils.equals(this.password, tbSigninRequest.password);
    }

    @Override
    public int hashCode() {
        // Hashes email then password: 1*31 plus the email hash, then times 31 plus the password
        // hash, with null counted as 0, so an empty request hashes to 961.
        return ObjectUtils.hashCodeMulti(email, password);
    }
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class TbSigninRequest {\n");
        
        sb.append("    email: ").append(toIndentedString(email)).append("\n");
        sb.append("    password: ").append(toIndentedString(password)).append("\n");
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
        // A value containing a newline is re-indented, "a\nb" becoming "a\n    b", so it stays
        // under its field label.
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Email is written first and password second. The Parcel constructor reads them in the
        // same order, and swapping either side would put the password into the email field.
        out.writeValue(this.email);
        out.writeValue(this.password);
    }

    TbSigninRequest(Parcel in) {
        this.email = (String)in.readValue(null);
        this.password = (String)in.readValue(null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this static CREATOR field to rebuild sign-in requests from a Parcel and to
     * allocate typed arrays of them.
     */
    public static final Parcelable.Creator<TbSigninRequest> CREATOR = new Parcelable.Creator<TbSigninRequest>() {
        @Override
        public TbSigninRequest createFromParcel(Parcel source) {
            return new TbSigninRequest(source);
        }

        @Override
        public TbSigninRequest[] newArray(int size) {
            return new TbSigninRequest[size];
        }
    };
}
