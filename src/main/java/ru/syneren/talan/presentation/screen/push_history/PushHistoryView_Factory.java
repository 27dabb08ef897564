/*
 * Builds PushHistoryView instances through constructor injection. Each get call asks the three
 * providers for a UI resolver, the activity and the screen controller, and passes them in that
 * order to a new view.
 */
package ru.syneren.talan.presentation.screen.push_history;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.syneren.talan.presentation.common.resolution.UiResolver;

public final class PushHistoryView_Factory implements Factory<PushHistoryView> {
  private final Provider<UiResolver> uiResolverProvider;

  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<PushHistoryContract.Controller> controllerProvider;

  public PushHistoryView_Factory(Provider<UiResolver> uiResolverProvider,
      Provider<AppCompatActivity> activityProvider,
      Provider<PushHistoryContract.Controller> controllerProvider) {
    this.uiResolverProvider = uiResolverProvider;
    this.activityProvider = activityProvider;
    this.controllerProvider = controllerProvider;
  }

  /**
   * A new view object is created on every call, and the argument order must match the parameter
   * order of the PushHistoryView constructor.
   */
  @Override
  public PushHistoryView get() {
    return new PushHistoryView(uiResolverProvider.get(), activityProvider.get(), controllerProvider.get());
  }

  /**
   * create only stores the providers, and nothing is resolved until get is called.
   */
  public static Factory<PushHistoryView> create(Provider<UiResolver> uiResolverProvider,
      Provider<AppCompatActivity> activityProvider,
      Provider<PushHistoryContract.Controller> controllerProvider) {
    return new PushHistoryView_Factory(uiResolverProvider, activityProvider, controllerProvider);
  }
}
