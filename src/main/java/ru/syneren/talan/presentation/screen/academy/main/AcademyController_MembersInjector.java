/*
 * Injects an AcademyController with the base statistics listener and a ready AcademyPresenter. The
 * other academy screens here receive dependencies and use cases instead, but this controller
 * receives the presenter itself. Each injectMembers call asks the provider for a presenter again.
 */
package ru.syneren.talan.presentation.screen.academy.main;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.syneren.talan.presentation.base.ScreenController_MembersInjector;
import ru.syneren.talan.statistic.LifecycleListener;

/**
 * Injects AcademyController: the statistics listener through ScreenController_MembersInjector
 * first, then its member in the order DaggerAppComponent sets them.
 */
public final class AcademyController_MembersInjector implements MembersInjector<AcademyController> {
  private final Provider<LifecycleListener> statisticLifecycleListenerProvider;

  private final Provider<AcademyPresenter> academyPresenterProvider;

  public AcademyController_MembersInjector(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<AcademyPresenter> academyPresenterProvider) {
    this.statisticLifecycleListenerProvider = statisticLifecycleListenerProvider;
    this.academyPresenterProvider = academyPresenterProvider;
  }

  public static MembersInjector<AcademyController> create(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<AcademyPresenter> academyPresenterProvider) {
    return new AcademyController_MembersInjector(statisticLifecycleListenerProvider,
        academyPresenterProvider);
  }

  @Override
  public void injectMembers(AcademyController instance) {
    ScreenController_MembersInjector.injectSetStatisticLifecycleListener(instance, statisticLifecycleListenerProvider.get());
    // The presenter is set after the base listener. Whether it is new or shared depends on the
    // provider's binding.
    injectAcademyPresenter(instance, academyPresenterProvider.get());
  }

  public static void injectAcademyPresenter(AcademyController instance,
      AcademyPresenter academyPresenter) {
    // This is a direct field write, so academyPresenter cannot be private.
    instance.academyPresenter = academyPresenter;
  }
}
