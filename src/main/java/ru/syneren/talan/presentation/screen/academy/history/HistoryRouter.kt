/*
 * An empty router contract that declares no navigation.
 */
package ru.syneren.talan.presentation.screen.academy.history

interface HistoryRouter
