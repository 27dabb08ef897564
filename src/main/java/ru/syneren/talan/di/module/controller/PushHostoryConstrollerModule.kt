/*
 * Contributes the same three bindings as PushHistoryControllerModule: the PushHistoryComponent
 * subcomponent, its builder under PushHistoryController::class in the injector map, and the view
 * and controller bound to the PushHistoryContract interfaces.
 */
package ru.syneren.talan.di.module.controller

import com.bluelinelabs.conductor.Controller

import dagger.Binds
import dagger.Module
import dagger.android.AndroidInjector
import dagger.multibindings.IntoMap

import ru.syneren.talan.di.ControllerKey
import ru.syneren.talan.di.component.controller.PushHistoryComponent
import ru.syneren.talan.presentation.screen.push_history.PushHistoryContract
import ru.syneren.talan.presentation.screen.push_history.PushHistoryController
import ru.syneren.talan.presentation.screen.push_history.PushHistoryView

@Module(subcomponents = [PushHistoryComponent::class])
abstract class PushHostoryConstrollerModule {

    /**
     * The map key must be unique within one component, since Dagger fails when two entries share
     * PushHistoryController::class.
     */
    @Binds
    @IntoMap
    @ControllerKey(PushHistoryController::class)
    abstract fun bindInjectorFactory(builder: PushHistoryComponent.Builder): AndroidInjector.Factory<out Controller>

    @Binds
    abstract fun bindView(view: PushHistoryView): PushHistoryContract.View

    @Binds
    abstract fun bindController(controller: PushHistoryController): PushHistoryContract.Controller
}
