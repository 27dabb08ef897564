/*
 * Holds an on/off flag and a text string for the mortgage calculator. Gson maps them from the JSON
 * keys "is_enabled" and "text", and Android passes them between components as a Parcel. Chaining
 * setters return the same instance. equals, hashCode and toString all cover both fields.
 * writeToParcel and the Parcel constructor share one field order.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Информация для ипотечного калькулятора
 */
@ApiModel(description = "Информация для ипотечного калькулятора")
public class MortgageText implements Parcelable {
  /**
   * Boxed and starting null, so "not set" stays distinct from false through equals and the Parcel
   * round trip.
   */
  @SerializedName("is_enabled")
  private Boolean isEnabled = null;

  @SerializedName("text")
  private String text = null;

  public MortgageText() {
  }

  /**
   * Stores the value and returns this, so calls chain, e.g. new
   * MortgageText().isEnabled(true).text("...").
   */
  public MortgageText isEnabled(Boolean isEnabled) {
    this.isEnabled = isEnabled;
    return this;
  }

   /**
   * Включен ли модуль
   * @return isEnabled
  **/
  @ApiModelProperty(value = "Включен ли модуль")
  public Boolean IsEnabled() {
    return isEnabled;
  }

  public void setIsEnabled(Boolean isEnabled) {
    this.isEnabled = isEnabled;
  }

  public MortgageText text(String text) {
    this.text = text;
    return this;
  }

   /**
   * Текст для заглушки
   * @return text
  **/
  @ApiModelProperty(value = "Текст для заглушки")
  public String getText() {
    return text;
  }

  public void setText(String text) {
    this.text = text;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MortgageText mortgageText = (MortgageText) o;
    // Null-safe comparison: two instances whose fields are both null are equal.
    return ObjectUtils.equals(this.isEnabled, mortgageText.isEnabled) &&
        ObjectUtils.equals(this.text, mortgageText.text);
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares, so equal instances get equal hashes.
    return ObjectUtils.hashCodeMulti(isEnabled, text);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MortgageText {\n");

    sb.append("    isEnabled: ").append(toIndentedString(isEnabled)).append("\n");
    sb.append("    text: ").append(toIndentedString(text)).append("\n");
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
    // Indents continuation lines so nested multi-line values line up under their label, e.g.
    // "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // writeValue tags each value with its type, so a null field is written and read back as null.
    dest.writeValue(isEnabled);
    dest.writeValue(text);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  MortgageText(Parcel in) {
    // Reads in the order writeToParcel wrote. A different order would make these casts throw
    // ClassCastException.
    this.isEnabled = (Boolean) in.readValue(null);
    this.text = (String) in.readValue(null);
  }

  /**
   * Android uses CREATOR to rebuild instances through the package-private Parcel constructor.
   */
  public static final Parcelable.Creator<MortgageText> CREATOR = new Parcelable.Creator<MortgageText>() {
    @Override
    public MortgageText createFromParcel(Parcel source) {
      return new MortgageText(source);
    }

    @Override
    public MortgageText[] newArray(int size) {
      return new MortgageText[size];
    }
  };
}
