/*
 * Fills the dependency fields of an OffersListController from six javax.inject providers. The
 * constructor or the static create factory only keeps the providers. Nothing is resolved until
 * injectMembers runs; it calls get() on each provider once and hands the result to a static inject
 * method that writes one field of the instance. The static inject methods can also be called alone
 * to set a single field. Because they assign instance fields directly, those fields cannot be
 * private in OffersListController.
 */
package ru.syneren.talan.presentation.screen.offers_list;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.syneren.app_framework.presentation.LifecyclePresenter;
import ru.syneren.talan.android.popup_shower.PopupShower;
import ru.syneren.talan.interactor.GetOffersWithOfferGroupByIdsUseCase;
import ru.syneren.talan.interactor.favorites.FavoriteCheckerPresenter;
import ru.syneren.talan.interactor.favorites.favorites_interface.FavoritesResultObserver;
import ru.syneren.talan.presentation.base.ScreenController_MembersInjector;
import ru.syneren.talan.statistic.LifecycleListener;

/**
 * Injects OffersListController: the statistics listener through ScreenController_MembersInjector
 * first, then its 5 members in the order DaggerAppComponent sets them.
 */
public final class OffersListController_MembersInjector implements MembersInjector<OffersListController> {
  /**
   * Source of the statistics listener; unlike the other five, its value is written through
   * ScreenController_MembersInjector rather than by a method of this class.
   */
  private final Provider<LifecycleListener> statisticLifecycleListenerProvider;

  private final Provider<FavoriteCheckerPresenter> favoriteCheckerPresenterProvider;

  private final Provider<LifecyclePresenter.Dependencies> presenterDependenciesProvider;

  private final Provider<GetOffersWithOfferGroupByIdsUseCase> getOffersWithOfferGroupByIdsUseCaseProvider;

  private final Provider<FavoritesResultObserver> favoritesResultObserverProvider;

  private final Provider<PopupShower> popupShowerProvider;

  /**
   * Only stores the providers; no get() happens here, so a provider that fails to supply a value
   * fails later, inside injectMembers.
   */
  public OffersListController_MembersInjector(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<FavoriteCheckerPresenter> favoriteCheckerPresenterProvider,
      Provider<LifecyclePresenter.Dependencies> presenterDependenciesProvider,
      Provider<GetOffersWithOfferGroupByIdsUseCase> getOffersWithOfferGroupByIdsUseCaseProvider,
      Provider<FavoritesResultObserver> favoritesResultObserverProvider,
      Provider<PopupShower> popupShowerProvider) {
    this.statisticLifecycleListenerProvider = statisticLifecycleListenerProvider;
    this.favoriteCheckerPresenterProvider = favoriteCheckerPresenterProvider;
    this.presenterDependenciesProvider = presenterDependenciesProvider;
    this.getOffersWithOfferGroupByIdsUseCaseProvider = getOffersWithOfferGroupByIdsUseCaseProvider;
    this.favoritesResultObserverProvider = favoritesResultObserverProvider;
    this.popupShowerProvider = popupShowerProvider;
  }

  /**
   * Static factory taking the same six providers in the same order as the constructor and
   * returning the object as the MembersInjector interface type.
   */
  public static MembersInjector<OffersListController> create(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<FavoriteCheckerPresenter> favoriteCheckerPresenterProvider,
      Provider<LifecyclePresenter.Dependencies> presenterDependenciesProvider,
      Provider<GetOffersWithOfferGroupByIdsUseCase> getOffersWithOfferGroupByIdsUseCaseProvider,
      Provider<FavoritesResultObserver> favoritesResultObserverProvider,
      Provider<PopupShower> popupShowerProvider) {
    return new OffersListController_MembersInjector(statisticLifecycleListenerProvider,
        favoriteCheckerPresenterProvider, presenterDependenciesProvider,
        getOffersWithOfferGroupByIdsUseCaseProvider, favoritesResultObserverProvider,
        popupShowerProvider);
  }

  @Override
  public void injectMembers(OffersListController instance) {
    // The listener goes in before any of this controller's own fields, so the shared part is
    // filled first; each line calls get() once, so a single injectMembers call asks every provider
    // exactly once.
    ScreenController_MembersInjector.injectSetStatisticLifecycleListener(instance, statisticLifecycleListenerProvider.get());
    injectFavoriteCheckerPresenter(instance, favoriteCheckerPresenterProvider.get());
    injectPresenterDependencies(instance, presenterDependenciesProvider.get());
    injectGetOffersWithOfferGroupByIdsUseCase(instance, getOffersWithOfferGroupByIdsUseCaseProvider.get());
    injectFavoritesResultObserver(instance, favoritesResultObserverProvider.get());
    injectPopupShower(instance, popupShowerProvider.get());
  }

  /**
   * Plain field write with no checks: a null instance throws NullPointerException, a null value is
   * stored as is, and a second call replaces the earlier value.
   */
  public static void injectFavoriteCheckerPresenter(OffersListController instance,
      FavoriteCheckerPresenter favoriteCheckerPresenter) {
    instance.favoriteCheckerPresenter = favoriteCheckerPresenter;
  }

  public static void injectPresenterDependencies(OffersListController instance,
      LifecyclePresenter.Dependencies presenterDependencies) {
    instance.presenterDependencies = presenterDependencies;
  }

  public static void injectGetOffersWithOfferGroupByIdsUseCase(OffersListController instance,
      GetOffersWithOfferGroupByIdsUseCase getOffersWithOfferGroupByIdsUseCase) {
    instance.getOffersWithOfferGroupByIdsUseCase = getOffersWithOfferGroupByIdsUseCase;
  }

  public static void injectFavoritesResultObserver(OffersListController instance,
      FavoritesResultObserver favoritesResultObserver) {
    instance.favoritesResultObserver = favoritesResultObserver;
  }

  /**
   * Same direct assignment as the other inject methods; injectMembers calls it as its last step.
   */
  public static void injectPopupShower(OffersListController instance, PopupShower popupShower) {
    instance.popupShower = popupShower;
  }
}
