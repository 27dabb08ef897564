package ru.syneren.talan.di.component;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.syneren.app_framework.api.ConnectionChecker;
import ru.syneren.sl.api.AcademyApi;
import ru.syneren.sl.api.CatalogsApi;
import ru.syneren.sl.api.InfosystemsApi;
import ru.syneren.sl.api.OrdersApi;
import ru.syneren.sl.api.SupportApi;
import ru.syneren.sl.api.UsersApi;
import ru.syneren.talan.data.database.talan_db.MainDb;
import ru.syneren.talan.data.preference.Preferences;
import ru.syneren.talan.di.module.AcademyModule;
import ru.syneren.talan.di.module.AgencyModule;
import ru.syneren.talan.di.module.AppModule;
import ru.syneren.talan.di.module.FavoritesModule;
import ru.syneren.talan.di.module.LkActionsModule;
import ru.syneren.talan.di.module.OpenDataModule;
import ru.syneren.talan.di.module.PhotoReportModule;
import ru.syneren.talan.di.module.ProfileModule;
import ru.syneren.talan.di.module.PromotionsModule;
import ru.syneren.talan.di.module.RealEstateModule;
import ru.syneren.talan.di.module.SearchModule;
import ru.syneren.talan.di.module.SupportModule;
import ru.syneren.talan.interactor.DisclaimerContactFormUseCase;
import ru.syneren.talan.interactor.GetOpenDataCategories;
import ru.syneren.talan.interactor.GetPhotoReportUseCase;
import ru.syneren.talan.interactor.GetPromotionByIdUseCase;
import ru.syneren.talan.interactor.GetRealEstateModelsToFilterUseCase;
import ru.syneren.talan.interactor.LkActions.GetCompleteReserveUseCase;
import ru.syneren.talan.interactor.LkActions.SendPartnerProgramUseCase;
import ru.syneren.talan.interactor.LkActions.WasShownAgentCongratulationUseCase;
import ru.syneren.talan.interactor.MakePromotionPopupViewed;
import ru.syneren.talan.interactor.SendSupportRequestUseCase;
import ru.syneren.talan.interactor.academy.GetAcademyHistoryDataUseCase;
import ru.syneren.talan.interactor.academy.GetAcademyMainDataUseCase;
import ru.syneren.talan.interactor.academy.GetAcademyMarketDataUseCase;
import ru.syneren.talan.interactor.academy.GetBonusClubDataUseCase;
import ru.syneren.talan.interactor.academy.GetLastOperationUseCase;
import ru.syneren.talan.interactor.academy.GetRatingDataUseCase;
import ru.syneren.talan.interactor.academy.GetTalanProductListUseCase;
import ru.syneren.talan.interactor.academy.GetWalletBalanceUseCase;
import ru.syneren.talan.interactor.academy.GetWalletUseCase;
import ru.syneren.talan.interactor.academy.IsReservedUseCase;
import ru.syneren.talan.interactor.academy.ReserveTalanProductUseCase;
import ru.syneren.talan.interactor.agency.GetAgencyAwardBannerUseCase;
import ru.syneren.talan.interactor.download_price.DownloadPriceUseCase;
import ru.syneren.talan.interactor.favorites.favorites_interface.AddFavoritesListToFolderUseCase;
import ru.syneren.talan.interactor.favorites.favorites_interface.GetFavoritesBottomSheetModel;
import ru.syneren.talan.interactor.favorites.favorites_interface.SaveChangeFromFavoritesBottomSheetUseCase;
import ru.syneren.talan.interactor.filterstructure.GetSearchAggregationByMainFilterFields;
import ru.syneren.talan.interactor.filterstructure.GetSearchResultCountByFilterStructureUseCase;
import ru.syneren.talan.interactor.logout.LogoutUserUseCase;
import ru.syneren.talan.interactor.source.DeviceDataSource;
import ru.syneren.talan.interactor.source.PromotionsIdsRepository;
import ru.syneren.talan.interactor.source.UserDataStorage;
import ru.syneren.talan.presentation.screen.academy.GetAcademyInfoUseCase;
import ru.syneren.talan.presentation.screen.chess.GetChessModelUseCase;
import ru.syneren.talan.presentation.screen.interactive_view.GetBuyerCityModelUseCase;
import ru.syneren.talan.presentation.screen.interactive_view.GetBuyerOfferGroupsByCityIdAndTypeUseCase;
import ru.syneren.talan.presentation.screen.interactive_view.GetDataForInteractiveViewUseCase;
import ru.syneren.talan.presentation.screen.interactive_view.GetPlanUseCase;
import ru.syneren.talan.presentation.screen.interactive_view.GetUserOrders;
import ru.syneren.talan.presentation.screen.interactive_view.InteractiveModule;
import ru.syneren.talan.presentation.screen.main_screen.GetBuyerMainAggregationUseCase;
import ru.syneren.talan.presentation.screen.main_screen.GetPromotionsForCurrentCityUseCase;

/**
 * Generated component class. Its getters build use cases and their dependencies from the
 * modules and providers held by the component.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each module field must be set before any getter that uses it runs. A getter reached while its
   * module is still null fails with NullPointerException at the module call.
   */
  private AcademyModule academyModule;

  private AgencyModule agencyModule;

  private AppModule appModule;

  private FavoritesModule favoritesModule;

  private InteractiveModule interactiveModule;

  private LkActionsModule lkActionsModule;

  private OpenDataModule openDataModule;

  private PhotoReportModule photoReportModule;

  private ProfileModule profileModule;

  private PromotionsModule promotionsModule;

  private RealEstateModule realEstateModule;

  private SearchModule searchModule;

  private SupportModule supportModule;

  private Provider<AcademyApi> provideAcademyApiProvider;

  private Provider<CatalogsApi> provideCatalogsApiProvider;

  private Provider<ConnectionChecker> provideConnectionCheckerProvider;

  private Provider<DeviceDataSource> provideDeviceDataSourceProvider;

  private Provider<InfosystemsApi> provideInfosystemsApiProvider;

  private Provider<MainDb> provideMainDbProvider;

  private Provider<OrdersApi> provideOrdersApiProvider;

  /**
   * Both Preferences providers have the same type. Wallet, balance, reservation and
   * product-request use cases take the private one; congratulation, popup, bonus-club,
   * partner-program and interactive-view use cases take the public one. Swapping them still
   * compiles but changes which store is read.
   */
  private Provider<Preferences> providePrivatePreferencesProvider;

  private Provider<Preferences> providePublicPreferencesProvider;

  private Provider<SupportApi> provideSupportApiProvider;

  private Provider<UserDataStorage> provideUserDataSourceProvider;

  private Provider<UsersApi> provideUsersApiProvider;

  /**
   * Every getter below calls its module method again on each call, and nothing in this class keeps
   * the result. Two callers therefore get separately built use cases unless the module or provider
   * returns a shared object. A null from the module becomes a NullPointerException carrying the
   * message shown, rather than being passed on.
   */
  private LogoutUserUseCase getLogoutUserUseCase() {
    return Preconditions.checkNotNull(profileModule.provideLogoutUserUseCase(provideUserDataSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private GetSearchResultCountByFilterStructureUseCase getGetSearchResultCountByFilterStructureUseCase() {
    // The agency-awards use case is built once per call here. The banner and aggregation getters
    // each build their own.
    return Preconditions.checkNotNull(searchModule.provideGetSearchResultCountByFilterStructureUseCase(provideCatalogsApiProvider.get(), getGetAgencyAwardsUseCase()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private GetAgencyAwardBannerUseCase getGetAgencyAwardBannerUseCase() {
    return Preconditions.checkNotNull(agencyModule.provideGetAgencyAwardBannerUseCase(getGetAgencyAwardsUseCase()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private SendPartnerProgramUseCase getSendPartnerProgramUseCase() {
    // Six arguments, in the module method's order. The user data storage comes first and the
    // public preferences last.
    return Preconditions.checkNotNull(lkActionsModule.provideSendPartnerProgramUseCase(provideUserDataSourceProvider.get(), getGetUserUseCase(), provideSupportApiProvider.get(), getNamedCitiesReader(), provideOrdersApiProvider.get(), providePublicPreferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private GetCompleteReserveUseCase getGetCompleteReserveUseCase() {
    // Needs both the offers-by-ids and offer-groups-by-ids use cases. Each of them is built during
    // this call.
    return Preconditions.checkNotNull(lkActionsModule.provideGetCompleteReserveUseCase(provideUserDataSourceProvider.get(), provideOrdersApiProvider.get(), getGetOffersByIdsUseCase(), getGetOfferGroupsByIdsUseCase()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private GetPhotoReportUseCase getGetPhotoReportUseCase() {
    // The photo-report use case comes from the module method named provideGetPushHistory. That
    // method takes only the infosystems API.
    return Preconditions.checkNotNull(photoReportModule.provideGetPushHistory(provideInfosystemsApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private WasShownAgentCongratulationUseCase getWasShownAgentCongratulationUseCase() {
    return Preconditions.checkNotNull(lkActionsModule.provideWasShownAgentCongratulationUseCase(providePublicPreferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private GetOpenDataCategories getGetOpenDataCategories() {
    return Preconditions.checkNotNull(openDataModule.provideGetOpenDataCategoriesUseCase(provideInfosystemsApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private SendSupportRequestUseCase getSendSupportRequestUseCase() {
    // Arguments are evaluated left to right, so the upload-images use case and the providers are
    // built before the app info. The inner check rejects a null app info before the support module
    // is called.
    return Preconditions.checkNotNull(supportModule.provideSendSupportUseCase(getUploadImagesUseCase(), provideSupportApiProvider.get(), provideDeviceDataSourceProvider.get(), provideUserDataSourceProvider.get(), getGetUserUseCase(), Preconditions.checkNotNull(appModule.provideAppInfo(), "Cannot return null from a non-@Nullable @Provides method")), "Cannot return null from a non-@Nullable @Provides method");
  }

  private DisclaimerContactFormUseCase getDisclaimerContactFormUseCase() {
    // Same argument sources as the support-request getter except the upload-images use case. The
    // order differs: the device data source comes after the user data source here.
    return Preconditions.checkNotNull(supportModule.provideContactManagerUseCase(provideSupportApiProvider.get(), provideUserDataSourceProvider.get(), provideDeviceDataSourceProvider.get(), getGetUserUseCase(), Preconditions.checkNotNull(appModule.provideAppInfo(), "Cannot return null from a non-@Nullable @Provides method")), "Cannot return null from a non-@Nullable @Provides method");
  }

  private GetFavoritesBottomSheetModel getGetFavoritesBottomSheetModel() {
    return Preconditions.checkNotNull(favoritesModule.provideGetFavoritesBottomSheetModel(getGetFavoritesFolderListUseCase(), getGetFavoritesFolderListForItemUseCase(), getGetFavoritesListForFolderUseCase(), getGetOfferGroupsUseCase()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private AddFavoritesListToFolderUseCase getAddFavoritesListToFolderUseCase() {
    return Preconditions.checkNotNull(favoritesModule.provideAddFavoritesToFolderUseCase(getFavoritesRepository(), getFavoritesFolderItemPairRepository()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private SaveChangeFromFavoritesBottomSheetUseCase getSaveChangeFromFavoritesBottomSheetUseCase() {
    // The add-to-folder use case passed here is built fresh by its own getter. It is not an
    // instance shared with other callers of that getter.
    return Preconditions.checkNotNull(favoritesModule.provideSaveChangeFromFavoritesBottomSheetUseCase(getAddFavoritesListToFolderUseCase(), getRemoveFavoritesListFromFolderUseCase(), getIsInFavoritesUseCase()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private DownloadPriceUseCase getDownloadPriceUseCase() {
    return Preconditions.checkNotNull(lkActionsModule.provideDownloadPriceUseCase(provideUserDataSourceProvider.get(), provideSupportApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private GetUserOrders getGetUserOrders() {
    return Preconditions.checkNotNull(interactiveModule.provideGetUserOrders(provideOrdersApiProvider.get(), provideUserDataSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private GetBuyerCityModelUseCase getGetBuyerCityModelUseCase() {
    return Preconditions.checkNotNull(interactiveModule.provideGetBuyerCityListUseCase(getGetCityListUseCase()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private GetBuyerOfferGroupsByCityIdAndTypeUseCase getGetBuyerOfferGroupsByCityIdAndTypeUseCase() {
    return Preconditions.checkNotNull(interactiveModule.provideGetOfferGroupsByCityIdUseCase(getNamedOfferGroupReader()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private GetDataForInteractiveViewUseCase getGetDataForInteractiveViewUseCase() {
    // The fifteen arguments are positional and must match the module method's parameter order.
    // Several of them share a type family, such as use cases and readers, so a reordering may
    // still compile. The offer-group reader is passed directly and also reaches the module through
    // the buyer offer-groups use case, which builds its own.
    return Preconditions.checkNotNull(interactiveModule.provideGetDataForInteractiveViewUseCase(provideCatalogsApiProvider.get(), getGetRealEstateModelByTypeUseCase(), getGetRealEstateListUseCase(), getGetUserOrders(), getFavoritesFolderItemPairRepository(), getGetPaymentWaysUseCase(), getRoomCountInfoStore(), getGetBuyerCityModelUseCase(), getGetBuyerOfferGroupsByCityIdAndTypeUseCase(), getNamedOfferGroupReader(), getGetDefaultUserCityUseCase(), Preconditions.checkNotNull(interactiveModule.provideGetClientTypeUseCase(), "Cannot return null from a non-@Nullable @Provides method"), providePublicPreferencesProvider.get(), getGetValidPlansForOffersUseCase(), getGetInteractiveOffersForComplexIds()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private GetPlanUseCase getGetPlanUseCase() {
    // The filter data is null-checked before the plan use case is built. A null there fails this
    // getter even though the valid-plans use case is built afterwards.
    return Preconditions.checkNotNull(interactiveModule.provideGetPlanUseCase(provideInfosystemsApiProvider.get(), Preconditions.checkNotNull(interactiveModule.provideFilterDataForInteractiveView(), "Cannot return null from a non-@Nullable @Provides method"), getGetValidPlansForOffersUseCase()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private GetChessModelUseCase getGetChessModelUseCase() {
    return Preconditions.checkNotNull(searchModule.provideGetChessModelsUseCase(provideConnectionCheckerProvider.get(), provideCatalogsApiProvider.get(), getGetRealEstatesOrRequest(), getFavoritesFolderItemPairRepository(), getRoomCountInfoStore()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private GetAcademyInfoUseCase getGetAcademyInfoUseCase() {
    // This academy use case is supplied by the lk-actions module, not the academy module. Moving
    // the binding means changing this call.
    return Preconditions.checkNotNull(lkActionsModule.provideGetAcademyInfoUseCase(provideConnectionCheckerProvider.get(), provideInfosystemsApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private GetAcademyMainDataUseCase getGetAcademyMainDataUseCase() {
    // The main academy data depends on the academy-info use case, so building it also builds that
    // use case and its connection checker.
    return Preconditions.checkNotNull(academyModule.provideGetAcademyMainDataUseCase(getGetAcademyInfoUseCase(), getGetDefaultUserCityUseCase(), getGetPromotionsUseCase(), provideAcademyApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private GetLastOperationUseCase getGetLastOperationUseCase() {
    // The operation DAO is the first argument here but the last in the academy history getter.
    return Preconditions.checkNotNull(academyModule.provideGetLastOperationUseCase(getOperationDao(), provideAcademyApiProvider.get(), provideUserDataSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private GetPromotionsForCurrentCityUseCase getGetPromotionsForCurrentCityUseCase() {
    return Preconditions.checkNotNull(promotionsModule.provideGetPromotionsForCurrentCityUseCase(getGetPromotionsUseCase()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private GetBuyerMainAggregationUseCase getGetBuyerMainAggregationUseCase() {
    // The buyer city-state use case is the last argument. The real-estate-models getter passes it
    // in fourth place, so the two module methods' orders differ.
    return Preconditions.checkNotNull(realEstateModule.provideGetBuyerMainRealEstateTypeUseCase(provideCatalogsApiProvider.get(), getGetDefaultUserCityUseCase(), getGetBuyerOfferGroupsByCityIdAndTypeUseCase(), getGetRealEstatesOrRequest(), getRoomCountInfoStore(), getGetValidPlansForOffersUseCase(), getGetInteractiveOffersForComplexIds(), getGetBuyerMainCityStateUseCase()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private PromotionsIdsRepository getNamedPromotionsIdsRepository() {
    // The promotions-id repository is rebuilt from the database provider on every call. The popup
    // getter below goes through this method rather than holding its own copy.
    return Preconditions.checkNotNull(promotionsModule.providesPromotionsIdsRepository(provideMainDbProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private MakePromotionPopupViewed getMakePromotionPopupViewed() {
    return Preconditions.checkNotNull(promotionsModule.provideMakePromotionForPopupViewed(getNamedPromotionsIdsRepository(), providePublicPreferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private GetPromotionByIdUseCase getGetPromotionByIdUseCase() {
    return Preconditions.checkNotNull(promotionsModule.provideGetPromotionByIdUseCase(provideInfosystemsApiProvider.get(), getNamedCitiesReader(), getParseGoogleFormUseCase(), getGetUserUseCase(), provideUserDataSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private GetWalletUseCase getGetWalletUseCase() {
    // Reads the private preferences, unlike the promotions and congratulation use cases.
    return Preconditions.checkNotNull(academyModule.provideGetWalletUseCase(providePrivatePreferencesProvider.get(), provideAcademyApiProvider.get(), provideUserDataSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private GetTalanProductListUseCase getGetTalanProductListUseCase() {
    return Preconditions.checkNotNull(academyModule.provideGetTalanProductListUseCase(provideAcademyApiProvider.get(), provideUserDataSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private GetAcademyMarketDataUseCase getGetAcademyMarketDataUseCase() {
    return Preconditions.checkNotNull(academyModule.provideGetAcademyMarketDataUseCase(getGetWalletUseCase(), getGetTalanProductListUseCase(), getGetDefaultUserCityUseCase()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private GetWalletBalanceUseCase getGetWalletBalanceUseCase() {
    return Preconditions.checkNotNull(academyModule.provideGetWalletBalance(providePrivatePreferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private IsReservedUseCase getIsReservedUseCase() {
    return Preconditions.checkNotNull(academyModule.provideIsReservedUseCase(providePrivatePreferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private GetRatingDataUseCase getGetRatingDataUseCase() {
    return Preconditions.checkNotNull(academyModule.provideGetRatingDataUseCase(provideAcademyApiProvider.get(), provideUserDataSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private GetBonusClubDataUseCase getGetBonusClubDataUseCase() {
    // A single call builds the rating, product-list, wallet, promotions and default-city use cases
    // anew, along with their own dependencies.
    return Preconditions.checkNotNull(academyModule.provideGetBonusClubDataUseCase(getGetRatingDataUseCase(), getGetTalanProductListUseCase(), getGetWalletUseCase(), getGetPromotionsUseCase(), getGetDefaultUserCityUseCase(), provideAcademyApiProvider.get(), providePublicPreferencesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private GetAcademyHistoryDataUseCase getGetAcademyHistoryDataUseCase() {
    return Preconditions.checkNotNull(academyModule.provideGetAcademyHistoryDataUseCase(provideAcademyApiProvider.get(), provideUserDataSourceProvider.get(), getOperationDao()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private ReserveTalanProductUseCase getReserveTalanProductUseCase() {
    // The only getter that uses the users API provider.
    return Preconditions.checkNotNull(academyModule.provideRequestTalanProductUseCase(providePrivatePreferencesProvider.get(), provideAcademyApiProvider.get(), provideUserDataSourceProvider.get(), provideUsersApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private GetSearchAggregationByMainFilterFields getGetSearchAggregationByMainFilterFields() {
    return Preconditions.checkNotNull(searchModule.provideAvailableBlocksAndSectionsUseCase(provideCatalogsApiProvider.get(), getGetAgencyAwardsUseCase(), getRoomCountInfoStore()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private GetRealEstateModelsToFilterUseCase getGetRealEstateModelsToFilterUseCase() {
    return Preconditions.checkNotNull(realEstateModule.provideGetRealEstateModelsToCityUseCaseUseCase(provideCatalogsApiProvider.get(), getGetBuyerOfferGroupsByCityIdAndTypeUseCase(), getGetRealEstatesOrRequest(), getGetBuyerMainCityStateUseCase(), getGetRealEstateListUseCase()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
