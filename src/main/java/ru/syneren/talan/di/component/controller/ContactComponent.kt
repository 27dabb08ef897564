/*
 * Dagger-android injector for ContactController, built from a seeded instance and then applied to
 * fill that controller's injected members.
 */
package ru.syneren.talan.di.component.controller

import dagger.Subcomponent
import dagger.android.AndroidInjector

import ru.syneren.talan.presentation.screen.contact.ContactController

@Subcomponent
interface ContactComponent : AndroidInjector<ContactController> {
    @Subcomponent.Builder
    abstract class Builder : AndroidInjector.Builder<ContactController>()
}
