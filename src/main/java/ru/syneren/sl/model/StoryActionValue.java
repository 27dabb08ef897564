/*
 * A mutable data holder for eleven optional values: ten strings and one list of strings. Gson maps
 * each value to the JSON key given in its @SerializedName. Each value has a fluent setter that
 * returns this for chaining, plus a plain getter and setter. Value-based equals and hashCode cover
 * all eleven fields, and toString renders them on separate lines. To pass an instance across
 * Android components, writeToParcel writes the fields in a fixed order and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import org.apache.commons.lang3.ObjectUtils;

public class StoryActionValue implements Parcelable {

    @SerializedName("action")
    private String action = null;

    @SerializedName("article")
    private String article = null;

    @SerializedName("chessboard")
    private String chessboard = null;

    @SerializedName("event")
    private String event = null;

    @SerializedName("excursion")
    private String excursion = null;

    @SerializedName("invest")
    private String invest = null;

    @SerializedName("manager")
    private String manager = null;

    @SerializedName("mortgage")
    private String mortgage = null;

    /**
     * The only list-valued field. Setters store the caller's reference as is, so later changes to
     * that list show through this object.
     */
    @SerializedName("payloadList")
    private List<String> payloadList = null;

    @SerializedName("realty")
    private String realty = null;

    @SerializedName("url")
    private String url = null;

    /**
     * Every fluent method assigns its field and returns this. For example, new
     * StoryActionValue().action("a").url("b") sets two fields and leaves the other nine null.
     */
    public StoryActionValue action(String action) {
        this.action = action;
        return this;
    }

     /**
     * Get action
     * @return action
    **/
    @ApiModelProperty(value = "Акция")
    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public StoryActionValue article(String article) {
        this.article = article;
        return this;
    }

     /**
     * Get article
     * @return article
    **/
    @ApiModelProperty(value = "Статья")
    public String getArticle() {
        return article;
    }

    public void setArticle(String article) {
        this.article = article;
    }

    public StoryActionValue chessboard(String chessboard) {
        this.chessboard = chessboard;
        return this;
    }

     /**
     * Get chessboard
     * @return chessboard
    **/
    @ApiModelProperty(value = "Шахматка, id ЖК")
    public String getChessboard() {
        return chessboard;
    }

    public void setChessboard(String chessboard) {
        this.chessboard = chessboard;
    }

    public StoryActionValue event(String event) {
        this.event = event;
        return this;
    }

     /**
     * Get event
     * @return event
    **/
    @ApiModelProperty(value = "Мероприятия")
    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public StoryActionValue excursion(String excursion) {
        this.excursion = excursion;
        return this;
    }

     /**
     * Переход на форму \"Запись на экскурсию\"
     * @return excursion
    **/
    @ApiModelProperty(value = "Переход на форму \"Запись на экскурсию\"")
    public String getExcursion() {
        return excursion;
    }

    public void setExcursion(String excursion) {
        this.excursion = excursion;
    }

    public StoryActionValue invest(String invest) {
        this.invest = invest;
        return this;
    }

     /**
     * Get invest
     * @return invest
    **/
    @ApiModelProperty(value = "Инвест продукт")
    public String getInvest() {
        return invest;
    }

    public void setInvest(String invest) {
        this.invest = invest;
    }

    public StoryActionValue manager(String manager) {
        this.manager = manager;
        return this;
    }

     /**
     * Переход на форму \"Связаться с менеджером\"
     * @return manager
    **/
    @ApiModelProperty(value = "Переход на форму \"Связаться с менеджером\"")
    public String getManager() {
        return manager;
    }

    public void setManager(String manager) {
        this.manager = manager;
    }

    public StoryActionValue mortgage(String mortgage) {
        this.mortgage = mortgage;
        return this;
    }

     /**
     * Переход в заявке на ипотеку
     * @return mortgage
    **/
    @ApiModelProperty(value = "Переход в заявке на ипотеку")
    public String getMortgage() {
        return mortgage;
    }

    public void setMortgage(String mortgage) {
        this.mortgage = mortgage;
    }

    /**
     * Stores the list reference itself, not a copy; passing null clears the field.
     */
    public StoryActionValue payloadList(List<String> payloadList) {
        this.payloadList = payloadList;
        return this;
    }

     /**
     * Список недвижимости, ID объектов
     * @return payloadList
    **/
    @ApiModelProperty(value = "Список недвижимости, ID объектов")
    public List<String> getPayloadList() {
        // Returns the internal list reference, so a caller that mutates it changes this object and
        // its hashCode.
        return payloadList;
    }

    public void setPayloadList(List<String> payloadList) {
        this.payloadList = payloadList;
    }

    public StoryActionValue realty(String realty) {
        this.realty = realty;
        return this;
    }

     /**
     * Список недвижимости, ID списка
     * @return realty
    **/
    @ApiModelProperty(value = "Список недвижимости, ID списка")
    public String getRealty() {
        return realty;
    }

    public void setRealty(String realty) {
        this.realty = realty;
    }

    public StoryActionValue url(String url) {
        this.url = url;
        return this;
    }

     /**
     * Вебвью
     * @return url
    **/
    @ApiModelProperty(value = "Вебвью")
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }


    @Override
    public boolean equals(Object o) {
        // The identity check returns early for the same instance, before any field is compared.
        if (this == o) {
            return true;
        }
        // Comparing exact classes means an instance of a subclass is never equal to a plain
        // StoryActionValue, even with identical fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        StoryActionValue storyActionValue = (StoryActionValue) o;
        // ObjectUtils.equals is null-safe, so two null fields count as equal and null against a
        // value counts as unequal. payloadList is compared with List.equals, so ["1","2"] and
        // ["2","1"] differ.
        return ObjectUtils.equals(this.action, storyActionValue.action) &&
        ObjectUtils.equals(this.article, storyActionValue.article) &&
        ObjectUtils.equals(this.chessboard, storyActionValue.chessboard) &&
        ObjectUtils.equals(this.event, storyActionValue.event) &&
        ObjectUtils.equals(this.excursion, storyActionValue.excursion) &&
        ObjectUtils.equals(this.invest, storyActionValue.invest) &&
        ObjectUtils.equals(this.manager, storyActionValue.manager) &&
        ObjectUtils.equals(this.mortgage, storyActionValue.mortgage) &&
        ObjectUtils.equals(this.payloadList, storyActionValue.payloadList) &&
        ObjectUtils.equals(this.realty, storyActionValue.realty) &&
        ObjectUtils.equals(this.url, storyActionValue.url);
    }

    @Override
    public int hashCode() {
        // Hashes the same eleven fields that equals compares, which keeps equal objects at equal
        // hashes. Any field added to equals must be added here too.
        return ObjectUtils.hashCodeMulti(action, article, chessboard, event, excursion, invest, manager, mortgage, payloadList, realty, url);
    }


    @Override
    public String toString()  {
        // Builds one line per field in declaration order, each indented four spaces. For example,
        // payloadList ["1","2"] renders as "    payloadList: [1, 2]".
        StringBuilder sb = new StringBuilder();
        sb.append("class StoryActionValue {\n");

        sb.append("    action: ").append(toIndentedString(action)).append("\n");
        sb.append("    article: ").append(toIndentedString(article)).append("\n");
        sb.append("    chessboard: ").append(toIndentedString(chessboard)).append("\n");
        sb.append("    event: ").append(toIndentedString(event)).append("\n");
        sb.append("    excursion: ").append(toIndentedString(excursion)).append("\n");
        sb.append("    invest: ").append(toIndentedString(invest)).append("\n");
        sb.append("    manager: ").append(toIndentedString(manager)).append("\n");
        sb.append("    mortgage: ").append(toIndentedString(mortgage)).append("\n");
        sb.append("    payloadList: ").append(toIndentedString(payloadList)).append("\n");
        sb.append("    realty: ").append(toIndentedString(realty)).append("\n");
        sb.append("    url: ").append(toIndentedString(url)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null field prints as the text null instead of throwing.
        if (o == null) {
            return "null";
        }
        // Indents continuation lines of multi-line values. For example, "a\nb" becomes "a\n    b",
        // so nested lines sit under the field's four-space indent.
        return o.toString().replace("\n", "\n    ");
    }

    /**
     * Leaves every field at its null initializer.
     */
    public StoryActionValue() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type, so a null field round-trips as null. The order
        // of these writes defines the parcel layout that the Parcel constructor reads.
        dest.writeValue(action);
        dest.writeValue(article);
        dest.writeValue(chessboard);
        dest.writeValue(event);
        dest.writeValue(excursion);
        dest.writeValue(invest);
        dest.writeValue(manager);
        dest.writeValue(mortgage);
        dest.writeValue(payloadList);
        dest.writeValue(realty);
        dest.writeValue(url);
    }

    @Override
    public int describeContents() {
        // 0 means no special contents such as file descriptors are flagged.
        return 0;
    }

    /**
     * Reads must follow the write order in writeToParcel exactly. Swapping two lines here would,
     * for example, put the stored article into action.
     */
    StoryActionValue(Parcel in) {
        this.action = (String) in.readValue(null);
        this.article = (String) in.readValue(null);
        this.chessboard = (String) in.readValue(null);
        this.event = (String) in.readValue(null);
        this.excursion = (String) in.readValue(null);
        this.invest = (String) in.readValue(null);
        this.manager = (String) in.readValue(null);
        this.mortgage = (String) in.readValue(null);
        this.payloadList = (List<String>) in.readValue(null);
        this.realty = (String) in.readValue(null);
        this.url = (String) in.readValue(null);
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel. newArray
     * supplies typed arrays of the requested size.
     */
    public static final Parcelable.Creator<StoryActionValue> CREATOR = new Parcelable.Creator<StoryActionValue>() {
        @Override
        public StoryActionValue createFromParcel(Parcel source) {
            return new StoryActionValue(source);
        }

        @Override
        public StoryActionValue[] newArray(int size) {
            return new StoryActionValue[size];
        }
    };
}
