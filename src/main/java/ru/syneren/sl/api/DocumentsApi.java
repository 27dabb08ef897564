package ru.syneren.sl.api;

import ru.syneren.sl.ApiClient;
import ru.syneren.sl.ApiException;
import ru.syneren.sl.Pair;

import ru.syneren.sl.model.DocumentsResponse;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Calls of the backend made through the shared ApiClient; see ENDPOINTS.md in this package.
 */
public class DocumentsApi {
  private ApiClient apiClient;

  public DocumentsApi(ApiClient apiClient) {
    this.apiClient = apiClient;
  }

  /**
   * GET /static/documents
   * @return DocumentsResponse
   * @throws ApiException if the call fails or the answer is not 2xx
   */
  public DocumentsResponse getStaticDocuments() throws ApiException {
    String localVarPath = "/static/documents";

    List<Pair> localVarQueryParams = new ArrayList<Pair>();

    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    localVarHeaderParams.put("Accept", "application/json");
    localVarHeaderParams.put("Content-Type", "application/json");

    Map<String, Object> localVarFormParams = new HashMap<String, Object>();

    Call call = apiClient.buildCall(localVarPath, "GET", localVarQueryParams, null, localVarHeaderParams, localVarFormParams);
    Type localVarReturnType = DocumentsResponse.class;
    return apiClient.execute(call, localVarReturnType);
  }

  /**
   * GET /static/documents/items/{documentid}/body
   * @param documentid path parameter
   * @return File
   * @throws ApiException if the call fails or the answer is not 2xx
   */
  public File getStaticDocumentsItemsByDocumentidBody(String documentid) throws ApiException {
    String localVarPath = "/static/documents/items/{documentid}/body"
        .replace("{documentid}", apiClient.escapeString(documentid.toString()));

    List<Pair> localVarQueryParams = new ArrayList<Pair>();

    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    localVarHeaderParams.put("Accept", "application/json");
    localVarHeaderParams.put("Content-Type", "application/json");

    Map<String, Object> localVarFormParams = new HashMap<String, Object>();

    Call call = apiClient.buildCall(localVarPath, "GET", localVarQueryParams, null, localVarHeaderParams, localVarFormParams);
    Type localVarReturnType = File.class;
    return apiClient.execute(call, localVarReturnType);
  }
}
