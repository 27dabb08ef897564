/*
 * Fills the phone-entry controller's injected fields from Dagger providers. The constructor and
 * create only store one provider per field. injectMembers calls get() on each provider in a fixed
 * sequence: first the base screen's statistics listener through the base injector, then each field
 * through its own static setter. The static setters assign the Kotlin lateinit fields directly, so
 * those fields must be visible from this package. Two providers of the same GetCityListUseCase
 * type are kept apart, and each fills its own field.
 */
package ru.syneren.talan.presentation.screen.login.enter_phone;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.syneren.app_framework.presentation.LifecyclePresenter;
import ru.syneren.talan.data.preference.Preferences;
import ru.syneren.talan.interactor.GetCityListUseCase;
import ru.syneren.talan.interactor.login.TalanAuthSigninCode;
import ru.syneren.talan.presentation.base.ScreenController_MembersInjector;
import ru.syneren.talan.presentation.screen.interactive_view.GlobalDialogHolder;
import ru.syneren.talan.statistic.LifecycleListener;

/**
 * Injects EnterPhoneController: the statistics listener through ScreenController_MembersInjector
 * first, then its 6 members in the order DaggerAppComponent sets them.
 */
public final class EnterPhoneController_MembersInjector implements MembersInjector<EnterPhoneController> {
  /**
   * Supplies the listener that the base screen injector sets before any field of this controller.
   */
  private final Provider<LifecycleListener> statisticLifecycleListenerProvider;

  private final Provider<LifecyclePresenter.Dependencies> dependenciesProvider;

  private final Provider<TalanAuthSigninCode> checkPhoneUseCaseProvider;

  private final Provider<GetCityListUseCase> getCityListUseCaseProvider;

  private final Provider<GlobalDialogHolder> globalDialogHolderProvider;

  /**
   * Fills getCitiesListUseCase. It is separate from getCityListUseCase even though both have the
   * same type.
   */
  private final Provider<GetCityListUseCase> getCitiesListUseCaseProvider;

  private final Provider<Preferences> preferencesProvider;

  /**
   * Only stores the providers. Nothing is fetched until injectMembers runs.
   */
  public EnterPhoneController_MembersInjector(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<LifecyclePresenter.Dependencies> dependenciesProvider,
      Provider<TalanAuthSigninCode> checkPhoneUseCaseProvider,
      Provider<GetCityListUseCase> getCityListUseCaseProvider,
      Provider<GlobalDialogHolder> globalDialogHolderProvider,
      Provider<GetCityListUseCase> getCitiesListUseCaseProvider,
      Provider<Preferences> preferencesProvider) {
    this.statisticLifecycleListenerProvider = statisticLifecycleListenerProvider;
    this.dependenciesProvider = dependenciesProvider;
    this.checkPhoneUseCaseProvider = checkPhoneUseCaseProvider;
    this.getCityListUseCaseProvider = getCityListUseCaseProvider;
    this.globalDialogHolderProvider = globalDialogHolderProvider;
    this.getCitiesListUseCaseProvider = getCitiesListUseCaseProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Builds an injector from the same seven providers, in the same order as the constructor.
   */
  public static MembersInjector<EnterPhoneController> create(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<LifecyclePresenter.Dependencies> dependenciesProvider,
      Provider<TalanAuthSigninCode> checkPhoneUseCaseProvider,
      Provider<GetCityListUseCase> getCityListUseCaseProvider,
      Provider<GlobalDialogHolder> globalDialogHolderProvider,
      Provider<GetCityListUseCase> getCitiesListUseCaseProvider,
      Provider<Preferences> preferencesProvider) {
    return new EnterPhoneController_MembersInjector(statisticLifecycleListenerProvider,
        dependenciesProvider, checkPhoneUseCaseProvider, getCityListUseCaseProvider,
        globalDialogHolderProvider, getCitiesListUseCaseProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(EnterPhoneController instance) {
    // The base class member is set first, then this controller's fields follow in declaration
    // order.
    ScreenController_MembersInjector.injectSetStatisticLifecycleListener(instance, statisticLifecycleListenerProvider.get());
    injectDependencies(instance, dependenciesProvider.get());
    injectCheckPhoneUseCase(instance, checkPhoneUseCaseProvider.get());
    injectGetCityListUseCase(instance, getCityListUseCaseProvider.get());
    injectGlobalDialogHolder(instance, globalDialogHolderProvider.get());
    injectGetCitiesListUseCase(instance, getCitiesListUseCaseProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  /**
   * Each static setter can also be called on its own to set one field without the others.
   */
  public static void injectDependencies(EnterPhoneController instance,
      LifecyclePresenter.Dependencies dependencies) {
    instance.dependencies = dependencies;
  }

  public static void injectCheckPhoneUseCase(EnterPhoneController instance,
      TalanAuthSigninCode checkPhoneUseCase) {
    instance.checkPhoneUseCase = checkPhoneUseCase;
  }

  public static void injectGetCityListUseCase(EnterPhoneController instance,
      GetCityListUseCase getCityListUseCase) {
    instance.getCityListUseCase = getCityListUseCase;
  }

  public static void injectGlobalDialogHolder(EnterPhoneController instance,
      GlobalDialogHolder globalDialogHolder) {
    instance.globalDialogHolder = globalDialogHolder;
  }

  /**
   * Writes the second city list use case field.
   */
  public static void injectGetCitiesListUseCase(EnterPhoneController instance,
      GetCityListUseCase getCitiesListUseCase) {
    instance.getCitiesListUseCase = getCitiesListUseCase;
  }

  /**
   * Receives whichever Preferences the provider holds. The named "public" qualifier sits on the
   * controller field.
   */
  public static void injectPreferences(EnterPhoneController instance, Preferences preferences) {
    instance.preferences = preferences;
  }
}
