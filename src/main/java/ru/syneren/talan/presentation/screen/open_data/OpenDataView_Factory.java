/*
 * Builds open data views on demand from an activity provider and a controller provider. Each get()
 * call constructs a new OpenDataView and pulls a fresh value from both providers at that moment.
 * Nothing is cached here, so any reuse of a single view has to come from whatever wraps this
 * factory.
 */
package ru.syneren.talan.presentation.screen.open_data;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OpenDataView_Factory implements Factory<OpenDataView> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<OpenDataContract.Controller> controllerProvider;

  public OpenDataView_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<OpenDataContract.Controller> controllerProvider) {
    this.activityProvider = activityProvider;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public OpenDataView get() {
    // The activity is resolved before the controller, in the order the view constructor takes
    // them.
    return new OpenDataView(activityProvider.get(), controllerProvider.get());
  }

  public static Factory<OpenDataView> create(Provider<AppCompatActivity> activityProvider,
      Provider<OpenDataContract.Controller> controllerProvider) {
    return new OpenDataView_Factory(activityProvider, controllerProvider);
  }
}
