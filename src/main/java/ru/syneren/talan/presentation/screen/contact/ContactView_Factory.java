/*
 * Builds ContactView instances: get constructs the view from the activity and the UI resolver,
 * then attaches its controller through ContactView_MembersInjector before returning it. The three
 * providers are stored at construction and queried on every get call, so each call asks them
 * afresh. newContactView covers construction alone, for callers that want to inject the controller
 * separately.
 */
package ru.syneren.talan.presentation.screen.contact;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.syneren.talan.presentation.common.resolution.UiResolver;

public final class ContactView_Factory implements Factory<ContactView> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<UiResolver> uiResolverProvider;

  private final Provider<ContactContract.Controller> controllerProvider;

  public ContactView_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<UiResolver> uiResolverProvider, Provider<ContactContract.Controller> controllerProvider) {
    this.activityProvider = activityProvider;
    this.uiResolverProvider = uiResolverProvider;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public ContactView get() {
    // Only the two constructor arguments are used here; the view has no controller until the next
    // line sets it.
    ContactView instance = newContactView(activityProvider.get(), uiResolverProvider.get());
    ContactView_MembersInjector.injectSetController(instance, controllerProvider.get());
    return instance;
  }

  public static Factory<ContactView> create(Provider<AppCompatActivity> activityProvider,
      Provider<UiResolver> uiResolverProvider, Provider<ContactContract.Controller> controllerProvider) {
    return new ContactView_Factory(activityProvider, uiResolverProvider, controllerProvider);
  }

  /**
   * No controller is injected here, so a caller using this directly must call injectSetController
   * itself.
   */
  public static ContactView newContactView(AppCompatActivity activity, UiResolver uiResolver) {
    return new ContactView(activity, uiResolver);
  }
}
