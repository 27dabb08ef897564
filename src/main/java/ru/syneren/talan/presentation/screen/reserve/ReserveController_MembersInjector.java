/*
 * Wires a ReserveController from sixteen providers captured when the injector is built.
 * injectMembers walks them in declaration order, calling get() once on each. The first value goes
 * to the base-controller statistics listener via BaseController_MembersInjector, the next fourteen
 * are written straight into package-visible fields, and the view is handed over last through the
 * controller's setView method. Each step has a public static counterpart, so a single member can
 * be set with a value built elsewhere.
 */
package ru.syneren.talan.presentation.screen.reserve;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.syneren.talan.entity.OrderModel;
import ru.syneren.talan.interactor.GetDefaultUserCityUseCase;
import ru.syneren.talan.interactor.GetOffersByIdsUseCase;
import ru.syneren.talan.interactor.GetPaymentWaysUseCase;
import ru.syneren.talan.interactor.GetReserveUseCase;
import ru.syneren.talan.interactor.MakeOrdersViewedUseCase;
import ru.syneren.talan.interactor.chat.ClearingUnreadChatUseCase;
import ru.syneren.talan.interactor.chat.GetChatsUseCase;
import ru.syneren.talan.interactor.city.GetCityOfficeToMapUseCase;
import ru.syneren.talan.interactor.common.DeferredUseCase;
import ru.syneren.talan.interactor.favorites.FavoriteCheckerPresenter;
import ru.syneren.talan.interactor.favorites.favorites_interface.FavoritesResultObserver;
import ru.syneren.talan.interactor.popup.GetNeedShowPopupMapUseCase;
import ru.syneren.talan.presentation.BaseController_MembersInjector;
import ru.syneren.talan.presentation.screen.interactive_view.GlobalDialogHolder;
import ru.syneren.talan.statistic.LifecycleListener;

/**
 * Injects ReserveController: the statistics listener through BaseController_MembersInjector first,
 * then its 15 members in the order DaggerAppComponent sets them. Setter members are called, not
 * written as fields.
 */
public final class ReserveController_MembersInjector implements MembersInjector<ReserveController> {
  /**
   * Kept separate because its value targets a member set through BaseController_MembersInjector,
   * not a ReserveController field.
   */
  private final Provider<LifecycleListener> statisticLifecycleListenerProvider;

  /**
   * Each provider from here down to favoriteCheckerPresenterProvider feeds one direct field write
   * in injectMembers; only viewProvider takes the setter path.
   */
  private final Provider<GetReserveUseCase> getReserveUseCaseProvider;

  private final Provider<MakeOrdersViewedUseCase> makeOrdersViewedUseCaseProvider;

  /**
   * The provider is named for OfferItems while its type is GetOffersByIdsUseCase; the field it
   * fills is getOfferItemsByIdsUseCase.
   */
  private final Provider<GetOffersByIdsUseCase> getOfferItemsByIdsUseCaseProvider;

  private final Provider<GetChatsUseCase> getChatsUseCaseProvider;

  private final Provider<ClearingUnreadChatUseCase> clearingUnreadChatUseCaseProvider;

  private final Provider<GlobalDialogHolder> dialogHolderProvider;

  /**
   * Typed by the full generic DeferredUseCase<OrderModel>, so a provider for another type argument
   * is rejected at compile time.
   */
  private final Provider<DeferredUseCase<OrderModel>> getOrderByOfferIdProvider;

  private final Provider<GetDefaultUserCityUseCase> getDefaultCityUseCaseProvider;

  private final Provider<GetPaymentWaysUseCase> getPaymentWaysUseCaseProvider;

  private final Provider<FavoritesResultObserver> favoritesResultObserverProvider;

  /**
   * SendDduUseCase needs no import because it lives in this same package.
   */
  private final Provider<SendDduUseCase> sendDduUseCaseProvider;

  private final Provider<GetNeedShowPopupMapUseCase> getNeedShowPopupMapUseCaseProvider;

  private final Provider<GetCityOfficeToMapUseCase> getCityOfficeToMapUseCaseProvider;

  private final Provider<FavoriteCheckerPresenter> favoriteCheckerPresenterProvider;

  /**
   * Read last in injectMembers; its value is passed to setView instead of being assigned to a
   * field.
   */
  private final Provider<ReserveContract.View> viewProvider;

  /**
   * Sixteen providers: one per member plus the base listener. Each has its own type, so a
   * misordered argument fails to compile. Nothing is null-checked until get() is called.
   */
  public ReserveController_MembersInjector(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<GetReserveUseCase> getReserveUseCaseProvider,
      Provider<MakeOrdersViewedUseCase> makeOrdersViewedUseCaseProvider,
      Provider<GetOffersByIdsUseCase> getOfferItemsByIdsUseCaseProvider,
      Provider<GetChatsUseCase> getChatsUseCaseProvider,
      Provider<ClearingUnreadChatUseCase> clearingUnreadChatUseCaseProvider,
      Provider<GlobalDialogHolder> dialogHolderProvider,
      Provider<DeferredUseCase<OrderModel>> getOrderByOfferIdProvider,
      Provider<GetDefaultUserCityUseCase> getDefaultCityUseCaseProvider,
      Provider<GetPaymentWaysUseCase> getPaymentWaysUseCaseProvider,
      Provider<FavoritesResultObserver> favoritesResultObserverProvider,
      Provider<SendDduUseCase> sendDduUseCaseProvider,
      Provider<GetNeedShowPopupMapUseCase> getNeedShowPopupMapUseCaseProvider,
      Provider<GetCityOfficeToMapUseCase> getCityOfficeToMapUseCaseProvider,
      Provider<FavoriteCheckerPresenter> favoriteCheckerPresenterProvider,
      Provider<ReserveContract.View> viewProvider) {
    // Plain assignments; no provider is called here, so nothing is fetched until injectMembers
    // runs.
    this.statisticLifecycleListenerProvider = statisticLifecycleListenerProvider;
    this.getReserveUseCaseProvider = getReserveUseCaseProvider;
    this.makeOrdersViewedUseCaseProvider = makeOrdersViewedUseCaseProvider;
    this.getOfferItemsByIdsUseCaseProvider = getOfferItemsByIdsUseCaseProvider;
    this.getChatsUseCaseProvider = getChatsUseCaseProvider;
    this.clearingUnreadChatUseCaseProvider = clearingUnreadChatUseCaseProvider;
    this.dialogHolderProvider = dialogHolderProvider;
    this.getOrderByOfferIdProvider = getOrderByOfferIdProvider;
    this.getDefaultCityUseCaseProvider = getDefaultCityUseCaseProvider;
    this.getPaymentWaysUseCaseProvider = getPaymentWaysUseCaseProvider;
    this.favoritesResultObserverProvider = favoritesResultObserverProvider;
    this.sendDduUseCaseProvider = sendDduUseCaseProvider;
    this.getNeedShowPopupMapUseCaseProvider = getNeedShowPopupMapUseCaseProvider;
    this.getCityOfficeToMapUseCaseProvider = getCityOfficeToMapUseCaseProvider;
    this.favoriteCheckerPresenterProvider = favoriteCheckerPresenterProvider;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<ReserveController> create(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<GetReserveUseCase> getReserveUseCaseProvider,
      Provider<MakeOrdersViewedUseCase> makeOrdersViewedUseCaseProvider,
      Provider<GetOffersByIdsUseCase> getOfferItemsByIdsUseCaseProvider,
      Provider<GetChatsUseCase> getChatsUseCaseProvider,
      Provider<ClearingUnreadChatUseCase> clearingUnreadChatUseCaseProvider,
      Provider<GlobalDialogHolder> dialogHolderProvider,
      Provider<DeferredUseCase<OrderModel>> getOrderByOfferIdProvider,
      Provider<GetDefaultUserCityUseCase> getDefaultCityUseCaseProvider,
      Provider<GetPaymentWaysUseCase> getPaymentWaysUseCaseProvider,
      Provider<FavoritesResultObserver> favoritesResultObserverProvider,
      Provider<SendDduUseCase> sendDduUseCaseProvider,
      Provider<GetNeedShowPopupMapUseCase> getNeedShowPopupMapUseCaseProvider,
      Provider<GetCityOfficeToMapUseCase> getCityOfficeToMapUseCaseProvider,
      Provider<FavoriteCheckerPresenter> favoriteCheckerPresenterProvider,
      Provider<ReserveContract.View> viewProvider) {
    // Arguments are forwarded unchanged and in constructor order, so adding a member means
    // extending the field list, this constructor, create and injectMembers together.
    return new ReserveController_MembersInjector(statisticLifecycleListenerProvider,
        getReserveUseCaseProvider, makeOrdersViewedUseCaseProvider,
        getOfferItemsByIdsUseCaseProvider, getChatsUseCaseProvider,
        clearingUnreadChatUseCaseProvider, dialogHolderProvider, getOrderByOfferIdProvider,
        getDefaultCityUseCaseProvider, getPaymentWaysUseCaseProvider,
        favoritesResultObserverProvider, sendDduUseCaseProvider, getNeedShowPopupMapUseCaseProvider,
        getCityOfficeToMapUseCaseProvider, favoriteCheckerPresenterProvider, viewProvider);
  }

  @Override
  public void injectMembers(ReserveController instance) {
    // Trace of one call: 16 get() calls in total, giving one base-listener write, 14 field writes,
    // then one setView call. If any get() throws, everything before it stays set and nothing after
    // it is touched.
    BaseController_MembersInjector.injectSetStatisticLifecycleListener(instance, statisticLifecycleListenerProvider.get());
    injectGetReserveUseCase(instance, getReserveUseCaseProvider.get());
    injectMakeOrdersViewedUseCase(instance, makeOrdersViewedUseCaseProvider.get());
    injectGetOfferItemsByIdsUseCase(instance, getOfferItemsByIdsUseCaseProvider.get());
    injectGetChatsUseCase(instance, getChatsUseCaseProvider.get());
    injectClearingUnreadChatUseCase(instance, clearingUnreadChatUseCaseProvider.get());
    injectDialogHolder(instance, dialogHolderProvider.get());
    injectGetOrderByOfferId(instance, getOrderByOfferIdProvider.get());
    injectGetDefaultCityUseCase(instance, getDefaultCityUseCaseProvider.get());
    injectGetPaymentWaysUseCase(instance, getPaymentWaysUseCaseProvider.get());
    injectFavoritesResultObserver(instance, favoritesResultObserverProvider.get());
    injectSendDduUseCase(instance, sendDduUseCaseProvider.get());
    injectGetNeedShowPopupMapUseCase(instance, getNeedShowPopupMapUseCaseProvider.get());
    injectGetCityOfficeToMapUseCase(instance, getCityOfficeToMapUseCaseProvider.get());
    injectFavoriteCheckerPresenter(instance, favoriteCheckerPresenterProvider.get());
    // setView runs after the base listener and all fourteen fields are written, so whatever it may
    // read from them is already assigned at that point; moving this call earlier would change
    // that.
    injectSetView(instance, viewProvider.get());
  }

  /**
   * Each of the fourteen field setters is a single assignment with no null check, so a null value
   * is stored as is. The direct writes compile only because those fields are not private and this
   * class sits in ReserveController's package.
   */
  public static void injectGetReserveUseCase(ReserveController instance,
      GetReserveUseCase getReserveUseCase) {
    instance.getReserveUseCase = getReserveUseCase;
  }

  public static void injectMakeOrdersViewedUseCase(ReserveController instance,
      MakeOrdersViewedUseCase makeOrdersViewedUseCase) {
    instance.makeOrdersViewedUseCase = makeOrdersViewedUseCase;
  }

  public static void injectGetOfferItemsByIdsUseCase(ReserveController instance,
      GetOffersByIdsUseCase getOfferItemsByIdsUseCase) {
    instance.getOfferItemsByIdsUseCase = getOfferItemsByIdsUseCase;
  }

  public static void injectGetChatsUseCase(ReserveController instance,
      GetChatsUseCase getChatsUseCase) {
    instance.getChatsUseCase = getChatsUseCase;
  }

  public static void injectClearingUnreadChatUseCase(ReserveController instance,
      ClearingUnreadChatUseCase clearingUnreadChatUseCase) {
    instance.clearingUnreadChatUseCase = clearingUnreadChatUseCase;
  }

  public static void injectDialogHolder(ReserveController instance,
      GlobalDialogHolder dialogHolder) {
    // Whether each controller gets its own GlobalDialogHolder or a shared one depends only on what
    // the provider returns, not on this code.
    instance.dialogHolder = dialogHolder;
  }

  public static void injectGetOrderByOfferId(ReserveController instance,
      DeferredUseCase<OrderModel> getOrderByOfferId) {
    // Stores the DeferredUseCase<OrderModel> as given; this code does not run it.
    instance.getOrderByOfferId = getOrderByOfferId;
  }

  public static void injectGetDefaultCityUseCase(ReserveController instance,
      GetDefaultUserCityUseCase getDefaultCityUseCase) {
    instance.getDefaultCityUseCase = getDefaultCityUseCase;
  }

  public static void injectGetPaymentWaysUseCase(ReserveController instance,
      GetPaymentWaysUseCase getPaymentWaysUseCase) {
    instance.getPaymentWaysUseCase = getPaymentWaysUseCase;
  }

  public static void injectFavoritesResultObserver(ReserveController instance,
      FavoritesResultObserver favoritesResultObserver) {
    // The observer is stored once per injection; nothing in this class registers or unregisters
    // it.
    instance.favoritesResultObserver = favoritesResultObserver;
  }

  public static void injectSendDduUseCase(ReserveController instance,
      SendDduUseCase sendDduUseCase) {
    instance.sendDduUseCase = sendDduUseCase;
  }

  public static void injectGetNeedShowPopupMapUseCase(ReserveController instance,
      GetNeedShowPopupMapUseCase getNeedShowPopupMapUseCase) {
    instance.getNeedShowPopupMapUseCase = getNeedShowPopupMapUseCase;
  }

  public static void injectGetCityOfficeToMapUseCase(ReserveController instance,
      GetCityOfficeToMapUseCase getCityOfficeToMapUseCase) {
    instance.getCityOfficeToMapUseCase = getCityOfficeToMapUseCase;
  }

  public static void injectFavoriteCheckerPresenter(ReserveController instance,
      FavoriteCheckerPresenter favoriteCheckerPresenter) {
    instance.favoriteCheckerPresenter = favoriteCheckerPresenter;
  }

  /**
   * Unlike the fourteen setters above, this one calls setView on the controller, so any logic
   * inside that method runs during injection, not just an assignment.
   */
  public static void injectSetView(ReserveController instance, ReserveContract.View view) {
    instance.setView(view);
  }
}
