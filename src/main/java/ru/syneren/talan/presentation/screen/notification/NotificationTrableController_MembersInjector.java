/*
 * Fills three dependencies of an already constructed NotificationTrableController. injectMembers
 * reads each provider once. It passes the statistic listener to ScreenController_MembersInjector,
 * which is a different base injector from the one the other controllers here use, and then assigns
 * the presenterDependencies and popupShower fields directly. No view is set by this injector.
 */
package ru.syneren.talan.presentation.screen.notification;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.syneren.app_framework.presentation.LifecyclePresenter;
import ru.syneren.talan.android.popup_shower.PopupShower;
import ru.syneren.talan.presentation.base.ScreenController_MembersInjector;
import ru.syneren.talan.statistic.LifecycleListener;

public final class NotificationTrableController_MembersInjector implements MembersInjector<NotificationTrableController> {
  private final Provider<LifecycleListener> statisticLifecycleListenerProvider;

  /**
   * Supplies the LifecyclePresenter.Dependencies object that the controller keeps as a plain
   * field.
   */
  private final Provider<LifecyclePresenter.Dependencies> presenterDependenciesProvider;

  private final Provider<PopupShower> popupShowerProvider;

  public NotificationTrableController_MembersInjector(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<LifecyclePresenter.Dependencies> presenterDependenciesProvider,
      Provider<PopupShower> popupShowerProvider) {
    this.statisticLifecycleListenerProvider = statisticLifecycleListenerProvider;
    this.presenterDependenciesProvider = presenterDependenciesProvider;
    this.popupShowerProvider = popupShowerProvider;
  }

  public static MembersInjector<NotificationTrableController> create(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<LifecyclePresenter.Dependencies> presenterDependenciesProvider,
      Provider<PopupShower> popupShowerProvider) {
    return new NotificationTrableController_MembersInjector(
        statisticLifecycleListenerProvider,
        presenterDependenciesProvider,
        popupShowerProvider);
  }

  @Override
  public void injectMembers(NotificationTrableController instance) {
    // The base class's listener is injected first, before either field of this class is assigned.
    ScreenController_MembersInjector.injectSetStatisticLifecycleListener(
        instance, statisticLifecycleListenerProvider.get());
    injectPresenterDependencies(instance, presenterDependenciesProvider.get());
    injectPopupShower(instance, popupShowerProvider.get());
  }

  /**
   * A direct field write, so presenterDependencies must stay non-private and visible to this
   * package for this helper to compile.
   */
  public static void injectPresenterDependencies(
      NotificationTrableController instance, LifecyclePresenter.Dependencies presenterDependencies) {
    instance.presenterDependencies = presenterDependencies;
  }

  public static void injectPopupShower(
      NotificationTrableController instance, PopupShower popupShower) {
    instance.popupShower = popupShower;
  }
}
