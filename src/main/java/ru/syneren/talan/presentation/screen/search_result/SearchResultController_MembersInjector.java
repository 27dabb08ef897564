/*
 * Populates a SearchResultController with fifteen dependencies drawn from javax.inject Providers
 * fixed at construction. injectMembers first passes the statistics listener to
 * ScreenController_MembersInjector, which owns that base-class setter, then assigns the remaining
 * fourteen fields of the screen directly, calling get() once per Provider per injection. The
 * constructor and the static create factory take the providers in the same order. The per-field
 * static inject methods set a single field from an already built value, bypassing the providers
 * entirely.
 */
package ru.syneren.talan.presentation.screen.search_result;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.syneren.app_framework.presentation.LifecyclePresenter;
import ru.syneren.talan.android.popup_shower.PopupShower;
import ru.syneren.talan.data.preference.Preferences;
import ru.syneren.talan.interactor.GetDefaultUserCityUseCase;
import ru.syneren.talan.interactor.favorites.FavoriteCheckerPresenter;
import ru.syneren.talan.interactor.favorites.favorites_interface.FavoritesResultObserver;
import ru.syneren.talan.interactor.favorites.favorites_interface.IsInFavoritesUseCase;
import ru.syneren.talan.interactor.filterstructure.BuildFilterStructureUseCase;
import ru.syneren.talan.interactor.filterstructure.GetSearchResultScreenModelUseCase;
import ru.syneren.talan.interactor.searchResult.PagingSearchUseCase;
import ru.syneren.talan.interactor.source.FilterStorage;
import ru.syneren.talan.presentation.base.ScreenController_MembersInjector;
import ru.syneren.talan.presentation.common.resolution.UiResolver;
import ru.syneren.talan.presentation.screen.interactive_view.GlobalDialogHolder;
import ru.syneren.talan.presentation.screen.main_screen.GetBuyerMainCityStateUseCase;
import ru.syneren.talan.statistic.LifecycleListener;

public final class SearchResultController_MembersInjector
    implements MembersInjector<SearchResultController> {
  /**
   * The only provider whose value does not land in a field assigned here; injectMembers hands it
   * to the base controller's setter helper instead.
   */
  private final Provider<LifecycleListener> statisticLifecycleListenerProvider;

  private final Provider<LifecyclePresenter.Dependencies> dependenciesProvider;

  private final Provider<UiResolver> uiResolverProvider;

  private final Provider<GetSearchResultScreenModelUseCase>
      getSearchResultScreenModelUseCaseProvider;

  private final Provider<BuildFilterStructureUseCase> buildFilterStructureUseCaseProvider;

  private final Provider<IsInFavoritesUseCase> isInFavoritesUseCaseProvider;

  private final Provider<FavoritesResultObserver> favoritesResultObserverProvider;

  /**
   * The field is named filtersStorage although the provided type is FilterStorage; the matching
   * static method injectFiltersStorage follows the field name.
   */
  private final Provider<FilterStorage> filtersStorageProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<PagingSearchUseCase> pagingSearchUseCaseProvider;

  private final Provider<FavoriteCheckerPresenter> favoriteCheckerPresenterProvider;

  private final Provider<GetDefaultUserCityUseCase> getDefaultUserCityUseCaseProvider;

  private final Provider<GetBuyerMainCityStateUseCase> getBuyerMainCityStateUseCaseProvider;

  private final Provider<PopupShower> popupShowerProvider;

  private final Provider<GlobalDialogHolder> dialogHolderProvider;

  /**
   * Every parameter has a different Provider type argument, so passing two providers in swapped
   * positions is rejected at compile time rather than wiring the wrong object.
   */
  public SearchResultController_MembersInjector(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<LifecyclePresenter.Dependencies> dependenciesProvider,
      Provider<UiResolver> uiResolverProvider,
      Provider<GetSearchResultScreenModelUseCase> getSearchResultScreenModelUseCaseProvider,
      Provider<BuildFilterStructureUseCase> buildFilterStructureUseCaseProvider,
      Provider<IsInFavoritesUseCase> isInFavoritesUseCaseProvider,
      Provider<FavoritesResultObserver> favoritesResultObserverProvider,
      Provider<FilterStorage> filtersStorageProvider,
      Provider<Preferences> preferencesProvider,
      Provider<PagingSearchUseCase> pagingSearchUseCaseProvider,
      Provider<FavoriteCheckerPresenter> favoriteCheckerPresenterProvider,
      Provider<GetDefaultUserCityUseCase> getDefaultUserCityUseCaseProvider,
      Provider<GetBuyerMainCityStateUseCase> getBuyerMainCityStateUseCaseProvider,
      Provider<PopupShower> popupShowerProvider,
      Provider<GlobalDialogHolder> dialogHolderProvider) {
    this.statisticLifecycleListenerProvider = statisticLifecycleListenerProvider;
    this.dependenciesProvider = dependenciesProvider;
    this.uiResolverProvider = uiResolverProvider;
    this.getSearchResultScreenModelUseCaseProvider = getSearchResultScreenModelUseCaseProvider;
    this.buildFilterStructureUseCaseProvider = buildFilterStructureUseCaseProvider;
    this.isInFavoritesUseCaseProvider = isInFavoritesUseCaseProvider;
    this.favoritesResultObserverProvider = favoritesResultObserverProvider;
    this.filtersStorageProvider = filtersStorageProvider;
    this.preferencesProvider = preferencesProvider;
    this.pagingSearchUseCaseProvider = pagingSearchUseCaseProvider;
    this.favoriteCheckerPresenterProvider = favoriteCheckerPresenterProvider;
    this.getDefaultUserCityUseCaseProvider = getDefaultUserCityUseCaseProvider;
    this.getBuyerMainCityStateUseCaseProvider = getBuyerMainCityStateUseCaseProvider;
    this.popupShowerProvider = popupShowerProvider;
    this.dialogHolderProvider = dialogHolderProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, passing all fifteen providers
   * through unchanged and in the same order as the constructor.
   */
  public static MembersInjector<SearchResultController> create(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<LifecyclePresenter.Dependencies> dependenciesProvider,
      Provider<UiResolver> uiResolverProvider,
      Provider<GetSearchResultScreenModelUseCase> getSearchResultScreenModelUseCaseProvider,
      Provider<BuildFilterStructureUseCase> buildFilterStructureUseCaseProvider,
      Provider<IsInFavoritesUseCase> isInFavoritesUseCaseProvider,
      Provider<FavoritesResultObserver> favoritesResultObserverProvider,
      Provider<FilterStorage> filtersStorageProvider,
      Provider<Preferences> preferencesProvider,
      Provider<PagingSearchUseCase> pagingSearchUseCaseProvider,
      Provider<FavoriteCheckerPresenter> favoriteCheckerPresenterProvider,
      Provider<GetDefaultUserCityUseCase> getDefaultUserCityUseCaseProvider,
      Provider<GetBuyerMainCityStateUseCase> getBuyerMainCityStateUseCaseProvider,
      Provider<PopupShower> popupShowerProvider,
      Provider<GlobalDialogHolder> dialogHolderProvider) {
    return new SearchResultController_MembersInjector(
        statisticLifecycleListenerProvider,
        dependenciesProvider,
        uiResolverProvider,
        getSearchResultScreenModelUseCaseProvider,
        buildFilterStructureUseCaseProvider,
        isInFavoritesUseCaseProvider,
        favoritesResultObserverProvider,
        filtersStorageProvider,
        preferencesProvider,
        pagingSearchUseCaseProvider,
        favoriteCheckerPresenterProvider,
        getDefaultUserCityUseCaseProvider,
        getBuyerMainCityStateUseCaseProvider,
        popupShowerProvider,
        dialogHolderProvider);
  }

  @Override
  public void injectMembers(SearchResultController instance) {
    // The base-class listener is set before any screen field, so it is already in place when the
    // fourteen direct assignments below run.
    ScreenController_MembersInjector.injectSetStatisticLifecycleListener(
        instance, statisticLifecycleListenerProvider.get());
    // Each of these get() calls runs again on every injectMembers call; injecting two controllers
    // asks each Provider twice, and whether they receive one shared object or two depends on that
    // Provider's binding.
    instance.dependencies = dependenciesProvider.get();
    instance.uiResolver = uiResolverProvider.get();
    instance.getSearchResultScreenModelUseCase = getSearchResultScreenModelUseCaseProvider.get();
    instance.buildFilterStructureUseCase = buildFilterStructureUseCaseProvider.get();
    instance.isInFavoritesUseCase = isInFavoritesUseCaseProvider.get();
    instance.favoritesResultObserver = favoritesResultObserverProvider.get();
    instance.filtersStorage = filtersStorageProvider.get();
    instance.preferences = preferencesProvider.get();
    instance.pagingSearchUseCase = pagingSearchUseCaseProvider.get();
    instance.favoriteCheckerPresenter = favoriteCheckerPresenterProvider.get();
    instance.getDefaultUserCityUseCase = getDefaultUserCityUseCaseProvider.get();
    instance.getBuyerMainCityStateUseCase = getBuyerMainCityStateUseCaseProvider.get();
    instance.popupShower = popupShowerProvider.get();
    // If any get() above throws, the fields already assigned stay set and the later ones keep
    // their previous values, since nothing here rolls back a partial injection.
    instance.dialogHolder = dialogHolderProvider.get();
  }

  /**
   * Sets only the dependencies field from a value the caller already holds; no Provider is
   * consulted, and the argument is stored exactly as passed, null included.
   */
  public static void injectDependencies(
      SearchResultController instance, LifecyclePresenter.Dependencies dependencies) {
    instance.dependencies = dependencies;
  }

  public static void injectUiResolver(SearchResultController instance, UiResolver uiResolver) {
    instance.uiResolver = uiResolver;
  }

  public static void injectGetSearchResultScreenModelUseCase(
      SearchResultController instance,
      GetSearchResultScreenModelUseCase getSearchResultScreenModelUseCase) {
    instance.getSearchResultScreenModelUseCase = getSearchResultScreenModelUseCase;
  }

  public static void injectBuildFilterStructureUseCase(
      SearchResultController instance, BuildFilterStructureUseCase buildFilterStructureUseCase) {
    instance.buildFilterStructureUseCase = buildFilterStructureUseCase;
  }

  public static void injectIsInFavoritesUseCase(
      SearchResultController instance, IsInFavoritesUseCase isInFavoritesUseCase) {
    instance.isInFavoritesUseCase = isInFavoritesUseCase;
  }

  public static void injectFavoritesResultObserver(
      SearchResultController instance, FavoritesResultObserver favoritesResultObserver) {
    instance.favoritesResultObserver = favoritesResultObserver;
  }

  /**
   * Writes the same field that injectMembers fills from filtersStorageProvider, so calling it
   * afterwards replaces the injected storage.
   */
  public static void injectFiltersStorage(
      SearchResultController instance, FilterStorage filtersStorage) {
    instance.filtersStorage = filtersStorage;
  }

  public static void injectPreferences(SearchResultController instance, Preferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectPagingSearchUseCase(
      SearchResultController instance, PagingSearchUseCase pagingSearchUseCase) {
    instance.pagingSearchUseCase = pagingSearchUseCase;
  }

  public static void injectFavoriteCheckerPresenter(
      SearchResultController instance, FavoriteCheckerPresenter favoriteCheckerPresenter) {
    instance.favoriteCheckerPresenter = favoriteCheckerPresenter;
  }

  public static void injectGetDefaultUserCityUseCase(
      SearchResultController instance, GetDefaultUserCityUseCase getDefaultUserCityUseCase) {
    instance.getDefaultUserCityUseCase = getDefaultUserCityUseCase;
  }

  public static void injectGetBuyerMainCityStateUseCase(
      SearchResultController instance,
      GetBuyerMainCityStateUseCase getBuyerMainCityStateUseCase) {
    instance.getBuyerMainCityStateUseCase = getBuyerMainCityStateUseCase;
  }

  /**
   * Like the other single-field setters, this overwrites whatever injectMembers stored earlier, so
   * calling it after injectMembers swaps in the given popup shower.
   */
  public static void injectPopupShower(SearchResultController instance, PopupShower popupShower) {
    instance.popupShower = popupShower;
  }

  /**
   * Last of the fourteen single-field setters; the statistics listener has no counterpart here
   * because it is set through ScreenController_MembersInjector.
   */
  public static void injectDialogHolder(
      SearchResultController instance, GlobalDialogHolder dialogHolder) {
    instance.dialogHolder = dialogHolder;
  }
}
