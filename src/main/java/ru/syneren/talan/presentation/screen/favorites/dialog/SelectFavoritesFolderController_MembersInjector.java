/*
 * Fills the dependency fields of a SelectFavoritesFolderController that already exists, drawing
 * one value from each of eight providers it holds since construction. A caller builds the injector
 * through create or the constructor, then calls injectMembers once the controller instance exists.
 * injectMembers calls get on each provider and passes the value to a static inject method that
 * writes one field. The statistics listener comes first and is handed to
 * ScreenController_MembersInjector; the seven controller fields follow in a fixed order. Each
 * static inject method can also be called on its own to set a single field.
 */
package ru.syneren.talan.presentation.screen.favorites.dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.syneren.app_framework.presentation.LifecyclePresenter;
import ru.syneren.talan.interactor.GetOfferGroupsUseCase;
import ru.syneren.talan.interactor.favorites.favorites_interface.AddFavoritesFolderUseCase;
import ru.syneren.talan.interactor.favorites.favorites_interface.FavoritesResultObserver;
import ru.syneren.talan.interactor.favorites.favorites_interface.GetFavoritesBottomSheetModel;
import ru.syneren.talan.interactor.favorites.favorites_interface.SaveChangeFromFavoritesBottomSheetUseCase;
import ru.syneren.talan.presentation.base.ScreenController_MembersInjector;
import ru.syneren.talan.presentation.common.resolution.UiResolver;
import ru.syneren.talan.statistic.LifecycleListener;

/**
 * Holds nothing but the eight providers, and fetches values only when injectMembers runs, so each
 * call on a new controller asks every provider again.
 */
public final class SelectFavoritesFolderController_MembersInjector implements MembersInjector<SelectFavoritesFolderController> {
  private final Provider<LifecycleListener> statisticLifecycleListenerProvider;

  private final Provider<LifecyclePresenter.Dependencies> presenterDependenciesProvider;

  private final Provider<GetFavoritesBottomSheetModel> getFavoritesBottomSheetModelProvider;

  private final Provider<AddFavoritesFolderUseCase> addFavoritesFolderUseCaseProvider;

  private final Provider<SaveChangeFromFavoritesBottomSheetUseCase> saveChangeFromFavoritesBottomSheetProvider;

  private final Provider<GetOfferGroupsUseCase> getOfferGroupsUseCaseProvider;

  private final Provider<UiResolver> uiResolverProvider;

  private final Provider<FavoritesResultObserver> favoritesResultObserverProvider;

  /**
   * Keeps the providers without calling them, so nothing is resolved here; the parameter order
   * must match the order create forwards them in.
   */
  public SelectFavoritesFolderController_MembersInjector(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<LifecyclePresenter.Dependencies> presenterDependenciesProvider,
      Provider<GetFavoritesBottomSheetModel> getFavoritesBottomSheetModelProvider,
      Provider<AddFavoritesFolderUseCase> addFavoritesFolderUseCaseProvider,
      Provider<SaveChangeFromFavoritesBottomSheetUseCase> saveChangeFromFavoritesBottomSheetProvider,
      Provider<GetOfferGroupsUseCase> getOfferGroupsUseCaseProvider,
      Provider<UiResolver> uiResolverProvider,
      Provider<FavoritesResultObserver> favoritesResultObserverProvider) {
    this.statisticLifecycleListenerProvider = statisticLifecycleListenerProvider;
    this.presenterDependenciesProvider = presenterDependenciesProvider;
    this.getFavoritesBottomSheetModelProvider = getFavoritesBottomSheetModelProvider;
    this.addFavoritesFolderUseCaseProvider = addFavoritesFolderUseCaseProvider;
    this.saveChangeFromFavoritesBottomSheetProvider = saveChangeFromFavoritesBottomSheetProvider;
    this.getOfferGroupsUseCaseProvider = getOfferGroupsUseCaseProvider;
    this.uiResolverProvider = uiResolverProvider;
    this.favoritesResultObserverProvider = favoritesResultObserverProvider;
  }

  /**
   * Same as calling the constructor with the same eight providers in the same order; since every
   * provider has a different type argument, swapping two of them fails to compile.
   */
  public static MembersInjector<SelectFavoritesFolderController> create(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<LifecyclePresenter.Dependencies> presenterDependenciesProvider,
      Provider<GetFavoritesBottomSheetModel> getFavoritesBottomSheetModelProvider,
      Provider<AddFavoritesFolderUseCase> addFavoritesFolderUseCaseProvider,
      Provider<SaveChangeFromFavoritesBottomSheetUseCase> saveChangeFromFavoritesBottomSheetProvider,
      Provider<GetOfferGroupsUseCase> getOfferGroupsUseCaseProvider,
      Provider<UiResolver> uiResolverProvider,
      Provider<FavoritesResultObserver> favoritesResultObserverProvider) {
    return new SelectFavoritesFolderController_MembersInjector(statisticLifecycleListenerProvider, presenterDependenciesProvider, getFavoritesBottomSheetModelProvider, addFavoritesFolderUseCaseProvider, saveChangeFromFavoritesBottomSheetProvider, getOfferGroupsUseCaseProvider, uiResolverProvider, favoritesResultObserverProvider);
  }

  @Override
  public void injectMembers(SelectFavoritesFolderController instance) {
    // The listener is handed to ScreenController_MembersInjector's static method instead of a
    // local inject method, and it is written before the seven fields below.
    ScreenController_MembersInjector.injectSetStatisticLifecycleListener(instance, statisticLifecycleListenerProvider.get());
    // Each following line calls get on one provider and assigns the result through a static
    // setter; if a provider throws, the fields after it stay unset and the controller is left
    // partly filled.
    injectPresenterDependencies(instance, presenterDependenciesProvider.get());
    injectGetFavoritesBottomSheetModel(instance, getFavoritesBottomSheetModelProvider.get());
    injectAddFavoritesFolderUseCase(instance, addFavoritesFolderUseCaseProvider.get());
    injectSaveChangeFromFavoritesBottomSheet(instance, saveChangeFromFavoritesBottomSheetProvider.get());
    injectGetOfferGroupsUseCase(instance, getOfferGroupsUseCaseProvider.get());
    injectUiResolver(instance, uiResolverProvider.get());
    injectFavoritesResultObserver(instance, favoritesResultObserverProvider.get());
  }

  public static void injectPresenterDependencies(SelectFavoritesFolderController instance,
      LifecyclePresenter.Dependencies presenterDependencies) {
    // Writes the field directly, so presenterDependencies and the other target fields must stay
    // visible to this package; making one of them private would break these assignments.
    instance.presenterDependencies = presenterDependencies;
  }

  public static void injectGetFavoritesBottomSheetModel(SelectFavoritesFolderController instance,
      GetFavoritesBottomSheetModel getFavoritesBottomSheetModel) {
    instance.getFavoritesBottomSheetModel = getFavoritesBottomSheetModel;
  }

  public static void injectAddFavoritesFolderUseCase(SelectFavoritesFolderController instance,
      AddFavoritesFolderUseCase addFavoritesFolderUseCase) {
    instance.addFavoritesFolderUseCase = addFavoritesFolderUseCase;
  }

  public static void injectSaveChangeFromFavoritesBottomSheet(
      SelectFavoritesFolderController instance,
      SaveChangeFromFavoritesBottomSheetUseCase saveChangeFromFavoritesBottomSheet) {
    instance.saveChangeFromFavoritesBottomSheet = saveChangeFromFavoritesBottomSheet;
  }

  public static void injectGetOfferGroupsUseCase(SelectFavoritesFolderController instance,
      GetOfferGroupsUseCase getOfferGroupsUseCase) {
    instance.getOfferGroupsUseCase = getOfferGroupsUseCase;
  }

  public static void injectUiResolver(SelectFavoritesFolderController instance,
      UiResolver uiResolver) {
    instance.uiResolver = uiResolver;
  }

  public static void injectFavoritesResultObserver(SelectFavoritesFolderController instance,
      FavoritesResultObserver favoritesResultObserver) {
    instance.favoritesResultObserver = favoritesResultObserver;
  }
}
