/*
 * Event with a required action and nullable category, label and value.
 */
package ru.syneren.talan.presentation.screen.interactive_view

data class CustomEvent (
    val category: String?,
    val action: String,
    val label: String?,
    val value: Long?
)
