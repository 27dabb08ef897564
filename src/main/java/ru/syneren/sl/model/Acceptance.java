/*
 * Holds one apartment acceptance record in a form Gson can map to and from JSON and Android can
 * pass between components as a Parcelable. Each of the twelve fields is nullable and starts as
 * null. A plain setter and a chainable method of the same name both write each field, and the
 * getters return fields as stored. writeToParcel and the Parcel constructor must handle the fields
 * in the same order, and Android reaches that constructor through CREATOR. equals, hashCode and
 * toString all cover the full set of fields, including the nested CheckList and
 * AcceptanceRateData.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Объект приёмки квартиры
 */
@ApiModel(description = "Объект приёмки квартиры")

public class Acceptance implements Parcelable {
  @SerializedName("acceptanceDate")
  private Long acceptanceDate = null;

  @SerializedName("cancelUrl")
  private String cancelUrl = null;

  @SerializedName("checklist")
  private CheckList checklist = null;

  @SerializedName("createdAt")
  private Long createdAt = null;

  @SerializedName("dduNumber")
  private String dduNumber = null;

  @SerializedName("estateGuid")
  private String estateGuid = null;

  @SerializedName("estateId")
  private String estateId = null;

  @SerializedName("id")
  private String id = null;

  /**
   * This is a nested Parcelable object, which is why the Parcel constructor passes its class
   * loader when reading it.
   */
  @SerializedName("rateData")
  private AcceptanceRateData rateData = null;

  /**
   * статус приёмки
   */
  public enum StatusEnum {
    /**
     * Gson matches status strings through these annotations, not the constant names, and reads a
     * string not listed here as null.
     */
    @SerializedName("appointment_confirmed")
    APPOINTMENT_CONFIRMED("appointment_confirmed"),
    
    @SerializedName("acceptance_not_started")
    ACCEPTANCE_NOT_STARTED("acceptance_not_started"),
    @SerializedName("remedying_remarks")
    REMEDYING_REMARKS("remedying_remarks"),
    
    @SerializedName("remarks_remedyed")
    REMARKS_REMEDYED("remarks_remedyed"),
    
    @SerializedName("acceptance_completed")
    ACCEPTANCE_COMPLETED("acceptance_completed"),
    
    @SerializedName("qa_completed")
    QA_COMPLETED("qa_completed"),
    
    @SerializedName("cancelled")
    CANCELLED("cancelled");

    private String value;

    StatusEnum(String value) {
      this.value = value;
    }
    @Override
    public String toString() {
      // String.valueOf ensures toString never returns null; a null value would print as the text
      // "null".
      return String.valueOf(value);
    }
  }

  @SerializedName("status")
  private StatusEnum status = null;

  @SerializedName("updatedAt")
  private Long updatedAt = null;

  @SerializedName("userId")
  private String userId = null;

  /**
   * Leaves every field null; Gson fills the fields directly, and other callers use the setters or
   * the chainable methods.
   */
  public Acceptance() { }

  /**
   * Reads values in exactly the order writeToParcel writes them; reordering either side shifts
   * every later field and gives wrong values or a ClassCastException. A null loader is enough for
   * Long and String, which Parcel handles itself.
   */
  Acceptance(Parcel in) {
    this.acceptanceDate = (Long) in.readValue(null);
    this.cancelUrl = (String) in.readValue(null);
    // Passes CheckList's class loader so the nested parcelled object can be found and rebuilt.
    this.checklist = (CheckList) in.readValue(CheckList.class.getClassLoader());
    this.createdAt = (Long) in.readValue(null);
    this.dduNumber = (String) in.readValue(null);
    this.estateGuid = (String) in.readValue(null);
    this.estateId = (String) in.readValue(null);
    this.id = (String) in.readValue(null);
    this.rateData = (AcceptanceRateData) in.readValue(AcceptanceRateData.class.getClassLoader());
    // status was written through writeValue as an enum, so it comes back through the same generic
    // path and is cast here.
    this.status = (StatusEnum) in.readValue(null);
    this.updatedAt = (Long) in.readValue(null);
    this.userId = (String) in.readValue(null);
  }

  /**
   * Таймштамп начала приёмки (UTC)
   * @return acceptanceDate
  */
  @ApiModelProperty(required = true, value = "Таймштамп начала приёмки (UTC)")
  public Long getAcceptanceDate() {
    // May return null: required = true above is only API metadata, and nothing in this class
    // enforces it.
    return acceptanceDate;
  }

  /**
   * Serves bean-style callers; acceptanceDate(Long) below makes the same write but returns this,
   * so calls chain, e.g. new Acceptance().id("a1").dduNumber("D-1").
   */
  public void setAcceptanceDate(Long acceptanceDate) {
    this.acceptanceDate = acceptanceDate;
  }

  public Acceptance acceptanceDate(Long acceptanceDate) {
    this.acceptanceDate = acceptanceDate;
    return this;
  }

  /**
   * Ссылка для отмены записи на приёмку
   * @return cancelUrl
  */
  @ApiModelProperty(required = true, value = "Ссылка для отмены записи на приёмку")
  public String getCancelUrl() {
    return cancelUrl;
  }

  public void setCancelUrl(String cancelUrl) {
    this.cancelUrl = cancelUrl;
  }

  public Acceptance cancelUrl(String cancelUrl) {
    this.cancelUrl = cancelUrl;
    return this;
  }

  /**
   * Get checklist
   * @return checklist
  */
  @ApiModelProperty(value = "")
  public CheckList getChecklist() {
    return checklist;
  }

  public void setChecklist(CheckList checklist) {
    this.checklist = checklist;
  }

  public Acceptance checklist(CheckList checklist) {
    this.checklist = checklist;
    return this;
  }

  /**
   * таймштамп создания
   * @return createdAt
  */
  @ApiModelProperty(value = "таймштамп создания")
  public Long getCreatedAt() {
    return createdAt;
  }

  public void setCreatedAt(Long createdAt) {
    this.createdAt = createdAt;
  }

  public Acceptance createdAt(Long createdAt) {
    this.createdAt = createdAt;
    return this;
  }

  /**
   * номер ДДУ, за которым закреплена приёмка
   * @return dduNumber
  */
  @ApiModelProperty(required = true, value = "номер ДДУ, за которым закреплена приёмка")
  public String getDduNumber() {
    return dduNumber;
  }

  public void setDduNumber(String dduNumber) {
    this.dduNumber = dduNumber;
  }

  public Acceptance dduNumber(String dduNumber) {
    this.dduNumber = dduNumber;
    return this;
  }

  /**
   * id недвижимости на стороне 1С
   * @return estateGuid
  */
  @ApiModelProperty(value = "id недвижимости на стороне 1С")
  public String getEstateGuid() {
    return estateGuid;
  }

  public void setEstateGuid(String estateGuid) {
    this.estateGuid = estateGuid;
  }

  public Acceptance estateGuid(String estateGuid) {
    this.estateGuid = estateGuid;
    return this;
  }

  /**
   * id недвижимости на стороне МП
   * @return estateId
  */
  @ApiModelProperty(value = "id недвижимости на стороне МП")
  public String getEstateId() {
    return estateId;
  }

  public void setEstateId(String estateId) {
    this.estateId = estateId;
  }

  public Acceptance estateId(String estateId) {
    this.estateId = estateId;
    return this;
  }

  /**
   * id документа приёмки
   * @return id
  */
  @ApiModelProperty(value = "id документа приёмки")
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public Acceptance id(String id) {
    this.id = id;
    return this;
  }

  /**
   * Get rateData
   * @return rateData
  */
  @ApiModelProperty(value = "")
  public AcceptanceRateData getRateData() {
    return rateData;
  }

  public void setRateData(AcceptanceRateData rateData) {
    this.rateData = rateData;
  }

  public Acceptance rateData(AcceptanceRateData rateData) {
    this.rateData = rateData;
    return this;
  }

  /**
   * статус приёмки
   * @return status
  */
  @ApiModelProperty(value = "статус приёмки")
  public StatusEnum getStatus() {
    return status;
  }

  public void setStatus(StatusEnum status) {
    this.status = status;
  }

  /**
   * Accepts null, which clears the status; toString then prints "null" for it.
   */
  public Acceptance status(StatusEnum status) {
    this.status = status;
    return this;
  }

  /**
   * таймштамп обновления
   * @return updatedAt
  */
  @ApiModelProperty(value = "таймштамп обновления")
  public Long getUpdatedAt() {
    return updatedAt;
  }

  public void setUpdatedAt(Long updatedAt) {
    this.updatedAt = updatedAt;
  }

  public Acceptance updatedAt(Long updatedAt) {
    this.updatedAt = updatedAt;
    return this;
  }

  /**
   * id пользователя
   * @return userId
  */
  @ApiModelProperty(value = "id пользователя")
  public String getUserId() {
    return userId;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }

  public Acceptance userId(String userId) {
    this.userId = userId;
    return this;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass means an instance of a subclass never equals a plain Acceptance, which
    // keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Acceptance acceptance = (Acceptance) o;
    // ObjectUtils.equals is null-safe, so a field left null on both sides compares equal;
    // checklist and rateData compare through their own equals.
    return ObjectUtils.equals(this.acceptanceDate, acceptance.acceptanceDate) &&
        ObjectUtils.equals(this.cancelUrl, acceptance.cancelUrl) &&
        ObjectUtils.equals(this.checklist, acceptance.checklist) &&
        ObjectUtils.equals(this.createdAt, acceptance.createdAt) &&
        ObjectUtils.equals(this.dduNumber, acceptance.dduNumber) &&
        ObjectUtils.equals(this.estateGuid, acceptance.estateGuid) &&
        ObjectUtils.equals(this.estateId, acceptance.estateId) &&
        ObjectUtils.equals(this.id, acceptance.id) &&
        ObjectUtils.equals(this.rateData, acceptance.rateData) &&
        ObjectUtils.equals(this.status, acceptance.status) &&
        ObjectUtils.equals(this.updatedAt, acceptance.updatedAt) &&
        ObjectUtils.equals(this.userId, acceptance.userId);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals compares, so equal objects give equal hash codes;
    // changing a field after using the object as a HashMap key or HashSet element changes its
    // hash.
    return ObjectUtils.hashCodeMulti(acceptanceDate, cancelUrl, checklist, createdAt, dduNumber, estateGuid, estateId, id, rateData, status, updatedAt, userId);
  }

  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder();
    // Builds a multi-line dump for logs, with one labelled line per field and nested objects
    // indented through toIndentedString.
    sb.append("class Acceptance {\n");
    
    sb.append("    acceptanceDate: ").append(toIndentedString(acceptanceDate)).append("\n");
    sb.append("    cancelUrl: ").append(toIndentedString(cancelUrl)).append("\n");
    sb.append("    checklist: ").append(toIndentedString(checklist)).append("\n");
    sb.append("    createdAt: ").append(toIndentedString(createdAt)).append("\n");
    sb.append("    dduNumber: ").append(toIndentedString(dduNumber)).append("\n");
    sb.append("    estateGuid: ").append(toIndentedString(estateGuid)).append("\n");
    sb.append("    estateId: ").append(toIndentedString(estateId)).append("\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    rateData: ").append(toIndentedString(rateData)).append("\n");
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
    sb.append("    updatedAt: ").append(toIndentedString(updatedAt)).append("\n");
    sb.append("    userId: ").append(toIndentedString(userId)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Null fields print as the text "null" instead of throwing.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each newline so that a nested dump sits inside the parent's; e.g. a
    // child line "    a: 1" becomes "        a: 1", and the child's closing "}" becomes "    }".
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // This order is the parcel layout and must match the Parcel constructor; writeValue tags each
    // value with its type, so null fields round-trip too.
    dest.writeValue(acceptanceDate);
    dest.writeValue(cancelUrl);
    dest.writeValue(checklist);
    dest.writeValue(createdAt);
    dest.writeValue(dduNumber);
    dest.writeValue(estateGuid);
    dest.writeValue(estateId);
    dest.writeValue(id);
    dest.writeValue(rateData);
    dest.writeValue(status);
    dest.writeValue(updatedAt);
    dest.writeValue(userId);
  }

  @Override
  public int describeContents() {
    // Returning 0 declares that the contents hold no file descriptors.
    return 0;
  }

  /**
   * Android looks up this static field by name to unparcel Acceptance objects; createFromParcel
   * delegates to the Parcel constructor.
   */
  public static final Parcelable.Creator<Acceptance> CREATOR = new Parcelable.Creator<Acceptance>() {
    @Override
    public Acceptance createFromParcel(Parcel in) {
      return new Acceptance(in);
    }
  
    @Override
    public Acceptance[] newArray(int size) {
      // Returns an array of the requested size whose slots are all null, for when Android reads
      // arrays of Acceptance.
      return new Acceptance[size];
    }
  };
}
