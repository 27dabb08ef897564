/*
 * Describes one deal record: an optional documents flag, a string id, a numeric last-status-update
 * value, a list of property values and a status drawn from a fixed set. Gson maps each field to
 * its JSON key, including status strings to enum constants. Parcelable lets the record pass
 * between Android components. Each field is boxed and starts as null, so any of them may be
 * absent. The parcel writer and the Parcel constructor must handle the five fields in the same
 * order.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import org.apache.commons.lang3.ObjectUtils;

@ApiModel(description = "Онлайн-сделка пользователя")
public class UserOnlineDealItem implements Parcelable {
  @SerializedName("documentsAvailable")
  private Boolean documentsAvailable = null;

  @SerializedName("id")
  private String id = null;

  @SerializedName("lastStatusUpdate")
  private Long lastStatusUpdate = null;

  @SerializedName("properties")
  private List<IPropertyValue> properties = null;

  /**
   * Status
   */
  public enum StatusEnum {
    @SerializedName("in_progress")
    IN_PROGRESS("in_progress"),
    @SerializedName("complete")
    COMPLETE("complete"),
    @SerializedName("cancelled")
    CANCELLED("cancelled");

    private String value;

    StatusEnum(String value) {
      this.value = value;
    }

    @Override
    public String toString() {
      // Returns the wire string, so the debug dump shows in_progress rather than IN_PROGRESS.
      return String.valueOf(value);
    }
  }

  @SerializedName("status")
  private StatusEnum status = null;

  public UserOnlineDealItem() {
  }

  public UserOnlineDealItem documentsAvailable(Boolean documentsAvailable) {
    this.documentsAvailable = documentsAvailable;
    return this;
  }

  /**
   * Get documentsAvailable
   * @return documentsAvailable
  **/
  @ApiModelProperty(value = "")
  public Boolean DocumentsAvailable() {
    // Boxed, so this returns null when the JSON had no such key; unboxing it straight into a
    // boolean would throw.
    return documentsAvailable;
  }

  public void setDocumentsAvailable(Boolean documentsAvailable) {
    this.documentsAvailable = documentsAvailable;
  }

  public UserOnlineDealItem id(String id) {
    this.id = id;
    return this;
  }

  /**
   * Get id
   * @return id
  **/
  @ApiModelProperty(value = "")
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public UserOnlineDealItem lastStatusUpdate(Long lastStatusUpdate) {
    this.lastStatusUpdate = lastStatusUpdate;
    return this;
  }

  /**
   * Get lastStatusUpdate
   * @return lastStatusUpdate
  **/
  @ApiModelProperty(value = "")
  public Long getLastStatusUpdate() {
    return lastStatusUpdate;
  }

  public void setLastStatusUpdate(Long lastStatusUpdate) {
    this.lastStatusUpdate = lastStatusUpdate;
  }

  public UserOnlineDealItem properties(List<IPropertyValue> properties) {
    this.properties = properties;
    return this;
  }

  /**
   * Get properties
   * @return properties
  **/
  @ApiModelProperty(value = "")
  public List<IPropertyValue> getProperties() {
    return properties;
  }

  public void setProperties(List<IPropertyValue> properties) {
    this.properties = properties;
  }

  public UserOnlineDealItem status(StatusEnum status) {
    this.status = status;
    return this;
  }

  /**
   * Get status
   * @return status
  **/
  @ApiModelProperty(value = "")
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
    UserOnlineDealItem userOnlineDealItem = (UserOnlineDealItem) o;
    // properties is compared with List.equals, element by element and in order.
    return ObjectUtils.equals(this.documentsAvailable, userOnlineDealItem.documentsAvailable) &&
        ObjectUtils.equals(this.id, userOnlineDealItem.id) &&
        ObjectUtils.equals(this.lastStatusUpdate, userOnlineDealItem.lastStatusUpdate) &&
        ObjectUtils.equals(this.properties, userOnlineDealItem.properties) &&
        ObjectUtils.equals(this.status, userOnlineDealItem.status);
  }

  @Override
  public int hashCode() {
    // Folds the five fields in the same order as equals, with null fields counted as 0.
    return ObjectUtils.hashCodeMulti(documentsAvailable, id, lastStatusUpdate, properties, status);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class UserOnlineDealItem {\n");
    
    sb.append("    documentsAvailable: ").append(toIndentedString(documentsAvailable)).append("\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    lastStatusUpdate: ").append(toIndentedString(lastStatusUpdate)).append("\n");
    sb.append("    properties: ").append(toIndentedString(properties)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }


  /**
   * The write order must match the reads in the Parcel constructor. The enum status goes through
   * Parcel's Serializable path, and properties is written element by element.
   */
  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeValue(documentsAvailable);
    out.writeValue(id);
    out.writeValue(lastStatusUpdate);
    out.writeValue(properties);
    out.writeValue(status);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  UserOnlineDealItem(Parcel in) {
    documentsAvailable = (Boolean) in.readValue(null);
    id = (String) in.readValue(null);
    lastStatusUpdate = (Long) in.readValue(null);
    // IPropertyValue's class loader lets list elements of application types be recreated; the cast
    // is unchecked.
    properties = (List<IPropertyValue>) in.readValue(IPropertyValue.class.getClassLoader());
    // Reads back the enum written as Serializable; the cast is exact because writeValue recorded
    // the concrete type.
    status = (StatusEnum) in.readValue(null);
  }

  public static final Parcelable.Creator<UserOnlineDealItem> CREATOR = new Parcelable.Creator<UserOnlineDealItem>() {
    @Override
    public UserOnlineDealItem createFromParcel(Parcel in) {
      return new UserOnlineDealItem(in);
    }
    @Override
    public UserOnlineDealItem[] newArray(int size) {
      return new UserOnlineDealItem[size];
    }
  };
}
