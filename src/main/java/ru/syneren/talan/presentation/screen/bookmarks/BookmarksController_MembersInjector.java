/*
 * Injects a BookmarksController with a statistics lifecycle listener, three deferred use cases and
 * its view. One use case yields a List of Bookmark, and two yield kotlin Unit. Those two are told
 * apart only by which Provider feeds which field. injectMembers sets the listener through
 * BaseController_MembersInjector, assigns the three use-case fields, and hands the view to the
 * controller's setView method last.
 */
package ru.syneren.talan.presentation.screen.bookmarks;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import kotlin.Unit;

import ru.syneren.talan.entity.Bookmark;
import ru.syneren.talan.interactor.common.DeferredUseCase;
import ru.syneren.talan.presentation.BaseController_MembersInjector;
import ru.syneren.talan.statistic.LifecycleListener;

public final class BookmarksController_MembersInjector implements MembersInjector<BookmarksController> {
  private final Provider<LifecycleListener> statisticLifecycleListenerProvider;

  private final Provider<DeferredUseCase<List<Bookmark>>> getBookmarksUseCaseProvider;

  /**
   * The delete and update Providers share the type DeferredUseCase<Unit>. Swapping the two
   * arguments in the constructor or in create would still compile but would silently cross the
   * fields, so their order must match everywhere.
   */
  private final Provider<DeferredUseCase<Unit>> deleteBookmarksUseCaseProvider;

  private final Provider<DeferredUseCase<Unit>> updateBookmarkUseCaseProvider;

  private final Provider<BookmarksContract.View> viewProvider;

  public BookmarksController_MembersInjector(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<DeferredUseCase<List<Bookmark>>> getBookmarksUseCaseProvider,
      Provider<DeferredUseCase<Unit>> deleteBookmarksUseCaseProvider,
      Provider<DeferredUseCase<Unit>> updateBookmarkUseCaseProvider,
      Provider<BookmarksContract.View> viewProvider) {
    this.statisticLifecycleListenerProvider = statisticLifecycleListenerProvider;
    this.getBookmarksUseCaseProvider = getBookmarksUseCaseProvider;
    this.deleteBookmarksUseCaseProvider = deleteBookmarksUseCaseProvider;
    this.updateBookmarkUseCaseProvider = updateBookmarkUseCaseProvider;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<BookmarksController> create(
      Provider<LifecycleListener> statisticLifecycleListenerProvider,
      Provider<DeferredUseCase<List<Bookmark>>> getBookmarksUseCaseProvider,
      Provider<DeferredUseCase<Unit>> deleteBookmarksUseCaseProvider,
      Provider<DeferredUseCase<Unit>> updateBookmarkUseCaseProvider,
      Provider<BookmarksContract.View> viewProvider) {
    return new BookmarksController_MembersInjector(statisticLifecycleListenerProvider, getBookmarksUseCaseProvider, deleteBookmarksUseCaseProvider, updateBookmarkUseCaseProvider, viewProvider);
  }

  @Override
  public void injectMembers(BookmarksController instance) {
    BaseController_MembersInjector.injectSetStatisticLifecycleListener(instance, statisticLifecycleListenerProvider.get());
    injectGetBookmarksUseCase(instance, getBookmarksUseCaseProvider.get());
    injectDeleteBookmarksUseCase(instance, deleteBookmarksUseCaseProvider.get());
    injectUpdateBookmarkUseCase(instance, updateBookmarkUseCaseProvider.get());
    // The view is set last and through setView rather than a field write. Any logic in setView
    // therefore finds the listener and the three use cases already in place.
    injectSetView(instance, viewProvider.get());
  }

  public static void injectGetBookmarksUseCase(BookmarksController instance,
      DeferredUseCase<List<Bookmark>> getBookmarksUseCase) {
    instance.getBookmarksUseCase = getBookmarksUseCase;
  }

  public static void injectDeleteBookmarksUseCase(BookmarksController instance,
      DeferredUseCase<Unit> deleteBookmarksUseCase) {
    instance.deleteBookmarksUseCase = deleteBookmarksUseCase;
  }

  public static void injectUpdateBookmarkUseCase(BookmarksController instance,
      DeferredUseCase<Unit> updateBookmarkUseCase) {
    instance.updateBookmarkUseCase = updateBookmarkUseCase;
  }

  public static void injectSetView(BookmarksController instance, BookmarksContract.View view) {
    // Unlike the other inject methods here, this calls a setter, so the controller decides how the
    // view is stored.
    instance.setView(view);
  }
}
