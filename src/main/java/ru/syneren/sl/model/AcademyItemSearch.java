/*
 * Request model with no fields. Every instance equals every other instance of this class, all
 * instances share one hash, toString prints only the class header, and parceling writes and reads
 * nothing.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.swagger.annotations.ApiModel;

import org.apache.commons.lang3.ObjectUtils;

@ApiModel(description = "Поиск описания академии")
public class AcademyItemSearch implements Parcelable {
  public AcademyItemSearch() {
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // With no fields to compare, any two instances of exactly this class are equal.
    return true;
  }

  @Override
  public int hashCode() {
    // hashCodeMulti with no arguments returns a fixed value, which keeps hashCode consistent with
    // equals treating all instances as equal.
    return ObjectUtils.hashCodeMulti();
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AcademyItemSearch {\n");
    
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


  /**
   * Nothing is written here, so the Parcel constructor must read nothing for the stream to stay
   * aligned.
   */
  @Override
  public void writeToParcel(Parcel out, int flags) {
  }

  @Override
  public int describeContents() {
    return 0;
  }

  AcademyItemSearch(Parcel in) {
  }

  public static final Parcelable.Creator<AcademyItemSearch> CREATOR = new Parcelable.Creator<AcademyItemSearch>() {
    @Override
    public AcademyItemSearch createFromParcel(Parcel in) {
      return new AcademyItemSearch(in);
    }
    @Override
    public AcademyItemSearch[] newArray(int size) {
      return new AcademyItemSearch[size];
    }
  };
}
