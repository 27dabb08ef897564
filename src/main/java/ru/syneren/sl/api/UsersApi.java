package ru.syneren.sl.api;

import ru.syneren.sl.ApiClient;
import ru.syneren.sl.ApiException;
import ru.syneren.sl.Pair;

import ru.syneren.sl.model.Communication;
import ru.syneren.sl.model.MarkChatAsRead;
import ru.syneren.sl.model.UserDeletionMarkRequest;
import ru.syneren.sl.model.UserMessages;
import ru.syneren.sl.model.UserWithRelations;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Calls of the backend made through the shared ApiClient; see ENDPOINTS.md in this package.
 */
public class UsersApi {
  private ApiClient apiClient;

  public UsersApi(ApiClient apiClient) {
    this.apiClient = apiClient;
  }

  /**
   * GET /dynamic/user/{userid}
   * @param userid path parameter
   * @return UserWithRelations
   * @throws ApiException if the call fails or the answer is not 2xx
   */
  public UserWithRelations getDynamicUserByUserid(String userid) throws ApiException {
    String localVarPath = "/dynamic/user/{userid}"
        .replace("{userid}", apiClient.escapeString(userid.toString()));

    List<Pair> localVarQueryParams = new ArrayList<Pair>();

    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    localVarHeaderParams.put("Accept", "application/json");
    localVarHeaderParams.put("Content-Type", "application/json");

    Map<String, Object> localVarFormParams = new HashMap<String, Object>();

    Call call = apiClient.buildCall(localVarPath, "GET", localVarQueryParams, null, localVarHeaderParams, localVarFormParams);
    Type localVarReturnType = UserWithRelations.class;
    return apiClient.execute(call, localVarReturnType);
  }

  /**
   * GET /dynamic/user/{userid}/messages
   * @param userid path parameter
   * @return UserMessages
   * @throws ApiException if the call fails or the answer is not 2xx
   */
  public UserMessages getDynamicUserByUseridMessages(String userid) throws ApiException {
    String localVarPath = "/dynamic/user/{userid}/messages"
        .replace("{userid}", apiClient.escapeString(userid.toString()));

    List<Pair> localVarQueryParams = new ArrayList<Pair>();

    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    localVarHeaderParams.put("Accept", "application/json");
    localVarHeaderParams.put("Content-Type", "application/json");

    Map<String, Object> localVarFormParams = new HashMap<String, Object>();

    Call call = apiClient.buildCall(localVarPath, "GET", localVarQueryParams, null, localVarHeaderParams, localVarFormParams);
    Type localVarReturnType = UserMessages.class;
    return apiClient.execute(call, localVarReturnType);
  }

  /**
   * POST /dynamic/user/{userid}
   * @param userid path parameter
   * @param body JSON body
   * @return UserWithRelations
   * @throws ApiException if the call fails or the answer is not 2xx
   */
  public UserWithRelations postDynamicUserByUserid(String userid, UserWithRelations body) throws ApiException {
    String localVarPath = "/dynamic/user/{userid}"
        .replace("{userid}", apiClient.escapeString(userid.toString()));

    List<Pair> localVarQueryParams = new ArrayList<Pair>();

    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    localVarHeaderParams.put("Accept", "application/json");
    localVarHeaderParams.put("Content-Type", "application/json");

    Map<String, Object> localVarFormParams = new HashMap<String, Object>();

    Call call = apiClient.buildCall(localVarPath, "POST", localVarQueryParams, body, localVarHeaderParams, localVarFormParams);
    Type localVarReturnType = UserWithRelations.class;
    return apiClient.execute(call, localVarReturnType);
  }

  /**
   * POST /dynamic/user/{userid}/messages
   * @param userid path parameter
   * @param body JSON body
   * @throws ApiException if the call fails or the answer is not 2xx
   */
  public void postDynamicUserByUseridMessages(String userid, MarkChatAsRead body) throws ApiException {
    String localVarPath = "/dynamic/user/{userid}/messages"
        .replace("{userid}", apiClient.escapeString(userid.toString()));

    List<Pair> localVarQueryParams = new ArrayList<Pair>();

    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    localVarHeaderParams.put("Accept", "application/json");
    localVarHeaderParams.put("Content-Type", "application/json");

    Map<String, Object> localVarFormParams = new HashMap<String, Object>();

    Call call = apiClient.buildCall(localVarPath, "POST", localVarQueryParams, body, localVarHeaderParams, localVarFormParams);
    apiClient.execute(call, null);
  }

  /**
   * POST /dynamic/user/setdeletionmark
   * @param body JSON body
   * @throws ApiException if the call fails or the answer is not 2xx
   */
  public void postDynamicUserSetdeletionmark(UserDeletionMarkRequest body) throws ApiException {
    String localVarPath = "/dynamic/user/setdeletionmark";

    List<Pair> localVarQueryParams = new ArrayList<Pair>();

    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    localVarHeaderParams.put("Accept", "application/json");
    localVarHeaderParams.put("Content-Type", "application/json");

    Map<String, Object> localVarFormParams = new HashMap<String, Object>();

    Call call = apiClient.buildCall(localVarPath, "POST", localVarQueryParams, body, localVarHeaderParams, localVarFormParams);
    apiClient.execute(call, null);
  }

  /**
   * POST /dynamic/user/update/{userid}
   * @param userid path parameter
   * @param body JSON body
   * @return UserWithRelations
   * @throws ApiException if the call fails or the answer is not 2xx
   */
  public UserWithRelations postDynamicUserUpdateByUserid(String userid, UserWithRelations body) throws ApiException {
    String localVarPath = "/dynamic/user/update/{userid}"
        .replace("{userid}", apiClient.escapeString(userid.toString()));

    List<Pair> localVarQueryParams = new ArrayList<Pair>();

    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    localVarHeaderParams.put("Accept", "application/json");
    localVarHeaderParams.put("Content-Type", "application/json");

    Map<String, Object> localVarFormParams = new HashMap<String, Object>();

    Call call = apiClient.buildCall(localVarPath, "POST", localVarQueryParams, body, localVarHeaderParams, localVarFormParams);
    Type localVarReturnType = UserWithRelations.class;
    return apiClient.execute(call, localVarReturnType);
  }

  /**
   * PUT /dynamic/user/{userid}/communication
   * @param userid path parameter
   * @param body JSON body
   * @throws ApiException if the call fails or the answer is not 2xx
   */
  public void putDynamicUserByUseridCommunication(String userid, Communication body) throws ApiException {
    String localVarPath = "/dynamic/user/{userid}/communication"
        .replace("{userid}", apiClient.escapeString(userid.toString()));

    List<Pair> localVarQueryParams = new ArrayList<Pair>();

    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    localVarHeaderParams.put("Accept", "application/json");
    localVarHeaderParams.put("Content-Type", "application/json");

    Map<String, Object> localVarFormParams = new HashMap<String, Object>();

    Call call = apiClient.buildCall(localVarPath, "PUT", localVarQueryParams, body, localVarHeaderParams, localVarFormParams);
    apiClient.execute(call, null);
  }
}
