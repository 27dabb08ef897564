/*
 * Member-injects ChooseAgencyController; the builder's seedInstance makes the controller itself
 * available as a binding inside this subcomponent.
 */
package ru.syneren.talan.di.component.controller

import dagger.Subcomponent
import dagger.android.AndroidInjector

import ru.syneren.talan.presentation.screen.login.choose_agency.ChooseAgencyController

@Subcomponent
interface ChooseAgencyControllerComponent : AndroidInjector<ChooseAgencyController> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<ChooseAgencyController>()
}
