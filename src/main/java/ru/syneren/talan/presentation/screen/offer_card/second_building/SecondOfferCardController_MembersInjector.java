/*
 * Fills the dependency fields of an already constructed SecondOfferCardController for Dagger's
 * members injection. Nine providers are captured by the constructor or create(), and each
 * injectMembers call fetches one value from every provider and applies it to the given controller.
 * The statistic lifecycle listener is applied through BaseController_MembersInjector, seven values
 * are assigned straight to controller fields by the static methods here, and the view is passed
 * through the controller's setView method rather than a field write.
 */
package ru.syneren.talan.presentation.screen.offer_card.second_building;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.syneren.shot_watcher.ShotWatcher;
import ru.syneren.talan.android.popup_shower.PopupShower;
import ru.syneren.talan.data.preference.Preferences;
import ru.syneren.talan.interactor.favorites.FavoriteCheckerPresenter;
import ru.syneren.talan.interactor.favorites.favorites_interface.FavoritesResultObserver;
import ru.syneren.talan.interactor.favorites.favorites_interface.IsInFavoritesUseCase;
import ru.syneren.talan.interactor.source.image_sharing.ImageSharingBuilder;
import ru.syneren.talan.presentation.BaseController_MembersInjector;
import ru.syneren.talan.statistic.LifecycleListener;

@SuppressWarnings("unchecked")
public final class SecondOfferCardController_MembersInjector
    implements MembersInjector<SecondOfferCardController> {
  private final Provider<LifecycleListener> statisticLifecycleListenerProvider;

  private final Provider<IsInFavoritesUseCase> isInFavoritesUseCaseProvider;

  private final Provider<FavoritesResultObserver> favoritesResultObserverProvider;

  private final Provider<ImageSharingBuilder> imageSharingBuilderProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<PopupShower> popupShowerProvider;

  private final Provider<ShotWatcher> shotWatcherProvider;

  private final Provider<FavoriteCheckerPresenter> favoriteCheckerPresenterProvider;

  /**
   * The only provider whose value goes through a controller method; it supplies the
   * SecondOfferCardContract.View that injectSetView passes to setView.
   */
  private final Provider<SecondOfferCardContract.View> viewProvider;

  /**
   * Each of the nine parameters has a distinct element type, so a swapped argument fails to
   * compile; no null check is made, and a null provider fails only when get() is called on it.
   */
  public SecondOfferCardController_MembersInjector(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<IsInFavoritesUseCase> isInFavoritesUseCaseProvider,
      Provider<FavoritesResultObserver> favoritesResultObserverProvider,
      Provider<ImageSharingBuilder> imageSharingBuilderProvider,
      Provider<Preferences> preferencesProvider, Provider<PopupShower> popupShowerProvider,
      Provider<ShotWatcher> shotWatcherProvider,
      Provider<FavoriteCheckerPresenter> favoriteCheckerPresenterProvider,
      Provider<SecondOfferCardContract.View> viewProvider) {
    this.statisticLifecycleListenerProvider = statisticLifecycleListenerProvider;
    this.isInFavoritesUseCaseProvider = isInFavoritesUseCaseProvider;
    this.favoritesResultObserverProvider = favoritesResultObserverProvider;
    this.imageSharingBuilderProvider = imageSharingBuilderProvider;
    this.preferencesProvider = preferencesProvider;
    this.popupShowerProvider = popupShowerProvider;
    this.shotWatcherProvider = shotWatcherProvider;
    this.favoriteCheckerPresenterProvider = favoriteCheckerPresenterProvider;
    this.viewProvider = viewProvider;
  }

  /**
   * Same parameter order as the constructor; each call returns a new injector typed as
   * MembersInjector.
   */
  public static MembersInjector<SecondOfferCardController> create(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<IsInFavoritesUseCase> isInFavoritesUseCaseProvider,
      Provider<FavoritesResultObserver> favoritesResultObserverProvider,
      Provider<ImageSharingBuilder> imageSharingBuilderProvider,
      Provider<Preferences> preferencesProvider, Provider<PopupShower> popupShowerProvider,
      Provider<ShotWatcher> shotWatcherProvider,
      Provider<FavoriteCheckerPresenter> favoriteCheckerPresenterProvider,
      Provider<SecondOfferCardContract.View> viewProvider) {
    return new SecondOfferCardController_MembersInjector(statisticLifecycleListenerProvider, isInFavoritesUseCaseProvider, favoritesResultObserverProvider, imageSharingBuilderProvider, preferencesProvider, popupShowerProvider, shotWatcherProvider, favoriteCheckerPresenterProvider, viewProvider);
  }

  /**
   * Fetches each value once per call in the listed order; if any get() throws, the values before
   * it are already applied and the rest, always including the view, are not.
   */
  @Override
  public void injectMembers(SecondOfferCardController instance) {
    BaseController_MembersInjector.injectSetStatisticLifecycleListener(instance, statisticLifecycleListenerProvider.get());
    injectIsInFavoritesUseCase(instance, isInFavoritesUseCaseProvider.get());
    injectFavoritesResultObserver(instance, favoritesResultObserverProvider.get());
    injectImageSharingBuilder(instance, imageSharingBuilderProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectPopupShower(instance, popupShowerProvider.get());
    injectShotWatcher(instance, shotWatcherProvider.get());
    injectFavoriteCheckerPresenter(instance, favoriteCheckerPresenterProvider.get());
    // The view is set last, so whatever setView does runs after every other injected field of this
    // class has been assigned.
    injectSetView(instance, viewProvider.get());
  }

  /**
   * Writes the field directly, so it must be at least package-visible on the controller; a null
   * argument is stored unchanged, as in the other field writers here.
   */
  public static void injectIsInFavoritesUseCase(SecondOfferCardController instance,
      IsInFavoritesUseCase isInFavoritesUseCase) {
    instance.isInFavoritesUseCase = isInFavoritesUseCase;
  }

  public static void injectFavoritesResultObserver(SecondOfferCardController instance,
      FavoritesResultObserver favoritesResultObserver) {
    instance.favoritesResultObserver = favoritesResultObserver;
  }

  public static void injectImageSharingBuilder(SecondOfferCardController instance,
      ImageSharingBuilder imageSharingBuilder) {
    instance.imageSharingBuilder = imageSharingBuilder;
  }

  public static void injectPreferences(SecondOfferCardController instance, Preferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectPopupShower(SecondOfferCardController instance,
      PopupShower popupShower) {
    instance.popupShower = popupShower;
  }

  public static void injectShotWatcher(SecondOfferCardController instance,
      ShotWatcher shotWatcher) {
    instance.shotWatcher = shotWatcher;
  }

  public static void injectFavoriteCheckerPresenter(SecondOfferCardController instance,
      FavoriteCheckerPresenter favoriteCheckerPresenter) {
    instance.favoriteCheckerPresenter = favoriteCheckerPresenter;
  }

  /**
   * Unlike the field writers, this one depends on setView: what happens on a null view or a
   * repeated call is decided by that method, not here.
   */
  public static void injectSetView(SecondOfferCardController instance,
      SecondOfferCardContract.View view) {
    instance.setView(view);
  }
}
