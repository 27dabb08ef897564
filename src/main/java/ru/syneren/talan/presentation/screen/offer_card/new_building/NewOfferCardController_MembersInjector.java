/*
 * Fills the dependency fields of an already constructed NewOfferCardController for Dagger's
 * members injection. The thirteen providers are captured once, through the constructor or
 * create(), and each injectMembers call asks every provider for one value and writes it into the
 * given controller. The statistic lifecycle listener goes in through
 * ScreenController_MembersInjector.injectSetStatisticLifecycleListener, while the other twelve
 * values are written by the static inject methods here straight into the controller's fields.
 * Those static methods take the instance and the value directly, so they can also set a single
 * field on their own without any provider.
 */
package ru.syneren.talan.presentation.screen.offer_card.new_building;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.syneren.app_framework.presentation.LifecyclePresenter;
import ru.syneren.shot_watcher.ShotWatcher;
import ru.syneren.talan.android.popup_shower.PopupShower;
import ru.syneren.talan.data.preference.Preferences;
import ru.syneren.talan.interactor.ShortenUrlUseCase;
import ru.syneren.talan.interactor.apartmentViews.ApartmentWasViewedUseCase;
import ru.syneren.talan.interactor.apartmentViews.GetApartmentViewsUseCase;
import ru.syneren.talan.interactor.favorites.FavoriteCheckerPresenter;
import ru.syneren.talan.interactor.favorites.favorites_interface.FavoritesResultObserver;
import ru.syneren.talan.interactor.favorites.favorites_interface.IsInFavoritesUseCase;
import ru.syneren.talan.interactor.source.image_sharing.ImageSharingBuilder;
import ru.syneren.talan.presentation.base.ScreenController_MembersInjector;
import ru.syneren.talan.presentation.screen.interactive_view.GlobalDialogHolder;
import ru.syneren.talan.statistic.LifecycleListener;

@SuppressWarnings("unchecked")
public final class NewOfferCardController_MembersInjector implements MembersInjector<NewOfferCardController> {
  /**
   * Providers are kept rather than values, so nothing is fetched until injectMembers runs; whether
   * two controllers get the same object then depends on how each provider is bound, not on this
   * class.
   */
  private final Provider<LifecycleListener> statisticLifecycleListenerProvider;

  private final Provider<LifecyclePresenter.Dependencies> presenterDependenciesProvider;

  /**
   * Despite its name this provider yields a FavoriteCheckerPresenter, which ends up in the
   * controller's isInFavoritesNewUseCase field.
   */
  private final Provider<FavoriteCheckerPresenter> isInFavoritesNewUseCaseProvider;

  private final Provider<GlobalDialogHolder> dialogHolderProvider;

  private final Provider<IsInFavoritesUseCase> isInFavoritesUseCaseProvider;

  private final Provider<FavoritesResultObserver> favoritesResultObserverProvider;

  private final Provider<ImageSharingBuilder> imageSharingBuilderProvider;

  private final Provider<ShotWatcher> shotWatcherProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<ShortenUrlUseCase> shortenUrlUseCaseProvider;

  private final Provider<PopupShower> popupShowerProvider;

  private final Provider<GetApartmentViewsUseCase> getApartmentViewsUseCaseProvider;

  private final Provider<ApartmentWasViewedUseCase> apartmentWasViewedUseCaseProvider;

  /**
   * All thirteen parameters have distinct element types, so passing two providers in swapped
   * positions fails to compile instead of wiring the wrong object into a field.
   */
  public NewOfferCardController_MembersInjector(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<LifecyclePresenter.Dependencies> presenterDependenciesProvider,
      Provider<FavoriteCheckerPresenter> isInFavoritesNewUseCaseProvider,
      Provider<GlobalDialogHolder> dialogHolderProvider,
      Provider<IsInFavoritesUseCase> isInFavoritesUseCaseProvider,
      Provider<FavoritesResultObserver> favoritesResultObserverProvider,
      Provider<ImageSharingBuilder> imageSharingBuilderProvider,
      Provider<ShotWatcher> shotWatcherProvider,
      Provider<Preferences> preferencesProvider,
      Provider<ShortenUrlUseCase> shortenUrlUseCaseProvider,
      Provider<PopupShower> popupShowerProvider,
      Provider<GetApartmentViewsUseCase> getApartmentViewsUseCaseProvider,
      Provider<ApartmentWasViewedUseCase> apartmentWasViewedUseCaseProvider) {
    // No null check is made; a null provider is only noticed as a NullPointerException when
    // injectMembers later calls get() on it.
    this.statisticLifecycleListenerProvider = statisticLifecycleListenerProvider;
    this.presenterDependenciesProvider = presenterDependenciesProvider;
    this.isInFavoritesNewUseCaseProvider = isInFavoritesNewUseCaseProvider;
    this.dialogHolderProvider = dialogHolderProvider;
    this.isInFavoritesUseCaseProvider = isInFavoritesUseCaseProvider;
    this.favoritesResultObserverProvider = favoritesResultObserverProvider;
    this.imageSharingBuilderProvider = imageSharingBuilderProvider;
    this.shotWatcherProvider = shotWatcherProvider;
    this.preferencesProvider = preferencesProvider;
    this.shortenUrlUseCaseProvider = shortenUrlUseCaseProvider;
    this.popupShowerProvider = popupShowerProvider;
    this.getApartmentViewsUseCaseProvider = getApartmentViewsUseCaseProvider;
    this.apartmentWasViewedUseCaseProvider = apartmentWasViewedUseCaseProvider;
  }

  /**
   * Static entry point with the same parameter order as the constructor; every call builds a new
   * injector, and the return type exposes it only as a MembersInjector.
   */
  public static MembersInjector<NewOfferCardController> create(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<LifecyclePresenter.Dependencies> presenterDependenciesProvider,
      Provider<FavoriteCheckerPresenter> isInFavoritesNewUseCaseProvider,
      Provider<GlobalDialogHolder> dialogHolderProvider,
      Provider<IsInFavoritesUseCase> isInFavoritesUseCaseProvider,
      Provider<FavoritesResultObserver> favoritesResultObserverProvider,
      Provider<ImageSharingBuilder> imageSharingBuilderProvider,
      Provider<ShotWatcher> shotWatcherProvider, Provider<Preferences> preferencesProvider,
      Provider<ShortenUrlUseCase> shortenUrlUseCaseProvider,
      Provider<PopupShower> popupShowerProvider,
      Provider<GetApartmentViewsUseCase> getApartmentViewsUseCaseProvider,
      Provider<ApartmentWasViewedUseCase> apartmentWasViewedUseCaseProvider) {
    return new NewOfferCardController_MembersInjector(statisticLifecycleListenerProvider, presenterDependenciesProvider, isInFavoritesNewUseCaseProvider, dialogHolderProvider, isInFavoritesUseCaseProvider, favoritesResultObserverProvider, imageSharingBuilderProvider, shotWatcherProvider, preferencesProvider, shortenUrlUseCaseProvider, popupShowerProvider, getApartmentViewsUseCaseProvider, apartmentWasViewedUseCaseProvider);
  }

  /**
   * Runs each provider's get() exactly once per call, in the listed order, and writes the result
   * before fetching the next. If a get() throws, earlier fields stay written and later ones stay
   * unset: a failure in preferencesProvider, for example, leaves the first eight values in place
   * and preferences plus the four after it untouched.
   */
  @Override
  public void injectMembers(NewOfferCardController instance) {
    // The listener is the only value handed to another class's helper, and it is set before any of
    // this class's own fields.
    ScreenController_MembersInjector.injectSetStatisticLifecycleListener(instance, statisticLifecycleListenerProvider.get());
    injectPresenterDependencies(instance, presenterDependenciesProvider.get());
    // Fetched from its own provider, separately from the IsInFavoritesUseCase fetched after the
    // dialog holder; the controller receives both objects.
    injectIsInFavoritesNewUseCase(instance, isInFavoritesNewUseCaseProvider.get());
    injectDialogHolder(instance, dialogHolderProvider.get());
    injectIsInFavoritesUseCase(instance, isInFavoritesUseCaseProvider.get());
    injectFavoritesResultObserver(instance, favoritesResultObserverProvider.get());
    injectImageSharingBuilder(instance, imageSharingBuilderProvider.get());
    injectShotWatcher(instance, shotWatcherProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectShortenUrlUseCase(instance, shortenUrlUseCaseProvider.get());
    injectPopupShower(instance, popupShowerProvider.get());
    injectGetApartmentViewsUseCase(instance, getApartmentViewsUseCaseProvider.get());
    injectApartmentWasViewedUseCase(instance, apartmentWasViewedUseCaseProvider.get());
  }

  /**
   * Assigns the field directly, so presenterDependencies must be at least package-visible on the
   * controller; a null argument is stored as is. The other static inject methods below follow the
   * same pattern for their own fields.
   */
  public static void injectPresenterDependencies(NewOfferCardController instance,
      LifecyclePresenter.Dependencies presenterDependencies) {
    instance.presenterDependencies = presenterDependencies;
  }

  public static void injectIsInFavoritesNewUseCase(NewOfferCardController instance,
      FavoriteCheckerPresenter isInFavoritesNewUseCase) {
    instance.isInFavoritesNewUseCase = isInFavoritesNewUseCase;
  }

  public static void injectDialogHolder(NewOfferCardController instance,
      GlobalDialogHolder dialogHolder) {
    instance.dialogHolder = dialogHolder;
  }

  public static void injectIsInFavoritesUseCase(NewOfferCardController instance,
      IsInFavoritesUseCase isInFavoritesUseCase) {
    instance.isInFavoritesUseCase = isInFavoritesUseCase;
  }

  public static void injectFavoritesResultObserver(NewOfferCardController instance,
      FavoritesResultObserver favoritesResultObserver) {
    instance.favoritesResultObserver = favoritesResultObserver;
  }

  public static void injectImageSharingBuilder(NewOfferCardController instance,
      ImageSharingBuilder imageSharingBuilder) {
    instance.imageSharingBuilder = imageSharingBuilder;
  }

  public static void injectShotWatcher(NewOfferCardController instance, ShotWatcher shotWatcher) {
    instance.shotWatcher = shotWatcher;
  }

  public static void injectPreferences(NewOfferCardController instance, Preferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectShortenUrlUseCase(NewOfferCardController instance,
      ShortenUrlUseCase shortenUrlUseCase) {
    instance.shortenUrlUseCase = shortenUrlUseCase;
  }

  public static void injectPopupShower(NewOfferCardController instance, PopupShower popupShower) {
    instance.popupShower = popupShower;
  }

  public static void injectGetApartmentViewsUseCase(NewOfferCardController instance,
      GetApartmentViewsUseCase getApartmentViewsUseCase) {
    instance.getApartmentViewsUseCase = getApartmentViewsUseCase;
  }

  /**
   * Last field written by injectMembers, so by the time it is set every other injected value is
   * already in place.
   */
  public static void injectApartmentWasViewedUseCase(NewOfferCardController instance,
      ApartmentWasViewedUseCase apartmentWasViewedUseCase) {
    instance.apartmentWasViewedUseCase = apartmentWasViewedUseCase;
  }
}
