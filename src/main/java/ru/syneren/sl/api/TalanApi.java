package ru.syneren.sl.api;

import ru.syneren.sl.ApiClient;
import ru.syneren.sl.ApiException;
import ru.syneren.sl.Pair;

import ru.syneren.sl.model.TalanBookmarks;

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
public class TalanApi {
  private ApiClient apiClient;

  public TalanApi(ApiClient apiClient) {
    this.apiClient = apiClient;
  }

  /**
   * DELETE /talan/bookmarks/{bookmarkid}
   * @param bookmarkid path parameter
   * @throws ApiException if the call fails or the answer is not 2xx
   */
  public void deleteTalanBookmarksByBookmarkid(String bookmarkid) throws ApiException {
    String localVarPath = "/talan/bookmarks/{bookmarkid}"
        .replace("{bookmarkid}", apiClient.escapeString(bookmarkid.toString()));

    List<Pair> localVarQueryParams = new ArrayList<Pair>();

    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    localVarHeaderParams.put("Accept", "application/json");
    localVarHeaderParams.put("Content-Type", "application/json");

    Map<String, Object> localVarFormParams = new HashMap<String, Object>();

    Call call = apiClient.buildCall(localVarPath, "DELETE", localVarQueryParams, null, localVarHeaderParams, localVarFormParams);
    apiClient.execute(call, null);
  }

  /**
   * GET /talan/bookmarks
   * @return List<TalanBookmarks>
   * @throws ApiException if the call fails or the answer is not 2xx
   */
  public List<TalanBookmarks> getTalanBookmarks() throws ApiException {
    String localVarPath = "/talan/bookmarks";

    List<Pair> localVarQueryParams = new ArrayList<Pair>();

    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    localVarHeaderParams.put("Accept", "application/json");
    localVarHeaderParams.put("Content-Type", "application/json");

    Map<String, Object> localVarFormParams = new HashMap<String, Object>();

    Call call = apiClient.buildCall(localVarPath, "GET", localVarQueryParams, null, localVarHeaderParams, localVarFormParams);
    Type localVarReturnType = new TypeToken<List<TalanBookmarks>>(){}.getType();
    return apiClient.execute(call, localVarReturnType);
  }

  /**
   * POST /talan/bookmarks
   * @param body JSON body
   * @return TalanBookmarks
   * @throws ApiException if the call fails or the answer is not 2xx
   */
  public TalanBookmarks postTalanBookmarks(TalanBookmarks body) throws ApiException {
    String localVarPath = "/talan/bookmarks";

    List<Pair> localVarQueryParams = new ArrayList<Pair>();

    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    localVarHeaderParams.put("Accept", "application/json");
    localVarHeaderParams.put("Content-Type", "application/json");

    Map<String, Object> localVarFormParams = new HashMap<String, Object>();

    Call call = apiClient.buildCall(localVarPath, "POST", localVarQueryParams, body, localVarHeaderParams, localVarFormParams);
    Type localVarReturnType = TalanBookmarks.class;
    return apiClient.execute(call, localVarReturnType);
  }

  /**
   * POST /talan/bookmarks/{bookmarkid}
   * @param bookmarkid path parameter
   * @param body JSON body
   * @return TalanBookmarks
   * @throws ApiException if the call fails or the answer is not 2xx
   */
  public TalanBookmarks postTalanBookmarksByBookmarkid(String bookmarkid, TalanBookmarks body) throws ApiException {
    String localVarPath = "/talan/bookmarks/{bookmarkid}"
        .replace("{bookmarkid}", apiClient.escapeString(bookmarkid.toString()));

    List<Pair> localVarQueryParams = new ArrayList<Pair>();

    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    localVarHeaderParams.put("Accept", "application/json");
    localVarHeaderParams.put("Content-Type", "application/json");

    Map<String, Object> localVarFormParams = new HashMap<String, Object>();

    Call call = apiClient.buildCall(localVarPath, "POST", localVarQueryParams, body, localVarHeaderParams, localVarFormParams);
    Type localVarReturnType = TalanBookmarks.class;
    return apiClient.execute(call, localVarReturnType);
  }
}
