/*
 * Wires real-estate data access and the buyer-facing real-estate use cases. The "cache" CacheDb's
 * realEstateDao() is exposed as both RealEstateWriter and RealEstateReader under the "cache" name,
 * so reads and writes go to the same database. The list use cases are thin wrappers over
 * GetRealEstatesOrRequest, while the filter and main-aggregation use cases combine CatalogsApi
 * with that same dependency and other use cases. Nothing is scoped here, so every injection builds
 * new instances.
 */
package ru.syneren.talan.di.module

import dagger.Module
import dagger.Provides

import javax.inject.Inject
import javax.inject.Named

import ru.syneren.sl.api.CatalogsApi
import ru.syneren.talan.data.database.talan_cache.CacheDb
import ru.syneren.talan.interactor.GetDefaultUserCityUseCase
import ru.syneren.talan.interactor.GetRealEstateListByIdsUseCase
import ru.syneren.talan.interactor.GetRealEstateListUseCase
import ru.syneren.talan.interactor.GetRealEstateModelsToFilterUseCase
import ru.syneren.talan.interactor.GetRealEstatesOrRequest
import ru.syneren.talan.interactor.room_count.RoomCountInfoStore
import ru.syneren.talan.interactor.source.RealEstateReader
import ru.syneren.talan.interactor.source.RealEstateWriter
import ru.syneren.talan.presentation.screen.interactive_view.GetBuyerOfferGroupsByCityIdAndTypeUseCase
import ru.syneren.talan.presentation.screen.interactive_view.GetInteractiveOffersForComplexIds
import ru.syneren.talan.presentation.screen.interactive_view.GetValidPlansForOffersUseCase
import ru.syneren.talan.presentation.screen.main_screen.GetBuyerMainAggregationUseCase
import ru.syneren.talan.presentation.screen.main_screen.GetBuyerMainCityStateUseCase

@Module
class RealEstateModule {

    /**
     * The DAO type must implement both RealEstateWriter and RealEstateReader, since it is returned
     * as each; the "cache" on the parameter selects the database, the one on the method names the
     * result.
     */
    @Provides
    @Inject
    @Named("cache")
    fun provideRealEstateWriter(
        @Named("cache") cacheDb: CacheDb
    ): RealEstateWriter = cacheDb.realEstateDao()

    @Provides
    @Inject
    @Named("cache")
    fun provideRealEstateListReader(
        @Named("cache") cacheDb: CacheDb
    ): RealEstateReader = cacheDb.realEstateDao()

    /**
     * This instance is also what the filter use case below receives as its
     * GetRealEstateListUseCase.
     */
    @Provides
    @Inject
    fun provideGetRealEstateListUseCase(
        getRealEstatesOrRequest: GetRealEstatesOrRequest
    ) = GetRealEstateListUseCase(getRealEstatesOrRequest)

    @Provides
    fun provideGetRealEstateListByIdsUseCase(
        getRealEstatesOrRequest: GetRealEstatesOrRequest
    ) = GetRealEstateListByIdsUseCase(getRealEstatesOrRequest)

    /**
     * Dagger keys this binding on its return type, GetRealEstateModelsToFilterUseCase, not on the
     * method name, so renaming the method changes nothing for consumers.
     */
    @Provides
    fun provideGetRealEstateModelsToCityUseCaseUseCase(
        catalogsApi: CatalogsApi,
        getBuyerOfferGroupsByCityIdAndTypeUseCase: GetBuyerOfferGroupsByCityIdAndTypeUseCase,
        getRealEstatesOrRequest: GetRealEstatesOrRequest,
        getBuyerMainCityStateUseCase: GetBuyerMainCityStateUseCase,
        getRealEstateListUseCase: GetRealEstateListUseCase
    ) = GetRealEstateModelsToFilterUseCase(catalogsApi, getBuyerOfferGroupsByCityIdAndTypeUseCase, getRealEstatesOrRequest,
        getBuyerMainCityStateUseCase, getRealEstateListUseCase)

    /**
     * Returns GetBuyerMainAggregationUseCase whatever the method name says; its eight dependencies
     * are passed by position, so their order must follow the constructor.
     */
    @Provides
    fun provideGetBuyerMainRealEstateTypeUseCase(
        catalogsApi: CatalogsApi,
        getDefaultUserCityUseCase: GetDefaultUserCityUseCase,
        getBuyerOfferGroupsByCityIdAndTypeUseCase: GetBuyerOfferGroupsByCityIdAndTypeUseCase,
        getRealEstatesOrRequest: GetRealEstatesOrRequest,
        roomCountInfoStore: RoomCountInfoStore,
        getValidPlansForOffersUseCase: GetValidPlansForOffersUseCase,
        getInteractiveOffersForComplexIds: GetInteractiveOffersForComplexIds,
        getBuyerMainCityStateUseCase: GetBuyerMainCityStateUseCase
    ) = GetBuyerMainAggregationUseCase(catalogsApi, getDefaultUserCityUseCase, getBuyerOfferGroupsByCityIdAndTypeUseCase,
        getRealEstatesOrRequest, roomCountInfoStore, getValidPlansForOffersUseCase,
        getInteractiveOffersForComplexIds, getBuyerMainCityStateUseCase)
}
