package ru.syneren.talan.presentation.screen.home

/**
 * Apply accent status bar color for [Controller] with this interface
 */
interface AccentStatusBar
