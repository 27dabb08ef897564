/*
 * Declares the Dagger-android injector for AgentProgramController; its builder binds the
 * controller instance, and the subcomponent then fills its injected members.
 */
package ru.syneren.talan.di.component.controller

import dagger.Subcomponent
import dagger.android.AndroidInjector

import ru.syneren.talan.presentation.screen.agent_program.AgentProgramController

@Subcomponent
interface AgentProgramComponent : AndroidInjector<AgentProgramController>  {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<AgentProgramController>()
}
