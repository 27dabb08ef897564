/*
 * Stores a filter structure as a bookmark under a given name.
 */
package ru.syneren.talan.interactor.source

import ru.syneren.talan.interactor.filterstructure.FilterStructure

interface BookmarkWriter {
    fun write(name: String, structure: FilterStructure)
}
