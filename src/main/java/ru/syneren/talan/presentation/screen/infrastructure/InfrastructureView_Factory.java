/*
 * Creates a new InfrastructureView on every get() call in two steps. It first constructs the view
 * with the activity, then attaches the controller through InfrastructureView_MembersInjector's
 * static setter.
 */
package ru.syneren.talan.presentation.screen.infrastructure;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InfrastructureView_Factory implements Factory<InfrastructureView> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<InfrastructureContract.Controller> controllerProvider;

  public InfrastructureView_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<InfrastructureContract.Controller> controllerProvider) {
    this.activityProvider = activityProvider;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public InfrastructureView get() {
    InfrastructureView instance = newInfrastructureView(activityProvider.get());
    // The controller arrives only after the constructor returns, so code inside the
    // InfrastructureView constructor cannot yet see it.
    InfrastructureView_MembersInjector.injectSetController(instance, controllerProvider.get());
    return instance;
  }

  public static Factory<InfrastructureView> create(
      Provider<AppCompatActivity> activityProvider,
      Provider<InfrastructureContract.Controller> controllerProvider) {
    return new InfrastructureView_Factory(activityProvider, controllerProvider);
  }

  /**
   * Builds a view from the activity alone. The result has no controller until injectSetController
   * is called on it.
   */
  public static InfrastructureView newInfrastructureView(AppCompatActivity activity) {
    return new InfrastructureView(activity);
  }
}
