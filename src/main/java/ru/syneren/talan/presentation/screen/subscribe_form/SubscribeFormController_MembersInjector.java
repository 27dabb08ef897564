/*
 * Sets SubscribeFormController's injectable members from six providers captured at construction.
 * injectMembers asks each provider once per call and sends the statistics listener through the
 * ScreenController helper. It writes the presenter dependencies, subscription-sending use case,
 * user storage, user use case and preferences through the public static inject methods. Each is a
 * direct field write, so the controller's fields must be visible from this package.
 */
package ru.syneren.talan.presentation.screen.subscribe_form;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.syneren.app_framework.presentation.LifecyclePresenter;
import ru.syneren.talan.data.preference.Preferences;
import ru.syneren.talan.interactor.GetUserUseCase;
import ru.syneren.talan.interactor.OfferSubscribeSendUseCase;
import ru.syneren.talan.interactor.source.UserDataStorage;
import ru.syneren.talan.presentation.base.ScreenController_MembersInjector;
import ru.syneren.talan.statistic.LifecycleListener;

/**
 * Injects SubscribeFormController: the statistics listener through ScreenController_MembersInjector
 * first, then its 5 members in the order DaggerAppComponent sets them.
 */
public final class SubscribeFormController_MembersInjector implements MembersInjector<SubscribeFormController> {
  private final Provider<LifecycleListener> statisticLifecycleListenerProvider;

  /**
   * The controller field here is named dependencies, not presenterDependencies as in the other
   * screen injectors, so renaming either side must be matched in injectDependencies.
   */
  private final Provider<LifecyclePresenter.Dependencies> dependenciesProvider;

  private final Provider<OfferSubscribeSendUseCase> offerSubscribeSendUseCaseProvider;

  /**
   * Both a UserDataStorage and a GetUserUseCase are injected, so the controller holds the storage
   * directly as well as the use case.
   */
  private final Provider<UserDataStorage> userDataStorageProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<Preferences> preferencesProvider;

  /**
   * The provider types are all distinct, so a wrong argument order is a compile error rather than
   * a silent mis-wiring.
   */
  public SubscribeFormController_MembersInjector(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<LifecyclePresenter.Dependencies> dependenciesProvider,
      Provider<OfferSubscribeSendUseCase> offerSubscribeSendUseCaseProvider,
      Provider<UserDataStorage> userDataStorageProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider, Provider<Preferences> preferencesProvider) {
    this.statisticLifecycleListenerProvider = statisticLifecycleListenerProvider;
    this.dependenciesProvider = dependenciesProvider;
    this.offerSubscribeSendUseCaseProvider = offerSubscribeSendUseCaseProvider;
    this.userDataStorageProvider = userDataStorageProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<SubscribeFormController> create(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<LifecyclePresenter.Dependencies> dependenciesProvider,
      Provider<OfferSubscribeSendUseCase> offerSubscribeSendUseCaseProvider,
      Provider<UserDataStorage> userDataStorageProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider, Provider<Preferences> preferencesProvider) {
    // Returns a new injector on each call, with no caching here.
    return new SubscribeFormController_MembersInjector(statisticLifecycleListenerProvider,
        dependenciesProvider, offerSubscribeSendUseCaseProvider, userDataStorageProvider,
        getUserUseCaseProvider, preferencesProvider);
  }

  /**
   * Each get() runs once, in declaration order. If one throws, the members set before it stay set
   * and later ones keep their prior values.
   */
  @Override
  public void injectMembers(SubscribeFormController instance) {
    ScreenController_MembersInjector.injectSetStatisticLifecycleListener(instance, statisticLifecycleListenerProvider.get());
    injectDependencies(instance, dependenciesProvider.get());
    injectOfferSubscribeSendUseCase(instance, offerSubscribeSendUseCaseProvider.get());
    injectUserDataStorage(instance, userDataStorageProvider.get());
    injectGetUserUseCase(instance, getUserUseCaseProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectDependencies(SubscribeFormController instance,
      LifecyclePresenter.Dependencies dependencies) {
    // Overwrites the field without a null check; a second call replaces the earlier object.
    instance.dependencies = dependencies;
  }

  public static void injectOfferSubscribeSendUseCase(SubscribeFormController instance,
      OfferSubscribeSendUseCase offerSubscribeSendUseCase) {
    instance.offerSubscribeSendUseCase = offerSubscribeSendUseCase;
  }

  public static void injectUserDataStorage(SubscribeFormController instance,
      UserDataStorage userDataStorage) {
    instance.userDataStorage = userDataStorage;
  }

  public static void injectGetUserUseCase(SubscribeFormController instance,
      GetUserUseCase getUserUseCase) {
    instance.getUserUseCase = getUserUseCase;
  }

  public static void injectPreferences(SubscribeFormController instance, Preferences preferences) {
    // Preferences is also injected into BuyerResidentialComplexController, and its binding scope
    // decides whether both controllers share one object.
    instance.preferences = preferences;
  }
}
