/*
 * Supplies the startup-loading and registration use cases to the Dagger graph. The main startup
 * use case gathers five network APIs, four "cache"-qualified writers, the "public" preferences,
 * filter storage and several smaller use cases. One of those, the room-count loader, is also
 * provided in this module, so Dagger builds the loader first and passes it in. All providers here
 * are unscoped, so each injection creates a new instance.
 */
package ru.syneren.talan.di.module

import com.google.gson.Gson

import dagger.Module
import dagger.Provides

import javax.inject.Named

import okhttp3.OkHttpClient

import ru.syneren.app_framework.api.ConnectionChecker
import ru.syneren.sl.ApiClient
import ru.syneren.sl.api.CatalogsApi
import ru.syneren.sl.api.CollectionsApi
import ru.syneren.sl.api.DocumentsApi
import ru.syneren.sl.api.InfosystemsApi
import ru.syneren.sl.api.ShopsApi
import ru.syneren.sl.api.TalanAuthApi
import ru.syneren.talan.data.preference.Preferences
import ru.syneren.talan.interactor.ClearLocalDataUseCase
import ru.syneren.talan.interactor.LoadingRoomCountInfoUseCase
import ru.syneren.talan.interactor.LoadingStartupDataUseCase
import ru.syneren.talan.interactor.agency.GetAgentInfoUseCase
import ru.syneren.talan.interactor.apartmentViews.ClearApartmentViewsUseCase
import ru.syneren.talan.interactor.login.CheckRegisterStatusUseCase
import ru.syneren.talan.interactor.login.RegisterRequestPostUseCase
import ru.syneren.talan.interactor.onboard.LoadOnBoardSlidesUseCase
import ru.syneren.talan.interactor.room_count.RoomCountInfoStore
import ru.syneren.talan.interactor.source.AttributesWriter
import ru.syneren.talan.interactor.source.CitiesWriter
import ru.syneren.talan.interactor.source.FilterStorage
import ru.syneren.talan.interactor.source.OfferGroupWriter
import ru.syneren.talan.interactor.source.RealEstateWriter

@Module
class LoadingStartupDataModule {

    /**
     * Combines a connection check, the documents API and the room-count store. This provider also
     * satisfies the loadingRoomCountInfoUseCase parameter of the startup use case below.
     */
    @Provides
    fun providesLoadingRoomCountInfo(
        connectionChecker: ConnectionChecker,
        documentsApi: DocumentsApi,
        offersInfoStore: RoomCountInfoStore
    ): LoadingRoomCountInfoUseCase {
        return LoadingRoomCountInfoUseCase(
            connectionChecker,
            documentsApi,
            offersInfoStore
        )
    }

    /**
     * Each writer parameter carries the "cache" qualifier and the preferences carry the "public"
     * one; Dagger fails at compile time if no binding exists under exactly that qualifier.
     * Constructor arguments are positional and must keep the same sequence as the parameters of
     * LoadingStartupDataUseCase.
     */
    @Provides
    fun provideLoadingStartupDataUseCase(
        shopsApi: ShopsApi,
        catalogsApi: CatalogsApi,
        infosystemsApi: InfosystemsApi,
        documentsApi: DocumentsApi,
        collectionsApi: CollectionsApi,
        @Named("cache") citiesWriter: CitiesWriter,
        @Named("cache") offerGroupWriter: OfferGroupWriter,
        @Named("cache") realEstateWriter: RealEstateWriter,
        @Named("cache") attributesWriter: AttributesWriter,
        @Named("public") preferences: Preferences,
        filterStorage: FilterStorage,
        loadingRoomCountInfoUseCase: LoadingRoomCountInfoUseCase,
        clearApartmentViewsUseCase: ClearApartmentViewsUseCase,
        getAgentInfoUseCase: GetAgentInfoUseCase,
        clearLocalDataUseCase: ClearLocalDataUseCase,
        loadOnBoardSlidesUseCase: LoadOnBoardSlidesUseCase
    ): LoadingStartupDataUseCase {
        return LoadingStartupDataUseCase(
            shopsApi,
            catalogsApi,
            infosystemsApi,
            documentsApi,
            collectionsApi,
            citiesWriter,
            offerGroupWriter,
            realEstateWriter,
            attributesWriter,
            preferences,
            filterStorage,
            loadingRoomCountInfoUseCase,
            clearApartmentViewsUseCase,
            getAgentInfoUseCase,
            clearLocalDataUseCase,
            loadOnBoardSlidesUseCase
        )
    }

    /**
     * Registration posting takes the raw ApiClient, OkHttpClient and Gson rather than a generated
     * API interface. The status check below, by contrast, needs only TalanAuthApi.
     */
    @Provides
    fun provideRegisterRequestPostUseCase(
        apiClient: ApiClient,
        okHttpClient: OkHttpClient,
        gson: Gson
    ): RegisterRequestPostUseCase =
        RegisterRequestPostUseCase(
            apiClient,
            okHttpClient,
            gson
        )

    @Provides
    fun provideCheckRegisterStatusUseCase(talanAuthApi: TalanAuthApi): CheckRegisterStatusUseCase =
        CheckRegisterStatusUseCase(talanAuthApi)
}
