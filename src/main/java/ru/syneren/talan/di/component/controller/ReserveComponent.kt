package ru.syneren.talan.di.component.controller

import dagger.Subcomponent
import dagger.android.AndroidInjector

import ru.syneren.talan.presentation.screen.reserve.ReserveController

/**
 * Declares no modules. The seeded ReserveController is also handed to the ReserveView built for it;
 * every other binding comes from the parent component's graph.
 */
@Subcomponent
interface ReserveComponent : AndroidInjector<ReserveController> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<ReserveController>()
}
