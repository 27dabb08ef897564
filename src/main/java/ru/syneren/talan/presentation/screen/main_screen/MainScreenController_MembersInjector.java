/*
 * Sets the injectable fields of a MainScreenController that already exists, each from its own
 * Provider. The constructor and create take eighteen providers in one fixed order and only store
 * them, so building the injector creates no dependency. Each injectMembers call asks every
 * provider for one value and writes it into the controller. The statistics listener goes through
 * the base class's injector, and the rest go through the public static injectX methods, one per
 * field. Those static methods take a ready value, so code holding an instance can set a single
 * field without any provider.
 */
package ru.syneren.talan.presentation.screen.main_screen;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.syneren.app_framework.presentation.LifecyclePresenter;
import ru.syneren.talan.android.popup_shower.PopupShower;
import ru.syneren.talan.data.preference.Preferences;
import ru.syneren.talan.interactor.GetPromotionForPopupUseCase;
import ru.syneren.talan.interactor.GetRealEstateListUseCase;
import ru.syneren.talan.interactor.MakePromotionPopupViewed;
import ru.syneren.talan.interactor.UpdateUserCityUseCase;
import ru.syneren.talan.interactor.agency.GetAgencyAwardBannerUseCase;
import ru.syneren.talan.interactor.filterstructure.BuildFilterStructureUseCase;
import ru.syneren.talan.interactor.filterstructure.GetSearchResultCountByFilterStructureUseCase;
import ru.syneren.talan.interactor.stories.GetStoriesUseCase;
import ru.syneren.talan.presentation.base.ScreenController_MembersInjector;
import ru.syneren.talan.presentation.common.resolution.UiResolver;
import ru.syneren.talan.presentation.screen.interactive_view.GetBuyerOfferGroupsByCityIdAndTypeUseCase;
import ru.syneren.talan.presentation.screen.interactive_view.GlobalDialogHolder;
import ru.syneren.talan.statistic.LifecycleListener;

/**
 * Injects MainScreenController: the statistics listener through ScreenController_MembersInjector
 * first, then its 17 members in the order DaggerAppComponent sets them.
 */
public final class MainScreenController_MembersInjector implements MembersInjector<MainScreenController> {
  /**
   * Read only in injectMembers, to fill the base class's listener. This class has no static
   * injector of its own for it.
   */
  private final Provider<LifecycleListener> statisticLifecycleListenerProvider;

  private final Provider<GetAgencyAwardBannerUseCase> getAgencyAwardBannerUseCaseProvider;

  private final Provider<LifecyclePresenter.Dependencies> dependenciesProvider;

  private final Provider<UpdateUserCityUseCase> updateUserCityUseCaseProvider;

  private final Provider<GlobalDialogHolder> dialogHolderProvider;

  private final Provider<PopupShower> popupShowerProvider;

  /**
   * GetBuyerMainCityStateUseCase, GetPromotionsForCurrentCityUseCase and
   * GetBuyerMainAggregationUseCase are named without an import, so they resolve to types of this
   * same package.
   */
  private final Provider<GetBuyerMainCityStateUseCase> getBuyerMainCityStateUseCaseProvider;

  private final Provider<GetBuyerOfferGroupsByCityIdAndTypeUseCase> getBuyerOfferGroupsByCityIdAndTypeUseCaseProvider;

  private final Provider<GetPromotionsForCurrentCityUseCase> getPromotionsForCurrentCityUseCaseProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<BuildFilterStructureUseCase> buildFilterStructureUseCaseProvider;

  private final Provider<GetRealEstateListUseCase> getRealEstateListUseCaseProvider;

  private final Provider<GetBuyerMainAggregationUseCase> getBuyerMainAggregationUseCaseProvider;

  private final Provider<GetStoriesUseCase> getStoriesUseCaseProvider;

  private final Provider<GetSearchResultCountByFilterStructureUseCase> getSearchResultCountByFilterStructureUseCaseProvider;

  private final Provider<MakePromotionPopupViewed> makePromotionForPopupViewedProvider;

  private final Provider<GetPromotionForPopupUseCase> getPromotionForPopupProvider;

  private final Provider<UiResolver> uiResolverProvider;

  /**
   * Every parameter has a different type, so arguments passed in the wrong order are rejected by
   * type checking instead of filling the wrong field.
   */
  public MainScreenController_MembersInjector(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<GetAgencyAwardBannerUseCase> getAgencyAwardBannerUseCaseProvider,
      Provider<LifecyclePresenter.Dependencies> dependenciesProvider,
      Provider<UpdateUserCityUseCase> updateUserCityUseCaseProvider,
      Provider<GlobalDialogHolder> dialogHolderProvider, Provider<PopupShower> popupShowerProvider,
      Provider<GetBuyerMainCityStateUseCase> getBuyerMainCityStateUseCaseProvider,
      Provider<GetBuyerOfferGroupsByCityIdAndTypeUseCase> getBuyerOfferGroupsByCityIdAndTypeUseCaseProvider,
      Provider<GetPromotionsForCurrentCityUseCase> getPromotionsForCurrentCityUseCaseProvider,
      Provider<Preferences> preferencesProvider,
      Provider<BuildFilterStructureUseCase> buildFilterStructureUseCaseProvider,
      Provider<GetRealEstateListUseCase> getRealEstateListUseCaseProvider,
      Provider<GetBuyerMainAggregationUseCase> getBuyerMainAggregationUseCaseProvider,
      Provider<GetStoriesUseCase> getStoriesUseCaseProvider,
      Provider<GetSearchResultCountByFilterStructureUseCase> getSearchResultCountByFilterStructureUseCaseProvider,
      Provider<MakePromotionPopupViewed> makePromotionForPopupViewedProvider,
      Provider<GetPromotionForPopupUseCase> getPromotionForPopupProvider,
      Provider<UiResolver> uiResolverProvider) {
    // Assignments only, with no get called here. A provider that fails therefore shows it during
    // injectMembers, not while the injector is built.
    this.statisticLifecycleListenerProvider = statisticLifecycleListenerProvider;
    this.getAgencyAwardBannerUseCaseProvider = getAgencyAwardBannerUseCaseProvider;
    this.dependenciesProvider = dependenciesProvider;
    this.updateUserCityUseCaseProvider = updateUserCityUseCaseProvider;
    this.dialogHolderProvider = dialogHolderProvider;
    this.popupShowerProvider = popupShowerProvider;
    this.getBuyerMainCityStateUseCaseProvider = getBuyerMainCityStateUseCaseProvider;
    this.getBuyerOfferGroupsByCityIdAndTypeUseCaseProvider = getBuyerOfferGroupsByCityIdAndTypeUseCaseProvider;
    this.getPromotionsForCurrentCityUseCaseProvider = getPromotionsForCurrentCityUseCaseProvider;
    this.preferencesProvider = preferencesProvider;
    this.buildFilterStructureUseCaseProvider = buildFilterStructureUseCaseProvider;
    this.getRealEstateListUseCaseProvider = getRealEstateListUseCaseProvider;
    this.getBuyerMainAggregationUseCaseProvider = getBuyerMainAggregationUseCaseProvider;
    this.getStoriesUseCaseProvider = getStoriesUseCaseProvider;
    this.getSearchResultCountByFilterStructureUseCaseProvider = getSearchResultCountByFilterStructureUseCaseProvider;
    this.makePromotionForPopupViewedProvider = makePromotionForPopupViewedProvider;
    this.getPromotionForPopupProvider = getPromotionForPopupProvider;
    this.uiResolverProvider = uiResolverProvider;
  }

  /**
   * Gives the same object as the constructor, typed as the MembersInjector interface. A new
   * provider needs a parameter here and in the constructor at the same position in both, plus a
   * field and a write in injectMembers.
   */
  public static MembersInjector<MainScreenController> create(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<GetAgencyAwardBannerUseCase> getAgencyAwardBannerUseCaseProvider,
      Provider<LifecyclePresenter.Dependencies> dependenciesProvider,
      Provider<UpdateUserCityUseCase> updateUserCityUseCaseProvider,
      Provider<GlobalDialogHolder> dialogHolderProvider, Provider<PopupShower> popupShowerProvider,
      Provider<GetBuyerMainCityStateUseCase> getBuyerMainCityStateUseCaseProvider,
      Provider<GetBuyerOfferGroupsByCityIdAndTypeUseCase> getBuyerOfferGroupsByCityIdAndTypeUseCaseProvider,
      Provider<GetPromotionsForCurrentCityUseCase> getPromotionsForCurrentCityUseCaseProvider,
      Provider<Preferences> preferencesProvider,
      Provider<BuildFilterStructureUseCase> buildFilterStructureUseCaseProvider,
      Provider<GetRealEstateListUseCase> getRealEstateListUseCaseProvider,
      Provider<GetBuyerMainAggregationUseCase> getBuyerMainAggregationUseCaseProvider,
      Provider<GetStoriesUseCase> getStoriesUseCaseProvider,
      Provider<GetSearchResultCountByFilterStructureUseCase> getSearchResultCountByFilterStructureUseCaseProvider,
      Provider<MakePromotionPopupViewed> makePromotionForPopupViewedProvider,
      Provider<GetPromotionForPopupUseCase> getPromotionForPopupProvider,
      Provider<UiResolver> uiResolverProvider) {
    // Arguments are passed straight through in declaration order, and nothing is wrapped or
    // checked.
    return new MainScreenController_MembersInjector(statisticLifecycleListenerProvider,
        getAgencyAwardBannerUseCaseProvider, dependenciesProvider, updateUserCityUseCaseProvider,
        dialogHolderProvider, popupShowerProvider, getBuyerMainCityStateUseCaseProvider,
        getBuyerOfferGroupsByCityIdAndTypeUseCaseProvider,
        getPromotionsForCurrentCityUseCaseProvider, preferencesProvider,
        buildFilterStructureUseCaseProvider, getRealEstateListUseCaseProvider,
        getBuyerMainAggregationUseCaseProvider, getStoriesUseCaseProvider,
        getSearchResultCountByFilterStructureUseCaseProvider, makePromotionForPopupViewedProvider,
        getPromotionForPopupProvider, uiResolverProvider);
  }

  /**
   * Each call runs every get again. Two controllers injected in turn share an object only if the
   * provider returns the same one each time.
   */
  @Override
  public void injectMembers(MainScreenController instance) {
    // The same static call that SelectEnterTypeController_MembersInjector makes, so both
    // controllers get the base-class listener the same way.
    ScreenController_MembersInjector.injectSetStatisticLifecycleListener(instance, statisticLifecycleListenerProvider.get());
    // Fields are written one at a time. If a get throws, the fields written before it keep their
    // new values and the later ones keep whatever they held.
    injectGetAgencyAwardBannerUseCase(instance, getAgencyAwardBannerUseCaseProvider.get());
    injectDependencies(instance, dependenciesProvider.get());
    injectUpdateUserCityUseCase(instance, updateUserCityUseCaseProvider.get());
    injectDialogHolder(instance, dialogHolderProvider.get());
    injectPopupShower(instance, popupShowerProvider.get());
    injectGetBuyerMainCityStateUseCase(instance, getBuyerMainCityStateUseCaseProvider.get());
    injectGetBuyerOfferGroupsByCityIdAndTypeUseCase(instance, getBuyerOfferGroupsByCityIdAndTypeUseCaseProvider.get());
    injectGetPromotionsForCurrentCityUseCase(instance, getPromotionsForCurrentCityUseCaseProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectBuildFilterStructureUseCase(instance, buildFilterStructureUseCaseProvider.get());
    injectGetRealEstateListUseCase(instance, getRealEstateListUseCaseProvider.get());
    injectGetBuyerMainAggregationUseCase(instance, getBuyerMainAggregationUseCaseProvider.get());
    injectGetStoriesUseCase(instance, getStoriesUseCaseProvider.get());
    injectGetSearchResultCountByFilterStructureUseCase(instance, getSearchResultCountByFilterStructureUseCaseProvider.get());
    injectMakePromotionForPopupViewed(instance, makePromotionForPopupViewedProvider.get());
    injectGetPromotionForPopup(instance, getPromotionForPopupProvider.get());
    // Last write. Once injectMembers returns normally, all eighteen targets, the base listener
    // included, hold the values their providers gave on this call.
    injectUiResolver(instance, uiResolverProvider.get());
  }

  /**
   * Each static injector here is one plain field assignment with no null check. A null is stored
   * as given, and a repeated call replaces the earlier value.
   */
  public static void injectGetAgencyAwardBannerUseCase(MainScreenController instance,
      GetAgencyAwardBannerUseCase getAgencyAwardBannerUseCase) {
    instance.getAgencyAwardBannerUseCase = getAgencyAwardBannerUseCase;
  }

  /**
   * It writes the field directly rather than through a setter, so MainScreenController's
   * dependencies field must be non-private and visible from this package.
   */
  public static void injectDependencies(MainScreenController instance,
      LifecyclePresenter.Dependencies dependencies) {
    instance.dependencies = dependencies;
  }

  public static void injectUpdateUserCityUseCase(MainScreenController instance,
      UpdateUserCityUseCase updateUserCityUseCase) {
    instance.updateUserCityUseCase = updateUserCityUseCase;
  }

  public static void injectDialogHolder(MainScreenController instance,
      GlobalDialogHolder dialogHolder) {
    instance.dialogHolder = dialogHolder;
  }

  public static void injectPopupShower(MainScreenController instance, PopupShower popupShower) {
    instance.popupShower = popupShower;
  }

  public static void injectGetBuyerMainCityStateUseCase(MainScreenController instance,
      GetBuyerMainCityStateUseCase getBuyerMainCityStateUseCase) {
    instance.getBuyerMainCityStateUseCase = getBuyerMainCityStateUseCase;
  }

  public static void injectGetBuyerOfferGroupsByCityIdAndTypeUseCase(MainScreenController instance,
      GetBuyerOfferGroupsByCityIdAndTypeUseCase getBuyerOfferGroupsByCityIdAndTypeUseCase) {
    instance.getBuyerOfferGroupsByCityIdAndTypeUseCase = getBuyerOfferGroupsByCityIdAndTypeUseCase;
  }

  public static void injectGetPromotionsForCurrentCityUseCase(MainScreenController instance,
      GetPromotionsForCurrentCityUseCase getPromotionsForCurrentCityUseCase) {
    instance.getPromotionsForCurrentCityUseCase = getPromotionsForCurrentCityUseCase;
  }

  /**
   * The controller keeps a reference to the object the provider gave, not a copy of it.
   */
  public static void injectPreferences(MainScreenController instance, Preferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectBuildFilterStructureUseCase(MainScreenController instance,
      BuildFilterStructureUseCase buildFilterStructureUseCase) {
    instance.buildFilterStructureUseCase = buildFilterStructureUseCase;
  }

  public static void injectGetRealEstateListUseCase(MainScreenController instance,
      GetRealEstateListUseCase getRealEstateListUseCase) {
    instance.getRealEstateListUseCase = getRealEstateListUseCase;
  }

  public static void injectGetBuyerMainAggregationUseCase(MainScreenController instance,
      GetBuyerMainAggregationUseCase getBuyerMainAggregationUseCase) {
    instance.getBuyerMainAggregationUseCase = getBuyerMainAggregationUseCase;
  }

  public static void injectGetStoriesUseCase(MainScreenController instance,
      GetStoriesUseCase getStoriesUseCase) {
    instance.getStoriesUseCase = getStoriesUseCase;
  }

  /**
   * Like the other static injectors, it can be called on its own to replace just this use case on
   * an already injected controller.
   */
  public static void injectGetSearchResultCountByFilterStructureUseCase(
      MainScreenController instance,
      GetSearchResultCountByFilterStructureUseCase getSearchResultCountByFilterStructureUseCase) {
    instance.getSearchResultCountByFilterStructureUseCase = getSearchResultCountByFilterStructureUseCase;
  }

  public static void injectMakePromotionForPopupViewed(MainScreenController instance,
      MakePromotionPopupViewed makePromotionForPopupViewed) {
    instance.makePromotionForPopupViewed = makePromotionForPopupViewed;
  }

  public static void injectGetPromotionForPopup(MainScreenController instance,
      GetPromotionForPopupUseCase getPromotionForPopup) {
    instance.getPromotionForPopup = getPromotionForPopup;
  }

  public static void injectUiResolver(MainScreenController instance, UiResolver uiResolver) {
    instance.uiResolver = uiResolver;
  }
}
