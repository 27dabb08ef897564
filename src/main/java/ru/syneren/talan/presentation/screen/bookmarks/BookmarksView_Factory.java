/*
 * Produces a BookmarksView in two steps. It builds the view from the activity, then sets the
 * controller through BookmarksView_MembersInjector, instead of passing both to one constructor.
 */
package ru.syneren.talan.presentation.screen.bookmarks;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookmarksView_Factory implements Factory<BookmarksView> {
  private final Provider<AppCompatActivity> activityProvider;

  private final Provider<BookmarksContract.Controller> controllerProvider;

  public BookmarksView_Factory(Provider<AppCompatActivity> activityProvider,
      Provider<BookmarksContract.Controller> controllerProvider) {
    this.activityProvider = activityProvider;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public BookmarksView get() {
    BookmarksView instance = new BookmarksView(activityProvider.get());
    // The controller is set only after construction, so the view's constructor runs without a
    // controller and must not rely on one.
    BookmarksView_MembersInjector.injectSetController(instance, controllerProvider.get());
    return instance;
  }

  public static Factory<BookmarksView> create(Provider<AppCompatActivity> activityProvider,
      Provider<BookmarksContract.Controller> controllerProvider) {
    return new BookmarksView_Factory(activityProvider, controllerProvider);
  }

  public static BookmarksView newBookmarksView(AppCompatActivity activity) {
    // Builds a view from the activity alone; the caller has to set a controller on it afterwards.
    return new BookmarksView(activity);
  }
}
