/*
 * Describes the latest operation on a rewards wallet: an id, a movement type, a point count and a
 * status. The two nested enums link each constant to the exact JSON string Gson reads and writes.
 * Equality, hashing and toString cover the four fields in one order, and the Parcel methods write
 * and read id, movement type, points and status in that same order.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang3.ObjectUtils;

@ApiModel(description = "Последняя операция по кошельку академии")
public class LastRewardOrderInformation implements Parcelable {
  @SerializedName("id")
  private String id = null;

  /**
   * MovementType
   */
  public enum MovementTypeEnum {
    @SerializedName("accrual")
    ACCRUAL("accrual"),
    /**
     * The wire string is spelled exactly as in the annotation, and Gson matches it exactly, so
     * changing the spelling here would stop incoming values from mapping.
     */
    @SerializedName("recieve")
    RECIEVE("recieve");

    private String value;

    MovementTypeEnum(String value) {
      this.value = value;
    }

    /**
     * Returns the wire string rather than the constant name, so RECIEVE prints as "recieve";
     * because the constructor always receives a literal, value is never null.
     */
    @Override
    public String toString() {
      return String.valueOf(value);
    }
  }

  @SerializedName("movement_type")
  private MovementTypeEnum movementType = null;

  /**
   * A boxed Integer, so the points are null when the JSON has no "points" key.
   */
  @SerializedName("points")
  private Integer points = null;

  /**
   * Status
   */
  public enum StatusEnum {
    /**
     * Four status constants, each tied by its annotation to a lowercase JSON string; any other
     * status string from the server is read as null.
     */
    @SerializedName("created")
    CREATED("created"),
    @SerializedName("await")
    AWAIT("await"),
    @SerializedName("approved")
    APPROVED("approved"),
    @SerializedName("cancelled")
    CANCELLED("cancelled");

    private String value;

    StatusEnum(String value) {
      this.value = value;
    }

    /**
     * Like MovementTypeEnum, this prints the JSON string, so toString of the whole object shows
     * "approved" rather than "APPROVED".
     */
    @Override
    public String toString() {
      return String.valueOf(value);
    }
  }

  @SerializedName("status")
  private StatusEnum status = null;

  public LastRewardOrderInformation() {
  }

  public LastRewardOrderInformation id(String id) {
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

  public LastRewardOrderInformation movementType(MovementTypeEnum movementType) {
    this.movementType = movementType;
    return this;
  }

  /**
   * Get movementType
   * @return movementType
  **/
  @ApiModelProperty(value = "")
  public MovementTypeEnum getMovementType() {
    return movementType;
  }

  public void setMovementType(MovementTypeEnum movementType) {
    this.movementType = movementType;
  }

  public LastRewardOrderInformation points(Integer points) {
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

  /**
   * Sets the status and returns this, so all four fields can be filled in a single chained
   * expression.
   */
  public LastRewardOrderInformation status(StatusEnum status) {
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
    LastRewardOrderInformation lastRewardOrderInformation = (LastRewardOrderInformation) o;
    // Enum fields are compared by identity through equals, and all four fields must match for two
    // records to be equal.
    return ObjectUtils.equals(this.id, lastRewardOrderInformation.id) &&
        ObjectUtils.equals(this.movementType, lastRewardOrderInformation.movementType) &&
        ObjectUtils.equals(this.points, lastRewardOrderInformation.points) &&
        ObjectUtils.equals(this.status, lastRewardOrderInformation.status);
  }

  @Override
  public int hashCode() {
    // Enum hash codes come from identity, so this hash can differ between process runs even for
    // equal data.
    return ObjectUtils.hashCodeMulti(id, movementType, points, status);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class LastRewardOrderInformation {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    movementType: ").append(toIndentedString(movementType)).append("\n");
    sb.append("    points: ").append(toIndentedString(points)).append("\n");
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


  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeValue(id);
    // Enums are Serializable, so writeValue stores both enum fields through Java serialization,
    // and points as an Integer.
    out.writeValue(movementType);
    out.writeValue(points);
    out.writeValue(status);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  LastRewardOrderInformation(Parcel in) {
    id = (String) in.readValue(null);
    // The reads follow the write order exactly; the enum casts depend on the serialized constants
    // coming back in the same positions.
    movementType = (MovementTypeEnum) in.readValue(null);
    points = (Integer) in.readValue(null);
    status = (StatusEnum) in.readValue(null);
  }

  public static final Parcelable.Creator<LastRewardOrderInformation> CREATOR = new Parcelable.Creator<LastRewardOrderInformation>() {
    @Override
    public LastRewardOrderInformation createFromParcel(Parcel in) {
      return new LastRewardOrderInformation(in);
    }
    @Override
    public LastRewardOrderInformation[] newArray(int size) {
      return new LastRewardOrderInformation[size];
    }
  };
}
