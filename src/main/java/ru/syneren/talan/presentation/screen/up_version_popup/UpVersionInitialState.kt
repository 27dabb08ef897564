/*
 * Carries no data; the presenter creates one as the screen's initial state.
 */
package ru.syneren.talan.presentation.screen.up_version_popup

class UpVersionInitialState
