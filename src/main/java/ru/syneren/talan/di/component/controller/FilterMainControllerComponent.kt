/*
 * Injects FilterController, the type named in AndroidInjector, even though the interface itself is
 * called FilterMainControllerComponent.
 */
package ru.syneren.talan.di.component.controller

import dagger.Subcomponent
import dagger.android.AndroidInjector

import ru.syneren.talan.presentation.screen.filter.FilterController

@Subcomponent
interface FilterMainControllerComponent : AndroidInjector<FilterController> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<FilterController>()
}
