package ru.syneren.sl.api;

import ru.syneren.sl.ApiClient;
import ru.syneren.sl.ApiException;
import ru.syneren.sl.Pair;

import ru.syneren.sl.model.Story;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Calls of the backend made through the shared ApiClient; see ENDPOINTS.md in this package.
 */
public class StoriesApi {
  private ApiClient apiClient;

  public StoriesApi(ApiClient apiClient) {
    this.apiClient = apiClient;
  }

  /**
   * GET /stories/city/{cityid}/{clienttype}
   * @param cityid path parameter
   * @param clienttype path parameter
   * @param query query parameter
   * @return List<Story>
   * @throws ApiException if the call fails or the answer is not 2xx
   */
  public List<Story> getStoriesCityByCityidByClienttype(String cityid, String clienttype, String query) throws ApiException {
    String localVarPath = "/stories/city/{cityid}/{clienttype}"
        .replace("{cityid}", apiClient.escapeString(cityid.toString()))
        .replace("{clienttype}", apiClient.escapeString(clienttype.toString()));

    List<Pair> localVarQueryParams = new ArrayList<Pair>();
    localVarQueryParams.addAll(apiClient.parameterToPair("query", query));

    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    localVarHeaderParams.put("Accept", "application/json");
    localVarHeaderParams.put("Content-Type", "application/json");

    Map<String, Object> localVarFormParams = new HashMap<String, Object>();

    Call call = apiClient.buildCall(localVarPath, "GET", localVarQueryParams, null, localVarHeaderParams, localVarFormParams);
    Type localVarReturnType = new TypeToken<List<Story>>(){}.getType();
    return apiClient.execute(call, localVarReturnType);
  }
}
