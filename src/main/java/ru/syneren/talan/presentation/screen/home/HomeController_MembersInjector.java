/*
 * Fills the dependency fields of a HomeController. The constructor or create keeps one
 * javax.inject Provider per dependency, and injectMembers asks each for a value and assigns it.
 * The statistics listener is passed to ScreenController_MembersInjector before the home screen's
 * own fields are written. Each static inject method sets one field and works without an injector
 * instance; injectMembers simply chains them in a fixed order. Apart from the providers nothing is
 * kept, so one injector can serve many controllers.
 */
package ru.syneren.talan.presentation.screen.home;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.syneren.app_framework.presentation.LifecyclePresenter;
import ru.syneren.talan.interactor.GetDefaultUserCityUseCase;
import ru.syneren.talan.interactor.GetOffersByIdsUseCase;
import ru.syneren.talan.interactor.GetReserveUseCase;
import ru.syneren.talan.interactor.LkActions.GetPartnerProgramAction;
import ru.syneren.talan.interactor.LkActions.GetPartnerProgramStateUseCase;
import ru.syneren.talan.interactor.academy.GetAcademyNotificationUseCase;
import ru.syneren.talan.interactor.source.CitiesReader;
import ru.syneren.talan.interactor.source.UserDataStorage;
import ru.syneren.talan.presentation.base.ScreenController_MembersInjector;
import ru.syneren.talan.presentation.common.resolution.UiResolver;
import ru.syneren.talan.presentation.screen.residentialComplexCard.apartment_redesign.GetOfferGroupsByIdsUseCase;
import ru.syneren.talan.statistic.LifecycleListener;

/**
 * Injects HomeController: the statistics listener through ScreenController_MembersInjector first,
 * then its 11 members in the order DaggerAppComponent sets them.
 */
public final class HomeController_MembersInjector implements MembersInjector<HomeController> {
  /**
   * Feeds ScreenController_MembersInjector rather than a HomeController field assigned in this
   * class.
   */
  private final Provider<LifecycleListener> statisticLifecycleListenerProvider;

  /**
   * The same type is called presenterDependencies in FilterController_MembersInjector. The name
   * here follows HomeController's field, dependencies.
   */
  private final Provider<LifecyclePresenter.Dependencies> dependenciesProvider;

  private final Provider<GetReserveUseCase> getReserveUseCaseProvider;

  private final Provider<GetOffersByIdsUseCase> getOffersByIdsUseCaseProvider;

  /**
   * GetOfferGroupsByIdsUseCase comes from the residentialComplexCard.apartment_redesign package,
   * unlike the other use cases, which are imported from ru.syneren.talan.interactor.
   */
  private final Provider<GetOfferGroupsByIdsUseCase> getOfferGroupsByIdsUseCaseProvider;

  private final Provider<GetAcademyNotificationUseCase> getAcademyNotificationUseCaseProvider;

  private final Provider<GetPartnerProgramAction> getPartnerProgramActionProvider;

  /**
   * Holds a GetPartnerProgramStateUseCase but is named after the field getPartnerProgramState,
   * without the UseCase suffix.
   */
  private final Provider<GetPartnerProgramStateUseCase> getPartnerProgramStateProvider;

  private final Provider<GetDefaultUserCityUseCase> getDefaultUserCityUseCaseProvider;

  private final Provider<UiResolver> uiResolverProvider;

  private final Provider<UserDataStorage> userDataStorageProvider;

  /**
   * Last provider, and citiesReader is also the last field that injectMembers assigns.
   */
  private final Provider<CitiesReader> citiesReaderProvider;

  /**
   * Only stores the twelve providers; no get() happens here, so creating the injector creates no
   * dependency. All parameter types differ, so misordered arguments fail to compile.
   */
  public HomeController_MembersInjector(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<LifecyclePresenter.Dependencies> dependenciesProvider,
      Provider<GetReserveUseCase> getReserveUseCaseProvider,
      Provider<GetOffersByIdsUseCase> getOffersByIdsUseCaseProvider,
      Provider<GetOfferGroupsByIdsUseCase> getOfferGroupsByIdsUseCaseProvider,
      Provider<GetAcademyNotificationUseCase> getAcademyNotificationUseCaseProvider,
      Provider<GetPartnerProgramAction> getPartnerProgramActionProvider,
      Provider<GetPartnerProgramStateUseCase> getPartnerProgramStateProvider,
      Provider<GetDefaultUserCityUseCase> getDefaultUserCityUseCaseProvider,
      Provider<UiResolver> uiResolverProvider, Provider<UserDataStorage> userDataStorageProvider,
      Provider<CitiesReader> citiesReaderProvider) {
    this.statisticLifecycleListenerProvider = statisticLifecycleListenerProvider;
    this.dependenciesProvider = dependenciesProvider;
    this.getReserveUseCaseProvider = getReserveUseCaseProvider;
    this.getOffersByIdsUseCaseProvider = getOffersByIdsUseCaseProvider;
    this.getOfferGroupsByIdsUseCaseProvider = getOfferGroupsByIdsUseCaseProvider;
    this.getAcademyNotificationUseCaseProvider = getAcademyNotificationUseCaseProvider;
    this.getPartnerProgramActionProvider = getPartnerProgramActionProvider;
    this.getPartnerProgramStateProvider = getPartnerProgramStateProvider;
    this.getDefaultUserCityUseCaseProvider = getDefaultUserCityUseCaseProvider;
    this.uiResolverProvider = uiResolverProvider;
    this.userDataStorageProvider = userDataStorageProvider;
    this.citiesReaderProvider = citiesReaderProvider;
  }

  /**
   * Uses the same argument order as the constructor and hands the injector back as
   * MembersInjector<HomeController>.
   */
  public static MembersInjector<HomeController> create(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<LifecyclePresenter.Dependencies> dependenciesProvider,
      Provider<GetReserveUseCase> getReserveUseCaseProvider,
      Provider<GetOffersByIdsUseCase> getOffersByIdsUseCaseProvider,
      Provider<GetOfferGroupsByIdsUseCase> getOfferGroupsByIdsUseCaseProvider,
      Provider<GetAcademyNotificationUseCase> getAcademyNotificationUseCaseProvider,
      Provider<GetPartnerProgramAction> getPartnerProgramActionProvider,
      Provider<GetPartnerProgramStateUseCase> getPartnerProgramStateProvider,
      Provider<GetDefaultUserCityUseCase> getDefaultUserCityUseCaseProvider,
      Provider<UiResolver> uiResolverProvider, Provider<UserDataStorage> userDataStorageProvider,
      Provider<CitiesReader> citiesReaderProvider) {
    return new HomeController_MembersInjector(statisticLifecycleListenerProvider,
        dependenciesProvider, getReserveUseCaseProvider, getOffersByIdsUseCaseProvider,
        getOfferGroupsByIdsUseCaseProvider, getAcademyNotificationUseCaseProvider,
        getPartnerProgramActionProvider, getPartnerProgramStateProvider,
        getDefaultUserCityUseCaseProvider, uiResolverProvider, userDataStorageProvider,
        citiesReaderProvider);
  }

  /**
   * Every call asks each provider again, so injecting two controllers takes two values from each
   * provider; whether they are the same object depends on the provider. An exception from any
   * get() stops the chain and leaves the later fields unset.
   */
  @Override
  public void injectMembers(HomeController instance) {
    // The listener is set before the eleven HomeController fields below.
    ScreenController_MembersInjector.injectSetStatisticLifecycleListener(instance, statisticLifecycleListenerProvider.get());
    injectDependencies(instance, dependenciesProvider.get());
    injectGetReserveUseCase(instance, getReserveUseCaseProvider.get());
    injectGetOffersByIdsUseCase(instance, getOffersByIdsUseCaseProvider.get());
    injectGetOfferGroupsByIdsUseCase(instance, getOfferGroupsByIdsUseCaseProvider.get());
    injectGetAcademyNotificationUseCase(instance, getAcademyNotificationUseCaseProvider.get());
    injectGetPartnerProgramAction(instance, getPartnerProgramActionProvider.get());
    injectGetPartnerProgramState(instance, getPartnerProgramStateProvider.get());
    injectGetDefaultUserCityUseCase(instance, getDefaultUserCityUseCaseProvider.get());
    injectUiResolver(instance, uiResolverProvider.get());
    injectUserDataStorage(instance, userDataStorageProvider.get());
    injectCitiesReader(instance, citiesReaderProvider.get());
  }

  /**
   * The static setters assign with no checks, so a null returned by a provider ends up in the
   * field. The fields must be accessible from this package for the assignments to compile.
   */
  public static void injectDependencies(HomeController instance,
      LifecyclePresenter.Dependencies dependencies) {
    instance.dependencies = dependencies;
  }

  public static void injectGetReserveUseCase(HomeController instance,
      GetReserveUseCase getReserveUseCase) {
    instance.getReserveUseCase = getReserveUseCase;
  }

  public static void injectGetOffersByIdsUseCase(HomeController instance,
      GetOffersByIdsUseCase getOffersByIdsUseCase) {
    instance.getOffersByIdsUseCase = getOffersByIdsUseCase;
  }

  public static void injectGetOfferGroupsByIdsUseCase(HomeController instance,
      GetOfferGroupsByIdsUseCase getOfferGroupsByIdsUseCase) {
    instance.getOfferGroupsByIdsUseCase = getOfferGroupsByIdsUseCase;
  }

  public static void injectGetAcademyNotificationUseCase(HomeController instance,
      GetAcademyNotificationUseCase getAcademyNotificationUseCase) {
    instance.getAcademyNotificationUseCase = getAcademyNotificationUseCase;
  }

  public static void injectGetPartnerProgramAction(HomeController instance,
      GetPartnerProgramAction getPartnerProgramAction) {
    instance.getPartnerProgramAction = getPartnerProgramAction;
  }

  /**
   * Named after the field, so it reads injectGetPartnerProgramState although its parameter is a
   * GetPartnerProgramStateUseCase.
   */
  public static void injectGetPartnerProgramState(HomeController instance,
      GetPartnerProgramStateUseCase getPartnerProgramState) {
    instance.getPartnerProgramState = getPartnerProgramState;
  }

  public static void injectGetDefaultUserCityUseCase(HomeController instance,
      GetDefaultUserCityUseCase getDefaultUserCityUseCase) {
    instance.getDefaultUserCityUseCase = getDefaultUserCityUseCase;
  }

  public static void injectUiResolver(HomeController instance, UiResolver uiResolver) {
    instance.uiResolver = uiResolver;
  }

  public static void injectUserDataStorage(HomeController instance,
      UserDataStorage userDataStorage) {
    instance.userDataStorage = userDataStorage;
  }

  /**
   * Sets only citiesReader; calling it alone leaves every other field untouched.
   */
  public static void injectCitiesReader(HomeController instance, CitiesReader citiesReader) {
    instance.citiesReader = citiesReader;
  }
}
