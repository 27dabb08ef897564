/*
 * Fills the dependency fields of a FilterController. The constructor or create keeps one
 * javax.inject Provider per dependency, and injectMembers later takes a value from each and writes
 * it into the controller. The statistics listener is handed to ScreenController_MembersInjector
 * before any of the screen's own fields are written. Each static inject method assigns exactly one
 * field and can be called on its own, without an injector instance. The injector keeps nothing but
 * the providers, so one instance can fill any number of controllers.
 */
package ru.syneren.talan.presentation.screen.filter;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlin.Unit;

import ru.syneren.app_framework.presentation.LifecyclePresenter;
import ru.syneren.talan.interactor.GetCityListUseCase;
import ru.syneren.talan.interactor.GetGroupedRoomCountInfoUseCase;
import ru.syneren.talan.interactor.GetOfferGroupsUseCase;
import ru.syneren.talan.interactor.GetRealEstateListByIdsUseCase;
import ru.syneren.talan.interactor.GetRealEstateModelsToFilterUseCase;
import ru.syneren.talan.interactor.UpdateUserCityUseCase;
import ru.syneren.talan.interactor.common.DeferredUseCase;
import ru.syneren.talan.interactor.filterstructure.BuildFilterStructureUseCase;
import ru.syneren.talan.interactor.filterstructure.GetSearchAggregationByMainFilterFields;
import ru.syneren.talan.interactor.filterstructure.GetSearchResultCountByFilterStructureUseCase;
import ru.syneren.talan.interactor.source.FilterStorage;
import ru.syneren.talan.presentation.base.ScreenController_MembersInjector;
import ru.syneren.talan.presentation.common.resolution.UiResolver;
import ru.syneren.talan.statistic.LifecycleListener;

/**
 * Injects FilterController: the statistics listener through ScreenController_MembersInjector first,
 * then its 13 members in the order DaggerAppComponent sets them.
 */
public final class FilterController_MembersInjector implements MembersInjector<FilterController> {
  /**
   * Feeds ScreenController_MembersInjector, not a field written by this class, and get() is called
   * on it again on every injectMembers call.
   */
  private final Provider<LifecycleListener> statisticLifecycleListenerProvider;

  /**
   * Supplies presenterDependencies. Because get() runs once per injection, whether two controllers
   * share one Dependencies object is decided by how this provider is bound, not by this class.
   */
  private final Provider<LifecyclePresenter.Dependencies> presenterDependenciesProvider;

  private final Provider<GetSearchResultCountByFilterStructureUseCase> getSearchResultCountByFilterStructureUseCaseProvider;

  /**
   * The field and provider names carry a UseCase suffix that the type
   * GetSearchAggregationByMainFilterFields lacks, because every name here follows the controller
   * field, not the type.
   */
  private final Provider<GetSearchAggregationByMainFilterFields> getSearchAggregationByMainFilterFieldsUseCaseProvider;

  private final Provider<BuildFilterStructureUseCase> buildFilterStructureUseCaseProvider;

  private final Provider<GetRealEstateListByIdsUseCase> getRealEstateListByIdsUseCaseProvider;

  /**
   * Named without the UseCase suffix to match the controller field getRealEstateModelsToFilter
   * rather than its type, GetRealEstateModelsToFilterUseCase.
   */
  private final Provider<GetRealEstateModelsToFilterUseCase> getRealEstateModelsToFilterProvider;

  private final Provider<UiResolver> uiResolverProvider;

  private final Provider<GetOfferGroupsUseCase> getOfferGroupsUseCaseProvider;

  private final Provider<GetCityListUseCase> getCityListUseCaseProvider;

  /**
   * The bookmark use case is requested through its generic interface DeferredUseCase<Unit>, so
   * whatever this provider returns for that type is what the controller receives.
   */
  private final Provider<DeferredUseCase<Unit>> addFilterStructureToBookmarkUseCaseProvider;

  private final Provider<UpdateUserCityUseCase> updateUserCityUseCaseProvider;

  private final Provider<GetGroupedRoomCountInfoUseCase> getGroupedRoomCountInfoUseCaseProvider;

  /**
   * Last provider in the list, and filterStorage is also the last field that injectMembers writes.
   */
  private final Provider<FilterStorage> filterStorageProvider;

  /**
   * Only stores the fourteen providers without calling them, so building the injector creates none
   * of the dependencies. Every parameter has a distinct type, so passing two arguments in the
   * wrong order fails to compile instead of silently swapping dependencies.
   */
  public FilterController_MembersInjector(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<LifecyclePresenter.Dependencies> presenterDependenciesProvider,
      Provider<GetSearchResultCountByFilterStructureUseCase> getSearchResultCountByFilterStructureUseCaseProvider,
      Provider<GetSearchAggregationByMainFilterFields> getSearchAggregationByMainFilterFieldsUseCaseProvider,
      Provider<BuildFilterStructureUseCase> buildFilterStructureUseCaseProvider,
      Provider<GetRealEstateListByIdsUseCase> getRealEstateListByIdsUseCaseProvider,
      Provider<GetRealEstateModelsToFilterUseCase> getRealEstateModelsToFilterProvider,
      Provider<UiResolver> uiResolverProvider,
      Provider<GetOfferGroupsUseCase> getOfferGroupsUseCaseProvider,
      Provider<GetCityListUseCase> getCityListUseCaseProvider,
      Provider<DeferredUseCase<Unit>> addFilterStructureToBookmarkUseCaseProvider,
      Provider<UpdateUserCityUseCase> updateUserCityUseCaseProvider,
      Provider<GetGroupedRoomCountInfoUseCase> getGroupedRoomCountInfoUseCaseProvider,
      Provider<FilterStorage> filterStorageProvider) {
    this.statisticLifecycleListenerProvider = statisticLifecycleListenerProvider;
    this.presenterDependenciesProvider = presenterDependenciesProvider;
    this.getSearchResultCountByFilterStructureUseCaseProvider = getSearchResultCountByFilterStructureUseCaseProvider;
    this.getSearchAggregationByMainFilterFieldsUseCaseProvider = getSearchAggregationByMainFilterFieldsUseCaseProvider;
    this.buildFilterStructureUseCaseProvider = buildFilterStructureUseCaseProvider;
    this.getRealEstateListByIdsUseCaseProvider = getRealEstateListByIdsUseCaseProvider;
    this.getRealEstateModelsToFilterProvider = getRealEstateModelsToFilterProvider;
    this.uiResolverProvider = uiResolverProvider;
    this.getOfferGroupsUseCaseProvider = getOfferGroupsUseCaseProvider;
    this.getCityListUseCaseProvider = getCityListUseCaseProvider;
    this.addFilterStructureToBookmarkUseCaseProvider = addFilterStructureToBookmarkUseCaseProvider;
    this.updateUserCityUseCaseProvider = updateUserCityUseCaseProvider;
    this.getGroupedRoomCountInfoUseCaseProvider = getGroupedRoomCountInfoUseCaseProvider;
    this.filterStorageProvider = filterStorageProvider;
  }

  /**
   * Takes the same parameters in the same order as the constructor, and returns the injector typed
   * as MembersInjector<FilterController>, so callers only see injectMembers.
   */
  public static MembersInjector<FilterController> create(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<LifecyclePresenter.Dependencies> presenterDependenciesProvider,
      Provider<GetSearchResultCountByFilterStructureUseCase> getSearchResultCountByFilterStructureUseCaseProvider,
      Provider<GetSearchAggregationByMainFilterFields> getSearchAggregationByMainFilterFieldsUseCaseProvider,
      Provider<BuildFilterStructureUseCase> buildFilterStructureUseCaseProvider,
      Provider<GetRealEstateListByIdsUseCase> getRealEstateListByIdsUseCaseProvider,
      Provider<GetRealEstateModelsToFilterUseCase> getRealEstateModelsToFilterProvider,
      Provider<UiResolver> uiResolverProvider,
      Provider<GetOfferGroupsUseCase> getOfferGroupsUseCaseProvider,
      Provider<GetCityListUseCase> getCityListUseCaseProvider,
      Provider<DeferredUseCase<Unit>> addFilterStructureToBookmarkUseCaseProvider,
      Provider<UpdateUserCityUseCase> updateUserCityUseCaseProvider,
      Provider<GetGroupedRoomCountInfoUseCase> getGroupedRoomCountInfoUseCaseProvider,
      Provider<FilterStorage> filterStorageProvider) {
    return new FilterController_MembersInjector(statisticLifecycleListenerProvider,
        presenterDependenciesProvider, getSearchResultCountByFilterStructureUseCaseProvider,
        getSearchAggregationByMainFilterFieldsUseCaseProvider, buildFilterStructureUseCaseProvider,
        getRealEstateListByIdsUseCaseProvider, getRealEstateModelsToFilterProvider,
        uiResolverProvider, getOfferGroupsUseCaseProvider, getCityListUseCaseProvider,
        addFilterStructureToBookmarkUseCaseProvider, updateUserCityUseCaseProvider,
        getGroupedRoomCountInfoUseCaseProvider, filterStorageProvider);
  }

  /**
   * Calls get() once per provider, in declaration order, and stores each result. If a provider
   * throws, the run stops there: fields written before it keep their new values and the later ones
   * stay unset.
   */
  @Override
  public void injectMembers(FilterController instance) {
    // The listener goes in first, so every field set by the lines below is assigned after it.
    ScreenController_MembersInjector.injectSetStatisticLifecycleListener(instance, statisticLifecycleListenerProvider.get());
    injectPresenterDependencies(instance, presenterDependenciesProvider.get());
    injectGetSearchResultCountByFilterStructureUseCase(instance, getSearchResultCountByFilterStructureUseCaseProvider.get());
    injectGetSearchAggregationByMainFilterFieldsUseCase(instance, getSearchAggregationByMainFilterFieldsUseCaseProvider.get());
    injectBuildFilterStructureUseCase(instance, buildFilterStructureUseCaseProvider.get());
    injectGetRealEstateListByIdsUseCase(instance, getRealEstateListByIdsUseCaseProvider.get());
    injectGetRealEstateModelsToFilter(instance, getRealEstateModelsToFilterProvider.get());
    injectUiResolver(instance, uiResolverProvider.get());
    injectGetOfferGroupsUseCase(instance, getOfferGroupsUseCaseProvider.get());
    injectGetCityListUseCase(instance, getCityListUseCaseProvider.get());
    injectAddFilterStructureToBookmarkUseCase(instance, addFilterStructureToBookmarkUseCaseProvider.get());
    injectUpdateUserCityUseCase(instance, updateUserCityUseCaseProvider.get());
    injectGetGroupedRoomCountInfoUseCase(instance, getGroupedRoomCountInfoUseCaseProvider.get());
    injectFilterStorage(instance, filterStorageProvider.get());
  }

  /**
   * Each static setter writes the field directly with no null check, so a null from a provider is
   * stored as is. The controller fields must be visible from this package for these assignments to
   * compile.
   */
  public static void injectPresenterDependencies(FilterController instance,
      LifecyclePresenter.Dependencies presenterDependencies) {
    instance.presenterDependencies = presenterDependencies;
  }

  public static void injectGetSearchResultCountByFilterStructureUseCase(FilterController instance,
      GetSearchResultCountByFilterStructureUseCase getSearchResultCountByFilterStructureUseCase) {
    instance.getSearchResultCountByFilterStructureUseCase = getSearchResultCountByFilterStructureUseCase;
  }

  public static void injectGetSearchAggregationByMainFilterFieldsUseCase(FilterController instance,
      GetSearchAggregationByMainFilterFields getSearchAggregationByMainFilterFieldsUseCase) {
    instance.getSearchAggregationByMainFilterFieldsUseCase = getSearchAggregationByMainFilterFieldsUseCase;
  }

  public static void injectBuildFilterStructureUseCase(FilterController instance,
      BuildFilterStructureUseCase buildFilterStructureUseCase) {
    instance.buildFilterStructureUseCase = buildFilterStructureUseCase;
  }

  public static void injectGetRealEstateListByIdsUseCase(FilterController instance,
      GetRealEstateListByIdsUseCase getRealEstateListByIdsUseCase) {
    instance.getRealEstateListByIdsUseCase = getRealEstateListByIdsUseCase;
  }

  /**
   * The method name follows the field getRealEstateModelsToFilter, which is why it lacks the
   * UseCase suffix of its parameter type.
   */
  public static void injectGetRealEstateModelsToFilter(FilterController instance,
      GetRealEstateModelsToFilterUseCase getRealEstateModelsToFilter) {
    instance.getRealEstateModelsToFilter = getRealEstateModelsToFilter;
  }

  public static void injectUiResolver(FilterController instance, UiResolver uiResolver) {
    instance.uiResolver = uiResolver;
  }

  public static void injectGetOfferGroupsUseCase(FilterController instance,
      GetOfferGroupsUseCase getOfferGroupsUseCase) {
    instance.getOfferGroupsUseCase = getOfferGroupsUseCase;
  }

  public static void injectGetCityListUseCase(FilterController instance,
      GetCityListUseCase getCityListUseCase) {
    instance.getCityListUseCase = getCityListUseCase;
  }

  /**
   * The parameter is the generic DeferredUseCase<Unit>, so any implementation of that interface
   * can be assigned to the bookmark field.
   */
  public static void injectAddFilterStructureToBookmarkUseCase(FilterController instance,
      DeferredUseCase<Unit> addFilterStructureToBookmarkUseCase) {
    instance.addFilterStructureToBookmarkUseCase = addFilterStructureToBookmarkUseCase;
  }

  public static void injectUpdateUserCityUseCase(FilterController instance,
      UpdateUserCityUseCase updateUserCityUseCase) {
    instance.updateUserCityUseCase = updateUserCityUseCase;
  }

  public static void injectGetGroupedRoomCountInfoUseCase(FilterController instance,
      GetGroupedRoomCountInfoUseCase getGroupedRoomCountInfoUseCase) {
    instance.getGroupedRoomCountInfoUseCase = getGroupedRoomCountInfoUseCase;
  }

  /**
   * Calling this alone replaces only filterStorage and leaves every other controller field as it
   * was.
   */
  public static void injectFilterStorage(FilterController instance, FilterStorage filterStorage) {
    instance.filterStorage = filterStorage;
  }
}
