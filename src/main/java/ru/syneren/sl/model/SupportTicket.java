/*
 * Represents a support request: subject, body and reason text, identifiers for the ticket, the
 * user and the operator, and a free-form list of properties. Each field is bound to a JSON key
 * through Gson. The ticket and user identifiers are UUIDs, while the operator identifier stays a
 * String. Equality, hashing and toString cover all seven fields, the property list element by
 * element. The Parcelable methods write and read the fields in one fixed order.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;
import java.util.UUID;

import org.apache.commons.lang3.ObjectUtils;

@ApiModel(description = "Обращение в поддержку")
public class SupportTicket implements Parcelable {
  @SerializedName("body")
  private String body = null;

  /**
   * UUID implements Serializable, so writeValue stores it through Parcel's Serializable path.
   */
  @SerializedName("id")
  private UUID id = null;

  /**
   * A plain String, unlike id and userId, so this class imposes no UUID format on it.
   */
  @SerializedName("operatorId")
  private String operatorId = null;

  /**
   * Elements are typed Object, so their runtime classes depend on how the list was filled. When
   * Gson decodes it without type information, objects become maps and numbers become Double.
   */
  @SerializedName("properties")
  private List<Object> properties = null;

  @SerializedName("reason")
  private String reason = null;

  @SerializedName("subject")
  private String subject = null;

  @SerializedName("userId")
  private UUID userId = null;

  public SupportTicket() {
  }

  public SupportTicket body(String body) {
    this.body = body;
    return this;
  }

  /**
   * Get body
   * @return body
  **/
  @ApiModelProperty(value = "")
  public String getBody() {
    return body;
  }

  public void setBody(String body) {
    this.body = body;
  }

  public SupportTicket id(UUID id) {
    this.id = id;
    return this;
  }

  /**
   * Get id
   * @return id
  **/
  @ApiModelProperty(value = "")
  public UUID getId() {
    return id;
  }

  public void setId(UUID id) {
    this.id = id;
  }

  public SupportTicket operatorId(String operatorId) {
    this.operatorId = operatorId;
    return this;
  }

  /**
   * Get operatorId
   * @return operatorId
  **/
  @ApiModelProperty(value = "")
  public String getOperatorId() {
    return operatorId;
  }

  public void setOperatorId(String operatorId) {
    this.operatorId = operatorId;
  }

  /**
   * Stores the caller's list itself; later changes to that list show through getProperties, equals
   * and hashCode.
   */
  public SupportTicket properties(List<Object> properties) {
    this.properties = properties;
    return this;
  }

  /**
   * Свойства обращения (IPropertyValue)
   * @return properties
  **/
  @ApiModelProperty(value = "Свойства обращения (IPropertyValue)")
  public List<Object> getProperties() {
    return properties;
  }

  public void setProperties(List<Object> properties) {
    this.properties = properties;
  }

  public SupportTicket reason(String reason) {
    this.reason = reason;
    return this;
  }

  /**
   * Get reason
   * @return reason
  **/
  @ApiModelProperty(value = "")
  public String getReason() {
    return reason;
  }

  public void setReason(String reason) {
    this.reason = reason;
  }

  public SupportTicket subject(String subject) {
    this.subject = subject;
    return this;
  }

  /**
   * Get subject
   * @return subject
  **/
  @ApiModelProperty(value = "")
  public String getSubject() {
    return subject;
  }

  public void setSubject(String subject) {
    this.subject = subject;
  }

  public SupportTicket userId(UUID userId) {
    this.userId = userId;
    return this;
  }

  /**
   * Get userId
   * @return userId
  **/
  @ApiModelProperty(value = "")
  public UUID getUserId() {
    return userId;
  }

  public void setUserId(UUID userId) {
    this.userId = userId;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SupportTicket supportTicket = (SupportTicket) o;
    // properties is compared with List.equals, which is positional, so the same properties in a
    // different order make two tickets unequal.
    return ObjectUtils.equals(this.body, supportTicket.body) &&
        ObjectUtils.equals(this.id, supportTicket.id) &&
        ObjectUtils.equals(this.operatorId, supportTicket.operatorId) &&
        ObjectUtils.equals(this.properties, supportTicket.properties) &&
        ObjectUtils.equals(this.reason, supportTicket.reason) &&
        ObjectUtils.equals(this.subject, supportTicket.subject) &&
        ObjectUtils.equals(this.userId, supportTicket.userId);
  }

  @Override
  public int hashCode() {
    // Hashes the same seven fields as equals; reordering the properties list generally changes the
    // hash as well.
    return ObjectUtils.hashCodeMulti(body, id, operatorId, properties, reason, subject, userId);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SupportTicket {\n");
    
    sb.append("    body: ").append(toIndentedString(body)).append("\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    operatorId: ").append(toIndentedString(operatorId)).append("\n");
    // The list prints on this line through its own toString, e.g. [a, b]; only elements whose text
    // spans lines add indented lines.
    sb.append("    properties: ").append(toIndentedString(properties)).append("\n");
    sb.append("    reason: ").append(toIndentedString(reason)).append("\n");
    sb.append("    subject: ").append(toIndentedString(subject)).append("\n");
    sb.append("    userId: ").append(toIndentedString(userId)).append("\n");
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


  @Override
  public void writeToParcel(Parcel out, int flags) {
    // This order is the parcel layout and must match the constructor: body, id, operatorId,
    // properties, reason, subject, userId.
    out.writeValue(body);
    out.writeValue(id);
    out.writeValue(operatorId);
    out.writeValue(properties);
    out.writeValue(reason);
    out.writeValue(subject);
    out.writeValue(userId);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  SupportTicket(Parcel in) {
    body = (String) in.readValue(null);
    // The UUID comes back through Serializable deserialisation and is cast back to UUID.
    id = (UUID) in.readValue(null);
    operatorId = (String) in.readValue(null);
    // The list is read with IPropertyValue's class loader so that its elements' classes can be
    // resolved. The cast to List<Object> is unchecked.
    properties = (List<Object>) in.readValue(IPropertyValue.class.getClassLoader());
    reason = (String) in.readValue(null);
    subject = (String) in.readValue(null);
    userId = (UUID) in.readValue(null);
  }

  /**
   * Android uses this field to rebuild a SupportTicket from a parcel; createFromParcel delegates
   * to the package-private constructor.
   */
  public static final Parcelable.Creator<SupportTicket> CREATOR = new Parcelable.Creator<SupportTicket>() {
    @Override
    public SupportTicket createFromParcel(Parcel in) {
      return new SupportTicket(in);
    }
    @Override
    public SupportTicket[] newArray(int size) {
      return new SupportTicket[size];
    }
  };
}
