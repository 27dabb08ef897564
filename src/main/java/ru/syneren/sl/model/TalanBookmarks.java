/*
 * Describes a saved search bookmark, made of a SearchRequest body, a title and description, an id,
 * a count and a notification flag. It is a mutable bean that Gson maps by the @SerializedName keys
 * and that Android passes as a Parcelable. Fields are set through chaining methods that return
 * this or through void setters. Equality, hashing, the text form and the parcel layout cover the
 * same six fields. The parcel constructor must read in the order writeToParcel writes, and it
 * loads body with SearchRequest's class loader so the parcel can find that class.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.UUID;

import org.apache.commons.lang3.ObjectUtils;

@ApiModel(description = "Объект закладки talan")
public class TalanBookmarks implements Parcelable  {
  @SerializedName("body")
  private SearchRequest body = null;

  @SerializedName("count")
  private Integer count = null;

  @SerializedName("description")
  private String description = null;

  @SerializedName("id")
  private UUID id = null;

  /**
   * Starts as true while the other fields start null; notification(null) or setNotification(null)
   * replaces it with null.
   */
  @SerializedName("notification")
  private Boolean notification = true;

  @SerializedName("title")
  private String title = null;

  public TalanBookmarks() {
  }

  /**
   * Stores the given SearchRequest instance itself, so later changes to it show up through this
   * bookmark and in its equals and hashCode.
   */
  public TalanBookmarks body(SearchRequest body) {
    this.body = body;
    return this;
  }

  /**
   * Get body
   * @return body
  **/
  @ApiModelProperty(required = true, value = "")
  public SearchRequest getBody() {
    return body;
  }

  public void setBody(SearchRequest body) {
    this.body = body;
  }

  public TalanBookmarks count(Integer count) {
    this.count = count;
    return this;
  }

  /**
   * Количество новых предложений по закладке
   * @return count
  **/
  @ApiModelProperty(value = "Количество новых предложений по закладке")
  public Integer getCount() {
    return count;
  }

  public void setCount(Integer count) {
    this.count = count;
  }

  public TalanBookmarks description(String description) {
    this.description = description;
    return this;
  }

  /**
   * Описание закладки
   * @return description
  **/
  @ApiModelProperty(value = "Описание закладки")
  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public TalanBookmarks id(UUID id) {
    this.id = id;
    return this;
  }

  /**
   * Идентификатор
   * @return id
  **/
  @ApiModelProperty(value = "Идентификатор")
  public UUID getId() {
    return id;
  }

  public void setId(UUID id) {
    this.id = id;
  }

  public TalanBookmarks notification(Boolean notification) {
    this.notification = notification;
    return this;
  }

  /**
   * Если true - то сервер будет уведомлять о новых квартирах в закладке
   * @return notification
  **/
  @ApiModelProperty(required = true, value = "Если true - то сервер будет уведомлять о новых квартирах в закладке")
  public Boolean Notification() {
    // Returns the boxed flag, which is null if null was set, so unboxing it straight into a
    // boolean can throw.
    return notification;
  }

  public void setNotification(Boolean notification) {
    this.notification = notification;
  }

  public TalanBookmarks title(String title) {
    this.title = title;
    return this;
  }

  /**
   * Название закладки
   * @return title
  **/
  @ApiModelProperty(required = true, value = "Название закладки")
  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TalanBookmarks talanBookmarks = (TalanBookmarks) o;
    // Null fields match only null; body equality depends on SearchRequest's own equals.
    return ObjectUtils.equals(this.body, talanBookmarks.body) &&
        ObjectUtils.equals(this.count, talanBookmarks.count) &&
        ObjectUtils.equals(this.description, talanBookmarks.description) &&
        ObjectUtils.equals(this.id, talanBookmarks.id) &&
        ObjectUtils.equals(this.notification, talanBookmarks.notification) &&
        ObjectUtils.equals(this.title, talanBookmarks.title);
  }

  @Override
  public int hashCode() {
    // Uses the same six fields as equals, so equal bookmarks hash alike; body contributes through
    // SearchRequest.hashCode.
    return ObjectUtils.hashCodeMulti(body, count, description, id, notification, title);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TalanBookmarks {\n");

    sb.append("    body: ").append(toIndentedString(body)).append("\n");
    sb.append("    count: ").append(toIndentedString(count)).append("\n");
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    notification: ").append(toIndentedString(notification)).append("\n");
    sb.append("    title: ").append(toIndentedString(title)).append("\n");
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
    // A nested body with a multi-line toString has each following line shifted four spaces, so it
    // stays inside this class's block.
    return o.toString().replace("\n", "\n    ");
  }


  @Override
  public void writeToParcel(Parcel out, int flags) {
    // The write order here is the read order in the Parcel constructor; body goes first, so it
    // must also be read first.
    out.writeValue(body);
    out.writeValue(count);
    out.writeValue(description);
    out.writeValue(id);
    out.writeValue(notification);
    out.writeValue(title);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  TalanBookmarks(Parcel in) {
    // SearchRequest is an application class, so its class loader is passed to readValue; the
    // remaining fields are platform types read with a null loader.
    body = (SearchRequest) in.readValue(SearchRequest.class.getClassLoader());
    count = (Integer) in.readValue(null);
    description = (String) in.readValue(null);
    id = (UUID) in.readValue(null);
    notification = (Boolean) in.readValue(null);
    title = (String) in.readValue(null);
  }

  /**
   * Android looks up this static CREATOR to rebuild TalanBookmarks from a parcel and to allocate
   * arrays of them.
   */
  public static final Parcelable.Creator<TalanBookmarks> CREATOR = new Parcelable.Creator<TalanBookmarks>() {
    @Override
    public TalanBookmarks createFromParcel(Parcel in) {
      return new TalanBookmarks(in);
    }

    @Override
    public TalanBookmarks[] newArray(int size) {
      return new TalanBookmarks[size];
    }
  };
}
