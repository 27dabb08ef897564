/*
 * Gives a FavoritesView its controller by calling setController with a value from the stored
 * provider, either through injectMembers or through the static helper that FavoritesView_Factory
 * also uses.
 */
package ru.syneren.talan.presentation.screen.favorites;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoritesView_MembersInjector implements MembersInjector<FavoritesView> {
  private final Provider<FavoritesContract.Controller> controllerProvider;

  public FavoritesView_MembersInjector(
      Provider<FavoritesContract.Controller> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<FavoritesView> create(
      Provider<FavoritesContract.Controller> controllerProvider) {
    return new FavoritesView_MembersInjector(controllerProvider);
  }

  @Override
  public void injectMembers(FavoritesView instance) {
    injectSetController(instance, controllerProvider.get());
  }

  /**
   * Calls the view's setController rather than writing a field, so any logic in that method runs;
   * the argument is passed on as given.
   */
  public static void injectSetController(FavoritesView instance,
      FavoritesContract.Controller controller) {
    instance.setController(controller);
  }
}
