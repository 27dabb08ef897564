/*
 * Returns every stored bookmark as a list.
 */
package ru.syneren.talan.interactor.source

import ru.syneren.talan.entity.Bookmark

interface BookmarkReader {
    fun read(): List<Bookmark>
}
