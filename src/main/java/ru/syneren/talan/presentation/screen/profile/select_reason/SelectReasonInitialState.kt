/*
 * Empty initial state type; the reason screen starts with no preset values.
 */
package ru.syneren.talan.presentation.screen.profile.select_reason

class SelectReasonInitialState
