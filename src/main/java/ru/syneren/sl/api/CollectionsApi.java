package ru.syneren.sl.api;

import ru.syneren.sl.ApiClient;
import ru.syneren.sl.ApiException;
import ru.syneren.sl.Pair;

import ru.syneren.sl.model.CollectionRow;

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
public class CollectionsApi {
  private ApiClient apiClient;

  public CollectionsApi(ApiClient apiClient) {
    this.apiClient = apiClient;
  }

  /**
   * POST /static/collection/{collectionkey}/tuple/select
   * @param collectionkey path parameter
   * @param body JSON body
   * @return List<List<CollectionRow>>
   * @throws ApiException if the call fails or the answer is not 2xx
   */
  public List<List<CollectionRow>> postStaticCollectionByCollectionkeyTupleSelect(String collectionkey, CollectionRow body) throws ApiException {
    String localVarPath = "/static/collection/{collectionkey}/tuple/select"
        .replace("{collectionkey}", apiClient.escapeString(collectionkey.toString()));

    List<Pair> localVarQueryParams = new ArrayList<Pair>();

    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    localVarHeaderParams.put("Accept", "application/json");
    localVarHeaderParams.put("Content-Type", "application/json");

    Map<String, Object> localVarFormParams = new HashMap<String, Object>();

    Call call = apiClient.buildCall(localVarPath, "POST", localVarQueryParams, body, localVarHeaderParams, localVarFormParams);
    Type localVarReturnType = new TypeToken<List<List<CollectionRow>>>(){}.getType();
    return apiClient.execute(call, localVarReturnType);
  }
}
