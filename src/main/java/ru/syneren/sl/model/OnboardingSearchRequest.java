/*
 * Carries the filter for an onboarding search: the app type, a single Android or iOS version
 * string and an activity flag, each mapped to a JSON key by @SerializedName. As in Onboarding,
 * every field has a getter, a void setter and a fluent method returning this. equals, hashCode,
 * toString and the two parcel methods all walk the same four fields. The parcel write and read
 * must stay in one order, since values are stored positionally.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Поиск по онбордингам
 **/
@ApiModel(description = "Поиск по онбордингам")
public class OnboardingSearchRequest implements Parcelable {
    /**
     * A single version string, while Onboarding keeps a list of versions under the same JSON key.
     * iosAppVersion below is the same.
     */
    @SerializedName("androidAppVersion")
    private String androidAppVersion = null;

    @SerializedName("appType")
    private String appType = null;

    @SerializedName("iosAppVersion")
    private String iosAppVersion = null;

    /**
     * Starts true, the opposite of the false default in Onboarding. A request built with the
     * no-argument constructor therefore carries isActive as true until isActive or setIsActive
     * changes it.
     */
    @SerializedName("isActive")
    private Boolean isActive = true;

    public OnboardingSearchRequest() {
    }

    /**
     * Fluent setter that assigns and returns this, e.g. new
     * OnboardingSearchRequest().appType(t).androidAppVersion(v), which leaves isActive at its true
     * default.
     */
    public OnboardingSearchRequest androidAppVersion(String androidAppVersion) {
        this.androidAppVersion = androidAppVersion;
        return this;
    }

    /**
     * Версии приложения для android
     *
     * @return androidAppVersion
     **/
    @ApiModelProperty(value = "Версии приложения для android")
    public String getAndroidAppVersion() {
        return androidAppVersion;
    }

    public void setAndroidAppVersion(String androidAppVersion) {
        this.androidAppVersion = androidAppVersion;
    }

    public OnboardingSearchRequest appType(String appType) {
        this.appType = appType;
        return this;
    }

    /**
     * Тип приложения
     *
     * @return appType
     **/
    @ApiModelProperty(value = "Тип приложения")
    public String getAppType() {
        return appType;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public OnboardingSearchRequest iosAppVersion(String iosAppVersion) {
        this.iosAppVersion = iosAppVersion;
        return this;
    }

    /**
     * Версии приложения для iOS
     *
     * @return iosAppVersion
     **/
    @ApiModelProperty(value = "Версии приложения для iOS")
    public String getIosAppVersion() {
        return iosAppVersion;
    }

    public void setIosAppVersion(String iosAppVersion) {
        this.iosAppVersion = iosAppVersion;
    }

    public OnboardingSearchRequest isActive(Boolean isActive) {
        this.isActive = isActive;
        return this;
    }

    /**
     * Активность онбординга
     *
     * @return isActive
     **/
    @ApiModelProperty(value = "Активность онбординга")
    public Boolean IsActive() {
        // Returns the stored Boolean. It is true on a fresh request but null after isActive(null)
        // or setIsActive(null), so check it before unboxing.
        return isActive;
    }

    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }


    /**
     * Equal only for the same runtime class with all four fields matching. Two null values of a
     * field count as equal.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        OnboardingSearchRequest onboardingSearchRequest = (OnboardingSearchRequest) o;
        return ObjectUtils.equals(this.androidAppVersion, onboardingSearchRequest.androidAppVersion) &&
                ObjectUtils.equals(this.appType, onboardingSearchRequest.appType) &&
                ObjectUtils.equals(this.iosAppVersion, onboardingSearchRequest.iosAppVersion) &&
                ObjectUtils.equals(this.isActive, onboardingSearchRequest.isActive);
    }

    /**
     * Hashes exactly the four fields that equals compares, so equal requests share a hash code.
     */
    @Override
    public int hashCode() {
        return ObjectUtils.hashCodeMulti(androidAppVersion, appType, iosAppVersion, isActive);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class OnboardingSearchRequest {\n");

        sb.append("    androidAppVersion: ").append(toIndentedString(androidAppVersion)).append("\n");
        sb.append("    appType: ").append(toIndentedString(appType)).append("\n");
        sb.append("    iosAppVersion: ").append(toIndentedString(iosAppVersion)).append("\n");
        sb.append("    isActive: ").append(toIndentedString(isActive)).append("\n");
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
        // Indents continuation lines by four spaces. Only a string value containing newlines is
        // affected here, since the four fields are scalars.
        return o.toString().replace("\n", "\n    ");
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the four fields in a fixed order that the Parcel constructor reads back one for one.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(androidAppVersion);
        dest.writeValue(appType);
        dest.writeValue(iosAppVersion);
        dest.writeValue(isActive);
    }

    OnboardingSearchRequest(Parcel in) {
        androidAppVersion = (String) in.readValue(null);
        appType = (String) in.readValue(null);
        iosAppVersion = (String) in.readValue(null);
        isActive = (Boolean) in.readValue(null);
    }

    /**
     * Static CREATOR that Android looks up to unparcel instances; newArray only allocates.
     */
    public static final Parcelable.Creator<OnboardingSearchRequest> CREATOR = new Parcelable.Creator<OnboardingSearchRequest>() {
        @Override
        public OnboardingSearchRequest createFromParcel(Parcel in) {
            return new OnboardingSearchRequest(in);
        }
        @Override
        public OnboardingSearchRequest[] newArray(int size) {
            return new OnboardingSearchRequest[size];
        }
    };

}
