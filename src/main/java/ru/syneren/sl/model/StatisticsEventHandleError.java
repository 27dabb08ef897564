/*
 * Describes an error raised in the application: which app, version and platform it came from, the
 * device model, and the error's code, name and text. Gson maps each field to its snake_case JSON
 * key, and fluent methods, getters and setters are three ways to fill or read the same eight
 * fields. None of the fields is marked required, so any subset may be null, and equals, hashCode,
 * toString and parcelling all accept that. When the object is passed between Android components,
 * writeToParcel and the Parcel constructor exchange the eight values positionally, so both must
 * keep the same field order.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Событие ошибки в приложении
 */
@ApiModel(description = "Событие ошибки в приложении")
public class StatisticsEventHandleError implements Parcelable {
  @SerializedName("app_type")
  private String appType = null;

  @SerializedName("app_version")
  private String appVersion = null;

  /**
   * Boxing the code as an Integer lets an unset code stay null, which is distinct from an error
   * code of 0.
   */
  @SerializedName("code")
  private Integer code = null;

  @SerializedName("name")
  private String name = null;

  @SerializedName("phone_model")
  private String phoneModel = null;

  @SerializedName("platform")
  private String platform = null;

  @SerializedName("platform_version")
  private String platformVersion = null;

  @SerializedName("text")
  private String text = null;

  /**
   * The fluent setters assign and return this, so a report can be built as new
   * StatisticsEventHandleError().code(500).name(n).text(t).
   */
  public StatisticsEventHandleError appType(String appType) {
    this.appType = appType;
    return this;
  }

  /**
   * Тип приложения
   * @return appType
   **/
  @ApiModelProperty(value = "Тип приложения")
  public String getAppType() {
    return appType;
  }

  public void setAppType(String appType) {
    this.appType = appType;
  }

  public StatisticsEventHandleError appVersion(String appVersion) {
    this.appVersion = appVersion;
    return this;
  }

  /**
   * Версия приложения
   * @return appVersion
   **/
  @ApiModelProperty(value = "Версия приложения")
  public String getAppVersion() {
    return appVersion;
  }

  public void setAppVersion(String appVersion) {
    this.appVersion = appVersion;
  }

  public StatisticsEventHandleError code(Integer code) {
    this.code = code;
    return this;
  }

  /**
   * Код ошибки
   * @return code
   **/
  @ApiModelProperty(value = "Код ошибки")
  public Integer getCode() {
    return code;
  }

  public void setCode(Integer code) {
    this.code = code;
  }

  public StatisticsEventHandleError name(String name) {
    this.name = name;
    return this;
  }

  /**
   * Название ошибки
   * @return name
   **/
  @ApiModelProperty(value = "Название ошибки")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public StatisticsEventHandleError phoneModel(String phoneModel) {
    this.phoneModel = phoneModel;
    return this;
  }

  /**
   * Модель устройства
   * @return phoneModel
   **/
  @ApiModelProperty(value = "Модель устройства")
  public String getPhoneModel() {
    return phoneModel;
  }

  public void setPhoneModel(String phoneModel) {
    this.phoneModel = phoneModel;
  }

  public StatisticsEventHandleError platform(String platform) {
    this.platform = platform;
    return this;
  }

  /**
   * Платформа приложения
   * @return platform
   **/
  @ApiModelProperty(value = "Платформа приложения")
  public String getPlatform() {
    return platform;
  }

  public void setPlatform(String platform) {
    this.platform = platform;
  }

  public StatisticsEventHandleError platformVersion(String platformVersion) {
    this.platformVersion = platformVersion;
    return this;
  }

  /**
   * Версия платформы
   * @return platformVersion
   **/
  @ApiModelProperty(value = "Версия платформы")
  public String getPlatformVersion() {
    return platformVersion;
  }

  public void setPlatformVersion(String platformVersion) {
    this.platformVersion = platformVersion;
  }

  public StatisticsEventHandleError text(String text) {
    this.text = text;
    return this;
  }

  /**
   * Текст ошибки
   * @return text
   **/
  @ApiModelProperty(value = "Текст ошибки")
  public String getText() {
    return text;
  }

  public void setText(String text) {
    this.text = text;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Through getClass, only events of exactly this class can be equal, and a subclass instance
    // never matches.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    StatisticsEventHandleError statisticsEventHandleError = (StatisticsEventHandleError) o;
    // All eight fields must match. ObjectUtils.equals treats null on both sides as equal, so two
    // reports that leave the same fields unset can still be equal, while a report with code null
    // never equals one with code 0.
    return ObjectUtils.equals(this.appType, statisticsEventHandleError.appType) &&
        ObjectUtils.equals(this.appVersion, statisticsEventHandleError.appVersion) &&
        ObjectUtils.equals(this.code, statisticsEventHandleError.code) &&
        ObjectUtils.equals(this.name, statisticsEventHandleError.name) &&
        ObjectUtils.equals(this.phoneModel, statisticsEventHandleError.phoneModel) &&
        ObjectUtils.equals(this.platform, statisticsEventHandleError.platform) &&
        ObjectUtils.equals(this.platformVersion, statisticsEventHandleError.platformVersion) &&
        ObjectUtils.equals(this.text, statisticsEventHandleError.text);
  }

  @Override
  public int hashCode() {
    // This combines the same eight fields that equals compares, so equal reports get equal hash
    // codes, and nulls are allowed.
    return ObjectUtils.hashCodeMulti(appType, appVersion, code, name, phoneModel, platform, platformVersion, text);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // The output has one field per line, indented four spaces, and code is printed as a decimal
    // number.
    sb.append("class StatisticsEventHandleError {\n");
    sb.append("    appType: ").append(toIndentedString(appType)).append("\n");
    sb.append("    appVersion: ").append(toIndentedString(appVersion)).append("\n");
    sb.append("    code: ").append(toIndentedString(code)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    phoneModel: ").append(toIndentedString(phoneModel)).append("\n");
    sb.append("    platform: ").append(toIndentedString(platform)).append("\n");
    sb.append("    platformVersion: ").append(toIndentedString(platformVersion)).append("\n");
    sb.append("    text: ").append(toIndentedString(text)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // An unset field prints as null. The text field matters most here: an error text "Failed\nat
    // step 2" prints as "Failed\n    at step 2", keeping its continuation lines under the text
    // label.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  @Override
    public void writeToParcel(Parcel dest, int in) {
        dest.writeValue(appType);
        dest.writeValue(appVersion);
        dest.writeValue(code);
        dest.writeValue(name);
        dest.writeValue(phoneModel);
        dest.writeValue(platform);
        dest.writeValue(platformVersion);
        dest.writeValue(text);
    }

    /**
     * Every field starts as null, and this constructor is used for building reports in code and by
     * Gson.
     */
    public StatisticsEventHandleError() {
    }

    StatisticsEventHandleError(Parcel in) {
        // The values are read back in the order they were written, each cast to its field's type;
        // a null that was written returns as null.
        appType = (String)in.readValue(null);
        appVersion = (String)in.readValue(null);
        code = (Integer)in.readValue(null);
        name = (String)in.readValue(null);
        phoneModel = (String)in.readValue(null);
        platform = (String)in.readValue(null);
        platformVersion = (String)in.readValue(null);
        text = (String)in.readValue(null);
    }

    @Override
    public int describeContents() { return 0; }

    /**
     * Android uses this to rebuild reports from a Parcel and to create typed arrays of them.
     */
    public static final Parcelable.Creator<StatisticsEventHandleError> CREATOR = new Parcelable.Creator<StatisticsEventHandleError>() {
        @Override
        public StatisticsEventHandleError createFromParcel(Parcel in) {
            return new StatisticsEventHandleError(in);
        }
        @Override
        public StatisticsEventHandleError[] newArray(int size) {
            return new StatisticsEventHandleError[size];
        }
    };
}
