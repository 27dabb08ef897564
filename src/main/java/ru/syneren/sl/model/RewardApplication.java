/*
 * Links a reward to a user and a remote identifier, as a record that Gson can read and write and a
 * Parcel can carry. The reward is a full nested Reward, so equality, hashing, toString and
 * parcelling use Reward's own implementations for that field. All three fields are nullable and
 * are set through chainable or void setters.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang3.ObjectUtils;

@ApiModel(description = "Заявка на получение награды")
public class RewardApplication implements Parcelable {
  @SerializedName("remote_id")
  private String remoteId = null;

  @SerializedName("reward")
  private Reward reward = null;

  @SerializedName("user_id")
  private String userId = null;

  public RewardApplication() {
  }

  public RewardApplication remoteId(String remoteId) {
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

  public RewardApplication reward(Reward reward) {
    this.reward = reward;
    return this;
  }

  /**
   * Get reward
   * @return reward
  **/
  @ApiModelProperty(value = "")
  public Reward getReward() {
    return reward;
  }

  public void setReward(Reward reward) {
    this.reward = reward;
  }

  public RewardApplication userId(String userId) {
    this.userId = userId;
    return this;
  }

  /**
   * Get userId
   * @return userId
  **/
  @ApiModelProperty(value = "")
  public String getUserId() {
    return userId;
  }

  public void setUserId(String userId) {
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
    RewardApplication rewardApplication = (RewardApplication) o;
    // Equal only when remoteId, userId and the nested Reward all match, the Reward compared field
    // by field through Reward.equals.
    return ObjectUtils.equals(this.remoteId, rewardApplication.remoteId) &&
        ObjectUtils.equals(this.reward, rewardApplication.reward) &&
        ObjectUtils.equals(this.userId, rewardApplication.userId);
  }

  @Override
  public int hashCode() {
    // Includes the nested Reward's hash, so changing any Reward field changes this hash too.
    return ObjectUtils.hashCodeMulti(remoteId, reward, userId);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RewardApplication {\n");
    
    sb.append("    remoteId: ").append(toIndentedString(remoteId)).append("\n");
    // The nested Reward prints its own block, and toIndentedString shifts its inner lines. The
    // result is reward: class Reward {, then field lines with eight leading spaces, then a closing
    // brace with four.
    sb.append("    reward: ").append(toIndentedString(reward)).append("\n");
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
    out.writeValue(remoteId);
    // Written as a nested Parcelable. The order remoteId, reward, userId must match the
    // constructor.
    out.writeValue(reward);
    out.writeValue(userId);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  RewardApplication(Parcel in) {
    remoteId = (String) in.readValue(null);
    // Reward's class loader lets readValue locate Reward and its CREATOR when it rebuilds the
    // nested object.
    reward = (Reward) in.readValue(Reward.class.getClassLoader());
    userId = (String) in.readValue(null);
  }

  public static final Parcelable.Creator<RewardApplication> CREATOR = new Parcelable.Creator<RewardApplication>() {
    @Override
    public RewardApplication createFromParcel(Parcel in) {
      return new RewardApplication(in);
    }
    @Override
    public RewardApplication[] newArray(int size) {
      return new RewardApplication[size];
    }
  };
}
