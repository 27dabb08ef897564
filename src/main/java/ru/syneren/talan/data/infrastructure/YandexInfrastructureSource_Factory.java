/*
 * Supplies YandexInfrastructureSource instances for Dagger. Each get call takes an OkHttpClient
 * from the provider and builds a new source with it, so this factory caches nothing. The static
 * create method builds the factory itself.
 */
package ru.syneren.talan.data.infrastructure;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class YandexInfrastructureSource_Factory implements Factory<YandexInfrastructureSource> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public YandexInfrastructureSource_Factory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public YandexInfrastructureSource get() {
    return new YandexInfrastructureSource(okHttpClientProvider.get());
  }

  public static Factory<YandexInfrastructureSource> create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new YandexInfrastructureSource_Factory(okHttpClientProvider);
  }
}
