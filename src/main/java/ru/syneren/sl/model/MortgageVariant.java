/*
 * Describes one mortgage program: name, description, maximum amount and term, minimum payment and
 * rate. Gson maps it from the JSON keys in @SerializedName, and Android passes it between
 * components as a Parcelable. Each field has a getter, a setter and a chaining setter that returns
 * this. Equality, hashing and printing all cover the same six fields. writeToParcel and the Parcel
 * constructor share one field order, so they must change together.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Программа ипотеки
 */
@ApiModel(description = "Программа ипотеки")
public class MortgageVariant implements Parcelable {
  /**
   * Every field is boxed and starts null, so a key missing from the JSON stays null rather than
   * becoming 0. Callers must check for null before unboxing.
   */
  @SerializedName("description")
  private String description = null;

  /**
   * Integer, so an amount above Integer.MAX_VALUE (2147483647) cannot be held.
   */
  @SerializedName("maxLoanAmount")
  private Integer maxLoanAmount = null;

  /**
   * In years according to the property description, so 30 here means 360 months.
   */
  @SerializedName("maxLoanPeriod")
  private Integer maxLoanPeriod = null;

  @SerializedName("minLoanPayment")
  private Double minLoanPayment = null;

  @SerializedName("name")
  private String name = null;

  @SerializedName("percent")
  private Double percent = null;

  public MortgageVariant() {
  }

  public MortgageVariant description(String description) {
    this.description = description;
    return this;
  }

   /**
   * Краткое описание программы
   * @return description
  **/
  @ApiModelProperty(value = "Краткое описание программы")
  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  /**
   * Chaining setters let one expression build a full instance, e.g. new
   * MortgageVariant().name("...").maxLoanAmount(5000000).percent(9.5).
   */
  public MortgageVariant maxLoanAmount(Integer maxLoanAmount) {
    this.maxLoanAmount = maxLoanAmount;
    return this;
  }

   /**
   * Максимальная сумма по ипотеке
   * @return maxLoanAmount
  **/
  @ApiModelProperty(value = "Максимальная сумма по ипотеке")
  public Integer getMaxLoanAmount() {
    return maxLoanAmount;
  }

  public void setMaxLoanAmount(Integer maxLoanAmount) {
    this.maxLoanAmount = maxLoanAmount;
  }

  public MortgageVariant maxLoanPeriod(Integer maxLoanPeriod) {
    this.maxLoanPeriod = maxLoanPeriod;
    return this;
  }

   /**
   * Максимальный срок ипотеки (в годах)
   * @return maxLoanPeriod
  **/
  @ApiModelProperty(value = "Максимальный срок ипотеки (в годах)")
  public Integer getMaxLoanPeriod() {
    return maxLoanPeriod;
  }

  public void setMaxLoanPeriod(Integer maxLoanPeriod) {
    this.maxLoanPeriod = maxLoanPeriod;
  }

  public MortgageVariant minLoanPayment(Double minLoanPayment) {
    this.minLoanPayment = minLoanPayment;
    return this;
  }

   /**
   * Минимальный платёж по ипотеке
   * @return minLoanPayment
  **/
  @ApiModelProperty(value = "Минимальный платёж по ипотеке")
  public Double getMinLoanPayment() {
    return minLoanPayment;
  }

  public void setMinLoanPayment(Double minLoanPayment) {
    this.minLoanPayment = minLoanPayment;
  }

  public MortgageVariant name(String name) {
    this.name = name;
    return this;
  }

   /**
   * Название прораммы
   * @return name
  **/
  @ApiModelProperty(value = "Название прораммы")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public MortgageVariant percent(Double percent) {
    this.percent = percent;
    return this;
  }

   /**
   * Процентная ставка по ипотеке
   * @return percent
  **/
  @ApiModelProperty(value = "Процентная ставка по ипотеке")
  public Double getPercent() {
    return percent;
  }

  public void setPercent(Double percent) {
    this.percent = percent;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MortgageVariant mortgageVariant = (MortgageVariant) o;
    // Compares field by field, null-safe. The Double fields use Double.equals, so 0.0 and -0.0
    // differ while NaN equals NaN.
    return ObjectUtils.equals(this.description, mortgageVariant.description) &&
        ObjectUtils.equals(this.maxLoanAmount, mortgageVariant.maxLoanAmount) &&
        ObjectUtils.equals(this.maxLoanPeriod, mortgageVariant.maxLoanPeriod) &&
        ObjectUtils.equals(this.minLoanPayment, mortgageVariant.minLoanPayment) &&
        ObjectUtils.equals(this.name, mortgageVariant.name) &&
        ObjectUtils.equals(this.percent, mortgageVariant.percent);
  }

  @Override
  public int hashCode() {
    // Hashes the same six fields as equals, so equal instances always get equal hashes.
    return ObjectUtils.hashCodeMulti(description, maxLoanAmount, maxLoanPeriod, minLoanPayment, name, percent);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MortgageVariant {\n");

    // Each value goes through toIndentedString, so null prints as the word null and multi-line
    // text stays indented under its label.
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    sb.append("    maxLoanAmount: ").append(toIndentedString(maxLoanAmount)).append("\n");
    sb.append("    maxLoanPeriod: ").append(toIndentedString(maxLoanPeriod)).append("\n");
    sb.append("    minLoanPayment: ").append(toIndentedString(minLoanPayment)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    percent: ").append(toIndentedString(percent)).append("\n");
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
    // For example, "line1\nline2" becomes "line1\n    line2".
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Writes six type-tagged values in declaration order. A new field must be added here and in
    // the Parcel constructor at the same position.
    dest.writeValue(description);
    dest.writeValue(maxLoanAmount);
    dest.writeValue(maxLoanPeriod);
    dest.writeValue(minLoanPayment);
    dest.writeValue(name);
    dest.writeValue(percent);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  MortgageVariant(Parcel in) {
    // Reads back in exactly the written order, and the casts depend on it. Swapping name and
    // percent, for example, would cast a Double to String and throw ClassCastException.
    this.description = (String) in.readValue(null);
    this.maxLoanAmount = (Integer) in.readValue(null);
    this.maxLoanPeriod = (Integer) in.readValue(null);
    this.minLoanPayment = (Double) in.readValue(null);
    this.name = (String) in.readValue(null);
    this.percent = (Double) in.readValue(null);
  }

  /**
   * Android reads this static CREATOR to unparcel instances. newArray only allocates, leaving null
   * slots for the framework to fill.
   */
  public static final Parcelable.Creator<MortgageVariant> CREATOR = new Parcelable.Creator<MortgageVariant>() {
    @Override
    public MortgageVariant createFromParcel(Parcel source) {
      return new MortgageVariant(source);
    }

    @Override
    public MortgageVariant[] newArray(int size) {
      return new MortgageVariant[size];
    }
  };
}
