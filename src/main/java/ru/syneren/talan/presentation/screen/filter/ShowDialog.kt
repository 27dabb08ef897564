/*
 * Awaits the getter for the items, then passes them with the current selection to show.
 */
package ru.syneren.talan.presentation.screen.filter

private suspend fun showDialog(
    getter: suspend () -> List<Any?>,
    show: (List<Any?>, List<Any?>) -> Unit,
    selectedItem: List<Any?>,
) {
    show(getter(), selectedItem)
}
