/*
 * Registers the Dagger bindings for the interactive view and the buyer residential complex screen.
 * Each @Provides method builds one use case from injected APIs, readers and preferences, and
 * Dagger chains them: for example, GetRealEstatesOrRequest feeds the model-by-type,
 * type-data-in-complex, type-in-complex and building-dates use cases. Only SuccessReserveHolder is
 * @Singleton. Every other binding is unscoped, so each injection point gets a fresh instance and
 * this module holds no shared state for them. The qualifiers "cache", "public" and "local" pick
 * which reader, writer or preferences implementation is passed in, so they must match bindings
 * declared in other modules of the component.
 */
package ru.syneren.talan.presentation.screen.interactive_view

import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import ru.syneren.app_framework.api.ConnectionChecker
import ru.syneren.sl.api.CatalogsApi
import ru.syneren.sl.api.InfosystemsApi
import ru.syneren.sl.api.OrdersApi
import ru.syneren.talan.data.preference.Preferences
import ru.syneren.talan.entity.OrderModel
import ru.syneren.talan.interactor.GetAttributeListUseCase
import ru.syneren.talan.interactor.GetCityListUseCase
import ru.syneren.talan.interactor.GetDefaultUserCityUseCase
import ru.syneren.talan.interactor.GetPaymentWaysUseCase
import ru.syneren.talan.interactor.GetRealEstateListUseCase
import ru.syneren.talan.interactor.GetRealEstateModelByTypeUseCase
import ru.syneren.talan.interactor.GetRealEstatesOrRequest
import ru.syneren.talan.interactor.common.DeferredUseCase
import ru.syneren.talan.interactor.favorites.favorites_repository.FavoritesFolderItemPairRepository
import ru.syneren.talan.interactor.offer.GetTour3DUseCase
import ru.syneren.talan.interactor.offer_group.UpdateOfferGroupMinPriceUseCase
import ru.syneren.talan.interactor.orders.OrdersReader
import ru.syneren.talan.interactor.residential.GetBuyerResidentialComplexScreenDataUseCase
import ru.syneren.talan.interactor.residential.GetRealEstateTypeDataInComplexUseCase
import ru.syneren.talan.interactor.room_count.RoomCountInfoStore
import ru.syneren.talan.interactor.source.AttributesReader
import ru.syneren.talan.interactor.source.OfferGroupReader
import ru.syneren.talan.interactor.source.RealEstateReader
import ru.syneren.talan.interactor.source.RealEstateWriter
import ru.syneren.talan.interactor.source.UserDataStorage
import ru.syneren.talan.presentation.screen.reserve_form.SuccessReserveHolder
import ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign.GetChessScreenModelUseCase

/**
 * The module has no constructor arguments or fields, so Dagger can create the instance it needs
 * for these non-static provider methods.
 */
@Module
class InteractiveModule {

    /**
     * The return type is inferred from the constructor call, so Dagger keys this binding by
     * GetRealEstateModelByTypeUseCase.
     */
    @Provides
    fun provideGetRealEstateModelByTypeUseCase(
        getRealEstatesOrRequest: GetRealEstatesOrRequest
    ) = GetRealEstateModelByTypeUseCase(getRealEstatesOrRequest)

    @Provides
    fun provideGetDataForInteractiveViewUseCase(
        catalogsApi: CatalogsApi,
        getRealEstateModelByTypeUseCase: GetRealEstateModelByTypeUseCase,
        getRealEstateListUseCase: GetRealEstateListUseCase,
        getUserOrders: GetUserOrders,
        favoritesFolderItemPairRepository: FavoritesFolderItemPairRepository,
        getPaymentWaysUseCase: GetPaymentWaysUseCase,
        roomCountInfoStore: RoomCountInfoStore,
        getBuyerCityModelUseCase: GetBuyerCityModelUseCase,
        getBuyerOfferGroupsByCityIdAndTypeUseCase: GetBuyerOfferGroupsByCityIdAndTypeUseCase,
        @Named("cache") offerGroupsReader: OfferGroupReader,
        getDefaultUserCityUseCase: GetDefaultUserCityUseCase,
        getClientTypeUseCase: GetClientTypeUseCase,
        @Named("public") preferences: Preferences,
        getValidPlansForOffersUseCase: GetValidPlansForOffersUseCase,
        getInteractiveOffersForComplexIds: GetInteractiveOffersForComplexIds
    ): GetDataForInteractiveViewUseCase {
        // The arguments are positional and follow the constructor's order, not the parameter list
        // above. For example, preferences is declared thirteenth but passed sixth, so any
        // reordering must be checked against the constructor.
        return GetDataForInteractiveViewUseCase(
            catalogsApi,
            favoritesFolderItemPairRepository,
            getRealEstateModelByTypeUseCase,
            getRealEstateListUseCase,
            getUserOrders,
            preferences,
            getBuyerCityModelUseCase,
            getPaymentWaysUseCase,
            getDefaultUserCityUseCase,
            getBuyerOfferGroupsByCityIdAndTypeUseCase,
            offerGroupsReader,
            getClientTypeUseCase,
            roomCountInfoStore,
            getValidPlansForOffersUseCase,
            getInteractiveOffersForComplexIds
        )
    }

    /**
     * The cached reader and writer are both qualified "cache", so this use case pairs them with
     * the remote catalog API and the connection checker.
     */
    @Provides
    fun providesGetRealEstateOrRequest(
        @Named("cache") realEstateListReader: RealEstateReader,
        catalogsApi: CatalogsApi,
        @Named("cache") realEstateListWriter: RealEstateWriter,
        connectionChecker: ConnectionChecker
    ): GetRealEstatesOrRequest {
        return GetRealEstatesOrRequest(realEstateListReader, catalogsApi, realEstateListWriter, connectionChecker)
    }

    /**
     * Orders come from the remote OrdersApi together with the stored user data.
     */
    @Provides
    fun provideGetUserOrders(
        ordersApi: OrdersApi,
        userDataStorage: UserDataStorage
    ): GetUserOrders {
        return GetUserOrders(ordersApi, userDataStorage)
    }

    /**
     * The method name says "list" but the binding is keyed by its return type,
     * GetBuyerCityModelUseCase, which wraps GetCityListUseCase.
     */
    @Provides
    fun provideGetBuyerCityListUseCase(
        getCityListUseCase: GetCityListUseCase
    ): GetBuyerCityModelUseCase {
        return GetBuyerCityModelUseCase(getCityListUseCase)
    }

    /**
     * This takes the same "cache" OfferGroupReader that is also passed directly into the
     * interactive view use case.
     */
    @Provides
    fun provideGetOfferGroupsByCityIdUseCase(
        @Named("cache") offerGroupsReader: OfferGroupReader
    ): GetBuyerOfferGroupsByCityIdAndTypeUseCase {
        return GetBuyerOfferGroupsByCityIdAndTypeUseCase(offerGroupsReader)
    }

    /**
     * There are no dependencies, so every request builds a new instance.
     */
    @Provides
    fun provideGetClientTypeUseCase(): GetClientTypeUseCase {
        return GetClientTypeUseCase()
    }

    /**
     * This binding is consumed by the interactive view data, interactive offers and plan
     * providers. Because it is unscoped, each of them receives its own instance.
     */
    @Provides
    fun provideGetValidPlansForOffersUseCase(
        infosystemsApi: InfosystemsApi
    ): GetValidPlansForOffersUseCase {
        return GetValidPlansForOffersUseCase(infosystemsApi)
    }

    /**
     * GetInteractiveOffersForComplexIds is in turn injected into the interactive view use case and
     * both in-complex use cases, so its dependencies are resolved once for each of those
     * consumers.
     */
    @Provides
    fun provideGetInteractiveOffersForComplexIdsUseCase(
        catalogsApi: CatalogsApi,
        getRealEstateListUseCase: GetRealEstateListUseCase,
        roomCountInfoStore: RoomCountInfoStore,
        favoritesFolderItemPairRepository: FavoritesFolderItemPairRepository,
        getValidPlansForOffersUseCase: GetValidPlansForOffersUseCase
    ): GetInteractiveOffersForComplexIds {
        return GetInteractiveOffersForComplexIds(
            catalogsApi,
            getRealEstateListUseCase,
            roomCountInfoStore,
            favoritesFolderItemPairRepository,
            getValidPlansForOffersUseCase
        )
    }

    /**
     * The expression body infers GetPlanUseCase as the key. Its filter dependency comes from the
     * provider just below.
     */
    @Provides
    fun provideGetPlanUseCase(
        infosystemsApi: InfosystemsApi,
        filterDataForInteractiveViewUseCase: FilterDataForInteractiveViewUseCase,
        getValidPlansForOffersUseCase: GetValidPlansForOffersUseCase
    ) = GetPlanUseCase(infosystemsApi, filterDataForInteractiveViewUseCase, getValidPlansForOffersUseCase)

    @Provides
    fun provideFilterDataForInteractiveView(): FilterDataForInteractiveViewUseCase =
        FilterDataForInteractiveViewUseCase()

    @Provides
    @Singleton
    fun getSuccessReserveHolder(): SuccessReserveHolder {
        return SuccessReserveHolder()
    }

    @Provides
    fun provideGetBuyerResidentialComplexScreenDataUseCase(
        interactiveInfoDialogDao: InteractiveInfoDialogDao,
        getAttributeListUseCase: GetAttributeListUseCase,
        getRealEstateTypeDataInComplexUseCase: GetRealEstateTypeDataInComplexUseCase,
        updateOfferGroupMinPriceUseCase: UpdateOfferGroupMinPriceUseCase,
        getBuildingDatesInfoByComplexId: GetBuildingDatesInfoByComplexIdUseCase,
        getChessScreenModelUseCase: GetChessScreenModelUseCase,
        getTour3DUseCase: GetTour3DUseCase
    ): GetBuyerResidentialComplexScreenDataUseCase {
        return GetBuyerResidentialComplexScreenDataUseCase(
            interactiveInfoDialogDao,
            getAttributeListUseCase,
            getRealEstateTypeDataInComplexUseCase,
            updateOfferGroupMinPriceUseCase,
            getBuildingDatesInfoByComplexId,
            getChessScreenModelUseCase,
            getTour3DUseCase
        )
    }

    /**
     * This provider and the GetRealEstateTypeInComplexUseCase provider below take identical
     * dependencies but are keyed by different return types, so they do not conflict.
     */
    @Provides
    fun provideGetRealEstateTypeDataInComplexUseCase(
        catalogsApi: CatalogsApi,
        getRealEstatesOrRequest: GetRealEstatesOrRequest,
        getInteractiveOffersForComplexIds: GetInteractiveOffersForComplexIds
    ): GetRealEstateTypeDataInComplexUseCase {
        return GetRealEstateTypeDataInComplexUseCase(
            catalogsApi, getRealEstatesOrRequest, getInteractiveOffersForComplexIds
        )
    }

    /**
     * The Dao is built on the "public" preferences, and its key is the inferred
     * InteractiveInfoDialogDao type regardless of the method name.
     */
    @Provides
    fun provideUpdateNeedShowInteractiveInfoDialog(
        @Named("public") preferences: Preferences
    ) = InteractiveInfoDialogDao(preferences)

    /**
     * Attributes are read only through the "cache" reader.
     */
    @Provides
    fun provideGetAttributeListUseCase(
        @Named("cache") attributesReader: AttributesReader
    ): GetAttributeListUseCase {
        return GetAttributeListUseCase(attributesReader)
    }

    @Provides
    fun provideGetRealEstateTypeInComplexUseCase(
        catalogsApi: CatalogsApi,
        getRealEstatesOrRequest: GetRealEstatesOrRequest,
        getInteractiveOffersForComplexIds: GetInteractiveOffersForComplexIds
    ): GetRealEstateTypeInComplexUseCase {
        return GetRealEstateTypeInComplexUseCase(
            catalogsApi, getRealEstatesOrRequest, getInteractiveOffersForComplexIds
        )
    }

    /**
     * The parameter names follow their own spelling, but injection is by type only, so the names
     * do not affect resolution.
     */
    @Provides
    fun provideGetBuildingDatesInfoByComplexIdUseCase(
        infosystemsApi: InfosystemsApi,
        getRealEstateOrRequest: GetRealEstatesOrRequest,
        catalogsApi: CatalogsApi
    ): GetBuildingDatesInfoByComplexIdUseCase {
        return GetBuildingDatesInfoByComplexIdUseCase(infosystemsApi, getRealEstateOrRequest, catalogsApi)
    }

    @Provides
    @Named("get_order_by_id")
    fun provideGetOrderUseCase(
        @Named("local") ordersReader: OrdersReader,
        userDataStorage: UserDataStorage,
        ordersApi: OrdersApi
    ): DeferredUseCase<OrderModel?> {
        // Named arguments keep each dependency matched to its constructor parameter even though
        // the order differs from the method's parameters.
        return GetOrderByOfferId(
            ordersReader = ordersReader,
            ordersApi = ordersApi,
            userDataStorage = userDataStorage
        )
    }
}
