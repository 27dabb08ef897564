/*
 * Navigation actions the deletion presenter calls: go back, open reason entry, or open selection.
 */
package ru.syneren.talan.presentation.screen.profile.delete

interface DeleteControllerRouter {
	fun back()
	fun toReasonScreen()
	fun toSelectScreen()
}
