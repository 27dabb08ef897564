/*
 * Models a search condition tree. A node carries a field and value pair, and also a mode with a
 * list of child filters. The children are SearchFilter instances too, so equality, hashing,
 * toString and parcelling all recurse through the whole tree. The mode travels as the lowercase
 * strings and and or. The value is typed Object, so its runtime class is whatever was stored or
 * decoded.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import org.apache.commons.lang3.ObjectUtils;

@ApiModel(description = "Поисковый фильтр: условие field = value или группа вложенных фильтров")
public class SearchFilter implements Parcelable {
  @SerializedName("field")
  private String field = null;

  /**
   * Как сочетаются вложенные фильтры: and или or
   */
  public enum ModeEnum {
    /**
     * SerializedName on each constant makes Gson read and write the strings and and or rather than
     * the constant names AND and OR.
     */
    @SerializedName("and")
    AND("and"),
    @SerializedName("or")
    OR("or");

    private String value;

    ModeEnum(String value) {
      this.value = value;
    }

    @Override
    public String toString() {
      // Returns the wire string, so toString on a filter shows mode: and instead of AND.
      return String.valueOf(value);
    }
  }

  @SerializedName("mode")
  private ModeEnum mode = null;

  @SerializedName("subFilter")
  private List<SearchFilter> subFilter = null;

  /**
   * Gson decodes an Object-typed value without type information: numbers become Double, arrays
   * become List and objects become maps. So a decoded 5.0 does not equal a filter built with
   * Integer 5.
   */
  @SerializedName("value")
  private Object value = null;

  public SearchFilter() {
  }

  public SearchFilter field(String field) {
    this.field = field;
    return this;
  }

  /**
   * Поле, по которому фильтруют
   * @return field
  **/
  @ApiModelProperty(value = "Поле, по которому фильтруют")
  public String getField() {
    return field;
  }

  public void setField(String field) {
    this.field = field;
  }

  public SearchFilter mode(ModeEnum mode) {
    this.mode = mode;
    return this;
  }

  /**
   * Как сочетаются вложенные фильтры: and или or
   * @return mode
  **/
  @ApiModelProperty(value = "Как сочетаются вложенные фильтры: and или or")
  public ModeEnum getMode() {
    return mode;
  }

  public void setMode(ModeEnum mode) {
    this.mode = mode;
  }

  public SearchFilter subFilter(List<SearchFilter> subFilter) {
    this.subFilter = subFilter;
    return this;
  }

  /**
   * Вложенные фильтры
   * @return subFilter
  **/
  @ApiModelProperty(value = "Вложенные фильтры")
  public List<SearchFilter> getSubFilter() {
    return subFilter;
  }

  public void setSubFilter(List<SearchFilter> subFilter) {
    this.subFilter = subFilter;
  }

  public SearchFilter value(Object value) {
    this.value = value;
    return this;
  }

  /**
   * Значение: строка, число, логическое или список
   * @return value
  **/
  @ApiModelProperty(value = "Значение: строка, число, логическое или список")
  public Object getValue() {
    return value;
  }

  public void setValue(Object value) {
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
    SearchFilter searchFilter = (SearchFilter) o;
    // subFilter is compared with List.equals, which calls SearchFilter.equals on each element in
    // order, so the comparison walks the whole tree. A null list and an empty list are not equal.
    return ObjectUtils.equals(this.field, searchFilter.field) &&
        ObjectUtils.equals(this.mode, searchFilter.mode) &&
        ObjectUtils.equals(this.subFilter, searchFilter.subFilter) &&
        ObjectUtils.equals(this.value, searchFilter.value);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.hashCodeMulti(field, mode, subFilter, value);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SearchFilter {\n");
    
    sb.append("    field: ").append(toIndentedString(field)).append("\n");
    sb.append("    mode: ").append(toIndentedString(mode)).append("\n");
    // A list prints through its own toString. Nested filter blocks inside it span several lines,
    // and toIndentedString adds four spaces at each nesting level.
    sb.append("    subFilter: ").append(toIndentedString(subFilter)).append("\n");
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
    out.writeValue(field);
    // An enum is not Parcelable but is Serializable, so writeValue stores the constant through
    // Parcel's Serializable path.
    out.writeValue(mode);
    // writeValue writes the list element by element, each SearchFilter through its own
    // writeToParcel, which flattens the tree depth-first into the parcel.
    out.writeValue(subFilter);
    out.writeValue(value);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  SearchFilter(Parcel in) {
    field = (String) in.readValue(null);
    mode = (ModeEnum) in.readValue(null);
    // SearchFilter's class loader lets readValue find the CREATOR for each child element. The cast
    // to List<SearchFilter> is unchecked, so the element types are whatever was written.
    subFilter = (List<SearchFilter>) in.readValue(SearchFilter.class.getClassLoader());
    value = (Object) in.readValue(null);
  }

  public static final Parcelable.Creator<SearchFilter> CREATOR = new Parcelable.Creator<SearchFilter>() {
    @Override
    public SearchFilter createFromParcel(Parcel in) {
      return new SearchFilter(in);
    }
    @Override
    public SearchFilter[] newArray(int size) {
      return new SearchFilter[size];
    }
  };
}
