/*
 * MakeExcursionController is field-injected by this subcomponent; lacking both modules and a
 * scope, it relies entirely on its parent component's bindings.
 */
package ru.syneren.talan.di.component.controller

import dagger.Subcomponent
import dagger.android.AndroidInjector

import ru.syneren.talan.presentation.screen.make_excursion.MakeExcursionController

@Subcomponent
interface MakeExcursionComponent : AndroidInjector<MakeExcursionController> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<MakeExcursionController>()
}
