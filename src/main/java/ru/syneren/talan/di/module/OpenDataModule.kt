/*
 * Provides five open-data use cases, each built solely from the shared InfosystemsApi client.
 * Dagger binds them by return type, so each use case class can appear in only one unqualified
 * provider across the graph.
 */
package ru.syneren.talan.di.module

import dagger.Module
import dagger.Provides

import javax.inject.Inject

import ru.syneren.sl.api.InfosystemsApi
import ru.syneren.talan.interactor.GetAveragePricesUseCase
import ru.syneren.talan.interactor.GetBuildingQualityParameterListUseCase
import ru.syneren.talan.interactor.GetFameOfCompanyParametersUseCase
import ru.syneren.talan.interactor.GetMarketSharesUseCase
import ru.syneren.talan.interactor.GetOpenDataCategories

@Module
class OpenDataModule {
    /**
     * The return type GetOpenDataCategories is what Dagger registers, regardless of the method
     * name ending in UseCase.
     */
    @Provides
    @Inject
    fun provideGetOpenDataCategoriesUseCase(infosystemsApi: InfosystemsApi) = GetOpenDataCategories(infosystemsApi)

    @Provides
    @Inject
    fun provideGetAveragePricesUseCase(infosystemsApi: InfosystemsApi) = GetAveragePricesUseCase(infosystemsApi)

    @Provides
    @Inject
    fun provideGetMarketSharesUseCase(infosystemsApi: InfosystemsApi) = GetMarketSharesUseCase(infosystemsApi)

    @Provides
    @Inject
    fun provideGetFameOfCompanyUseCase(infosystemsApi: InfosystemsApi) = GetFameOfCompanyParametersUseCase(infosystemsApi)

    @Provides
    @Inject
    fun provideGetBuildingQualityUseCase(infosystemsApi: InfosystemsApi) = GetBuildingQualityParameterListUseCase(infosystemsApi)

}
