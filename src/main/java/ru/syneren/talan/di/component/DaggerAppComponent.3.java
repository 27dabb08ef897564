package ru.syneren.talan.di.component;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import kotlin.Unit;

import ru.syneren.app_framework.api.ConnectionChecker;
import ru.syneren.sl.api.CatalogsApi;
import ru.syneren.sl.api.FileApi;
import ru.syneren.sl.api.InfosystemsApi;
import ru.syneren.sl.api.OrdersApi;
import ru.syneren.sl.api.SupportApi;
import ru.syneren.sl.api.TalanApi;
import ru.syneren.sl.api.UsersApi;
import ru.syneren.talan.App;
import ru.syneren.talan.data.preference.Preferences;
import ru.syneren.talan.di.module.AgencyModule;
import ru.syneren.talan.di.module.AppModule;
import ru.syneren.talan.di.module.BookmarksModule;
import ru.syneren.talan.di.module.ChatModule;
import ru.syneren.talan.di.module.CityModule;
import ru.syneren.talan.di.module.FavoritesModule;
import ru.syneren.talan.di.module.FileSaverModule;
import ru.syneren.talan.di.module.FilesApiModule;
import ru.syneren.talan.di.module.LinkParcerModule;
import ru.syneren.talan.di.module.OfferModule;
import ru.syneren.talan.di.module.OnBoardModule;
import ru.syneren.talan.di.module.OrdersModule;
import ru.syneren.talan.di.module.PromotionsModule;
import ru.syneren.talan.di.module.PushHistoryModule;
import ru.syneren.talan.di.module.RealEstateModule;
import ru.syneren.talan.di.module.SearchModule;
import ru.syneren.talan.di.module.SupportModule;
import ru.syneren.talan.di.module.TradeInModule;
import ru.syneren.talan.entity.Bookmark;
import ru.syneren.talan.entity.OrderModel;
import ru.syneren.talan.entity.PromotionModel;
import ru.syneren.talan.entity.PushHistoryItem;
import ru.syneren.talan.interactor.FromUriToFileUseCase;
import ru.syneren.talan.interactor.GetAttributeListUseCase;
import ru.syneren.talan.interactor.GetCityNamesByIdsUseCase;
import ru.syneren.talan.interactor.GetOfferStateChessUseCase;
import ru.syneren.talan.interactor.GetOffersWithOfferGroupByIdsUseCase;
import ru.syneren.talan.interactor.GetPromotionsUseCase;
import ru.syneren.talan.interactor.GetRealEstateListUseCase;
import ru.syneren.talan.interactor.MakeOrdersViewedUseCase;
import ru.syneren.talan.interactor.ParseGoogleFormUseCase;
import ru.syneren.talan.interactor.RegisterForEventUseCase;
import ru.syneren.talan.interactor.SendRequestForTradeInUseCase;
import ru.syneren.talan.interactor.UploadImagesUseCase;
import ru.syneren.talan.interactor.agency.GetAgencyAwardsToOfferIdsUseCase;
import ru.syneren.talan.interactor.agency.GetAgencyAwardsUseCase;
import ru.syneren.talan.interactor.chat.ClearingUnreadChatUseCase;
import ru.syneren.talan.interactor.chat.GetChatsUseCase;
import ru.syneren.talan.interactor.common.DeferredUseCase;
import ru.syneren.talan.interactor.favorites.favorites_interface.MoveFavoritesListToFolderUseCase;
import ru.syneren.talan.interactor.favorites.favorites_interface.RemoveFavoritesFolderUseCase;
import ru.syneren.talan.interactor.favorites.favorites_interface.RemoveFavoritesListFromFolderUseCase;
import ru.syneren.talan.interactor.favorites.favorites_interface.RemoveFromRootFolderFavoritesUseCase;
import ru.syneren.talan.interactor.filterstructure.TransformTalanBookmarksToFilterStructureUseCase;
import ru.syneren.talan.interactor.onboard.GetOnBoardSlidesUseCase;
import ru.syneren.talan.interactor.onboard.GetSkippableStatusOnBoardUseCase;
import ru.syneren.talan.interactor.onboard.OnBoardMarkAsViewsUseCase;
import ru.syneren.talan.interactor.residential.GetBuyerResidentialComplexScreenDataUseCase;
import ru.syneren.talan.interactor.residential.GetRealEstateTypeDataInComplexUseCase;
import ru.syneren.talan.interactor.source.BitmapSaver;
import ru.syneren.talan.interactor.source.DeviceDataSource;
import ru.syneren.talan.interactor.source.FilterStorage;
import ru.syneren.talan.interactor.source.UserDataStorage;
import ru.syneren.talan.presentation.screen.interactive_view.GetBuildingDatesInfoByComplexIdUseCase;
import ru.syneren.talan.presentation.screen.interactive_view.GetInteractiveOffersForComplexIds;
import ru.syneren.talan.presentation.screen.interactive_view.GetValidPlansForOffersUseCase;
import ru.syneren.talan.presentation.screen.interactive_view.InteractiveInfoDialogDao;
import ru.syneren.talan.presentation.screen.interactive_view.InteractiveModule;
import ru.syneren.talan.presentation.screen.reserve.SendDduUseCase;
import ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign.ChessModule;
import ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign.ComplexSubscriptionUseCase;
import ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign.GetChessScreenModelUseCase;

/**
 * Every private getter here builds its object on each call by asking a module, and this class
 * keeps no result, so two callers get two instances unless the module or provider caches on its
 * own. All module and provider fields must be assigned before any getter runs; a getter that
 * reaches an unassigned one fails with NullPointerException.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<TalanApi> provideTalanApiProvider;

  private CityModule cityModule;

  private OnBoardModule onBoardModule;

  private FavoritesModule favoritesModule;

  private AppModule appModule;

  private AgencyModule agencyModule;

  private RealEstateModule realEstateModule;

  private OfferModule offerModule;

  private InteractiveModule interactiveModule;

  private OrdersModule ordersModule;

  private ChatModule chatModule;

  private PromotionsModule promotionsModule;

  private Provider<FilterStorage> filterStorageProvider;

  private Provider<UserDataStorage> provideUserDataSourceProvider;

  private Provider<SupportApi> provideSupportApiProvider;

  private Provider<DeviceDataSource> provideDeviceDataSourceProvider;

  private Provider<OrdersApi> provideOrdersApiProvider;

  private Provider<Preferences> providePublicPreferencesProvider;

  private Provider<InfosystemsApi> provideInfosystemsApiProvider;

  private Provider<ConnectionChecker> provideConnectionCheckerProvider;

  private BookmarksModule bookmarksModule;

  private Provider<UsersApi> provideUsersApiProvider;

  private PushHistoryModule pushHistoryModule;

  private SupportModule supportModule;

  private FilesApiModule filesApiModule;

  private TradeInModule tradeInModule;

  private ChessModule chessModule;

  private Provider<CatalogsApi> provideCatalogsApiProvider;

  private Provider<App> provideAppProvider;

  private LinkParcerModule linkParcerModule;

  private FileSaverModule fileSaverModule;

  private Provider<FileApi> provideFileApiProvider;

  private SearchModule searchModule;

  private RemoveFavoritesFolderUseCase getRemoveFavoritesFolderUseCase() {
    // A module method that returns null throws NullPointerException here with the fixed message,
    // so null never enters the graph. Every getter below wraps its module call in the same check
    // and message.
    return Preconditions.checkNotNull(favoritesModule.provideRemoveFavoritesFolderUseCase(getFavoritesFolderRepository()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private RemoveFavoritesListFromFolderUseCase getRemoveFavoritesListFromFolderUseCase() {
    return Preconditions.checkNotNull(favoritesModule.provideRemoveFavoritesToFolderUseCase(getFavoritesRepository(),
        getFavoritesFolderItemPairRepository()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private DeferredUseCase<OrderModel> getNamedDeferredUseCaseOfOrderModel() {
    // Each order use case reads the user data and orders API providers afresh and takes a new
    // named orders reader.
    return Preconditions.checkNotNull(interactiveModule.provideGetOrderUseCase(getNamedOrdersReader(),
        provideUserDataSourceProvider.get(), provideOrdersApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private MoveFavoritesListToFolderUseCase getMoveFavoritesListToFolderUseCase() {
    return Preconditions.checkNotNull(favoritesModule.provideMoveFavoritesListToFolder(getFavoritesFolderItemPairRepository()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private RemoveFromRootFolderFavoritesUseCase getRemoveFromRootFolderFavoritesUseCase() {
    return Preconditions.checkNotNull(favoritesModule.provideRemoveFromFavoriteUseCase(getFavoritesRepository(),
        getFavoritesFolderItemPairRepository()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private GetAgencyAwardsUseCase getGetAgencyAwardsUseCase() {
    // The award list and the award-to-offer lookup both start from getAgencyAwardOffersDao, each
    // with its own call.
    return Preconditions.checkNotNull(agencyModule.provideGetAgencyAwardsUseCase(getAgencyAwardOffersDao()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private MakeOrdersViewedUseCase getMakeOrdersViewedUseCase() {
    return Preconditions.checkNotNull(ordersModule.provideMakeOrderViewedUseCase(getNamedOrdersWriter()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private GetChatsUseCase getGetChatsUseCase() {
    return Preconditions.checkNotNull(chatModule.provideGetChatsUseCase(provideUsersApiProvider.get(),
        provideUserDataSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private ClearingUnreadChatUseCase getClearingUnreadChatUseCase() {
    return Preconditions.checkNotNull(chatModule.provideClearingUnreadChatUseCase(provideUsersApiProvider.get(),
        provideUserDataSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private SendDduUseCase getSendDduUseCase() {
    // Java evaluates arguments left to right, so all four providers are read before provideAppInfo
    // runs. The app info has its own null check, but both checks share one message, so only the
    // stack trace shows which value was null.
    return Preconditions.checkNotNull(ordersModule.provideSendDduUseCase(provideConnectionCheckerProvider.get(),
        provideSupportApiProvider.get(), provideUserDataSourceProvider.get(),
        provideDeviceDataSourceProvider.get(),
        Preconditions.checkNotNull(appModule.provideAppInfo(),
        "Cannot return null from a non-@Nullable @Provides method")),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private TransformTalanBookmarksToFilterStructureUseCase getTransformTalanBookmarksToFilterStructureUseCase() {
    // The filter structure builder is requested last, after both readers, following Java's
    // left-to-right argument order.
    return Preconditions.checkNotNull(searchModule.provideTransformTalanBookmarksToFilterStructureUseCase(getNamedOfferGroupReader(),
        getNamedRealEstateReader(), getBuildFilterStructureUseCase()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private DeferredUseCase<List<Bookmark>> getDeferredUseCaseOfListOfBookmark() {
    // Each bookmarks use case gets a new bookmark transformer, which in turn requests the offer
    // group reader, the real estate reader and the filter structure builder.
    return Preconditions.checkNotNull(bookmarksModule.provideGetBookmarksUseCase(provideTalanApiProvider.get(),
        getTransformTalanBookmarksToFilterStructureUseCase()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This returns the same type as getNamedDeferredUseCaseOfUnit3 and differs only in which module
   * method it calls, the delete one. A caller wired to the wrong getter still compiles.
   */
  private DeferredUseCase<Unit> getNamedDeferredUseCaseOfUnit2() {
    return Preconditions.checkNotNull(bookmarksModule.provideDeleteBookmarkUseCase(provideTalanApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This is the update counterpart of getNamedDeferredUseCaseOfUnit2. The two getters are told
   * apart only by name, not by type.
   */
  private DeferredUseCase<Unit> getNamedDeferredUseCaseOfUnit3() {
    return Preconditions.checkNotNull(bookmarksModule.provideUpdateBookmarkUseCase(provideTalanApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private InteractiveInfoDialogDao getInteractiveInfoDialogDao() {
    // The dialog DAO wraps the public preferences provider, which is read again each time this
    // getter runs.
    return Preconditions.checkNotNull(interactiveModule.provideUpdateNeedShowInteractiveInfoDialog(providePublicPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private GetAttributeListUseCase getGetAttributeListUseCase() {
    return Preconditions.checkNotNull(interactiveModule.provideGetAttributeListUseCase(getNamedAttributesReader()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private GetRealEstateListUseCase getGetRealEstateListUseCase() {
    return Preconditions.checkNotNull(realEstateModule.provideGetRealEstateListUseCase(getGetRealEstatesOrRequest()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private GetValidPlansForOffersUseCase getGetValidPlansForOffersUseCase() {
    return Preconditions.checkNotNull(interactiveModule.provideGetValidPlansForOffersUseCase(provideInfosystemsApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private GetInteractiveOffersForComplexIds getGetInteractiveOffersForComplexIds() {
    // getFavoritesFolderItemPairRepository is also requested by three favorites getters. Each of
    // those requests is a separate call, so sharing depends on what that getter returns.
    return Preconditions.checkNotNull(interactiveModule.provideGetInteractiveOffersForComplexIdsUseCase(provideCatalogsApiProvider.get(),
        getGetRealEstateListUseCase(), getRoomCountInfoStore(), getFavoritesFolderItemPairRepository(),
        getGetValidPlansForOffersUseCase()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private GetRealEstateTypeDataInComplexUseCase getGetRealEstateTypeDataInComplexUseCase() {
    // The interactive-offers use case built here makes its own getGetRealEstateListUseCase call.
    // That call reaches getGetRealEstatesOrRequest a second time, next to the direct argument.
    return Preconditions.checkNotNull(interactiveModule.provideGetRealEstateTypeDataInComplexUseCase(provideCatalogsApiProvider.get(),
        getGetRealEstatesOrRequest(), getGetInteractiveOffersForComplexIds()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private GetBuildingDatesInfoByComplexIdUseCase getGetBuildingDatesInfoByComplexIdUseCase() {
    return Preconditions.checkNotNull(interactiveModule.provideGetBuildingDatesInfoByComplexIdUseCase(provideInfosystemsApiProvider.get(),
        getGetRealEstatesOrRequest(), provideCatalogsApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private GetChessScreenModelUseCase getGetChessScreenModelUseCase() {
    return Preconditions.checkNotNull(chessModule.provideGetChessScreenModelUseCase(provideConnectionCheckerProvider.get(),
        provideCatalogsApiProvider.get(), provideInfosystemsApiProvider.get(), getGetRealEstatesOrRequest(),
        getGetOfferGroupsByIdsUseCase()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private GetBuyerResidentialComplexScreenDataUseCase getGetBuyerResidentialComplexScreenDataUseCase() {
    // One call builds seven dependencies, each of them new. In this build
    // getGetRealEstatesOrRequest is requested four times: directly by the real-estate-type use
    // case, through the interactive-offers and real-estate-list use cases, by the building-dates
    // use case and by the chess use case.
    return Preconditions.checkNotNull(interactiveModule.provideGetBuyerResidentialComplexScreenDataUseCase(getInteractiveInfoDialogDao(),
        getGetAttributeListUseCase(), getGetRealEstateTypeDataInComplexUseCase(),
        getUpdateOfferGroupMinPriceUseCase(), getGetBuildingDatesInfoByComplexIdUseCase(),
        getGetChessScreenModelUseCase(), getGetTour3DUseCase()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private ComplexSubscriptionUseCase getComplexSubscriptionUseCase() {
    // The app info is checked on its own inside the argument list, before the user data provider
    // is read. It shares its message with the outer check.
    return Preconditions.checkNotNull(supportModule.provideComplexSubscriptionUseCase(provideConnectionCheckerProvider.get(),
        provideSupportApiProvider.get(), provideDeviceDataSourceProvider.get(),
        Preconditions.checkNotNull(appModule.provideAppInfo(),
        "Cannot return null from a non-@Nullable @Provides method"), provideUserDataSourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private ParseGoogleFormUseCase getParseGoogleFormUseCase() {
    return Preconditions.checkNotNull(linkParcerModule.providesGoogleFormParcerUseCase(provideUserDataSourceProvider.get(),
        getNamedCitiesReader(), getGetUserUseCase()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private GetPromotionsUseCase getGetPromotionsUseCase() {
    // getNamedCitiesReader and getGetUserUseCase are each requested twice per call: once here and
    // once inside getParseGoogleFormUseCase.
    return Preconditions.checkNotNull(promotionsModule.provideGetPromotionsUseCase(provideInfosystemsApiProvider.get(),
        filterStorageProvider.get(), getNamedCitiesReader(), getParseGoogleFormUseCase(), getGetUserUseCase(),
        provideUserDataSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private RegisterForEventUseCase getRegisterForEventUseCase() {
    // The support operators getter is shared with the trade-in use case. Each of the two still
    // calls it separately.
    return Preconditions.checkNotNull(promotionsModule.provideRegisterForEvent(provideUserDataSourceProvider.get(),
        getGetSupportOperators(), provideSupportApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private GetAgencyAwardsToOfferIdsUseCase getGetAgencyAwardsToOfferIdsUseCase() {
    // This starts from the same DAO getter as the award list use case.
    return Preconditions.checkNotNull(agencyModule.provideAgencyAwardsToOfferIdsUseCase(getAgencyAwardOffersDao()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private GetOffersWithOfferGroupByIdsUseCase getGetOffersWithOfferGroupByIdsUseCase() {
    // Seven dependencies are passed in this order, and the module method's parameter order must
    // match it. The connection checker is read from its provider on every call.
    return Preconditions.checkNotNull(offerModule.provideGetOffersWithOfferGroupByIdsUseCase(provideCatalogsApiProvider.get(),
        getNamedRealEstateReader(), getGetFavoritesListUseCase(), getGetOfferGroupsUseCase(),
        getRoomCountInfoStore(), provideConnectionCheckerProvider.get(), getGetAgencyAwardsToOfferIdsUseCase()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private GetOfferStateChessUseCase getGetOfferStateChessUseCase() {
    // The module method here is named provides; it is used as it stands.
    return Preconditions.checkNotNull(offerModule.provides(provideConnectionCheckerProvider.get(),
        getGetOffersByIdsUseCase(), getGetCityByGroupIdUseCase(), getGetOfferGroupsByIdsUseCase(),
        provideInfosystemsApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private DeferredUseCase<List<PushHistoryItem>> getNamedDeferredUseCaseOfListOfPushHistoryItem() {
    return Preconditions.checkNotNull(pushHistoryModule.provideGetPushHistory(provideInfosystemsApiProvider.get(),
        provideUserDataSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private DeferredUseCase<PromotionModel> getNamedDeferredUseCaseOfPromotionModel() {
    // This has the same double request as the promotions list: cities reader and user use case
    // come once directly and once through the Google form parser.
    return Preconditions.checkNotNull(promotionsModule.provideGetPromotionByIdUseCaseAnonim(provideInfosystemsApiProvider.get(),
        getNamedCitiesReader(), getParseGoogleFormUseCase(), getGetUserUseCase(),
        provideUserDataSourceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  private BitmapSaver getNamedBitmapSaver2() {
    // The gallery saver is built from the App provider. The 2 in the name keeps it apart from
    // other BitmapSaver getters of the same type.
    return Preconditions.checkNotNull(fileSaverModule.provideGalleryBitmapSaver(provideAppProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private FromUriToFileUseCase getFromUriToFileUseCase() {
    // The App provider is read again for each conversion use case. This getter is reached only
    // through the upload use case.
    return Preconditions.checkNotNull(filesApiModule.provideUriToFileUseCase(provideAppProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private UploadImagesUseCase getUploadImagesUseCase() {
    return Preconditions.checkNotNull(filesApiModule.provideUploadImagesUseCase(getFromUriToFileUseCase(),
        provideUserDataSourceProvider.get(), provideFileApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private GetCityNamesByIdsUseCase getGetCityNamesByIdsUseCase() {
    // The city name lookup needs only the named cities reader, which is requested again on each
    // call.
    return Preconditions.checkNotNull(cityModule.providesGetCityNameListByIdsUseCase(getNamedCitiesReader()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private SendRequestForTradeInUseCase getSendRequestForTradeInUseCase() {
    // A trade-in request builds the whole upload chain on every call: UploadImagesUseCase and,
    // under it, FromUriToFileUseCase. Both read the App provider and the user data provider again.
    return Preconditions.checkNotNull(tradeInModule.providesSendRequestForTradeIn(provideUserDataSourceProvider.get(),
        provideSupportApiProvider.get(), getUploadImagesUseCase(), getGetCityNamesByIdsUseCase(),
        getGetSupportOperators(), provideConnectionCheckerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private GetOnBoardSlidesUseCase getGetOnBoardSlidesUseCase() {
    // The slides use case and the mark-as-viewed use case each request the onboarding DAO on their
    // own.
    return Preconditions.checkNotNull(onBoardModule.provideGetOnBoardSlidesUseCase(getOnBoardDao()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private OnBoardMarkAsViewsUseCase getOnBoardMarkAsViewsUseCase() {
    return Preconditions.checkNotNull(onBoardModule.provideOnBoardMarkAsViewsUseCase(getOnBoardDao()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  private GetSkippableStatusOnBoardUseCase getGetSkippableStatusOnBoardUseCase() {
    // This reads the public preferences directly. The other two onboarding use cases go through
    // getOnBoardDao instead.
    return Preconditions.checkNotNull(onBoardModule.provideGetSkippableStatusOnBoardUseCase(providePublicPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
