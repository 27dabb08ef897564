/*
 * Declares member injection for ContactMapController through a module-less subcomponent whose
 * builder Dagger implements at compile time.
 */
package ru.syneren.talan.di.component.controller

import dagger.Subcomponent
import dagger.android.AndroidInjector

import ru.syneren.talan.presentation.screen.contact_map.ContactMapController

@Subcomponent
interface ContactMapComponent : AndroidInjector<ContactMapController> {
    @Subcomponent.Builder
    abstract class Builder: AndroidInjector.Builder<ContactMapController>()
}
