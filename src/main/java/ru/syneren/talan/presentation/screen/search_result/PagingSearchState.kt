/*
 * Paging progress of a search: not yet started, loading, or finished.
 */
package ru.syneren.talan.presentation.screen.search_result

enum class PagingSearchState {
    START_SEARCHING,
    SEARCHING,
    DONE
}
