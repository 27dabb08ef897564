/*
 * Represents a document by its UUID identifier and display name, read by Gson from the JSON keys
 * "id" and "name" and passed between Android components as a Parcelable. The identifier is a
 * java.util.UUID rather than a string. Gson's built-in UUID adapter parses its text form, and a
 * malformed id makes deserialization fail.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.UUID;

import org.apache.commons.lang3.ObjectUtils;

@ApiModel(description = "Документ")
public class Document implements Parcelable {
  @SerializedName("id")
  private UUID id = null;

  @SerializedName("name")
  private String name = null;

  public Document() {
  }

  public Document id(UUID id) {
    this.id = id;
    return this;
  }

  /**
   * Get id
   * @return id
  **/
  @ApiModelProperty(value = "")
  public UUID getId() {
    return id;
  }

  public void setId(UUID id) {
    this.id = id;
  }

  public Document name(String name) {
    this.name = name;
    return this;
  }

  /**
   * Get name
   * @return name
  **/
  @ApiModelProperty(value = "")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Document document = (Document) o;
    // Both id and name must match; two documents with the same id but different names are not
    // equal.
    return ObjectUtils.equals(this.id, document.id) &&
        ObjectUtils.equals(this.name, document.name);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.hashCodeMulti(id, name);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Document {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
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
    // UUID implements Serializable, so writeValue stores it in serialized form; the Parcel
    // constructor reads it back with a cast to UUID.
    out.writeValue(id);
    out.writeValue(name);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  Document(Parcel in) {
    // Reads in write order: id, then name.
    id = (UUID) in.readValue(null);
    name = (String) in.readValue(null);
  }

  public static final Parcelable.Creator<Document> CREATOR = new Parcelable.Creator<Document>() {
    @Override
    public Document createFromParcel(Parcel in) {
      return new Document(in);
    }
    @Override
    public Document[] newArray(int size) {
      return new Document[size];
    }
  };
}
