/*
 * Registers EnterPhoneComponent's builder as the injector factory for EnterPhoneController, with
 * the component declared as a subcomponent of whichever component installs this module.
 */
package ru.syneren.talan.di.module.controller

import com.bluelinelabs.conductor.Controller

import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.IntoMap

import ru.syneren.talan.di.ControllerKey
import ru.syneren.talan.di.component.controller.EnterPhoneComponent
import ru.syneren.talan.presentation.screen.login.enter_phone.EnterPhoneController

@Module(subcomponents = [EnterPhoneComponent::class])
abstract class EnterPhoneControllerModule {

    /**
     * The key and value types must match the other controller modules for this entry to land in
     * the same map.
     */
    @Binds
    @IntoMap
    @ControllerKey(EnterPhoneController::class)
    abstract fun bindInjectorFactory(builder: EnterPhoneComponent.Builder): AndroidInjector.Factory<out Controller>
}
