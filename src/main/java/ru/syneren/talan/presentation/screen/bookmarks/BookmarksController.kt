/*
 * Runs the bookmarks screen. It loads the saved bookmarks into a view each time the screen
 * attaches, and turns view callbacks into deferred use-case calls for opening, renaming, deleting
 * and toggling notifications. The injected view and use cases are read by onCreateView, onAttach
 * and every action, so injection in onContextAvailable must come first. Each action runs in a
 * coroutine on the controller's scope. It wraps bookmark data in a Bundle for a use case, logs a
 * statistic, and then either reports the change to the view or pushes a filter screen.
 */
package ru.syneren.talan.presentation.screen.bookmarks

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import com.bluelinelabs.conductor.RouterTransaction
import javax.inject.Inject
import javax.inject.Named
import ru.syneren.sl.model.TalanBookmarks
import ru.syneren.sl.statistics.Statistic
import ru.syneren.talan.di.ControllerInjector
import ru.syneren.talan.entity.Bookmark
import ru.syneren.talan.extensions.logDeleteBookmark
import ru.syneren.talan.extensions.logOpenBookmark
import ru.syneren.talan.extensions.logRenameBookmark
import ru.syneren.talan.extensions.logToggleNotificationForBookmark
import ru.syneren.talan.interactor.common.DeferredUseCase
import ru.syneren.talan.interactor.filterstructure.CommercialFilters
import ru.syneren.talan.interactor.filterstructure.HouseFilters
import ru.syneren.talan.interactor.filterstructure.NewApartmentsFilter
import ru.syneren.talan.interactor.filterstructure.SecondApartmentsFilter
import ru.syneren.talan.interactor.resolution.launchWithErrorHandler
import ru.syneren.talan.presentation.BaseController
import ru.syneren.talan.presentation.screen.filter.FilterController
import ru.syneren.talan.presentation.screen.home.HomeController

class BookmarksController
internal constructor(params: Bundle) : BaseController(params), BookmarksContract.Controller {
    // Delegates to the Bundle constructor with an empty Bundle, giving a no-argument way to build
    // this controller.
    constructor() : this(Bundle.EMPTY)

    private lateinit var view: BookmarksContract.View

    // Method injection sets the lateinit field. Reading view before ControllerInjector.inject runs
    // would throw.
    @Inject
    override fun setView(view: BookmarksContract.View) {
        this.view = view
    }

    @Inject
    lateinit var getBookmarksUseCase: DeferredUseCase<List<Bookmark>>
    @Inject
    @Named("update_bookmarks")
    lateinit var updateBookmarkUseCase: DeferredUseCase<Unit>
    @Inject
    @Named("delete_bookmarks")
    lateinit var deleteBookmarksUseCase: DeferredUseCase<Unit>


    init {
        // Without this, the home item would never reach onOptionsItemSelected.
        setHasOptionsMenu(true)
    }

    override fun onContextAvailable(context: Context) {
        super.onContextAvailable(context)
        ControllerInjector.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View = view.createView(container)

    override fun onAttach(view: View) {
        super.onAttach(view)

        // Runs on every attach, so coming back to the screen reloads the list. Failures go to the
        // default handler of launchWithErrorHandler.
        scope.launchWithErrorHandler {
            this@BookmarksController.view.bookmarksLoaded(getBookmarksUseCase.execute(scope = scope).await())
        }

        this.view.onAttach(view)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar up arrow pops this controller, just like the back button.
            android.R.id.home -> {
                router.handleBack()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun openBookmark(bookmark: Bookmark) {
        scope.launchWithErrorHandler(onError = { it.printStackTrace() }) {
            // A bookmark without filters is ignored: it is not updated or logged, and nothing is
            // opened.
            val filters = bookmark.filters ?: return@launchWithErrorHandler
            // Store the opened bookmark with its counter reset to zero
            val changedBookmark = bookmark.copy(count = 0)
            updateBookmarkUseCase.execute(Bundle().apply {
                putParcelable("bookmark", changedBookmark.toTalanBookmark())
            }, scope)

            // The log name joins the display names of the selected entries with ", ". For example,
            // complexes {1:"A", 2:"B", 3:"C"} with selectedComplexes {1, 3} give "A, C". Any other
            // filter type logs an empty string.
            val logName = when (filters) {
                is NewApartmentsFilter -> filters.complexes
                        .filterKeys { it in filters.selectedComplexes }
                        .map { it.value }
                        .joinToString()
                is SecondApartmentsFilter -> filters.districts
                        .filterKeys { it in filters.selectedDistricts }
                        .map { it.value }
                        .joinToString()
                is CommercialFilters -> filters.complexes
                        .filterKeys { it in filters.selectedComplexes }
                        .map { it.value }
                        .joinToString()
                is HouseFilters -> filters.villages
                        .filterKeys { it in filters.selectedVillages }
                        .map { it.value }
                        .joinToString()
                else -> ""
            }
            Statistic.logOpenBookmark(logName)

            // The FilterController is created through its no-argument constructor. Its args are
            // set before the transaction is pushed.
            val args = FilterController.Args(bookmark.filters)
            router.pushController(
                RouterTransaction.with(
                    FilterController::class.java.newInstance().apply {
                        this.args = args
                    }
                )
            )
        }
    }

    override fun renameBookmark(bookmark: Bookmark, newName: String) {
        scope.launchWithErrorHandler(onError = { it.printStackTrace() }) {
            // Same guard as openBookmark: renaming is skipped when there are no filters.
            bookmark.filters ?: return@launchWithErrorHandler

            val changedBookmark = bookmark.copy(name = newName)
            updateBookmarkUseCase.execute(Bundle().apply {
                putParcelable("bookmark", changedBookmark.toTalanBookmark())
            }, scope)

            Statistic.logRenameBookmark()

            view.updateComplete(changedBookmark)
        }
    }

    override fun deleteBookmarks(bookmarks: List<Bookmark>) {
        scope.launchWithErrorHandler(onError = { it.printStackTrace() }) {
            deleteBookmarksUseCase.execute(Bundle().apply {
                // Deletion sends only the ids, each wrapped in a new TalanBookmarks. An empty
                // input list sends an empty ArrayList.
                val bundleParseBookmarks = bookmarks.map { TalanBookmarks().id(it.id) }
                putParcelableArrayList("bookmarks", ArrayList(bundleParseBookmarks))
            }, scope)

            Statistic.logDeleteBookmark()

            // The view removes exactly the bookmarks passed in, not a list returned by the use
            // case.
            view.deleteComplete(bookmarks)
        }
    }

    override fun toggleNotificationForBookmark(bookmark: Bookmark) {
        scope.launchWithErrorHandler(onError = { it.printStackTrace() }) {
            // Flips the flag. If notification was true, the stored bookmark and the statistic both
            // get false.
            val changedBookmark = bookmark.copy(notification = !bookmark.notification)
            updateBookmarkUseCase.execute(Bundle().apply {
                putParcelable("bookmark", changedBookmark.toTalanBookmark())
            }, scope)

            Statistic.logToggleNotificationForBookmark(changedBookmark.notification)

            view.updateComplete(changedBookmark)
        }
    }

    // The safe cast means nothing happens when the parent is not a HomeController or is null.
    override fun selectionStart() {
        (parentController as? HomeController)?.requestHideBottomMenu()
    }

    override fun selectionComplete() {
        (parentController as? HomeController)?.requestShowBottomMenu()
    }
}
