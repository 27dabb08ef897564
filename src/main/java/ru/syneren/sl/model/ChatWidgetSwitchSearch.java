/*
 * Carries one search criterion, a city id, for looking up chat-bubble settings, under the JSON key
 * cityId, and is passed between Android components as a Parcelable. equals, hashCode, toString and
 * the parcel code all work on that single field.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang3.ObjectUtils;

/**
 * ChatWidgetSwitchSearch
 */
@ApiModel(description = "Поиск по ИС пузырька чата на экранах")
public class ChatWidgetSwitchSearch implements Parcelable {
  @SerializedName("cityId")
  private String cityId = null;

  public ChatWidgetSwitchSearch() {
  }

  /**
   * Returns this so the criterion can be set inline, as in new
   * ChatWidgetSwitchSearch().cityId("c1").
   */
  public ChatWidgetSwitchSearch cityId(String cityId) {
    this.cityId = cityId;
    return this;
  }

   /**
   * Город для поиска
   * @return cityId
  **/
  @ApiModelProperty(value = "Город для поиска")
  public String getCityId() {
    return cityId;
  }

  public void setCityId(String cityId) {
    this.cityId = cityId;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ChatWidgetSwitchSearch chatWidgetSwitchSearch = (ChatWidgetSwitchSearch) o;
    // Two searches are equal when their city ids match, and two nulls count as a match.
    return ObjectUtils.equals(this.cityId, chatWidgetSwitchSearch.cityId);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.hashCodeMulti(cityId);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ChatWidgetSwitchSearch {\n");
    
    sb.append("    cityId: ").append(toIndentedString(cityId)).append("\n");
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
    // Indents every line after the first by four spaces, and a null value prints as null.
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Reads the one value that writeToParcel writes; a null city id comes back as null.
   */
  ChatWidgetSwitchSearch(Parcel in) {
    this.cityId = (String) in.readValue(null);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(cityId);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Android uses this static CREATOR to rebuild instances from a Parcel, and newArray returns an
   * array of nulls.
   */
  public static final Parcelable.Creator<ChatWidgetSwitchSearch> CREATOR = new Parcelable.Creator<ChatWidgetSwitchSearch>() {
    @Override
    public ChatWidgetSwitchSearch createFromParcel(Parcel source) {
      return new ChatWidgetSwitchSearch(source);
    }

    @Override
    public ChatWidgetSwitchSearch[] newArray(int size) {
      return new ChatWidgetSwitchSearch[size];
    }
  };
}
