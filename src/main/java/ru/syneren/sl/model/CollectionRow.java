/*
 * Represents one key/value pair of strings from a collection, filled by Gson from the JSON keys
 * "key" and "value" and passed between Android components as a Parcelable. Fluent methods and
 * setters write the two fields, and equals and hashCode compare both null-safely. The parcel
 * writer and the Parcel constructor move the fields in the same fixed order, key first.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang3.ObjectUtils;

@ApiModel(description = "Строка коллекции: ключ и значение")
public class CollectionRow implements Parcelable {
  @SerializedName("key")
  private String key = null;

  @SerializedName("value")
  private String value = null;

  public CollectionRow() {
  }

  /**
   * Returns this so calls can be chained, e.g. new CollectionRow().key("a").value("b").
   */
  public CollectionRow key(String key) {
    this.key = key;
    return this;
  }

  /**
   * Get key
   * @return key
  **/
  @ApiModelProperty(value = "")
  public String getKey() {
    return key;
  }

  public void setKey(String key) {
    this.key = key;
  }

  public CollectionRow value(String value) {
    this.value = value;
    return this;
  }

  /**
   * Get value
   * @return value
  **/
  @ApiModelProperty(value = "")
  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CollectionRow collectionRow = (CollectionRow) o;
    // Both fields must match; a row with key "a" and a null value is not equal to one with key "a"
    // and value "".
    return ObjectUtils.equals(this.key, collectionRow.key) &&
        ObjectUtils.equals(this.value, collectionRow.value);
  }

  @Override
  public int hashCode() {
    // Combines the two hashes as 31*(31*1 + hash(key)) + hash(value), so swapping key and value
    // usually changes the result.
    return ObjectUtils.hashCodeMulti(key, value);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CollectionRow {\n");
    
    sb.append("    key: ").append(toIndentedString(key)).append("\n");
    sb.append("    value: ").append(toIndentedString(value)).append("\n");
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
    // The write order here must match the read order in the Parcel constructor; because both
    // fields are Strings, swapping the order would silently put the key into value instead of
    // failing.
    out.writeValue(key);
    out.writeValue(value);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  CollectionRow(Parcel in) {
    key = (String) in.readValue(null);
    value = (String) in.readValue(null);
  }

  public static final Parcelable.Creator<CollectionRow> CREATOR = new Parcelable.Creator<CollectionRow>() {
    @Override
    public CollectionRow createFromParcel(Parcel in) {
      return new CollectionRow(in);
    }
    @Override
    public CollectionRow[] newArray(int size) {
      return new CollectionRow[size];
    }
  };
}
