/*
 * Describes one block of questions for a complex. It holds creator and timestamp fields, two
 * complex identifiers, an active flag, a title and an ordered list of ComplexQuestion. Gson fills
 * it by the annotated JSON keys, and every field has both a plain setter and a chainable one that
 * returns this. The whole object, nested questions included, travels through a Parcel. Equality,
 * hashing and toString cover all nine fields, and the Parcel constructor must read them in exactly
 * the order writeToParcel writes them.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Блок вопросов о ЖК
 */
public class ComplexQuestionsBlock implements Parcelable {

    @SerializedName("cid")
    private String cid = null;

    /**
     * Integer timestamp whose unit is not fixed by this class. It stays null when the JSON key is
     * absent or null.
     */
    @SerializedName("created_at")
    private Integer createdAt = null;

    @SerializedName("id")
    private String id = null;

    @SerializedName("updated_at")
    private Integer updatedAt = null;

    @SerializedName("complexId")
    private String complexId = null;

    /**
     * Defaults to false rather than null, so a block read from JSON without this key counts as
     * inactive. An explicit JSON null or setIsActive(null) still stores null.
     */
    @SerializedName("isActive")
    private Boolean isActive = false;

    /**
     * Element order matters, because List.equals compares elements pairwise by position using
     * ComplexQuestion.equals.
     */
    @SerializedName("questions")
    private List<ComplexQuestion> questions = null;

    @SerializedName("remoteComplexId")
    private String remoteComplexId = null;

    @SerializedName("title")
    private String title = null;

    public ComplexQuestionsBlock() {
    }

    /**
     * Идентификатор компании, создавшей элемент

     * @return cid
     **/
    @ApiModelProperty(value = "Идентификатор компании, создавшей элемент")
    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    /**
     * Each chainable setter returns this, e.g. new
     * ComplexQuestionsBlock().id(a).title(b).isActive(true) builds a block in one expression.
     */
    public ComplexQuestionsBlock cid(String cid) {
        this.cid = cid;
        return this;
    }

    /**
     * Таймштамп даты создания элемента
     * @return createdAt
     **/
    @ApiModelProperty(value = "Таймштамп даты создания элемента")
    public Integer getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Integer createdAt) {
        this.createdAt = createdAt;
    }

    public ComplexQuestionsBlock createdAt(Integer createdAt) {
        this.createdAt = createdAt;
        return this;
    }

    /**
     * Идентификатор элемента инфосистемы

     * @return id
     **/
    @ApiModelProperty(value = "Идентификатор элемента инфосистемы")
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public ComplexQuestionsBlock id(String id) {
        this.id = id;
        return this;
    }

    /**
     * Таймштамп даты обновления элемента

     * @return updatedAt
     **/
    @ApiModelProperty(value = "Таймштамп даты обновления элемента")
    public Integer getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Integer updatedAt) {
        this.updatedAt = updatedAt;
    }

    public ComplexQuestionsBlock updatedAt(Integer updatedAt) {
        this.updatedAt = updatedAt;
        return this;
    }

    /**
     * ID ЖК, для которого написаны вопросы
     *

     * @return complexId
     **/
    @ApiModelProperty(example = "00000000-0000-0000-0000-000000000000", value = "ID ЖК, для которого написаны вопросы")
    public String getComplexId() {
        return complexId;
    }

    public void setComplexId(String complexId) {
        this.complexId = complexId;
    }

    public ComplexQuestionsBlock complexId(String complexId) {
        this.complexId = complexId;
        return this;
    }


    /**
     * Отображать ли блок в карточке ЖК

     * @return isActive
     **/
    @ApiModelProperty(value = "Отображать ли блок в карточке ЖК")
    public Boolean IsActive() {
        // Returns the stored Boolean unchanged, so callers that unbox it must handle the null left
        // by setIsActive(null) or an explicit JSON null.
        return isActive;
    }

    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    public ComplexQuestionsBlock isActive(Boolean isActive) {
        this.isActive = isActive;
        return this;
    }

    /**
     * Вопросы о ЖК

     * @return questions
     **/
    @ApiModelProperty(value = "Вопросы о ЖК")
    public List<ComplexQuestion> getQuestions() {
        return questions;
    }

    public void setQuestions(List<ComplexQuestion> questions) {
        this.questions = questions;
    }

    public ComplexQuestionsBlock questions(List<ComplexQuestion> questions) {
        this.questions = questions;
        return this;
    }

    /**
     * ID ЖК, для которого написаны вопросы (из 1С)
     *

     * @return remoteComplexId
     **/
    @ApiModelProperty(example = "00000000-0000-0000-0000-000000000000", value = "ID ЖК, для которого написаны вопросы (из 1С)")
    public String getRemoteComplexId() {
        return remoteComplexId;
    }

    public void setRemoteComplexId(String remoteComplexId) {
        this.remoteComplexId = remoteComplexId;
    }

    public ComplexQuestionsBlock remoteComplexId(String remoteComplexId) {
        this.remoteComplexId = remoteComplexId;
        return this;
    }


    /**
     * Заголовок блока с вопросами
     *

     * @return title
     **/
    @ApiModelProperty(example = "Частые вопросы", value = "Заголовок блока с вопросами")
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ComplexQuestionsBlock title(String title) {
        this.title = title;
        return this;
    }


    /**
     * Requires the exact same class and compares all nine fields null-safely. Because the
     * questions list compares by element and position, the same questions in a different order
     * make two blocks unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ComplexQuestionsBlock complexQuestionsBlock = (ComplexQuestionsBlock) o;
        return ObjectUtils.equals(this.cid, complexQuestionsBlock.cid) &&
                ObjectUtils.equals(this.createdAt, complexQuestionsBlock.createdAt) &&
                ObjectUtils.equals(this.id, complexQuestionsBlock.id) &&
                ObjectUtils.equals(this.updatedAt, complexQuestionsBlock.updatedAt) &&
                ObjectUtils.equals(this.complexId, complexQuestionsBlock.complexId) &&
                ObjectUtils.equals(this.isActive, complexQuestionsBlock.isActive) &&
                ObjectUtils.equals(this.questions, complexQuestionsBlock.questions) &&
                ObjectUtils.equals(this.remoteComplexId, complexQuestionsBlock.remoteComplexId) &&
                ObjectUtils.equals(this.title, complexQuestionsBlock.title);
    }

    @Override
    public int hashCode() {
        // Hashes the same nine fields that equals checks, so equal blocks get equal hashes. The
        // questions list contributes List.hashCode, which changes whenever the list's contents
        // change.
        return ObjectUtils.hashCodeMulti(cid, createdAt, id, updatedAt, complexId, isActive, questions, remoteComplexId, title);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ComplexQuestionsBlock {\n");

        sb.append("    cid: ").append(toIndentedString(cid)).append("\n");
        sb.append("    createdAt: ").append(toIndentedString(createdAt)).append("\n");
        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    updatedAt: ").append(toIndentedString(updatedAt)).append("\n");
        sb.append("    complexId: ").append(toIndentedString(complexId)).append("\n");
        sb.append("    isActive: ").append(toIndentedString(isActive)).append("\n");
        // The list prints through its own toString. toIndentedString then shifts each nested
        // ComplexQuestion line four spaces right so its fields sit inside this block's braces.
        sb.append("    questions: ").append(toIndentedString(questions)).append("\n");
        sb.append("    remoteComplexId: ").append(toIndentedString(remoteComplexId)).append("\n");
        sb.append("    title: ").append(toIndentedString(title)).append("\n");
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
        // Example: a nested "class ComplexQuestion {\n    id: x" gains four more spaces after each
        // newline, ending up eight spaces in.
        return o.toString().replace("\n", "\n    ");
    }


    @Override
    public int describeContents() {
        // Zero tells the framework that the parceled data holds no file descriptors.
        return 0;
    }

    /**
     * Reads the nine values in exactly the order writeToParcel wrote them. Swapping two reads
     * would either cast one field's value into another type and throw ClassCastException, or
     * silently exchange two fields of the same type.
     */
    ComplexQuestionsBlock(Parcel input) {
        cid = (String)input.readValue(null);
        createdAt = (Integer)input.readValue(null);
        id = (String)input.readValue(null);
        updatedAt = (Integer)input.readValue(null);
        complexId = (String)input.readValue(null);
        isActive = (Boolean)input.readValue(null);
        // The list elements are Parcelable, so reading them needs a class loader that can find
        // ComplexQuestion and its CREATOR. The other fields are platform types that
        // readValue(null) resolves on its own.
        questions = (List<ComplexQuestion>) input.readValue(ComplexQuestion.class.getClassLoader());
        remoteComplexId = (String)input.readValue(null);
        title = (String)input.readValue(null);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeValue(cid);
        parcel.writeValue(createdAt);
        parcel.writeValue(id);
        parcel.writeValue(updatedAt);
        parcel.writeValue(complexId);
        parcel.writeValue(isActive);
        // writeValue tags this as a list and writes each ComplexQuestion as a Parcelable. The
        // constructor reads it back using ComplexQuestion's class loader.
        parcel.writeValue(questions);
        parcel.writeValue(remoteComplexId);
        parcel.writeValue(title);
    }


    /**
     * The android.os.Parcelable.Creator that instantiates ComplexQuestionsBlock objects
     */
    public static final Parcelable.Creator<ComplexQuestionsBlock> CREATOR
            = new Parcelable.Creator<ComplexQuestionsBlock>() {
        // Entry point the Android framework uses to rebuild blocks from a Parcel. It hands the
        // Parcel to the package-private constructor.
        public ComplexQuestionsBlock createFromParcel(Parcel in) {
            return new ComplexQuestionsBlock(in);
        }

        public ComplexQuestionsBlock[] newArray(int size) {
            return new ComplexQuestionsBlock[size];
        }
    };
}
