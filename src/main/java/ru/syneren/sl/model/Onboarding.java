/*
 * Models one onboarding screen record. Gson fills its twelve fields from the JSON keys named in
 * @SerializedName, and the Parcelable methods carry the object between Android components. Each
 * field has a getter, a void setter and a fluent method that assigns and returns this, so either
 * style can populate a fresh instance. equals, hashCode and toString walk the same twelve fields,
 * and writeToParcel and the Parcel constructor handle them positionally in one shared order.
 * Adding or reordering a field therefore means editing all five of those places together.
 * OnboardingSearchResponse relies on this class to rebuild its result list from a parcel.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Сущность онбординг экрана
 **/
public class Onboarding implements Parcelable {
    @SerializedName("cid")
    private String cid = null;

    /**
     * Boxed Integer, so it stays null when the JSON lacks the key. A JSON number outside the int
     * range cannot be stored here and makes Gson parsing fail rather than truncate. updatedAt
     * below follows the same rules.
     */
    @SerializedName("created_at")
    private Integer createdAt = null;

    @SerializedName("id")
    private String id = null;

    @SerializedName("updated_at")
    private Integer updatedAt = null;

    /**
     * A list of version strings, whereas OnboardingSearchRequest sends a single version string
     * under the same key. iosAppVersion and slides below are lists handled the same way in equals
     * and in the parcel.
     */
    @SerializedName("androidAppVersion")
    private List<String> androidAppVersion = null;

    @SerializedName("appType")
    private String appType = null;

    @SerializedName("clientType")
    private String clientType = null;

    @SerializedName("iosAppVersion")
    private List<String> iosAppVersion = null;

    /**
     * The only field in this class with a non-null start value. An instance made by the
     * no-argument constructor reads false here until set, and Gson, which uses that constructor
     * when present, keeps false when the JSON omits the key.
     */
    @SerializedName("isActive")
    private Boolean isActive = false;

    /**
     * Starts null, so it has three states: true, false or not given. Unlike isActive, there is no
     * default to fall back on.
     */
    @SerializedName("skippable")
    private Boolean skippable = null;

    @SerializedName("slides")
    private List<String> slides = null;

    @SerializedName("title")
    private String title = null;

    /**
     * Leaves every field at its initializer: null for all but isActive, which is false.
     */
    public Onboarding() {
    }

    /**
     * Fluent form of setCid: it assigns and returns this, so calls chain, e.g. new
     * Onboarding().cid(a).id(b).isActive(true). Every other field has the same pair of fluent
     * method and void setter.
     */
    public Onboarding cid(String cid) {
        this.cid = cid;
        return this;
    }

    /**
     * Идентификатор компании, создавшей элемент
     *
     * @return cid
     **/
    @ApiModelProperty(value = "Идентификатор компании, создавшей элемент")
    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public Onboarding createdAt(Integer createdAt) {
        this.createdAt = createdAt;
        return this;
    }

    /**
     * Таймштамп даты создания элемента
     *
     * @return createdAt
     **/
    @ApiModelProperty(value = "Таймштамп даты создания элемента")
    public Integer getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Integer createdAt) {
        this.createdAt = createdAt;
    }

    public Onboarding id(String id) {
        this.id = id;
        return this;
    }

    /**
     * Идентификатор элемента инфосистемы
     *
     * @return id
     **/
    @ApiModelProperty(value = "Идентификатор элемента инфосистемы")
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Onboarding updatedAt(Integer updatedAt) {
        this.updatedAt = updatedAt;
        return this;
    }

    /**
     * Таймштамп даты обновления элемента
     *
     * @return updatedAt
     **/
    @ApiModelProperty(value = "Таймштамп даты обновления элемента")
    public Integer getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Integer updatedAt) {
        this.updatedAt = updatedAt;
    }

    public Onboarding androidAppVersion(List<String> androidAppVersion) {
        this.androidAppVersion = androidAppVersion;
        return this;
    }

    /**
     * Версии приложения android
     *
     * @return androidAppVersion
     **/
    @ApiModelProperty(value = "Версии приложения android")
    public List<String> getAndroidAppVersion() {
        return androidAppVersion;
    }

    public void setAndroidAppVersion(List<String> androidAppVersion) {
        this.androidAppVersion = androidAppVersion;
    }

    public Onboarding appType(String appType) {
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

    public Onboarding clientType(String clientType) {
        this.clientType = clientType;
        return this;
    }

    /**
     * Тип пользователей
     *
     * @return clientType
     **/
    @ApiModelProperty(value = "Тип пользователей")
    public String getClientType() {
        return clientType;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public Onboarding iosAppVersion(List<String> iosAppVersion) {
        this.iosAppVersion = iosAppVersion;
        return this;
    }

    /**
     * Версии приложения iOS
     *
     * @return iosAppVersion
     **/
    @ApiModelProperty(value = "Версии приложения iOS")
    public List<String> getIosAppVersion() {
        return iosAppVersion;
    }

    public void setIosAppVersion(List<String> iosAppVersion) {
        this.iosAppVersion = iosAppVersion;
    }

    public Onboarding isActive(Boolean isActive) {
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
        // Returns the stored Boolean as is. It is false on a fresh instance, but null after
        // isActive(null), after setIsActive(null), or after reading a parcel that held null, so
        // unboxing it to boolean needs a null check first.
        return isActive;
    }

    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    public Onboarding skippable(Boolean skippable) {
        this.skippable = skippable;
        return this;
    }

    /**
     * Можно ли пропустить онбординг
     *
     * @return skippable
     **/
    @ApiModelProperty(value = "Можно ли пропустить онбординг")
    public Boolean Skippable() {
        // May be null even on a fresh instance, so the same null check applies before unboxing.
        return skippable;
    }

    public void setSkippable(Boolean skippable) {
        this.skippable = skippable;
    }

    public Onboarding slides(List<String> slides) {
        this.slides = slides;
        return this;
    }

    /**
     * Слайды онбординга
     *
     * @return slides
     **/
    @ApiModelProperty(value = "Слайды онбординга")
    public List<String> getSlides() {
        return slides;
    }

    public void setSlides(List<String> slides) {
        this.slides = slides;
    }

    public Onboarding title(String title) {
        this.title = title;
        return this;
    }

    /**
     * Заголовок онбординга
     *
     * @return title
     **/
    @ApiModelProperty(value = "Заголовок онбординга")
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    /**
     * Two instances are equal only if they share the exact runtime class and all twelve fields
     * match. ObjectUtils.equals treats two nulls as equal, and the list fields compare element by
     * element in order, so the same slides in another order make the objects unequal.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Onboarding onboarding = (Onboarding) o;
        return ObjectUtils.equals(this.cid, onboarding.cid) &&
                ObjectUtils.equals(this.createdAt, onboarding.createdAt) &&
                ObjectUtils.equals(this.id, onboarding.id) &&
                ObjectUtils.equals(this.updatedAt, onboarding.updatedAt) &&
                ObjectUtils.equals(this.androidAppVersion, onboarding.androidAppVersion) &&
                ObjectUtils.equals(this.appType, onboarding.appType) &&
                ObjectUtils.equals(this.clientType, onboarding.clientType) &&
                ObjectUtils.equals(this.iosAppVersion, onboarding.iosAppVersion) &&
                ObjectUtils.equals(this.isActive, onboarding.isActive) &&
                ObjectUtils.equals(this.skippable, onboarding.skippable) &&
                ObjectUtils.equals(this.slides, onboarding.slides) &&
                ObjectUtils.equals(this.title, onboarding.title);
    }

    /**
     * Hashes the same twelve fields that equals compares, in the same order, with null fields
     * contributing 0, so equal objects always share a hash code. Keep both member lists in step
     * when fields change.
     */
    @Override
    public int hashCode() {
        return ObjectUtils.hashCodeMulti(cid, createdAt, id, updatedAt, androidAppVersion, appType, clientType, iosAppVersion, isActive, skippable, slides, title);
    }


    /**
     * Prints one field per line inside braces. Each value goes through toIndentedString so that a
     * multi-line value stays indented under its field name.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class Onboarding {\n");

        sb.append("    cid: ").append(toIndentedString(cid)).append("\n");
        sb.append("    createdAt: ").append(toIndentedString(createdAt)).append("\n");
        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    updatedAt: ").append(toIndentedString(updatedAt)).append("\n");
        sb.append("    androidAppVersion: ").append(toIndentedString(androidAppVersion)).append("\n");
        sb.append("    appType: ").append(toIndentedString(appType)).append("\n");
        sb.append("    clientType: ").append(toIndentedString(clientType)).append("\n");
        sb.append("    iosAppVersion: ").append(toIndentedString(iosAppVersion)).append("\n");
        sb.append("    isActive: ").append(toIndentedString(isActive)).append("\n");
        sb.append("    skippable: ").append(toIndentedString(skippable)).append("\n");
        sb.append("    slides: ").append(toIndentedString(slides)).append("\n");
        sb.append("    title: ").append(toIndentedString(title)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // A null field prints as the literal word null instead of throwing.
        if (o == null) {
            return "null";
        }
        // Indents every line after the first: a value whose toString is a\nb becomes a\n    b, so
        // it lines up under the four-space field prefix.
        return o.toString().replace("\n", "\n    ");
    }


    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeValue records each value's type alongside it. If the read order in the Parcel
     * constructor drifts from this one, values land in the wrong fields or its casts throw
     * ClassCastException.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(cid);
        dest.writeValue(createdAt);
        dest.writeValue(id);
        dest.writeValue(updatedAt);
        dest.writeValue(androidAppVersion);
        dest.writeValue(appType);
        dest.writeValue(clientType);
        dest.writeValue(iosAppVersion);
        dest.writeValue(isActive);
        dest.writeValue(skippable);
        dest.writeValue(slides);
        dest.writeValue(title);
    }

    /**
     * Rebuilds an instance from a parcel. A null loader is passed because only strings, integers,
     * booleans and lists of strings are read. It is package-private and reached through CREATOR.
     */
    Onboarding(Parcel in) {
        cid = (String) in.readValue(null);
        createdAt = (Integer) in.readValue(null);
        id = (String) in.readValue(null);
        updatedAt = (Integer) in.readValue(null);
        androidAppVersion = (List<String>) in.readValue(null);
        appType = (String) in.readValue(null);
        clientType = (String) in.readValue(null);
        iosAppVersion = (List<String>) in.readValue(null);
        isActive = (Boolean) in.readValue(null);
        skippable = (Boolean) in.readValue(null);
        slides = (List<String>) in.readValue(null);
        title = (String) in.readValue(null);
    }

    /**
     * Android looks up this static CREATOR field by name to unparcel instances. createFromParcel
     * delegates to the Parcel constructor, and newArray only allocates an empty array of the given
     * size.
     */
    public static final Parcelable.Creator<Onboarding> CREATOR = new Parcelable.Creator<Onboarding>() {
        @Override
        public Onboarding createFromParcel(Parcel in) {
            return new Onboarding(in);
        }
        @Override
        public Onboarding[] newArray(int size) {
            return new Onboarding[size];
        }
    };

}
