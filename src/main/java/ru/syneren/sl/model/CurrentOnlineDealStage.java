/*
 * Describes the current stage of an online deal: display texts (title, description, hint, status),
 * a start time as a Long, and an optional nested button object. Gson reads all of these from the
 * matching JSON keys, and the stage travels between Android components as a Parcelable. Because
 * the button is itself a Parcelable model, the stage's equality, hashing and printing delegate to
 * the button's own equals, hashCode and toString. When parcelled, the button travels inside the
 * stage's parcel and is rebuilt through its own CREATOR, which is why the Parcel constructor
 * passes a class loader for the button and for no other field.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang3.ObjectUtils;

@ApiModel(description = "Текущий этап онлайн-сделки")
public class CurrentOnlineDealStage implements Parcelable {
  /**
   * May be null when the JSON has no "button" key; equals, hashCode, toString and parceling all
   * accept a null button.
   */
  @SerializedName("button")
  private CurrentOnlineDealStageButton button = null;

  @SerializedName("description")
  private String description = null;

  @SerializedName("hint")
  private String hint = null;

  /**
   * Kept as a nullable Long, so a missing start time can be told apart from a start at zero.
   */
  @SerializedName("started")
  private Long started = null;

  @SerializedName("status")
  private String status = null;

  @SerializedName("title")
  private String title = null;

  public CurrentOnlineDealStage() {
  }

  public CurrentOnlineDealStage button(CurrentOnlineDealStageButton button) {
    this.button = button;
    return this;
  }

  /**
   * Get button
   * @return button
  **/
  @ApiModelProperty(value = "")
  public CurrentOnlineDealStageButton getButton() {
    return button;
  }

  public void setButton(CurrentOnlineDealStageButton button) {
    this.button = button;
  }

  public CurrentOnlineDealStage description(String description) {
    this.description = description;
    return this;
  }

  /**
   * Get description
   * @return description
  **/
  @ApiModelProperty(value = "")
  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public CurrentOnlineDealStage hint(String hint) {
    this.hint = hint;
    return this;
  }

  /**
   * Get hint
   * @return hint
  **/
  @ApiModelProperty(value = "")
  public String getHint() {
    return hint;
  }

  public void setHint(String hint) {
    this.hint = hint;
  }

  public CurrentOnlineDealStage started(Long started) {
    this.started = started;
    return this;
  }

  /**
   * Время начала этапа (unix, секунды)
   * @return started
  **/
  @ApiModelProperty(value = "Время начала этапа (unix, секунды)")
  public Long getStarted() {
    return started;
  }

  public void setStarted(Long started) {
    this.started = started;
  }

  public CurrentOnlineDealStage status(String status) {
    this.status = status;
    return this;
  }

  /**
   * Get status
   * @return status
  **/
  @ApiModelProperty(value = "")
  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public CurrentOnlineDealStage title(String title) {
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
    CurrentOnlineDealStage currentOnlineDealStage = (CurrentOnlineDealStage) o;
    // Six fields are compared in order, and the check stops at the first mismatch; the button
    // comparison uses CurrentOnlineDealStageButton.equals, so two stages holding separately built
    // but equal buttons are equal.
    return ObjectUtils.equals(this.button, currentOnlineDealStage.button) &&
        ObjectUtils.equals(this.description, currentOnlineDealStage.description) &&
        ObjectUtils.equals(this.hint, currentOnlineDealStage.hint) &&
        ObjectUtils.equals(this.started, currentOnlineDealStage.started) &&
        ObjectUtils.equals(this.status, currentOnlineDealStage.status) &&
        ObjectUtils.equals(this.title, currentOnlineDealStage.title);
  }

  @Override
  public int hashCode() {
    // Uses the button's own hashCode, matching the equals rule so that equal stages hash alike.
    return ObjectUtils.hashCodeMulti(button, description, hint, started, status, title);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CurrentOnlineDealStage {\n");
    
    // The button's toString spans several lines; toIndentedString adds four spaces after each
    // newline, so inside this block the button's fields appear at eight spaces and its closing
    // brace at four.
    sb.append("    button: ").append(toIndentedString(button)).append("\n");
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    sb.append("    hint: ").append(toIndentedString(hint)).append("\n");
    sb.append("    started: ").append(toIndentedString(started)).append("\n");
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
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
    // writeValue stores the Parcelable button as its class name followed by its own fields, so the
    // order of these six writes must match the constructor's reads.
    out.writeValue(button);
    out.writeValue(description);
    out.writeValue(hint);
    out.writeValue(started);
    out.writeValue(status);
    out.writeValue(title);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  CurrentOnlineDealStage(Parcel in) {
    // The button's class loader lets the parcel find the CurrentOnlineDealStageButton class and
    // its CREATOR; the remaining fields are platform types, so a null loader suffices for them.
    button = (CurrentOnlineDealStageButton) in.readValue(CurrentOnlineDealStageButton.class.getClassLoader());
    description = (String) in.readValue(null);
    hint = (String) in.readValue(null);
    started = (Long) in.readValue(null);
    status = (String) in.readValue(null);
    title = (String) in.readValue(null);
  }

  public static final Parcelable.Creator<CurrentOnlineDealStage> CREATOR = new Parcelable.Creator<CurrentOnlineDealStage>() {
    @Override
    public CurrentOnlineDealStage createFromParcel(Parcel in) {
      return new CurrentOnlineDealStage(in);
    }
    @Override
    public CurrentOnlineDealStage[] newArray(int size) {
      return new CurrentOnlineDealStage[size];
    }
  };
}
