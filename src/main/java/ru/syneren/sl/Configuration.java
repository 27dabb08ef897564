package ru.syneren.sl;

/**
 * Holds the process-wide ApiClient that ApiModule configures and shares with every *Api class.
 */
public class Configuration {
    private static ApiClient defaultApiClient = new ApiClient();

    /**
     * Get the default API client, which would be used when creating API
     * instances without providing an API client.
     *
     * @return Default API client
     */
    public static ApiClient getDefaultApiClient() {
        return defaultApiClient;
    }
}
