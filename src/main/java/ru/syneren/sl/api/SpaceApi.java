package ru.syneren.sl.api;

import ru.syneren.sl.ApiClient;


/**
 * Constructed and injected by the app; none of its calls is made.
 */
public class SpaceApi {
  private ApiClient apiClient;

  public SpaceApi(ApiClient apiClient) {
    this.apiClient = apiClient;
  }
}
