/*
 * Holds one row of the academy rating: a person's full name, an id, a points total, a position and
 * a remote id. Gson reads these from snake_case keys such as full_name and remote_id, while the
 * Java fields use camelCase. A field can therefore be renamed without changing the JSON, as long
 * as its @SerializedName stays. Each value has a chaining method and a setter. All five drive
 * equals, hashCode and toString, and the Parcelable methods write and read them in one fixed
 * order.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang3.ObjectUtils;

@ApiModel(description = "Строка рейтинга академии")
public class RatingItem implements Parcelable {
  /**
   * Mapped from full_name. The annotation, not the field name, sets the JSON key.
   */
  @SerializedName("full_name")
  private String fullName = null;

  @SerializedName("id")
  private String id = null;

  /**
   * Integer rather than int, so a row without points keeps null instead of 0.
   */
  @SerializedName("points")
  private Integer points = null;

  /**
   * Stored as received. Nothing here checks that positions are unique or follow the points totals.
   */
  @SerializedName("position")
  private Integer position = null;

  /**
   * A second identifier next to id, read from remote_id. equals compares the two separately.
   */
  @SerializedName("remote_id")
  private String remoteId = null;

  public RatingItem() {
  }

  public RatingItem fullName(String fullName) {
    this.fullName = fullName;
    return this;
  }

  /**
   * Get fullName
   * @return fullName
  **/
  @ApiModelProperty(value = "")
  public String getFullName() {
    return fullName;
  }

  public void setFullName(String fullName) {
    this.fullName = fullName;
  }

  public RatingItem id(String id) {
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

  public RatingItem points(Integer points) {
    this.points = points;
    return this;
  }

  /**
   * Get points
   * @return points
  **/
  @ApiModelProperty(value = "")
  public Integer getPoints() {
    return points;
  }

  public void setPoints(Integer points) {
    this.points = points;
  }

  public RatingItem position(Integer position) {
    this.position = position;
    return this;
  }

  /**
   * Get position
   * @return position
  **/
  @ApiModelProperty(value = "")
  public Integer getPosition() {
    return position;
  }

  public void setPosition(Integer position) {
    this.position = position;
  }

  public RatingItem remoteId(String remoteId) {
    this.remoteId = remoteId;
    return this;
  }

  /**
   * Get remoteId
   * @return remoteId
  **/
  @ApiModelProperty(value = "")
  public String getRemoteId() {
    return remoteId;
  }

  public void setRemoteId(String remoteId) {
    this.remoteId = remoteId;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RatingItem ratingItem = (RatingItem) o;
    // All five fields must match. Two rows with the same id but different points are unequal.
    return ObjectUtils.equals(this.fullName, ratingItem.fullName) &&
        ObjectUtils.equals(this.id, ratingItem.id) &&
        ObjectUtils.equals(this.points, ratingItem.points) &&
        ObjectUtils.equals(this.position, ratingItem.position) &&
        ObjectUtils.equals(this.remoteId, ratingItem.remoteId);
  }

  @Override
  public int hashCode() {
    // The fields are hashed in the same order equals compares them. With all five null the result
    // is 31 to the fifth power, 28629151.
    return ObjectUtils.hashCodeMulti(fullName, id, points, position, remoteId);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RatingItem {\n");
    
    // A row with full name set and the rest null prints one filled line and four null lines.
    sb.append("    fullName: ").append(toIndentedString(fullName)).append("\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    points: ").append(toIndentedString(points)).append("\n");
    sb.append("    position: ").append(toIndentedString(position)).append("\n");
    sb.append("    remoteId: ").append(toIndentedString(remoteId)).append("\n");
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
    // Five values in a fixed order. The Parcel constructor reads them by position, so swapping the
    // two Integer writes would silently exchange points and position.
    out.writeValue(fullName);
    out.writeValue(id);
    out.writeValue(points);
    out.writeValue(position);
    out.writeValue(remoteId);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  RatingItem(Parcel in) {
    fullName = (String) in.readValue(null);
    id = (String) in.readValue(null);
    // Third and fourth slots are the two Integer fields, points and then position, matching the
    // write order.
    points = (Integer) in.readValue(null);
    position = (Integer) in.readValue(null);
    remoteId = (String) in.readValue(null);
  }

  public static final Parcelable.Creator<RatingItem> CREATOR = new Parcelable.Creator<RatingItem>() {
    @Override
    public RatingItem createFromParcel(Parcel in) {
      return new RatingItem(in);
    }
    @Override
    public RatingItem[] newArray(int size) {
      return new RatingItem[size];
    }
  };
}
