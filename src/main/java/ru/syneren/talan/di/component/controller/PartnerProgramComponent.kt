/*
 * Injects PartnerProgramController's members through a Dagger-android subcomponent whose abstract
 * builder Dagger implements to seed the controller and build.
 */
package ru.syneren.talan.di.component.controller

import dagger.Subcomponent
import dagger.android.AndroidInjector

import ru.syneren.talan.presentation.screen.partner_program.PartnerProgramController

@Subcomponent
interface PartnerProgramComponent : AndroidInjector<PartnerProgramController>  {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<PartnerProgramController>()
}
