/*
 * Holds one academy entry (a banner URL, a list of description lines and a title) that Gson fills
 * from the JSON keys given in @SerializedName. Fields start null and are set through plain setters
 * or through fluent methods that return this, so calls can be chained. equals and hashCode compare
 * all three fields with null-safe ObjectUtils calls, and toString prints them one per line. The
 * Parcelable methods write and read the fields in one fixed order so the object can be passed
 * between Android components.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang3.ObjectUtils;

@ApiModel(description = "Описание академии")
public class AcademyItem implements Parcelable {
  @SerializedName("bannerURL")
  private String bannerURL = null;

  @SerializedName("description")
  private List<String> description = null;

  @SerializedName("title")
  private String title = null;

  public AcademyItem() {
  }

  /**
   * Fluent setter: it stores the value and returns this instance, so new
   * AcademyItem().bannerURL(u).title(t) fills two fields in one expression and leaves description
   * null.
   */
  public AcademyItem bannerURL(String bannerURL) {
    this.bannerURL = bannerURL;
    return this;
  }

  /**
   * Get bannerURL
   * @return bannerURL
  **/
  @ApiModelProperty(value = "")
  public String getBannerURL() {
    return bannerURL;
  }

  public void setBannerURL(String bannerURL) {
    this.bannerURL = bannerURL;
  }

  public AcademyItem description(List<String> description) {
    this.description = description;
    return this;
  }

  /**
   * Get description
   * @return description
  **/
  @ApiModelProperty(value = "")
  public List<String> getDescription() {
    return description;
  }

  public void setDescription(List<String> description) {
    this.description = description;
  }

  public AcademyItem title(String title) {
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
    AcademyItem academyItem = (AcademyItem) o;
    // ObjectUtils.equals is null-safe, so two null fields count as equal. The description list is
    // compared with List.equals, so the same lines in a different order make the objects unequal.
    return ObjectUtils.equals(this.bannerURL, academyItem.bannerURL) &&
        ObjectUtils.equals(this.description, academyItem.description) &&
        ObjectUtils.equals(this.title, academyItem.title);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.hashCodeMulti(bannerURL, description, title);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AcademyItem {\n");
    
    sb.append("    bannerURL: ").append(toIndentedString(bannerURL)).append("\n");
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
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
    // Adds four spaces after each line break, so a value whose toString spans several lines stays
    // indented under its field name in the enclosing output.
    return o.toString().replace("\n", "\n    ");
  }


  @Override
  public void writeToParcel(Parcel out, int flags) {
    // The write order bannerURL, description, title must match the reads in the Parcel
    // constructor. Swapping either side would put values into the wrong fields or fail the casts.
    out.writeValue(bannerURL);
    out.writeValue(description);
    out.writeValue(title);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  AcademyItem(Parcel in) {
    bannerURL = (String) in.readValue(null);
    // The list is cast unchecked. Its elements are Strings, which Parcel can restore without a
    // special class loader.
    description = (List<String>) in.readValue(List.class.getClassLoader());
    title = (String) in.readValue(null);
  }

  public static final Parcelable.Creator<AcademyItem> CREATOR = new Parcelable.Creator<AcademyItem>() {
    @Override
    public AcademyItem createFromParcel(Parcel in) {
      return new AcademyItem(in);
    }
    @Override
    public AcademyItem[] newArray(int size) {
      return new AcademyItem[size];
    }
  };
}
