/*
 * Describes one wallet operation: a creation time, string id, note, integer points, reward name
 * and a status from a fixed set. Gson maps the fields to JSON, including the snake_case keys
 * created_at and reward_name. Parcelable lets it pass between Android components, inside
 * WalletHistory lists as well. Each field is boxed and starts as null, so any of them may be
 * missing. The parcel writer and the Parcel constructor must keep the same six-field order.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang3.ObjectUtils;

@ApiModel(description = "Операция кошелька академии")
public class WalletHistoryItem implements Parcelable {
  /**
   * The JSON key is created_at while the Java name is createdAt, so renaming the field is safe
   * only with this annotation kept.
   */
  @SerializedName("created_at")
  private Long createdAt = null;

  @SerializedName("id")
  private String id = null;

  @SerializedName("note")
  private String note = null;

  /**
   * Boxed Integer: absent points stay null, and arithmetic on the result needs a null check first.
   */
  @SerializedName("points")
  private Integer points = null;

  @SerializedName("reward_name")
  private String rewardName = null;

  /**
   * Status
   */
  public enum StatusEnum {
    /**
     * Gson maps each lowercase wire string to its constant, e.g. "approved" to APPROVED; an
     * unlisted string becomes null.
     */
    @SerializedName("awaiting")
    AWAITING("awaiting"),
    @SerializedName("approved")
    APPROVED("approved"),
    @SerializedName("cancelled")
    CANCELLED("cancelled"),
    @SerializedName("expired")
    EXPIRED("expired");

    private String value;

    StatusEnum(String value) {
      this.value = value;
    }

    @Override
    public String toString() {
      // Gives the wire string, so the debug dump prints approved rather than APPROVED.
      return String.valueOf(value);
    }
  }

  @SerializedName("status")
  private StatusEnum status = null;

  public WalletHistoryItem() {
  }

  public WalletHistoryItem createdAt(Long createdAt) {
    this.createdAt = createdAt;
    return this;
  }

  /**
   * Время операции (unix, секунды)
   * @return createdAt
  **/
  @ApiModelProperty(value = "Время операции (unix, секунды)")
  public Long getCreatedAt() {
    return createdAt;
  }

  public void setCreatedAt(Long createdAt) {
    this.createdAt = createdAt;
  }

  public WalletHistoryItem id(String id) {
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

  public WalletHistoryItem note(String note) {
    this.note = note;
    return this;
  }

  /**
   * Get note
   * @return note
  **/
  @ApiModelProperty(value = "")
  public String getNote() {
    return note;
  }

  public void setNote(String note) {
    this.note = note;
  }

  public WalletHistoryItem points(Integer points) {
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

  public WalletHistoryItem rewardName(String rewardName) {
    this.rewardName = rewardName;
    return this;
  }

  /**
   * Get rewardName
   * @return rewardName
  **/
  @ApiModelProperty(value = "")
  public String getRewardName() {
    return rewardName;
  }

  public void setRewardName(String rewardName) {
    this.rewardName = rewardName;
  }

  public WalletHistoryItem status(StatusEnum status) {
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
    WalletHistoryItem walletHistoryItem = (WalletHistoryItem) o;
    // Equal only when all six fields match; status compares enum constants, which are singletons.
    return ObjectUtils.equals(this.createdAt, walletHistoryItem.createdAt) &&
        ObjectUtils.equals(this.id, walletHistoryItem.id) &&
        ObjectUtils.equals(this.note, walletHistoryItem.note) &&
        ObjectUtils.equals(this.points, walletHistoryItem.points) &&
        ObjectUtils.equals(this.rewardName, walletHistoryItem.rewardName) &&
        ObjectUtils.equals(this.status, walletHistoryItem.status);
  }

  @Override
  public int hashCode() {
    // Folds the six fields in the same order as equals. For example, with only points = 5 set, the
    // result is ((((1 * 31 + 0) * 31 + 0) * 31 + 0) * 31 + 5) * 31 * 31 = 28629151 * 961, wrapping
    // in int arithmetic.
    return ObjectUtils.hashCodeMulti(createdAt, id, note, points, rewardName, status);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class WalletHistoryItem {\n");
    
    sb.append("    createdAt: ").append(toIndentedString(createdAt)).append("\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    note: ").append(toIndentedString(note)).append("\n");
    sb.append("    points: ").append(toIndentedString(points)).append("\n");
    sb.append("    rewardName: ").append(toIndentedString(rewardName)).append("\n");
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
    // The order here must match the reads in the Parcel constructor. The enum status is written
    // through Parcel's Serializable path, and the boxed numbers keep their types.
    out.writeValue(createdAt);
    out.writeValue(id);
    out.writeValue(note);
    out.writeValue(points);
    out.writeValue(rewardName);
    out.writeValue(status);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  WalletHistoryItem(Parcel in) {
    createdAt = (Long) in.readValue(null);
    id = (String) in.readValue(null);
    note = (String) in.readValue(null);
    points = (Integer) in.readValue(null);
    rewardName = (String) in.readValue(null);
    // The cast matches because writeValue recorded the enum as a serialized StatusEnum at this
    // position.
    status = (StatusEnum) in.readValue(null);
  }

  /**
   * Used by Android to unparcel single items and, through newArray, the elements of
   * WalletHistory's lists.
   */
  public static final Parcelable.Creator<WalletHistoryItem> CREATOR = new Parcelable.Creator<WalletHistoryItem>() {
    @Override
    public WalletHistoryItem createFromParcel(Parcel in) {
      return new WalletHistoryItem(in);
    }
    @Override
    public WalletHistoryItem[] newArray(int size) {
      return new WalletHistoryItem[size];
    }
  };
}
