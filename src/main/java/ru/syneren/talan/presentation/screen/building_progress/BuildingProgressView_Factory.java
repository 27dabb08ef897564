/*
 * Builds a new BuildingProgressView on every get() call by passing the activity and the controller
 * from two providers to its constructor. Nothing is cached here. Whether the same activity or
 * controller comes back each time depends only on the providers handed to create().
 */
package ru.syneren.talan.presentation.screen.building_progress;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuildingProgressView_Factory implements Factory<BuildingProgressView> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<BuildingProgressContract.Controller> controllerProvider;

  public BuildingProgressView_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<BuildingProgressContract.Controller> controllerProvider) {
    this.activityProvider = activityProvider;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public BuildingProgressView get() {
    return new BuildingProgressView(activityProvider.get(), controllerProvider.get());
  }

  public static Factory<BuildingProgressView> create(Provider<AppCompatActivity> activityProvider,
      Provider<BuildingProgressContract.Controller> controllerProvider) {
    return new BuildingProgressView_Factory(activityProvider, controllerProvider);
  }
}
