/*
 * Describes an action through a button action string, a button title, a type string and a nested
 * StoryActionValue, filled by Gson from JSON or through the chaining setters. It follows the same
 * pattern as Story: null-safe equals and hashCode over the four fields, an indented toString, and
 * Parcelable support in which writeToParcel and the Parcel constructor must keep the same
 * four-value order.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang3.ObjectUtils;

/**
 * none | button
 */
@ApiModel(description = "none | button")
public class StoryAction implements Parcelable {

    /**
     * All four fields are null until they are set or filled from JSON. type is a plain String, so
     * nothing here limits it to the values listed in the API description.
     */
    @SerializedName("btnAction")
    private String btnAction = null;

    @SerializedName("btnTitle")
    private String btnTitle = null;

    @SerializedName("type")
    private String type = null;

    /**
     * Nested object whose own equals, hashCode and toString are used by the methods below.
     */
    @SerializedName("value")
    private StoryActionValue value = null;

    public StoryAction() {
    }

    /**
     * Действие кнопки при нажатии
     * @param btnAction
     * @return StoryAction
     **/
    public StoryAction btnAction(String btnAction) {
        // Assigns the field and returns this, so a caller can chain, as in new
        // StoryAction().btnTitle(t).type(k).
        this.btnAction = btnAction;
        return this;
    }

    @ApiModelProperty(value = "Действие кнопки при нажатии")
    public String getBtnAction() {
        return btnAction;
    }

    public void setBtnAction(String btnAction) {
        this.btnAction = btnAction;
    }

    /**
     * Надпись на кнопке
     * @param btnTitle
     * @return StoryAction
     **/
    public StoryAction btnTitle(String btnTitle) {
        this.btnTitle = btnTitle;
        return this;
    }

    @ApiModelProperty(value = "Надпись на кнопке")
    public String getBtnTitle() {
        return btnTitle;
    }

    public void setBtnTitle(String btnTitle) {
        this.btnTitle = btnTitle;
    }

    /**
     * url | story | event | action | invest | realty
     * @param type
     * @return StoryAction
     **/
    public StoryAction type(String type) {
        this.type = type;
        return this;
    }

    @ApiModelProperty(value = "url | story | event | action | invest | realty")
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Get value
     * @param value
     * @return StoryAction
     **/
    public StoryAction value(StoryActionValue value) {
        this.value = value;
        return this;
    }

    @ApiModelProperty(value = "")
    public StoryActionValue getValue() {
        return value;
    }

    public void setValue(StoryActionValue value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        StoryAction storyAction = (StoryAction) o;
        // Two actions are equal when all four fields match, nulls included, with value compared
        // through StoryActionValue's equals.
        return ObjectUtils.equals(this.btnAction, storyAction.btnAction) &&
                ObjectUtils.equals(this.btnTitle, storyAction.btnTitle) &&
                ObjectUtils.equals(this.type, storyAction.type) &&
                ObjectUtils.equals(this.value, storyAction.value);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, keeping the two consistent.
        return ObjectUtils.hashCodeMulti(btnAction, btnTitle, type, value);
    }

    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class StoryAction {\n");

        sb.append("    btnAction: ").append(toIndentedString(btnAction)).append("\n");
        sb.append("    btnTitle: ").append(toIndentedString(btnTitle)).append("\n");
        sb.append("    type: ").append(toIndentedString(type)).append("\n");
        // The nested value's multi-line toString is indented so that its lines sit under the value
        // label.
        sb.append("    value: ").append(toIndentedString(value)).append("\n");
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
        return o.toString().replace("\n", "\n    ");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the four fields in a fixed order that the Parcel constructor reads back one by
        // one. value goes through writeValue, which accepts it only if Parcel supports its runtime
        // type.
        dest.writeValue(btnAction);
        dest.writeValue(btnTitle);
        dest.writeValue(type);
        dest.writeValue(value);
    }

    /**
     * Reads back in the same order as writeToParcel, and the three strings need no class loader.
     */
    StoryAction(Parcel in) {
        btnAction = (String) in.readValue(null);
        btnTitle = (String) in.readValue(null);
        type = (String) in.readValue(null);
        // This read uses the class loader of StoryActionValue so the app class can be found.
        value = (StoryActionValue) in.readValue(StoryActionValue.class.getClassLoader());
    }

    /**
     * Android uses this static CREATOR field to rebuild StoryAction instances from a parcel and to
     * allocate arrays of them.
     */
    public static final Parcelable.Creator<StoryAction> CREATOR = new Parcelable.Creator<StoryAction>() {

        @Override
        public StoryAction createFromParcel(Parcel source) {
            return new StoryAction(source);
        }

        @Override
        public StoryAction[] newArray(int size) {
            return new StoryAction[size];
        }
    };

}
