/*
 * Makes PartnerProgramController injectable by adding PartnerProgramComponent's builder to the
 * injector factory map keyed by controller class; no other bindings are declared.
 */
package ru.syneren.talan.di.module.controller

import com.bluelinelabs.conductor.Controller

import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.IntoMap

import ru.syneren.talan.di.ControllerKey
import ru.syneren.talan.di.component.controller.PartnerProgramComponent
import ru.syneren.talan.presentation.screen.partner_program.PartnerProgramController

@Module(subcomponents = [PartnerProgramComponent::class])
abstract class PartnerProgramControllerModule {

    /**
     * The builder is supplied by the subcomponent declared on the module.
     */
    @Binds
    @IntoMap
    @ControllerKey(PartnerProgramController::class)
    abstract fun bindInjectorFactory(builder: PartnerProgramComponent.Builder): AndroidInjector.Factory<out Controller>

}
