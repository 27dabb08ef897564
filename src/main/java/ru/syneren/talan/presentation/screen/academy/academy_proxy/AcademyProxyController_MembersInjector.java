/*
 * Sets the injected fields of an AcademyProxyController from three providers. The constructor or
 * create stores the providers, and injectMembers calls get() on each one only at injection time,
 * then writes the value straight into the controller field. Whether two injections receive the
 * same object depends on how each provider is bound. The static inject methods set one field each
 * without needing the providers, so another injector can reuse them.
 */
package ru.syneren.talan.presentation.screen.academy.academy_proxy;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.syneren.app_framework.presentation.LifecyclePresenter;
import ru.syneren.talan.interactor.academy.GetBonusClubDataUseCase;
import ru.syneren.talan.presentation.base.ScreenController_MembersInjector;
import ru.syneren.talan.statistic.LifecycleListener;

/**
 * Injects AcademyProxyController: the statistics listener through ScreenController_MembersInjector
 * first, then its 2 members in the order DaggerAppComponent sets them.
 */
public final class AcademyProxyController_MembersInjector implements MembersInjector<AcademyProxyController> {
  /**
   * Provider of the statistics listener. Its value is handed to the base-class injector rather
   * than set by this class.
   */
  private final Provider<LifecycleListener> statisticLifecycleListenerProvider;

  private final Provider<LifecyclePresenter.Dependencies> dependenciesProvider;

  private final Provider<GetBonusClubDataUseCase> getBonusClubDataUseCaseProvider;

  public AcademyProxyController_MembersInjector(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<LifecyclePresenter.Dependencies> dependenciesProvider,
      Provider<GetBonusClubDataUseCase> getBonusClubDataUseCaseProvider) {
    this.statisticLifecycleListenerProvider = statisticLifecycleListenerProvider;
    this.dependenciesProvider = dependenciesProvider;
    this.getBonusClubDataUseCaseProvider = getBonusClubDataUseCaseProvider;
  }

  public static MembersInjector<AcademyProxyController> create(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<LifecyclePresenter.Dependencies> dependenciesProvider,
      Provider<GetBonusClubDataUseCase> getBonusClubDataUseCaseProvider) {
    return new AcademyProxyController_MembersInjector(statisticLifecycleListenerProvider,
        dependenciesProvider, getBonusClubDataUseCaseProvider);
  }

  @Override
  public void injectMembers(AcademyProxyController instance) {
    // The base screen field is set before the controller's own fields, and get() is called here
    // rather than when the injector is built.
    ScreenController_MembersInjector.injectSetStatisticLifecycleListener(instance, statisticLifecycleListenerProvider.get());
    injectDependencies(instance, dependenciesProvider.get());
    injectGetBonusClubDataUseCase(instance, getBonusClubDataUseCaseProvider.get());
  }

  public static void injectDependencies(AcademyProxyController instance,
      LifecyclePresenter.Dependencies dependencies) {
    // This is a plain field write, so the field cannot be private. Nothing checks the value, so a
    // null from the provider is stored as it is.
    instance.dependencies = dependencies;
  }

  public static void injectGetBonusClubDataUseCase(AcademyProxyController instance,
      GetBonusClubDataUseCase getBonusClubDataUseCase) {
    instance.getBonusClubDataUseCase = getBonusClubDataUseCase;
  }
}
