/*
 * Carries a list of documents as a model that Gson fills from JSON and that can also be passed
 * between Android components as a Parcelable. The builder-style method and the setter both store
 * the list reference given to them, so no copy is made. writeToParcel writes the single field, and
 * the Parcel constructor reads it back; CREATOR invokes that constructor.
 */
package ru.syneren.sl.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import org.apache.commons.lang3.ObjectUtils;

@ApiModel(description = "Список документов")
public class DocumentsResponse implements Parcelable {
  /**
   * The "documents" key in JSON maps onto this field; it stays null when the key is absent or the
   * value is null.
   */
  @SerializedName("documents")
  private List<Document> documents = null;

  public DocumentsResponse() {
  }

  /**
   * Stores the list and returns this, so it can be chained after the no-argument constructor when
   * building an instance by hand.
   */
  public DocumentsResponse documents(List<Document> documents) {
    this.documents = documents;
    return this;
  }

  /**
   * Get documents
   * @return documents
  **/
  @ApiModelProperty(value = "")
  public List<Document> getDocuments() {
    return documents;
  }

  public void setDocuments(List<Document> documents) {
    this.documents = documents;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Because it compares getClass() rather than using instanceof, a subclass instance is never
    // equal to a plain DocumentsResponse, even if both hold the same list.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DocumentsResponse documentsResponse = (DocumentsResponse) o;
    // The comparison is null-safe: two null lists are equal, and two non-null lists are compared
    // element by element in order by List.equals.
    return ObjectUtils.equals(this.documents, documentsResponse.documents);
  }

  @Override
  public int hashCode() {
    return ObjectUtils.hashCodeMulti(documents);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DocumentsResponse {\n");
    
    sb.append("    documents: ").append(toIndentedString(documents)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }


  @Override
  public void writeToParcel(Parcel out, int flags) {
    // writeValue puts a type tag in front of the list, so null is allowed; every element must be
    // of a type Parcel can write, or the call throws.
    out.writeValue(documents);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  DocumentsResponse(Parcel in) {
    // Document's class loader is passed so that elements of that class can be loaded again; the
    // cast to List<Document> is unchecked.
    documents = (List<Document>) in.readValue(Document.class.getClassLoader());
  }

  public static final Parcelable.Creator<DocumentsResponse> CREATOR = new Parcelable.Creator<DocumentsResponse>() {
    @Override
    public DocumentsResponse createFromParcel(Parcel in) {
      return new DocumentsResponse(in);
    }
    @Override
    public DocumentsResponse[] newArray(int size) {
      return new DocumentsResponse[size];
    }
  };
}
