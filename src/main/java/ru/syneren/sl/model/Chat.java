/*
 * Wraps the single string identifier of a chat, read by Gson from the JSON key "id" and passed
 * between Android components as a Parcelable. Two instances are equal exactly when their ids are
 * equal, with two null ids counting as equal. The hash comes from the same field, so equals and
 * hashCode agree when chats are used in sets and maps.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang3.ObjectUtils;

@ApiModel(description = "Чат пользователя")
public class Chat implements Parcelable {
  @SerializedName("id")
  private String id = null;

  public Chat() {
  }

  public Chat id(String id) {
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


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Chat chat = (Chat) o;
    // ObjectUtils.equals is null-safe: two chats with null ids compare equal, and a null id never
    // equals a non-null one.
    return ObjectUtils.equals(this.id, chat.id);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.hashCodeMulti(id);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Chat {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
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
  }

  @Override
  public int describeContents() {
    return 0;
  }

  Chat(Parcel in) {
    // Reads back the one value written by writeToParcel; the cast throws ClassCastException if the
    // parcel holds anything other than a String or null.
    id = (String) in.readValue(null);
  }

  /**
   * Android looks up this static field by name to rebuild Chat objects from a parcel; newArray
   * serves callers that need a typed array.
   */
  public static final Parcelable.Creator<Chat> CREATOR = new Parcelable.Creator<Chat>() {
    @Override
    public Chat createFromParcel(Parcel in) {
      return new Chat(in);
    }
    @Override
    public Chat[] newArray(int size) {
      return new Chat[size];
    }
  };
}
