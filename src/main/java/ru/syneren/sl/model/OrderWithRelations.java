/*
 * Holds one order with its contact fields, timestamps, status, payment kind and nested delivery,
 * items, payment, properties and services. Gson moves it to and from JSON, using the key in each
 * field's @SerializedName, and Android Parcel writing and reading copies it between components.
 * Each property has a fluent method that stores the value and returns this, plus a plain getter
 * and setter; none of them check values, so null and any mix of nested parts are stored as given.
 * equals, hashCode and toString all cover the same nineteen fields. writeToParcel and the Parcel
 * constructor must handle those fields in the same order, because Parcel values carry no field
 * names.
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
 * Swagger reads this annotation for API documentation only; it has no effect on how Gson or Parcel
 * handle the object.
 */
@ApiModel(description = "Заказ расширенный. Одновременно присутствие items и service недопустимо")
public class OrderWithRelations implements Parcelable {

	/**
	 * Timestamps are boxed Long, so a JSON document without the key leaves them null rather than
	 * 0, and null can be told apart from a real zero stamp.
	 */
	@SerializedName("created_at")
	private Long createdAt = null;

	@SerializedName("email")
	private String email = null;

	@SerializedName("error")
	private String error = null;

	@SerializedName("firstName")
	private String firstName = null;

	@SerializedName("id")
	private String id = null;

	@SerializedName("lastName")
	private String lastName = null;

	@SerializedName("middleName")
	private String middleName = null;

	@SerializedName("number")
	private String number = null;

	/**
	 * Вид платежа * card - банковская карта * cash - наличные * cardOnDelivery - картой при получении 
	 */
	public enum PaymentTypeEnum {
		@SerializedName("card")
		CARD("card"),

		@SerializedName("cash")
		CASH("cash"),

		@SerializedName("cardOnDelivery")
		CARDONDELIVERY("cardOnDelivery");

		/**
		 * The wire string is kept here so that toString can return it instead of the upper-case
		 * constant name.
		 */
		private String value;

		PaymentTypeEnum(String value) {
			this.value = value;
		}
		@Override
		public String toString() {
			// CARDONDELIVERY prints as cardOnDelivery, and that wire form is also what the order's
			// toString shows for paymentType.
			return String.valueOf(value);
		}
	}

	/**
	 * Starts as CASH, so an order built with the no-arg constructor, or read by Gson from JSON
	 * with no paymentType key, reports cash. An explicit JSON null still replaces it with null.
	 */
	@SerializedName("paymentType")
	private PaymentTypeEnum paymentType = PaymentTypeEnum.CASH;

	@SerializedName("phone")
	private String phone = null;

	@SerializedName("remoteId")
	private String remoteId = null;

	/**
	 * Статус заказа * cart - корзина, заказ еще формируется * create - создан * confirmed - подтвержден * await - ожидает подтверждения * pay - ожидает оплаты * delivery - доставка * complete - выполнен * cancelled - отменен * rejected - отклонен 
	 */
	public enum StatusEnum {
		/**
		 * Same mapping as the payment enum: each of the nine wire strings selects one constant,
		 * and an unknown string is read as null.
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

		StatusEnum(String value) {
			this.value = value;
		}
		@Override
		public String toString() {
			return String.valueOf(value);
		}
	}

	/**
	 * Unlike paymentType this field has no default, so a fresh order, or JSON without a status
	 * key, leaves it null and callers of getStatus must handle that.
	 */
	@SerializedName("status")
	private StatusEnum status = null;

	@SerializedName("updated_at")
	private Long updatedAt = null;

	@SerializedName("userId")
	private String userId = null;

	@SerializedName("delivery")
	private OrderDelivery delivery = null;

	/**
	 * The list reference passed in, or built by Gson, is stored and returned as is, so later
	 * changes to that list also change this order's equals, hashCode, toString and parcel output.
	 */
	@SerializedName("items")
	private List<OrderItem> items = null;

	@SerializedName("payment")
	private OrderPayment payment = null;

	@SerializedName("properties")
	private List<IPropertyValue> properties = null;

	@SerializedName("services")
	private OrderService services = null;

	/**
	 * Gson creates instances through this constructor, so field initializers such as the CASH
	 * default run; the Parcel path uses the package-private constructor at the end instead.
	 */
	public OrderWithRelations() {}

	/**
	 * Fluent setters return this so calls chain. For example, new
	 * OrderWithRelations().id("1").status(StatusEnum.CART) sets two fields and leaves every other
	 * field at its initial value.
	 */
	public OrderWithRelations createdAt(Long createdAt) {
		this.createdAt = createdAt;
		return this;
	}

	/**
	 * Unixstamp создания (не указывать при создании/изменении)
	 * @return createdAt
	 **/
	@ApiModelProperty("Unixstamp создания (не указывать при создании/изменении)")
	public Long getCreatedAt() {
		return createdAt;
	}

	public void setCreatedAt(Long createdAt) {
		this.createdAt = createdAt;
	}

	public OrderWithRelations email(String email) {
		this.email = email;
		return this;
	}

	/**
	 * Емейл пользователя
	 * @return email
	 **/
	@ApiModelProperty("Емейл пользователя")
	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public OrderWithRelations error(String error) {
		this.error = error;
		return this;
	}

	/**
	 * Текст ошибки для статуса rejected (отмена заказа). Может заменяться любым другим текстовым сообщением
	 * @return error
	 **/
	@ApiModelProperty("Текст ошибки для статуса rejected (отмена заказа). Может заменяться любым другим текстовым сообщением")
	public String getError() {
		return error;
	}

	public void setError(String error) {
		this.error = error;
	}

	public OrderWithRelations firstName(String firstName) {
		this.firstName = firstName;
		return this;
	}

	/**
	 * Имя
	 * @return firstName
	 **/
	@ApiModelProperty("Имя")
	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public OrderWithRelations id(String id) {
		this.id = id;
		return this;
	}

	/**
	 * Идентификатор заказа (не указывать)
	 * @return id
	 **/
	@ApiModelProperty("Идентификатор заказа (не указывать)")
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public OrderWithRelations lastName(String lastName) {
		this.lastName = lastName;
		return this;
	}

	/**
	 * Фамилия
	 * @return lastName
	 **/
	@ApiModelProperty("Фамилия")
	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public OrderWithRelations middleName(String middleName) {
		this.middleName = middleName;
		return this;
	}

	/**
	 * Отчество
	 * @return middleName
	 **/
	@ApiModelProperty("Отчество")
	public String getMiddleName() {
		return middleName;
	}

	public void setMiddleName(String middleName) {
		this.middleName = middleName;
	}

	public OrderWithRelations number(String number) {
		this.number = number;
		return this;
	}

	/**
	 * Номер заказа (не указывать)
	 * @return number
	 **/
	@ApiModelProperty("Номер заказа (не указывать)")
	public String getNumber() {
		return number;
	}

	public void setNumber(String number) {
		this.number = number;
	}

	public OrderWithRelations paymentType(PaymentTypeEnum paymentType) {
		this.paymentType = paymentType;
		return this;
	}

	/**
	 * Вид платежа * card - банковская карта * cash - наличные * cardOnDelivery - картой при получении 
	 * @return paymentType
	 **/
	@ApiModelProperty("Вид платежа * card - банковская карта * cash - наличные * cardOnDelivery - картой при получении ")
	public PaymentTypeEnum getPaymentType() {
		return paymentType;
	}

	public void setPaymentType(PaymentTypeEnum paymentType) {
		this.paymentType = paymentType;
	}

	public OrderWithRelations phone(String phone) {
		this.phone = phone;
		return this;
	}

	/**
	 * Телефон пользователя
	 * @return phone
	 **/
	@ApiModelProperty("Телефон пользователя")
	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public OrderWithRelations remoteId(String remoteId) {
		this.remoteId = remoteId;
		return this;
	}

	/**
	 * Идентификатор заказа во внешней системе (кассовый сервер, 1С и т.д.)
	 * @return remoteId
	 **/
	@ApiModelProperty("Идентификатор заказа во внешней системе (кассовый сервер, 1С и т.д.)")
	public String getRemoteId() {
		return remoteId;
	}

	public void setRemoteId(String remoteId) {
		this.remoteId = remoteId;
	}

	public OrderWithRelations status(StatusEnum status) {
		this.status = status;
		return this;
	}

	/**
	 * Статус заказа * cart - корзина, заказ еще формируется * create - создан * confirmed - подтвержден * await - ожидает подтверждения * pay - ожидает оплаты * delivery - доставка * complete - выполнен * cancelled - отменен * rejected - отклонен 
	 * @return status
	 **/
	@ApiModelProperty("Статус заказа * cart - корзина, заказ еще формируется * create - создан * confirmed - подтвержден * await - ожидает подтверждения * pay - ожидает оплаты * delivery - доставка * complete - выполнен * cancelled - отменен * rejected - отклонен ")
	public StatusEnum getStatus() {
		return status;
	}

	public void setStatus(StatusEnum status) {
		this.status = status;
	}

	public OrderWithRelations updatedAt(Long updatedAt) {
		this.updatedAt = updatedAt;
		return this;
	}

	/**
	 * Unixstamp обновления (не указывать при создании/изменении)
	 * @return updatedAt
	 **/
	@ApiModelProperty("Unixstamp обновления (не указывать при создании/изменении)")
	public Long getUpdatedAt() {
		return updatedAt;
	}

	public void setUpdatedAt(Long updatedAt) {
		this.updatedAt = updatedAt;
	}

	public OrderWithRelations userId(String userId) {
		this.userId = userId;
		return this;
	}

	/**
	 * Идентификатор пользователя (не указывать)
	 * @return userId
	 **/
	@ApiModelProperty("Идентификатор пользователя (не указывать)")
	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public OrderWithRelations delivery(OrderDelivery delivery) {
		this.delivery = delivery;
		return this;
	}

	/**
	 * Get delivery
	 * @return delivery
	 **/
	@ApiModelProperty("")
	public OrderDelivery getDelivery() {
		return delivery;
	}

	public void setDelivery(OrderDelivery delivery) {
		this.delivery = delivery;
	}

	public OrderWithRelations items(List<OrderItem> items) {
		this.items = items;
		return this;
	}

	/**
	 * Get items
	 * @return items
	 **/
	@ApiModelProperty("")
	public List<OrderItem> getItems() {
		return items;
	}

	public void setItems(List<OrderItem> items) {
		this.items = items;
	}

	public OrderWithRelations payment(OrderPayment payment) {
		this.payment = payment;
		return this;
	}

	/**
	 * Get payment
	 * @return payment
	 **/
	@ApiModelProperty("")
	public OrderPayment getPayment() {
		return payment;
	}

	public void setPayment(OrderPayment payment) {
		this.payment = payment;
	}

	public OrderWithRelations properties(List<IPropertyValue> properties) {
		this.properties = properties;
		return this;
	}

	/**
	 * Get properties
	 * @return properties
	 **/
	@ApiModelProperty("")
	public List<IPropertyValue> getProperties() {
		return properties;
	}

	public void setProperties(List<IPropertyValue> properties) {
		this.properties = properties;
	}

	public OrderWithRelations services(OrderService services) {
		this.services = services;
		return this;
	}

	/**
	 * Get services
	 * @return services
	 **/
	@ApiModelProperty("")
	public OrderService getServices() {
		return services;
	}

	public void setServices(OrderService services) {
		this.services = services;
	}


	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		// getClass is used rather than instanceof, so an instance of a subclass never equals an
		// instance of this class, which keeps equality symmetric.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		OrderWithRelations relations = (OrderWithRelations) o;
		// ObjectUtils.equals counts two nulls as equal and null against a value as different.
		// Lists compare element by element in order, so the same items in another order make two
		// orders unequal, and enums compare by constant.
		return ObjectUtils.equals(this.createdAt, relations.createdAt) &&
			ObjectUtils.equals(this.email, relations.email) &&
			ObjectUtils.equals(this.error, relations.error) &&
			ObjectUtils.equals(this.firstName, relations.firstName) &&
			ObjectUtils.equals(this.id, relations.id) &&
			ObjectUtils.equals(this.lastName, relations.lastName) &&
			ObjectUtils.equals(this.middleName, relations.middleName) &&
			ObjectUtils.equals(this.number, relations.number) &&
			ObjectUtils.equals(this.paymentType, relations.paymentType) &&
			ObjectUtils.equals(this.phone, relations.phone) &&
			ObjectUtils.equals(this.remoteId, relations.remoteId) &&
			ObjectUtils.equals(this.status, relations.status) &&
			ObjectUtils.equals(this.updatedAt, relations.updatedAt) &&
			ObjectUtils.equals(this.userId, relations.userId) &&
			ObjectUtils.equals(this.delivery, relations.delivery) &&
			ObjectUtils.equals(this.items, relations.items) &&
			ObjectUtils.equals(this.payment, relations.payment) &&
			ObjectUtils.equals(this.properties, relations.properties) &&
			ObjectUtils.equals(this.services, relations.services);
	}

	@Override
	public int hashCode() {
		// Hashes exactly the fields that equals compares, so equal orders share a hash. Every
		// field is mutable, so changing one after the object is put in a HashSet or used as a
		// HashMap key leaves it in the wrong bucket.
		return ObjectUtils.hashCodeMulti(createdAt, email, error, firstName, id, lastName, middleName, number, paymentType, phone, remoteId, status, updatedAt, userId, delivery, items, payment, properties, services);
	}


	@Override
	public String toString() {
		// Builds one line per field under a class header. Each value goes through toIndentedString
		// so that nested objects whose toString spans several lines stay indented under their key.
		StringBuilder sb = new StringBuilder();
		sb.append("class OrderWithRelations {\n");
		sb.append("    createdAt: ").append(toIndentedString(createdAt)).append("\n");
		sb.append("    email: ").append(toIndentedString(email)).append("\n");
		sb.append("    error: ").append(toIndentedString(error)).append("\n");
		sb.append("    firstName: ").append(toIndentedString(firstName)).append("\n");
		sb.append("    id: ").append(toIndentedString(id)).append("\n");
		sb.append("    lastName: ").append(toIndentedString(lastName)).append("\n");
		sb.append("    middleName: ").append(toIndentedString(middleName)).append("\n");
		sb.append("    number: ").append(toIndentedString(number)).append("\n");
		sb.append("    paymentType: ").append(toIndentedString(paymentType)).append("\n");
		sb.append("    phone: ").append(toIndentedString(phone)).append("\n");
		sb.append("    remoteId: ").append(toIndentedString(remoteId)).append("\n");
		sb.append("    status: ").append(toIndentedString(status)).append("\n");
		sb.append("    updatedAt: ").append(toIndentedString(updatedAt)).append("\n");
		sb.append("    userId: ").append(toIndentedString(userId)).append("\n");
		sb.append("    delivery: ").append(toIndentedString(delivery)).append("\n");
		sb.append("    items: ").append(toIndentedString(items)).append("\n");
		sb.append("    payment: ").append(toIndentedString(payment)).append("\n");
		sb.append("    properties: ").append(toIndentedString(properties)).append("\n");
		sb.append("    services: ").append(toIndentedString(services)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Convert the given object to string with each line indented by 4 spaces
	 * (except the first line).
	 */
	private String toIndentedString(java.lang.Object o) {
		// A null field prints as the word null instead of throwing.
		if (o == null) {
			return "null";
		}
		// Every newline gets four spaces after it. A nested value printing "class A {\n    x:
		// 1\n}" therefore shows x shifted four more spaces right, and its closing brace lines up
		// with the field name.
		return o.toString().replace("\n", "\n    ");
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Fields are written one after another with no names, and the Parcel constructor reads
		// them back in exactly this order. Adding, removing or reordering a field must be done in
		// both places, or every later field is read into the wrong slot. writeValue stores a type
		// tag before each value, which lets nulls and mixed types round-trip.
		dest.writeValue(this.createdAt);
		dest.writeValue(this.email);
		dest.writeValue(this.error);
		dest.writeValue(this.firstName);
		dest.writeValue(this.id);
		dest.writeValue(this.lastName);
		dest.writeValue(this.middleName);
		dest.writeValue(this.number);
		// Enums have no Parcel type of their own, so writeValue falls back to Java serialization
		// for them, since every enum is Serializable.
		dest.writeValue(this.paymentType);
		dest.writeValue(this.phone);
		dest.writeValue(this.remoteId);
		dest.writeValue(this.status);
		dest.writeValue(this.updatedAt);
		dest.writeValue(this.userId);
		// Nested objects and lists also go through writeValue, so each nested type, and each list
		// element, must be something writeValue accepts, such as Parcelable or Serializable, or
		// writing fails at runtime.
		dest.writeValue(this.delivery);
		dest.writeValue(this.items);
		dest.writeValue(this.payment);
		dest.writeValue(this.properties);
		dest.writeValue(this.services);
	}

	@Override
	public int describeContents() {
		// 0 means the flattened form carries no file descriptors.
		return 0;
	}

	/**
	 * Android finds this public static field by its name to rebuild instances from a Parcel,
	 * including whole arrays of orders.
	 */
	public static final Parcelable.Creator<OrderWithRelations> CREATOR = new Parcelable.Creator<OrderWithRelations>() {
		@Override
		public OrderWithRelations createFromParcel(Parcel source) {
			return new OrderWithRelations(source);
		}

		@Override
		public OrderWithRelations[] newArray(int size) {
			// Only allocates the array; every slot stays null until the caller fills it.
			return new OrderWithRelations[size];
		}
	};

	/**
	 * Package-private and reached through CREATOR. Each readValue returns the tagged value written
	 * at the matching position, and each cast assumes that position still holds the same type.
	 */
	OrderWithRelations(Parcel in) {
		this.createdAt = (Long) in.readValue(null);
		this.email = (String) in.readValue(null);
		this.error = (String) in.readValue(null);
		this.firstName = (String) in.readValue(null);
		this.id = (String) in.readValue(null);
		this.lastName = (String) in.readValue(null);
		this.middleName = (String) in.readValue(null);
		this.number = (String) in.readValue(null);
		// Enums come back through deserialization, which resolves to the existing constant, so ==
		// comparisons against PaymentTypeEnum and StatusEnum constants keep working after a
		// round-trip.
		this.paymentType = (PaymentTypeEnum) in.readValue(null);
		this.phone = (String) in.readValue(null);
		this.remoteId = (String) in.readValue(null);
		this.status = (StatusEnum) in.readValue(null);
		this.updatedAt = (Long) in.readValue(null);
		this.userId = (String) in.readValue(null);
		this.delivery = (OrderDelivery) in.readValue(OrderDelivery.class.getClassLoader());
		// Nested objects and lists are read with their own or their element class's loader so they
		// can be resolved; the other reads pass null.
		this.items = (List<OrderItem>) in.readValue(OrderItem.class.getClassLoader());
		this.payment = (OrderPayment) in.readValue(OrderPayment.class.getClassLoader());
		this.properties = (List<IPropertyValue>) in.readValue(IPropertyValue.class.getClassLoader());
		this.services = (OrderService) in.readValue(OrderService.class.getClassLoader());
	}
}
