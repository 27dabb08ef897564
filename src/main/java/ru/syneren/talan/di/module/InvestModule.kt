/*
 * Wires the invest feature into Dagger by building each use case and the calculator from
 * dependencies that other modules supply. None of the providers has a scope annotation, so Dagger
 * creates a new instance for every injection. The product-by-id and send-request use cases both
 * take the CitiesReader bound under the "cache" qualifier, so a binding with exactly that name
 * must exist in the graph.
 */
package ru.syneren.talan.di.module

import dagger.Module
import dagger.Provides

import javax.inject.Named

import ru.syneren.app_framework.api.ConnectionChecker
import ru.syneren.sl.api.InfosystemsApi
import ru.syneren.sl.api.SupportApi
import ru.syneren.talan.data.app_info.AppInfo
import ru.syneren.talan.interactor.invest.GetInvestInfosUseCase
import ru.syneren.talan.interactor.source.CitiesReader
import ru.syneren.talan.interactor.source.DeviceDataSource
import ru.syneren.talan.interactor.source.UserDataStorage
import ru.syneren.talan.presentation.buyer.invest_card.GetInvestProductByIdUseCase
import ru.syneren.talan.presentation.buyer.invest_card.GetInvestProductsUseCase
import ru.syneren.talan.presentation.buyer.invest_request.SendInvestRequestUseCase
import ru.syneren.talan.presentation.screen.interactive_view.GetClientTypeUseCase
import ru.syneren.talan.presentation.screen.invest_card.InvestCalculator

@Module
class InvestModule {

    /**
     * Arguments are passed by name, so the parameter order here does not have to follow the
     * GetInvestInfosUseCase constructor.
     */
    @Provides
    fun provideInvesetInfo(
        infosystemsApi: InfosystemsApi,
        connectionChecker: ConnectionChecker
    ) = GetInvestInfosUseCase(
        infosystemsApi = infosystemsApi,
        connectionChecker = connectionChecker
    )

    @Provides
    fun provideGetInvestProducts(infosystemsApi: InfosystemsApi,
                                 connectionChecker: ConnectionChecker,
                                 getClientTypeUseCase: GetClientTypeUseCase) = GetInvestProductsUseCase(
        infosystemsApi = infosystemsApi,
        connectionChecker = connectionChecker,
        getClientTypeUseCase = getClientTypeUseCase
    )

    /**
     * Arguments are passed by position, so any reordering must still match the
     * GetInvestProductByIdUseCase constructor's parameter order.
     */
    @Provides
    fun provideGetInvestProductById(connectionChecker: ConnectionChecker, infosystemsApi: InfosystemsApi,
                                    @Named("cache") citiesReader: CitiesReader) =
        GetInvestProductByIdUseCase(connectionChecker, infosystemsApi, citiesReader)

    @Provides
    fun provideSendInvestRequest(connectionChecker: ConnectionChecker,
                                 supportApi: SupportApi,
                                 userDataStorage: UserDataStorage,
                                 deviceDataSource: DeviceDataSource,
                                 appInfo: AppInfo,
                                 @Named("cache") citiesReader: CitiesReader ) =
        SendInvestRequestUseCase(connectionChecker, supportApi, userDataStorage, deviceDataSource, appInfo, citiesReader)

    /**
     * Takes nothing from the graph, and a new InvestCalculator is built for each injection.
     */
    @Provides
    fun provideInvestCalculator() = InvestCalculator()
}
