/*
 * Builds the request body that marks a chat as read, holding only the chat id that Gson maps from
 * "chatId". The same single field is the basis for equality, hashing, toString and the Parcel
 * round trip.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang3.ObjectUtils;

@ApiModel(description = "Отметка чата прочитанным")
public class MarkChatAsRead implements Parcelable {
  /**
   * The id is kept as an opaque string; nothing here checks that it is non-empty or well formed.
   */
  @SerializedName("chatId")
  private String chatId = null;

  public MarkChatAsRead() {
  }

  /**
   * Sets the chat id and returns this, so a request can be built in one expression.
   */
  public MarkChatAsRead chatId(String chatId) {
    this.chatId = chatId;
    return this;
  }

  /**
   * Get chatId
   * @return chatId
  **/
  @ApiModelProperty(value = "")
  public String getChatId() {
    return chatId;
  }

  public void setChatId(String chatId) {
    this.chatId = chatId;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MarkChatAsRead markChatAsRead = (MarkChatAsRead) o;
    // A null chat id is equal only to another null; otherwise the ids are compared as strings.
    return ObjectUtils.equals(this.chatId, markChatAsRead.chatId);
  }

  @Override
  public int hashCode() {
    // This stays consistent with equals because the same single field feeds both.
    return ObjectUtils.hashCodeMulti(chatId);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MarkChatAsRead {\n");
    
    sb.append("    chatId: ").append(toIndentedString(chatId)).append("\n");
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
    // A null id is written with its own type tag, and the constructor reads it back as null.
    out.writeValue(chatId);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  MarkChatAsRead(Parcel in) {
    // This read matches the only value written in writeToParcel; the cast is safe because only a
    // String or null is written there.
    chatId = (String) in.readValue(null);
  }

  public static final Parcelable.Creator<MarkChatAsRead> CREATOR = new Parcelable.Creator<MarkChatAsRead>() {
    @Override
    public MarkChatAsRead createFromParcel(Parcel in) {
      return new MarkChatAsRead(in);
    }
    @Override
    public MarkChatAsRead[] newArray(int size) {
      // Returns an array of the requested size with every slot null, as Parcelable.Creator
      // requires.
      return new MarkChatAsRead[size];
    }
  };
}
