/*
 * Holds one user request as it arrives in JSON. Gson fills the fields by the keys in the
 * @SerializedName annotations, and code fills them through the fluent methods or the setters. Each
 * of the twelve fields starts as null and may stay null, so every reader has to check it before
 * use. equals, hashCode and toString all walk the same twelve fields. writeToParcel and the Parcel
 * constructor move those fields through an Android Parcel in one fixed order, and the two methods
 * must share that order so each value lands back in the field it came from.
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
 * Сервисная заявка пользователя
 */
@ApiModel(description = "Сервисная заявка пользователя")
public class UserWarrantyRemark implements Parcelable {

    /**
     * Each JSON key is named explicitly because two keys (display_address and display_stage) are
     * snake case while the Java fields are camel case. A field can be renamed without breaking
     * parsing only if its annotation keeps the old key.
     */
    @SerializedName("comment")
    private String comment = null;

    /**
     * Boxed Long rather than long, so a key missing from the JSON leaves null here instead of
     * turning into 0.
     */
    @SerializedName("created")
    private Long created = null;

    @SerializedName("currentStage")
    private WarrantyRemarkStage currentStage = null;

    @SerializedName("deadline")
    private Long deadline = null;

    @SerializedName("display_address")
    private String displayAddress = null;

    @SerializedName("display_stage")
    private String displayStage = null;

    @SerializedName("id")
    private String id = null;

    /**
     * images(...) and setImages keep the caller's list itself, not a copy. Later changes to that
     * list therefore show up here and in equals and hashCode.
     */
    @SerializedName("images")
    private List<String> images = null;

    @SerializedName("objectInformation")
    private WarrantyObjectInformation objectInformation = null;

    @SerializedName("stageHistory")
    private List<WarrantyRemarkStage> stageHistory = null;

    @SerializedName("title")
    private String title = null;

    /**
     * Boxed Integer, so a request without a weight stays null rather than reading as 0.
     */
    @SerializedName("weight")
    private Integer weight = null;

    /**
     * Fluent form of setComment: it assigns the value and returns this so calls can chain. For
     * example, new UserWarrantyRemark().id("1").title("A").weight(2) builds one object in a single
     * expression. The same pattern repeats for every field below.
     */
    public UserWarrantyRemark comment(String comment) {
        this.comment = comment;
        return this;
    }

    /**
     * Комментарии пользователя
     *
     * @return comment
     **/
    @ApiModelProperty("Комментарии пользователя")
    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public UserWarrantyRemark created(Long created) {
        this.created = created;
        return this;
    }

    /**
     * Когда создана заявка
     *
     * @return created
     **/
    @ApiModelProperty("Когда создана заявка")
    public Long getCreated() {
        return created;
    }

    public void setCreated(Long created) {
        this.created = created;
    }

    public UserWarrantyRemark currentStage(WarrantyRemarkStage currentStage) {
        this.currentStage = currentStage;
        return this;
    }

    /**
     * Текущая стадия
     *
     * @return currentStage
     **/
    @ApiModelProperty("Текущая стадия")
    public WarrantyRemarkStage getCurrentStage() {
        return currentStage;
    }

    public void setCurrentStage(WarrantyRemarkStage currentStage) {
        this.currentStage = currentStage;
    }

    public UserWarrantyRemark deadline(Long deadline) {
        this.deadline = deadline;
        return this;
    }

    /**
     * Примерный срок окончания работ
     *
     * @return deadline
     **/
    @ApiModelProperty("Примерный срок окончания работ")
    public Long getDeadline() {
        return deadline;
    }

    public void setDeadline(Long deadline) {
        this.deadline = deadline;
    }

    public UserWarrantyRemark displayAddress(String displayAddress) {
        this.displayAddress = displayAddress;
        return this;
    }

    /**
     * Отображаемый адрес заявки
     *
     * @return displayAddress
     **/
    @ApiModelProperty("Отображаемый адрес заявки")
    public String getDisplayAddress() {
        return displayAddress;
    }

    public void setDisplayAddress(String displayAddress) {
        this.displayAddress = displayAddress;
    }

    public UserWarrantyRemark displayStage(String displayStage) {
        this.displayStage = displayStage;
        return this;
    }

    /**
     * Отображаемая стадия
     *
     * @return displayStage
     **/
    @ApiModelProperty("Отображаемая стадия")
    public String getDisplayStage() {
        return displayStage;
    }

    public void setDisplayStage(String displayStage) {
        this.displayStage = displayStage;
    }

    public UserWarrantyRemark id(String id) {
        this.id = id;
        return this;
    }

    /**
     * ID заявки со стороны CRM
     *
     * @return id
     **/
    @ApiModelProperty("ID заявки со стороны CRM")
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public UserWarrantyRemark images(List<String> images) {
        this.images = images;
        return this;
    }

    /**
     * Изображения из заявки
     *
     * @return images
     **/
    @ApiModelProperty("Изображения из заявки")
    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public UserWarrantyRemark objectInformation(WarrantyObjectInformation objectInformation) {
        this.objectInformation = objectInformation;
        return this;
    }

    /**
     * Информация об объекте
     *
     * @return objectInformation
     **/
    @ApiModelProperty("Информация об объекте")
    public WarrantyObjectInformation getObjectInformation() {
        return objectInformation;
    }

    public void setObjectInformation(WarrantyObjectInformation objectInformation) {
        this.objectInformation = objectInformation;
    }

    public UserWarrantyRemark stageHistory(List<WarrantyRemarkStage> stageHistory) {
        this.stageHistory = stageHistory;
        return this;
    }

    /**
     * Все стадии по заявке
     *
     * @return stageHistory
     **/
    @ApiModelProperty("Все стадии по заявке")
    public List<WarrantyRemarkStage> getStageHistory() {
        return stageHistory;
    }

    public void setStageHistory(List<WarrantyRemarkStage> stageHistory) {
        this.stageHistory = stageHistory;
    }

    public UserWarrantyRemark title(String title) {
        this.title = title;
        return this;
    }

    /**
     * Заголовок для отображения (обычно адрес)
     *
     * @return title
     **/
    @ApiModelProperty("Заголовок для отображения (обычно адрес)")
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public UserWarrantyRemark weight(Integer weight) {
        this.weight = weight;
        return this;
    }

    /**
     * Вес стадии (для цвета)
     *
     * @return weight
     **/
    @ApiModelProperty("Вес стадии (для цвета)")
    public Integer getWeight() {
        return weight;
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
    }

    /**
     * Compares all twelve fields with the null-safe ObjectUtils.equals, so two fields that are
     * both null count as equal. Because of the getClass check, a subclass instance is never equal
     * to a plain UserWarrantyRemark. Nested values such as the stage, the object information and
     * the two lists are compared through their own equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        UserWarrantyRemark userWarrantyRemark = (UserWarrantyRemark) o;
        return ObjectUtils.equals(this.comment, userWarrantyRemark.comment) &&
                ObjectUtils.equals(this.created, userWarrantyRemark.created) &&
                ObjectUtils.equals(this.currentStage, userWarrantyRemark.currentStage) &&
                ObjectUtils.equals(this.deadline, userWarrantyRemark.deadline) &&
                ObjectUtils.equals(this.displayAddress, userWarrantyRemark.displayAddress) &&
                ObjectUtils.equals(this.displayStage, userWarrantyRemark.displayStage) &&
                ObjectUtils.equals(this.id, userWarrantyRemark.id) &&
                ObjectUtils.equals(this.images, userWarrantyRemark.images) &&
                ObjectUtils.equals(this.objectInformation, userWarrantyRemark.objectInformation) &&
                ObjectUtils.equals(this.stageHistory, userWarrantyRemark.stageHistory) &&
                ObjectUtils.equals(this.title, userWarrantyRemark.title) &&
                ObjectUtils.equals(this.weight, userWarrantyRemark.weight);
    }

    /**
     * Combines the same twelve fields as equals, in declaration order, so equal objects give equal
     * hashes; a null field adds 0 to the running sum. Adding a field to equals without adding it
     * here, or the reverse, breaks hashed collections.
     */
    @Override
    public int hashCode() {
        return ObjectUtils.hashCodeMulti(comment, created, currentStage, deadline, displayAddress, displayStage, id, images, objectInformation, stageHistory, title, weight);
    }

    /**
     * Builds a multi-line dump with one indented "name: value" line per field. Each value passes
     * through toIndentedString, so a nested object's own line breaks stay inside this block.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class UserWarrantyRemark {\n");

        sb.append("    comment: ").append(toIndentedString(comment)).append("\n");
        sb.append("    created: ").append(toIndentedString(created)).append("\n");
        sb.append("    currentStage: ").append(toIndentedString(currentStage)).append("\n");
        sb.append("    deadline: ").append(toIndentedString(deadline)).append("\n");
        sb.append("    displayAddress: ").append(toIndentedString(displayAddress)).append("\n");
        sb.append("    displayStage: ").append(toIndentedString(displayStage)).append("\n");
        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    images: ").append(toIndentedString(images)).append("\n");
        sb.append("    objectInformation: ").append(toIndentedString(objectInformation)).append("\n");
        sb.append("    stageHistory: ").append(toIndentedString(stageHistory)).append("\n");
        sb.append("    title: ").append(toIndentedString(title)).append("\n");
        sb.append("    weight: ").append(toIndentedString(weight)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null value prints as the text null. Otherwise every newline gets four spaces after it:
        // for example, "a\nb" becomes "a\n    b", which lines nested output up under this object's
        // field names.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }


    /**
     * Returns 0 because none of the fields holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes each field with writeValue, which stores a type tag ahead of the value, so null
     * fields also survive the round trip. A Parcel has no field names and is read back strictly in
     * sequence, so this order must match the reads in UserWarrantyRemark(Parcel in) exactly. flags
     * is ignored.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.comment);
        dest.writeValue(this.created);
        dest.writeValue(this.currentStage);
        dest.writeValue(this.deadline);
        dest.writeValue(this.displayAddress);
        dest.writeValue(this.displayStage);
        dest.writeValue(this.id);
        dest.writeValue(this.images);
        dest.writeValue(this.objectInformation);
        dest.writeValue(this.stageHistory);
        dest.writeValue(this.title);
        dest.writeValue(this.weight);
    }

    /**
     * Leaves every field null; Gson or the caller fills them afterwards.
     */
    public UserWarrantyRemark() {
        super();
    }

    /**
     * Reads the fields back in the same order that writeToParcel wrote them; swapping two reads
     * would put values into the wrong fields or throw ClassCastException at a cast. String, Long,
     * Integer and List<String> values are read with a null class loader. The fields that hold
     * WarrantyRemarkStage or WarrantyObjectInformation pass that class's loader so their nested
     * objects can be rebuilt.
     */
    UserWarrantyRemark(Parcel in) {
        this.comment = (String) in.readValue(null);
        this.created = (Long) in.readValue(null);
        this.currentStage = (WarrantyRemarkStage) in.readValue(WarrantyRemarkStage.class.getClassLoader());
        this.deadline = (Long) in.readValue(null);
        this.displayAddress = (String) in.readValue(null);
        this.displayStage = (String) in.readValue(null);
        this.id = (String) in.readValue(null);
        this.images = (List<String>) in.readValue(null);
        this.objectInformation = (WarrantyObjectInformation) in.readValue(WarrantyObjectInformation.class.getClassLoader());
        this.stageHistory = (List<WarrantyRemarkStage>) in.readValue(WarrantyRemarkStage.class.getClassLoader());
        this.title = (String) in.readValue(null);
        this.weight = (Integer) in.readValue(null);
    }

    /**
     * Android looks this static field up by name when it rebuilds an object from a Parcel.
     * createFromParcel hands the Parcel to the package-private constructor above, and newArray
     * returns an array of nulls of the requested size.
     */
    public static final Parcelable.Creator<UserWarrantyRemark> CREATOR = new Parcelable.Creator<UserWarrantyRemark>() {
        @Override
        public UserWarrantyRemark createFromParcel(Parcel source) {
            return new UserWarrantyRemark(source);
        }

        @Override
        public UserWarrantyRemark[] newArray(int size) {
            return new UserWarrantyRemark[size];
        }
    };
}
