/*
 * Holds the filter structure that a filter controller starts from; the property is mutable, so it
 * can be replaced later.
 */
package ru.syneren.talan.presentation.screen.filter

import ru.syneren.talan.interactor.filterstructure.FilterStructure

class FilterControllerInitialState (
        var filterStructure: FilterStructure
)
