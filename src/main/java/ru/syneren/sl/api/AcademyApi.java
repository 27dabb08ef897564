package ru.syneren.sl.api;

import ru.syneren.sl.ApiClient;
import ru.syneren.sl.ApiException;
import ru.syneren.sl.Pair;

import ru.syneren.sl.model.HallOfFame;
import ru.syneren.sl.model.LastRewardOrderInformation;
import ru.syneren.sl.model.Reward;
import ru.syneren.sl.model.RewardApplication;
import ru.syneren.sl.model.RewardApplicationResult;
import ru.syneren.sl.model.Wallet;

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
public class AcademyApi {
  private ApiClient apiClient;

  public AcademyApi(ApiClient apiClient) {
    this.apiClient = apiClient;
  }

  /**
   * GET /dynamic/academy/{userid}
   * @param userid path parameter
   * @return Wallet
   * @throws ApiException if the call fails or the answer is not 2xx
   */
  public Wallet getDynamicAcademyByUserid(String userid) throws ApiException {
    String localVarPath = "/dynamic/academy/{userid}"
        .replace("{userid}", apiClient.escapeString(userid.toString()));

    List<Pair> localVarQueryParams = new ArrayList<Pair>();

    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    localVarHeaderParams.put("Accept", "application/json");
    localVarHeaderParams.put("Content-Type", "application/json");

    Map<String, Object> localVarFormParams = new HashMap<String, Object>();

    Call call = apiClient.buildCall(localVarPath, "GET", localVarQueryParams, null, localVarHeaderParams, localVarFormParams);
    Type localVarReturnType = Wallet.class;
    return apiClient.execute(call, localVarReturnType);
  }

  /**
   * GET /dynamic/academy/hall/of/fame
   * @param userId query parameter
   * @param cityId query parameter
   * @return HallOfFame
   * @throws ApiException if the call fails or the answer is not 2xx
   */
  public HallOfFame getDynamicAcademyHallOfFame(String userId, String cityId) throws ApiException {
    String localVarPath = "/dynamic/academy/hall/of/fame";

    List<Pair> localVarQueryParams = new ArrayList<Pair>();
    localVarQueryParams.addAll(apiClient.parameterToPair("userId", userId));
    localVarQueryParams.addAll(apiClient.parameterToPair("cityId", cityId));

    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    localVarHeaderParams.put("Accept", "application/json");
    localVarHeaderParams.put("Content-Type", "application/json");

    Map<String, Object> localVarFormParams = new HashMap<String, Object>();

    Call call = apiClient.buildCall(localVarPath, "GET", localVarQueryParams, null, localVarHeaderParams, localVarFormParams);
    Type localVarReturnType = HallOfFame.class;
    return apiClient.execute(call, localVarReturnType);
  }

  /**
   * GET /dynamic/academy/order
   * @param userId query parameter
   * @return LastRewardOrderInformation
   * @throws ApiException if the call fails or the answer is not 2xx
   */
  public LastRewardOrderInformation getDynamicAcademyOrder(String userId) throws ApiException {
    String localVarPath = "/dynamic/academy/order";

    List<Pair> localVarQueryParams = new ArrayList<Pair>();
    localVarQueryParams.addAll(apiClient.parameterToPair("userId", userId));

    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    localVarHeaderParams.put("Accept", "application/json");
    localVarHeaderParams.put("Content-Type", "application/json");

    Map<String, Object> localVarFormParams = new HashMap<String, Object>();

    Call call = apiClient.buildCall(localVarPath, "GET", localVarQueryParams, null, localVarHeaderParams, localVarFormParams);
    Type localVarReturnType = LastRewardOrderInformation.class;
    return apiClient.execute(call, localVarReturnType);
  }

  /**
   * GET /dynamic/academy/rewards
   * @param userId query parameter
   * @param cityId query parameter
   * @return List<Reward>
   * @throws ApiException if the call fails or the answer is not 2xx
   */
  public List<Reward> getDynamicAcademyRewards(String userId, String cityId) throws ApiException {
    String localVarPath = "/dynamic/academy/rewards";

    List<Pair> localVarQueryParams = new ArrayList<Pair>();
    localVarQueryParams.addAll(apiClient.parameterToPair("userId", userId));
    localVarQueryParams.addAll(apiClient.parameterToPair("cityId", cityId));

    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    localVarHeaderParams.put("Accept", "application/json");
    localVarHeaderParams.put("Content-Type", "application/json");

    Map<String, Object> localVarFormParams = new HashMap<String, Object>();

    Call call = apiClient.buildCall(localVarPath, "GET", localVarQueryParams, null, localVarHeaderParams, localVarFormParams);
    Type localVarReturnType = new TypeToken<List<Reward>>(){}.getType();
    return apiClient.execute(call, localVarReturnType);
  }

  /**
   * POST /dynamic/academy/order
   * @param body JSON body
   * @return RewardApplicationResult
   * @throws ApiException if the call fails or the answer is not 2xx
   */
  public RewardApplicationResult postDynamicAcademyOrder(RewardApplication body) throws ApiException {
    String localVarPath = "/dynamic/academy/order";

    List<Pair> localVarQueryParams = new ArrayList<Pair>();

    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    localVarHeaderParams.put("Accept", "application/json");
    localVarHeaderParams.put("Content-Type", "application/json");

    Map<String, Object> localVarFormParams = new HashMap<String, Object>();

    Call call = apiClient.buildCall(localVarPath, "POST", localVarQueryParams, body, localVarHeaderParams, localVarFormParams);
    Type localVarReturnType = RewardApplicationResult.class;
    return apiClient.execute(call, localVarReturnType);
  }
}
