/*
 * Defines how InfrastructureController is injected: a seeded builder builds this module-less
 * subcomponent, which then fills the controller's fields.
 */
package ru.syneren.talan.di.component.controller

import dagger.Subcomponent
import dagger.android.AndroidInjector

import ru.syneren.talan.presentation.screen.infrastructure.InfrastructureController

@Subcomponent
interface InfrastructureComponent : AndroidInjector<InfrastructureController> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<InfrastructureController>()
}
