/*
 * Supplies one RealtyApi per component, built on the injected ApiClient.
 */
package ru.syneren.talan.di.module

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import ru.syneren.sl.ApiClient
import ru.syneren.sl.api.RealtyApi

@Module
class RealtyModule {

    @Provides
    @Singleton
    fun provideRealtyApi(
        apiClient: ApiClient
    ): RealtyApi = RealtyApi(apiClient)
}
