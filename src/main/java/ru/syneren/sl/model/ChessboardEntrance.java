/*
 * Describes one entrance for the chessboard view: its id, its display name, a list of Estate
 * objects kept under the JSON key "entrances", and a separate total count of estates. Gson fills
 * the fields from the @SerializedName keys, and the chaining methods or the setters can also fill
 * them. The total is stored as given and is never derived from the list here, so it can differ
 * from the list's size. writeToParcel and the Parcel constructor both use the order id, entrances,
 * name, total.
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
 * Информация о подъезде для шахматки
 */
@ApiModel(description = "Информация о подъезде для шахматки")

public class ChessboardEntrance implements Parcelable {

  @SerializedName("_id")
  private String id = null;

  /**
   * Holds Estate objects read from the JSON array under "entrances".
   */
  @SerializedName("entrances")
  private List<Estate> entrances = null;

  @SerializedName("name")
  private String name = null;

  /**
   * A boxed Integer, so an absent JSON key leaves the field null rather than 0.
   */
  @SerializedName("total")
  private Integer total = null;

  public ChessboardEntrance() {
  }

  /**
   * ID подъезда
   **/
  public ChessboardEntrance id(String id) {
    this.id = id;
    return this;
  }

  @ApiModelProperty("ID подъезда")
  public String getId() {
    return id;
  }
  public void setId(String id) {
    this.id = id;
  }

  /**
   * Список недвижимости в подъезде для шахматки
   **/
  public ChessboardEntrance entrances(List<Estate> entrances) {
    this.entrances = entrances;
    return this;
  }

  @ApiModelProperty("Список недвижимости в подъезде для шахматки")
  public List<Estate> getEntrances() {
    return entrances;
  }
  public void setEntrances(List<Estate> entrances) {
    this.entrances = entrances;
  }

  /**
   * Номер подъезда
   **/
  public ChessboardEntrance name(String name) {
    this.name = name;
    return this;
  }

  @ApiModelProperty("Номер подъезда")
  public String getName() {
    return name;
  }
  public void setName(String name) {
    this.name = name;
  }

  /**
   * Количество недвижимости в подъезде для шахматки
   **/
  public ChessboardEntrance total(Integer total) {
    this.total = total;
    return this;
  }

  @ApiModelProperty("Количество недвижимости в подъезде для шахматки")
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
    // Uses getClass() rather than instanceof, so an instance of a subclass is never equal to an
    // instance of this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ChessboardEntrance chessboardEntrance = (ChessboardEntrance) o;
    // Compares each field with null-safe equality, and compares the Estate list element by
    // element, in order.
    return ObjectUtils.equals(this.id, chessboardEntrance.id) &&
        ObjectUtils.equals(this.entrances, chessboardEntrance.entrances) &&
        ObjectUtils.equals(this.name, chessboardEntrance.name) &&
        ObjectUtils.equals(this.total, chessboardEntrance.total);
  }

  @Override
  public int hashCode() {
    // Uses the same four fields as equals, in the same order, so equal objects produce equal
    // hashes.
    return ObjectUtils.hashCodeMulti(id, entrances, name, total);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class ChessboardEntrance {\n");

    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    entrances: ").append(toIndentedString(entrances)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeValue(id);
    // writeValue writes the list's size and then each Estate value with its own type tag.
    out.writeValue(entrances);
    out.writeValue(name);
    out.writeValue(total);
  }

  public static final Parcelable.Creator<ChessboardEntrance> CREATOR = new Parcelable.Creator<ChessboardEntrance>() {
    public ChessboardEntrance createFromParcel(Parcel in) {
      return new ChessboardEntrance(in);
    }

    public ChessboardEntrance[] newArray(int size) {
      return new ChessboardEntrance[size];
    }
  };

  @SuppressWarnings("unchecked")
  ChessboardEntrance(Parcel in) {
    id = (String) in.readValue(null);
    // Estate's class loader is passed so that its instances can be resolved when the list is
    // rebuilt; the unchecked cast is why the warning is suppressed.
    entrances = (List<Estate>) in.readValue(Estate.class.getClassLoader());
    name = (String) in.readValue(null);
    total = (Integer) in.readValue(null);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
