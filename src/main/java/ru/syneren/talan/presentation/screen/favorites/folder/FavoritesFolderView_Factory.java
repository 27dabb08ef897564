/*
 * Builds a FavoritesFolderView from an activity and a UiResolver, then attaches its controller
 * through FavoritesFolderView_MembersInjector's setter. Each get call creates a new view and
 * fetches all three providers once.
 */
package ru.syneren.talan.presentation.screen.favorites.folder;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.syneren.talan.presentation.common.resolution.UiResolver;

public final class FavoritesFolderView_Factory implements Factory<FavoritesFolderView> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<UiResolver> uiResolverProvider;

  private final Provider<FavoritesFolderContract.Controller> controllerProvider;

  public FavoritesFolderView_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<UiResolver> uiResolverProvider,
      Provider<FavoritesFolderContract.Controller> controllerProvider) {
    this.activityProvider = activityProvider;
    this.uiResolverProvider = uiResolverProvider;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public FavoritesFolderView get() {
    // The controller is set only after the constructor returns, so the view's constructor cannot
    // use it; the controller gets its view through setView, so neither side needs the other at
    // construction time.
    FavoritesFolderView instance = newFavoritesFolderView(activityProvider.get(), uiResolverProvider.get());
    FavoritesFolderView_MembersInjector.injectSetController(instance, controllerProvider.get());
    return instance;
  }

  public static Factory<FavoritesFolderView> create(Provider<AppCompatActivity> activityProvider,
      Provider<UiResolver> uiResolverProvider,
      Provider<FavoritesFolderContract.Controller> controllerProvider) {
    return new FavoritesFolderView_Factory(activityProvider, uiResolverProvider, controllerProvider);
  }

  /**
   * A plain constructor call, kept static so a view can be built without any providers.
   */
  public static FavoritesFolderView newFavoritesFolderView(AppCompatActivity activity,
      UiResolver uiResolver) {
    return new FavoritesFolderView(activity, uiResolver);
  }
}
