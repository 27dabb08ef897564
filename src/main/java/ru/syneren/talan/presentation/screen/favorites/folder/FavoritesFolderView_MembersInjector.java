/*
 * Sets the controller on an existing FavoritesFolderView by fetching it from the stored provider
 * and passing it to setController.
 */
package ru.syneren.talan.presentation.screen.favorites.folder;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoritesFolderView_MembersInjector implements MembersInjector<FavoritesFolderView> {
  private final Provider<FavoritesFolderContract.Controller> controllerProvider;

  public FavoritesFolderView_MembersInjector(
      Provider<FavoritesFolderContract.Controller> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<FavoritesFolderView> create(
      Provider<FavoritesFolderContract.Controller> controllerProvider) {
    return new FavoritesFolderView_MembersInjector(controllerProvider);
  }

  @Override
  public void injectMembers(FavoritesFolderView instance) {
    injectSetController(instance, controllerProvider.get());
  }

  /**
   * Static so that FavoritesFolderView_Factory can reuse it right after constructing a view; it
   * goes through setController, not a field write.
   */
  public static void injectSetController(FavoritesFolderView instance,
      FavoritesFolderContract.Controller controller) {
    instance.setController(controller);
  }
}
