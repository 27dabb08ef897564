/*
 * Holds one answer to an extra question of an acceptance rating: the question, the user's answer
 * and an optional comment. Gson maps the three nullable fields by their @SerializedName keys.
 * writeToParcel and the Parcel constructor move the fields in one fixed order. Instances are the
 * list elements of AcceptanceRateData, which passes this class's loader when it reads them back
 * from a parcel.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import org.apache.commons.lang3.ObjectUtils;

/**
 * Ответ на дополнительный вопрос оценки приёмки
 */
@ApiModel(description = "Ответ на дополнительный вопрос оценки приёмки")

public class AcceptanceRateAnswer implements Parcelable {
  @SerializedName("answer")
  private String answer = null;

  @SerializedName("comment")
  private String comment = null;

  @SerializedName("question")
  private String question = null;

  public AcceptanceRateAnswer() { }

  /**
   * Reads answer, comment and question in the same order writeToParcel writes them; any change
   * must be made on both sides.
   */
  AcceptanceRateAnswer(Parcel in) {
    this.answer = (String) in.readValue(null);
    this.comment = (String) in.readValue(null);
    this.question = (String) in.readValue(null);
  }

  /**
   * Ответ пользователя
   * @return answer
  */
  @ApiModelProperty(required = true, value = "Ответ пользователя")
  public String getAnswer() {
    // May be null despite required = true, which is only API metadata.
    return answer;
  }

  public void setAnswer(String answer) {
    this.answer = answer;
  }

  /**
   * Returns this for chaining, e.g. new AcceptanceRateAnswer().question("q").answer("yes").
   */
  public AcceptanceRateAnswer answer(String answer) {
    this.answer = answer;
    return this;
  }

  /**
   * Комментарий от пользователя
   * @return comment
  */
  @ApiModelProperty(value = "Комментарий от пользователя")
  public String getComment() {
    return comment;
  }

  public void setComment(String comment) {
    this.comment = comment;
  }

  public AcceptanceRateAnswer comment(String comment) {
    this.comment = comment;
    return this;
  }

  /**
   * Вопрос
   * @return question
  */
  @ApiModelProperty(required = true, value = "Вопрос")
  public String getQuestion() {
    return question;
  }

  public void setQuestion(String question) {
    this.question = question;
  }

  public AcceptanceRateAnswer question(String question) {
    this.question = question;
    return this;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The getClass check means a subclass instance never compares equal to this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AcceptanceRateAnswer acceptanceRateAnswer = (AcceptanceRateAnswer) o;
    // Null-safe comparison of all three fields, so two fresh instances with every field null are
    // equal.
    return ObjectUtils.equals(this.answer, acceptanceRateAnswer.answer) &&
        ObjectUtils.equals(this.comment, acceptanceRateAnswer.comment) &&
        ObjectUtils.equals(this.question, acceptanceRateAnswer.question);
  }

  @Override
  public int hashCode() {
    // Uses the same three fields as equals, which keeps hash codes consistent with it.
    return ObjectUtils.hashCodeMulti(answer, comment, question);
  }

  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder();
    sb.append("class AcceptanceRateAnswer {\n");
    
    sb.append("    answer: ").append(toIndentedString(answer)).append("\n");
    sb.append("    comment: ").append(toIndentedString(comment)).append("\n");
    sb.append("    question: ").append(toIndentedString(question)).append("\n");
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
    // Indents the lines of a multi-line value by four spaces so it nests under its label.
    return o.toString().replace("\n", "\n    ");
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The field order here is the parcel layout, matched by the Parcel constructor.
    dest.writeValue(answer);
    dest.writeValue(comment);
    dest.writeValue(question);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Android finds this static field by name when rebuilding answers from a parcel, including as
   * elements of a parcelled list.
   */
  public static final Parcelable.Creator<AcceptanceRateAnswer> CREATOR = new Parcelable.Creator<AcceptanceRateAnswer>() {
    @Override
    public AcceptanceRateAnswer createFromParcel(Parcel in) {
      return new AcceptanceRateAnswer(in);
    }
  
    @Override
    public AcceptanceRateAnswer[] newArray(int size) {
      return new AcceptanceRateAnswer[size];
    }
  };
}
