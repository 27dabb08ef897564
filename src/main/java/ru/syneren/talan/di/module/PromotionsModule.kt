/*
 * Wires the promotion use cases to their APIs, storages and databases for Dagger. The
 * viewed-promotions DAO from the "local" MainDb is bound once under
 * "get_viewed_promo_ids_repository" and injected into both GetPromotionForPopup and
 * MakePromotionPopupViewed, so the popup lookup and the mark-as-viewed step read and write one
 * store of promotion ids. Most city lookups take the "cache"-qualified CitiesReader.
 * GetPromotionByIdUseCase is offered under two keys, and only GetPromotionForPopupUseCase is
 * singleton-scoped; every other provider builds a new instance per injection.
 */
package ru.syneren.talan.di.module

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import ru.syneren.app_framework.api.ConnectionChecker
import ru.syneren.sl.api.InfosystemsApi
import ru.syneren.sl.api.SupportApi
import ru.syneren.talan.data.database.talan_db.MainDb
import ru.syneren.talan.data.preference.Preferences
import ru.syneren.talan.entity.PromotionModel
import ru.syneren.talan.interactor.GetCityListByIdsUseCase
import ru.syneren.talan.interactor.GetDefaultUserCityUseCase
import ru.syneren.talan.interactor.GetPromotionByIdUseCase
import ru.syneren.talan.interactor.GetPromotionForPopup
import ru.syneren.talan.interactor.GetPromotionForPopupUseCase
import ru.syneren.talan.interactor.GetPromotionsUseCase
import ru.syneren.talan.interactor.GetSupportOperators
import ru.syneren.talan.interactor.GetUserUseCase
import ru.syneren.talan.interactor.MakePromotionPopupViewed
import ru.syneren.talan.interactor.ParseGoogleFormUseCase
import ru.syneren.talan.interactor.RegisterForEventUseCase
import ru.syneren.talan.interactor.common.DeferredUseCase
import ru.syneren.talan.interactor.source.CitiesReader
import ru.syneren.talan.interactor.source.FilterStorage
import ru.syneren.talan.interactor.source.PromotionsIdsRepository
import ru.syneren.talan.interactor.source.UserDataStorage
import ru.syneren.talan.interactor.source.UserSessionDurationStorage
import ru.syneren.talan.presentation.screen.main_screen.GetPromotionsForCurrentCityUseCase

@Module
class PromotionsModule {

    /**
     * The name qualifies the output, so a consumer asking for a plain PromotionsIdsRepository does
     * not match this binding; it must carry the same name.
     */
    @Provides
    @Named("get_viewed_promo_ids_repository")
    fun providesPromotionsIdsRepository(@Named("local") database: MainDb): PromotionsIdsRepository = database.viewedPromotionsDao()

    /**
     * The return type is inferred, so the binding key is the concrete GetPromotionsUseCase; being
     * unscoped, each injection gets a fresh object.
     */
    @Provides
    fun provideGetPromotionsUseCase(
            infosystemsApi: InfosystemsApi,
            filterStorage: FilterStorage,
            @Named("cache") citiesReader: CitiesReader,
            googleFormParcerUseCase: ParseGoogleFormUseCase,
            getUserUseCase: GetUserUseCase,
            userDataStorage: UserDataStorage
    ) = GetPromotionsUseCase(infosystemsApi, filterStorage, citiesReader, googleFormParcerUseCase, getUserUseCase, userDataStorage)

    /**
     * Dagger satisfies the GetPromotionsUseCase parameter from the provider above, so this wrapper
     * always sits on a newly built GetPromotionsUseCase.
     */
    @Provides
    fun provideGetPromotionsForCurrentCityUseCase(
            getPromotionsUseCase: GetPromotionsUseCase
    ) = GetPromotionsForCurrentCityUseCase(getPromotionsUseCase)

    /**
     * The construction is the same as the next provider, but the key is the named
     * DeferredUseCase<PromotionModel?>, so code that needs only the interface must ask for
     * "get_promotion_by_id"; the two keys yield separate instances.
     */
    @Provides
    @Named("get_promotion_by_id")
    fun provideGetPromotionByIdUseCaseAnonim(
        infosystemsApi: InfosystemsApi,
        @Named("cache") citiesReader: CitiesReader,
        googleFormParcerUseCase: ParseGoogleFormUseCase,
        getUserUseCase: GetUserUseCase,
        userDataStorage: UserDataStorage
    ): DeferredUseCase<PromotionModel?> =
        GetPromotionByIdUseCase(infosystemsApi, citiesReader, googleFormParcerUseCase, getUserUseCase, userDataStorage)

    @Provides
    fun provideGetPromotionByIdUseCase(
        infosystemsApi: InfosystemsApi,
        @Named("cache") citiesReader: CitiesReader,
        googleFormParcerUseCase: ParseGoogleFormUseCase,
        getUserUseCase: GetUserUseCase,
        userDataStorage: UserDataStorage
    ) = GetPromotionByIdUseCase(infosystemsApi, citiesReader, googleFormParcerUseCase, getUserUseCase, userDataStorage)

    /**
     * Arguments go to the constructor by position, and citiesReader comes before
     * viewedPromotionsRepository there, unlike the parameter list; keep that order when editing.
     */
    @Provides
    fun provideGetPromotionForPopup(
        infosystemsApi: InfosystemsApi,
        userDataStorage: UserDataStorage,
        @Named("get_viewed_promo_ids_repository") viewedPromotionsRepository: PromotionsIdsRepository,
        @Named("cache") citiesReader: CitiesReader,
        parceGoogleFormUseCase: ParseGoogleFormUseCase,
        connectionChecker: ConnectionChecker,
        getUserUseCase: GetUserUseCase
    ) = GetPromotionForPopup(infosystemsApi, userDataStorage, citiesReader, viewedPromotionsRepository,
        parceGoogleFormUseCase, connectionChecker, getUserUseCase)

    /**
     * Receives the same named repository as the popup providers, plus the "public" Preferences, so
     * a popup marked viewed here is visible to their lookups.
     */
    @Provides
    fun provideMakePromotionForPopupViewed(
        @Named("get_viewed_promo_ids_repository") viewedPromotionsRepository: PromotionsIdsRepository,
        @Named("public") preferences: Preferences
    ) = MakePromotionPopupViewed(viewedPromotionsRepository, preferences)

    /**
     * Depends on SupportApi and GetSupportOperators rather than InfosystemsApi, unlike the other
     * providers in this module.
     */
    @Provides
    fun provideRegisterForEvent(
        userDataStorage: UserDataStorage,
        getSupportOperators: GetSupportOperators,
        supportApi: SupportApi
    ) = RegisterForEventUseCase(userDataStorage, getSupportOperators, supportApi)

    /**
     * Singleton scope means one instance per component, so any state it keeps is shared by every
     * consumer, unlike GetPromotionForPopup above, which is rebuilt on each injection.
     */
    @Singleton
    @Provides
    fun provideGetPromotionForPopupUseCase(
        infosystemsApi: InfosystemsApi,
        getDefaultUserCityUseCase: GetDefaultUserCityUseCase,
        getCityListByIdsUseCase: GetCityListByIdsUseCase,
        @Named("get_viewed_promo_ids_repository") viewedPromotionsRepository: PromotionsIdsRepository,
        googleFormParcer: ParseGoogleFormUseCase,
        @Named("public") preferences: Preferences,
        getUserUseCase: GetUserUseCase,
        userSessionDurationStorage: UserSessionDurationStorage
    ) = GetPromotionForPopupUseCase(infosystemsApi, getDefaultUserCityUseCase, getCityListByIdsUseCase,
        viewedPromotionsRepository, googleFormParcer, preferences, getUserUseCase, userSessionDurationStorage)
}
