/*
 * Fills the injected members of a DownloadPriceController from four providers. The constructor or
 * create keeps the providers. injectMembers then takes one value from each and writes it into the
 * controller. The statistics listener goes through ScreenController_MembersInjector's static
 * helper, and the other three go through this class's own public static setters, which can also be
 * called alone to assign a single member.
 */
package ru.syneren.talan.presentation.screen.download_price;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.syneren.app_framework.presentation.LifecyclePresenter;
import ru.syneren.talan.data.preference.Preferences;
import ru.syneren.talan.interactor.download_price.DownloadPriceUseCase;
import ru.syneren.talan.presentation.base.ScreenController_MembersInjector;
import ru.syneren.talan.statistic.LifecycleListener;

public final class DownloadPriceController_MembersInjector implements MembersInjector<DownloadPriceController> {
  private final Provider<LifecycleListener> statisticLifecycleListenerProvider;

  private final Provider<LifecyclePresenter.Dependencies> presenterDependenciesProvider;

  private final Provider<DownloadPriceUseCase> downloadPriceUseCaseProvider;

  private final Provider<Preferences> preferencesProvider;

  /**
   * Keeps the providers without calling them, so nothing is built until injectMembers runs, and
   * each later injection asks every provider again.
   */
  public DownloadPriceController_MembersInjector(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<LifecyclePresenter.Dependencies> presenterDependenciesProvider,
      Provider<DownloadPriceUseCase> downloadPriceUseCaseProvider,
      Provider<Preferences> preferencesProvider) {
    this.statisticLifecycleListenerProvider = statisticLifecycleListenerProvider;
    this.presenterDependenciesProvider = presenterDependenciesProvider;
    this.downloadPriceUseCaseProvider = downloadPriceUseCaseProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Does the same as the constructor but is typed as the MembersInjector interface; since every
   * Provider type argument differs, passing the arguments in another order fails to compile.
   */
  public static MembersInjector<DownloadPriceController> create(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<LifecyclePresenter.Dependencies> presenterDependenciesProvider,
      Provider<DownloadPriceUseCase> downloadPriceUseCaseProvider,
      Provider<Preferences> preferencesProvider) {
    return new DownloadPriceController_MembersInjector(statisticLifecycleListenerProvider, presenterDependenciesProvider, downloadPriceUseCaseProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(DownloadPriceController instance) {
    // Each get() runs once per injection, in this order; if one throws, the members after it stay
    // unassigned.
    ScreenController_MembersInjector.injectSetStatisticLifecycleListener(instance, statisticLifecycleListenerProvider.get());
    injectPresenterDependencies(instance, presenterDependenciesProvider.get());
    injectDownloadPriceUseCase(instance, downloadPriceUseCaseProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  /**
   * Writes the field directly, so presenterDependencies must not be private in
   * DownloadPriceController; a null argument is stored as given, with no check.
   */
  public static void injectPresenterDependencies(DownloadPriceController instance,
      LifecyclePresenter.Dependencies presenterDependencies) {
    instance.presenterDependencies = presenterDependencies;
  }

  public static void injectDownloadPriceUseCase(DownloadPriceController instance,
      DownloadPriceUseCase downloadPriceUseCase) {
    instance.downloadPriceUseCase = downloadPriceUseCase;
  }

  public static void injectPreferences(DownloadPriceController instance, Preferences preferences) {
    instance.preferences = preferences;
  }
}
