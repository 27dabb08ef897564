/*
 * Pairs filtered interactive view data with a Plan as one immutable value.
 */
package ru.syneren.talan.presentation.screen.interactive_view

data class FilteredInteractiveViewDataWithPlan(
        val filteredInteractiveViewData: FilteredInteractiveViewData,
        val plan: Plan)
