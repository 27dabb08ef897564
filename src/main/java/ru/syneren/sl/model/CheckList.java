/*
 * Models an acceptance checklist: whether it was accepted with remarks, free-text additional
 * information and a list of CheckListSection sections. It is mapped from JSON through Gson and
 * passed between Android components as a Parcelable. The sections list is marked required only in
 * the API annotation; the class does not check it, so it can still be null. equals, hashCode and
 * toString cover all three fields. writeToParcel and the Parcel constructor must keep the same
 * field order: the Boolean, then the String, then the list.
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
 * Чеклист приёмки
 */
@ApiModel(description = "Чеклист приёмки")
public class CheckList implements Parcelable {
  /**
   * Starts as null, not false, so a checklist built without this value holds no answer; a caller
   * that unboxes AcceptedWithRemarks() into a boolean must check for null first.
   */
  @SerializedName("acceptedWithRemarks")
  private Boolean acceptedWithRemarks = null;

  @SerializedName("additionalInformation")
  private String additionalInformation = null;

  @SerializedName("sections")
  private List<CheckListSection> sections = null;

  /**
   * Like the other fluent setters, this returns this, so new
   * CheckList().acceptedWithRemarks(true).sections(list) builds a complete checklist in one
   * expression.
   */
  public CheckList acceptedWithRemarks(Boolean acceptedWithRemarks) {
    this.acceptedWithRemarks = acceptedWithRemarks;
    return this;
  }

   /**
   * Чеклист принят с замечаниями
   * @return acceptedWithRemarks
  **/
  @ApiModelProperty(value = "Чеклист принят с замечаниями")
  public Boolean AcceptedWithRemarks() {
    return acceptedWithRemarks;
  }

  public void setAcceptedWithRemarks(Boolean acceptedWithRemarks) {
    this.acceptedWithRemarks = acceptedWithRemarks;
  }

  public CheckList additionalInformation(String additionalInformation) {
    this.additionalInformation = additionalInformation;
    return this;
  }

   /**
   * Дополнительная информация от клиента
   * @return additionalInformation
  **/
  @ApiModelProperty(value = "Дополнительная информация от клиента")
  public String getAdditionalInformation() {
    return additionalInformation;
  }

  public void setAdditionalInformation(String additionalInformation) {
    this.additionalInformation = additionalInformation;
  }

  /**
   * Keeps the caller's list reference, so later changes to that list show through getSections and
   * in equals and hashCode.
   */
  public CheckList sections(List<CheckListSection> sections) {
    this.sections = sections;
    return this;
  }

   /**
   * Заполненные разделы чек-листа приёмки
   * @return sections
  **/
  @ApiModelProperty(required = true, value = "Заполненные разделы чек-листа приёмки")
  public List<CheckListSection> getSections() {
    return sections;
  }

  public void setSections(List<CheckListSection> sections) {
    this.sections = sections;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CheckList checkList = (CheckList) o;
    // Section lists are compared element by element in order; two checklists whose sections are
    // both null and whose other fields match are equal.
    return ObjectUtils.equals(this.acceptedWithRemarks, checkList.acceptedWithRemarks) &&
        ObjectUtils.equals(this.additionalInformation, checkList.additionalInformation) &&
        ObjectUtils.equals(this.sections, checkList.sections);
  }

  @Override
  public int hashCode() {
    // Uses the same three fields as equals, so equal checklists get equal hashes; a null field
    // adds 0.
    return ObjectUtils.hashCodeMulti(acceptedWithRemarks, additionalInformation, sections);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CheckList {\n");
    
    sb.append("    acceptedWithRemarks: ").append(toIndentedString(acceptedWithRemarks)).append("\n");
    sb.append("    additionalInformation: ").append(toIndentedString(additionalInformation)).append("\n");
    // The sections' multi-line text is indented by toIndentedString so it lines up under the
    // sections label.
    sb.append("    sections: ").append(toIndentedString(sections)).append("\n");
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

  public CheckList() {
  }

  /**
   * Reads in the same order writeToParcel writes. CheckListSection's class loader is passed so the
   * list's element classes can be found while reading; the Boolean and String need no loader.
   */
  CheckList(Parcel in) {
    this.acceptedWithRemarks = (Boolean) in.readValue(null);
    this.additionalInformation = (String) in.readValue(null);
    this.sections = (List<CheckListSection>) in.readValue(CheckListSection.class.getClassLoader());
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(acceptedWithRemarks);
    dest.writeValue(additionalInformation);
    // writeValue writes the list as its size followed by each element, so every section must be a
    // type that Parcel can write.
    dest.writeValue(sections);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Android uses this static CREATOR to rebuild checklists; newArray returns an array of nulls of
   * the given length.
   */
  public static final Parcelable.Creator<CheckList> CREATOR = new Parcelable.Creator<CheckList>() {
    @Override
    public CheckList createFromParcel(Parcel source) {
      return new CheckList(source);
    }

    @Override
    public CheckList[] newArray(int size) {
      return new CheckList[size];
    }
  };
}
