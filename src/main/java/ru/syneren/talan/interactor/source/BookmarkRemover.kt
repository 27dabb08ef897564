/*
 * Deletes the given bookmarks in a single call.
 */
package ru.syneren.talan.interactor.source

import ru.syneren.talan.entity.Bookmark

interface BookmarkRemover {
    fun remove(bookmarks: List<Bookmark>)
}
