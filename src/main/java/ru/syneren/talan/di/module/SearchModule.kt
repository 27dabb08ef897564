/*
 * Dagger module that wires the search, offer and chess use cases from API clients, cached readers
 * and shared stores. Every provider is unscoped, so each injection runs the method again and gets
 * a fresh object. Some providers consume others' results: BuildFilterStructureUseCase feeds the
 * bookmark transform, MapCatalogItemToOfferModelUseCase feeds filter search and offer lookup by
 * ids, GetOffersByIdsUseCase feeds the notification use case, and the sale and discount checks
 * feed the search result screen model. Dagger orders these builds itself, so the order of
 * providers in this class does not matter.
 */
package ru.syneren.talan.di.module

import dagger.Module
import dagger.Provides

import javax.inject.Named

import kotlin.Pair

import ru.syneren.app_framework.api.ConnectionChecker
import ru.syneren.sl.api.CatalogsApi
import ru.syneren.sl.api.InfosystemsApi
import ru.syneren.sl.api.ShopsApi
import ru.syneren.talan.entity.OfferGroupModel
import ru.syneren.talan.entity.OfferModel
import ru.syneren.talan.interactor.CheckDiscountOffersUseCase
import ru.syneren.talan.interactor.GetChessApartmentListUseCase
import ru.syneren.talan.interactor.GetCityListByIdsUseCase
import ru.syneren.talan.interactor.GetOfferAndRealEstateByOfferId
import ru.syneren.talan.interactor.GetOfferGroupsUseCase
import ru.syneren.talan.interactor.GetOffersByIdsUseCase
import ru.syneren.talan.interactor.GetRealEstateListByIdsUseCase
import ru.syneren.talan.interactor.GetRealEstateModelByTypeUseCase
import ru.syneren.talan.interactor.GetRealEstatesOrRequest
import ru.syneren.talan.interactor.GetResidentialComplexBlocksUseCase
import ru.syneren.talan.interactor.GetSameApartmentListUseCase
import ru.syneren.talan.interactor.agency.GetAgencyAwardsToOfferIdsUseCase
import ru.syneren.talan.interactor.agency.GetAgencyAwardsUseCase
import ru.syneren.talan.interactor.chess.ResidentialComplexBlocks
import ru.syneren.talan.interactor.common.DeferredUseCase
import ru.syneren.talan.interactor.favorites.favorites_repository.FavoritesFolderItemPairRepository
import ru.syneren.talan.interactor.filterstructure.BuildFilterStructureUseCase
import ru.syneren.talan.interactor.filterstructure.CheckOffersDiscountUseCase
import ru.syneren.talan.interactor.filterstructure.GetRealEstateSaleUseCase
import ru.syneren.talan.interactor.filterstructure.GetSearchAggregationByMainFilterFields
import ru.syneren.talan.interactor.filterstructure.GetSearchResultCountByFilterStructureUseCase
import ru.syneren.talan.interactor.filterstructure.GetSearchResultScreenModelUseCase
import ru.syneren.talan.interactor.filterstructure.TransformTalanBookmarksToFilterStructureUseCase
import ru.syneren.talan.interactor.offer.MapCatalogItemToOfferModelUseCase
import ru.syneren.talan.interactor.room_count.RoomCountInfoStore
import ru.syneren.talan.interactor.searchResult.GetOffersFromNotificationUseCase
import ru.syneren.talan.interactor.searchResult.GetResidentialComplexScreenModelUseCase
import ru.syneren.talan.interactor.searchResult.PagingSearchUseCase
import ru.syneren.talan.interactor.searchResult.SearchByFilterStructureUseCase
import ru.syneren.talan.interactor.source.CitiesReader
import ru.syneren.talan.interactor.source.OfferGroupReader
import ru.syneren.talan.interactor.source.RealEstateReader
import ru.syneren.talan.presentation.screen.chess.GetChessModelUseCase
import ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign.GetOfferGroupsByIdsUseCase

@Module
class SearchModule {

    /**
     * Readers are taken under the "cache" qualifier, so a reader bound without that name is not
     * used here; every provider below that takes a reader uses the same qualifier.
     */
    @Provides
    fun provideBuildFilterStructureUseCase(
        @Named("cache") citiesReader: CitiesReader,
        @Named("cache") offerGroupReader: OfferGroupReader,
        getRealEstateModelUseCase: GetRealEstateModelByTypeUseCase
    ): BuildFilterStructureUseCase = BuildFilterStructureUseCase(
        citiesReader,
        offerGroupReader,
        getRealEstateModelUseCase
    )

    /**
     * The return type is inferred from the constructor, so the binding key is the concrete
     * TransformTalanBookmarksToFilterStructureUseCase; its BuildFilterStructureUseCase comes from
     * the provider above.
     */
    @Provides
    fun provideTransformTalanBookmarksToFilterStructureUseCase(
        @Named("cache") offerGroupReader: OfferGroupReader,
        @Named("cache") realEstateReader: RealEstateReader,
        buildFilterStructureUseCase: BuildFilterStructureUseCase
    ) = TransformTalanBookmarksToFilterStructureUseCase(
        offerGroupReader,
        realEstateReader,
        buildFilterStructureUseCase
    )

    /**
     * The parameters are declared in a different order from the constructor's, which takes
     * connectionChecker first; because the arguments all differ in type, a swap would fail to
     * compile rather than miswire.
     */
    @Provides
    fun provideSearchByFilterStructureUseCase(
        catalogsApi: CatalogsApi,
        connectionChecker: ConnectionChecker,
        mapCatalogItemToOfferModelUseCase: MapCatalogItemToOfferModelUseCase,
        getAgencyAwardsUseCase: GetAgencyAwardsUseCase
    ) = SearchByFilterStructureUseCase(
        connectionChecker,
        catalogsApi,
        mapCatalogItemToOfferModelUseCase,
        getAgencyAwardsUseCase
    )

    /**
     * Receives its own MapCatalogItemToOfferModelUseCase, not the one filter search gets, because
     * that provider is unscoped.
     */
    @Provides
    fun provideGetOffersByIdsUseCase(
        catalogsApi: CatalogsApi,
        @Named("cache") realEstateListReader: RealEstateReader,
        favoritesFolderItemPairRepository: FavoritesFolderItemPairRepository,
        roomCountInfoStore: RoomCountInfoStore,
        mapCatalogItemToOfferModelUseCase: MapCatalogItemToOfferModelUseCase
    ) =
        GetOffersByIdsUseCase(
            catalogsApi,
            realEstateListReader,
            favoritesFolderItemPairRepository,
            roomCountInfoStore,
            mapCatalogItemToOfferModelUseCase
        )

    /**
     * Bound under the name "get_same_apartment_list" and typed as
     * DeferredUseCase<List<OfferModel>>; an injection point must use both that qualifier and this
     * exact generic type to receive it.
     */
    @Provides
    @Named("get_same_apartment_list")
    fun provideGetSameApartmentListUseCase(
        catalogsApi: CatalogsApi,
        @Named("cache") realEstateReader: RealEstateReader,
        favoritesFolderItemPairRepository: FavoritesFolderItemPairRepository,
        roomCountInfoStore: RoomCountInfoStore
    ): DeferredUseCase<List<OfferModel>> = GetSameApartmentListUseCase(
        catalogsApi,
        realEstateReader,
        favoritesFolderItemPairRepository,
        roomCountInfoStore
    )

    /**
     * A second, unqualified binding of the same class for callers that need the concrete type; it
     * shares no instance with the named binding above, so state kept in one is not seen by the
     * other.
     */
    @Provides
    fun provideGetSameApartmentListUseCaseInst(
        catalogsApi: CatalogsApi,
        @Named("cache") realEstateReader: RealEstateReader,
        favoritesFolderItemPairRepository: FavoritesFolderItemPairRepository,
        roomCountInfoStore: RoomCountInfoStore
    ): GetSameApartmentListUseCase = GetSameApartmentListUseCase(
        catalogsApi,
        realEstateReader,
        favoritesFolderItemPairRepository,
        roomCountInfoStore
    )

    /**
     * The qualifier string has a double underscore, and injection sites must spell it exactly the
     * same or Dagger reports a missing binding.
     */
    @Provides
    @Named("get__residential_complex_blocks")
    fun provideResidentialComplexBlocksUseCase(
        catalogsApi: CatalogsApi
    ): DeferredUseCase<ResidentialComplexBlocks> = GetResidentialComplexBlocksUseCase(catalogsApi)

    @Provides
    fun provideGetChessApartmentListUseCase(
        catalogsApi: CatalogsApi,
        favoritesFolderItemPairRepository: FavoritesFolderItemPairRepository,
        roomCountInfoStore: RoomCountInfoStore
    ): GetChessApartmentListUseCase = GetChessApartmentListUseCase(
        catalogsApi,
        favoritesFolderItemPairRepository,
        roomCountInfoStore
    )

    /**
     * Exposed only through its DeferredUseCase<Pair<OfferModel, OfferGroupModel>> key with no
     * qualifier, so any other binding with that same generic type would be a duplicate binding in
     * the graph.
     */
    @Provides
    fun provideGetOfferAndRealEstateByOfferId(
        catalogsApi: CatalogsApi,
        shopsApi: ShopsApi,
        roomCountInfoStore: RoomCountInfoStore
    ): DeferredUseCase<Pair<OfferModel, OfferGroupModel>> =
        GetOfferAndRealEstateByOfferId(catalogsApi, shopsApi, roomCountInfoStore)

    /**
     * Dagger keys on the return type, not the method name, so this supplies
     * GetSearchAggregationByMainFilterFields to every injection point that asks for it.
     */
    @Provides
    fun provideAvailableBlocksAndSectionsUseCase(
        catalogsApi: CatalogsApi,
        getAgencyAwardsUseCase: GetAgencyAwardsUseCase,
        roomCountInfoStore: RoomCountInfoStore
    ): GetSearchAggregationByMainFilterFields =
        GetSearchAggregationByMainFilterFields(catalogsApi, getAgencyAwardsUseCase, roomCountInfoStore)

    /**
     * CheckDiscountOffersUseCase takes (catalogsApi, connectionChecker), while
     * CheckOffersDiscountUseCase below takes them in the reverse order; they are separate types
     * with separate bindings.
     */
    @Provides
    fun provideCheckDiscountOfferUseCase(
        catalogsApi: CatalogsApi,
        connectionChecker: ConnectionChecker
    ): CheckDiscountOffersUseCase = CheckDiscountOffersUseCase(catalogsApi, connectionChecker)

    @Provides
    fun provideGetSearchResultCountByFilterStructureUseCase(
        catalogsApi: CatalogsApi,
        getAgencyAwardsUseCase: GetAgencyAwardsUseCase
    ) = GetSearchResultCountByFilterStructureUseCase(catalogsApi, getAgencyAwardsUseCase)

    /**
     * The second constructor argument is the literal 50, fixed here instead of injected, so every
     * PagingSearchUseCase built by this graph receives the same value and changing it affects all
     * of them.
     */
    @Provides
    fun providePagingSearchUseCase(
        connectionChecker: ConnectionChecker,
        catalogsApi: CatalogsApi,
        favoritesFolderItemPairRepository: FavoritesFolderItemPairRepository,
        getRealEstateListByIdsUseCase: GetRealEstateListByIdsUseCase,
        getOfferGroupsByIdsUseCase: GetOfferGroupsByIdsUseCase,
        roomCountInfoStore: RoomCountInfoStore
    ): PagingSearchUseCase =
        PagingSearchUseCase(
            connectionChecker,
            50,
            catalogsApi,
            favoritesFolderItemPairRepository,
            getRealEstateListByIdsUseCase,
            getOfferGroupsByIdsUseCase,
            roomCountInfoStore
        )

    @Provides
    fun provideCheckOffersDiscountUseCase(
        connectionChecker: ConnectionChecker,
        catalogsApi: CatalogsApi
    ): CheckOffersDiscountUseCase = CheckOffersDiscountUseCase(connectionChecker, catalogsApi)

    /**
     * Both dependencies resolve through the providers that follow, provideGetRealEstateSaleUseCase
     * and provideCheckOffersDiscountUseCase; declaring them later in the class has no effect on
     * resolution.
     */
    @Provides
    fun provideGetSearchResultScreenModelUseCase(
        getRealEstateSaleUseCase: GetRealEstateSaleUseCase,
        checkOffersDiscountUseCase: CheckOffersDiscountUseCase
    ): GetSearchResultScreenModelUseCase =
        GetSearchResultScreenModelUseCase(getRealEstateSaleUseCase, checkOffersDiscountUseCase)

    @Provides
    fun provideGetRealEstateSaleUseCase(
        connectionChecker: ConnectionChecker,
        infosystemsApi: InfosystemsApi
    ): GetRealEstateSaleUseCase =
        GetRealEstateSaleUseCase(connectionChecker, infosystemsApi)


    /**
     * Despite the method name, the binding produced is GetResidentialComplexScreenModelUseCase,
     * built from the list-by-ids lookups for real estates and cities.
     */
    @Provides
    fun providesGetSearchResultScreenRequiredFieldsUseCase(
        getRealEstateByIdUseCase: GetRealEstateListByIdsUseCase,
        getCityByIdUseCase: GetCityListByIdsUseCase
    ): GetResidentialComplexScreenModelUseCase = GetResidentialComplexScreenModelUseCase(
        getRealEstateByIdUseCase,
        getCityByIdUseCase
    )

    /**
     * The constructor takes the favorites repository before the reader, so the arguments are
     * reordered relative to the parameters here.
     */
    @Provides
    fun provideMapCatalogItemToOfferModelUseCase(
        @Named("cache") realEstateReader: RealEstateReader,
        favoritesFolderItemPairRepository: FavoritesFolderItemPairRepository,
        roomCountInfoStore: RoomCountInfoStore
    ): MapCatalogItemToOfferModelUseCase = MapCatalogItemToOfferModelUseCase(
        favoritesFolderItemPairRepository,
        realEstateReader,
        roomCountInfoStore
    )

    /**
     * The connection checker and three lookups, offers by ids, offer groups and agency awards
     * keyed to offer ids, are combined into the notification use case.
     */
    @Provides
    fun providesGetOffersFromNotifictionUseCase(
        connectionChecker: ConnectionChecker,
        getOffersByIdsUseCase: GetOffersByIdsUseCase,
        getOfferGroupListUseCase: GetOfferGroupsUseCase,
        agencyAwardsToOfferIdsUseCase: GetAgencyAwardsToOfferIdsUseCase
    ): GetOffersFromNotificationUseCase =
        GetOffersFromNotificationUseCase(
            connectionChecker,
            getOffersByIdsUseCase,
            getOfferGroupListUseCase,
            agencyAwardsToOfferIdsUseCase
        )

    /**
     * GetChessModelUseCase sits in the presentation package but is provided here with the same
     * unscoped pattern; GetRealEstatesOrRequest is injected as a type rather than constructed in
     * this module.
     */
    @Provides
    fun provideGetChessModelsUseCase(
        connectionChecker: ConnectionChecker,
        catalogsApi: CatalogsApi,
        getRealEstatesOrRequest: GetRealEstatesOrRequest,
        favoritesFolderItemPairRepository: FavoritesFolderItemPairRepository,
        roomCountInfoStore: RoomCountInfoStore
    ): GetChessModelUseCase =
        GetChessModelUseCase(
            connectionChecker,
            catalogsApi,
            getRealEstatesOrRequest,
            favoritesFolderItemPairRepository,
            roomCountInfoStore
        )
}
