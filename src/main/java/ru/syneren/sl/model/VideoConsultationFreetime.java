/*
 * Holds one day of video-consultation availability as it arrives in JSON: the free consultants,
 * the date as a string, a start-of-day timestamp and a weekday label. Gson fills the fields
 * through their serialized names, or callers build an instance with the chaining methods. Each
 * chaining method sets one field and returns the same object. equals, hashCode and toString all
 * cover the same four fields. writeToParcel and the Parcel constructor carry those fields between
 * Android components in one fixed order.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import org.apache.commons.lang3.ObjectUtils;

/**
 * VideoConsultationFreetime
 */

@ApiModel(description = "Информация о дне консультации")
public class VideoConsultationFreetime implements Parcelable {
  /**
   * Mapped from the JSON key "consultants"; stays null until it is set and when that key is
   * absent.
   */
  @SerializedName("consultants")
  private List<VideoConsultant> consultants = null;

  @SerializedName("dateAssigned")
  private String dateAssigned = null;

  @SerializedName("timestamp")
  private Long timestamp = null;

  @SerializedName("weekday")
  private String weekday = null;

  public VideoConsultationFreetime() {
  }

  /**
   * Fluent setter that returns this so calls chain, e.g. new
   * VideoConsultationFreetime().consultants(list).weekday(day).
   */
  public VideoConsultationFreetime consultants(List<VideoConsultant> consultants) {
    this.consultants = consultants;
    return this;
  }

   /**
   * Консультанты, которые свободны в этот день
   * @return consultants
  **/
  @ApiModelProperty(value = "Консультанты, которые свободны в этот день")
  public List<VideoConsultant> getConsultants() {
    return consultants;
  }

  public void setConsultants(List<VideoConsultant> consultants) {
    this.consultants = consultants;
  }

  public VideoConsultationFreetime dateAssigned(String dateAssigned) {
    this.dateAssigned = dateAssigned;
    return this;
  }

   /**
   * Дата, на которую открыты окна
   * @return dateAssigned
  **/
  @ApiModelProperty(value = "Дата, на которую открыты окна")
  public String getDateAssigned() {
    return dateAssigned;
  }

  public void setDateAssigned(String dateAssigned) {
    this.dateAssigned = dateAssigned;
  }

  public VideoConsultationFreetime timestamp(Long timestamp) {
    this.timestamp = timestamp;
    return this;
  }

   /**
   * Таймштамп начала дня в UTC
   * @return timestamp
  **/
  @ApiModelProperty(value = "Таймштамп начала дня в UTC")
  public Long getTimestamp() {
    return timestamp;
  }

  public void setTimestamp(Long timestamp) {
    this.timestamp = timestamp;
  }

  public VideoConsultationFreetime weekday(String weekday) {
    this.weekday = weekday;
    return this;
  }

   /**
   * День недели
   * @return weekday
  **/
  @ApiModelProperty(value = "День недели")
  public String getWeekday() {
    return weekday;
  }

  public void setWeekday(String weekday) {
    this.weekday = weekday;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Using getClass instead of instanceof means a subclass instance never equals a base instance,
    // which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VideoConsultationFreetime videoConsultationFreetime = (VideoConsultationFreetime) o;
    // ObjectUtils.equals is null-safe and treats two nulls as equal, so two freshly built
    // instances compare equal. The consultant list is compared with the list's own equals.
    return ObjectUtils.equals(consultants, videoConsultationFreetime.consultants) &&
        ObjectUtils.equals(dateAssigned, videoConsultationFreetime.dateAssigned) &&
        ObjectUtils.equals(timestamp, videoConsultationFreetime.timestamp) &&
        ObjectUtils.equals(weekday, videoConsultationFreetime.weekday);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares, so equal objects get equal hash codes; a
    // null field contributes zero.
    return ObjectUtils.hashCodeMulti(consultants, dateAssigned, timestamp, weekday);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class VideoConsultationFreetime {\n");
    
    sb.append("    consultants: ").append(toIndentedString(consultants)).append("\n");
    sb.append("    dateAssigned: ").append(toIndentedString(dateAssigned)).append("\n");
    sb.append("    timestamp: ").append(toIndentedString(timestamp)).append("\n");
    sb.append("    weekday: ").append(toIndentedString(weekday)).append("\n");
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
    // Indents every line after the first by four spaces so that a nested model's multi-line
    // toString sits inside this one; for example "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }
  

  /**
   * Android looks up this public static field to rebuild instances from a Parcel; newArray only
   * allocates an empty array of the requested size.
   */
  public static final Creator<VideoConsultationFreetime> CREATOR = new Creator<VideoConsultationFreetime>() {
      public VideoConsultationFreetime createFromParcel(Parcel in) {
          return new VideoConsultationFreetime(in);
      }

      public VideoConsultationFreetime[] newArray(int size) {
          return new VideoConsultationFreetime[size];
      }
  };

  VideoConsultationFreetime(Parcel in) {
    // Reads fields in exactly the order writeToParcel writes them. The loader of VideoConsultant
    // is passed so the list's elements can be resolved, while strings and longs need no loader.
    // The list cast is unchecked.
    consultants = (List<VideoConsultant>) in.readValue(VideoConsultant.class.getClassLoader());
    dateAssigned = (String) in.readValue(null);
    timestamp = (Long) in.readValue(null);
    weekday = (String) in.readValue(null);
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // writeValue tags each value with its type and accepts null, so null fields come back as null.
    // A new field must be written here and read in the constructor at the same position.
    out.writeValue(consultants);
    out.writeValue(dateAssigned);
    out.writeValue(timestamp);
    out.writeValue(weekday);
  }

  @Override
  public int describeContents() {
      // No file descriptors are written, so no content flags are reported.
      return 0;
  }
}
