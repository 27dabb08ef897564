/*
 * Pairs one Estate with a SimilarEstatesResponseItemSimilar that lists estates resembling it,
 * forming one item of a similar-estates reply. Both nested objects are filled by Gson or the
 * chainable setters. They are written to an Android Parcel as values and read back with their own
 * class loaders. Equality, hashing and the printed form defer to the nested objects' own equals,
 * hashCode and toString.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Один элемент запроса похожих квартир
 */
@ApiModel(description = "Один элемент запроса похожих квартир")
public class SimilarEstatesResponseItem implements Parcelable{
  
  @SerializedName("estate")
  private Estate estate = null;

  @SerializedName("similar")
  private SimilarEstatesResponseItemSimilar similar = null;

  public SimilarEstatesResponseItem() {
  }

  /**
   * Each nested object is read with its own class's loader so that the Parcel can resolve its
   * type. The order, estate then similar, matches writeToParcel.
   */
  SimilarEstatesResponseItem(Parcel in) {
    estate = (Estate) in.readValue(Estate.class.getClassLoader());
    similar = (SimilarEstatesResponseItemSimilar) in.readValue(SimilarEstatesResponseItemSimilar.class.getClassLoader());
  }

  public SimilarEstatesResponseItem estate(Estate estate) {
    this.estate = estate;
    return this;
  }

   /**
   * Get estate
   * @return estate
  **/
  @ApiModelProperty(value = "")
  public Estate getEstate() {
    return estate;
  }

  public void setEstate(Estate estate) {
    this.estate = estate;
  }

  public SimilarEstatesResponseItem similar(SimilarEstatesResponseItemSimilar similar) {
    this.similar = similar;
    return this;
  }

   /**
   * Get similar
   * @return similar
  **/
  @ApiModelProperty(value = "")
  public SimilarEstatesResponseItemSimilar getSimilar() {
    return similar;
  }

  public void setSimilar(SimilarEstatesResponseItemSimilar similar) {
    this.similar = similar;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SimilarEstatesResponseItem similarEstatesResponseItem = (SimilarEstatesResponseItem) o;
    // Defers to the equals methods of Estate and SimilarEstatesResponseItemSimilar, with null on
    // both sides counting as equal.
    return ObjectUtils.equals(this.estate, similarEstatesResponseItem.estate) &&
        ObjectUtils.equals(this.similar, similarEstatesResponseItem.similar);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.hashCodeMulti(estate, similar);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SimilarEstatesResponseItem {\n");
    
    sb.append("    estate: ").append(toIndentedString(estate)).append("\n");
    sb.append("    similar: ").append(toIndentedString(similar)).append("\n");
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
    // A nested toString spans several lines, and the replace shifts its inner lines right. For
    // example, "class X {\n    total: 2\n}" nested under similar prints its total line at eight
    // spaces and its closing brace at four.
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Writes estate, then similar; the Parcel constructor relies on this order.
    dest.writeValue(estate);
    dest.writeValue(similar);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Android locates this field by the name CREATOR to rebuild items and arrays of items from a
   * Parcel.
   */
  public static final Parcelable.Creator<SimilarEstatesResponseItem> CREATOR = new Parcelable.Creator<SimilarEstatesResponseItem>() {
    @Override
    public SimilarEstatesResponseItem createFromParcel(Parcel in) {
      return new SimilarEstatesResponseItem(in);
    }

    @Override
    public SimilarEstatesResponseItem[] newArray(int size) {
      return new SimilarEstatesResponseItem[size];
    }
  };
}
