/*
 * HallOfFame models a leaderboard response: a list of rating rows, a training state and the
 * requesting user's position. Gson maps it from JSON, and it is passed between Android components
 * as a Parcelable. The nested StateEnum maps the JSON strings "in progress" and "completed" to
 * constants. equals, hashCode, toString and the Parcel round trip all cover the same three fields
 * in the same order.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Таблица лучших результатов
 */
public class HallOfFame implements Parcelable {
  
  /**
   * Table rows; null when the JSON lacks the key.
   */
  @SerializedName("rating")
  private List<RatingItem> rating = null;
  

/**
 * * `in progress` - идёт обучение * `completed` - обучение завершено 
 */
public enum StateEnum {
  @SerializedName("in progress")
  IN_PROGRESS("in progress"),
  
  @SerializedName("completed")
  COMPLETED("completed");

  private String value;

  StateEnum(String value) {
    this.value = value;
  }
  /**
   * Returns the wire string, so HallOfFame.toString prints "in progress" rather than IN_PROGRESS.
   */
  public String toString() {
    return String.valueOf(value);
  }
}  @SerializedName("state")
  private StateEnum state = null;
  
  /**
   * The JSON key user_position maps to this camel-case field; null when absent.
   */
  @SerializedName("user_position")
  private Integer userPosition = null;

  public HallOfFame rating(List<RatingItem> rating) {
    this.rating = rating;
    return this;
  }

 /**
   * Данные для таблицы
   * @return rating
  **/
  @ApiModelProperty(value = "Данные для таблицы")
  public List<RatingItem> getRating() {
    return rating;
  }

  public void setRating(List<RatingItem> rating) {
    this.rating = rating;
  }

  public HallOfFame state(StateEnum state) {
    this.state = state;
    return this;
  }

 /**
   * * `in progress` - идёт обучение * `completed` - обучение завершено 
   * @return state
  **/
  @ApiModelProperty(value = "* `in progress` - идёт обучение * `completed` - обучение завершено ")
  public StateEnum getState() {
    return state;
  }

  public void setState(StateEnum state) {
    this.state = state;
  }

  public HallOfFame userPosition(Integer userPosition) {
    this.userPosition = userPosition;
    return this;
  }

 /**
   * Позиция запрошенного пользователя в таблице
   * @return userPosition
  **/
  @ApiModelProperty(value = "Позиция запрошенного пользователя в таблице")
  public Integer getUserPosition() {
    return userPosition;
  }

  public void setUserPosition(Integer userPosition) {
    this.userPosition = userPosition;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    HallOfFame hallOfFame = (HallOfFame) o;
    // The state check compares enum constants, and the rating list compares element by element in
    // order; two nulls count as equal.
    return ObjectUtils.equals(this.rating, hallOfFame.rating) &&
        ObjectUtils.equals(this.state, hallOfFame.state) &&
        ObjectUtils.equals(this.userPosition, hallOfFame.userPosition);
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields equals compares, so equal tables share a hash.
    return ObjectUtils.hashCodeMulti(rating, state, userPosition);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class HallOfFame {\n");
    
    sb.append("    rating: ").append(toIndentedString(rating)).append("\n");
    sb.append("    state: ").append(toIndentedString(state)).append("\n");
    sb.append("    userPosition: ").append(toIndentedString(userPosition)).append("\n");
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
    // Indents lines after the first by four spaces, keeping multi-line list output aligned.
    return o.toString().replace("\n", "\n    ");
  }


  // Parcelling part
  public HallOfFame(){}
  
  HallOfFame(Parcel in) {          
    // The order must mirror writeToParcel: rating, state, userPosition. RatingItem's class loader
    // lets readValue resolve the list's element classes.
    this.rating = (List<RatingItem>) in.readValue(RatingItem.class.getClassLoader());
    // Enum constants are Serializable, and deserializing one yields the same constant, so the cast
    // gives IN_PROGRESS or COMPLETED, or null if none was written.
    this.state = (StateEnum) in.readValue(null);
    this.userPosition = (Integer) in.readValue(null);
  }
    
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(this.rating);
    dest.writeValue(this.state);
    dest.writeValue(this.userPosition);
    
  }

  public int describeContents() {
    return 0;
  }
  
  /**
   * Android finds this static CREATOR field to rebuild HallOfFame instances from a Parcel.
   */
  public static final Parcelable.Creator<HallOfFame> CREATOR = new Parcelable.Creator<HallOfFame>() {
    public HallOfFame createFromParcel(Parcel in) { 
      return new HallOfFame(in);
    }
        
    public HallOfFame[] newArray(int size) {
      return new HallOfFame[size];
    }
  };
  
  
}
