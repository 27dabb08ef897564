/*
 * Holds the id reported on click and the image link the pager loads.
 */
package ru.syneren.talan.presentation.screen.search_result.banner

data class Banner(
        val id: String,
        val link: String
)
