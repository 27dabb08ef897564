/*
 * Wires BuyerResidentialComplexController with thirteen dependencies held as providers from
 * construction onward. injectMembers pulls each provider once per call, hands the statistics
 * listener to the ScreenController helper and writes the remaining twelve fields through the
 * static inject methods. Those methods are public, so the component can set single members without
 * this object. Each is a plain field write, which requires the controller's fields to be visible
 * from this package.
 */
package ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.syneren.app_framework.presentation.LifecyclePresenter;
import ru.syneren.talan.android.popup_shower.PopupShower;
import ru.syneren.talan.data.preference.Preferences;
import ru.syneren.talan.interactor.GetRealEstateListUseCase;
import ru.syneren.talan.interactor.GetUserUseCase;
import ru.syneren.talan.interactor.common.DeferredUseCase;
import ru.syneren.talan.interactor.filterstructure.BuildFilterStructureUseCase;
import ru.syneren.talan.interactor.residential.GetBuyerResidentialComplexScreenDataUseCase;
import ru.syneren.talan.presentation.base.ScreenController_MembersInjector;
import ru.syneren.talan.presentation.screen.interactive_view.GlobalDialogHolder;
import ru.syneren.talan.presentation.screen.interactive_view.InteractiveInfoDialogDao;
import ru.syneren.talan.statistic.LifecycleListener;

/**
 * Injects BuyerResidentialComplexController: the statistics listener through
 * ScreenController_MembersInjector first, then its 12 members in the order DaggerAppComponent sets
 * them.
 */
public final class BuyerResidentialComplexController_MembersInjector implements MembersInjector<BuyerResidentialComplexController> {
  /**
   * Kept apart from the other twelve because its value is written by the superclass helper, not by
   * a method of this class.
   */
  private final Provider<LifecycleListener> statisticLifecycleListenerProvider;

  private final Provider<LifecyclePresenter.Dependencies> presenterDependenciesProvider;

  /**
   * Like every provider here, it is read only inside injectMembers and never at construction.
   */
  private final Provider<GetBuyerResidentialComplexScreenDataUseCase> getBuyerResidentialComplexScreenDataUseCaseProvider;

  private final Provider<GlobalDialogHolder> dialogHolderProvider;

  private final Provider<InteractiveInfoDialogDao> interactiveInfoDialogDaoProvider;

  private final Provider<Preferences> preferencesProvider;

  /**
   * GetChessScreenModelUseCase and ComplexSubscriptionUseCase are used without imports, so both
   * types belong to this package.
   */
  private final Provider<GetChessScreenModelUseCase> getChessScreenModelUseCaseProvider;

  /**
   * The binding key includes the type argument, so the component must bind exactly
   * DeferredUseCase<String>; a binding for another type argument does not satisfy it.
   */
  private final Provider<DeferredUseCase<String>> shortenUrlUseCaseProvider;

  private final Provider<ComplexSubscriptionUseCase> complexSubscriptionUseCaseProvider;

  private final Provider<BuildFilterStructureUseCase> buildFilterStructureUseCaseProvider;

  private final Provider<GetRealEstateListUseCase> getRealEstateListUseCaseProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<PopupShower> popupShowerProvider;

  /**
   * Every provider type differs, so passing the arguments in a wrong order fails to compile
   * instead of wiring the wrong object into a field.
   */
  public BuyerResidentialComplexController_MembersInjector(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<LifecyclePresenter.Dependencies> presenterDependenciesProvider,
      Provider<GetBuyerResidentialComplexScreenDataUseCase> getBuyerResidentialComplexScreenDataUseCaseProvider,
      Provider<GlobalDialogHolder> dialogHolderProvider,
      Provider<InteractiveInfoDialogDao> interactiveInfoDialogDaoProvider,
      Provider<Preferences> preferencesProvider,
      Provider<GetChessScreenModelUseCase> getChessScreenModelUseCaseProvider,
      Provider<DeferredUseCase<String>> shortenUrlUseCaseProvider,
      Provider<ComplexSubscriptionUseCase> complexSubscriptionUseCaseProvider,
      Provider<BuildFilterStructureUseCase> buildFilterStructureUseCaseProvider,
      Provider<GetRealEstateListUseCase> getRealEstateListUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider, Provider<PopupShower> popupShowerProvider) {
    // Only the providers are stored here; no get() runs, so building the injector creates no
    // dependency yet.
    this.statisticLifecycleListenerProvider = statisticLifecycleListenerProvider;
    this.presenterDependenciesProvider = presenterDependenciesProvider;
    this.getBuyerResidentialComplexScreenDataUseCaseProvider = getBuyerResidentialComplexScreenDataUseCaseProvider;
    this.dialogHolderProvider = dialogHolderProvider;
    this.interactiveInfoDialogDaoProvider = interactiveInfoDialogDaoProvider;
    this.preferencesProvider = preferencesProvider;
    this.getChessScreenModelUseCaseProvider = getChessScreenModelUseCaseProvider;
    this.shortenUrlUseCaseProvider = shortenUrlUseCaseProvider;
    this.complexSubscriptionUseCaseProvider = complexSubscriptionUseCaseProvider;
    this.buildFilterStructureUseCaseProvider = buildFilterStructureUseCaseProvider;
    this.getRealEstateListUseCaseProvider = getRealEstateListUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.popupShowerProvider = popupShowerProvider;
  }

  /**
   * Takes the same parameter list as the constructor, so the component can build the injector
   * without naming the constructor.
   */
  public static MembersInjector<BuyerResidentialComplexController> create(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<LifecyclePresenter.Dependencies> presenterDependenciesProvider,
      Provider<GetBuyerResidentialComplexScreenDataUseCase> getBuyerResidentialComplexScreenDataUseCaseProvider,
      Provider<GlobalDialogHolder> dialogHolderProvider,
      Provider<InteractiveInfoDialogDao> interactiveInfoDialogDaoProvider,
      Provider<Preferences> preferencesProvider,
      Provider<GetChessScreenModelUseCase> getChessScreenModelUseCaseProvider,
      Provider<DeferredUseCase<String>> shortenUrlUseCaseProvider,
      Provider<ComplexSubscriptionUseCase> complexSubscriptionUseCaseProvider,
      Provider<BuildFilterStructureUseCase> buildFilterStructureUseCaseProvider,
      Provider<GetRealEstateListUseCase> getRealEstateListUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider, Provider<PopupShower> popupShowerProvider) {
    // Each call returns a new injector; nothing is cached between calls.
    return new BuyerResidentialComplexController_MembersInjector(statisticLifecycleListenerProvider,
        presenterDependenciesProvider, getBuyerResidentialComplexScreenDataUseCaseProvider,
        dialogHolderProvider, interactiveInfoDialogDaoProvider, preferencesProvider,
        getChessScreenModelUseCaseProvider, shortenUrlUseCaseProvider,
        complexSubscriptionUseCaseProvider, buildFilterStructureUseCaseProvider,
        getRealEstateListUseCaseProvider, getUserUseCaseProvider, popupShowerProvider);
  }

  /**
   * Calls each get() exactly once and in this order, so a provider that creates new objects yields
   * one fresh instance per injected controller. If any get() throws, the fields set before it stay
   * set and the rest keep their prior values.
   */
  @Override
  public void injectMembers(BuyerResidentialComplexController instance) {
    // The listener goes first, through the helper for ScreenController, so the superclass member
    // is set before any member of this class.
    ScreenController_MembersInjector.injectSetStatisticLifecycleListener(instance, statisticLifecycleListenerProvider.get());
    injectPresenterDependencies(instance, presenterDependenciesProvider.get());
    injectGetBuyerResidentialComplexScreenDataUseCase(instance, getBuyerResidentialComplexScreenDataUseCaseProvider.get());
    injectDialogHolder(instance, dialogHolderProvider.get());
    injectInteractiveInfoDialogDao(instance, interactiveInfoDialogDaoProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectGetChessScreenModelUseCase(instance, getChessScreenModelUseCaseProvider.get());
    injectShortenUrlUseCase(instance, shortenUrlUseCaseProvider.get());
    injectComplexSubscriptionUseCase(instance, complexSubscriptionUseCaseProvider.get());
    injectBuildFilterStructureUseCase(instance, buildFilterStructureUseCaseProvider.get());
    injectGetRealEstateListUseCase(instance, getRealEstateListUseCaseProvider.get());
    injectGetUserUseCase(instance, getUserUseCaseProvider.get());
    injectPopupShower(instance, popupShowerProvider.get());
  }

  /**
   * Each static inject method below overwrites its field unconditionally: calling it twice keeps
   * the second value, and a null argument is stored without a check.
   */
  public static void injectPresenterDependencies(BuyerResidentialComplexController instance,
      LifecyclePresenter.Dependencies presenterDependencies) {
    // This is a direct write, so presenterDependencies cannot be private in
    // BuyerResidentialComplexController; the same holds for every field set below.
    instance.presenterDependencies = presenterDependencies;
  }

  public static void injectGetBuyerResidentialComplexScreenDataUseCase(
      BuyerResidentialComplexController instance,
      GetBuyerResidentialComplexScreenDataUseCase getBuyerResidentialComplexScreenDataUseCase) {
    instance.getBuyerResidentialComplexScreenDataUseCase = getBuyerResidentialComplexScreenDataUseCase;
  }

  public static void injectDialogHolder(BuyerResidentialComplexController instance,
      GlobalDialogHolder dialogHolder) {
    instance.dialogHolder = dialogHolder;
  }

  public static void injectInteractiveInfoDialogDao(BuyerResidentialComplexController instance,
      InteractiveInfoDialogDao interactiveInfoDialogDao) {
    instance.interactiveInfoDialogDao = interactiveInfoDialogDao;
  }

  public static void injectPreferences(BuyerResidentialComplexController instance,
      Preferences preferences) {
    // SubscribeFormController_MembersInjector reads the same Preferences binding, and its scope
    // decides whether both controllers get one object.
    instance.preferences = preferences;
  }

  public static void injectGetChessScreenModelUseCase(BuyerResidentialComplexController instance,
      GetChessScreenModelUseCase getChessScreenModelUseCase) {
    instance.getChessScreenModelUseCase = getChessScreenModelUseCase;
  }

  /**
   * The controller field must accept the exact parameterised type DeferredUseCase<String> for this
   * assignment to compile.
   */
  public static void injectShortenUrlUseCase(BuyerResidentialComplexController instance,
      DeferredUseCase<String> shortenUrlUseCase) {
    instance.shortenUrlUseCase = shortenUrlUseCase;
  }

  public static void injectComplexSubscriptionUseCase(BuyerResidentialComplexController instance,
      ComplexSubscriptionUseCase complexSubscriptionUseCase) {
    instance.complexSubscriptionUseCase = complexSubscriptionUseCase;
  }

  public static void injectBuildFilterStructureUseCase(BuyerResidentialComplexController instance,
      BuildFilterStructureUseCase buildFilterStructureUseCase) {
    instance.buildFilterStructureUseCase = buildFilterStructureUseCase;
  }

  public static void injectGetRealEstateListUseCase(BuyerResidentialComplexController instance,
      GetRealEstateListUseCase getRealEstateListUseCase) {
    instance.getRealEstateListUseCase = getRealEstateListUseCase;
  }

  public static void injectGetUserUseCase(BuyerResidentialComplexController instance,
      GetUserUseCase getUserUseCase) {
    // GetUserUseCase is also injected into SubscribeFormController, where the same scoping point
    // applies.
    instance.getUserUseCase = getUserUseCase;
  }

  public static void injectPopupShower(BuyerResidentialComplexController instance,
      PopupShower popupShower) {
    instance.popupShower = popupShower;
  }
}
