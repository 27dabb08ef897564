/*
 * Bookmarks screen contract built on BaseContract. The controller handles selection, deletion,
 * notification toggles, renaming and opening, and also serves as a bottom-menu child; the view
 * receives loaded lists and completion callbacks.
 */
package ru.syneren.talan.presentation.screen.bookmarks

import ru.syneren.talan.entity.Bookmark
import ru.syneren.talan.presentation.screen.base.BaseContract
import ru.syneren.talan.presentation.screen.home.ChildWithBottomMenu

interface BookmarksContract : BaseContract {
    interface Controller : BaseContract.Controller<View>, ChildWithBottomMenu {
        fun selectionStart()
        fun selectionComplete()
        fun deleteBookmarks(bookmarks: List<Bookmark>)
        fun toggleNotificationForBookmark(bookmark: Bookmark)
        fun renameBookmark(bookmark: Bookmark, newName: String)
        fun openBookmark(bookmark: Bookmark)
    }

    interface View : BaseContract.View<Controller>{
        fun bookmarksLoaded(bookmarks: List<Bookmark>)

        fun deleteComplete(bookmarks: List<Bookmark>)
        fun updateComplete(bookmark: Bookmark)

        /**
         * This overload takes an Android view, unlike the inherited empty onAttach that takes an
         * activity.
         */
        fun onAttach(view: android.view.View)
    }
}
