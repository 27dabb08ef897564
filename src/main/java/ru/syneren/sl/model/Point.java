/*
 * Represents a point on the map as a nullable float latitude and longitude, which Gson reads from
 * the lat and lon keys. The coordinates can be set through chaining methods or setters, and
 * equals, hashCode and toString use both of them. The object moves between Android components as a
 * Parcelable that writes lat, then lon, and reads them back in that order.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang3.ObjectUtils;

@ApiModel(description = "Точка на карте")
public class Point implements Parcelable {
  /**
   * A Float keeps about seven significant decimal digits, so a latitude of 55.755831 survives only
   * to about 55.75583.
   */
  @SerializedName("lat")
  private Float lat = null;

  @SerializedName("lon")
  private Float lon = null;

  public Point() {
  }

  /**
   * Returns this so that new Point().lat(a).lon(b) builds a point in one expression.
   */
  public Point lat(Float lat) {
    this.lat = lat;
    return this;
  }

  /**
   * Get lat
   * @return lat
  **/
  @ApiModelProperty(value = "")
  public Float getLat() {
    return lat;
  }

  public void setLat(Float lat) {
    this.lat = lat;
  }

  public Point lon(Float lon) {
    this.lon = lon;
    return this;
  }

  /**
   * Get lon
   * @return lon
  **/
  @ApiModelProperty(value = "")
  public Float getLon() {
    return lon;
  }

  public void setLon(Float lon) {
    this.lon = lon;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Point point = (Point) o;
    // Float.equals compares exact bit patterns, so two points match only on identical values. For
    // example, 0.0f and -0.0f differ.
    return ObjectUtils.equals(this.lat, point.lat) &&
        ObjectUtils.equals(this.lon, point.lon);
  }

  @Override
  public int hashCode() {
    // Matches equals. With both coordinates null the hash is 961.
    return ObjectUtils.hashCodeMulti(lat, lon);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Point {\n");
    
    // With lat 55.75 and lon 37.62, the text shows lat: 55.75 and lon: 37.62 on their own lines.
    sb.append("    lat: ").append(toIndentedString(lat)).append("\n");
    sb.append("    lon: ").append(toIndentedString(lon)).append("\n");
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
    // Latitude goes first. The Parcel constructor reads in this same order.
    out.writeValue(lat);
    out.writeValue(lon);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  Point(Parcel in) {
    lat = (Float) in.readValue(null);
    lon = (Float) in.readValue(null);
  }

  public static final Parcelable.Creator<Point> CREATOR = new Parcelable.Creator<Point>() {
    @Override
    public Point createFromParcel(Parcel in) {
      return new Point(in);
    }
    @Override
    public Point[] newArray(int size) {
      return new Point[size];
    }
  };
}
