/*
 * Holds the single link string returned for a selection of estate objects, mapped by Gson and
 * passable between Android components as a Parcelable. The field is written to and read from the
 * Parcel in the same position, and equality, hashing and toString all depend on that one field.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang3.ObjectUtils;

@ApiModel(description = "Ссылка на подборку объектов")
public class EstateLinkResponse implements Parcelable {
  /**
   * Gson sets this from the "link" key; the value is kept as the raw string, with no URL parsing
   * or checking.
   */
  @SerializedName("link")
  private String link = null;

  public EstateLinkResponse() {
  }

  /**
   * Sets the link and returns this, which allows chaining after new EstateLinkResponse().
   */
  public EstateLinkResponse link(String link) {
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


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    EstateLinkResponse estateLinkResponse = (EstateLinkResponse) o;
    // Two responses are equal when both links are null or both are equal strings; a null link
    // never equals a non-null one.
    return ObjectUtils.equals(this.link, estateLinkResponse.link);
  }

  @Override
  public int hashCode() {
    // hashCodeMulti treats a null link as hash 0, which keeps the result consistent with the
    // null-safe equals above.
    return ObjectUtils.hashCodeMulti(link);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class EstateLinkResponse {\n");
    
    sb.append("    link: ").append(toIndentedString(link)).append("\n");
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
    // For a value like "a\nb", this yields "a\n    b", so every line after the first lines up
    // under the field label.
    return o.toString().replace("\n", "\n    ");
  }


  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeValue(link);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  EstateLinkResponse(Parcel in) {
    // A String needs no special class loader, so null is passed; this read has to match the single
    // writeValue in writeToParcel.
    link = (String) in.readValue(null);
  }

  public static final Parcelable.Creator<EstateLinkResponse> CREATOR = new Parcelable.Creator<EstateLinkResponse>() {
    @Override
    public EstateLinkResponse createFromParcel(Parcel in) {
      return new EstateLinkResponse(in);
    }
    @Override
    public EstateLinkResponse[] newArray(int size) {
      return new EstateLinkResponse[size];
    }
  };
}
