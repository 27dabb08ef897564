/*
 * Describes an online deal: the chat identifier, a title text, the current stage, and two lists of
 * stage history items for the stages before and after it, all read by Gson from the annotated JSON
 * keys. Instances can be passed between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor must process the five fields in the same order, and the nested stage objects
 * are read back with their own classes' loaders. Every field starts null, so a response missing a
 * key leaves that part null rather than empty.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Информация по онлайн сделке, история шагов
 */
@ApiModel(description = "Информация по онлайн сделке, история шагов")
public class OnlineDealInformation implements Parcelable {
  @SerializedName("chatId")
  private String chatId = null;

  /**
   * Nested model object for the current stage; equals, hashCode and toString here rely on that
   * class's own implementations.
   */
  @SerializedName("current")
  private CurrentOnlineDealStage current = null;

  /**
   * Future and previous stages share one item type. The list references are stored as given, and
   * null and an empty list are kept apart.
   */
  @SerializedName("future")
  private List<OnlineDealStageHistoryItem> future = null;

  @SerializedName("previous")
  private List<OnlineDealStageHistoryItem> previous = null;

  @SerializedName("title")
  private String title = null;

  public OnlineDealInformation() {
  }

  /**
   * Fluent setter that returns this so calls can be chained, e.g. new
   * OnlineDealInformation().chatId(a).title(b).
   */
  public OnlineDealInformation chatId(String chatId) {
    this.chatId = chatId;
    return this;
  }

   /**
   * Идентификатор чата по сделке
   * @return chatId
  **/
  @ApiModelProperty(value = "Идентификатор чата по сделке")
  public String getChatId() {
    return chatId;
  }

  public void setChatId(String chatId) {
    this.chatId = chatId;
  }

  public OnlineDealInformation current(CurrentOnlineDealStage current) {
    this.current = current;
    return this;
  }

   /**
   * Get current
   * @return current
  **/
  @ApiModelProperty(value = "")
  public CurrentOnlineDealStage getCurrent() {
    return current;
  }

  public void setCurrent(CurrentOnlineDealStage current) {
    this.current = current;
  }

  public OnlineDealInformation future(List<OnlineDealStageHistoryItem> future) {
    this.future = future;
    return this;
  }

   /**
   * Get future
   * @return future
  **/
  @ApiModelProperty(value = "")
  public List<OnlineDealStageHistoryItem> getFuture() {
    return future;
  }

  public void setFuture(List<OnlineDealStageHistoryItem> future) {
    this.future = future;
  }

  public OnlineDealInformation previous(List<OnlineDealStageHistoryItem> previous) {
    this.previous = previous;
    return this;
  }

   /**
   * Get previous
   * @return previous
  **/
  @ApiModelProperty(value = "")
  public List<OnlineDealStageHistoryItem> getPrevious() {
    return previous;
  }

  public void setPrevious(List<OnlineDealStageHistoryItem> previous) {
    this.previous = previous;
  }

  public OnlineDealInformation title(String title) {
    this.title = title;
    return this;
  }

   /**
   * Номер сделки
   * @return title
  **/
  @ApiModelProperty(value = "Номер сделки")
  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    OnlineDealInformation onlineDealInformation = (OnlineDealInformation) o;
    // Equal only for the same class with all five fields equal. The lists compare element by
    // element in order, so the same stages in a different order count as unequal.
    return ObjectUtils.equals(this.chatId, onlineDealInformation.chatId) &&
        ObjectUtils.equals(this.current, onlineDealInformation.current) &&
        ObjectUtils.equals(this.future, onlineDealInformation.future) &&
        ObjectUtils.equals(this.previous, onlineDealInformation.previous) &&
        ObjectUtils.equals(this.title, onlineDealInformation.title);
  }

  @Override
  public int hashCode() {
    // Combines the same five fields as equals; the list hashes also depend on element order.
    return ObjectUtils.hashCodeMulti(chatId, current, future, previous, title);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class OnlineDealInformation {\n");
    
    sb.append("    chatId: ").append(toIndentedString(chatId)).append("\n");
    // Nested objects and lists go through toIndentedString, so any multi-line text they produce is
    // shifted four spaces to sit under its field name.
    sb.append("    current: ").append(toIndentedString(current)).append("\n");
    sb.append("    future: ").append(toIndentedString(future)).append("\n");
    sb.append("    previous: ").append(toIndentedString(previous)).append("\n");
    sb.append("    title: ").append(toIndentedString(title)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeValue(chatId);
    // writeValue chooses how to store each value from its runtime type, so the stage object and
    // the list elements must be types Parcel can write, or the call throws at runtime.
    out.writeValue(current);
    out.writeValue(future);
    out.writeValue(previous);
    out.writeValue(title);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Android looks up this CREATOR field by name to rebuild instances from a Parcel.
   */
  public static final Parcelable.Creator<OnlineDealInformation> CREATOR
          = new Parcelable.Creator<OnlineDealInformation>() {
      @Override
      public OnlineDealInformation createFromParcel(Parcel in) {
        return new OnlineDealInformation(in);
      }

      @Override
      public OnlineDealInformation[] newArray(int size) {
        return new OnlineDealInformation[size];
      }
    };

  OnlineDealInformation(Parcel in) {
    this.chatId = (String) in.readValue(null);
    // Passes the CurrentOnlineDealStage class loader rather than null so that readValue can find
    // and instantiate that class when it was written as a Parcelable or Serializable value.
    this.current = (CurrentOnlineDealStage) in.readValue(CurrentOnlineDealStage.class.getClassLoader());
    // For a list, readValue uses the given loader for each element, which is why the item class's
    // loader is passed. The result is cast to the element type without a check.
    this.future = (List<OnlineDealStageHistoryItem>) in.readValue(OnlineDealStageHistoryItem.class.getClassLoader());
    this.previous = (List<OnlineDealStageHistoryItem>) in.readValue(OnlineDealStageHistoryItem.class.getClassLoader());
    // The title is read last because writeToParcel writes it last.
    this.title = (String) in.readValue(null);
  }
}
