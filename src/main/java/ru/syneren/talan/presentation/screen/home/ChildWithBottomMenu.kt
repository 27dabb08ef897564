package ru.syneren.talan.presentation.screen.home

/**
 * Show bottom menu for [Controller] with this interface
 */
interface ChildWithBottomMenu
