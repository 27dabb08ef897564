package ru.syneren.talan.di.component.controller

import dagger.Subcomponent
import dagger.android.AndroidInjector

import ru.syneren.talan.presentation.screen.search_result.SearchResultController

/**
 * Declares no modules; every SearchResultController dependency resolves against the parent
 * component's graph.
 */
@Subcomponent
interface SearchResultComponent : AndroidInjector<SearchResultController> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<SearchResultController>()
}
