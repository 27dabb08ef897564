package ru.syneren.sl.api;

import ru.syneren.sl.ApiClient;
import ru.syneren.sl.ApiException;
import ru.syneren.sl.Pair;

import ru.syneren.sl.model.OnlineDealCreationRequest;
import ru.syneren.sl.model.OnlineDealCreationResponse;
import ru.syneren.sl.model.OnlineDealDocumentsResponse;
import ru.syneren.sl.model.OnlineDealInformation;
import ru.syneren.sl.model.OrderResponse;
import ru.syneren.sl.model.OrderWithRelations;
import ru.syneren.sl.model.PreorderAvailability;
import ru.syneren.sl.model.PreorderAvailabilityCheck;
import ru.syneren.sl.model.SearchRequest;
import ru.syneren.sl.model.UserOnlineDealItem;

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
public class OrdersApi {
  private ApiClient apiClient;

  public OrdersApi(ApiClient apiClient) {
    this.apiClient = apiClient;
  }

  /**
   * GET /dynamic/orderuser/{userid}/{orderid}
   * @param orderid path parameter
   * @param userid path parameter
   * @return OrderWithRelations
   * @throws ApiException if the call fails or the answer is not 2xx
   */
  public OrderWithRelations getDynamicOrderuserByUseridByOrderid(String orderid, String userid) throws ApiException {
    String localVarPath = "/dynamic/orderuser/{userid}/{orderid}"
        .replace("{orderid}", apiClient.escapeString(orderid.toString()))
        .replace("{userid}", apiClient.escapeString(userid.toString()));

    List<Pair> localVarQueryParams = new ArrayList<Pair>();

    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    localVarHeaderParams.put("Accept", "application/json");
    localVarHeaderParams.put("Content-Type", "application/json");

    Map<String, Object> localVarFormParams = new HashMap<String, Object>();

    Call call = apiClient.buildCall(localVarPath, "GET", localVarQueryParams, null, localVarHeaderParams, localVarFormParams);
    Type localVarReturnType = OrderWithRelations.class;
    return apiClient.execute(call, localVarReturnType);
  }

  /**
   * GET /dynamic/orderuser/{userid}/{orderid}/deal
   * @param orderid path parameter
   * @param userid path parameter
   * @return OnlineDealInformation
   * @throws ApiException if the call fails or the answer is not 2xx
   */
  public OnlineDealInformation getDynamicOrderuserByUseridByOrderidDeal(String orderid, String userid) throws ApiException {
    String localVarPath = "/dynamic/orderuser/{userid}/{orderid}/deal"
        .replace("{orderid}", apiClient.escapeString(orderid.toString()))
        .replace("{userid}", apiClient.escapeString(userid.toString()));

    List<Pair> localVarQueryParams = new ArrayList<Pair>();

    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    localVarHeaderParams.put("Accept", "application/json");
    localVarHeaderParams.put("Content-Type", "application/json");

    Map<String, Object> localVarFormParams = new HashMap<String, Object>();

    Call call = apiClient.buildCall(localVarPath, "GET", localVarQueryParams, null, localVarHeaderParams, localVarFormParams);
    Type localVarReturnType = OnlineDealInformation.class;
    return apiClient.execute(call, localVarReturnType);
  }

  /**
   * GET /dynamic/orderuser/{userid}/{orderid}/deal/documents
   * @param orderid path parameter
   * @param userid path parameter
   * @return OnlineDealDocumentsResponse
   * @throws ApiException if the call fails or the answer is not 2xx
   */
  public OnlineDealDocumentsResponse getDynamicOrderuserByUseridByOrderidDealDocuments(String orderid, String userid) throws ApiException {
    String localVarPath = "/dynamic/orderuser/{userid}/{orderid}/deal/documents"
        .replace("{orderid}", apiClient.escapeString(orderid.toString()))
        .replace("{userid}", apiClient.escapeString(userid.toString()));

    List<Pair> localVarQueryParams = new ArrayList<Pair>();

    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    localVarHeaderParams.put("Accept", "application/json");
    localVarHeaderParams.put("Content-Type", "application/json");

    Map<String, Object> localVarFormParams = new HashMap<String, Object>();

    Call call = apiClient.buildCall(localVarPath, "GET", localVarQueryParams, null, localVarHeaderParams, localVarFormParams);
    Type localVarReturnType = OnlineDealDocumentsResponse.class;
    return apiClient.execute(call, localVarReturnType);
  }

  /**
   * GET /dynamic/orderuser/{userid}/deal
   * @param userid path parameter
   * @return List<UserOnlineDealItem>
   * @throws ApiException if the call fails or the answer is not 2xx
   */
  public List<UserOnlineDealItem> getDynamicOrderuserByUseridDeal(String userid) throws ApiException {
    String localVarPath = "/dynamic/orderuser/{userid}/deal"
        .replace("{userid}", apiClient.escapeString(userid.toString()));

    List<Pair> localVarQueryParams = new ArrayList<Pair>();

    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    localVarHeaderParams.put("Accept", "application/json");
    localVarHeaderParams.put("Content-Type", "application/json");

    Map<String, Object> localVarFormParams = new HashMap<String, Object>();

    Call call = apiClient.buildCall(localVarPath, "GET", localVarQueryParams, null, localVarHeaderParams, localVarFormParams);
    Type localVarReturnType = new TypeToken<List<UserOnlineDealItem>>(){}.getType();
    return apiClient.execute(call, localVarReturnType);
  }

  /**
   * POST /dynamic/order/preorder
   * @param body JSON body
   * @return PreorderAvailability
   * @throws ApiException if the call fails or the answer is not 2xx
   */
  public PreorderAvailability postDynamicOrderPreorder(PreorderAvailabilityCheck body) throws ApiException {
    String localVarPath = "/dynamic/order/preorder";

    List<Pair> localVarQueryParams = new ArrayList<Pair>();

    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    localVarHeaderParams.put("Accept", "application/json");
    localVarHeaderParams.put("Content-Type", "application/json");

    Map<String, Object> localVarFormParams = new HashMap<String, Object>();

    Call call = apiClient.buildCall(localVarPath, "POST", localVarQueryParams, body, localVarHeaderParams, localVarFormParams);
    Type localVarReturnType = PreorderAvailability.class;
    return apiClient.execute(call, localVarReturnType);
  }

  /**
   * POST /dynamic/orderuser/{userid}
   * @param userid path parameter
   * @param body JSON body
   * @return OrderWithRelations
   * @throws ApiException if the call fails or the answer is not 2xx
   */
  public OrderWithRelations postDynamicOrderuserByUserid(String userid, OrderWithRelations body) throws ApiException {
    String localVarPath = "/dynamic/orderuser/{userid}"
        .replace("{userid}", apiClient.escapeString(userid.toString()));

    List<Pair> localVarQueryParams = new ArrayList<Pair>();

    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    localVarHeaderParams.put("Accept", "application/json");
    localVarHeaderParams.put("Content-Type", "application/json");

    Map<String, Object> localVarFormParams = new HashMap<String, Object>();

    Call call = apiClient.buildCall(localVarPath, "POST", localVarQueryParams, body, localVarHeaderParams, localVarFormParams);
    Type localVarReturnType = OrderWithRelations.class;
    return apiClient.execute(call, localVarReturnType);
  }

  /**
   * POST /dynamic/orderuser/{userid}/{orderid}
   * @param orderid path parameter
   * @param userid path parameter
   * @param body JSON body
   * @return OrderWithRelations
   * @throws ApiException if the call fails or the answer is not 2xx
   */
  public OrderWithRelations postDynamicOrderuserByUseridByOrderid(String orderid, String userid, OrderWithRelations body) throws ApiException {
    String localVarPath = "/dynamic/orderuser/{userid}/{orderid}"
        .replace("{orderid}", apiClient.escapeString(orderid.toString()))
        .replace("{userid}", apiClient.escapeString(userid.toString()));

    List<Pair> localVarQueryParams = new ArrayList<Pair>();

    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    localVarHeaderParams.put("Accept", "application/json");
    localVarHeaderParams.put("Content-Type", "application/json");

    Map<String, Object> localVarFormParams = new HashMap<String, Object>();

    Call call = apiClient.buildCall(localVarPath, "POST", localVarQueryParams, body, localVarHeaderParams, localVarFormParams);
    Type localVarReturnType = OrderWithRelations.class;
    return apiClient.execute(call, localVarReturnType);
  }

  /**
   * POST /dynamic/orderuser/{userid}/{orderid}/deal
   * @param orderid path parameter
   * @param userid path parameter
   * @param body JSON body
   * @return OnlineDealCreationResponse
   * @throws ApiException if the call fails or the answer is not 2xx
   */
  public OnlineDealCreationResponse postDynamicOrderuserByUseridByOrderidDeal(String orderid, String userid, OnlineDealCreationRequest body) throws ApiException {
    String localVarPath = "/dynamic/orderuser/{userid}/{orderid}/deal"
        .replace("{orderid}", apiClient.escapeString(orderid.toString()))
        .replace("{userid}", apiClient.escapeString(userid.toString()));

    List<Pair> localVarQueryParams = new ArrayList<Pair>();

    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    localVarHeaderParams.put("Accept", "application/json");
    localVarHeaderParams.put("Content-Type", "application/json");

    Map<String, Object> localVarFormParams = new HashMap<String, Object>();

    Call call = apiClient.buildCall(localVarPath, "POST", localVarQueryParams, body, localVarHeaderParams, localVarFormParams);
    Type localVarReturnType = OnlineDealCreationResponse.class;
    return apiClient.execute(call, localVarReturnType);
  }

  /**
   * POST /dynamic/orderuser/{userid}/{orderid}/deal/documents
   * @param orderid path parameter
   * @param userid path parameter
   * @return OnlineDealDocumentsResponse
   * @throws ApiException if the call fails or the answer is not 2xx
   */
  public OnlineDealDocumentsResponse postDynamicOrderuserByUseridByOrderidDealDocuments(String orderid, String userid) throws ApiException {
    String localVarPath = "/dynamic/orderuser/{userid}/{orderid}/deal/documents"
        .replace("{orderid}", apiClient.escapeString(orderid.toString()))
        .replace("{userid}", apiClient.escapeString(userid.toString()));

    List<Pair> localVarQueryParams = new ArrayList<Pair>();

    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    localVarHeaderParams.put("Accept", "application/json");
    localVarHeaderParams.put("Content-Type", "application/json");

    Map<String, Object> localVarFormParams = new HashMap<String, Object>();

    Call call = apiClient.buildCall(localVarPath, "POST", localVarQueryParams, null, localVarHeaderParams, localVarFormParams);
    Type localVarReturnType = OnlineDealDocumentsResponse.class;
    return apiClient.execute(call, localVarReturnType);
  }

  /**
   * POST /dynamic/orderuser/{userid}/request
   * @param userid path parameter
   * @param body JSON body
   * @return OrderResponse
   * @throws ApiException if the call fails or the answer is not 2xx
   */
  public OrderResponse postDynamicOrderuserByUseridRequest(String userid, SearchRequest body) throws ApiException {
    String localVarPath = "/dynamic/orderuser/{userid}/request"
        .replace("{userid}", apiClient.escapeString(userid.toString()));

    List<Pair> localVarQueryParams = new ArrayList<Pair>();

    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    localVarHeaderParams.put("Accept", "application/json");
    localVarHeaderParams.put("Content-Type", "application/json");

    Map<String, Object> localVarFormParams = new HashMap<String, Object>();

    Call call = apiClient.buildCall(localVarPath, "POST", localVarQueryParams, body, localVarHeaderParams, localVarFormParams);
    Type localVarReturnType = OrderResponse.class;
    return apiClient.execute(call, localVarReturnType);
  }
}
