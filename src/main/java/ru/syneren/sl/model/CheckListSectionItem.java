/*
 * Holds one checklist entry: its name, an optional comment and two Boolean flags, accepted and
 * fixed, each of which may be true, false or null when unset. Gson fills the fields from the JSON
 * keys in @SerializedName, and code can also set them through the chaining methods or the setters.
 * All four fields go through equals, hashCode, toString and the Parcel pair in the order accepted,
 * comment, fixed, name, and writeToParcel and the Parcel constructor must keep that order
 * identical.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Пункт раздела чек-листа
 */
@ApiModel(description = "Пункт раздела чек-листа")

public class CheckListSectionItem implements Parcelable {

  /**
   * A boxed Boolean, so a JSON document without this key leaves the field null, which is distinct
   * from false.
   */
  @SerializedName("accepted")
  private Boolean accepted = null;

  @SerializedName("comment")
  private String comment = null;

  @SerializedName("fixed")
  private Boolean fixed = null;

  @SerializedName("name")
  private String name = null;

  public CheckListSectionItem() {
  }

  public CheckListSectionItem accepted(Boolean accepted) {
    this.accepted = accepted;
    return this;
  }

  @ApiModelProperty("Принят ли пункт")
  public Boolean Accepted() {
    return accepted;
  }
  public void setAccepted(Boolean accepted) {
    this.accepted = accepted;
  }

  public CheckListSectionItem comment(String comment) {
    this.comment = comment;
    return this;
  }

  @ApiModelProperty("Дополнительные комментарии")
  public String getComment() {
    return comment;
  }
  public void setComment(String comment) {
    this.comment = comment;
  }

  public CheckListSectionItem fixed(Boolean fixed) {
    this.fixed = fixed;
    return this;
  }

  @ApiModelProperty("Был ли исправлен пункт")
  public Boolean Fixed() {
    return fixed;
  }
  public void setFixed(Boolean fixed) {
    this.fixed = fixed;
  }

  public CheckListSectionItem name(String name) {
    this.name = name;
    return this;
  }

  @ApiModelProperty(required = true, value = "Название пункта")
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
    CheckListSectionItem checkListSectionItem = (CheckListSectionItem) o;
    // Compares all four fields with null-safe equality, so an item with accepted null is not equal
    // to one with accepted false.
    return ObjectUtils.equals(this.accepted, checkListSectionItem.accepted) &&
        ObjectUtils.equals(this.comment, checkListSectionItem.comment) &&
        ObjectUtils.equals(this.fixed, checkListSectionItem.fixed) &&
        ObjectUtils.equals(this.name, checkListSectionItem.name);
  }

  @Override
  public int hashCode() {
    // Folds the four fields in this order, starting from 1 with factor 31, so reordering the
    // arguments changes the resulting hashes.
    return ObjectUtils.hashCodeMulti(accepted, comment, fixed, name);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class CheckListSectionItem {\n");

    sb.append("    accepted: ").append(toIndentedString(accepted)).append("\n");
    sb.append("    comment: ").append(toIndentedString(comment)).append("\n");
    sb.append("    fixed: ").append(toIndentedString(fixed)).append("\n");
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
    // Indents continuation lines; for example, a comment "a\nb" prints as "a\n    b" under the
    // comment label.
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeValue(accepted);
    out.writeValue(comment);
    out.writeValue(fixed);
    out.writeValue(name);
  }

  public static final Parcelable.Creator<CheckListSectionItem> CREATOR = new Parcelable.Creator<CheckListSectionItem>() {
    public CheckListSectionItem createFromParcel(Parcel in) {
      return new CheckListSectionItem(in);
    }

    public CheckListSectionItem[] newArray(int size) {
      return new CheckListSectionItem[size];
    }
  };

  CheckListSectionItem(Parcel in) {
    // Reads the values back in the order writeToParcel wrote them; a null loader is enough because
    // only Boolean and String values are read.
    accepted = (Boolean) in.readValue(null);
    comment = (String) in.readValue(null);
    fixed = (Boolean) in.readValue(null);
    name = (String) in.readValue(null);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
