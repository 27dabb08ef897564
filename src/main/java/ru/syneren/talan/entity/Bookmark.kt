/*
 * Saved search bookmark that can convert itself into a TalanBookmarks API object, with its filters
 * sent as a SearchRequest body.
 */
package ru.syneren.talan.entity

import java.util.UUID
import ru.syneren.sl.model.SearchRequest
import ru.syneren.sl.model.TalanBookmarks
import ru.syneren.talan.interactor.filterstructure.FilterStructure
import ru.syneren.talan.interactor.filterstructure.toSearchFilter

data class Bookmark(
    val id: UUID,
    val name: String,
    val description: String,
    val prices: String,
    val filters: FilterStructure?,
    val notification: Boolean,
    val count: Int,
    var swiped: Boolean = false
) {
    /**
     * Counts as updated only when count is positive; a count of zero or less gives false.
     */
    fun isUpdated(): Boolean = count > 0

    fun toTalanBookmark(): TalanBookmarks? {
        // Returns null when filters is null, so a bookmark without filters produces no API object.
        return filters?.let {
            TalanBookmarks()
                .id(id)
                .title(name)
                .description(description)
                .notification(notification)
                .count(this.count)
                .body(
                    SearchRequest().apply {
                        // The request is fixed: ascending by remains.price, at most 1000 results,
                        // with the filter built using saveState = true.
                        order = SearchRequest.OrderEnum.ASC
                        orderBy = "remains.price"
                        limit = 1000
                        filter = it.toSearchFilter(saveState = true)
                    }
                )
        }
    }

}
