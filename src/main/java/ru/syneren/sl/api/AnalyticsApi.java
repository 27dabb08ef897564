package ru.syneren.sl.api;

import ru.syneren.sl.ApiClient;
import ru.syneren.sl.ApiException;
import ru.syneren.sl.Pair;

import ru.syneren.sl.model.AnalyticsCountResponse;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Calls of the backend made through the shared ApiClient; see ENDPOINTS.md in this package.
 */
public class AnalyticsApi {
  private ApiClient apiClient;

  public AnalyticsApi(ApiClient apiClient) {
    this.apiClient = apiClient;
  }

  /**
   * GET /analytics/catalog/show/item/{itemid}
   * @param itemid path parameter
   * @param since query parameter
   * @param until query parameter
   * @return AnalyticsCountResponse
   * @throws ApiException if the call fails or the answer is not 2xx
   */
  public AnalyticsCountResponse getAnalyticsCatalogShowItemByItemid(String itemid, Long since, Long until) throws ApiException {
    String localVarPath = "/analytics/catalog/show/item/{itemid}"
        .replace("{itemid}", apiClient.escapeString(itemid.toString()));

    List<Pair> localVarQueryParams = new ArrayList<Pair>();
    localVarQueryParams.addAll(apiClient.parameterToPair("since", since));
    localVarQueryParams.addAll(apiClient.parameterToPair("until", until));

    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    localVarHeaderParams.put("Accept", "application/json");
    localVarHeaderParams.put("Content-Type", "application/json");

    Map<String, Object> localVarFormParams = new HashMap<String, Object>();

    Call call = apiClient.buildCall(localVarPath, "GET", localVarQueryParams, null, localVarHeaderParams, localVarFormParams);
    Type localVarReturnType = AnalyticsCountResponse.class;
    return apiClient.execute(call, localVarReturnType);
  }
}
