package ru.syneren.talan.presentation.screen.interactive_view

/**
 * Схема данных по заявкам
 */
interface InfosystemScheme {
    /**
     * Заголовок фильтра
     */
    val infosystemName: String
}
