/*
 * Holds one push-notification statistics event as eight nullable fields that Gson maps to and from
 * JSON keys through @SerializedName, and that Android can pass between components as a Parcelable.
 * Callers fill it with the no-argument constructor plus the setters or the chainable methods named
 * after each field. writeToParcel and the Parcel constructor must handle the fields in the same
 * order, because a Parcel is read back strictly in sequence. equals and hashCode cover the same
 * eight fields, so two events with matching values are equal and hash alike.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Событие пуш уведомления
 */
@io.swagger.annotations.ApiModel(description = "Событие пуш уведомления")
public class StatisticsEventCatalogPush implements Parcelable {
  
  /**
   * The JSON key comes from the annotation, not the Java field name, so renaming the field leaves
   * the wire format unchanged; a key missing from the JSON leaves the field null.
   */
  @SerializedName("app_type")
  private String appType = null;

  @SerializedName("app_version")
  private String appVersion = null;

  @SerializedName("id")
  private String id = null;

  @SerializedName("log")
  private String log = null;

  @SerializedName("os_version")
  private String osVersion = null;

  /**
   * Typed as Object, so Gson turns whatever JSON arrives here into its generic forms: maps, lists,
   * strings, doubles or booleans.
   */
  @SerializedName("payload")
  private Object payload = null;

  @SerializedName("platform")
  private String platform = null;

  @SerializedName("uid")
  private String uid = null;

  /**
   * Needed by Gson and by callers building an event step by step; every field starts null.
   */
  public StatisticsEventCatalogPush() {}

  /**
   * Reads values in exactly the order writeToParcel writes them; if a field were moved on only one
   * side, every later cast would receive a neighbour's value.
   */
  StatisticsEventCatalogPush(Parcel in) {
    appType = (String) in.readValue(null);
    appVersion = (String) in.readValue(null);
    id = (String) in.readValue(null);
    log = (String) in.readValue(null);
    osVersion = (String) in.readValue(null);
    // No cast here because payload may hold any type that Parcel.writeValue was able to tag.
    payload = in.readValue(null);
    platform = (String) in.readValue(null);
    uid = (String) in.readValue(null);
  }

  /**
   * Each fluent method assigns its field and returns this, so calls can be chained, e.g. new
   * StatisticsEventCatalogPush().id(x).uid(y).
   */
  public StatisticsEventCatalogPush appType(String appType) {
    this.appType = appType;
    return this;
  }

   /**
   * Тип приложения
   * @return appType
  **/
  @io.swagger.annotations.ApiModelProperty(value = "Тип приложения")
  public String getAppType() {
    return appType;
  }

  public void setAppType(String appType) {
    this.appType = appType;
  }

  public StatisticsEventCatalogPush appVersion(String appVersion) {
    this.appVersion = appVersion;
    return this;
  }

   /**
   * Версия приложения
   * @return appVersion
  **/
  @io.swagger.annotations.ApiModelProperty(value = "Версия приложения")
  public String getAppVersion() {
    return appVersion;
  }

  public void setAppVersion(String appVersion) {
    this.appVersion = appVersion;
  }

  public StatisticsEventCatalogPush id(String id) {
    this.id = id;
    return this;
  }

   /**
   * Идентификатор push рассылки
   * @return id
  **/
  @io.swagger.annotations.ApiModelProperty(required = true, value = "Идентификатор push рассылки")
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public StatisticsEventCatalogPush log(String log) {
    this.log = log;
    return this;
  }

   /**
   * Фактический сценарий открытия пуша
   * @return log
  **/
  @io.swagger.annotations.ApiModelProperty(value = "Фактический сценарий открытия пуша")
  public String getLog() {
    return log;
  }

  public void setLog(String log) {
    this.log = log;
  }

  public StatisticsEventCatalogPush osVersion(String osVersion) {
    this.osVersion = osVersion;
    return this;
  }

   /**
   * Версия ОС устройства
   * @return osVersion
  **/
  @io.swagger.annotations.ApiModelProperty(value = "Версия ОС устройства")
  public String getOsVersion() {
    return osVersion;
  }

  public void setOsVersion(String osVersion) {
    this.osVersion = osVersion;
  }

  public StatisticsEventCatalogPush payload(Object payload) {
    this.payload = payload;
    return this;
  }

   /**
   * Дополнительная нагрузка открытого пуш уведомления
   * @return payload
  **/
  @io.swagger.annotations.ApiModelProperty(value = "Дополнительная нагрузка открытого пуш уведомления")
  public Object getPayload() {
    return payload;
  }

  public void setPayload(Object payload) {
    this.payload = payload;
  }

  public StatisticsEventCatalogPush platform(String platform) {
    this.platform = platform;
    return this;
  }

   /**
   * ОС устройства
   * @return platform
  **/
  @io.swagger.annotations.ApiModelProperty(value = "ОС устройства")
  public String getPlatform() {
    return platform;
  }

  public void setPlatform(String platform) {
    this.platform = platform;
  }

  public StatisticsEventCatalogPush uid(String uid) {
    this.uid = uid;
    return this;
  }

   /**
   * Идентификатор пользователя
   * @return uid
  **/
  @io.swagger.annotations.ApiModelProperty(value = "Идентификатор пользователя")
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
    StatisticsEventCatalogPush statisticsEventCatalogPush = (StatisticsEventCatalogPush) o;
    // ObjectUtils.equals treats two nulls as equal, so two freshly constructed events compare
    // equal.
    return ObjectUtils.equals(appType, statisticsEventCatalogPush.appType) &&
        ObjectUtils.equals(appVersion, statisticsEventCatalogPush.appVersion) &&
        ObjectUtils.equals(id, statisticsEventCatalogPush.id) &&
        ObjectUtils.equals(log, statisticsEventCatalogPush.log) &&
        ObjectUtils.equals(osVersion, statisticsEventCatalogPush.osVersion) &&
        ObjectUtils.equals(payload, statisticsEventCatalogPush.payload) &&
        ObjectUtils.equals(platform, statisticsEventCatalogPush.platform) &&
        ObjectUtils.equals(uid, statisticsEventCatalogPush.uid);
  }

  @Override
  public int hashCode() {
    // hashCodeMulti starts at 1 and computes hash*31 plus each field's hash, with null counting 0,
    // so equal objects always get equal codes.
    return ObjectUtils.hashCodeMulti(appType, appVersion, id, log, osVersion, payload, platform, uid);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class StatisticsEventCatalogPush {\n");

    sb.append("    appType: ").append(toIndentedString(appType)).append("\n");
    sb.append("    appVersion: ").append(toIndentedString(appVersion)).append("\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    log: ").append(toIndentedString(log)).append("\n");
    sb.append("    osVersion: ").append(toIndentedString(osVersion)).append("\n");
    sb.append("    payload: ").append(toIndentedString(payload)).append("\n");
    sb.append("    platform: ").append(toIndentedString(platform)).append("\n");
    sb.append("    uid: ").append(toIndentedString(uid)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Indents the continuation lines of multi-line values so they nest under their label; for
    // example "a\nb" becomes "a\n    b".
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }


  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // writeValue stores a type tag before each value, which lets the constructor read nulls back.
    // payload must be a type Parcel can marshal, such as a map, list, string, number, boolean,
    // Parcelable or Serializable; any other type makes this call throw.
    dest.writeValue(appType);
    dest.writeValue(appVersion);
    dest.writeValue(id);
    dest.writeValue(log);
    dest.writeValue(osVersion);
    dest.writeValue(payload);
    dest.writeValue(platform);
    dest.writeValue(uid);
  }

  @Override
  public int describeContents() {
    // 0 means the parcel carries no file descriptors.
    return 0;
  }

  /**
   * Android finds this static field by the name CREATOR in order to rebuild instances from a
   * Parcel, and to allocate arrays of them.
   */
  public static final Parcelable.Creator<StatisticsEventCatalogPush> CREATOR = new Parcelable.Creator<StatisticsEventCatalogPush>() {
    @Override
    public StatisticsEventCatalogPush createFromParcel(Parcel in) {
      return new StatisticsEventCatalogPush(in);
    }

    @Override
    public StatisticsEventCatalogPush[] newArray(int size) {
      return new StatisticsEventCatalogPush[size];
    }
  };
}
