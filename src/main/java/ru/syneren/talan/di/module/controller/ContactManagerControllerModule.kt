/*
 * Registers DisclaimerContactFormController for injection, declaring ContactManagerComponent as
 * its subcomponent and mapping that component's builder under the controller's class.
 */
package ru.syneren.talan.di.module.controller

import com.bluelinelabs.conductor.Controller

import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.IntoMap

import ru.syneren.talan.di.ControllerKey
import ru.syneren.talan.presentation.screen.disclaimer_contact_form.DisclaimerContactFormController

@Module(subcomponents = [ContactManagerComponent::class])
abstract class ContactManagerControllerModule {

    /**
     * The key names the controller class, not the component, so lookups use
     * DisclaimerContactFormController.
     */
    @Binds
    @IntoMap
    @ControllerKey(DisclaimerContactFormController::class)
    abstract fun bindInjectorFactory(builder: ContactManagerComponent.Builder): AndroidInjector.Factory<out Controller>
}
