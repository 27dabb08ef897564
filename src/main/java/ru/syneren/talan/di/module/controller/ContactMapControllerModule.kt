/*
 * Dagger wiring for the contact map screen: ContactMapComponent's builder is registered as
 * ContactMapController's injector factory, and ContactMapContract.Controller and View are bound to
 * ContactMapController and ContactMapView.
 */
package ru.syneren.talan.di.module.controller

import com.bluelinelabs.conductor.Controller

import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.IntoMap

import ru.syneren.talan.di.ControllerKey
import ru.syneren.talan.di.component.controller.ContactMapComponent
import ru.syneren.talan.presentation.screen.contact_map.ContactMapContract
import ru.syneren.talan.presentation.screen.contact_map.ContactMapController
import ru.syneren.talan.presentation.screen.contact_map.ContactMapView

@Module(subcomponents = [ContactMapComponent::class])
abstract class ContactMapControllerModule {

    /**
     * To swap the concrete controller, only this parameter type needs to change, provided the new
     * class implements the contract and can be injected.
     */
    @Binds
    abstract fun bindController(controller: ContactMapController): ContactMapContract.Controller

    @Binds
    @IntoMap
    @ControllerKey(ContactMapController::class)
    abstract fun bindInjectorFactory(builder: ContactMapComponent.Builder): AndroidInjector.Factory<out Controller>

    @Binds
    abstract fun bindView(view: ContactMapView): ContactMapContract.View
}
