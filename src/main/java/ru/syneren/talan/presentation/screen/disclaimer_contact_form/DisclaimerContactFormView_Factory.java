/*
 * Creates DisclaimerContactFormView instances by passing the activity and the controller straight
 * to the constructor, so, unlike the other view factories, no members injector runs afterwards.
 * The controller provider is typed as the concrete DisclaimerContactFormController rather than a
 * contract interface.
 */
package ru.syneren.talan.presentation.screen.disclaimer_contact_form;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DisclaimerContactFormView_Factory implements Factory<DisclaimerContactFormView> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<DisclaimerContactFormController> controllerProvider;

  public DisclaimerContactFormView_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<DisclaimerContactFormController> controllerProvider) {
    this.activityProvider = activityProvider;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public DisclaimerContactFormView get() {
    // The activity is fetched before the controller, and both come from fresh get calls on every
    // invocation.
    return new DisclaimerContactFormView(activityProvider.get(), controllerProvider.get());
  }

  public static Factory<DisclaimerContactFormView> create(
      Provider<AppCompatActivity> activityProvider,
      Provider<DisclaimerContactFormController> controllerProvider) {
    return new DisclaimerContactFormView_Factory(activityProvider, controllerProvider);
  }
}
