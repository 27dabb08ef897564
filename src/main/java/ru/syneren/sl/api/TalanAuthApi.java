package ru.syneren.sl.api;

import ru.syneren.sl.ApiClient;
import ru.syneren.sl.ApiException;
import ru.syneren.sl.Pair;

import ru.syneren.sl.model.CommunicationStatus;
import ru.syneren.sl.model.PhoneCheckRequest;
import ru.syneren.sl.model.TalanCodeQuery;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Calls of the backend made through the shared ApiClient; see ENDPOINTS.md in this package.
 */
public class TalanAuthApi {
  private ApiClient apiClient;

  public TalanAuthApi(ApiClient apiClient) {
    this.apiClient = apiClient;
  }

  /**
   * POST /talan/auth/communication/check
   * @param body JSON body
   * @return CommunicationStatus
   * @throws ApiException if the call fails or the answer is not 2xx
   */
  public CommunicationStatus postTalanAuthCommunicationCheck(PhoneCheckRequest body) throws ApiException {
    String localVarPath = "/talan/auth/communication/check";

    List<Pair> localVarQueryParams = new ArrayList<Pair>();

    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    localVarHeaderParams.put("Accept", "application/json");
    localVarHeaderParams.put("Content-Type", "application/json");

    Map<String, Object> localVarFormParams = new HashMap<String, Object>();

    Call call = apiClient.buildCall(localVarPath, "POST", localVarQueryParams, body, localVarHeaderParams, localVarFormParams);
    Type localVarReturnType = CommunicationStatus.class;
    return apiClient.execute(call, localVarReturnType);
  }

  /**
   * POST /talan/auth/signin/code
   * @param body JSON body
   * @throws ApiException if the call fails or the answer is not 2xx
   */
  public void postTalanAuthSigninCode(TalanCodeQuery body) throws ApiException {
    String localVarPath = "/talan/auth/signin/code";

    List<Pair> localVarQueryParams = new ArrayList<Pair>();

    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    localVarHeaderParams.put("Accept", "application/json");
    localVarHeaderParams.put("Content-Type", "application/json");

    Map<String, Object> localVarFormParams = new HashMap<String, Object>();

    Call call = apiClient.buildCall(localVarPath, "POST", localVarQueryParams, body, localVarHeaderParams, localVarFormParams);
    apiClient.execute(call, null);
  }
}
