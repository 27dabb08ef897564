/*
 * Child component that injects a DisclaimerContactFormController, with a builder that seeds the
 * controller instance into the graph before building.
 */
package ru.syneren.talan.di.module.controller

import dagger.Subcomponent
import dagger.android.AndroidInjector

import ru.syneren.talan.presentation.screen.disclaimer_contact_form.DisclaimerContactFormController

@Subcomponent
interface ContactManagerComponent: AndroidInjector<DisclaimerContactFormController> {

    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<DisclaimerContactFormController>()
}
