/*
 * Updates one existing bookmark.
 */
package ru.syneren.talan.interactor.source

import ru.syneren.talan.entity.Bookmark

interface BookmarkUpdater {
    fun update(bookmark: Bookmark)
}
