/*
 * Holds an analytics event reporting that an order moved from one status to another: the order id,
 * the new status, the previous status and the owner id. The new and previous statuses use two
 * separate enums with the same nine wire values. Because they are distinct types, a value of one
 * cannot be assigned to the other field without converting it by name or text. Gson maps the
 * fields by JSON key, and the chained setters build the event. writeToParcel and the Parcel
 * constructor handle the four fields in one shared order, and equals, hashCode and toString cover
 * all four.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Событие изменения статуса заказа
 */
@ApiModel(description = "Событие изменения статуса заказа")
public class StatisticsEventOrderStatus implements Parcelable {

    /**
     * Новый статус заказа
     * * cart - корзина, заказ еще формируется
     * * create - создан
     * * confirmed - подтвержден
     * * await - ожидает подтверждения
     * * pay - ожидает оплаты
     * * delivery - доставка
     * * complete - выполнен
     * * cancelled - отменен
     * * rejected - отклонен
     */
    public enum NewValueEnum {
        /**
         * Each constant's JSON name equals its stored value, so toString prints the same text Gson
         * writes; for example, CANCELLED serializes and prints as "cancelled".
         */
        @SerializedName("cart")
        CART("cart"),
        
        @SerializedName("create")
        CREATE("create"),
        
        @SerializedName("confirmed")
        CONFIRMED("confirmed"),
        
        @SerializedName("await")
        AWAIT("await"),
        
        @SerializedName("pay")
        PAY("pay"),
        
        @SerializedName("delivery")
        DELIVERY("delivery"),
        
        @SerializedName("complete")
        COMPLETE("complete"),
        
        @SerializedName("cancelled")
        CANCELLED("cancelled"),
        
        @SerializedName("rejected")
        REJECTED("rejected");

        private String value;

        NewValueEnum(String value) {
            this.value = value;
        }

        /**
         * Returns the wire text, so a status prints as "pay" rather than PAY inside the event's
         * toString.
         */
        @Override
        public String toString() {
            return String.valueOf(value);
        }
    }

    /**
     * Предыдущий статус. Может быть пустым в случае создания заказа 
     * * cart - корзина, заказ еще формируется
     * * create - создан
     * * confirmed - подтвержден
     * * await - ожидает подтверждения
     * * pay - ожидает оплаты
     * * delivery - доставка
     * * complete - выполнен
     * * cancelled - отменен
     * * rejected - отклонен
     */
    public enum OldValueEnum {
        /**
         * Has the same nine wire values as NewValueEnum but is a distinct type. A status added to
         * only one of the two enums would be accepted by only one of the two fields.
         */
        @SerializedName("cart")
        CART("cart"),
        
        @SerializedName("create")
        CREATE("create"),
        
        @SerializedName("confirmed")
        CONFIRMED("confirmed"),
        
        @SerializedName("await")
        AWAIT("await"),
        
        @SerializedName("pay")
        PAY("pay"),
        
        @SerializedName("delivery")
        DELIVERY("delivery"),
        
        @SerializedName("complete")
        COMPLETE("complete"),
        
        @SerializedName("cancelled")
        CANCELLED("cancelled"),
        
        @SerializedName("rejected")
        REJECTED("rejected");

        private String value;

        OldValueEnum(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }
    }

    @SerializedName("id")
    private String id = null;

    @SerializedName("newValue")
    private NewValueEnum newValue = null;

    /**
     * Left null when there is no previous status, which the API description allows when an order
     * is created. Its getter is the only one here without required = true.
     */
    @SerializedName("oldValue")
    private OldValueEnum oldValue = null;

    @SerializedName("uid")
    private String uid = null;

    public StatisticsEventOrderStatus() {
    }

    /**
     * Идентификатор объекта заказа
     **/
    public StatisticsEventOrderStatus id(String id) {
        this.id = id;
        return this;
    }

    @ApiModelProperty(required = true, value = "Идентификатор объекта заказа")
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Новый статус заказа
     * * cart - корзина, заказ еще формируется
     * * create - создан
     * * confirmed - подтвержден
     * * await - ожидает подтверждения
     * * pay - ожидает оплаты
     * * delivery - доставка
     * * complete - выполнен
     * * cancelled - отменен
     * * rejected - отклонен
     **/
    public StatisticsEventOrderStatus newValue(NewValueEnum newValue) {
        // Stores the argument and returns this so calls chain, e.g. new
        // StatisticsEventOrderStatus().id(orderId).oldValue(OldValueEnum.CART).newValue(NewValueEnum.CREATE).
        this.newValue = newValue;
        return this;
    }

    @ApiModelProperty(required = true, value = "Новый статус заказа * cart - корзина, заказ еще формируется * create - создан * confirmed - подтвержден * await - ожидает подтверждения * pay - ожидает оплаты * delivery - доставка * complete - выполнен * cancelled - отменен * rejected - отклонен ")
    public NewValueEnum getNewValue() {
        return newValue;
    }

    public void setNewValue(NewValueEnum newValue) {
        this.newValue = newValue;
    }

    /**
     * Предыдущий статус. Может быть пустым в случае создания заказа 
     * * cart - корзина, заказ еще формируется
     * * create - создан
     * * confirmed - подтвержден
     * * await - ожидает подтверждения
     * * pay - ожидает оплаты
     * * delivery - доставка
     * * complete - выполнен
     * * cancelled - отменен
     * * rejected - отклонен
     **/
    public StatisticsEventOrderStatus oldValue(OldValueEnum oldValue) {
        this.oldValue = oldValue;
        return this;
    }

    @ApiModelProperty(value = "Предыдущий статус. Может быть пустым в случае создания заказа * cart - корзина, заказ еще формируется * create - создан * confirmed - подтвержден * await - ожидает подтверждения * pay - ожидает оплаты * delivery - доставка * complete - выполнен * cancelled - отменен * rejected - отклонен ")
    public OldValueEnum getOldValue() {
        return oldValue;
    }

    public void setOldValue(OldValueEnum oldValue) {
        this.oldValue = oldValue;
    }

    /**
     * Идентификатор владельца заказа
     **/
    public StatisticsEventOrderStatus uid(String uid) {
        this.uid = uid;
        return this;
    }

    @ApiModelProperty(required = true, value = "Идентификатор владельца заказа")
    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so an instance of a subclass never equals an
        // instance of this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        StatisticsEventOrderStatus statisticsEventOrderStatus = (StatisticsEventOrderStatus) o;
        // With ObjectUtils.equals, a null oldValue matches only another null oldValue, and the
        // enum fields compare by constant.
        return ObjectUtils.equals(this.id, statisticsEventOrderStatus.id) &&
                ObjectUtils.equals(this.newValue, statisticsEventOrderStatus.newValue) &&
                ObjectUtils.equals(this.oldValue, statisticsEventOrderStatus.oldValue) &&
                ObjectUtils.equals(this.uid, statisticsEventOrderStatus.uid);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal events get equal hash codes.
        return ObjectUtils.hashCodeMulti(id, newValue, oldValue, uid);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class StatisticsEventOrderStatus {\n");
        
        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    newValue: ").append(toIndentedString(newValue)).append("\n");
        // A missing previous status prints as the word null through toIndentedString.
        sb.append("    oldValue: ").append(toIndentedString(oldValue)).append("\n");
        sb.append("    uid: ").append(toIndentedString(uid)).append("\n");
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
        // Indents every line after the first by four spaces; for example, "a\nb" becomes "a\n
        // b".
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Reads must mirror writeToParcel: id, newValue, oldValue, uid. Swapping the two enum reads
     * would throw ClassCastException, because NewValueEnum and OldValueEnum are different types.
     */
    StatisticsEventOrderStatus(android.os.Parcel in) {
        id = (String) in.readValue(null);
        // writeValue stores an enum as a Serializable, and readValue restores the same constant.
        newValue = (NewValueEnum) in.readValue(null);
        oldValue = (OldValueEnum) in.readValue(null);
        uid = (String) in.readValue(null);
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        
        // This write order is the parcel layout. writeValue tags each value with its type, so a
        // null oldValue comes back as null.
        dest.writeValue(id);
        dest.writeValue(newValue);
        dest.writeValue(oldValue);
        dest.writeValue(uid);
    }

    @Override
    public int describeContents() {
        // Returns zero because no field holds a file descriptor.
        return 0;
    }

    /**
     * Android looks up this exact static field named CREATOR to rebuild instances and arrays when
     * unparceling.
     */
    public static final Parcelable.Creator<StatisticsEventOrderStatus> CREATOR = new Parcelable.Creator<StatisticsEventOrderStatus>() {
        @Override
        public StatisticsEventOrderStatus createFromParcel(android.os.Parcel in) {
            return new StatisticsEventOrderStatus(in);
        }

        @Override
        public StatisticsEventOrderStatus[] newArray(int size) {
            return new StatisticsEventOrderStatus[size];
        }
    };
}
