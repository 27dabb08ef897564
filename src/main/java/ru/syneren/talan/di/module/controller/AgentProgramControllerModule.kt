/*
 * Makes AgentProgramController injectable by declaring AgentProgramComponent as a child component
 * and placing its builder, used as the injector factory, into the map of factories keyed by
 * controller class.
 */
package ru.syneren.talan.di.module.controller

import com.bluelinelabs.conductor.Controller

import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.IntoMap

import ru.syneren.talan.di.ControllerKey
import ru.syneren.talan.di.component.controller.AgentProgramComponent
import ru.syneren.talan.presentation.screen.agent_program.AgentProgramController

@Module(subcomponents = [AgentProgramComponent::class])
abstract class AgentProgramControllerModule {

    @Binds
    @IntoMap
    @ControllerKey(AgentProgramController::class)
    abstract fun bindInjectorFactory(builder: AgentProgramComponent.Builder): AndroidInjector.Factory<out Controller>
}
