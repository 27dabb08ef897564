/*
 * Fills a BuildingQualityController's members as a Dagger MembersInjector. The three providers are
 * kept by the constructor or create, and only injectMembers calls their get(), once each per
 * controller. The listener goes to BaseController_MembersInjector. The view and the parameter-list
 * use case go to two static inject methods, which write the controller's fields directly, so those
 * fields must be reachable from this package.
 */
package ru.syneren.talan.presentation.screen.open_data.parameter_screens.building_quality;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.syneren.talan.interactor.GetBuildingQualityParameterListUseCase;
import ru.syneren.talan.presentation.BaseController_MembersInjector;
import ru.syneren.talan.statistic.LifecycleListener;

/**
 * Injects BuildingQualityController: the statistics listener through BaseController_MembersInjector
 * first, then its 2 members in the order DaggerAppComponent sets them.
 */
public final class BuildingQualityController_MembersInjector implements MembersInjector<BuildingQualityController> {
  /**
   * Kept for the injector's whole life; each injectMembers call asks them again.
   */
  private final Provider<LifecycleListener> statisticLifecycleListenerProvider;

  private final Provider<BuildingQualityContract.View> viewProvider;

  private final Provider<GetBuildingQualityParameterListUseCase> getBuildingQualityParameterListUseCaseProvider;

  public BuildingQualityController_MembersInjector(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<BuildingQualityContract.View> viewProvider,
      Provider<GetBuildingQualityParameterListUseCase> getBuildingQualityParameterListUseCaseProvider) {
    // No get() happens here, so a missing binding value shows up only at injection time.
    this.statisticLifecycleListenerProvider = statisticLifecycleListenerProvider;
    this.viewProvider = viewProvider;
    this.getBuildingQualityParameterListUseCaseProvider = getBuildingQualityParameterListUseCaseProvider;
  }

  public static MembersInjector<BuildingQualityController> create(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<BuildingQualityContract.View> viewProvider,
      Provider<GetBuildingQualityParameterListUseCase> getBuildingQualityParameterListUseCaseProvider) {
    return new BuildingQualityController_MembersInjector(statisticLifecycleListenerProvider,
        viewProvider, getBuildingQualityParameterListUseCaseProvider);
  }

  @Override
  public void injectMembers(BuildingQualityController instance) {
    // A get() that throws stops the remaining steps, so a failing listener leaves both the view
    // and the use case unset.
    BaseController_MembersInjector.injectSetStatisticLifecycleListener(instance, statisticLifecycleListenerProvider.get());
    injectView(instance, viewProvider.get());
    injectGetBuildingQualityParameterListUseCase(instance, getBuildingQualityParameterListUseCaseProvider.get());
  }

  /**
   * Can be called on its own with a view already in hand. Calling it again replaces the earlier
   * view.
   */
  public static void injectView(BuildingQualityController instance,
      BuildingQualityContract.View view) {
    instance.view = view;
  }

  public static void injectGetBuildingQualityParameterListUseCase(
      BuildingQualityController instance,
      GetBuildingQualityParameterListUseCase getBuildingQualityParameterListUseCase) {
    // The last assignment; after it, the controller holds all three injected values.
    instance.getBuildingQualityParameterListUseCase = getBuildingQualityParameterListUseCase;
  }
}
