/*
 * Builds a ComplaintView by passing the activity and the concrete ComplaintController to its
 * constructor, creating a new view on every get() call. ComplaintController_MembersInjector sets
 * the controller's mView from a ComplaintView provider, so together the two link view and
 * controller in both directions.
 */
package ru.syneren.talan.presentation.screen.complaint;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComplaintView_Factory implements Factory<ComplaintView> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<ComplaintController> controllerProvider;

  public ComplaintView_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<ComplaintController> controllerProvider) {
    this.activityProvider = activityProvider;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public ComplaintView get() {
    return new ComplaintView(activityProvider.get(), controllerProvider.get());
  }

  public static Factory<ComplaintView> create(Provider<AppCompatActivity> activityProvider,
      Provider<ComplaintController> controllerProvider) {
    return new ComplaintView_Factory(activityProvider, controllerProvider);
  }
}
