/*
 * Groups the estates judged similar to one estate together with a count of them, forming the
 * similar part of a similar-estates item. The list and the count come from Gson or the chainable
 * setters. They travel through an Android Parcel in the order estates, then total. Together they
 * decide equals, hashCode and toString.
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
 * Похожие квартиры
 */
@ApiModel(description = "Похожие квартиры")
public class SimilarEstatesResponseItemSimilar implements Parcelable{
  
  @SerializedName("estates")
  private List<Estate> estates = null;

  /**
   * Stored exactly as given and never derived from estates, so nothing here keeps it equal to
   * estates.size().
   */
  @SerializedName("total")
  private Integer total = null;

  public SimilarEstatesResponseItemSimilar() {
  }

  SimilarEstatesResponseItemSimilar(Parcel in) {
    // The list is read with the Estate class loader so that its elements can be rebuilt, and the
    // cast assumes a list of Estate sits at this spot. total is read second, matching
    // writeToParcel.
    estates = (List<Estate>) in.readValue(Estate.class.getClassLoader());
    total = (Integer) in.readValue(null);
  }

  public SimilarEstatesResponseItemSimilar estates(List<Estate> estates) {
    this.estates = estates;
    return this;
  }

   /**
   * Список похожих квартир
   * @return estates
  **/
  @ApiModelProperty(value = "Список похожих квартир")
  public List<Estate> getEstates() {
    return estates;
  }

  public void setEstates(List<Estate> estates) {
    this.estates = estates;
  }

  public SimilarEstatesResponseItemSimilar total(Integer total) {
    this.total = total;
    return this;
  }

   /**
   * Количество похожих квартир
   * @return total
  **/
  @ApiModelProperty(value = "Количество похожих квартир")
  public Integer getTotal() {
    return total;
  }

  public void setTotal(Integer total) {
    this.total = total;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SimilarEstatesResponseItemSimilar similarEstatesResponseItemSimilar = (SimilarEstatesResponseItemSimilar) o;
    // List equality compares elements position by position, so the same estates in another order
    // make two objects unequal.
    return ObjectUtils.equals(this.estates, similarEstatesResponseItemSimilar.estates) &&
        ObjectUtils.equals(this.total, similarEstatesResponseItemSimilar.total);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.hashCodeMulti(estates, total);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SimilarEstatesResponseItemSimilar {\n");
    
    sb.append("    estates: ").append(toIndentedString(estates)).append("\n");
    sb.append("    total: ").append(toIndentedString(total)).append("\n");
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
    // For the estates list, the nested toString is the list's bracketed form, and any newlines
    // inside its elements' text get the extra indent here.
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(estates);
    dest.writeValue(total);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Android finds this field by the name CREATOR to rebuild instances and arrays from a Parcel.
   */
  public static final Parcelable.Creator<SimilarEstatesResponseItemSimilar> CREATOR = new Parcelable.Creator<SimilarEstatesResponseItemSimilar>() {
    @Override
    public SimilarEstatesResponseItemSimilar createFromParcel(Parcel in) {
      return new SimilarEstatesResponseItemSimilar(in);
    }

    @Override
    public SimilarEstatesResponseItemSimilar[] newArray(int size) {
      return new SimilarEstatesResponseItemSimilar[size];
    }
  };
}
