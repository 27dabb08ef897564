package ru.syneren.sl.api;

import ru.syneren.sl.ApiClient;
import ru.syneren.sl.ApiException;
import ru.syneren.sl.Pair;

import ru.syneren.sl.model.FileUploadResponse;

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
public class FileApi {
  private ApiClient apiClient;

  public FileApi(ApiClient apiClient) {
    this.apiClient = apiClient;
  }

  /**
   * POST /files/upload/user/{userid}
   * @param userid path parameter
   * @param file form parameter
   * @return FileUploadResponse
   * @throws ApiException if the call fails or the answer is not 2xx
   */
  public FileUploadResponse postFilesUploadUserByUserid(String userid, File file) throws ApiException {
    String localVarPath = "/files/upload/user/{userid}"
        .replace("{userid}", apiClient.escapeString(userid.toString()));

    List<Pair> localVarQueryParams = new ArrayList<Pair>();

    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    localVarHeaderParams.put("Accept", "application/json");
    localVarHeaderParams.put("Content-Type", "multipart/form-data");

    Map<String, Object> localVarFormParams = new HashMap<String, Object>();
    localVarFormParams.put("file", file);

    Call call = apiClient.buildCall(localVarPath, "POST", localVarQueryParams, null, localVarHeaderParams, localVarFormParams);
    Type localVarReturnType = FileUploadResponse.class;
    return apiClient.execute(call, localVarReturnType);
  }
}
