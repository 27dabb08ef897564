/*
 * Fills ten dependencies of an already constructed HouseOfferCardController. The constructor and
 * create store one provider per dependency in a fixed order. injectMembers reads each provider
 * once: the statistic listener goes to BaseController_MembersInjector first, then eight values are
 * assigned straight to fields, and the view is set last through setView. Each static helper does
 * one of these steps and can be called on its own.
 */
package ru.syneren.talan.presentation.screen.offer_card.house;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import ru.syneren.shot_watcher.ShotWatcher;
import ru.syneren.talan.android.popup_shower.PopupShower;
import ru.syneren.talan.data.preference.Preferences;
import ru.syneren.talan.entity.AttributeModel;
import ru.syneren.talan.interactor.common.DeferredUseCase;
import ru.syneren.talan.interactor.favorites.favorites_interface.FavoritesResultObserver;
import ru.syneren.talan.interactor.favorites.favorites_interface.IsInFavoritesUseCase;
import ru.syneren.talan.interactor.source.image_sharing.ImageSharingBuilder;
import ru.syneren.talan.presentation.BaseController_MembersInjector;
import ru.syneren.talan.statistic.LifecycleListener;

public final class HouseOfferCardController_MembersInjector implements MembersInjector<HouseOfferCardController> {
  private final Provider<LifecycleListener> statisticLifecycleListenerProvider;

  /**
   * Provider of the deferred use case whose result is a List of AttributeModel. It is told apart
   * from the DeferredUseCase of String below only by its type argument, so each needs its own
   * binding.
   */
  private final Provider<DeferredUseCase<List<AttributeModel>>> getAttributeListProvider;

  private final Provider<IsInFavoritesUseCase> isInFavoritesUseCaseProvider;

  private final Provider<FavoritesResultObserver> favoritesResultObserverProvider;

  private final Provider<ImageSharingBuilder> imageSharingBuilderProvider;

  private final Provider<Preferences> preferencesProvider;

  /**
   * Provider of the deferred use case that yields a String; its full generic type is what
   * separates it from the attribute-list binding above.
   */
  private final Provider<DeferredUseCase<String>> shortenUrlUseCaseProvider;

  private final Provider<PopupShower> popupShowerProvider;

  private final Provider<ShotWatcher> shotWatcherProvider;

  private final Provider<HouseOfferCardContract.View> viewProvider;

  /**
   * Parameter order must match create and every caller, because several parameters share the
   * DeferredUseCase raw type and a swap would only be caught if the type arguments differ.
   */
  public HouseOfferCardController_MembersInjector(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<DeferredUseCase<List<AttributeModel>>> getAttributeListProvider,
      Provider<IsInFavoritesUseCase> isInFavoritesUseCaseProvider,
      Provider<FavoritesResultObserver> favoritesResultObserverProvider,
      Provider<ImageSharingBuilder> imageSharingBuilderProvider,
      Provider<Preferences> preferencesProvider,
      Provider<DeferredUseCase<String>> shortenUrlUseCaseProvider,
      Provider<PopupShower> popupShowerProvider,
      Provider<ShotWatcher> shotWatcherProvider,
      Provider<HouseOfferCardContract.View> viewProvider) {
    this.statisticLifecycleListenerProvider = statisticLifecycleListenerProvider;
    this.getAttributeListProvider = getAttributeListProvider;
    this.isInFavoritesUseCaseProvider = isInFavoritesUseCaseProvider;
    this.favoritesResultObserverProvider = favoritesResultObserverProvider;
    this.imageSharingBuilderProvider = imageSharingBuilderProvider;
    this.preferencesProvider = preferencesProvider;
    this.shortenUrlUseCaseProvider = shortenUrlUseCaseProvider;
    this.popupShowerProvider = popupShowerProvider;
    this.shotWatcherProvider = shotWatcherProvider;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<HouseOfferCardController> create(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<DeferredUseCase<List<AttributeModel>>> getAttributeListProvider,
      Provider<IsInFavoritesUseCase> isInFavoritesUseCaseProvider,
      Provider<FavoritesResultObserver> favoritesResultObserverProvider,
      Provider<ImageSharingBuilder> imageSharingBuilderProvider,
      Provider<Preferences> preferencesProvider,
      Provider<DeferredUseCase<String>> shortenUrlUseCaseProvider,
      Provider<PopupShower> popupShowerProvider,
      Provider<ShotWatcher> shotWatcherProvider,
      Provider<HouseOfferCardContract.View> viewProvider) {
    return new HouseOfferCardController_MembersInjector(
        statisticLifecycleListenerProvider,
        getAttributeListProvider,
        isInFavoritesUseCaseProvider,
        favoritesResultObserverProvider,
        imageSharingBuilderProvider,
        preferencesProvider,
        shortenUrlUseCaseProvider,
        popupShowerProvider,
        shotWatcherProvider,
        viewProvider);
  }

  /**
   * Each call takes a fresh value from every provider; whether instances are shared across
   * controllers depends on each provider's scope.
   */
  @Override
  public void injectMembers(HouseOfferCardController instance) {
    // Superclass state is set before any subclass field, matching how the other controllers here
    // are injected.
    BaseController_MembersInjector.injectSetStatisticLifecycleListener(
        instance, statisticLifecycleListenerProvider.get());
    injectGetAttributeList(instance, getAttributeListProvider.get());
    injectIsInFavoritesUseCase(instance, isInFavoritesUseCaseProvider.get());
    injectFavoritesResultObserver(instance, favoritesResultObserverProvider.get());
    injectImageSharingBuilder(instance, imageSharingBuilderProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectShortenUrlUseCase(instance, shortenUrlUseCaseProvider.get());
    injectPopupShower(instance, popupShowerProvider.get());
    injectShotWatcher(instance, shotWatcherProvider.get());
    // setView comes after all eight field assignments, so those fields are already set if setView
    // reads them.
    injectSetView(instance, viewProvider.get());
  }

  public static void injectGetAttributeList(HouseOfferCardController instance,
      DeferredUseCase<List<AttributeModel>> getAttributeList) {
    instance.getAttributeList = getAttributeList;
  }

  public static void injectIsInFavoritesUseCase(HouseOfferCardController instance,
      IsInFavoritesUseCase isInFavoritesUseCase) {
    instance.isInFavoritesUseCase = isInFavoritesUseCase;
  }

  public static void injectFavoritesResultObserver(HouseOfferCardController instance,
      FavoritesResultObserver favoritesResultObserver) {
    instance.favoritesResultObserver = favoritesResultObserver;
  }

  public static void injectImageSharingBuilder(HouseOfferCardController instance,
      ImageSharingBuilder imageSharingBuilder) {
    instance.imageSharingBuilder = imageSharingBuilder;
  }

  public static void injectPreferences(HouseOfferCardController instance,
      Preferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectShortenUrlUseCase(HouseOfferCardController instance,
      DeferredUseCase<String> shortenUrlUseCase) {
    instance.shortenUrlUseCase = shortenUrlUseCase;
  }

  public static void injectPopupShower(HouseOfferCardController instance,
      PopupShower popupShower) {
    instance.popupShower = popupShower;
  }

  public static void injectShotWatcher(HouseOfferCardController instance,
      ShotWatcher shotWatcher) {
    instance.shotWatcher = shotWatcher;
  }

  /**
   * Uses the setter instead of a field write, so whatever setView does runs as part of injection.
   */
  public static void injectSetView(HouseOfferCardController instance,
      HouseOfferCardContract.View view) {
    instance.setView(view);
  }
}
