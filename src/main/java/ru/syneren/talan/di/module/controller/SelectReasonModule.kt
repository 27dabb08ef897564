/*
 * Declares SelectReasonComponent as a subcomponent and adds its builder to the controller injector
 * map.
 */
package ru.syneren.talan.di.module.controller

import com.bluelinelabs.conductor.Controller

import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.IntoMap

import ru.syneren.talan.di.ControllerKey
import ru.syneren.talan.di.component.controller.SelectReasonComponent
import ru.syneren.talan.presentation.screen.profile.select_reason.SelectReasonController

@Module(subcomponents = [SelectReasonComponent::class])
abstract class SelectReasonModule {

    /**
     * The entry is keyed by SelectReasonController::class, and Dagger rejects a second module that
     * uses the same key.
     */
    @Binds
    @IntoMap
    @ControllerKey(SelectReasonController::class)
    abstract fun bindInjectorFactory(builder: SelectReasonComponent.Builder): AndroidInjector.Factory<out Controller>

}
