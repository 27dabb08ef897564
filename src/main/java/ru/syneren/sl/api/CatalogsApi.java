package ru.syneren.sl.api;

import ru.syneren.sl.ApiClient;
import ru.syneren.sl.ApiException;
import ru.syneren.sl.Pair;

import ru.syneren.sl.model.BaseQuery;
import ru.syneren.sl.model.CatalogItemWithRemains;
import ru.syneren.sl.model.CatalogResponse;
import ru.syneren.sl.model.CountQueryResponse;
import ru.syneren.sl.model.GroupWithRelations;
import ru.syneren.sl.model.SearchQuery;
import ru.syneren.sl.model.SearchRequest;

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
public class CatalogsApi {
  private ApiClient apiClient;

  public CatalogsApi(ApiClient apiClient) {
    this.apiClient = apiClient;
  }

  /**
   * GET /static/catalog/groups
   * @return List<GroupWithRelations>
   * @throws ApiException if the call fails or the answer is not 2xx
   */
  public List<GroupWithRelations> getStaticCatalogGroups() throws ApiException {
    String localVarPath = "/static/catalog/groups";

    List<Pair> localVarQueryParams = new ArrayList<Pair>();

    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    localVarHeaderParams.put("Accept", "application/json");
    localVarHeaderParams.put("Content-Type", "application/json");

    Map<String, Object> localVarFormParams = new HashMap<String, Object>();

    Call call = apiClient.buildCall(localVarPath, "GET", localVarQueryParams, null, localVarHeaderParams, localVarFormParams);
    Type localVarReturnType = new TypeToken<List<GroupWithRelations>>(){}.getType();
    return apiClient.execute(call, localVarReturnType);
  }

  /**
   * POST /static/catalog/count
   * @param body JSON body
   * @return CountQueryResponse
   * @throws ApiException if the call fails or the answer is not 2xx
   */
  public CountQueryResponse postStaticCatalogCount(BaseQuery body) throws ApiException {
    String localVarPath = "/static/catalog/count";

    List<Pair> localVarQueryParams = new ArrayList<Pair>();

    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    localVarHeaderParams.put("Accept", "application/json");
    localVarHeaderParams.put("Content-Type", "application/json");

    Map<String, Object> localVarFormParams = new HashMap<String, Object>();

    Call call = apiClient.buildCall(localVarPath, "POST", localVarQueryParams, body, localVarHeaderParams, localVarFormParams);
    Type localVarReturnType = CountQueryResponse.class;
    return apiClient.execute(call, localVarReturnType);
  }

  /**
   * POST /static/catalog/request
   * @param body JSON body
   * @return CatalogResponse
   * @throws ApiException if the call fails or the answer is not 2xx
   */
  public CatalogResponse postStaticCatalogRequest(SearchRequest body) throws ApiException {
    String localVarPath = "/static/catalog/request";

    List<Pair> localVarQueryParams = new ArrayList<Pair>();

    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    localVarHeaderParams.put("Accept", "application/json");
    localVarHeaderParams.put("Content-Type", "application/json");

    Map<String, Object> localVarFormParams = new HashMap<String, Object>();

    Call call = apiClient.buildCall(localVarPath, "POST", localVarQueryParams, body, localVarHeaderParams, localVarFormParams);
    Type localVarReturnType = CatalogResponse.class;
    return apiClient.execute(call, localVarReturnType);
  }

  /**
   * POST /static/catalog/search
   * @param body JSON body
   * @return List<CatalogItemWithRemains>
   * @throws ApiException if the call fails or the answer is not 2xx
   */
  public List<CatalogItemWithRemains> postStaticCatalogSearch(SearchQuery body) throws ApiException {
    String localVarPath = "/static/catalog/search";

    List<Pair> localVarQueryParams = new ArrayList<Pair>();

    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    localVarHeaderParams.put("Accept", "application/json");
    localVarHeaderParams.put("Content-Type", "application/json");

    Map<String, Object> localVarFormParams = new HashMap<String, Object>();

    Call call = apiClient.buildCall(localVarPath, "POST", localVarQueryParams, body, localVarHeaderParams, localVarFormParams);
    Type localVarReturnType = new TypeToken<List<CatalogItemWithRemains>>(){}.getType();
    return apiClient.execute(call, localVarReturnType);
  }
}
