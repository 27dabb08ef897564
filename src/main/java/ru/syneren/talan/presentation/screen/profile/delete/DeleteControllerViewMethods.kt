/*
 * Callbacks the presenter uses to show loading, success and error while deleting.
 */
package ru.syneren.talan.presentation.screen.profile.delete

interface DeleteControllerViewMethods {
	fun error()
	fun loading(show: Boolean)
	fun success()
}
