/*
 * Makes DeleteAccountController injectable by declaring DeleteAccountComponent as a subcomponent
 * and putting its builder into the map of injector factories keyed by controller class.
 */
package ru.syneren.talan.di.module.controller

import com.bluelinelabs.conductor.Controller

import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.IntoMap

import ru.syneren.talan.di.ControllerKey
import ru.syneren.talan.di.component.controller.DeleteAccountComponent
import ru.syneren.talan.presentation.screen.profile.delete.DeleteAccountController

@Module(subcomponents = [DeleteAccountComponent::class])
abstract class DeleteAccountModule {
    /**
     * One entry per controller class; a duplicate key stops compilation.
     */
    @Binds
    @IntoMap
    @ControllerKey(DeleteAccountController::class)
    abstract fun bindInjectorFactory(builder: DeleteAccountComponent.Builder): AndroidInjector.Factory<out Controller>
}
