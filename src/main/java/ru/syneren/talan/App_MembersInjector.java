/*
 * Sets App's dispatchingActivityInjector and userDataStorage fields from two Providers.
 * injectMembers asks each provider for a value at the moment it runs and passes it to the matching
 * static setter. The static setters can also be called alone with a value already in hand. They
 * write the fields directly, so App must leave both fields reachable from this package.
 */
package ru.syneren.talan;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

import ru.syneren.talan.interactor.source.UserDataStorage;

/**
 * Injects its 2 members into App, in the order DaggerAppComponent sets them.
 */
public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<DispatchingAndroidInjector<Activity>> dispatchingActivityInjectorProvider;

  private final Provider<UserDataStorage> userDataStorageProvider;

  public App_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingActivityInjectorProvider,
      Provider<UserDataStorage> userDataStorageProvider) {
    this.dispatchingActivityInjectorProvider = dispatchingActivityInjectorProvider;
    this.userDataStorageProvider = userDataStorageProvider;
  }

  public static MembersInjector<App> create(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingActivityInjectorProvider,
      Provider<UserDataStorage> userDataStorageProvider) {
    return new App_MembersInjector(dispatchingActivityInjectorProvider, userDataStorageProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // get() runs again on every injectMembers call, so the provider's scope decides whether App
    // receives a shared or a new object. If the second provider throws, the first field has
    // already been set.
    injectDispatchingActivityInjector(instance, dispatchingActivityInjectorProvider.get());
    injectUserDataStorage(instance, userDataStorageProvider.get());
  }

  public static void injectDispatchingActivityInjector(App instance,
      DispatchingAndroidInjector<Activity> dispatchingActivityInjector) {
    instance.dispatchingActivityInjector = dispatchingActivityInjector;
  }

  public static void injectUserDataStorage(App instance, UserDataStorage userDataStorage) {
    instance.userDataStorage = userDataStorage;
  }
}
