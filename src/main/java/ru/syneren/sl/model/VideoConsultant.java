/*
 * Describes a consultant: a UUID id, name, last name, position, an avatar URL string and a list of
 * free-time entries. Gson fills these fields from JSON keys. Parcelable lets an instance pass
 * between Android components. Each field starts as null. equals and hashCode cover all six fields.
 * The parcel writer and the Parcel constructor share one field order.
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

@ApiModel(description = "Консультант видеоконсультации")
public class VideoConsultant implements Parcelable {
  @SerializedName("avatarUrl")
  private String avatarUrl = null;

  /**
   * The list may be null rather than empty when the key is absent, so callers iterating it need a
   * null check.
   */
  @SerializedName("freetime")
  private List<ConsultantFreetime> freetime = null;

  /**
   * Gson parses the JSON string into a UUID with its built-in adapter, so a malformed value makes
   * parsing fail instead of yielding null.
   */
  @SerializedName("id")
  private UUID id = null;

  @SerializedName("lastName")
  private String lastName = null;

  @SerializedName("name")
  private String name = null;

  @SerializedName("position")
  private String position = null;

  public VideoConsultant() {
  }

  public VideoConsultant avatarUrl(String avatarUrl) {
    this.avatarUrl = avatarUrl;
    return this;
  }

  /**
   * Get avatarUrl
   * @return avatarUrl
  **/
  @ApiModelProperty(value = "")
  public String getAvatarUrl() {
    return avatarUrl;
  }

  public void setAvatarUrl(String avatarUrl) {
    this.avatarUrl = avatarUrl;
  }

  /**
   * Stores the caller's list object itself; later changes to that list show through this instance.
   */
  public VideoConsultant freetime(List<ConsultantFreetime> freetime) {
    this.freetime = freetime;
    return this;
  }

  /**
   * Get freetime
   * @return freetime
  **/
  @ApiModelProperty(value = "")
  public List<ConsultantFreetime> getFreetime() {
    return freetime;
  }

  public void setFreetime(List<ConsultantFreetime> freetime) {
    this.freetime = freetime;
  }

  public VideoConsultant id(UUID id) {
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

  public VideoConsultant lastName(String lastName) {
    this.lastName = lastName;
    return this;
  }

  /**
   * Get lastName
   * @return lastName
  **/
  @ApiModelProperty(value = "")
  public String getLastName() {
    return lastName;
  }

  public void setLastName(String lastName) {
    this.lastName = lastName;
  }

  public VideoConsultant name(String name) {
    this.name = name;
    return this;
  }

  /**
   * Get name
   * @return name
  **/
  @ApiModelProperty(value = "")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public VideoConsultant position(String position) {
    this.position = position;
    return this;
  }

  /**
   * Get position
   * @return position
  **/
  @ApiModelProperty(value = "")
  public String getPosition() {
    return position;
  }

  public void setPosition(String position) {
    this.position = position;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VideoConsultant videoConsultant = (VideoConsultant) o;
    // freetime matches only when both lists hold equal elements in the same order; id compares
    // UUID values, not identity.
    return ObjectUtils.equals(this.avatarUrl, videoConsultant.avatarUrl) &&
        ObjectUtils.equals(this.freetime, videoConsultant.freetime) &&
        ObjectUtils.equals(this.id, videoConsultant.id) &&
        ObjectUtils.equals(this.lastName, videoConsultant.lastName) &&
        ObjectUtils.equals(this.name, videoConsultant.name) &&
        ObjectUtils.equals(this.position, videoConsultant.position);
  }

  @Override
  public int hashCode() {
    // Folds the six fields in the same order as equals, with null counted as 0.
    return ObjectUtils.hashCodeMulti(avatarUrl, freetime, id, lastName, name, position);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class VideoConsultant {\n");
    
    sb.append("    avatarUrl: ").append(toIndentedString(avatarUrl)).append("\n");
    sb.append("    freetime: ").append(toIndentedString(freetime)).append("\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    lastName: ").append(toIndentedString(lastName)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    position: ").append(toIndentedString(position)).append("\n");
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
    out.writeValue(avatarUrl);
    // Each ConsultantFreetime element is written through writeValue, so its type must be one
    // Parcel can handle.
    out.writeValue(freetime);
    // UUID is Serializable, so Parcel writes it through its Serializable path.
    out.writeValue(id);
    out.writeValue(lastName);
    out.writeValue(name);
    out.writeValue(position);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  VideoConsultant(Parcel in) {
    avatarUrl = (String) in.readValue(null);
    // The class loader for ConsultantFreetime lets the list's elements be recreated; the cast to
    // the generic list is unchecked.
    freetime = (List<ConsultantFreetime>) in.readValue(ConsultantFreetime.class.getClassLoader());
    // Reads the UUID back from its serialized form at the same position it was written.
    id = (UUID) in.readValue(null);
    lastName = (String) in.readValue(null);
    name = (String) in.readValue(null);
    position = (String) in.readValue(null);
  }

  public static final Parcelable.Creator<VideoConsultant> CREATOR = new Parcelable.Creator<VideoConsultant>() {
    @Override
    public VideoConsultant createFromParcel(Parcel in) {
      return new VideoConsultant(in);
    }
    @Override
    public VideoConsultant[] newArray(int size) {
      return new VideoConsultant[size];
    }
  };
}
