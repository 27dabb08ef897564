package ru.syneren.talan.di.component.controller

import dagger.Subcomponent
import dagger.android.AndroidInjector

import ru.syneren.talan.presentation.screen.push_history.PushHistoryController

/**
 * Declares no modules. The seeded PushHistoryController is also handed to the PushHistoryView built
 * for it; every other binding comes from the parent component's graph.
 */
@Subcomponent
interface PushHistoryComponent : AndroidInjector<PushHistoryController> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<PushHistoryController>()
}
