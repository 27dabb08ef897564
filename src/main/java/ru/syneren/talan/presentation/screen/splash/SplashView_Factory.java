/*
 * Builds a SplashView in two steps. It first calls the constructor with an activity, a PopupShower
 * and a NeedShowOnBoardSlidesUseCase. It then sets the controller on the built instance through
 * SplashView_MembersInjector's setter helper. Each get call reads each provider once and returns a
 * new view. newSplashView offers the constructor alone and skips the controller step.
 */
package ru.syneren.talan.presentation.screen.splash;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.syneren.talan.android.popup_shower.PopupShower;
import ru.syneren.talan.interactor.onboard.NeedShowOnBoardSlidesUseCase;

/**
 * A {@link Factory} for generating {@link SplashView}.
 */
public final class SplashView_Factory implements Factory<SplashView> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<PopupShower> popupShowerProvider;

  /**
   * SplashController_MembersInjector also takes a NeedShowOnBoardSlidesUseCase provider. Each side
   * calls get separately, so whether they share one instance depends on how the binding behind the
   * providers is set up.
   */
  private final Provider<NeedShowOnBoardSlidesUseCase> needShowOnBoardSlidesUseCaseProvider;

  private final Provider<SplashContract.Controller> controllerProvider;

  public SplashView_Factory(
      Provider<AppCompatActivity> activityProvider,
      Provider<PopupShower> popupShowerProvider,
      Provider<NeedShowOnBoardSlidesUseCase> needShowOnBoardSlidesUseCaseProvider,
      Provider<SplashContract.Controller> controllerProvider) {
    this.activityProvider = activityProvider;
    this.popupShowerProvider = popupShowerProvider;
    this.needShowOnBoardSlidesUseCaseProvider = needShowOnBoardSlidesUseCaseProvider;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public SplashView get() {
    SplashView instance = new SplashView(
        activityProvider.get(),
        popupShowerProvider.get(),
        needShowOnBoardSlidesUseCaseProvider.get());
    // The controller arrives only after the constructor returns, so the SplashView constructor
    // cannot use it. Code that needs the controller must run after this step.
    SplashView_MembersInjector.injectSetController(instance, controllerProvider.get());
    return instance;
  }

  public static Factory<SplashView> create(
      Provider<AppCompatActivity> activityProvider,
      Provider<PopupShower> popupShowerProvider,
      Provider<NeedShowOnBoardSlidesUseCase> needShowOnBoardSlidesUseCaseProvider,
      Provider<SplashContract.Controller> controllerProvider) {
    return new SplashView_Factory(
        activityProvider,
        popupShowerProvider,
        needShowOnBoardSlidesUseCaseProvider,
        controllerProvider);
  }

  /**
   * Proxies {@link SplashView#SplashView(AppCompatActivity, PopupShower, NeedShowOnBoardSlidesUseCase)} constructor.
   */
  public static SplashView newSplashView(
      AppCompatActivity activity,
      PopupShower popupShower,
      NeedShowOnBoardSlidesUseCase needShowOnBoardSlidesUseCase) {
    // Returns a view whose controller has not been set. A caller using this path must call
    // SplashView_MembersInjector.injectSetController itself before the view needs its controller.
    return new SplashView(activity, popupShower, needShowOnBoardSlidesUseCase);
  }
}
