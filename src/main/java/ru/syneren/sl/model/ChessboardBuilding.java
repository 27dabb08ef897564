/*
 * Describes one building for the chessboard view: its id, its display name, a list of
 * ChessboardEntrance objects and a separate total count of entrances. Gson maps the JSON keys
 * "_id", "entrances", "name" and "total" onto the fields, and callers can also fill them with the
 * chaining methods or the setters. Nothing here keeps total in step with the size of the entrances
 * list, so each is stored exactly as supplied. writeToParcel and the Parcel constructor share the
 * order id, entrances, name, total, which must stay the same on both sides.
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
 * Информация о здании для шахматки
 */
@ApiModel(description = "Информация о здании для шахматки")

public class ChessboardBuilding implements Parcelable {

  /**
   * Gson maps the JSON key "_id" to this field, whose Java name differs from the key.
   */
  @SerializedName("_id")
  private String id = null;

  @SerializedName("entrances")
  private List<ChessboardEntrance> entrances = null;

  @SerializedName("name")
  private String name = null;

  @SerializedName("total")
  private Integer total = null;

  public ChessboardBuilding() {
  }

  /**
   * ID здания
   **/
  public ChessboardBuilding id(String id) {
    this.id = id;
    return this;
  }

  @ApiModelProperty("ID здания")
  public String getId() {
    return id;
  }
  public void setId(String id) {
    this.id = id;
  }

  /**
   * Список подъездов в здании для шахматки
   **/
  public ChessboardBuilding entrances(List<ChessboardEntrance> entrances) {
    this.entrances = entrances;
    return this;
  }

  @ApiModelProperty("Список подъездов в здании для шахматки")
  public List<ChessboardEntrance> getEntrances() {
    return entrances;
  }
  public void setEntrances(List<ChessboardEntrance> entrances) {
    this.entrances = entrances;
  }

  /**
   * Номер здания
   **/
  public ChessboardBuilding name(String name) {
    this.name = name;
    return this;
  }

  @ApiModelProperty("Номер здания")
  public String getName() {
    return name;
  }
  public void setName(String name) {
    this.name = name;
  }

  /**
   * Количество подъездов в здании для шахматки
   **/
  public ChessboardBuilding total(Integer total) {
    this.total = total;
    return this;
  }

  @ApiModelProperty("Количество подъездов в здании для шахматки")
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
    ChessboardBuilding chessboardBuilding = (ChessboardBuilding) o;
    // Includes the entrances list, so two buildings are equal only when their lists hold equal
    // elements in the same order, as List.equals requires.
    return ObjectUtils.equals(this.id, chessboardBuilding.id) &&
        ObjectUtils.equals(this.entrances, chessboardBuilding.entrances) &&
        ObjectUtils.equals(this.name, chessboardBuilding.name) &&
        ObjectUtils.equals(this.total, chessboardBuilding.total);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.hashCodeMulti(id, entrances, name, total);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class ChessboardBuilding {\n");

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
    // Nested objects such as the entrances list print their own multi-line text, and this shifts
    // the later lines right by four spaces.
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeValue(id);
    out.writeValue(entrances);
    out.writeValue(name);
    out.writeValue(total);
  }

  public static final Parcelable.Creator<ChessboardBuilding> CREATOR = new Parcelable.Creator<ChessboardBuilding>() {
    public ChessboardBuilding createFromParcel(Parcel in) {
      // Delegates to the package-private Parcel constructor, which reads the fields in the order
      // writeToParcel wrote them.
      return new ChessboardBuilding(in);
    }

    public ChessboardBuilding[] newArray(int size) {
      return new ChessboardBuilding[size];
    }
  };

  @SuppressWarnings("unchecked")
  ChessboardBuilding(Parcel in) {
    id = (String) in.readValue(null);
    // The ChessboardEntrance class loader lets the list elements be located when they are
    // unparcelled; id, name and total need no loader.
    entrances = (List<ChessboardEntrance>) in.readValue(ChessboardEntrance.class.getClassLoader());
    name = (String) in.readValue(null);
    total = (Integer) in.readValue(null);
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
