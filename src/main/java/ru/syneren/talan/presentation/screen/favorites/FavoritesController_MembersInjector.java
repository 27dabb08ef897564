/*
 * Fills the twenty-one injected members of a FavoritesController from matching providers. The
 * constructor or create keeps one provider per member, and injectMembers asks each for a value in
 * a fixed order. The statistics listener is applied through BaseController_MembersInjector,
 * nineteen members are written as fields by the static setters here, and the view is handed over
 * last through the controller's setView method. Each public static setter can also be used alone
 * to assign one member to an existing controller.
 */
package ru.syneren.talan.presentation.screen.favorites;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.syneren.talan.android.popup_shower.PopupShower;
import ru.syneren.talan.entity.OrderModel;
import ru.syneren.talan.interactor.GetDefaultUserCityUseCase;
import ru.syneren.talan.interactor.GetOfferGroupsUseCase;
import ru.syneren.talan.interactor.GetOffersByIdsUseCase;
import ru.syneren.talan.interactor.GetPaymentWaysUseCase;
import ru.syneren.talan.interactor.agency.GetAgencyAwardsUseCase;
import ru.syneren.talan.interactor.common.DeferredUseCase;
import ru.syneren.talan.interactor.favorites.GetSimilarRealEstateUseCase;
import ru.syneren.talan.interactor.favorites.favorites_interface.AddFavoritesFolderUseCase;
import ru.syneren.talan.interactor.favorites.favorites_interface.FavoritesResultObserver;
import ru.syneren.talan.interactor.favorites.favorites_interface.GetFavoritesFolderListUseCase;
import ru.syneren.talan.interactor.favorites.favorites_interface.GetFavoritesListForFolderUseCase;
import ru.syneren.talan.interactor.favorites.favorites_interface.GetFavoritesListUseCase;
import ru.syneren.talan.interactor.favorites.favorites_interface.IsInFavoritesUseCase;
import ru.syneren.talan.interactor.favorites.favorites_interface.MoveFavoritesListToFolderUseCase;
import ru.syneren.talan.interactor.favorites.favorites_interface.RemoveFavoritesFolderUseCase;
import ru.syneren.talan.interactor.favorites.favorites_interface.RemoveFavoritesListFromFolderUseCase;
import ru.syneren.talan.interactor.favorites.favorites_interface.RemoveFromRootFolderFavoritesUseCase;
import ru.syneren.talan.presentation.BaseController_MembersInjector;
import ru.syneren.talan.presentation.screen.interactive_view.GlobalDialogHolder;
import ru.syneren.talan.statistic.LifecycleListener;

/**
 * Adding a dependency takes matching edits in every place here: a provider field, a constructor
 * parameter and assignment, a create parameter passed on in the same position, an injectMembers
 * line and a static setter; the controller also needs a non-private field or method of that type.
 */
public final class FavoritesController_MembersInjector implements MembersInjector<FavoritesController> {
  /**
   * Unlike the other providers, this one is applied by BaseController_MembersInjector's helper,
   * not by a setter in this class.
   */
  private final Provider<LifecycleListener> statisticLifecycleListenerProvider;

  private final Provider<GetSimilarRealEstateUseCase> getSimilarRealEstateUseCaseProvider;

  private final Provider<GetFavoritesListUseCase> getFavoritesListUseCaseProvider;

  /**
   * The folder providers here and below (folder list, list for folder, add, remove, remove list,
   * move list) each feed one controller field of the same interface type, so each can be bound
   * separately.
   */
  private final Provider<GetFavoritesFolderListUseCase> getFavoritesFolderListUseCaseProvider;

  private final Provider<GetFavoritesListForFolderUseCase> getFavoritesListForFolderUseCaseProvider;

  private final Provider<AddFavoritesFolderUseCase> addFavoritesFolderUseCaseProvider;

  private final Provider<RemoveFavoritesFolderUseCase> removeFavoritesFolderUseCaseProvider;

  private final Provider<RemoveFavoritesListFromFolderUseCase> removeFavoritesListFromFolderUseCaseProvider;

  private final Provider<GetOfferGroupsUseCase> getOfferGroupsUseCaseProvider;

  /**
   * Provides a GetOffersByIdsUseCase, yet the field and the controller member are named
   * getOfferItemsByIdsUseCase, so trace it by type rather than by name.
   */
  private final Provider<GetOffersByIdsUseCase> getOfferItemsByIdsUseCaseProvider;

  /**
   * The OrderModel type argument is checked at compile time, so a provider for a DeferredUseCase
   * of any other type cannot be passed here.
   */
  private final Provider<DeferredUseCase<OrderModel>> getOrderByOfferIdProvider;

  private final Provider<GlobalDialogHolder> dialogHolderProvider;

  /**
   * Provides a GetDefaultUserCityUseCase for the controller member getDefaultCityUseCase, whose
   * name drops the User part of the type.
   */
  private final Provider<GetDefaultUserCityUseCase> getDefaultCityUseCaseProvider;

  private final Provider<GetPaymentWaysUseCase> getPaymentWaysUseCaseProvider;

  private final Provider<IsInFavoritesUseCase> isInFavoritesUseCaseProvider;

  private final Provider<MoveFavoritesListToFolderUseCase> moveFavoritesListToFolderUseCaseProvider;

  /**
   * Provides a RemoveFromRootFolderFavoritesUseCase, which is assigned to the controller member
   * removeFromFavoritesUseCase.
   */
  private final Provider<RemoveFromRootFolderFavoritesUseCase> removeFromFavoritesUseCaseProvider;

  private final Provider<FavoritesResultObserver> favoritesResultObserverProvider;

  private final Provider<PopupShower> popupShowerProvider;

  /**
   * Provides a GetAgencyAwardsUseCase, which is assigned to the controller member
   * getAwardsUseCase.
   */
  private final Provider<GetAgencyAwardsUseCase> getAwardsUseCaseProvider;

  /**
   * Typed by the FavoritesContract.View interface rather than a concrete class; its value reaches
   * the controller through setView, not a field write.
   */
  private final Provider<FavoritesContract.View> viewProvider;

  /**
   * Stores all providers without calling any, so no dependency is created here; one injector can
   * fill many controllers, asking the providers again for each.
   */
  public FavoritesController_MembersInjector(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<GetSimilarRealEstateUseCase> getSimilarRealEstateUseCaseProvider,
      Provider<GetFavoritesListUseCase> getFavoritesListUseCaseProvider,
      Provider<GetFavoritesFolderListUseCase> getFavoritesFolderListUseCaseProvider,
      Provider<GetFavoritesListForFolderUseCase> getFavoritesListForFolderUseCaseProvider,
      Provider<AddFavoritesFolderUseCase> addFavoritesFolderUseCaseProvider,
      Provider<RemoveFavoritesFolderUseCase> removeFavoritesFolderUseCaseProvider,
      Provider<RemoveFavoritesListFromFolderUseCase> removeFavoritesListFromFolderUseCaseProvider,
      Provider<GetOfferGroupsUseCase> getOfferGroupsUseCaseProvider,
      Provider<GetOffersByIdsUseCase> getOfferItemsByIdsUseCaseProvider,
      Provider<DeferredUseCase<OrderModel>> getOrderByOfferIdProvider,
      Provider<GlobalDialogHolder> dialogHolderProvider,
      Provider<GetDefaultUserCityUseCase> getDefaultCityUseCaseProvider,
      Provider<GetPaymentWaysUseCase> getPaymentWaysUseCaseProvider,
      Provider<IsInFavoritesUseCase> isInFavoritesUseCaseProvider,
      Provider<MoveFavoritesListToFolderUseCase> moveFavoritesListToFolderUseCaseProvider,
      Provider<RemoveFromRootFolderFavoritesUseCase> removeFromFavoritesUseCaseProvider,
      Provider<FavoritesResultObserver> favoritesResultObserverProvider,
      Provider<PopupShower> popupShowerProvider,
      Provider<GetAgencyAwardsUseCase> getAwardsUseCaseProvider,
      Provider<FavoritesContract.View> viewProvider) {
    this.statisticLifecycleListenerProvider = statisticLifecycleListenerProvider;
    this.getSimilarRealEstateUseCaseProvider = getSimilarRealEstateUseCaseProvider;
    this.getFavoritesListUseCaseProvider = getFavoritesListUseCaseProvider;
    this.getFavoritesFolderListUseCaseProvider = getFavoritesFolderListUseCaseProvider;
    this.getFavoritesListForFolderUseCaseProvider = getFavoritesListForFolderUseCaseProvider;
    this.addFavoritesFolderUseCaseProvider = addFavoritesFolderUseCaseProvider;
    this.removeFavoritesFolderUseCaseProvider = removeFavoritesFolderUseCaseProvider;
    this.removeFavoritesListFromFolderUseCaseProvider = removeFavoritesListFromFolderUseCaseProvider;
    this.getOfferGroupsUseCaseProvider = getOfferGroupsUseCaseProvider;
    this.getOfferItemsByIdsUseCaseProvider = getOfferItemsByIdsUseCaseProvider;
    this.getOrderByOfferIdProvider = getOrderByOfferIdProvider;
    this.dialogHolderProvider = dialogHolderProvider;
    this.getDefaultCityUseCaseProvider = getDefaultCityUseCaseProvider;
    this.getPaymentWaysUseCaseProvider = getPaymentWaysUseCaseProvider;
    this.isInFavoritesUseCaseProvider = isInFavoritesUseCaseProvider;
    this.moveFavoritesListToFolderUseCaseProvider = moveFavoritesListToFolderUseCaseProvider;
    this.removeFromFavoritesUseCaseProvider = removeFromFavoritesUseCaseProvider;
    this.favoritesResultObserverProvider = favoritesResultObserverProvider;
    this.popupShowerProvider = popupShowerProvider;
    this.getAwardsUseCaseProvider = getAwardsUseCaseProvider;
    this.viewProvider = viewProvider;
  }

  /**
   * Static entry point typed as MembersInjector; it forwards its arguments to the constructor
   * position by position, and because each Provider has a distinct type argument, a swapped pair
   * fails to compile.
   */
  public static MembersInjector<FavoritesController> create(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<GetSimilarRealEstateUseCase> getSimilarRealEstateUseCaseProvider,
      Provider<GetFavoritesListUseCase> getFavoritesListUseCaseProvider,
      Provider<GetFavoritesFolderListUseCase> getFavoritesFolderListUseCaseProvider,
      Provider<GetFavoritesListForFolderUseCase> getFavoritesListForFolderUseCaseProvider,
      Provider<AddFavoritesFolderUseCase> addFavoritesFolderUseCaseProvider,
      Provider<RemoveFavoritesFolderUseCase> removeFavoritesFolderUseCaseProvider,
      Provider<RemoveFavoritesListFromFolderUseCase> removeFavoritesListFromFolderUseCaseProvider,
      Provider<GetOfferGroupsUseCase> getOfferGroupsUseCaseProvider,
      Provider<GetOffersByIdsUseCase> getOfferItemsByIdsUseCaseProvider,
      Provider<DeferredUseCase<OrderModel>> getOrderByOfferIdProvider,
      Provider<GlobalDialogHolder> dialogHolderProvider,
      Provider<GetDefaultUserCityUseCase> getDefaultCityUseCaseProvider,
      Provider<GetPaymentWaysUseCase> getPaymentWaysUseCaseProvider,
      Provider<IsInFavoritesUseCase> isInFavoritesUseCaseProvider,
      Provider<MoveFavoritesListToFolderUseCase> moveFavoritesListToFolderUseCaseProvider,
      Provider<RemoveFromRootFolderFavoritesUseCase> removeFromFavoritesUseCaseProvider,
      Provider<FavoritesResultObserver> favoritesResultObserverProvider,
      Provider<PopupShower> popupShowerProvider,
      Provider<GetAgencyAwardsUseCase> getAwardsUseCaseProvider,
      Provider<FavoritesContract.View> viewProvider) {
    return new FavoritesController_MembersInjector(statisticLifecycleListenerProvider, getSimilarRealEstateUseCaseProvider, getFavoritesListUseCaseProvider, getFavoritesFolderListUseCaseProvider, getFavoritesListForFolderUseCaseProvider, addFavoritesFolderUseCaseProvider, removeFavoritesFolderUseCaseProvider, removeFavoritesListFromFolderUseCaseProvider, getOfferGroupsUseCaseProvider, getOfferItemsByIdsUseCaseProvider, getOrderByOfferIdProvider, dialogHolderProvider, getDefaultCityUseCaseProvider, getPaymentWaysUseCaseProvider, isInFavoritesUseCaseProvider, moveFavoritesListToFolderUseCaseProvider, removeFromFavoritesUseCaseProvider, favoritesResultObserverProvider, popupShowerProvider, getAwardsUseCaseProvider, viewProvider);
  }

  /**
   * Values are taken and assigned one at a time in declaration order, with each provider's get()
   * called exactly once per call; if any get() throws, every member after it stays unassigned.
   */
  @Override
  public void injectMembers(FavoritesController instance) {
    BaseController_MembersInjector.injectSetStatisticLifecycleListener(instance, statisticLifecycleListenerProvider.get());
    injectGetSimilarRealEstateUseCase(instance, getSimilarRealEstateUseCaseProvider.get());
    injectGetFavoritesListUseCase(instance, getFavoritesListUseCaseProvider.get());
    injectGetFavoritesFolderListUseCase(instance, getFavoritesFolderListUseCaseProvider.get());
    injectGetFavoritesListForFolderUseCase(instance, getFavoritesListForFolderUseCaseProvider.get());
    injectAddFavoritesFolderUseCase(instance, addFavoritesFolderUseCaseProvider.get());
    injectRemoveFavoritesFolderUseCase(instance, removeFavoritesFolderUseCaseProvider.get());
    injectRemoveFavoritesListFromFolderUseCase(instance, removeFavoritesListFromFolderUseCaseProvider.get());
    injectGetOfferGroupsUseCase(instance, getOfferGroupsUseCaseProvider.get());
    injectGetOfferItemsByIdsUseCase(instance, getOfferItemsByIdsUseCaseProvider.get());
    injectGetOrderByOfferId(instance, getOrderByOfferIdProvider.get());
    injectDialogHolder(instance, dialogHolderProvider.get());
    injectGetDefaultCityUseCase(instance, getDefaultCityUseCaseProvider.get());
    injectGetPaymentWaysUseCase(instance, getPaymentWaysUseCaseProvider.get());
    injectIsInFavoritesUseCase(instance, isInFavoritesUseCaseProvider.get());
    injectMoveFavoritesListToFolderUseCase(instance, moveFavoritesListToFolderUseCaseProvider.get());
    injectRemoveFromFavoritesUseCase(instance, removeFromFavoritesUseCaseProvider.get());
    injectFavoritesResultObserver(instance, favoritesResultObserverProvider.get());
    injectPopupShower(instance, popupShowerProvider.get());
    injectGetAwardsUseCase(instance, getAwardsUseCaseProvider.get());
    // The view is applied last, so when setView runs, every member assigned above already holds
    // its value from this injection.
    injectSetView(instance, viewProvider.get());
  }

  /**
   * Each static setter writes one field of the controller directly, so these fields must not be
   * private in FavoritesController; the value is stored as given, null included, and calling a
   * setter again overwrites the field.
   */
  public static void injectGetSimilarRealEstateUseCase(FavoritesController instance,
      GetSimilarRealEstateUseCase getSimilarRealEstateUseCase) {
    instance.getSimilarRealEstateUseCase = getSimilarRealEstateUseCase;
  }

  public static void injectGetFavoritesListUseCase(FavoritesController instance,
      GetFavoritesListUseCase getFavoritesListUseCase) {
    instance.getFavoritesListUseCase = getFavoritesListUseCase;
  }

  public static void injectGetFavoritesFolderListUseCase(FavoritesController instance,
      GetFavoritesFolderListUseCase getFavoritesFolderListUseCase) {
    instance.getFavoritesFolderListUseCase = getFavoritesFolderListUseCase;
  }

  public static void injectGetFavoritesListForFolderUseCase(FavoritesController instance,
      GetFavoritesListForFolderUseCase getFavoritesListForFolderUseCase) {
    instance.getFavoritesListForFolderUseCase = getFavoritesListForFolderUseCase;
  }

  public static void injectAddFavoritesFolderUseCase(FavoritesController instance,
      AddFavoritesFolderUseCase addFavoritesFolderUseCase) {
    instance.addFavoritesFolderUseCase = addFavoritesFolderUseCase;
  }

  public static void injectRemoveFavoritesFolderUseCase(FavoritesController instance,
      RemoveFavoritesFolderUseCase removeFavoritesFolderUseCase) {
    instance.removeFavoritesFolderUseCase = removeFavoritesFolderUseCase;
  }

  public static void injectRemoveFavoritesListFromFolderUseCase(FavoritesController instance,
      RemoveFavoritesListFromFolderUseCase removeFavoritesListFromFolderUseCase) {
    instance.removeFavoritesListFromFolderUseCase = removeFavoritesListFromFolderUseCase;
  }

  public static void injectGetOfferGroupsUseCase(FavoritesController instance,
      GetOfferGroupsUseCase getOfferGroupsUseCase) {
    instance.getOfferGroupsUseCase = getOfferGroupsUseCase;
  }

  public static void injectGetOfferItemsByIdsUseCase(FavoritesController instance,
      GetOffersByIdsUseCase getOfferItemsByIdsUseCase) {
    instance.getOfferItemsByIdsUseCase = getOfferItemsByIdsUseCase;
  }

  /**
   * Stores the deferred use case itself; nothing here runs it.
   */
  public static void injectGetOrderByOfferId(FavoritesController instance,
      DeferredUseCase<OrderModel> getOrderByOfferId) {
    instance.getOrderByOfferId = getOrderByOfferId;
  }

  /**
   * Whether the same GlobalDialogHolder reaches several controllers depends on how its provider is
   * bound, not on this setter.
   */
  public static void injectDialogHolder(FavoritesController instance,
      GlobalDialogHolder dialogHolder) {
    instance.dialogHolder = dialogHolder;
  }

  public static void injectGetDefaultCityUseCase(FavoritesController instance,
      GetDefaultUserCityUseCase getDefaultCityUseCase) {
    instance.getDefaultCityUseCase = getDefaultCityUseCase;
  }

  public static void injectGetPaymentWaysUseCase(FavoritesController instance,
      GetPaymentWaysUseCase getPaymentWaysUseCase) {
    instance.getPaymentWaysUseCase = getPaymentWaysUseCase;
  }

  public static void injectIsInFavoritesUseCase(FavoritesController instance,
      IsInFavoritesUseCase isInFavoritesUseCase) {
    instance.isInFavoritesUseCase = isInFavoritesUseCase;
  }

  public static void injectMoveFavoritesListToFolderUseCase(FavoritesController instance,
      MoveFavoritesListToFolderUseCase moveFavoritesListToFolderUseCase) {
    instance.moveFavoritesListToFolderUseCase = moveFavoritesListToFolderUseCase;
  }

  /**
   * A caller outside injectMembers must pass the root-folder removal use case here, since that is
   * the parameter's type despite its shorter name.
   */
  public static void injectRemoveFromFavoritesUseCase(FavoritesController instance,
      RemoveFromRootFolderFavoritesUseCase removeFromFavoritesUseCase) {
    instance.removeFromFavoritesUseCase = removeFromFavoritesUseCase;
  }

  public static void injectFavoritesResultObserver(FavoritesController instance,
      FavoritesResultObserver favoritesResultObserver) {
    instance.favoritesResultObserver = favoritesResultObserver;
  }

  public static void injectPopupShower(FavoritesController instance, PopupShower popupShower) {
    instance.popupShower = popupShower;
  }

  public static void injectGetAwardsUseCase(FavoritesController instance,
      GetAgencyAwardsUseCase getAwardsUseCase) {
    instance.getAwardsUseCase = getAwardsUseCase;
  }

  /**
   * Unlike the setters above, this calls the controller's setView method, so any logic in that
   * method runs during injection, and a repeated call runs setView again.
   */
  public static void injectSetView(FavoritesController instance, FavoritesContract.View view) {
    instance.setView(view);
  }
}
