package ru.syneren.sl.api;

import ru.syneren.sl.ApiClient;
import ru.syneren.sl.ApiException;
import ru.syneren.sl.Pair;

import ru.syneren.sl.model.SearchRequest;
import ru.syneren.sl.model.ShopsResponse;
import ru.syneren.sl.model.ShopsSearchResponse;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Calls of the backend made through the shared ApiClient; see ENDPOINTS.md in this package.
 */
public class ShopsApi {
  private ApiClient apiClient;

  public ShopsApi(ApiClient apiClient) {
    this.apiClient = apiClient;
  }

  /**
   * GET /static/shops/groups
   * @return ShopsResponse
   * @throws ApiException if the call fails or the answer is not 2xx
   */
  public ShopsResponse getStaticShopsGroups() throws ApiException {
    String localVarPath = "/static/shops/groups";

    List<Pair> localVarQueryParams = new ArrayList<Pair>();

    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    localVarHeaderParams.put("Accept", "application/json");
    localVarHeaderParams.put("Content-Type", "application/json");

    Map<String, Object> localVarFormParams = new HashMap<String, Object>();

    Call call = apiClient.buildCall(localVarPath, "GET", localVarQueryParams, null, localVarHeaderParams, localVarFormParams);
    Type localVarReturnType = ShopsResponse.class;
    return apiClient.execute(call, localVarReturnType);
  }

  /**
   * POST /static/shops/request
   * @param body JSON body
   * @return ShopsSearchResponse
   * @throws ApiException if the call fails or the answer is not 2xx
   */
  public ShopsSearchResponse postStaticShopsRequest(SearchRequest body) throws ApiException {
    String localVarPath = "/static/shops/request";

    List<Pair> localVarQueryParams = new ArrayList<Pair>();

    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    localVarHeaderParams.put("Accept", "application/json");
    localVarHeaderParams.put("Content-Type", "application/json");

    Map<String, Object> localVarFormParams = new HashMap<String, Object>();

    Call call = apiClient.buildCall(localVarPath, "POST", localVarQueryParams, body, localVarHeaderParams, localVarFormParams);
    Type localVarReturnType = ShopsSearchResponse.class;
    return apiClient.execute(call, localVarReturnType);
  }
}
