/*
 * Holds the reply to a consultation status update: the application's UUID and a status string.
 * Gson fills both fields by their serialized names, or callers set them with the chaining methods.
 * equals, hashCode and toString use both fields. The Parcel constructor and writeToParcel carry
 * the fields in the same order.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.UUID;

import org.apache.commons.lang3.ObjectUtils;

/**
 * VideoConsultationStatusUpdateResult
 */

@ApiModel(description = "Обновление завки")
public class VideoConsultationStatusUpdateResult implements Parcelable {
  @SerializedName("consultationId")
  private UUID consultationId = null;

  @SerializedName("status")
  private String status = null;

  public VideoConsultationStatusUpdateResult() {
  }

  /**
   * Fluent setter that returns this so it can chain with status(...).
   */
  public VideoConsultationStatusUpdateResult consultationId(UUID consultationId) {
    this.consultationId = consultationId;
    return this;
  }

   /**
   * Идентификатор заявки
   * @return consultationId
  **/
  @ApiModelProperty(value = "Идентификатор заявки")
  public UUID getConsultationId() {
    return consultationId;
  }

  public void setConsultationId(UUID consultationId) {
    this.consultationId = consultationId;
  }

  public VideoConsultationStatusUpdateResult status(String status) {
    this.status = status;
    return this;
  }

   /**
   * ok если всё успешно
   * @return status
  **/
  @ApiModelProperty(value = "ok если всё успешно")
  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The getClass check makes a subclass instance never equal to this type.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VideoConsultationStatusUpdateResult videoConsultationStatusUpdateResult = (VideoConsultationStatusUpdateResult) o;
    // Null-safe comparison, so two instances with both fields null are equal.
    return ObjectUtils.equals(consultationId, videoConsultationStatusUpdateResult.consultationId) &&
        ObjectUtils.equals(status, videoConsultationStatusUpdateResult.status);
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares, in the same order.
    return ObjectUtils.hashCodeMulti(consultationId, status);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class VideoConsultationStatusUpdateResult {\n");
    
    sb.append("    consultationId: ").append(toIndentedString(consultationId)).append("\n");
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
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
    // Adds four spaces after each newline so multi-line values nest inside the printed block.
    return o.toString().replace("\n", "\n    ");
  }
  

  /**
   * Android finds this public static field to rebuild the object from a Parcel.
   */
  public static final Creator<VideoConsultationStatusUpdateResult> CREATOR = new Creator<VideoConsultationStatusUpdateResult>() {
      public VideoConsultationStatusUpdateResult createFromParcel(Parcel in) {
          return new VideoConsultationStatusUpdateResult(in);
      }

      public VideoConsultationStatusUpdateResult[] newArray(int size) {
          return new VideoConsultationStatusUpdateResult[size];
      }
  };

  VideoConsultationStatusUpdateResult(Parcel in) {
    // Reads the UUID first and then the status, matching writeToParcel. The UUID is restored
    // through Java serialization because it is Serializable.
    consultationId = (UUID) in.readValue(null);
    status = (String) in.readValue(null);
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // writeValue records each value's type and allows null, so unset fields round-trip as null.
    out.writeValue(consultationId);
    out.writeValue(status);
  }

  @Override
  public int describeContents() {
      // No file descriptors are written, so no content flags are reported.
      return 0;
  }
}
