/*
 * Fills a ProfileController's members as a Dagger MembersInjector. The constructor or create keeps
 * fourteen providers, one for the statistics listener and one for each member, and calls none of
 * them. injectMembers takes one value from each provider per controller. It passes the listener to
 * BaseController_MembersInjector and every other value to a static method of the same member name,
 * which writes the controller's field directly; those fields must therefore be visible from this
 * package. The static methods do not depend on one another and can be called singly.
 */
package ru.syneren.talan.presentation.screen.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.syneren.talan.data.preference.Preferences;
import ru.syneren.talan.interactor.GetDefaultUserCityUseCase;
import ru.syneren.talan.interactor.GetRealEstateListUseCase;
import ru.syneren.talan.interactor.GetUserUseCase;
import ru.syneren.talan.interactor.LkActions.GetPartnerProgramAction;
import ru.syneren.talan.interactor.LkActions.GetPartnerProgramStateUseCase;
import ru.syneren.talan.interactor.agency.GetAgencyAwardBannerUseCase;
import ru.syneren.talan.interactor.agency.GetAgentInfoUseCase;
import ru.syneren.talan.interactor.filterstructure.BuildFilterStructureUseCase;
import ru.syneren.talan.interactor.filterstructure.GetSearchResultCountByFilterStructureUseCase;
import ru.syneren.talan.interactor.logout.LogoutUserUseCase;
import ru.syneren.talan.presentation.BaseController_MembersInjector;
import ru.syneren.talan.presentation.common.resolution.UiResolver;
import ru.syneren.talan.presentation.screen.interactive_view.GlobalDialogHolder;
import ru.syneren.talan.statistic.LifecycleListener;

/**
 * Injects ProfileController: the statistics listener through BaseController_MembersInjector first,
 * then its 13 members in the order DaggerAppComponent sets them.
 */
public final class ProfileController_MembersInjector implements MembersInjector<ProfileController> {
  /**
   * All fourteen providers are final and set only in the constructor; each injectMembers call asks
   * every one of them again.
   */
  private final Provider<LifecycleListener> statisticLifecycleListenerProvider;

  private final Provider<GetPartnerProgramStateUseCase> getPartnerProgramStateUseCaseProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<GetDefaultUserCityUseCase> getDefaultUserCityUseCaseProvider;

  private final Provider<GetRealEstateListUseCase> getRealEstateListUseCaseProvider;

  /**
   * BuildFilterStructureUseCase and GetSearchResultCountByFilterStructureUseCase come from
   * separate providers and land in separate fields.
   */
  private final Provider<BuildFilterStructureUseCase> buildFilterStructureUseCaseProvider;

  private final Provider<GlobalDialogHolder> globalDialogHolderProvider;

  private final Provider<LogoutUserUseCase> logoutUserUseCaseProvider;

  private final Provider<GetPartnerProgramAction> getPartnerProgramActionProvider;

  private final Provider<GetAgentInfoUseCase> getAgentInfoUseCaseProvider;

  private final Provider<UiResolver> uiResolverProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<GetSearchResultCountByFilterStructureUseCase> getSearchResultCountByFilterStructureUseCaseProvider;

  private final Provider<GetAgencyAwardBannerUseCase> getAgencyAwardBannerUseCaseProvider;

  /**
   * Only assignments, so building the injector obtains none of the fourteen dependencies.
   * UiResolver and Preferences share one source line but are separate parameters in this order.
   */
  public ProfileController_MembersInjector(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<GetPartnerProgramStateUseCase> getPartnerProgramStateUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetDefaultUserCityUseCase> getDefaultUserCityUseCaseProvider,
      Provider<GetRealEstateListUseCase> getRealEstateListUseCaseProvider,
      Provider<BuildFilterStructureUseCase> buildFilterStructureUseCaseProvider,
      Provider<GlobalDialogHolder> globalDialogHolderProvider,
      Provider<LogoutUserUseCase> logoutUserUseCaseProvider,
      Provider<GetPartnerProgramAction> getPartnerProgramActionProvider,
      Provider<GetAgentInfoUseCase> getAgentInfoUseCaseProvider,
      Provider<UiResolver> uiResolverProvider, Provider<Preferences> preferencesProvider,
      Provider<GetSearchResultCountByFilterStructureUseCase> getSearchResultCountByFilterStructureUseCaseProvider,
      Provider<GetAgencyAwardBannerUseCase> getAgencyAwardBannerUseCaseProvider) {
    this.statisticLifecycleListenerProvider = statisticLifecycleListenerProvider;
    this.getPartnerProgramStateUseCaseProvider = getPartnerProgramStateUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.getDefaultUserCityUseCaseProvider = getDefaultUserCityUseCaseProvider;
    this.getRealEstateListUseCaseProvider = getRealEstateListUseCaseProvider;
    this.buildFilterStructureUseCaseProvider = buildFilterStructureUseCaseProvider;
    this.globalDialogHolderProvider = globalDialogHolderProvider;
    this.logoutUserUseCaseProvider = logoutUserUseCaseProvider;
    this.getPartnerProgramActionProvider = getPartnerProgramActionProvider;
    this.getAgentInfoUseCaseProvider = getAgentInfoUseCaseProvider;
    this.uiResolverProvider = uiResolverProvider;
    this.preferencesProvider = preferencesProvider;
    this.getSearchResultCountByFilterStructureUseCaseProvider = getSearchResultCountByFilterStructureUseCaseProvider;
    this.getAgencyAwardBannerUseCaseProvider = getAgencyAwardBannerUseCaseProvider;
  }

  public static MembersInjector<ProfileController> create(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<GetPartnerProgramStateUseCase> getPartnerProgramStateUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetDefaultUserCityUseCase> getDefaultUserCityUseCaseProvider,
      Provider<GetRealEstateListUseCase> getRealEstateListUseCaseProvider,
      Provider<BuildFilterStructureUseCase> buildFilterStructureUseCaseProvider,
      Provider<GlobalDialogHolder> globalDialogHolderProvider,
      Provider<LogoutUserUseCase> logoutUserUseCaseProvider,
      Provider<GetPartnerProgramAction> getPartnerProgramActionProvider,
      Provider<GetAgentInfoUseCase> getAgentInfoUseCaseProvider,
      Provider<UiResolver> uiResolverProvider, Provider<Preferences> preferencesProvider,
      Provider<GetSearchResultCountByFilterStructureUseCase> getSearchResultCountByFilterStructureUseCaseProvider,
      Provider<GetAgencyAwardBannerUseCase> getAgencyAwardBannerUseCaseProvider) {
    // Forwards the arguments in constructor order. All fourteen provider types differ, so the
    // compiler catches any swapped pair.
    return new ProfileController_MembersInjector(statisticLifecycleListenerProvider,
        getPartnerProgramStateUseCaseProvider, getUserUseCaseProvider,
        getDefaultUserCityUseCaseProvider, getRealEstateListUseCaseProvider,
        buildFilterStructureUseCaseProvider, globalDialogHolderProvider, logoutUserUseCaseProvider,
        getPartnerProgramActionProvider, getAgentInfoUseCaseProvider, uiResolverProvider,
        preferencesProvider, getSearchResultCountByFilterStructureUseCaseProvider,
        getAgencyAwardBannerUseCaseProvider);
  }

  @Override
  public void injectMembers(ProfileController instance) {
    // The listener goes first through the base injector, and then each member follows in the order
    // its provider was passed. A throw from any get() stops the sequence, leaving every later
    // field as it was, so getAgencyAwardBannerUseCase is set only if all thirteen earlier steps
    // succeed.
    BaseController_MembersInjector.injectSetStatisticLifecycleListener(instance, statisticLifecycleListenerProvider.get());
    injectGetPartnerProgramStateUseCase(instance, getPartnerProgramStateUseCaseProvider.get());
    injectGetUserUseCase(instance, getUserUseCaseProvider.get());
    injectGetDefaultUserCityUseCase(instance, getDefaultUserCityUseCaseProvider.get());
    injectGetRealEstateListUseCase(instance, getRealEstateListUseCaseProvider.get());
    injectBuildFilterStructureUseCase(instance, buildFilterStructureUseCaseProvider.get());
    injectGlobalDialogHolder(instance, globalDialogHolderProvider.get());
    injectLogoutUserUseCase(instance, logoutUserUseCaseProvider.get());
    injectGetPartnerProgramAction(instance, getPartnerProgramActionProvider.get());
    injectGetAgentInfoUseCase(instance, getAgentInfoUseCaseProvider.get());
    injectUiResolver(instance, uiResolverProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectGetSearchResultCountByFilterStructureUseCase(instance, getSearchResultCountByFilterStructureUseCaseProvider.get());
    injectGetAgencyAwardBannerUseCase(instance, getAgencyAwardBannerUseCaseProvider.get());
  }

  /**
   * The first member set after the listener. Like each method below, it assigns without calling
   * anything on the controller, so calling it again only replaces the value.
   */
  public static void injectGetPartnerProgramStateUseCase(ProfileController instance,
      GetPartnerProgramStateUseCase getPartnerProgramStateUseCase) {
    instance.getPartnerProgramStateUseCase = getPartnerProgramStateUseCase;
  }

  /**
   * A direct field write: a null instance throws NullPointerException before the field changes.
   */
  public static void injectGetUserUseCase(ProfileController instance,
      GetUserUseCase getUserUseCase) {
    instance.getUserUseCase = getUserUseCase;
  }

  public static void injectGetDefaultUserCityUseCase(ProfileController instance,
      GetDefaultUserCityUseCase getDefaultUserCityUseCase) {
    instance.getDefaultUserCityUseCase = getDefaultUserCityUseCase;
  }

  /**
   * Callable alone, for example to place a different list use case into an already injected
   * controller.
   */
  public static void injectGetRealEstateListUseCase(ProfileController instance,
      GetRealEstateListUseCase getRealEstateListUseCase) {
    instance.getRealEstateListUseCase = getRealEstateListUseCase;
  }

  /**
   * Separate from the search-result-count use case set near the end, although both come from the
   * filterstructure package.
   */
  public static void injectBuildFilterStructureUseCase(ProfileController instance,
      BuildFilterStructureUseCase buildFilterStructureUseCase) {
    instance.buildFilterStructureUseCase = buildFilterStructureUseCase;
  }

  /**
   * The only member taken from the interactive_view screen package; it is stored like the others.
   */
  public static void injectGlobalDialogHolder(ProfileController instance,
      GlobalDialogHolder globalDialogHolder) {
    instance.globalDialogHolder = globalDialogHolder;
  }

  public static void injectLogoutUserUseCase(ProfileController instance,
      LogoutUserUseCase logoutUserUseCase) {
    instance.logoutUserUseCase = logoutUserUseCase;
  }

  /**
   * The second partner-program collaborator, in its own field apart from
   * GetPartnerProgramStateUseCase, which is set first.
   */
  public static void injectGetPartnerProgramAction(ProfileController instance,
      GetPartnerProgramAction getPartnerProgramAction) {
    instance.getPartnerProgramAction = getPartnerProgramAction;
  }

  public static void injectGetAgentInfoUseCase(ProfileController instance,
      GetAgentInfoUseCase getAgentInfoUseCase) {
    instance.getAgentInfoUseCase = getAgentInfoUseCase;
  }

  /**
   * UiResolver is also injected into PhotoReportController through its own injector. Whether the
   * two controllers share one object depends on the binding's scope.
   */
  public static void injectUiResolver(ProfileController instance, UiResolver uiResolver) {
    instance.uiResolver = uiResolver;
  }

  /**
   * The same Preferences type is injected into PartnerProgramController; sharing again depends on
   * the binding's scope.
   */
  public static void injectPreferences(ProfileController instance, Preferences preferences) {
    instance.preferences = preferences;
  }

  /**
   * Set thirteenth of the fourteen values, right before the award banner use case.
   */
  public static void injectGetSearchResultCountByFilterStructureUseCase(ProfileController instance,
      GetSearchResultCountByFilterStructureUseCase getSearchResultCountByFilterStructureUseCase) {
    instance.getSearchResultCountByFilterStructureUseCase = getSearchResultCountByFilterStructureUseCase;
  }

  /**
   * The last step of injectMembers. Once it returns, all fourteen values are in the controller.
   */
  public static void injectGetAgencyAwardBannerUseCase(ProfileController instance,
      GetAgencyAwardBannerUseCase getAgencyAwardBannerUseCase) {
    instance.getAgencyAwardBannerUseCase = getAgencyAwardBannerUseCase;
  }
}
