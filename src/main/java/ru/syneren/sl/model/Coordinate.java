/*
 * Holds a point on a plan as two nullable Float coordinates, read by Gson from the JSON keys "x"
 * and "y" and passed between Android components as a Parcelable. Equality relies on Float.equals,
 * which compares bit patterns, so it differs slightly from comparing primitive floats with ==.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang3.ObjectUtils;

@ApiModel(description = "Точка на плане")
public class Coordinate implements Parcelable {
  @SerializedName("x")
  private Float x = null;

  @SerializedName("y")
  private Float y = null;

  public Coordinate() {
  }

  public Coordinate x(Float x) {
    this.x = x;
    return this;
  }

  /**
   * Get x
   * @return x
  **/
  @ApiModelProperty(value = "")
  public Float getX() {
    return x;
  }

  public void setX(Float x) {
    this.x = x;
  }

  public Coordinate y(Float y) {
    this.y = y;
    return this;
  }

  /**
   * Get y
   * @return y
  **/
  @ApiModelProperty(value = "")
  public Float getY() {
    return y;
  }

  public void setY(Float y) {
    this.y = y;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Coordinate coordinate = (Coordinate) o;
    // Float.equals treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike == on
    // primitives; a point with x 0.0 and one with x -0.0 are unequal here.
    return ObjectUtils.equals(this.x, coordinate.x) &&
        ObjectUtils.equals(this.y, coordinate.y);
  }

  @Override
  public int hashCode() {
    // Float.hashCode is built from the float's bit pattern, which keeps it consistent with the
    // equals rule above.
    return ObjectUtils.hashCodeMulti(x, y);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Coordinate {\n");
    
    sb.append("    x: ").append(toIndentedString(x)).append("\n");
    sb.append("    y: ").append(toIndentedString(y)).append("\n");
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
    out.writeValue(x);
    out.writeValue(y);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  Coordinate(Parcel in) {
    // readValue returns the boxed Float written by writeToParcel; a null x or y comes back as null
    // rather than 0.
    x = (Float) in.readValue(null);
    y = (Float) in.readValue(null);
  }

  public static final Parcelable.Creator<Coordinate> CREATOR = new Parcelable.Creator<Coordinate>() {
    @Override
    public Coordinate createFromParcel(Parcel in) {
      return new Coordinate(in);
    }
    @Override
    public Coordinate[] newArray(int size) {
      return new Coordinate[size];
    }
  };
}
