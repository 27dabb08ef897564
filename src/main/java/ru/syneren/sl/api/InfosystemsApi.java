package ru.syneren.sl.api;

import ru.syneren.sl.ApiClient;
import ru.syneren.sl.ApiException;
import ru.syneren.sl.Pair;

import ru.syneren.sl.model.AcademyItemSearch;
import ru.syneren.sl.model.AcademyItemSearchResponse;
import ru.syneren.sl.model.InfoItemWithRelations;
import ru.syneren.sl.model.InfoItemsResponse;
import ru.syneren.sl.model.Infosystem;
import ru.syneren.sl.model.InvestProduct;
import ru.syneren.sl.model.InvestProductSearch;
import ru.syneren.sl.model.InvestProductSearchResponse;
import ru.syneren.sl.model.OnboardingSearchRequest;
import ru.syneren.sl.model.OnboardingSearchResponse;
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
public class InfosystemsApi {
  private ApiClient apiClient;

  public InfosystemsApi(ApiClient apiClient) {
    this.apiClient = apiClient;
  }

  /**
   * GET /static/infosystembyname/{infosystemname}
   * @param infosystemname path parameter
   * @return Infosystem
   * @throws ApiException if the call fails or the answer is not 2xx
   */
  public Infosystem getStaticInfosystembynameByInfosystemname(String infosystemname) throws ApiException {
    String localVarPath = "/static/infosystembyname/{infosystemname}"
        .replace("{infosystemname}", apiClient.escapeString(infosystemname.toString()));

    List<Pair> localVarQueryParams = new ArrayList<Pair>();

    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    localVarHeaderParams.put("Accept", "application/json");
    localVarHeaderParams.put("Content-Type", "application/json");

    Map<String, Object> localVarFormParams = new HashMap<String, Object>();

    Call call = apiClient.buildCall(localVarPath, "GET", localVarQueryParams, null, localVarHeaderParams, localVarFormParams);
    Type localVarReturnType = Infosystem.class;
    return apiClient.execute(call, localVarReturnType);
  }

  /**
   * GET /static/infosystems
   * @return List<Infosystem>
   * @throws ApiException if the call fails or the answer is not 2xx
   */
  public List<Infosystem> getStaticInfosystems() throws ApiException {
    String localVarPath = "/static/infosystems";

    List<Pair> localVarQueryParams = new ArrayList<Pair>();

    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    localVarHeaderParams.put("Accept", "application/json");
    localVarHeaderParams.put("Content-Type", "application/json");

    Map<String, Object> localVarFormParams = new HashMap<String, Object>();

    Call call = apiClient.buildCall(localVarPath, "GET", localVarQueryParams, null, localVarHeaderParams, localVarFormParams);
    Type localVarReturnType = new TypeToken<List<Infosystem>>(){}.getType();
    return apiClient.execute(call, localVarReturnType);
  }

  /**
   * GET /static/infosystems/{infosystemid}/items/{itemid}
   * @param infosystemid path parameter
   * @param itemid path parameter
   * @return InfoItemWithRelations
   * @throws ApiException if the call fails or the answer is not 2xx
   */
  public InfoItemWithRelations getStaticInfosystemsByInfosystemidItemsByItemid(String infosystemid, String itemid) throws ApiException {
    String localVarPath = "/static/infosystems/{infosystemid}/items/{itemid}"
        .replace("{infosystemid}", apiClient.escapeString(infosystemid.toString()))
        .replace("{itemid}", apiClient.escapeString(itemid.toString()));

    List<Pair> localVarQueryParams = new ArrayList<Pair>();

    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    localVarHeaderParams.put("Accept", "application/json");
    localVarHeaderParams.put("Content-Type", "application/json");

    Map<String, Object> localVarFormParams = new HashMap<String, Object>();

    Call call = apiClient.buildCall(localVarPath, "GET", localVarQueryParams, null, localVarHeaderParams, localVarFormParams);
    Type localVarReturnType = InfoItemWithRelations.class;
    return apiClient.execute(call, localVarReturnType);
  }

  /**
   * GET /static/infosystems/mongo/invest/items/{itemid}
   * @param itemid path parameter
   * @return InvestProduct
   * @throws ApiException if the call fails or the answer is not 2xx
   */
  public InvestProduct getStaticInfosystemsMongoInvestItemsByItemid(String itemid) throws ApiException {
    String localVarPath = "/static/infosystems/mongo/invest/items/{itemid}"
        .replace("{itemid}", apiClient.escapeString(itemid.toString()));

    List<Pair> localVarQueryParams = new ArrayList<Pair>();

    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    localVarHeaderParams.put("Accept", "application/json");
    localVarHeaderParams.put("Content-Type", "application/json");

    Map<String, Object> localVarFormParams = new HashMap<String, Object>();

    Call call = apiClient.buildCall(localVarPath, "GET", localVarQueryParams, null, localVarHeaderParams, localVarFormParams);
    Type localVarReturnType = InvestProduct.class;
    return apiClient.execute(call, localVarReturnType);
  }

  /**
   * POST /static/infosystems/{infosystemid}/request
   * @param infosystemid path parameter
   * @param body JSON body
   * @return InfoItemsResponse
   * @throws ApiException if the call fails or the answer is not 2xx
   */
  public InfoItemsResponse postStaticInfosystemsByInfosystemidRequest(String infosystemid, SearchRequest body) throws ApiException {
    String localVarPath = "/static/infosystems/{infosystemid}/request"
        .replace("{infosystemid}", apiClient.escapeString(infosystemid.toString()));

    List<Pair> localVarQueryParams = new ArrayList<Pair>();

    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    localVarHeaderParams.put("Accept", "application/json");
    localVarHeaderParams.put("Content-Type", "application/json");

    Map<String, Object> localVarFormParams = new HashMap<String, Object>();

    Call call = apiClient.buildCall(localVarPath, "POST", localVarQueryParams, body, localVarHeaderParams, localVarFormParams);
    Type localVarReturnType = InfoItemsResponse.class;
    return apiClient.execute(call, localVarReturnType);
  }

  /**
   * POST /static/infosystems/mongo/academy/request
   * @param body JSON body
   * @return AcademyItemSearchResponse
   * @throws ApiException if the call fails or the answer is not 2xx
   */
  public AcademyItemSearchResponse postStaticInfosystemsMongoAcademyRequest(AcademyItemSearch body) throws ApiException {
    String localVarPath = "/static/infosystems/mongo/academy/request";

    List<Pair> localVarQueryParams = new ArrayList<Pair>();

    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    localVarHeaderParams.put("Accept", "application/json");
    localVarHeaderParams.put("Content-Type", "application/json");

    Map<String, Object> localVarFormParams = new HashMap<String, Object>();

    Call call = apiClient.buildCall(localVarPath, "POST", localVarQueryParams, body, localVarHeaderParams, localVarFormParams);
    Type localVarReturnType = AcademyItemSearchResponse.class;
    return apiClient.execute(call, localVarReturnType);
  }

  /**
   * POST /static/infosystems/mongo/invest/request
   * @param body JSON body
   * @return InvestProductSearchResponse
   * @throws ApiException if the call fails or the answer is not 2xx
   */
  public InvestProductSearchResponse postStaticInfosystemsMongoInvestRequest(InvestProductSearch body) throws ApiException {
    String localVarPath = "/static/infosystems/mongo/invest/request";

    List<Pair> localVarQueryParams = new ArrayList<Pair>();

    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    localVarHeaderParams.put("Accept", "application/json");
    localVarHeaderParams.put("Content-Type", "application/json");

    Map<String, Object> localVarFormParams = new HashMap<String, Object>();

    Call call = apiClient.buildCall(localVarPath, "POST", localVarQueryParams, body, localVarHeaderParams, localVarFormParams);
    Type localVarReturnType = InvestProductSearchResponse.class;
    return apiClient.execute(call, localVarReturnType);
  }

  /**
   * POST /static/infosystems/mongo/onboarding/request
   * @param body JSON body
   * @return OnboardingSearchResponse
   * @throws ApiException if the call fails or the answer is not 2xx
   */
  public OnboardingSearchResponse postStaticInfosystemsMongoOnboardingRequest(OnboardingSearchRequest body) throws ApiException {
    String localVarPath = "/static/infosystems/mongo/onboarding/request";

    List<Pair> localVarQueryParams = new ArrayList<Pair>();

    Map<String, String> localVarHeaderParams = new HashMap<String, String>();
    localVarHeaderParams.put("Accept", "application/json");
    localVarHeaderParams.put("Content-Type", "application/json");

    Map<String, Object> localVarFormParams = new HashMap<String, Object>();

    Call call = apiClient.buildCall(localVarPath, "POST", localVarQueryParams, body, localVarHeaderParams, localVarFormParams);
    Type localVarReturnType = OnboardingSearchResponse.class;
    return apiClient.execute(call, localVarReturnType);
  }
}
