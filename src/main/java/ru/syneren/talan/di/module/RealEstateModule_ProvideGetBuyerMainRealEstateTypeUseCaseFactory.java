/*
 * Assembles a GetBuyerMainAggregationUseCase from eight collaborators, passing them to
 * RealEstateModule.provideGetBuyerMainRealEstateTypeUseCase. They are the catalogs API, the
 * default-city use case, the offer-group lookup by city and type, the real-estates-or-request use
 * case, the room-count info store, the valid-plan lookup, interactive offers for complex ids, and
 * the buyer main city state use case. The class and module method names speak of a real estate
 * type use case, but the object produced is the aggregation use case. Each get call resolves every
 * provider and calls the module again.
 */
package ru.syneren.talan.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.syneren.sl.api.CatalogsApi;
import ru.syneren.talan.interactor.GetDefaultUserCityUseCase;
import ru.syneren.talan.interactor.GetRealEstatesOrRequest;
import ru.syneren.talan.interactor.room_count.RoomCountInfoStore;
import ru.syneren.talan.presentation.screen.interactive_view.GetBuyerOfferGroupsByCityIdAndTypeUseCase;
import ru.syneren.talan.presentation.screen.interactive_view.GetInteractiveOffersForComplexIds;
import ru.syneren.talan.presentation.screen.interactive_view.GetValidPlansForOffersUseCase;
import ru.syneren.talan.presentation.screen.main_screen.GetBuyerMainAggregationUseCase;
import ru.syneren.talan.presentation.screen.main_screen.GetBuyerMainCityStateUseCase;

/**
 * Holds the module plus eight providers in final fields set only by the constructor, so a given
 * factory always feeds the same providers to the module.
 */
public final class RealEstateModule_ProvideGetBuyerMainRealEstateTypeUseCaseFactory implements Factory<GetBuyerMainAggregationUseCase> {
  private final RealEstateModule module;

  private final Provider<CatalogsApi> catalogsApiProvider;

  private final Provider<GetDefaultUserCityUseCase> getDefaultUserCityUseCaseProvider;

  private final Provider<GetBuyerOfferGroupsByCityIdAndTypeUseCase> getBuyerOfferGroupsByCityIdAndTypeUseCaseProvider;

  private final Provider<GetRealEstatesOrRequest> getRealEstatesOrRequestProvider;

  private final Provider<RoomCountInfoStore> roomCountInfoStoreProvider;

  private final Provider<GetValidPlansForOffersUseCase> getValidPlansForOffersUseCaseProvider;

  private final Provider<GetInteractiveOffersForComplexIds> getInteractiveOffersForComplexIdsProvider;

  private final Provider<GetBuyerMainCityStateUseCase> getBuyerMainCityStateUseCaseProvider;

  /**
   * The parameter order here, in create and in the module call must stay in step. All eight
   * provider types differ, so a swapped argument fails to compile, but adding a dependency means
   * editing all three places.
   */
  public RealEstateModule_ProvideGetBuyerMainRealEstateTypeUseCaseFactory(RealEstateModule module,
      Provider<CatalogsApi> catalogsApiProvider,
      Provider<GetDefaultUserCityUseCase> getDefaultUserCityUseCaseProvider,
      Provider<GetBuyerOfferGroupsByCityIdAndTypeUseCase> getBuyerOfferGroupsByCityIdAndTypeUseCaseProvider,
      Provider<GetRealEstatesOrRequest> getRealEstatesOrRequestProvider,
      Provider<RoomCountInfoStore> roomCountInfoStoreProvider,
      Provider<GetValidPlansForOffersUseCase> getValidPlansForOffersUseCaseProvider,
      Provider<GetInteractiveOffersForComplexIds> getInteractiveOffersForComplexIdsProvider,
      Provider<GetBuyerMainCityStateUseCase> getBuyerMainCityStateUseCaseProvider) {
    this.module = module;
    this.catalogsApiProvider = catalogsApiProvider;
    this.getDefaultUserCityUseCaseProvider = getDefaultUserCityUseCaseProvider;
    this.getBuyerOfferGroupsByCityIdAndTypeUseCaseProvider = getBuyerOfferGroupsByCityIdAndTypeUseCaseProvider;
    this.getRealEstatesOrRequestProvider = getRealEstatesOrRequestProvider;
    this.roomCountInfoStoreProvider = roomCountInfoStoreProvider;
    this.getValidPlansForOffersUseCaseProvider = getValidPlansForOffersUseCaseProvider;
    this.getInteractiveOffersForComplexIdsProvider = getInteractiveOffersForComplexIdsProvider;
    this.getBuyerMainCityStateUseCaseProvider = getBuyerMainCityStateUseCaseProvider;
  }

  @Override
  public GetBuyerMainAggregationUseCase get() {
    // Resolves the eight providers left to right on every call, so any provider that builds a
    // fresh object does so each time. The aggregated result then goes through checkNotNull, which
    // throws NullPointerException with the quoted message if the module returns null.
    return Preconditions
        .checkNotNull(
            module
                .provideGetBuyerMainRealEstateTypeUseCase(
                    catalogsApiProvider.get(),
                    getDefaultUserCityUseCaseProvider.get(),
                    getBuyerOfferGroupsByCityIdAndTypeUseCaseProvider.get(),
                    getRealEstatesOrRequestProvider.get(),
                    roomCountInfoStoreProvider.get(),
                    getValidPlansForOffersUseCaseProvider.get(),
                    getInteractiveOffersForComplexIdsProvider.get(),
                    getBuyerMainCityStateUseCaseProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor, taking the same nine arguments in the same order.
   */
  public static Factory<GetBuyerMainAggregationUseCase> create(RealEstateModule module,
      Provider<CatalogsApi> catalogsApiProvider,
      Provider<GetDefaultUserCityUseCase> getDefaultUserCityUseCaseProvider,
      Provider<GetBuyerOfferGroupsByCityIdAndTypeUseCase> getBuyerOfferGroupsByCityIdAndTypeUseCaseProvider,
      Provider<GetRealEstatesOrRequest> getRealEstatesOrRequestProvider,
      Provider<RoomCountInfoStore> roomCountInfoStoreProvider,
      Provider<GetValidPlansForOffersUseCase> getValidPlansForOffersUseCaseProvider,
      Provider<GetInteractiveOffersForComplexIds> getInteractiveOffersForComplexIdsProvider,
      Provider<GetBuyerMainCityStateUseCase> getBuyerMainCityStateUseCaseProvider) {
    return new RealEstateModule_ProvideGetBuyerMainRealEstateTypeUseCaseFactory(module, catalogsApiProvider, getDefaultUserCityUseCaseProvider, getBuyerOfferGroupsByCityIdAndTypeUseCaseProvider, getRealEstatesOrRequestProvider, roomCountInfoStoreProvider, getValidPlansForOffersUseCaseProvider, getInteractiveOffersForComplexIdsProvider, getBuyerMainCityStateUseCaseProvider);
  }
}
