/*
 * Carries the rating of an acceptance: a total score and an optional list of answers to extra
 * questions. Acceptance and AcceptanceRateRequest both nest it, so it is Gson-mapped and parcelled
 * the same way they are. The answer list is written and read as a single parcel value in a fixed
 * position.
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
 * Оценка приёмки
 */
@ApiModel(description = "Оценка приёмки")

public class AcceptanceRateData implements Parcelable {
  @SerializedName("answers")
  private List<AcceptanceRateAnswer> answers = null;

  @SerializedName("totalScore")
  private Integer totalScore = null;

  public AcceptanceRateData() { }

  AcceptanceRateData(Parcel in) {
    // Uses AcceptanceRateAnswer's class loader so the parcelled list elements can be rebuilt. The
    // cast is unchecked, so it relies on writeToParcel having written a list of
    // AcceptanceRateAnswer.
    this.answers = (List<AcceptanceRateAnswer>) in.readValue(AcceptanceRateAnswer.class.getClassLoader());
    this.totalScore = (Integer) in.readValue(null);
  }

  /**
   * Ответы на дополнительные вопросы
   * @return answers
  */
  @ApiModelProperty(value = "Ответы на дополнительные вопросы")
  public List<AcceptanceRateAnswer> getAnswers() {
    // Returns the stored list itself, so changes made through it change this object.
    return answers;
  }

  public void setAnswers(List<AcceptanceRateAnswer> answers) {
    this.answers = answers;
  }

  public AcceptanceRateData answers(List<AcceptanceRateAnswer> answers) {
    this.answers = answers;
    return this;
  }

  /**
   * Общая оценка
   * @return totalScore
  */
  @ApiModelProperty(required = true, value = "Общая оценка")
  public Integer getTotalScore() {
    // May be null despite required = true; unboxing a null result into an int throws
    // NullPointerException.
    return totalScore;
  }

  public void setTotalScore(Integer totalScore) {
    this.totalScore = totalScore;
  }

  public AcceptanceRateData totalScore(Integer totalScore) {
    this.totalScore = totalScore;
    return this;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AcceptanceRateData acceptanceRateData = (AcceptanceRateData) o;
    // Compares the answer lists through List.equals, element by element and in order, so the same
    // answers in a different order are not equal.
    return ObjectUtils.equals(this.answers, acceptanceRateData.answers) &&
        ObjectUtils.equals(this.totalScore, acceptanceRateData.totalScore);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.hashCodeMulti(answers, totalScore);
  }

  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder();
    sb.append("class AcceptanceRateData {\n");
    
    sb.append("    answers: ").append(toIndentedString(answers)).append("\n");
    sb.append("    totalScore: ").append(toIndentedString(totalScore)).append("\n");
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
  public void writeToParcel(Parcel dest, int flags) {
    // Writes the list as one value ahead of totalScore, the order the Parcel constructor expects.
    dest.writeValue(answers);
    dest.writeValue(totalScore);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Android uses this static field to rebuild the object, including when it is nested inside
   * Acceptance or AcceptanceRateRequest.
   */
  public static final Parcelable.Creator<AcceptanceRateData> CREATOR = new Parcelable.Creator<AcceptanceRateData>() {
    @Override
    public AcceptanceRateData createFromParcel(Parcel in) {
      return new AcceptanceRateData(in);
    }
  
    @Override
    public AcceptanceRateData[] newArray(int size) {
      return new AcceptanceRateData[size];
    }
  };
}
