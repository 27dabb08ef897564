/*
 * Models the action button shown for a deal stage as a link and a text label, both strings read by
 * Gson from the JSON keys "link" and "text". It is embedded as a field of CurrentOnlineDealStage,
 * whose equals, hashCode, toString and parceling call into the methods here. Changes to those
 * methods therefore also change how stages compare, print and travel between Android components.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang3.ObjectUtils;

@ApiModel(description = "Кнопка текущего этапа сделки")
public class CurrentOnlineDealStageButton implements Parcelable {
  @SerializedName("link")
  private String link = null;

  @SerializedName("text")
  private String text = null;

  public CurrentOnlineDealStageButton() {
  }

  /**
   * Returns this for chaining, e.g. new CurrentOnlineDealStageButton().link(l).text(t).
   */
  public CurrentOnlineDealStageButton link(String link) {
    this.link = link;
    return this;
  }

  /**
   * Get link
   * @return link
  **/
  @ApiModelProperty(value = "")
  public String getLink() {
    return link;
  }

  public void setLink(String link) {
    this.link = link;
  }

  public CurrentOnlineDealStageButton text(String text) {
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


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CurrentOnlineDealStageButton currentOnlineDealStageButton = (CurrentOnlineDealStageButton) o;
    // The enclosing stage's equality depends on this check, which requires both link and text to
    // match, nulls included.
    return ObjectUtils.equals(this.link, currentOnlineDealStageButton.link) &&
        ObjectUtils.equals(this.text, currentOnlineDealStageButton.text);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.hashCodeMulti(link, text);
  }


  @Override
  public String toString() {
    // The output spans several lines; when the button is nested in a stage, the stage indents
    // every line after the first.
    StringBuilder sb = new StringBuilder();
    sb.append("class CurrentOnlineDealStageButton {\n");
    
    sb.append("    link: ").append(toIndentedString(link)).append("\n");
    sb.append("    text: ").append(toIndentedString(text)).append("\n");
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


  /**
   * Reached from the stage's parcel writer after the button's class name is written; the fields go
   * in the order link, then text.
   */
  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeValue(link);
    out.writeValue(text);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Package-private; reached through CREATOR when a stage's parcel is read or when a button is
   * unparcelled directly.
   */
  CurrentOnlineDealStageButton(Parcel in) {
    link = (String) in.readValue(null);
    text = (String) in.readValue(null);
  }

  /**
   * When a stage is unparcelled, the reader finds this field on the class loaded with the loader
   * the stage passes in.
   */
  public static final Parcelable.Creator<CurrentOnlineDealStageButton> CREATOR = new Parcelable.Creator<CurrentOnlineDealStageButton>() {
    @Override
    public CurrentOnlineDealStageButton createFromParcel(Parcel in) {
      return new CurrentOnlineDealStageButton(in);
    }
    @Override
    public CurrentOnlineDealStageButton[] newArray(int size) {
      return new CurrentOnlineDealStageButton[size];
    }
  };
}
