/*
 * Holds one slide of a story: a nested StoryAction plus content type, duration, file reference,
 * sort position, text and title, each bound to a JSON key through Gson. Every field is a reference
 * or boxed type and may be null, and is set through chainable or void setters. Equality, hashing
 * and toString cover all seven fields and use StoryAction's own methods for the action. The
 * Parcelable methods write and read the fields in one fixed order.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang3.ObjectUtils;

@ApiModel(description = "Слайд истории")
public class Slide implements Parcelable {
  /**
   * A nested model object; equals, hashCode, toString and parcelling all handle it through its own
   * implementations.
   */
  @SerializedName("action")
  private StoryAction action = null;

  @SerializedName("contentType")
  private String contentType = null;

  /**
   * Boxed Long, while sort is a boxed Integer. The Parcel constructor casts to these exact types,
   * so changing a field's type means changing the matching cast too.
   */
  @SerializedName("duration")
  private Long duration = null;

  @SerializedName("file")
  private String file = null;

  /**
   * Integer rather than int, so a slide with no position holds null; code that compares sort
   * values must handle that.
   */
  @SerializedName("sort")
  private Integer sort = null;

  @SerializedName("text")
  private String text = null;

  @SerializedName("title")
  private String title = null;

  public Slide() {
  }

  /**
   * Returns this for chaining, e.g. new Slide().title(t).sort(1).action(a).
   */
  public Slide action(StoryAction action) {
    this.action = action;
    return this;
  }

  /**
   * Get action
   * @return action
  **/
  @ApiModelProperty(value = "")
  public StoryAction getAction() {
    return action;
  }

  public void setAction(StoryAction action) {
    this.action = action;
  }

  public Slide contentType(String contentType) {
    this.contentType = contentType;
    return this;
  }

  /**
   * Get contentType
   * @return contentType
  **/
  @ApiModelProperty(value = "")
  public String getContentType() {
    return contentType;
  }

  public void setContentType(String contentType) {
    this.contentType = contentType;
  }

  public Slide duration(Long duration) {
    this.duration = duration;
    return this;
  }

  /**
   * Get duration
   * @return duration
  **/
  @ApiModelProperty(value = "")
  public Long getDuration() {
    return duration;
  }

  public void setDuration(Long duration) {
    this.duration = duration;
  }

  public Slide file(String file) {
    this.file = file;
    return this;
  }

  /**
   * Get file
   * @return file
  **/
  @ApiModelProperty(value = "")
  public String getFile() {
    return file;
  }

  public void setFile(String file) {
    this.file = file;
  }

  public Slide sort(Integer sort) {
    this.sort = sort;
    return this;
  }

  /**
   * Get sort
   * @return sort
  **/
  @ApiModelProperty(value = "")
  public Integer getSort() {
    return sort;
  }

  public void setSort(Integer sort) {
    this.sort = sort;
  }

  public Slide text(String text) {
    this.text = text;
    return this;
  }

  /**
   * Get text
   * @return text
  **/
  @ApiModelProperty(value = "")
  public String getText() {
    return text;
  }

  public void setText(String text) {
    this.text = text;
  }

  public Slide title(String title) {
    this.title = title;
    return this;
  }

  /**
   * Get title
   * @return title
  **/
  @ApiModelProperty(value = "")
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
    Slide slide = (Slide) o;
    // Checks action first through its own equals, then the six plain fields. Any difference,
    // including null against non-null, makes the slides unequal.
    return ObjectUtils.equals(this.action, slide.action) &&
        ObjectUtils.equals(this.contentType, slide.contentType) &&
        ObjectUtils.equals(this.duration, slide.duration) &&
        ObjectUtils.equals(this.file, slide.file) &&
        ObjectUtils.equals(this.sort, slide.sort) &&
        ObjectUtils.equals(this.text, slide.text) &&
        ObjectUtils.equals(this.title, slide.title);
  }

  @Override
  public int hashCode() {
    // Covers the same seven fields as equals, action included, so two equal slides always hash
    // alike.
    return ObjectUtils.hashCodeMulti(action, contentType, duration, file, sort, text, title);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Slide {\n");
    
    // The action's multi-line block is indented under this line by toIndentedString.
    sb.append("    action: ").append(toIndentedString(action)).append("\n");
    sb.append("    contentType: ").append(toIndentedString(contentType)).append("\n");
    sb.append("    duration: ").append(toIndentedString(duration)).append("\n");
    sb.append("    file: ").append(toIndentedString(file)).append("\n");
    sb.append("    sort: ").append(toIndentedString(sort)).append("\n");
    sb.append("    text: ").append(toIndentedString(text)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }


  @Override
  public void writeToParcel(Parcel out, int flags) {
    // This order is the parcel layout and must match the constructor exactly: action, contentType,
    // duration, file, sort, text, title.
    out.writeValue(action);
    out.writeValue(contentType);
    out.writeValue(duration);
    out.writeValue(file);
    out.writeValue(sort);
    out.writeValue(text);
    out.writeValue(title);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  Slide(Parcel in) {
    // StoryAction's class loader lets readValue resolve the nested action type. The other six
    // values are Strings or boxed numbers and are read with null.
    action = (StoryAction) in.readValue(StoryAction.class.getClassLoader());
    contentType = (String) in.readValue(null);
    duration = (Long) in.readValue(null);
    file = (String) in.readValue(null);
    sort = (Integer) in.readValue(null);
    text = (String) in.readValue(null);
    title = (String) in.readValue(null);
  }

  /**
   * Android uses this field to rebuild a Slide from a parcel; newArray returns an array whose
   * slots are all null.
   */
  public static final Parcelable.Creator<Slide> CREATOR = new Parcelable.Creator<Slide>() {
    @Override
    public Slide createFromParcel(Parcel in) {
      return new Slide(in);
    }
    @Override
    public Slide[] newArray(int size) {
      return new Slide[size];
    }
  };
}
