/*
 * Fills the registration request controller's injected fields from Dagger providers. The
 * constructor and create only keep one provider per field. injectMembers first sets the base
 * screen's statistics listener through the base injector. It then calls get() on each remaining
 * provider and hands the result to a static setter that assigns the controller field directly.
 * Those fields must therefore be visible to this class from the same package.
 */
package ru.syneren.talan.presentation.screen.login.register;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.syneren.app_framework.presentation.LifecyclePresenter;
import ru.syneren.talan.interactor.login.IsRegisteredPhoneUseCase;
import ru.syneren.talan.interactor.login.RegisterRequestPostUseCase;
import ru.syneren.talan.presentation.base.ScreenController_MembersInjector;
import ru.syneren.talan.presentation.common.resolution.UiResolver;
import ru.syneren.talan.presentation.screen.interactive_view.GlobalDialogHolder;
import ru.syneren.talan.statistic.LifecycleListener;

/**
 * Injects RegisterRequestController: the statistics listener through
 * ScreenController_MembersInjector first, then its 5 members in the order DaggerAppComponent sets
 * them.
 */
public final class RegisterRequestController_MembersInjector implements MembersInjector<RegisterRequestController> {
  /**
   * Supplies the listener that the base screen injector sets before this controller's own fields.
   */
  private final Provider<LifecycleListener> statisticLifecycleListenerProvider;

  private final Provider<LifecyclePresenter.Dependencies> dependenciesProvider;

  private final Provider<RegisterRequestPostUseCase> registerRequestPostUseCaseProvider;

  /**
   * Fills isRegisteredUseCase, which is separate from the registration post use case.
   */
  private final Provider<IsRegisteredPhoneUseCase> isRegisteredUseCaseProvider;

  private final Provider<GlobalDialogHolder> dialogHolderProvider;

  private final Provider<UiResolver> uiResolverProvider;

  /**
   * Only stores the six providers. Nothing is resolved until injectMembers.
   */
  public RegisterRequestController_MembersInjector(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<LifecyclePresenter.Dependencies> dependenciesProvider,
      Provider<RegisterRequestPostUseCase> registerRequestPostUseCaseProvider,
      Provider<IsRegisteredPhoneUseCase> isRegisteredUseCaseProvider,
      Provider<GlobalDialogHolder> dialogHolderProvider, Provider<UiResolver> uiResolverProvider) {
    this.statisticLifecycleListenerProvider = statisticLifecycleListenerProvider;
    this.dependenciesProvider = dependenciesProvider;
    this.registerRequestPostUseCaseProvider = registerRequestPostUseCaseProvider;
    this.isRegisteredUseCaseProvider = isRegisteredUseCaseProvider;
    this.dialogHolderProvider = dialogHolderProvider;
    this.uiResolverProvider = uiResolverProvider;
  }

  /**
   * Builds an injector from the same six providers, in constructor order.
   */
  public static MembersInjector<RegisterRequestController> create(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<LifecyclePresenter.Dependencies> dependenciesProvider,
      Provider<RegisterRequestPostUseCase> registerRequestPostUseCaseProvider,
      Provider<IsRegisteredPhoneUseCase> isRegisteredUseCaseProvider,
      Provider<GlobalDialogHolder> dialogHolderProvider, Provider<UiResolver> uiResolverProvider) {
    return new RegisterRequestController_MembersInjector(statisticLifecycleListenerProvider,
        dependenciesProvider, registerRequestPostUseCaseProvider, isRegisteredUseCaseProvider,
        dialogHolderProvider, uiResolverProvider);
  }

  @Override
  public void injectMembers(RegisterRequestController instance) {
    // The base class member is set first, then the five controller fields follow.
    ScreenController_MembersInjector.injectSetStatisticLifecycleListener(instance, statisticLifecycleListenerProvider.get());
    injectDependencies(instance, dependenciesProvider.get());
    injectRegisterRequestPostUseCase(instance, registerRequestPostUseCaseProvider.get());
    injectIsRegisteredUseCase(instance, isRegisteredUseCaseProvider.get());
    injectDialogHolder(instance, dialogHolderProvider.get());
    injectUiResolver(instance, uiResolverProvider.get());
  }

  /**
   * Each static setter can be called by itself to set a single field.
   */
  public static void injectDependencies(RegisterRequestController instance,
      LifecyclePresenter.Dependencies dependencies) {
    instance.dependencies = dependencies;
  }

  public static void injectRegisterRequestPostUseCase(RegisterRequestController instance,
      RegisterRequestPostUseCase registerRequestPostUseCase) {
    instance.registerRequestPostUseCase = registerRequestPostUseCase;
  }

  public static void injectIsRegisteredUseCase(RegisterRequestController instance,
      IsRegisteredPhoneUseCase isRegisteredUseCase) {
    instance.isRegisteredUseCase = isRegisteredUseCase;
  }

  public static void injectDialogHolder(RegisterRequestController instance,
      GlobalDialogHolder dialogHolder) {
    instance.dialogHolder = dialogHolder;
  }

  /**
   * Writes the controller's uiResolver field from the provider's value.
   */
  public static void injectUiResolver(RegisterRequestController instance, UiResolver uiResolver) {
    instance.uiResolver = uiResolver;
  }
}
