/*
 * Empty marker type that the deletion presenter supplies as its initial state.
 */
package ru.syneren.talan.presentation.screen.profile.delete

class DeleteControllerInitialState
