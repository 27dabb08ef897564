/*
 * Fills the injectable members of an already-built SmsCodeController: a lifecycle listener,
 * presenter dependencies, two sign-in code use cases, a timer use case and a UI resolver. The
 * injector holds one provider per member. injectMembers pulls one value from each provider in a
 * fixed order and stores it through a static helper. Each member is a direct field write, except
 * the listener, which is set through ScreenController_MembersInjector's helper.
 */
package ru.syneren.talan.presentation.screen.sms_code;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.syneren.app_framework.presentation.LifecyclePresenter;
import ru.syneren.talan.interactor.TimerUseCase;
import ru.syneren.talan.interactor.login.TalanAuthSigninCode;
import ru.syneren.talan.interactor.login.TalanAuthSigninCodeConfirmation;
import ru.syneren.talan.presentation.base.ScreenController_MembersInjector;
import ru.syneren.talan.presentation.common.resolution.UiResolver;
import ru.syneren.talan.statistic.LifecycleListener;

public final class SmsCodeController_MembersInjector implements MembersInjector<SmsCodeController> {
  private final Provider<LifecycleListener> statisticLifecycleListenerProvider;

  private final Provider<LifecyclePresenter.Dependencies> presenterDependenciesProvider;

  private final Provider<TalanAuthSigninCodeConfirmation> confirmPhoneUseCaseProvider;

  private final Provider<TimerUseCase> timerUseCaseProvider;

  private final Provider<TalanAuthSigninCode> checkPhoneUseCaseProvider;

  private final Provider<UiResolver> uiResolverProvider;

  /**
   * Takes six providers whose types are all distinct, so passing them in the wrong order fails to
   * compile rather than wiring the wrong member. None is null-checked.
   */
  public SmsCodeController_MembersInjector(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<LifecyclePresenter.Dependencies> presenterDependenciesProvider,
      Provider<TalanAuthSigninCodeConfirmation> confirmPhoneUseCaseProvider,
      Provider<TimerUseCase> timerUseCaseProvider,
      Provider<TalanAuthSigninCode> checkPhoneUseCaseProvider,
      Provider<UiResolver> uiResolverProvider) {
    this.statisticLifecycleListenerProvider = statisticLifecycleListenerProvider;
    this.presenterDependenciesProvider = presenterDependenciesProvider;
    this.confirmPhoneUseCaseProvider = confirmPhoneUseCaseProvider;
    this.timerUseCaseProvider = timerUseCaseProvider;
    this.checkPhoneUseCaseProvider = checkPhoneUseCaseProvider;
    this.uiResolverProvider = uiResolverProvider;
  }

  public static MembersInjector<SmsCodeController> create(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<LifecyclePresenter.Dependencies> presenterDependenciesProvider,
      Provider<TalanAuthSigninCodeConfirmation> confirmPhoneUseCaseProvider,
      Provider<TimerUseCase> timerUseCaseProvider,
      Provider<TalanAuthSigninCode> checkPhoneUseCaseProvider,
      Provider<UiResolver> uiResolverProvider) {
    return new SmsCodeController_MembersInjector(
        statisticLifecycleListenerProvider,
        presenterDependenciesProvider,
        confirmPhoneUseCaseProvider,
        timerUseCaseProvider,
        checkPhoneUseCaseProvider,
        uiResolverProvider);
  }

  @Override
  public void injectMembers(SmsCodeController instance) {
    // The listener comes first, through another injector's static helper, so that part of the
    // controller is set before any sms-code field.
    ScreenController_MembersInjector.injectSetStatisticLifecycleListener(instance, statisticLifecycleListenerProvider.get());
    injectPresenterDependencies(instance, presenterDependenciesProvider.get());
    // Types, not names, decide what fills each slot: confirmPhoneUseCase receives a
    // TalanAuthSigninCodeConfirmation, and checkPhoneUseCase receives a TalanAuthSigninCode.
    injectConfirmPhoneUseCase(instance, confirmPhoneUseCaseProvider.get());
    injectTimerUseCase(instance, timerUseCaseProvider.get());
    injectCheckPhoneUseCase(instance, checkPhoneUseCaseProvider.get());
    // uiResolver is the last member set. If any earlier get call throws, it and every member after
    // the failing one stay unset.
    injectUiResolver(instance, uiResolverProvider.get());
  }

  /**
   * Public and static, so a caller holding a ready Dependencies value can set this one field
   * without building the whole injector.
   */
  public static void injectPresenterDependencies(SmsCodeController instance,
      LifecyclePresenter.Dependencies presenterDependencies) {
    instance.presenterDependencies = presenterDependencies;
  }

  public static void injectConfirmPhoneUseCase(SmsCodeController instance,
      TalanAuthSigninCodeConfirmation confirmPhoneUseCase) {
    instance.confirmPhoneUseCase = confirmPhoneUseCase;
  }

  public static void injectTimerUseCase(SmsCodeController instance, TimerUseCase timerUseCase) {
    instance.timerUseCase = timerUseCase;
  }

  public static void injectCheckPhoneUseCase(SmsCodeController instance,
      TalanAuthSigninCode checkPhoneUseCase) {
    instance.checkPhoneUseCase = checkPhoneUseCase;
  }

  public static void injectUiResolver(SmsCodeController instance, UiResolver uiResolver) {
    instance.uiResolver = uiResolver;
  }
}
