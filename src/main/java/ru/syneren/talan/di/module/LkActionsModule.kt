/*
 * Wires the partner-program, agent-congratulation, price-download and academy use cases into the
 * Dagger graph, building each one from APIs, user storage and preferences that the graph already
 * holds. Dagger picks these methods by return type and qualifier, not by method name, so each
 * return type may have only one unqualified binding in the graph. Every provider here except the
 * observer one is unscoped, so each injection point gets a new use case. The observer is shared
 * for the life of the Singleton component.
 */
package ru.syneren.talan.di.module

import dagger.Module
import dagger.Provides

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

import ru.syneren.app_framework.api.ConnectionChecker
import ru.syneren.sl.api.InfosystemsApi
import ru.syneren.sl.api.OrdersApi
import ru.syneren.sl.api.SupportApi
import ru.syneren.talan.data.preference.Preferences
import ru.syneren.talan.interactor.GetOffersByIdsUseCase
import ru.syneren.talan.interactor.GetUserUseCase
import ru.syneren.talan.interactor.LkActions.GetCompleteReserveUseCase
import ru.syneren.talan.interactor.LkActions.GetPartnerProgramAction
import ru.syneren.talan.interactor.LkActions.GetPartnerProgramStateUseCase
import ru.syneren.talan.interactor.LkActions.IsNeedShowAgentCongratulationUseCase
import ru.syneren.talan.interactor.LkActions.PartnerProgramObserver
import ru.syneren.talan.interactor.LkActions.SendPartnerProgramUseCase
import ru.syneren.talan.interactor.LkActions.WasShownAgentCongratulationUseCase
import ru.syneren.talan.interactor.download_price.DownloadPriceUseCase
import ru.syneren.talan.interactor.source.CitiesReader
import ru.syneren.talan.interactor.source.UserDataStorage
import ru.syneren.talan.presentation.screen.academy.GetAcademyInfoUseCase
import ru.syneren.talan.presentation.screen.academy.GetRealtorIsTrainingCompletedUseCase
import ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign.GetOfferGroupsByIdsUseCase

@Module
class LkActionsModule {

    /**
     * Builds the partner-program action from the infosystems API and user storage; the method name
     * has no effect on which type is bound.
     */
    @Provides
    fun provideInfrastructureSource(infosystemsApi: InfosystemsApi, userDataStorage: UserDataStorage): GetPartnerProgramAction {
        return GetPartnerProgramAction(infosystemsApi, userDataStorage)
    }

    /**
     * The "cache" qualifier selects the cache-backed cities reader and "public" selects the public
     * preferences, so an unqualified CitiesReader or Preferences would not satisfy these
     * parameters. Arguments are passed by position and must stay in the constructor's order.
     */
    @Provides
    @Inject
    fun provideSendPartnerProgramUseCase(
            userDataStorage: UserDataStorage,
            userUseCase: GetUserUseCase,
            supportApi: SupportApi,
            @Named("cache") cityReader: CitiesReader,
            ordersApi: OrdersApi,
            @Named("public") preferences: Preferences
    ) = SendPartnerProgramUseCase(userDataStorage, userUseCase, supportApi, cityReader, ordersApi, preferences)

    @Provides
    fun provideGetPartnerProgramStateUseCase(
            userDataStorage: UserDataStorage,
            ordersApi: OrdersApi,
            @Named("public") preferences: Preferences
    ) = GetPartnerProgramStateUseCase(userDataStorage, ordersApi, preferences)

    @Provides
    fun provideGetCompleteReserveUseCase(
            userDataStorage: UserDataStorage,
            ordersApi: OrdersApi,
            getOffersSoldByUserUseCase: GetOffersByIdsUseCase,
            getOfferGroupsByIdsUseCase: GetOfferGroupsByIdsUseCase
    ) = GetCompleteReserveUseCase(userDataStorage, ordersApi, getOffersSoldByUserUseCase, getOfferGroupsByIdsUseCase)

    /**
     * This provider and the next one both take the "public" Preferences binding, so both
     * congratulation use cases work against the same preferences binding.
     */
    @Provides
    fun provideIsNeedShowAgentCongratulationUseCase(
            @Named("public") preferences: Preferences
    ) = IsNeedShowAgentCongratulationUseCase(preferences)

    @Provides
    fun provideWasShownAgentCongratulationUseCase(
            @Named("public") preferences: Preferences
    ) = WasShownAgentCongratulationUseCase(preferences)

    /**
     * Scoped to Singleton, so every injection point in the Singleton component receives the same
     * observer instance rather than a fresh one, unlike the other providers here.
     */
    @Provides
    @Singleton
    fun providePartnerProgramObserver() = PartnerProgramObserver()


    @Provides
    fun provideDownloadPriceUseCase(userDataStorage: UserDataStorage, supportApi: SupportApi): DownloadPriceUseCase {
        return DownloadPriceUseCase(userDataStorage, supportApi)
    }

    @Provides
    fun provideGetAcademyInfoUseCase(
        connectionChecker: ConnectionChecker,
        infosystemsApi: InfosystemsApi
    ) : GetAcademyInfoUseCase {
        return GetAcademyInfoUseCase(connectionChecker, infosystemsApi)
    }

    /**
     * Bound by its return type, GetRealtorIsTrainingCompletedUseCase; it needs only the connection
     * checker and user storage and no network API.
     */
    @Provides
    fun provideGetAcademyForRealtorUseCase(
        connectionChecker: ConnectionChecker,
        userDataStorage: UserDataStorage
    ) : GetRealtorIsTrainingCompletedUseCase {
        return GetRealtorIsTrainingCompletedUseCase(connectionChecker, userDataStorage)
    }
}
