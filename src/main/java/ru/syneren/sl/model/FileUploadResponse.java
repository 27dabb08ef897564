/*
 * Holds the address of a file after it has been uploaded, taken from the "fileUrl" JSON key, and
 * can be passed between Android components as a Parcelable. The single field drives equality,
 * hashing, toString and the Parcel round trip, and it is written and read in the same position.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang3.ObjectUtils;

@ApiModel(description = "Загруженный файл")
public class FileUploadResponse implements Parcelable {
  /**
   * In JSON this key is camelCase, unlike the snake_case keys used elsewhere in this package; Gson
   * needs the exact spelling to fill the field.
   */
  @SerializedName("fileUrl")
  private String fileUrl = null;

  public FileUploadResponse() {
  }

  /**
   * Sets the URL and returns this, so the value can be chained onto the constructor.
   */
  public FileUploadResponse fileUrl(String fileUrl) {
    this.fileUrl = fileUrl;
    return this;
  }

  /**
   * Get fileUrl
   * @return fileUrl
  **/
  @ApiModelProperty(value = "")
  public String getFileUrl() {
    return fileUrl;
  }

  public void setFileUrl(String fileUrl) {
    this.fileUrl = fileUrl;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FileUploadResponse fileUploadResponse = (FileUploadResponse) o;
    // A null URL is equal only to another null URL; non-null values are compared with
    // String.equals.
    return ObjectUtils.equals(this.fileUrl, fileUploadResponse.fileUrl);
  }

  @Override
  public int hashCode() {
    // With a null URL the hash is fixed, because hashCodeMulti counts a null element as 0.
    return ObjectUtils.hashCodeMulti(fileUrl);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FileUploadResponse {\n");
    
    sb.append("    fileUrl: ").append(toIndentedString(fileUrl)).append("\n");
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
    // writeValue records a type tag, so a null URL survives the round trip and is read back as
    // null.
    out.writeValue(fileUrl);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  FileUploadResponse(Parcel in) {
    // The cast is to String because writeToParcel wrote a String (or null) in this position.
    fileUrl = (String) in.readValue(null);
  }

  public static final Parcelable.Creator<FileUploadResponse> CREATOR = new Parcelable.Creator<FileUploadResponse>() {
    @Override
    public FileUploadResponse createFromParcel(Parcel in) {
      return new FileUploadResponse(in);
    }
    @Override
    public FileUploadResponse[] newArray(int size) {
      return new FileUploadResponse[size];
    }
  };
}
