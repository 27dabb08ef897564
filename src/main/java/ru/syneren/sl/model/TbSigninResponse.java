/*
 * Holds the two values returned on sign-in, a token and a user identifier, read from JSON keys
 * that contain hyphens and passed between Android components through a Parcel. Fields are filled
 * by Gson or by the chaining methods and setters. equals, hashCode, toString and the parcel code
 * all handle xToken first and xUid second.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang3.ObjectUtils;

public class TbSigninResponse implements Parcelable {

    @SerializedName("x-token")
    private String xToken = null;

    /**
     * Same mapping as above for "x-uid". Both fields start as null, and the required marks on
     * their getters are not checked here.
     */
    @SerializedName("x-uid")
    private String xUid = null;

    public TbSigninResponse () {

    }

    
    /**
     * Assigns the token and returns this, e.g. new TbSigninResponse().xToken(t).xUid(u).
     */
    public TbSigninResponse xToken(String xToken) {
        this.xToken = xToken;
        return this;
    }

    /**
     * Токен для работы с API
     * @return xToken
     **/
    @ApiModelProperty(required = true, value = "Токен для работы с API")
    public String getXToken() {
        return xToken;
    }
    public void setXToken(String xToken) {
        this.xToken = xToken;
    }

    
    public TbSigninResponse xUid(String xUid) {
        this.xUid = xUid;
        return this;
    }

    /**
     * Идентификатор пользователя для которого выдан токен
     * @return xUid
     **/
    @ApiModelProperty(required = true, value = "Идентификатор пользователя для которого выдан токен")
    public String getXUid() {
        return xUid;
    }
    public void setXUid(String xUid) {
        this.xUid = xUid;
    }




    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TbSigninResponse tbSigninResponse = (TbSigninResponse) o;
        // Null-safe comparison of both values, so two responses match only when token and user
        // identifier both match or are both null.
        return ObjectUtils.equals(this.xToken, tbSigninResponse.xToken) && ObjectUtils.equals(this.xUid, tbSigninResponse.xUid);
    }

    @Override
    public int hashCode() {
        // Hashes xToken then xUid as (1*31 + token hash)*31 + uid hash, counting null as 0, so an
        // empty response gives 961.
        return ObjectUtils.hashCodeMulti(xToken, xUid);
    }
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class TbSigninResponse {\n");
        
        sb.append("    xToken: ").append(toIndentedString(xToken)).append("\n");
        sb.append("    xUid: ").append(toIndentedString(xUid)).append("\n");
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
        // Multi-line values get four spaces after each newline: "a\nb" becomes "a\n    b".
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Token first, then uid: the Parcel constructor reads in this order, and changing one side
        // without the other swaps the two values.
        out.writeValue(this.xToken);
        out.writeValue(this.xUid);
    }

    TbSigninResponse(Parcel in) {
        this.xToken = (String)in.readValue(null);
        this.xUid = (String)in.readValue(null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR field to recreate responses from a Parcel and to
     * allocate typed arrays of them.
     */
    public static final Parcelable.Creator<TbSigninResponse> CREATOR = new Parcelable.Creator<TbSigninResponse>() {
        @Override
        public TbSigninResponse createFromParcel(Parcel source) {
            return new TbSigninResponse(source);
        }

        @Override
        public TbSigninResponse[] newArray(int size) {
            return new TbSigninResponse[size];
        }
    };
}
