/*
 * Describes progress through paged loading: Started knows nothing yet, InLoading holds the next
 * page index and the total count, and Finished keeps only the count, with no next page.
 */
package ru.syneren.app_framework.api

sealed class PagingState {

    abstract val nextPageIndex: Int?
    abstract val allItemsCount: Int?
    abstract val isAllPagesLoaded: Boolean

    object Started : PagingState() {
        override val nextPageIndex: Int? = null
        override val allItemsCount: Int? = null
        override val isAllPagesLoaded: Boolean = false
    }

    data class InLoading(
        override val nextPageIndex: Int,
        override val allItemsCount: Int
    ) : PagingState() {
        override val isAllPagesLoaded: Boolean = false
    }

    data class Finished(
        override val allItemsCount: Int
    ) : PagingState() {
        override val isAllPagesLoaded: Boolean = true
        override val nextPageIndex: Int? = null
    }

}
