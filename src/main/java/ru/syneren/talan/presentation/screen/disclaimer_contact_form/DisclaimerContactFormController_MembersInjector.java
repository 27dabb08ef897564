/*
 * Populates a DisclaimerContactFormController with five dependencies: the statistics lifecycle
 * listener owned by its base controller, plus the contact-form use case, the UI resolver, the
 * default-city use case and the user use case. The constructor and create only capture the
 * providers. injectMembers queries each provider once per call. The base-class listener goes
 * through a setter, while the four subclass members are plain field assignments, each also exposed
 * as a static helper so callers can set a single member on its own.
 */
package ru.syneren.talan.presentation.screen.disclaimer_contact_form;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.syneren.talan.interactor.DisclaimerContactFormUseCase;
import ru.syneren.talan.interactor.GetDefaultUserCityUseCase;
import ru.syneren.talan.interactor.GetUserUseCase;
import ru.syneren.talan.presentation.BaseController_MembersInjector;
import ru.syneren.talan.presentation.common.resolution.UiResolver;
import ru.syneren.talan.statistic.LifecycleListener;

public final class DisclaimerContactFormController_MembersInjector implements MembersInjector<DisclaimerContactFormController> {
  private final Provider<LifecycleListener> statisticLifecycleListenerProvider;

  private final Provider<DisclaimerContactFormUseCase> disclaimerContactFormUseCaseProvider;

  private final Provider<UiResolver> uiResolverProvider;

  private final Provider<GetDefaultUserCityUseCase> getDefaultUserCityUseCaseProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  public DisclaimerContactFormController_MembersInjector(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<DisclaimerContactFormUseCase> disclaimerContactFormUseCaseProvider,
      Provider<UiResolver> uiResolverProvider,
      Provider<GetDefaultUserCityUseCase> getDefaultUserCityUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider) {
    this.statisticLifecycleListenerProvider = statisticLifecycleListenerProvider;
    this.disclaimerContactFormUseCaseProvider = disclaimerContactFormUseCaseProvider;
    this.uiResolverProvider = uiResolverProvider;
    this.getDefaultUserCityUseCaseProvider = getDefaultUserCityUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
  }

  public static MembersInjector<DisclaimerContactFormController> create(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<DisclaimerContactFormUseCase> disclaimerContactFormUseCaseProvider,
      Provider<UiResolver> uiResolverProvider,
      Provider<GetDefaultUserCityUseCase> getDefaultUserCityUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider) {
    return new DisclaimerContactFormController_MembersInjector(statisticLifecycleListenerProvider, disclaimerContactFormUseCaseProvider, uiResolverProvider, getDefaultUserCityUseCaseProvider, getUserUseCaseProvider);
  }

  @Override
  public void injectMembers(DisclaimerContactFormController instance) {
    // The listener comes first, as Dagger injects supertype members before subtype ones; the other
    // four follow in field-declaration order.
    BaseController_MembersInjector.injectSetStatisticLifecycleListener(instance, statisticLifecycleListenerProvider.get());
    // From here on each value is written straight into a field, so no controller code runs while
    // these members are set. The fields must stay non-private and in this package for the
    // assignments to compile.
    injectDisclaimerContactFormUseCase(instance, disclaimerContactFormUseCaseProvider.get());
    injectUiResolver(instance, uiResolverProvider.get());
    injectGetDefaultUserCityUseCase(instance, getDefaultUserCityUseCaseProvider.get());
    injectGetUserUseCase(instance, getUserUseCaseProvider.get());
  }

  public static void injectDisclaimerContactFormUseCase(DisclaimerContactFormController instance,
      DisclaimerContactFormUseCase disclaimerContactFormUseCase) {
    instance.disclaimerContactFormUseCase = disclaimerContactFormUseCase;
  }

  /**
   * Here the resolver is stored on the controller itself, whereas the contact screens pass their
   * UI resolver to the view's constructor.
   */
  public static void injectUiResolver(DisclaimerContactFormController instance,
      UiResolver uiResolver) {
    instance.uiResolver = uiResolver;
  }

  public static void injectGetDefaultUserCityUseCase(DisclaimerContactFormController instance,
      GetDefaultUserCityUseCase getDefaultUserCityUseCase) {
    instance.getDefaultUserCityUseCase = getDefaultUserCityUseCase;
  }

  public static void injectGetUserUseCase(DisclaimerContactFormController instance,
      GetUserUseCase getUserUseCase) {
    instance.getUserUseCase = getUserUseCase;
  }
}
