package ru.syneren.sl.api;

import ru.syneren.sl.ApiClient;
import ru.syneren.sl.ApiException;
import ru.syneren.sl.Pair;

import ru.syneren.sl.model.GetRealtorPrice;
import ru.syneren.sl.model.SupportOperatorShort;
import ru.syneren.sl.model.SupportTicket;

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
public class SupportApi {
  private ApiClient apiClient;

  public SupportApi(ApiClient apiClient) {
    this.apiClient = apiClient;
  }

  /**
   * GET /support/client/reason/{reasonname}/operator
   * @param reasonname path parameter
   * @return List<SupportOperatorShort>
   * @throws ApiException if the call fails or the answer is not 2xx
   */
  public List<SupportOperatorShort> getSupportClientReasonByReasonnameOperator(String reasonname) throws ApiException {
    String localVarPath = "/support/client/reason/{reasonname}/operator"
        .replace("{reasonname}", apiClient.escapeString(reasonname.toString()));

    List<Pair> localVarQueryParams = new ArrayList<Pair>();

    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    localVarHeaderParams.put("Accept", "application/json");
    localVarHeaderParams.put("Content-Type", "application/json");

    Map<String, Object> localVarFormParams = new HashMap<String, Object>();

    Call call = apiClient.buildCall(localVarPath, "GET", localVarQueryParams, null, localVarHeaderParams, localVarFormParams);
    Type localVarReturnType = new TypeToken<List<SupportOperatorShort>>(){}.getType();
    return apiClient.execute(call, localVarReturnType);
  }

  /**
   * POST /support/realtor/price
   * @param body JSON body
   * @throws ApiException if the call fails or the answer is not 2xx
   */
  public void postSupportRealtorPrice(GetRealtorPrice body) throws ApiException {
    String localVarPath = "/support/realtor/price";

    List<Pair> localVarQueryParams = new ArrayList<Pair>();

    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    localVarHeaderParams.put("Accept", "application/json");
    localVarHeaderParams.put("Content-Type", "application/json");

    Map<String, Object> localVarFormParams = new HashMap<String, Object>();

    Call call = apiClient.buildCall(localVarPath, "POST", localVarQueryParams, body, localVarHeaderParams, localVarFormParams);
    apiClient.execute(call, null);
  }

  /**
   * PUT /support/ticket/{userid}
   * @param userid path parameter
   * @param body JSON body
   * @return SupportTicket
   * @throws ApiException if the call fails or the answer is not 2xx
   */
  public SupportTicket putSupportTicketByUserid(String userid, SupportTicket body) throws ApiException {
    String localVarPath = "/support/ticket/{userid}"
        .replace("{userid}", apiClient.escapeString(userid.toString()));

    List<Pair> localVarQueryParams = new ArrayList<Pair>();

    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    localVarHeaderParams.put("Accept", "application/json");
    localVarHeaderParams.put("Content-Type", "application/json");

    Map<String, Object> localVarFormParams = new HashMap<String, Object>();

    Call call = apiClient.buildCall(localVarPath, "PUT", localVarQueryParams, body, localVarHeaderParams, localVarFormParams);
    Type localVarReturnType = SupportTicket.class;
    return apiClient.execute(call, localVarReturnType);
  }
}
