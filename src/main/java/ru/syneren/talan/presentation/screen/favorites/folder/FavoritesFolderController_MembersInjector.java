/*
 * Fills a FavoritesFolderController that already exists with a statistics listener, twelve
 * dependency fields and then its view, drawing one value from each of fourteen providers. The
 * injector is built through create or the constructor, and it only stores the providers.
 * injectMembers later calls get on each provider in a fixed order and passes the value to a static
 * inject method. The listener goes to BaseController_MembersInjector first, the twelve use cases
 * and helpers are written straight into fields, and the view is passed last through the
 * controller's setView method. Each static inject method can also be called alone to set one
 * dependency.
 */
package ru.syneren.talan.presentation.screen.favorites.folder;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.syneren.talan.entity.OrderModel;
import ru.syneren.talan.interactor.GetDefaultUserCityUseCase;
import ru.syneren.talan.interactor.GetOffersByIdsUseCase;
import ru.syneren.talan.interactor.GetPaymentWaysUseCase;
import ru.syneren.talan.interactor.common.DeferredUseCase;
import ru.syneren.talan.interactor.favorites.favorites_interface.AddFavoritesFolderUseCase;
import ru.syneren.talan.interactor.favorites.favorites_interface.FavoritesResultObserver;
import ru.syneren.talan.interactor.favorites.favorites_interface.IsInFavoritesUseCase;
import ru.syneren.talan.interactor.favorites.favorites_interface.MoveFavoritesListToFolderUseCase;
import ru.syneren.talan.interactor.favorites.favorites_interface.RemoveFavoritesListFromFolderUseCase;
import ru.syneren.talan.interactor.favorites.favorites_interface.RemoveFromRootFolderFavoritesUseCase;
import ru.syneren.talan.presentation.BaseController_MembersInjector;
import ru.syneren.talan.presentation.screen.interactive_view.GlobalDialogHolder;
import ru.syneren.talan.statistic.LifecycleListener;

/**
 * Holds only the providers; nothing is fetched until injectMembers runs, and each run asks every
 * provider again.
 */
public final class FavoritesFolderController_MembersInjector implements MembersInjector<FavoritesFolderController> {
  private final Provider<LifecycleListener> statisticLifecycleListenerProvider;

  private final Provider<AddFavoritesFolderUseCase> addFavoritesFolderUseCaseProvider;

  /**
   * The field is named for offer items, but its type is GetOffersByIdsUseCase; that name is used
   * the same way in the constructor, create and the inject method.
   */
  private final Provider<GetOffersByIdsUseCase> getOfferItemsByIdsUseCaseProvider;

  /**
   * Typed as DeferredUseCase<OrderModel>, so the supplying provider must match that full
   * parameterised type, not just DeferredUseCase.
   */
  private final Provider<DeferredUseCase<OrderModel>> getOrderByOfferIdProvider;

  private final Provider<GlobalDialogHolder> dialogHolderProvider;

  private final Provider<FavoritesResultObserver> favoritesResultObserverProvider;

  /**
   * Named getDefaultCityUseCase, but it carries a GetDefaultUserCityUseCase, and it lands in the
   * controller field of that shorter name.
   */
  private final Provider<GetDefaultUserCityUseCase> getDefaultCityUseCaseProvider;

  private final Provider<GetPaymentWaysUseCase> getPaymentWaysUseCaseProvider;

  private final Provider<RemoveFavoritesListFromFolderUseCase> removeFavoritesListFromFolderUseCaseProvider;

  private final Provider<IsInFavoritesUseCase> isInFavoritesUseCaseProvider;

  /**
   * Carries a RemoveFromRootFolderFavoritesUseCase under the shorter name
   * removeFromFavoritesUseCase; it is a separate dependency from
   * removeFavoritesListFromFolderUseCase above.
   */
  private final Provider<RemoveFromRootFolderFavoritesUseCase> removeFromFavoritesUseCaseProvider;

  private final Provider<MoveFavoritesListToFolderUseCase> moveFavoritesListToFolderUseCaseProvider;

  /**
   * GetFavoritesShareLink has no import, so it is a type from this same package.
   */
  private final Provider<GetFavoritesShareLink> getFavoritesShareLinkProvider;

  /**
   * The only dependency delivered through a method call instead of a field write; see
   * injectSetView.
   */
  private final Provider<FavoritesFolderContract.View> viewProvider;

  /**
   * Stores all fourteen providers without calling them; the parameter order must match the order
   * create forwards them in.
   */
  public FavoritesFolderController_MembersInjector(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<AddFavoritesFolderUseCase> addFavoritesFolderUseCaseProvider,
      Provider<GetOffersByIdsUseCase> getOfferItemsByIdsUseCaseProvider,
      Provider<DeferredUseCase<OrderModel>> getOrderByOfferIdProvider,
      Provider<GlobalDialogHolder> dialogHolderProvider,
      Provider<FavoritesResultObserver> favoritesResultObserverProvider,
      Provider<GetDefaultUserCityUseCase> getDefaultCityUseCaseProvider,
      Provider<GetPaymentWaysUseCase> getPaymentWaysUseCaseProvider,
      Provider<RemoveFavoritesListFromFolderUseCase> removeFavoritesListFromFolderUseCaseProvider,
      Provider<IsInFavoritesUseCase> isInFavoritesUseCaseProvider,
      Provider<RemoveFromRootFolderFavoritesUseCase> removeFromFavoritesUseCaseProvider,
      Provider<MoveFavoritesListToFolderUseCase> moveFavoritesListToFolderUseCaseProvider,
      Provider<GetFavoritesShareLink> getFavoritesShareLinkProvider,
      Provider<FavoritesFolderContract.View> viewProvider) {
    this.statisticLifecycleListenerProvider = statisticLifecycleListenerProvider;
    this.addFavoritesFolderUseCaseProvider = addFavoritesFolderUseCaseProvider;
    this.getOfferItemsByIdsUseCaseProvider = getOfferItemsByIdsUseCaseProvider;
    this.getOrderByOfferIdProvider = getOrderByOfferIdProvider;
    this.dialogHolderProvider = dialogHolderProvider;
    this.favoritesResultObserverProvider = favoritesResultObserverProvider;
    this.getDefaultCityUseCaseProvider = getDefaultCityUseCaseProvider;
    this.getPaymentWaysUseCaseProvider = getPaymentWaysUseCaseProvider;
    this.removeFavoritesListFromFolderUseCaseProvider = removeFavoritesListFromFolderUseCaseProvider;
    this.isInFavoritesUseCaseProvider = isInFavoritesUseCaseProvider;
    this.removeFromFavoritesUseCaseProvider = removeFromFavoritesUseCaseProvider;
    this.moveFavoritesListToFolderUseCaseProvider = moveFavoritesListToFolderUseCaseProvider;
    this.getFavoritesShareLinkProvider = getFavoritesShareLinkProvider;
    this.viewProvider = viewProvider;
  }

  /**
   * Same as the constructor with the same fourteen providers in the same order; every provider has
   * a different type argument, so swapping any two fails to compile.
   */
  public static MembersInjector<FavoritesFolderController> create(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<AddFavoritesFolderUseCase> addFavoritesFolderUseCaseProvider,
      Provider<GetOffersByIdsUseCase> getOfferItemsByIdsUseCaseProvider,
      Provider<DeferredUseCase<OrderModel>> getOrderByOfferIdProvider,
      Provider<GlobalDialogHolder> dialogHolderProvider,
      Provider<FavoritesResultObserver> favoritesResultObserverProvider,
      Provider<GetDefaultUserCityUseCase> getDefaultCityUseCaseProvider,
      Provider<GetPaymentWaysUseCase> getPaymentWaysUseCaseProvider,
      Provider<RemoveFavoritesListFromFolderUseCase> removeFavoritesListFromFolderUseCaseProvider,
      Provider<IsInFavoritesUseCase> isInFavoritesUseCaseProvider,
      Provider<RemoveFromRootFolderFavoritesUseCase> removeFromFavoritesUseCaseProvider,
      Provider<MoveFavoritesListToFolderUseCase> moveFavoritesListToFolderUseCaseProvider,
      Provider<GetFavoritesShareLink> getFavoritesShareLinkProvider,
      Provider<FavoritesFolderContract.View> viewProvider) {
    return new FavoritesFolderController_MembersInjector(statisticLifecycleListenerProvider, addFavoritesFolderUseCaseProvider, getOfferItemsByIdsUseCaseProvider, getOrderByOfferIdProvider, dialogHolderProvider, favoritesResultObserverProvider, getDefaultCityUseCaseProvider, getPaymentWaysUseCaseProvider, removeFavoritesListFromFolderUseCaseProvider, isInFavoritesUseCaseProvider, removeFromFavoritesUseCaseProvider, moveFavoritesListToFolderUseCaseProvider, getFavoritesShareLinkProvider, viewProvider);
  }

  @Override
  public void injectMembers(FavoritesFolderController instance) {
    // The listener goes through BaseController_MembersInjector, not
    // ScreenController_MembersInjector as for the folder-selection dialog controller, and is set
    // before any field of this class.
    BaseController_MembersInjector.injectSetStatisticLifecycleListener(instance, statisticLifecycleListenerProvider.get());
    // From here each line fetches one value and writes one field; if a provider's get throws, the
    // later fields stay unset and setView is never called.
    injectAddFavoritesFolderUseCase(instance, addFavoritesFolderUseCaseProvider.get());
    injectGetOfferItemsByIdsUseCase(instance, getOfferItemsByIdsUseCaseProvider.get());
    injectGetOrderByOfferId(instance, getOrderByOfferIdProvider.get());
    injectDialogHolder(instance, dialogHolderProvider.get());
    injectFavoritesResultObserver(instance, favoritesResultObserverProvider.get());
    injectGetDefaultCityUseCase(instance, getDefaultCityUseCaseProvider.get());
    injectGetPaymentWaysUseCase(instance, getPaymentWaysUseCaseProvider.get());
    injectRemoveFavoritesListFromFolderUseCase(instance, removeFavoritesListFromFolderUseCaseProvider.get());
    injectIsInFavoritesUseCase(instance, isInFavoritesUseCaseProvider.get());
    injectRemoveFromFavoritesUseCase(instance, removeFromFavoritesUseCaseProvider.get());
    injectMoveFavoritesListToFolderUseCase(instance, moveFavoritesListToFolderUseCaseProvider.get());
    injectGetFavoritesShareLink(instance, getFavoritesShareLinkProvider.get());
    // The view comes last, so by the time setView runs every field above has been written; moving
    // this call earlier would run setView before those fields are set.
    injectSetView(instance, viewProvider.get());
  }

  public static void injectAddFavoritesFolderUseCase(FavoritesFolderController instance,
      AddFavoritesFolderUseCase addFavoritesFolderUseCase) {
    // A direct field write, so each target field in FavoritesFolderController, which shares this
    // package, must stay non-private.
    instance.addFavoritesFolderUseCase = addFavoritesFolderUseCase;
  }

  public static void injectGetOfferItemsByIdsUseCase(FavoritesFolderController instance,
      GetOffersByIdsUseCase getOfferItemsByIdsUseCase) {
    instance.getOfferItemsByIdsUseCase = getOfferItemsByIdsUseCase;
  }

  public static void injectGetOrderByOfferId(FavoritesFolderController instance,
      DeferredUseCase<OrderModel> getOrderByOfferId) {
    instance.getOrderByOfferId = getOrderByOfferId;
  }

  public static void injectDialogHolder(FavoritesFolderController instance,
      GlobalDialogHolder dialogHolder) {
    instance.dialogHolder = dialogHolder;
  }

  public static void injectFavoritesResultObserver(FavoritesFolderController instance,
      FavoritesResultObserver favoritesResultObserver) {
    instance.favoritesResultObserver = favoritesResultObserver;
  }

  public static void injectGetDefaultCityUseCase(FavoritesFolderController instance,
      GetDefaultUserCityUseCase getDefaultCityUseCase) {
    instance.getDefaultCityUseCase = getDefaultCityUseCase;
  }

  public static void injectGetPaymentWaysUseCase(FavoritesFolderController instance,
      GetPaymentWaysUseCase getPaymentWaysUseCase) {
    instance.getPaymentWaysUseCase = getPaymentWaysUseCase;
  }

  public static void injectRemoveFavoritesListFromFolderUseCase(
      FavoritesFolderController instance,
      RemoveFavoritesListFromFolderUseCase removeFavoritesListFromFolderUseCase) {
    instance.removeFavoritesListFromFolderUseCase = removeFavoritesListFromFolderUseCase;
  }

  public static void injectIsInFavoritesUseCase(FavoritesFolderController instance,
      IsInFavoritesUseCase isInFavoritesUseCase) {
    instance.isInFavoritesUseCase = isInFavoritesUseCase;
  }

  public static void injectRemoveFromFavoritesUseCase(FavoritesFolderController instance,
      RemoveFromRootFolderFavoritesUseCase removeFromFavoritesUseCase) {
    instance.removeFromFavoritesUseCase = removeFromFavoritesUseCase;
  }

  public static void injectMoveFavoritesListToFolderUseCase(FavoritesFolderController instance,
      MoveFavoritesListToFolderUseCase moveFavoritesListToFolderUseCase) {
    instance.moveFavoritesListToFolderUseCase = moveFavoritesListToFolderUseCase;
  }

  public static void injectGetFavoritesShareLink(FavoritesFolderController instance,
      GetFavoritesShareLink getFavoritesShareLink) {
    instance.getFavoritesShareLink = getFavoritesShareLink;
  }

  public static void injectSetView(FavoritesFolderController instance,
      FavoritesFolderContract.View view) {
    // Unlike the other inject methods this calls setView, so whatever that method does with the
    // view runs during injection, after every field is set.
    instance.setView(view);
  }
}
