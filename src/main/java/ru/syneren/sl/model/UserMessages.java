/*
 * Wraps one optional list of Chat objects, mapped by Gson from the "chats" JSON key and Parcelable
 * for passing between Android components. equals, hashCode and toString all delegate to that list.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import org.apache.commons.lang3.ObjectUtils;

@ApiModel(description = "Сообщения пользователя")
public class UserMessages implements Parcelable {
  @SerializedName("chats")
  private List<Chat> chats = null;

  public UserMessages() {
  }

  public UserMessages chats(List<Chat> chats) {
    this.chats = chats;
    return this;
  }

  /**
   * Get chats
   * @return chats
  **/
  @ApiModelProperty(value = "")
  public List<Chat> getChats() {
    return chats;
  }

  public void setChats(List<Chat> chats) {
    this.chats = chats;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UserMessages userMessages = (UserMessages) o;
    // List equality compares elements pairwise in order, so the same chats in another order are
    // not equal.
    return ObjectUtils.equals(this.chats, userMessages.chats);
  }

  @Override
  public int hashCode() {
    // With chats null the result is 1 * 31 + 0 = 31.
    return ObjectUtils.hashCodeMulti(chats);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class UserMessages {\n");
    
    sb.append("    chats: ").append(toIndentedString(chats)).append("\n");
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
    // writeValue writes the list size and then each element through writeValue again. Each Chat
    // must therefore be a type Parcel can write.
    out.writeValue(chats);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  UserMessages(Parcel in) {
    // Chat's class loader is passed so that elements of an application type can be recreated; the
    // unchecked cast trusts that the parcel held a list here.
    chats = (List<Chat>) in.readValue(Chat.class.getClassLoader());
  }

  public static final Parcelable.Creator<UserMessages> CREATOR = new Parcelable.Creator<UserMessages>() {
    @Override
    public UserMessages createFromParcel(Parcel in) {
      return new UserMessages(in);
    }
    @Override
    public UserMessages[] newArray(int size) {
      return new UserMessages[size];
    }
  };
}
