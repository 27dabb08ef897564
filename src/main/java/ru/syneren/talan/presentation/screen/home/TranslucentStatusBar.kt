package ru.syneren.talan.presentation.screen.home

/**
 * Маркерный интерфейс.
 */
interface TranslucentStatusBar
