package ru.syneren.sl.api;

import ru.syneren.sl.ApiClient;
import ru.syneren.sl.ApiException;
import ru.syneren.sl.Pair;

import ru.syneren.sl.model.EstateLinkResponse;
import ru.syneren.sl.model.SimilarEstatesResponseItem;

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
public class RealtyApi {
  private ApiClient apiClient;

  public RealtyApi(ApiClient apiClient) {
    this.apiClient = apiClient;
  }

  /**
   * GET /realty/estate/link
   * @param ids query parameter
   * @return EstateLinkResponse
   * @throws ApiException if the call fails or the answer is not 2xx
   */
  public EstateLinkResponse getRealtyEstateLink(String ids) throws ApiException {
    String localVarPath = "/realty/estate/link";

    List<Pair> localVarQueryParams = new ArrayList<Pair>();
    localVarQueryParams.addAll(apiClient.parameterToPair("ids", ids));

    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    localVarHeaderParams.put("Accept", "application/json");
    localVarHeaderParams.put("Content-Type", "application/json");

    Map<String, Object> localVarFormParams = new HashMap<String, Object>();

    Call call = apiClient.buildCall(localVarPath, "GET", localVarQueryParams, null, localVarHeaderParams, localVarFormParams);
    Type localVarReturnType = EstateLinkResponse.class;
    return apiClient.execute(call, localVarReturnType);
  }

  /**
   * GET /realty/estate/similar
   * @param ids query parameter
   * @return List<SimilarEstatesResponseItem>
   * @throws ApiException if the call fails or the answer is not 2xx
   */
  public List<SimilarEstatesResponseItem> getRealtyEstateSimilar(String ids) throws ApiException {
    String localVarPath = "/realty/estate/similar";

    List<Pair> localVarQueryParams = new ArrayList<Pair>();
    localVarQueryParams.addAll(apiClient.parameterToPair("ids", ids));

    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    localVarHeaderParams.put("Accept", "application/json");
    localVarHeaderParams.put("Content-Type", "application/json");

    Map<String, Object> localVarFormParams = new HashMap<String, Object>();

    Call call = apiClient.buildCall(localVarPath, "GET", localVarQueryParams, null, localVarHeaderParams, localVarFormParams);
    Type localVarReturnType = new TypeToken<List<SimilarEstatesResponseItem>>(){}.getType();
    return apiClient.execute(call, localVarReturnType);
  }
}
