/*
 * Models a tag attached to an estate object with four string fields: id, hex color, icon URL and
 * title. Gson fills each field from its snake_case JSON key. Equality, hashing and toString all
 * cover the four fields in the same order. writeToParcel and the Parcel constructor must list the
 * fields in exactly the same sequence, because a Parcel is read back strictly by position.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang3.ObjectUtils;

@ApiModel(description = "Тег объекта недвижимости")
public class EstateTag implements Parcelable {
  @SerializedName("id")
  private String id = null;

  /**
   * The JSON key "tag_hex_color" maps here; the color is kept as a plain string and is never
   * parsed into a color value.
   */
  @SerializedName("tag_hex_color")
  private String tagHexColor = null;

  /**
   * The icon address is stored as received from "tag_icon_url"; nothing here loads it or checks
   * it.
   */
  @SerializedName("tag_icon_url")
  private String tagIconUrl = null;

  @SerializedName("tag_title")
  private String tagTitle = null;

  public EstateTag() {
  }

  /**
   * Each builder-style method such as this one sets a single field and returns this, so a tag can
   * be built as new EstateTag().id(...).tagTitle(...).
   */
  public EstateTag id(String id) {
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

  public EstateTag tagHexColor(String tagHexColor) {
    this.tagHexColor = tagHexColor;
    return this;
  }

  /**
   * Get tagHexColor
   * @return tagHexColor
  **/
  @ApiModelProperty(value = "")
  public String getTagHexColor() {
    return tagHexColor;
  }

  public void setTagHexColor(String tagHexColor) {
    this.tagHexColor = tagHexColor;
  }

  public EstateTag tagIconUrl(String tagIconUrl) {
    this.tagIconUrl = tagIconUrl;
    return this;
  }

  /**
   * Get tagIconUrl
   * @return tagIconUrl
  **/
  @ApiModelProperty(value = "")
  public String getTagIconUrl() {
    return tagIconUrl;
  }

  public void setTagIconUrl(String tagIconUrl) {
    this.tagIconUrl = tagIconUrl;
  }

  public EstateTag tagTitle(String tagTitle) {
    this.tagTitle = tagTitle;
    return this;
  }

  /**
   * Get tagTitle
   * @return tagTitle
  **/
  @ApiModelProperty(value = "")
  public String getTagTitle() {
    return tagTitle;
  }

  public void setTagTitle(String tagTitle) {
    this.tagTitle = tagTitle;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    EstateTag estateTag = (EstateTag) o;
    // All four fields have to match, each one compared null-safely, so a tag that has a title but
    // a null color is not equal to the same tag with an empty-string color.
    return ObjectUtils.equals(this.id, estateTag.id) &&
        ObjectUtils.equals(this.tagHexColor, estateTag.tagHexColor) &&
        ObjectUtils.equals(this.tagIconUrl, estateTag.tagIconUrl) &&
        ObjectUtils.equals(this.tagTitle, estateTag.tagTitle);
  }

  @Override
  public int hashCode() {
    // The fields are hashed in the same order that equals compares them; equal tags therefore
    // always produce equal hashes.
    return ObjectUtils.hashCodeMulti(id, tagHexColor, tagIconUrl, tagTitle);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class EstateTag {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    tagHexColor: ").append(toIndentedString(tagHexColor)).append("\n");
    sb.append("    tagIconUrl: ").append(toIndentedString(tagIconUrl)).append("\n");
    sb.append("    tagTitle: ").append(toIndentedString(tagTitle)).append("\n");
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
    // Only newline characters are replaced, so a single-line string such as a color value comes
    // back unchanged.
    return o.toString().replace("\n", "\n    ");
  }


  @Override
  public void writeToParcel(Parcel out, int flags) {
    // The write order here is id, color, icon URL, title, and the constructor below reads the
    // values in that same order.
    out.writeValue(id);
    out.writeValue(tagHexColor);
    out.writeValue(tagIconUrl);
    out.writeValue(tagTitle);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  EstateTag(Parcel in) {
    // All four values are Strings, so swapping two reads would raise no error; it would silently
    // put, for example, the color into tagIconUrl.
    id = (String) in.readValue(null);
    tagHexColor = (String) in.readValue(null);
    tagIconUrl = (String) in.readValue(null);
    tagTitle = (String) in.readValue(null);
  }

  public static final Parcelable.Creator<EstateTag> CREATOR = new Parcelable.Creator<EstateTag>() {
    @Override
    public EstateTag createFromParcel(Parcel in) {
      return new EstateTag(in);
    }
    @Override
    public EstateTag[] newArray(int size) {
      return new EstateTag[size];
    }
  };
}
