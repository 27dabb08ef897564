package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Элемент истории. Поля по типу OPERATION_APPLIED умышленно не пробрасываются
 */

@ApiModel(description = "Элемент истории. Поля по типу OPERATION_APPLIED умышленно не пробрасываются")
public class CloudLoyaltyHistory implements Parcelable {
  
  /**
   * Gson reads the JSON key "amount" into this field, so renaming the field leaves the key
   * unchanged. Every field starts as null. The required flags below are only documentation and
   * nothing here checks them, so any field can still be null after parsing.
   */
  @SerializedName("amount")
  private BigDecimal amount = null;
  /**
   * Kept as the raw string from the response. This class does no date parsing.
   */
  @SerializedName("at")
  private String at = null;
  /**
   * A plain String rather than an enum, so operation kinds added on the server later still
   * deserialize instead of failing.
   */
  @SerializedName("operation")
  private String operation = null;
  @SerializedName("operationName")
  private String operationName = null;

  public CloudLoyaltyHistory() {
  }

  /**
   * Rebuilds an item from a parcel. Values are read in exactly the order writeToParcel writes
   * them: amount, at, operation, operationName. Reordering or adding a field on only one side
   * shifts every later value and breaks the casts.
   */
  CloudLoyaltyHistory(Parcel in) {
    // A null class loader is enough because BigDecimal travels as a Serializable and the other
    // values are Strings, all platform classes.
    amount = (BigDecimal) in.readValue(null);
    at = (String) in.readValue(null);
    operation = (String) in.readValue(null);
    operationName = (String) in.readValue(null);
  }

  /**
   * Fluent setter that returns this, so several fields can be set in one chained expression.
   */
  public CloudLoyaltyHistory amount(BigDecimal amount) {
    this.amount = amount;
    return this;
   }

   /**
   * количество бонусов, на которое изменилось состояние счета Для операций прихода значение положительное. Для расхода - отрицательное 
   * @return amount
  **/
  @ApiModelProperty(required = true, value = "количество бонусов, на которое изменилось состояние счета Для операций прихода значение положительное. Для расхода - отрицательное ")
  public BigDecimal getAmount() {
    return amount;
  }

  public void setAmount(BigDecimal amount) {
    this.amount = amount;
  }

  public CloudLoyaltyHistory at(String at) {
    this.at = at;
    return this;
   }

   /**
   * дата произошедшего события
   * @return at
  **/
  @ApiModelProperty(required = true, value = "дата произошедшего события")
  public String getAt() {
    return at;
  }

  public void setAt(String at) {
    this.at = at;
  }

  public CloudLoyaltyHistory operation(String operation) {
    this.operation = operation;
    return this;
   }

   /**
   * вид произведенной операции Одно из следующих значений: * OPERATION_APPLIED - списание на оплату покупки (расход) * OPERATION_COLLECTED - начисление за покупку (приход) * OPERATION_EXPIRED - сгорание бонусов по истечении срока (расход) * OPERATION_REFUNDED - отмена списания бонусов при возврате товара (приход) * OPERATION_CANCELLED - отмена начисленных бонусов при возврате товара (расход) * OPERATION_RECEIVED - начисление акционных бонусов (приход) * OPERATION_RECALLED - отзыв акционных бонусов (расход) * OPERATION_APPLY_REVERTED - откат списанных бонусов при откате транзакции продажи (приход) * OPERATION_COLLECT_REVERTED - откат начисленных бонусов при откате транзакции продажи (расход) Список операций в будущем может быть расширен. 
   * @return operation
  **/
  @ApiModelProperty(required = true, value = "вид произведенной операции Одно из следующих значений: * OPERATION_APPLIED - списание на оплату покупки (расход) * OPERATION_COLLECTED - начисление за покупку (приход) * OPERATION_EXPIRED - сгорание бонусов по истечении срока (расход) * OPERATION_REFUNDED - отмена списания бонусов при возврате товара (приход) * OPERATION_CANCELLED - отмена начисленных бонусов при возврате товара (расход) * OPERATION_RECEIVED - начисление акционных бонусов (приход) * OPERATION_RECALLED - отзыв акционных бонусов (расход) * OPERATION_APPLY_REVERTED - откат списанных бонусов при откате транзакции продажи (приход) * OPERATION_COLLECT_REVERTED - откат начисленных бонусов при откате транзакции продажи (расход) Список операций в будущем может быть расширен. ")
  public String getOperation() {
    return operation;
  }

  public void setOperation(String operation) {
    this.operation = operation;
  }

  public CloudLoyaltyHistory operationName(String operationName) {
    this.operationName = operationName;
    return this;
   }

   /**
   * описание операции  Одно из следующих значений: * Оплата покупки * Начисление за покупку * Списание по истечении срока * Отмена списания * Отмена начисления * Начисление по акции * Отмена Список операций в будущем может быть расширен. 
   * @return operationName
  **/
  @ApiModelProperty(required = true, value = "описание операции  Одно из следующих значений: * Оплата покупки * Начисление за покупку * Списание по истечении срока * Отмена списания * Отмена начисления * Начисление по акции * Отмена Список операций в будущем может быть расширен. ")
  public String getOperationName() {
    return operationName;
  }

  public void setOperationName(String operationName) {
    this.operationName = operationName;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Requires the exact same class, so a subclass instance never equals a base instance.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CloudLoyaltyHistory cloudLoyaltyHistory = (CloudLoyaltyHistory) o;
    // Null-safe comparison in which two null fields count as equal. BigDecimal equality includes
    // scale, so items with amounts 5.0 and 5.00 are not equal.
    return ObjectUtils.equals(this.amount, cloudLoyaltyHistory.amount) &&
        ObjectUtils.equals(this.at, cloudLoyaltyHistory.at) &&
        ObjectUtils.equals(this.operation, cloudLoyaltyHistory.operation) &&
        ObjectUtils.equals(this.operationName, cloudLoyaltyHistory.operationName);
  }

  @Override
  public int hashCode() {
    // Uses the same four fields as equals, which keeps equal objects at equal hash codes.
    return ObjectUtils.hashCodeMulti(amount, at, operation, operationName);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class CloudLoyaltyHistory {\n");
    
    sb.append("    amount: ").append(toIndentedString(amount)).append("\n");
    sb.append("    at: ").append(toIndentedString(at)).append("\n");
    sb.append("    operation: ").append(toIndentedString(operation)).append("\n");
    sb.append("    operationName: ").append(toIndentedString(operationName)).append("\n");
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
    // Indents continuation lines so a multi-line value stays under its field name. For example,
    // "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public int describeContents() {
    // No file descriptors are written into the parcel.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(amount);
    dest.writeValue(at);
    dest.writeValue(operation);
    dest.writeValue(operationName);
  }

  /**
   * The platform finds this field by the name CREATOR when unparcelling, so it must stay public
   * static final under that name.
   */
  public static final Parcelable.Creator<CloudLoyaltyHistory> CREATOR = new Parcelable.Creator<CloudLoyaltyHistory>() {
    @Override
    public CloudLoyaltyHistory createFromParcel(Parcel in) {
      return new CloudLoyaltyHistory(in);
    }

    @Override
    public CloudLoyaltyHistory[] newArray(int size) {
      return new CloudLoyaltyHistory[size];
    }
  };
}
