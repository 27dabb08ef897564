/*
 * Holds one named section of a checklist and its list of CheckListSectionItem entries, which Gson
 * fills from the JSON keys given in @SerializedName. Values can also come from the chaining
 * methods, the setters or the Parcel constructor. equals, hashCode and toString read the same two
 * fields, and writeToParcel and the Parcel constructor must use the same order: items first, then
 * name.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Раздел чеклиста
 */
@ApiModel(description = "Раздел чеклиста")

public class CheckListSection implements Parcelable {

  @SerializedName("items")
  private List<CheckListSectionItem> items = null;

  @SerializedName("name")
  private String name = null;

  public CheckListSection() {
  }

  /**
   * Stores the given list reference itself rather than a copy, and returns this so calls chain,
   * e.g. new CheckListSection().name("A").items(list).
   */
  public CheckListSection items(List<CheckListSectionItem> items) {
    this.items = items;
    return this;
  }

  @ApiModelProperty(required = true, value = "Пункты чек-листа")
  public List<CheckListSectionItem> getItems() {
    return items;
  }
  public void setItems(List<CheckListSectionItem> items) {
    this.items = items;
  }

  public CheckListSection name(String name) {
    this.name = name;
    return this;
  }

  @ApiModelProperty(required = true, value = "Название раздела")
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
    CheckListSection checkListSection = (CheckListSection) o;
    // ObjectUtils.equals treats two nulls as equal, so two freshly built sections compare equal.
    return ObjectUtils.equals(this.items, checkListSection.items) &&
        ObjectUtils.equals(this.name, checkListSection.name);
  }

  @Override
  public int hashCode() {
    // hashCodeMulti starts at 1 and, for each value, multiplies by 31 and adds that value's hash,
    // with null counting as 0; with both fields null this gives 31 and then 961.
    return ObjectUtils.hashCodeMulti(items, name);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class CheckListSection {\n");

    sb.append("    items: ").append(toIndentedString(items)).append("\n");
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
    // writeValue tags each value with its type so readValue in the Parcel constructor can restore
    // it; swapping these two lines would make the constructor read the wrong values.
    out.writeValue(items);
    out.writeValue(name);
  }

  public static final Parcelable.Creator<CheckListSection> CREATOR = new Parcelable.Creator<CheckListSection>() {
    public CheckListSection createFromParcel(Parcel in) {
      return new CheckListSection(in);
    }

    public CheckListSection[] newArray(int size) {
      return new CheckListSection[size];
    }
  };

  @SuppressWarnings("unchecked")
  CheckListSection(Parcel in) {
    // The item class loader lets the list's elements be resolved when they are rebuilt.
    items = (List<CheckListSectionItem>) in.readValue(CheckListSectionItem.class.getClassLoader());
    name = (String) in.readValue(null);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
