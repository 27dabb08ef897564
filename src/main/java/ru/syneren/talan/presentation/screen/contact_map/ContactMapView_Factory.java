/*
 * Produces ContactMapView instances: get builds one from the activity and the UI resolver, then
 * sets its controller through the static helper in ContactMapView_MembersInjector. The providers
 * are stored at construction and queried only inside get, so every call asks them afresh.
 */
package ru.syneren.talan.presentation.screen.contact_map;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.syneren.talan.presentation.common.resolution.UiResolver;

public final class ContactMapView_Factory implements Factory<ContactMapView> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<UiResolver> uiResolverProvider;

  private final Provider<ContactMapContract.Controller> controllerProvider;

  public ContactMapView_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<UiResolver> uiResolverProvider,
      Provider<ContactMapContract.Controller> controllerProvider) {
    this.activityProvider = activityProvider;
    this.uiResolverProvider = uiResolverProvider;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public ContactMapView get() {
    // The view is constructed before the controller is requested, and the controller is attached
    // only after construction completes.
    ContactMapView instance = newContactMapView(activityProvider.get(), uiResolverProvider.get());
    ContactMapView_MembersInjector.injectSetController(instance, controllerProvider.get());
    return instance;
  }

  public static Factory<ContactMapView> create(Provider<AppCompatActivity> activityProvider,
      Provider<UiResolver> uiResolverProvider,
      Provider<ContactMapContract.Controller> controllerProvider) {
    return new ContactMapView_Factory(activityProvider, uiResolverProvider, controllerProvider);
  }

  /**
   * Construction alone; a caller using this directly gets a view with no controller set until
   * injectSetController is called.
   */
  public static ContactMapView newContactMapView(AppCompatActivity activity, UiResolver uiResolver) {
    return new ContactMapView(activity, uiResolver);
  }
}
