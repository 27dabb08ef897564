/*
 * Describes one aggregation to request in a search: the field to aggregate, an optional
 * SearchFilter applied first, a mode from ModeEnum and the name the aggregation is given. Gson
 * maps each field to its JSON key, and the constants' @SerializedName annotations make mode travel
 * as the lowercase strings min, max or terms. Setters and fluent methods fill the fields, and
 * equals and hashCode cover all four. The Parcelable methods carry the fields in the order field,
 * filter, mode, name.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang3.ObjectUtils;

@ApiModel(description = "Агрегация по полю в поисковом запросе")
public class Aggregation implements Parcelable {
  @SerializedName("field")
  private String field = null;

  @SerializedName("filter")
  private SearchFilter filter = null;

  /**
   * Вид агрегации: min, max или terms (список значений)
   */
  public enum ModeEnum {
    /**
     * Gson uses these names on the wire rather than the constant names: JSON "max" becomes MAX,
     * and MAX is written as "max".
     */
    @SerializedName("min")
    MIN("min"),
    @SerializedName("max")
    MAX("max"),
    @SerializedName("terms")
    TERMS("terms");

    /**
     * value holds the wire string and toString returns it, so a mode prints as terms rather than
     * TERMS in the model's toString.
     */
    private String value;

    ModeEnum(String value) {
      this.value = value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }
  }

  @SerializedName("mode")
  private ModeEnum mode = null;

  @SerializedName("name")
  private String name = null;

  public Aggregation() {
  }

  public Aggregation field(String field) {
    this.field = field;
    return this;
  }

  /**
   * Поле, по которому строится агрегация
   * @return field
  **/
  @ApiModelProperty(value = "Поле, по которому строится агрегация")
  public String getField() {
    return field;
  }

  public void setField(String field) {
    this.field = field;
  }

  public Aggregation filter(SearchFilter filter) {
    this.filter = filter;
    return this;
  }

  /**
   * Фильтр, применяемый до агрегации
   * @return filter
  **/
  @ApiModelProperty(value = "Фильтр, применяемый до агрегации")
  public SearchFilter getFilter() {
    return filter;
  }

  public void setFilter(SearchFilter filter) {
    this.filter = filter;
  }

  /**
   * Returns this, so a request can be built as new
   * Aggregation().field(f).mode(ModeEnum.MIN).name(n).
   */
  public Aggregation mode(ModeEnum mode) {
    this.mode = mode;
    return this;
  }

  /**
   * Вид агрегации: min, max или terms (список значений)
   * @return mode
  **/
  @ApiModelProperty(value = "Вид агрегации: min, max или terms (список значений)")
  public ModeEnum getMode() {
    return mode;
  }

  public void setMode(ModeEnum mode) {
    this.mode = mode;
  }

  public Aggregation name(String name) {
    this.name = name;
    return this;
  }

  /**
   * Имя агрегации в ответе
   * @return name
  **/
  @ApiModelProperty(value = "Имя агрегации в ответе")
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
    Aggregation aggregation = (Aggregation) o;
    // filter is compared with SearchFilter's own equals, and mode is compared by identity through
    // Enum.equals. Null in both objects counts as a match.
    return ObjectUtils.equals(this.field, aggregation.field) &&
        ObjectUtils.equals(this.filter, aggregation.filter) &&
        ObjectUtils.equals(this.mode, aggregation.mode) &&
        ObjectUtils.equals(this.name, aggregation.name);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.hashCodeMulti(field, filter, mode, name);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Aggregation {\n");
    
    sb.append("    field: ").append(toIndentedString(field)).append("\n");
    sb.append("    filter: ").append(toIndentedString(filter)).append("\n");
    sb.append("    mode: ").append(toIndentedString(mode)).append("\n");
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
    out.writeValue(field);
    out.writeValue(filter);
    // mode is written third, and the Parcel constructor reads it back third with a cast. The order
    // field, filter, mode, name must stay the same on both sides.
    out.writeValue(mode);
    out.writeValue(name);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  Aggregation(Parcel in) {
    field = (String) in.readValue(null);
    // filter is read with SearchFilter's class loader so Parcel can rebuild that nested object.
    filter = (SearchFilter) in.readValue(SearchFilter.class.getClassLoader());
    mode = (ModeEnum) in.readValue(null);
    name = (String) in.readValue(null);
  }

  public static final Parcelable.Creator<Aggregation> CREATOR = new Parcelable.Creator<Aggregation>() {
    @Override
    public Aggregation createFromParcel(Parcel in) {
      return new Aggregation(in);
    }
    @Override
    public Aggregation[] newArray(int size) {
      return new Aggregation[size];
    }
  };
}
