// Stand-in for com.yandex.metrica.YandexMetricaConfig (AppMetrica SDK). Holds the API key and the logging
// switch that YandexMetrica.activate reads; the real builder also checks the key against the service's
// format, which the code's placeholder key would fail.
package com.yandex.metrica;

public class YandexMetricaConfig {

    public final String apiKey;
    public final boolean logs;

    private YandexMetricaConfig(Builder builder) {
        this.apiKey = builder.apiKey;
        this.logs = builder.logs;
    }

    public static Builder newConfigBuilder(String apiKey) {
        return new Builder(apiKey);
    }

    public static class Builder {
        private final String apiKey;
        private boolean logs;

        Builder(String apiKey) {
            if (apiKey == null || apiKey.trim().isEmpty()) {
                throw new IllegalArgumentException("API key is empty");
            }
            this.apiKey = apiKey;
        }

        public Builder withLogs() {
            logs = true;
            return this;
        }

        public YandexMetricaConfig build() {
            return new YandexMetricaConfig(this);
        }
    }
}
