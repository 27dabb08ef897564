/*
 * Carries the filters for a card aggregation request: a minimum bonus, an optional list of card
 * numbers and a flag about cards without a description. The no-arg constructor keeps the defaults
 * of a minimum bonus of 1 and skipping empty descriptions. That covers objects built by hand, and
 * also Gson reads, since Gson uses an available no-arg constructor and missing JSON keys leave the
 * defaults in place. The parcel round trip writes and reads the three fields in one shared order.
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
 * Мини-агрегационный запрос для получения карт и их привязок
 */
@ApiModel(description = "Мини-агрегационный запрос для получения карт и их привязок")

public class DcAggregationReq implements Parcelable {
  /**
   * Defaults to 1; set to null, Gson leaves the "min_bonus" key out, because by default it does
   * not serialize nulls.
   */
  @SerializedName("min_bonus")
  private Long minBonus = 1L;

  /**
   * Null by default, so the "only_numbers" key is absent from Gson output unless a list is set.
   */
  @SerializedName("only_numbers")
  private List<String> onlyNumbers = null;

  /**
   * Defaults to true, so the flag is sent unless code sets it explicitly.
   */
  @SerializedName("skip_empty_description")
  private Boolean skipEmptyDescription = true;

  public DcAggregationReq() {
  }

   /**
   * Отбирает карты с бонусами >= указанного
   * @return minBonus
  **/
  @ApiModelProperty(value = "Отбирает карты с бонусами >= указанного")
  public Long getMinBonus() {
    return minBonus;
  }

  public void setMinBonus(Long minBonus) {
    this.minBonus = minBonus;
  }

  public DcAggregationReq minBonus(Long minBonus) {
    this.minBonus = minBonus;
    return this;
  }

   /**
   * Выбрать только из указанных номеров карт
   * @return onlyNumbers
  **/
  @ApiModelProperty(value = "Выбрать только из указанных номеров карт")
  public List<String> getOnlyNumbers() {
    return onlyNumbers;
  }

  public void setOnlyNumbers(List<String> onlyNumbers) {
    this.onlyNumbers = onlyNumbers;
  }

  public DcAggregationReq onlyNumbers(List<String> onlyNumbers) {
    this.onlyNumbers = onlyNumbers;
    return this;
  }

   /**
   * Если установлен в true, то отбрасывает все карты без описаний
   * @return skipEmptyDescription
  **/
  @ApiModelProperty(value = "Если установлен в true, то отбрасывает все карты без описаний")
  public Boolean SkipEmptyDescription() {
    return skipEmptyDescription;
  }

  public Boolean getSkipEmptyDescription() {
    return skipEmptyDescription;
  }

  public void setSkipEmptyDescription(Boolean skipEmptyDescription) {
    this.skipEmptyDescription = skipEmptyDescription;
  }

  public DcAggregationReq skipEmptyDescription(Boolean skipEmptyDescription) {
    this.skipEmptyDescription = skipEmptyDescription;
    return this;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DcAggregationReq dcAggregationReq = (DcAggregationReq) o;
    // onlyNumbers compares through List.equals, so order counts: ["1","2"] and ["2","1"] make two
    // requests unequal.
    return ObjectUtils.equals(this.minBonus, dcAggregationReq.minBonus) &&
        ObjectUtils.equals(this.onlyNumbers, dcAggregationReq.onlyNumbers) &&
        ObjectUtils.equals(this.skipEmptyDescription, dcAggregationReq.skipEmptyDescription);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.hashCodeMulti(minBonus, onlyNumbers, skipEmptyDescription);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DcAggregationReq {\n");
    
    sb.append("    minBonus: ").append(toIndentedString(minBonus)).append("\n");
    sb.append("    onlyNumbers: ").append(toIndentedString(onlyNumbers)).append("\n");
    sb.append("    skipEmptyDescription: ").append(toIndentedString(skipEmptyDescription)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  public static final Parcelable.Creator<DcAggregationReq> CREATOR = new Parcelable.Creator<DcAggregationReq>() {
    @Override
    public DcAggregationReq createFromParcel(Parcel in) {
      return new DcAggregationReq(in);
    }

    @Override
    public DcAggregationReq[] newArray(int size) {
      return new DcAggregationReq[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // The order here must match the reads in the Parcel constructor.
    out.writeValue(minBonus);
    out.writeValue(onlyNumbers);
    out.writeValue(skipEmptyDescription);
  }

  DcAggregationReq(Parcel in) {
    // Field initializers run before this body, but each read overwrites them, so a null that was
    // written comes back as null, not as the default.
    minBonus = (Long)in.readValue(null);
    // The elements are Strings, so no class loader is needed; the raw List cast is unchecked.
    onlyNumbers = (List) in.readValue(null);
    skipEmptyDescription = (Boolean)in.readValue(null);
  }
}
