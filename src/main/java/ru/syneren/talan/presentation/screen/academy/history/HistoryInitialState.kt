/*
 * An empty class that the presenter creates as the view's initial state.
 */
package ru.syneren.talan.presentation.screen.academy.history

class HistoryInitialState
