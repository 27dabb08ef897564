/*
 * Sets a BookmarksView's controller from a Provider for views built outside BookmarksView_Factory.
 * The factory calls the static injectSetController directly instead.
 */
package ru.syneren.talan.presentation.screen.bookmarks;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookmarksView_MembersInjector implements MembersInjector<BookmarksView> {
  private final Provider<BookmarksContract.Controller> controllerProvider;

  public BookmarksView_MembersInjector(Provider<BookmarksContract.Controller> controllerProvider) {
    this.controllerProvider = controllerProvider;
  }

  public static MembersInjector<BookmarksView> create(
      Provider<BookmarksContract.Controller> controllerProvider) {
    return new BookmarksView_MembersInjector(controllerProvider);
  }

  @Override
  public void injectMembers(BookmarksView instance) {
    injectSetController(instance, controllerProvider.get());
  }

  public static void injectSetController(BookmarksView instance,
      BookmarksContract.Controller controller) {
    // Goes through setController, the same path the factory takes, so both ways of building a view
    // end in one place.
    instance.setController(controller);
  }
}
