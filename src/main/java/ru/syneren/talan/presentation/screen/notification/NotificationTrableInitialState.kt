/*
 * Holds no data; the presenter uses a fresh instance as its initial state.
 */
package ru.syneren.talan.presentation.screen.notification

class NotificationTrableInitialState
