/*
 * Builds the offer-card, offer-list, chessboard and 3D-tour use cases for Dagger, feeding each
 * with API clients, qualified storage and other use cases. The tour DAO from the cached database
 * is bound twice, once as a reader interface and once as a writer interface. Those two bindings
 * are consumed by the tour use case, and the writer also by the local-data clearing use case. The
 * tour use case in turn becomes an input to the offer card model. Providers carry no scope, so
 * Dagger calls them again for each injection rather than reusing an instance.
 */
package ru.syneren.talan.di.module

import dagger.Module
import dagger.Provides

import javax.inject.Named

import ru.syneren.app_framework.api.ConnectionChecker
import ru.syneren.sl.api.AnalyticsApi
import ru.syneren.sl.api.CatalogsApi
import ru.syneren.sl.api.InfosystemsApi
import ru.syneren.talan.data.database.talan_cache.CacheDb
import ru.syneren.talan.data.database.talan_cache.air_tour.IReaderTour3DItem
import ru.syneren.talan.data.database.talan_cache.air_tour.IWriterTour3DItem
import ru.syneren.talan.data.preference.Preferences
import ru.syneren.talan.interactor.ClearLocalDataUseCase
import ru.syneren.talan.interactor.GetCityByGroupIdUseCase
import ru.syneren.talan.interactor.GetOfferGroupsUseCase
import ru.syneren.talan.interactor.GetOfferStateChessUseCase
import ru.syneren.talan.interactor.GetOffersByIdsUseCase
import ru.syneren.talan.interactor.GetOffersWithOfferGroupByIdsUseCase
import ru.syneren.talan.interactor.GetPaymentWaysUseCase
import ru.syneren.talan.interactor.GetRealEstateListByIdsUseCase
import ru.syneren.talan.interactor.GetSameApartmentListUseCase
import ru.syneren.talan.interactor.agency.GetAgencyAwardToOfferUseCase
import ru.syneren.talan.interactor.agency.GetAgencyAwardsToOfferIdsUseCase
import ru.syneren.talan.interactor.favorites.favorites_interface.GetFavoritesListUseCase
import ru.syneren.talan.interactor.offer.GetTour3DUseCase
import ru.syneren.talan.interactor.offerCard.GetOfferCardModelUseCase
import ru.syneren.talan.interactor.room_count.RoomCountInfoStore
import ru.syneren.talan.interactor.source.RealEstateReader
import ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign.GetOfferGroupsByIdsUseCase

/**
 * Dagger binds each provider by its return type and qualifier, not its method name, so renaming a
 * method leaves the graph unchanged while changing a return type does not.
 */
@Module
class OfferModule {
    @Provides
    fun provideGetOfferCardModelUseCase(connectionChecker: ConnectionChecker,
                                         getOffersByIdsUseCase: GetOffersByIdsUseCase,
                                         getOfferGroupListUseCase: GetOfferGroupsUseCase,
                                         getCityByGroupIdUseCase: GetCityByGroupIdUseCase,
                                         getPaymentWaysListUseCase: GetPaymentWaysUseCase,
                                         getSameApartmentListUseCase: GetSameApartmentListUseCase,
                                         getRealEstateListByIdsUseCase: GetRealEstateListByIdsUseCase,
                                         analyticsApi: AnalyticsApi,
                                         @Named("public") preferences: Preferences,
                                         getAgencyAwardToOfferUseCase: GetAgencyAwardToOfferUseCase,
                                         getTour3DUseCase: GetTour3DUseCase
    ) = GetOfferCardModelUseCase(
            connectionChecker,
            getOffersByIdsUseCase,
            getOfferGroupListUseCase,
            getCityByGroupIdUseCase,
            getPaymentWaysListUseCase,
            getSameApartmentListUseCase,
            getRealEstateListByIdsUseCase,
            analyticsApi,
            preferences,
            getAgencyAwardToOfferUseCase,
            getTour3DUseCase
    )

    @Provides
    fun provideGetOffersWithOfferGroupByIdsUseCase(catalogsApi: CatalogsApi,
                                                   @Named("cache") realEstateListReader: RealEstateReader,
                                                   getFavoritesListUseCase: GetFavoritesListUseCase,
                                                   getOfferGroupsByIdsUseCase: GetOfferGroupsUseCase,
                                                   roomCountInfoStore: RoomCountInfoStore,
                                                   connectionChecker: ConnectionChecker,
                                                   agencyAwardsToOfferIdsUseCase: GetAgencyAwardsToOfferIdsUseCase
    ) = GetOffersWithOfferGroupByIdsUseCase(catalogsApi,
            realEstateListReader,
            getFavoritesListUseCase,
            getOfferGroupsByIdsUseCase,
            roomCountInfoStore,
            connectionChecker,
            agencyAwardsToOfferIdsUseCase)

    /**
     * The method name `provides` plays no role in resolution; this binds
     * GetOfferStateChessUseCase, which takes GetOfferGroupsByIdsUseCase rather than
     * GetOfferGroupsUseCase.
     */
    @Provides
    fun provides(connectionChecker: ConnectionChecker, getOffersByIdsUseCase: GetOffersByIdsUseCase,
                 getCityByGroupIdUseCase: GetCityByGroupIdUseCase,
                 getOfferGroupsByIdsUseCase: GetOfferGroupsByIdsUseCase, infosystemsApi: InfosystemsApi) = GetOfferStateChessUseCase(connectionChecker, getOffersByIdsUseCase,
            getCityByGroupIdUseCase, getOfferGroupsByIdsUseCase, infosystemsApi)

    /**
     * The cast makes the declared return type the writer interface, so Dagger registers a binding
     * for IWriterTour3DItem rather than for the DAO's own class. A DAO not implementing the
     * interface would throw ClassCastException at injection time.
     */
    @Provides
    fun provideIWriterTour3DItem(@Named("cache") cacheDb: CacheDb) = cacheDb.tour3DDao() as IWriterTour3DItem

    /**
     * Same DAO source as the writer binding above, exposed through the reader interface so
     * consumers needing only reads depend on the narrower type.
     */
    @Provides
    fun provideIReaderTour3DItem(@Named("cache") cacheDb: CacheDb) = cacheDb.tour3DDao() as IReaderTour3DItem

    /**
     * The parameters arrive writer-first but the constructor is given reader first, then writer;
     * the two are distinct interface types, so swapping them would fail to compile rather than
     * silently mix them up.
     */
    @Provides
    fun provideGetTour3DUseCase(iWriterTour3DItem: IWriterTour3DItem, iReaderTour3DItem: IReaderTour3DItem, infosystemsApi: InfosystemsApi) =
            GetTour3DUseCase(iReaderTour3DItem, iWriterTour3DItem, infosystemsApi);

    /**
     * Binds ClearLocalDataUseCase through the tour writer interface, so clearing goes to the same
     * cached-database DAO that GetTour3DUseCase writes through.
     */
    @Provides
    fun provide(iWriterTour3DItem: IWriterTour3DItem) = ClearLocalDataUseCase(iWriterTour3DItem);
}
