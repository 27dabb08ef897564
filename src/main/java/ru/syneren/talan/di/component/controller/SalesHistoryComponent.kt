package ru.syneren.talan.di.component.controller

import dagger.Subcomponent
import dagger.android.AndroidInjector

import ru.syneren.talan.presentation.screen.sales_history.SalesHistoryController

/**
 * Declares no modules; every SalesHistoryController dependency resolves against the parent
 * component's graph.
 */
@Subcomponent
interface SalesHistoryComponent : AndroidInjector<SalesHistoryController> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<SalesHistoryController>()
}
