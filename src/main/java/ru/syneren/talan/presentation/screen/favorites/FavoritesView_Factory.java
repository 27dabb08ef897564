/*
 * Builds a FavoritesView: get() constructs a new view from the activity and the UI resolver, then
 * gives it the controller through FavoritesView_MembersInjector's static setter.
 */
package ru.syneren.talan.presentation.screen.favorites;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.syneren.talan.presentation.common.resolution.UiResolver;

public final class FavoritesView_Factory implements Factory<FavoritesView> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<UiResolver> uiResolverProvider;

  private final Provider<FavoritesContract.Controller> controllerProvider;

  public FavoritesView_Factory(
      Provider<AppCompatActivity> activityProvider,
      Provider<UiResolver> uiResolverProvider,
      Provider<FavoritesContract.Controller> controllerProvider) {
    this.activityProvider = activityProvider;
    this.uiResolverProvider = uiResolverProvider;
    this.controllerProvider = controllerProvider;
  }

  /**
   * Each call creates a new view; the controller provider is asked only after the view exists, so
   * the constructor never receives the controller and cannot use it.
   */
  @Override
  public FavoritesView get() {
    FavoritesView instance = newFavoritesView(activityProvider.get(), uiResolverProvider.get());
    FavoritesView_MembersInjector.injectSetController(instance, controllerProvider.get());
    return instance;
  }

  public static Factory<FavoritesView> create(Provider<AppCompatActivity> activityProvider,
      Provider<UiResolver> uiResolverProvider,
      Provider<FavoritesContract.Controller> controllerProvider) {
    return new FavoritesView_Factory(activityProvider, uiResolverProvider, controllerProvider);
  }

  /**
   * Constructs a view without any providers; a view built this way has no controller until
   * setController is called on it.
   */
  public static FavoritesView newFavoritesView(AppCompatActivity activity,
      UiResolver uiResolver) {
    return new FavoritesView(activity, uiResolver);
  }
}
