/*
 * Carries the fields a client sends to create an online deal. Gson maps each field to the JSON key
 * in its @SerializedName annotation, and the object can also be passed between Android components
 * as a Parcelable. Values are set either through the chaining methods, which return the same
 * instance, or through the plain setters; nothing is checked on set, so properties marked required
 * may still be null when the request is sent. equals, hashCode, toString, writeToParcel and the
 * Parcel constructor all walk the same nine fields, and the last two must keep the same order for
 * a round trip to restore each field correctly.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Данные для создания онлайн-сделки
 */
@ApiModel(description = "Данные для создания онлайн-сделки")
public class OnlineDealCreationRequest implements Parcelable {
  /**
   * Bank for the escrow account. It is marked required in the API model but starts null, and no
   * code here checks that it was set.
   */
  @SerializedName("escrowBank")
  private String escrowBank = null;

  /**
   * The three participant flags start as false rather than null, so a request built with the
   * no-argument constructor reports false for them unless set; their setters still accept null.
   */
  @SerializedName("hasForeignCitizens")
  private Boolean hasForeignCitizens = false;

  @SerializedName("hasJuniors")
  private Boolean hasJuniors = false;

  @SerializedName("hasMinors")
  private Boolean hasMinors = false;

  /**
   * Amount paid from maternity capital, kept as an exact decimal, with null meaning no value was
   * given. BigDecimal is Serializable, so writeValue stores it in the parcel by serialization.
   */
  @SerializedName("maternityCapital")
  private BigDecimal maternityCapital = null;

  @SerializedName("mortgageBank")
  private String mortgageBank = null;

  /**
   * The list reference is stored exactly as passed in, so later changes to the caller's list show
   * through here, and null and an empty list stay distinct.
   */
  @SerializedName("ownershipForm")
  private List<String> ownershipForm = null;

  /**
   * Boxed so that null can mean not set; any integer, including zero or a negative number, is
   * accepted without a check.
   */
  @SerializedName("participants")
  private Integer participants = null;

  @SerializedName("paymentVariant")
  private String paymentVariant = null;

  /**
   * Leaves the field defaults in place. Gson uses a no-argument constructor when one exists, so
   * keys missing from the JSON keep these defaults (false for the three flags, null for the rest).
   */
  public OnlineDealCreationRequest() {
  }

  /**
   * Fluent setter that assigns the value and returns this so calls can be chained, e.g. new
   * OnlineDealCreationRequest().escrowBank(a).participants(2).paymentVariant(b).
   */
  public OnlineDealCreationRequest escrowBank(String escrowBank) {
    this.escrowBank = escrowBank;
    return this;
  }

   /**
   * Банк для открытия ЭСКРОУ счёта
   * @return escrowBank
  **/
  @ApiModelProperty(required = true, value = "Банк для открытия ЭСКРОУ счёта")
  public String getEscrowBank() {
    return escrowBank;
  }

  public void setEscrowBank(String escrowBank) {
    this.escrowBank = escrowBank;
  }

  public OnlineDealCreationRequest hasForeignCitizens(Boolean hasForeignCitizens) {
    this.hasForeignCitizens = hasForeignCitizens;
    return this;
  }

   /**
   * В сделке участвуют иностранные граждане
   * @return hasForeignCitizens
  **/
  @ApiModelProperty(value = "В сделке участвуют иностранные граждане")
  public Boolean HasForeignCitizens() {
    // Returns the boxed value, which is null if a setter was given null, so callers unboxing it
    // into a boolean must handle that case.
    return hasForeignCitizens;
  }

  public void setHasForeignCitizens(Boolean hasForeignCitizens) {
    this.hasForeignCitizens = hasForeignCitizens;
  }

  public OnlineDealCreationRequest hasJuniors(Boolean hasJuniors) {
    this.hasJuniors = hasJuniors;
    return this;
  }

   /**
   * В сделке участвуют дети до 14 лет
   * @return hasJuniors
  **/
  @ApiModelProperty(value = "В сделке участвуют дети до 14 лет")
  public Boolean HasJuniors() {
    return hasJuniors;
  }

  public void setHasJuniors(Boolean hasJuniors) {
    this.hasJuniors = hasJuniors;
  }

  public OnlineDealCreationRequest hasMinors(Boolean hasMinors) {
    this.hasMinors = hasMinors;
    return this;
  }

   /**
   * В сделке участвуют дети от 14 до 18 лет
   * @return hasMinors
  **/
  @ApiModelProperty(value = "В сделке участвуют дети от 14 до 18 лет")
  public Boolean HasMinors() {
    return hasMinors;
  }

  public void setHasMinors(Boolean hasMinors) {
    this.hasMinors = hasMinors;
  }

  public OnlineDealCreationRequest maternityCapital(BigDecimal maternityCapital) {
    this.maternityCapital = maternityCapital;
    return this;
  }

   /**
   * Оплата с использованием материнского капитала
   * @return maternityCapital
  **/
  @ApiModelProperty(value = "Оплата с использованием материнского капитала")
  public BigDecimal getMaternityCapital() {
    return maternityCapital;
  }

  public void setMaternityCapital(BigDecimal maternityCapital) {
    this.maternityCapital = maternityCapital;
  }

  public OnlineDealCreationRequest mortgageBank(String mortgageBank) {
    this.mortgageBank = mortgageBank;
    return this;
  }

   /**
   * Банк для оформления ипотеки
   * @return mortgageBank
  **/
  @ApiModelProperty(value = "Банк для оформления ипотеки")
  public String getMortgageBank() {
    return mortgageBank;
  }

  public void setMortgageBank(String mortgageBank) {
    this.mortgageBank = mortgageBank;
  }

  public OnlineDealCreationRequest ownershipForm(List<String> ownershipForm) {
    // Keeps the caller's list itself rather than a copy, and accepts null or an empty list alike.
    this.ownershipForm = ownershipForm;
    return this;
  }

   /**
   * Тип собственности
   * @return ownershipForm
  **/
  @ApiModelProperty(required = true, value = "Тип собственности")
  public List<String> getOwnershipForm() {
    return ownershipForm;
  }

  public void setOwnershipForm(List<String> ownershipForm) {
    this.ownershipForm = ownershipForm;
  }

  public OnlineDealCreationRequest participants(Integer participants) {
    this.participants = participants;
    return this;
  }

   /**
   * Количество участников сделки
   * @return participants
  **/
  @ApiModelProperty(required = true, value = "Количество участников сделки")
  public Integer getParticipants() {
    return participants;
  }

  public void setParticipants(Integer participants) {
    this.participants = participants;
  }

  public OnlineDealCreationRequest paymentVariant(String paymentVariant) {
    this.paymentVariant = paymentVariant;
    return this;
  }

   /**
   * Тип оплаты
   * @return paymentVariant
  **/
  @ApiModelProperty(required = true, value = "Тип оплаты")
  public String getPaymentVariant() {
    return paymentVariant;
  }

  public void setPaymentVariant(String paymentVariant) {
    this.paymentVariant = paymentVariant;
  }


  /**
   * Two requests are equal only if they have exactly the same runtime class and all nine fields
   * match. ObjectUtils.equals counts two nulls as equal, and BigDecimal equality includes scale,
   * so maternityCapital 1.0 and 1.00 make the requests unequal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    OnlineDealCreationRequest onlineDealCreationRequest = (OnlineDealCreationRequest) o;
    return ObjectUtils.equals(this.escrowBank, onlineDealCreationRequest.escrowBank) &&
        ObjectUtils.equals(this.hasForeignCitizens, onlineDealCreationRequest.hasForeignCitizens) &&
        ObjectUtils.equals(this.hasJuniors, onlineDealCreationRequest.hasJuniors) &&
        ObjectUtils.equals(this.hasMinors, onlineDealCreationRequest.hasMinors) &&
        ObjectUtils.equals(this.maternityCapital, onlineDealCreationRequest.maternityCapital) &&
        ObjectUtils.equals(this.mortgageBank, onlineDealCreationRequest.mortgageBank) &&
        ObjectUtils.equals(this.ownershipForm, onlineDealCreationRequest.ownershipForm) &&
        ObjectUtils.equals(this.participants, onlineDealCreationRequest.participants) &&
        ObjectUtils.equals(this.paymentVariant, onlineDealCreationRequest.paymentVariant);
  }

  /**
   * Hashes the same nine fields as equals so that equal requests get equal hashes; a field added
   * to one method must be added to the other. hashCodeMulti gives a null field the hash zero.
   */
  @Override
  public int hashCode() {
    return ObjectUtils.hashCodeMulti(escrowBank, hasForeignCitizens, hasJuniors, hasMinors, maternityCapital, mortgageBank, ownershipForm, participants, paymentVariant);
  }


  @Override
  public String toString() {
    // Builds a multi-line dump inside braces with one field per line, each indented by four
    // spaces.
    StringBuilder sb = new StringBuilder();
    sb.append("class OnlineDealCreationRequest {\n");
    
    sb.append("    escrowBank: ").append(toIndentedString(escrowBank)).append("\n");
    sb.append("    hasForeignCitizens: ").append(toIndentedString(hasForeignCitizens)).append("\n");
    sb.append("    hasJuniors: ").append(toIndentedString(hasJuniors)).append("\n");
    sb.append("    hasMinors: ").append(toIndentedString(hasMinors)).append("\n");
    sb.append("    maternityCapital: ").append(toIndentedString(maternityCapital)).append("\n");
    sb.append("    mortgageBank: ").append(toIndentedString(mortgageBank)).append("\n");
    sb.append("    ownershipForm: ").append(toIndentedString(ownershipForm)).append("\n");
    sb.append("    participants: ").append(toIndentedString(participants)).append("\n");
    sb.append("    paymentVariant: ").append(toIndentedString(paymentVariant)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the word null instead of making toString throw.
    if (o == null) {
      return "null";
    }
    // For example, a value whose text is a, newline, b becomes a, newline, four spaces, b, so
    // nested multi-line output lines up under its field name.
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * writeValue writes a type tag before each value, which is what lets the Parcel constructor read
   * them back with readValue. The write order here must match the read order exactly, and flags is
   * not used.
   */
  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeValue(escrowBank);
    out.writeValue(hasForeignCitizens);
    out.writeValue(hasJuniors);
    out.writeValue(hasMinors);
    out.writeValue(maternityCapital);
    out.writeValue(mortgageBank);
    out.writeValue(ownershipForm);
    out.writeValue(participants);
    out.writeValue(paymentVariant);
  }

  @Override
  public int describeContents() {
    // Zero tells Android that the parcel holds no file descriptors.
    return 0;
  }

  /**
   * Android looks up this public static CREATOR field by name to rebuild instances from a Parcel.
   */
  public static final Parcelable.Creator<OnlineDealCreationRequest> CREATOR
          = new Parcelable.Creator<OnlineDealCreationRequest>() {
      @Override
      public OnlineDealCreationRequest createFromParcel(Parcel in) {
        // Delegates to the Parcel constructor, which reads the fields in the same order that
        // writeToParcel wrote them.
        return new OnlineDealCreationRequest(in);
      }

      @Override
      public OnlineDealCreationRequest[] newArray(int size) {
        // Returns an array of nulls of the requested size, which Parcel uses when reading arrays
        // of this type.
        return new OnlineDealCreationRequest[size];
      }
    };

  /**
   * Reads the nine values back in writing order. A null class loader means the default loader,
   * which is enough for the String, Boolean, BigDecimal, Integer and List values stored here.
   */
  OnlineDealCreationRequest(Parcel in) {
    this.escrowBank = (String) in.readValue(null);
    this.hasForeignCitizens = (Boolean) in.readValue(null);
    this.hasJuniors = (Boolean) in.readValue(null);
    this.hasMinors = (Boolean) in.readValue(null);
    this.maternityCapital = (BigDecimal) in.readValue(null);
    this.mortgageBank = (String) in.readValue(null);
    this.ownershipForm = (List<String>) in.readValue(null);
    this.participants = (Integer) in.readValue(null);
    this.paymentVariant = (String) in.readValue(null);
  }
}
