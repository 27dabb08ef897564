/*
 * Fills a PhotoReportController's members as a Dagger MembersInjector. The constructor or create
 * keeps four providers and calls none of them. injectMembers takes one value from each per
 * controller: the listener goes through BaseController_MembersInjector, and the contract view, the
 * UiResolver and the photo-report use case go through static methods that set contractView,
 * uiResolver and getPhotoReport directly. Those fields must therefore be visible from this
 * package.
 */
package ru.syneren.talan.presentation.screen.photo_report;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.syneren.talan.interactor.GetPhotoReportUseCase;
import ru.syneren.talan.presentation.BaseController_MembersInjector;
import ru.syneren.talan.presentation.common.resolution.UiResolver;
import ru.syneren.talan.statistic.LifecycleListener;

/**
 * Injects PhotoReportController: the statistics listener through BaseController_MembersInjector
 * first, then its 3 members in the order DaggerAppComponent sets them.
 */
public final class PhotoReportController_MembersInjector implements MembersInjector<PhotoReportController> {
  private final Provider<LifecycleListener> statisticLifecycleListenerProvider;

  /**
   * Typed by PhotoReportContract.VIew, the interface that PhotoReportView implements; what the
   * binding actually returns is decided by that binding.
   */
  private final Provider<PhotoReportContract.VIew> contractViewProvider;

  private final Provider<UiResolver> uiResolverProvider;

  private final Provider<GetPhotoReportUseCase> getPhotoReportProvider;

  public PhotoReportController_MembersInjector(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<PhotoReportContract.VIew> contractViewProvider,
      Provider<UiResolver> uiResolverProvider,
      Provider<GetPhotoReportUseCase> getPhotoReportProvider) {
    // Stores the providers only; no dependency is created until injection.
    this.statisticLifecycleListenerProvider = statisticLifecycleListenerProvider;
    this.contractViewProvider = contractViewProvider;
    this.uiResolverProvider = uiResolverProvider;
    this.getPhotoReportProvider = getPhotoReportProvider;
  }

  public static MembersInjector<PhotoReportController> create(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<PhotoReportContract.VIew> contractViewProvider,
      Provider<UiResolver> uiResolverProvider,
      Provider<GetPhotoReportUseCase> getPhotoReportProvider) {
    // Same argument order as the constructor. The four provider types differ, so a swap cannot
    // compile.
    return new PhotoReportController_MembersInjector(statisticLifecycleListenerProvider,
        contractViewProvider, uiResolverProvider, getPhotoReportProvider);
  }

  @Override
  public void injectMembers(PhotoReportController instance) {
    // Steps run in order with no rollback: a failing get() leaves every later field unset.
    BaseController_MembersInjector.injectSetStatisticLifecycleListener(instance, statisticLifecycleListenerProvider.get());
    injectContractView(instance, contractViewProvider.get());
    injectUiResolver(instance, uiResolverProvider.get());
    injectGetPhotoReport(instance, getPhotoReportProvider.get());
  }

  public static void injectContractView(PhotoReportController instance,
      PhotoReportContract.VIew contractView) {
    instance.contractView = contractView;
  }

  /**
   * UiResolver is injected into ProfileController as well; sharing depends on the binding's scope.
   */
  public static void injectUiResolver(PhotoReportController instance, UiResolver uiResolver) {
    instance.uiResolver = uiResolver;
  }

  /**
   * The last step. The use case lands in the field named getPhotoReport.
   */
  public static void injectGetPhotoReport(PhotoReportController instance,
      GetPhotoReportUseCase getPhotoReport) {
    instance.getPhotoReport = getPhotoReport;
  }
}
