/*
 * Describes a tag with a color, an icon link and a title, read from snake_case JSON keys and
 * passed between Android components as a Parcelable. All three fields are optional strings.
 * equals, hashCode, toString and the Parcel write and read each cover them in the same order.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

/**
 * Тег УТП квартиры
 */
@ApiModel(description = "Тег УТП квартиры")

public class CatalogItemTag implements Parcelable {
  /**
   * Gson maps the JSON key "tag_hex_color" onto this field, so the Java name and the key differ.
   * Renaming the field leaves the JSON unchanged, but editing the annotation string changes which
   * key is read.
   */
  @SerializedName("tag_hex_color")
  private String tagHexColor = null;

  @SerializedName("tag_icon_url")
  private String tagIconUrl = null;

  @SerializedName("tag_title")
  private String tagTitle = null;

  /**
   * Chained setter that returns this so the three fields can be set in one expression.
   */
  public CatalogItemTag tagHexColor(String tagHexColor) {
    this.tagHexColor = tagHexColor;
    return this;
  }

   /**
   * Цвет тега в формате HEX RGB
   * @return tagHexColor
  **/
  @ApiModelProperty(example = "#FFFFFF", value = "Цвет тега в формате HEX RGB")
  public String getTagHexColor() {
    return tagHexColor;
  }

  public void setTagHexColor(String tagHexColor) {
    this.tagHexColor = tagHexColor;
  }

  public CatalogItemTag tagIconUrl(String tagIconUrl) {
    this.tagIconUrl = tagIconUrl;
    return this;
  }

   /**
   * Ссылка на иконку тега
   * @return tagIconUrl
  **/
  @ApiModelProperty(value = "Ссылка на иконку тега")
  public String getTagIconUrl() {
    return tagIconUrl;
  }

  public void setTagIconUrl(String tagIconUrl) {
    this.tagIconUrl = tagIconUrl;
  }

  public CatalogItemTag tagTitle(String tagTitle) {
    this.tagTitle = tagTitle;
    return this;
  }

   /**
   * Надпись на теге
   * @return tagTitle
  **/
  @ApiModelProperty(value = "Надпись на теге")
  public String getTagTitle() {
    return tagTitle;
  }

  public void setTagTitle(String tagTitle) {
    this.tagTitle = tagTitle;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Requires an exact class match, so a subclass instance never equals a plain tag.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CatalogItemTag catalogItemTag = (CatalogItemTag) o;
    // Compares the three strings with null tolerance. Comparison is case-sensitive, so "#ffffff"
    // and "#FFFFFF" count as different colors.
    return org.apache.commons.lang3.ObjectUtils.equals(this.tagHexColor, catalogItemTag.tagHexColor) &&
        org.apache.commons.lang3.ObjectUtils.equals(this.tagIconUrl, catalogItemTag.tagIconUrl) &&
        org.apache.commons.lang3.ObjectUtils.equals(this.tagTitle, catalogItemTag.tagTitle);
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields equals compares, so equal tags always hash alike.
    return org.apache.commons.lang3.ObjectUtils.hashCodeMulti(tagHexColor, tagIconUrl, tagTitle);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class CatalogItemTag {\n");
    
    // Each value passes through toIndentedString so multi-line text stays indented inside the
    // block.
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
  private String toIndentedString(Object o) {
    // Null prints as the text null.
    if (o == null) {
      return "null";
    }
    // Every newline gains four spaces after it, so "a\nb" prints as "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }


  public CatalogItemTag() {
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // The Parcel constructor reads the fields back in this exact order, so both must change
    // together.
    out.writeValue(tagHexColor);
    out.writeValue(tagIconUrl);
    out.writeValue(tagTitle);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Reached through CREATOR. Each value is cast to String in the order it was written.
   */
  CatalogItemTag(Parcel in) {
    tagHexColor = (String) in.readValue(null);
    tagIconUrl = (String) in.readValue(null);
    tagTitle = (String) in.readValue(null);
  }

  /**
   * Android finds this static field by name to rebuild tags from a Parcel. newArray returns an
   * array of nulls.
   */
  public static final Parcelable.Creator<CatalogItemTag> CREATOR = new Parcelable.Creator<CatalogItemTag>() {
    public CatalogItemTag createFromParcel(Parcel in) {
      return new CatalogItemTag(in);
    }

    public CatalogItemTag[] newArray(int size) {
      return new CatalogItemTag[size];
    }
  };
}
