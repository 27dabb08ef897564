/*
 * An immutable video entry with a sort order, a link and an optional preview.
 */
package ru.syneren.talan.presentation.screen.interactive_view

data class VideoModel(
    val order: Int,
    val link: String,
    val preview: String?
)
