/*
 * Fills the dependency fields of a BuildingProgressController after it has been constructed,
 * following Dagger's MembersInjector contract. It holds two providers. injectMembers takes one
 * value from each and passes them on: the statistics lifecycle listener goes through the base
 * controller's injector, and the view is written into the controller's view field.
 */
package ru.syneren.talan.presentation.screen.building_progress;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.syneren.talan.presentation.BaseController_MembersInjector;
import ru.syneren.talan.statistic.LifecycleListener;

public final class BuildingProgressController_MembersInjector implements MembersInjector<BuildingProgressController> {
  private final Provider<LifecycleListener> statisticLifecycleListenerProvider;

  private final Provider<BuildingProgressContract.View> viewProvider;

  public BuildingProgressController_MembersInjector(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<BuildingProgressContract.View> viewProvider) {
    this.statisticLifecycleListenerProvider = statisticLifecycleListenerProvider;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<BuildingProgressController> create(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<BuildingProgressContract.View> viewProvider) {
    return new BuildingProgressController_MembersInjector(statisticLifecycleListenerProvider, viewProvider);
  }

  @Override
  public void injectMembers(BuildingProgressController instance) {
    // Base-class members are injected before this class's own field, so the listener is already
    // set when the view is assigned.
    BaseController_MembersInjector.injectSetStatisticLifecycleListener(instance, statisticLifecycleListenerProvider.get());
    injectView(instance, viewProvider.get());
  }

  /**
   * This writes the field directly, so the field must be visible from this package. Because the
   * method is static, a factory can apply it without holding an injector instance.
   */
  public static void injectView(BuildingProgressController instance, BuildingProgressContract.View view) {
    instance.view = view;
  }
}
