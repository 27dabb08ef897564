/*
 * Carries a request to change a consultation application's state: which application it is (by
 * UUID), the new status, an optional cancel reason and link, and two flags for deleting it and for
 * sending a notification. Callers fill it through chaining methods or setters, and Gson maps each
 * field to its serialized name. The nested StatusEnum fixes the allowed status strings. equals,
 * hashCode and toString cover all six fields. The Parcel constructor reads them back in the order
 * writeToParcel writes them.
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
 * VideoConsultationStatusUpdate
 */

@ApiModel(description = "Обновления заявки на консультацию")
public class VideoConsultationStatusUpdate implements Parcelable {
  @SerializedName("cancelReason")
  private String cancelReason = null;

  @SerializedName("consultationId")
  private UUID consultationId = null;

  @SerializedName("consultationUrl")
  private String consultationUrl = null;

  /**
   * Starts as false rather than null, so an instance built with the no-arg constructor carries an
   * explicit false. That includes instances Gson builds when the key is missing.
   */
  @SerializedName("delete")
  private Boolean delete = false;

  /**
   * Defaults to false for the same reason as delete.
   */
  @SerializedName("sendNotification")
  private Boolean sendNotification = false;

  /**
   * Новый статус заявки
   */
  public enum StatusEnum {
    /**
     * Gson reads and writes each constant as the lowercase string in its annotation, so PASSED
     * travels in JSON as "passed".
     */
    @SerializedName("passed")
    PASSED("passed"),
    
    @SerializedName("consideration")
    CONSIDERATION("consideration"),
    
    @SerializedName("cancelled")
    CANCELLED("cancelled"),
    
    @SerializedName("approved")
    APPROVED("approved");

    /**
     * Holds the wire string. toString returns it, so APPROVED.toString() gives "approved" and not
     * the constant name.
     */
    private String value;

    StatusEnum(String value) {
      this.value = value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }
  }

  /**
   * Null until set; unlike the two flags, it has no default.
   */
  @SerializedName("status")
  private StatusEnum status = null;

  public VideoConsultationStatusUpdate() {
  }

  public VideoConsultationStatusUpdate cancelReason(String cancelReason) {
    this.cancelReason = cancelReason;
    return this;
  }

   /**
   * Причина отмены заявки
   * @return cancelReason
  **/
  @ApiModelProperty(value = "Причина отмены заявки")
  public String getCancelReason() {
    return cancelReason;
  }

  public void setCancelReason(String cancelReason) {
    this.cancelReason = cancelReason;
  }

  public VideoConsultationStatusUpdate consultationId(UUID consultationId) {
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

  public VideoConsultationStatusUpdate consultationUrl(String consultationUrl) {
    this.consultationUrl = consultationUrl;
    return this;
  }

   /**
   * Ссылка на B24
   * @return consultationUrl
  **/
  @ApiModelProperty(value = "Ссылка на B24")
  public String getConsultationUrl() {
    return consultationUrl;
  }

  public void setConsultationUrl(String consultationUrl) {
    this.consultationUrl = consultationUrl;
  }

  /**
   * Fluent counterpart of setDelete that returns this for chaining.
   */
  public VideoConsultationStatusUpdate delete(Boolean delete) {
    this.delete = delete;
    return this;
  }

   /**
   * Нужно ли удалять заявку в CRM
   * @return delete
  **/
  @ApiModelProperty(value = "Нужно ли удалять заявку в CRM")
  public Boolean Delete() {
    // Returns false unless the flag was changed, or null if null was passed to setDelete or
    // delete.
    return delete;
  }

  public void setDelete(Boolean delete) {
    this.delete = delete;
  }

  public VideoConsultationStatusUpdate sendNotification(Boolean sendNotification) {
    this.sendNotification = sendNotification;
    return this;
  }

   /**
   * Нужно ли отправлять уведомление о смене статуса
   * @return sendNotification
  **/
  @ApiModelProperty(value = "Нужно ли отправлять уведомление о смене статуса")
  public Boolean SendNotification() {
    // Same behaviour as the delete getter: false by default, null only if a caller stored null.
    return sendNotification;
  }

  public void setSendNotification(Boolean sendNotification) {
    this.sendNotification = sendNotification;
  }

  public VideoConsultationStatusUpdate status(StatusEnum status) {
    this.status = status;
    return this;
  }

   /**
   * Новый статус заявки
   * @return status
  **/
  @ApiModelProperty(value = "Новый статус заявки")
  public StatusEnum getStatus() {
    return status;
  }

  public void setStatus(StatusEnum status) {
    this.status = status;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VideoConsultationStatusUpdate videoConsultationStatusUpdate = (VideoConsultationStatusUpdate) o;
    // Compares all six fields null-safely. Enum constants compare by identity, so equal statuses
    // are the same constant.
    return ObjectUtils.equals(cancelReason, videoConsultationStatusUpdate.cancelReason) &&
        ObjectUtils.equals(consultationId, videoConsultationStatusUpdate.consultationId) &&
        ObjectUtils.equals(consultationUrl, videoConsultationStatusUpdate.consultationUrl) &&
        ObjectUtils.equals(delete, videoConsultationStatusUpdate.delete) &&
        ObjectUtils.equals(sendNotification, videoConsultationStatusUpdate.sendNotification) &&
        ObjectUtils.equals(status, videoConsultationStatusUpdate.status);
  }

  @Override
  public int hashCode() {
    // Combines the six fields in declaration order, matching equals so that equal objects hash
    // equally.
    return ObjectUtils.hashCodeMulti(cancelReason, consultationId, consultationUrl, delete, sendNotification, status);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class VideoConsultationStatusUpdate {\n");
    
    sb.append("    cancelReason: ").append(toIndentedString(cancelReason)).append("\n");
    sb.append("    consultationId: ").append(toIndentedString(consultationId)).append("\n");
    sb.append("    consultationUrl: ").append(toIndentedString(consultationUrl)).append("\n");
    sb.append("    delete: ").append(toIndentedString(delete)).append("\n");
    sb.append("    sendNotification: ").append(toIndentedString(sendNotification)).append("\n");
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
    // Indents continuation lines by four spaces so nested output lines up under its field label.
    return o.toString().replace("\n", "\n    ");
  }
  

  /**
   * Android locates this public static field to recreate instances from a Parcel.
   */
  public static final Creator<VideoConsultationStatusUpdate> CREATOR = new Creator<VideoConsultationStatusUpdate>() {
      public VideoConsultationStatusUpdate createFromParcel(Parcel in) {
          return new VideoConsultationStatusUpdate(in);
      }

      public VideoConsultationStatusUpdate[] newArray(int size) {
          return new VideoConsultationStatusUpdate[size];
      }
  };

  VideoConsultationStatusUpdate(Parcel in) {
    // The read order must mirror writeToParcel: cancelReason, consultationId, consultationUrl,
    // delete, sendNotification, status. UUID and the enum are Serializable, so they go through
    // Java serialization inside the Parcel.
    cancelReason = (String) in.readValue(null);
    consultationId = (UUID) in.readValue(null);
    consultationUrl = (String) in.readValue(null);
    delete = (Boolean) in.readValue(null);
    sendNotification = (Boolean) in.readValue(null);
    status = (StatusEnum) in.readValue(null);
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // Each value is tagged with its runtime type, nulls included, so the constructor can restore
    // it with readValue.
    out.writeValue(cancelReason);
    out.writeValue(consultationId);
    out.writeValue(consultationUrl);
    out.writeValue(delete);
    out.writeValue(sendNotification);
    out.writeValue(status);
  }

  @Override
  public int describeContents() {
      // No file descriptors are written, so no content flags are reported.
      return 0;
  }
}
