/*
 * Displays a message given either as text or as a string resource id.
 */
package ru.syneren.talan.presentation.common.resolution

interface UiResolver {
    fun showMessage(message: String)
    fun showMessage(messageRes: Int)
}
