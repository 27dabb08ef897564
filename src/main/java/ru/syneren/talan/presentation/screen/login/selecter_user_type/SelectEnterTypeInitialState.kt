/*
 * Holds no data; the presenter creates a single instance as its initial view state.
 */
package ru.syneren.talan.presentation.screen.login.selecter_user_type

class SelectEnterTypeInitialState
