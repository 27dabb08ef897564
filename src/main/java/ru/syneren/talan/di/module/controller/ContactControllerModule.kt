/*
 * Wires the contact screen: ContactComponent's builder is the injector factory for
 * ContactController in the map keyed by controller class, and requests for
 * ContactContract.Controller and View resolve to ContactController and ContactView.
 */
package ru.syneren.talan.di.module.controller

import com.bluelinelabs.conductor.Controller

import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.IntoMap

import ru.syneren.talan.di.ControllerKey
import ru.syneren.talan.di.component.controller.ContactComponent
import ru.syneren.talan.presentation.screen.contact.ContactContract
import ru.syneren.talan.presentation.screen.contact.ContactController
import ru.syneren.talan.presentation.screen.contact.ContactView

@Module(subcomponents = [ContactComponent::class])
abstract class ContactControllerModule {

    /**
     * Returns whatever the ContactController binding provides; no separate instance is made.
     */
    @Binds
    abstract fun bindController(controller: ContactController): ContactContract.Controller

    @Binds
    @IntoMap
    @ControllerKey(ContactController::class)
    abstract fun bindInjectorFactory(builder: ContactComponent.Builder): AndroidInjector.Factory<out Controller>

    /**
     * Needs ContactView to implement ContactContract.View.
     */
    @Binds
    abstract fun bindView(view: ContactView): ContactContract.View
}
