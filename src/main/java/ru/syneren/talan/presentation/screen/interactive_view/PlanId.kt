package ru.syneren.talan.presentation.screen.interactive_view

/**
 * Pairs a plan id with an infosystem name, compared by value.
 */
data class PlanId(
    val id: String,
    val infosystemName: String
)
