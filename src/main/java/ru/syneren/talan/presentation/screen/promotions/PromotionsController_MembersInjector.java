/*
 * Sets the dependencies of a PromotionsController from four javax.inject providers held since
 * construction. injectMembers pulls one value from each provider, in declaration order, and hands
 * it to a static setter. The base-class listener goes through BaseController_MembersInjector, and
 * the other three are written straight into package-visible fields. The static setters can also be
 * called on their own with a value built elsewhere.
 */
package ru.syneren.talan.presentation.screen.promotions;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.syneren.talan.interactor.GetPromotionsUseCase;
import ru.syneren.talan.interactor.source.UserDataStorage;
import ru.syneren.talan.presentation.BaseController_MembersInjector;
import ru.syneren.talan.statistic.LifecycleListener;

/**
 * Injects PromotionsController: the statistics listener through BaseController_MembersInjector
 * first, then its 3 members in the order DaggerAppComponent sets them.
 */
public final class PromotionsController_MembersInjector implements MembersInjector<PromotionsController> {
  /**
   * Kept apart from the other three because its value goes to a member handled by
   * BaseController_MembersInjector, not to a field written by this class.
   */
  private final Provider<LifecycleListener> statisticLifecycleListenerProvider;

  private final Provider<PromotionsContract.View> viewProvider;

  private final Provider<GetPromotionsUseCase> getPromotionsUseCaseProvider;

  private final Provider<UserDataStorage> userDataStorageProvider;

  public PromotionsController_MembersInjector(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<PromotionsContract.View> viewProvider,
      Provider<GetPromotionsUseCase> getPromotionsUseCaseProvider,
      Provider<UserDataStorage> userDataStorageProvider) {
    // No provider is checked for null here; a null one only fails, with NullPointerException, when
    // injectMembers calls get() on it.
    this.statisticLifecycleListenerProvider = statisticLifecycleListenerProvider;
    this.viewProvider = viewProvider;
    this.getPromotionsUseCaseProvider = getPromotionsUseCaseProvider;
    this.userDataStorageProvider = userDataStorageProvider;
  }

  public static MembersInjector<PromotionsController> create(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<PromotionsContract.View> viewProvider,
      Provider<GetPromotionsUseCase> getPromotionsUseCaseProvider,
      Provider<UserDataStorage> userDataStorageProvider) {
    return new PromotionsController_MembersInjector(statisticLifecycleListenerProvider,
        viewProvider, getPromotionsUseCaseProvider, userDataStorageProvider);
  }

  @Override
  public void injectMembers(PromotionsController instance) {
    // Each get() runs once per call, so injecting the same controller twice asks every provider
    // again and overwrites the members. If a get() throws, the members set before it stay set and
    // the later ones stay unset.
    BaseController_MembersInjector.injectSetStatisticLifecycleListener(instance, statisticLifecycleListenerProvider.get());
    injectView(instance, viewProvider.get());
    injectGetPromotionsUseCase(instance, getPromotionsUseCaseProvider.get());
    injectUserDataStorage(instance, userDataStorageProvider.get());
  }

  public static void injectView(PromotionsController instance, PromotionsContract.View view) {
    instance.view = view;
  }

  public static void injectGetPromotionsUseCase(PromotionsController instance,
      GetPromotionsUseCase getPromotionsUseCase) {
    instance.getPromotionsUseCase = getPromotionsUseCase;
  }

  public static void injectUserDataStorage(PromotionsController instance,
      UserDataStorage userDataStorage) {
    instance.userDataStorage = userDataStorage;
  }
}
